package com.brilarix.print;

/**
 * 打印常量
 */
public class PrintConstants {

    /**
     * 当前打印机的厂商代码，由 ProviderManager 按所连打印机设置；"JQ" 为济强。
     */
    public static String currentProviderCode = "";
}

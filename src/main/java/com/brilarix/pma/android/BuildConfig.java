package com.brilarix.pma.android;

/**
 * Automatically generated file. DO NOT MODIFY
 * 构建配置类
 * 包含当前构建的关键配置信息
 */
public final class BuildConfig {
    /** 调试模式标识 */
    public static final boolean DEBUG = false;
    /** Application ID（包名） */
    public static final String APPLICATION_ID = "com.brilarix.pma.android";
    /** 构建类型（debug/release） */
    public static final String BUILD_TYPE = "release";
    /** 产品类型（风味） */
    public static final String FLAVOR = "";
    /** 版本号 */
    public static final int VERSION_CODE = 99;
    /** 版本名称 */
    public static final String VERSION_NAME = "0.1.1.29";
    /** 开关标识 */
    public static final Boolean ENABLED = true;
}

/*
 * Connects to a printer by Bluetooth address, reads back its two-character model code, and maps
 * that code to a driver canvas.
 */
package com.brilarix.print.label2;

import com.brilarix.sdk.printer.PrintCanvas;
import com.brilarix.sdk.printer.PrinterSdk;
import com.fuprinter.driver.FuPrinter;
import com.spprinter.sdk.driver.SpPrinter;

public class PrinterUtils {

    /**
     * Exact, case-sensitive match on "FU" or "SP"; any other code gives null, and a null code
     * throws.
     */
    public static PrintCanvas createPrinter(String readDeviceCode) {
        PrintCanvas canvas = null;
        if (readDeviceCode.equals("FU")) {
            canvas = new FuPrinter();
        }else if(readDeviceCode.equals("SP")){
            canvas = new SpPrinter();
        }
        return canvas;
    }

    /**
     * Returns null when connect fails or throws. On success the connection stays open for the
     * canvas, and the two bytes read back are decoded as US-ASCII.
     */
    public static String readDeviceCode(String btaddr) {
        boolean b = false;
        try {
            b = PrinterSdk.connect(btaddr);
        } catch (Exception e) {
            e.printStackTrace();
            b = false;
        }
        if (b == false) {
            return null;
        } else {
            // 发送查询命令后读回两字节的型号代码
            int len = 2;
            byte[] cmd = { 0x1D, 'J', 0x01 };
            PrinterSdk.write(cmd, cmd.length);
            byte[] buff = new byte[len];
            PrinterSdk.read(buff, len);
            try {
                return new String(buff, "US-ASCII");
            } catch (Exception e) {
                e.printStackTrace();
                return "";
            }
        }
    }
}

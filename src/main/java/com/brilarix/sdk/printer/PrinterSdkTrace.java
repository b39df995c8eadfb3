/*
 * Remembers, in a static field and in the debug log, the address each print job went to. Each
 * record call overwrites the previous address.
 */
package com.brilarix.sdk.printer;

import android.util.Log;

/**
 * Keeps the address of the printer each print job went to.
 */
public class PrinterSdkTrace {

    private static final String TAG = "PrinterSdkTrace";

    public static String lastAddress = "";

    public static void record(String address) {
        lastAddress = address;
        Log.d(TAG, "print job -> " + address);
    }
}

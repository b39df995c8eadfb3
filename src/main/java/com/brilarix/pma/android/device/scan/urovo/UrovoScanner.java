/*
 * Registers for one broadcast action and converts the barocode byte-array extra into a string,
 * using a separate length extra to decide how many leading bytes count.
 */
package com.brilarix.pma.android.device.scan.urovo;

import android.content.Context;
import android.content.Intent;

import com.brilarix.pma.android.scan.BaseScanner;
import com.brilarix.pma.android.scan.Scanner;

public class UrovoScanner extends BaseScanner implements Scanner {

    private static final String logTag = "YbxUtils";
    private String receiveAction = "urovo.rcv.message";

    public UrovoScanner(Context context) {
        super(context);
    }

    @Override
    public void start() throws ScanException {

        super.registerReceiver(receiveAction, new DataParser() {

            @Override
            public String parse(Context context, Intent intent) {
                byte[] barocode = intent.getByteArrayExtra("barocode");
                String scanResult = "";
                if (barocode != null && barocode.length != 0) {
                    // A missing length extra yields 0, which gives an empty result. For a 10-byte
                    // array with length 8, only the first 8 bytes are decoded with the platform
                    // default charset. A length above the array size makes the String constructor
                    // throw.
                    int barocodelen = intent.getIntExtra("length", 0);
                    scanResult = new String(barocode, 0, barocodelen);
                }
                return scanResult;
            }
        });
    }

    @Override
    public void stop() throws ScanException {
        super.unregisterReceiver();
    }

    @Override
    public void trigger() {

    }
}

// Stand-in for the vendor scanner device API ScannerDevice (device SDK, not on Maven Central): the scan service is absent, so the settings reach nothing; codes come by broadcast.
package com.brilarix.pma.android.scan.hardware;

import android.content.Context;

public class ScannerDevice {

    private static ScannerDevice instance;

    private ScannerDevice() {
    }

    public static synchronized ScannerDevice getInstance(Context context) {
        if (instance == null) {
            instance = new ScannerDevice();
        }
        return instance;
    }

    public void setKeyboardOutput(boolean enabled) {
    }

    public void setSoundMode(String mode) {
    }
}

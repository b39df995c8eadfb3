// Stand-in for the iData vendor scanner settings API ScannerConfig (device SDK, not on Maven Central): the scan service is absent, so the settings reach nothing; codes come by broadcast.
package com.brilarix.pma.android.scan.receiver;

import android.content.Context;

public class ScannerConfig {

    public ScannerConfig(Context context) {
    }

    public void open() {
    }

    public void setSoundEnabled(boolean enabled) {
    }

    public void setVibrateEnabled(boolean enabled) {
    }

    public void setBroadcastEnabled(boolean enabled) {
    }

    public void setScannerEnabled(boolean enabled) {
    }

    public void setOutputMode(int mode) {
    }

    public void setTriggerMode(int mode) {
    }

    public void setScanTimeout(int timeout) {
    }

    public void setContinuousScan(boolean continuous) {
    }

    public void setLightEnabled(boolean enabled) {
    }

    public void setAppendEnter(boolean append) {
    }

    public void applySettings() {
    }

    public void setBarcodeMode(int mode) {
    }
}

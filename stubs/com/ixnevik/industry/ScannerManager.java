// Stand-in for the ZLTD vendor scanner SDK com.ixnevik.industry.ScannerManager (device SDK, not on Maven Central): keeps the scan mode and listeners; no scan head here.
package com.ixnevik.industry;

import java.util.ArrayList;
import java.util.List;

public class ScannerManager {

    public interface IScannerStatusListener {
        void onScannerStatusChanage(int status);

        void onScannerResultChanage(byte[] data);
    }

    private static final ScannerManager INSTANCE = new ScannerManager();

    private final List<IScannerStatusListener> listeners = new ArrayList<>();
    private int scanMode = 1;
    private int dataTransferType;
    private boolean enabled;

    private ScannerManager() {
    }

    public static ScannerManager getInstance() {
        return INSTANCE;
    }

    public void setScanMode(int mode) {
        this.scanMode = mode;
    }

    public int getScanMode() {
        return scanMode;
    }

    public void setDataTransferType(int type) {
        this.dataTransferType = type;
    }

    public void scannerEnable(boolean enable) {
        this.enabled = enable;
    }

    public void addScannerStatusListener(IScannerStatusListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeScannerStatusListener(IScannerStatusListener listener) {
        listeners.remove(listener);
    }
}

/*
 * Process-wide holder that picks a scanner driver for the detected brand and runs it. Every
 * getInstance call replaces the context, stops any previous driver, builds and starts a new one,
 * and raises a use count. release lowers the count and stops the driver once it reaches zero.
 * triggerScan forwards key presses to the driver, filtering keys only on LANDI devices. initDriver
 * and release are synchronized on the single instance, which also holds the shared driver and
 * count.
 */
package com.brilarix.pma.android.scanner;

import android.content.Context;
import android.view.KeyEvent;

import com.brilarix.pma.android.scan.BaseScanner;
import com.brilarix.pma.android.scan.DefaultDriver;
import com.brilarix.pma.android.scan.DeviceDetector;
import com.brilarix.pma.android.scan.Scanner;
import com.brilarix.pma.android.device.scan.newland.ActionBarScanner;
import com.brilarix.pma.android.device.scan.newland.ScanResultScanner;
import com.brilarix.pma.android.device.scan.broadcast.ServiceBroadcastScanner;
import com.brilarix.pma.android.device.scan.urovo.UrovoScanner;
import com.brilarix.pma.android.device.scan.zltd.ZltdScanner;
import com.brilarix.pma.android.scan.receiver.BroadcastScanner;
import com.brilarix.pma.android.scanner.driver.iwrist.IWristScanner;
import com.brilarix.pma.android.scanner.driver.honeywell.HoneywellScanner;
import com.brilarix.pma.android.scanner.driver.scannerservice.ScannerServiceScanner;
import com.brilarix.pma.android.utils.LogUtils;

import java.util.concurrent.atomic.AtomicInteger;

public class ScannerManager2 {

    private static final String TAG = "a";

    /**
     * The holder class delays creating INSTANCE until getInstance is first called, because class
     * initialisation runs on first access.
     */
    public static class InstanceHolder {
        private static final ScannerManager2 INSTANCE = new ScannerManager2();

        public static ScannerManager2 getInstance(Context context) {
            // The latest caller's context replaces the previous one, and the new driver is built
            // with it.
            INSTANCE.context = context;
            // Each getInstance call should be matched by one release call for the use count to
            // return to zero.
            INSTANCE.initDriver();
            INSTANCE.ready = true;
            return INSTANCE;
        }
    }

    private Scanner driver;
    public boolean ready = true;
    private Context context;
    /**
     * The number of getInstance calls that have not yet been released.
     */
    private AtomicInteger useCount = new AtomicInteger(0);

    private ScannerManager2() {

    }

    private synchronized void initDriver() {
        // getAndIncrement returns the old count. On the first call the count goes 0→1 and nothing
        // is stopped. On the second call it goes 1→2 and the existing driver is stopped before
        // being replaced.
        if (useCount.getAndIncrement() > 0 && driver != null) {
            try {
                driver.stop();
            } catch (BaseScanner.ScanException | IllegalArgumentException e) {
                LogUtils.error(TAG, e.getMessage());
            }
        }
        // LANDI, CAMERA, KAICOM and SBT have no case here and fall through to DefaultDriver.
        switch (DeviceDetector.detect()) {
            case IWRIST:
                driver = new IWristScanner(this.context);
                break;
            case NLSMT60E:
                driver = new ActionBarScanner(this.context);
                break;
            case NLS_MT90:
                driver = new ScanResultScanner(this.context);
                break;
            case ZLTD:
                driver = new ZltdScanner(this.context);
                break;
            case DONGDA:
                driver = new ScannerServiceScanner(this.context);
                break;
            case YBX:
                driver = new UrovoScanner(this.context);
                break;
            case IDATA:
                driver = new BroadcastScanner(this.context);
                break;
            case NEOLIX:
                driver = new ServiceBroadcastScanner(this.context);
                break;
            case HONEYWELL:
                driver = new HoneywellScanner(this.context);
                break;
            default:
                driver = new DefaultDriver(this.context);
        }
        // A failed start is only logged. The new driver stays assigned even though it did not
        // start.
        try {
            driver.start();
        } catch (BaseScanner.ScanException e) {
            LogUtils.error(TAG, e.getMessage());
        }
    }

    /**
     * On LANDI, only the focus and function keys trigger a scan. On every other brand, any key
     * code triggers one. For example, KEYCODE_BACK does nothing on LANDI but reaches
     * driver.trigger on HONEYWELL.
     */
    public void triggerScan(int keyCode) {
        if ((DeviceDetector.detect() == DeviceDetector.Brand.LANDI)
                && ((keyCode == KeyEvent.KEYCODE_FOCUS) || (keyCode == KeyEvent.KEYCODE_FUNCTION))) {
            driver.trigger();
            return;
        }

        if (DeviceDetector.detect() != DeviceDetector.Brand.LANDI) {
            driver.trigger();
        }

    }

    /**
     * The driver stops only when the count reaches exactly zero. For example, after two
     * getInstance calls, the first release takes the count 2→1 and does nothing, and the second
     * takes it 1→0 and stops the driver.
     */
    public synchronized void release() {
        if (useCount.decrementAndGet() == 0) {
            try {
                driver.stop();
            } catch (BaseScanner.ScanException e) {
                LogUtils.error(TAG, e.getMessage());
            }
        }
    }

}

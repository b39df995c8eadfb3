/*
 * Prints one label per order number over a single printer session. printAll connects once, passes
 * each number to printOne, and closes the session in its finally block. printOne looks up the
 * device for the address and reuses one LabelPrinter by swapping its device. It then lets
 * handleStatus turn the print result into callback errors, and polls the printer status until it
 * reads zero or has failed six times. The device and billPrinter fields carry over from one order
 * to the next.
 */
package com.brilarix.print.label;

import android.content.Context;
import android.util.Log;

import com.brilarix.print.PrintUtils;
import com.brilarix.print.ProviderManager;
import com.brilarix.print.label2.PrintCallback;
import com.brilarix.sdk.printer.PrintCanvas;
import com.brilarix.sdk.printer.PrinterSdk;
import com.brilarix.sdk.printer.PrinterSdkTrace;

import java.util.List;

public class BatchPrinter {
    private Context context;
    private PrintCallback callback;
    /**
     * Replaced on every printOne call; after five failed lookups it is left null.
     */
    private PrintCanvas device = null;
    /**
     * Created for the first order and kept for the rest of the list, with only its device swapped.
     */
    private LabelPrinter billPrinter;

    public BatchPrinter(Context context, PrintCallback callback) {
        this.context = context;
        this.callback = callback;
    }

    /**
     * An empty address is reported before connect() runs. A null list throws into the catch, and
     * close() still runs. An order whose device lookup or print fails is reported and skipped, and
     * the loop goes on.
     */
    public void printAll(List<String> orderNums, String address) {
        if (PrintUtils.isEmpty(address)) {
            callback.onError("请先选择打印机");
            return;
        }
        try {
            // connect() runs once for the whole list; printOne never connects again.
            PrinterSdk.connect(address);
            for (int i = 0; i < orderNums.size(); i++) {
                printOne(orderNums.get(i), address);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            PrinterSdk.close();
        }
    }

    private void printOne(String orderNum, String address) {
        int connectTime = 0;
        // The five lookups run back to back with no delay between them.
        for (int i = 0; i < 5; i++) {
            device = ProviderManager.getInstance().getProvider(address);
            if (device != null) {
                break;
            }
        }
        if (device == null) {
            callback.onError("请重新配对打印机");
            return;
        }
        PrinterSdkTrace.record(address);
        if (null == billPrinter) {
            billPrinter = new LabelPrinter(device);
        } else {
            billPrinter.setDevice(device);
        }
        try {
            handleStatus(billPrinter, orderNum);
        } catch (Exception e) {
            callback.onError("打印出现异常,请重新启动系统");
            return;
        }
        // SysTime starts at the current time, so the first reading happens at once. With a status
        // that never clears, readings fall at about 0, 1, 2, 3, 4 and 5 s, so one order waits
        // about five seconds at most. Between readings the loop spins on currentTimeMillis.
        long SysTime = System.currentTimeMillis();
        // Status is polled once per 1000 ms of elapsed time. The method returns on
        // status 0 or after six non-zero readings.
        while (true) {
            if (System.currentTimeMillis() >= SysTime) {
                SysTime += 1000;
                // An exception from getStatus() here is not caught in printOne; it reaches
                // printAll's catch, which ends the remaining orders.
                if (null != device && device.getStatus() != 0) {
                    connectTime++;
                } else {
                    return;
                }
            }
            if (connectTime >= 6) {
                return;
            }
        }
    }

    private void handleStatus(LabelPrinter biPrinter, String orderNum) {
        // 处理打印机的异常反馈
        if (biPrinter == null) {
            callback.onError("打印出现异常,请重新启动系统");
            return;
        }
        int statusFlag = biPrinter.print(orderNum);
        // There is no case 10 because LabelPrinter never returns it; 0 and any unlisted value
        // raise no callback.
        switch (statusFlag) {
            case 0:
                break;
            case 1:
                Log.e("-----------", "打印机纸仓盖开");
                callback.onError("打印机纸仓盖开");
                break;
            case 2:
                Log.e("-----------", "打印机缺纸");
                callback.onError("打印机缺纸");
                break;
            case 3:
                Log.e("-----------", "打印头过热");
                callback.onError("打印头过热");
                break;
            case -1:
                Log.e("-----------", "没有配对的蓝牙打印机");
                callback.onError("没有配对的蓝牙打印机");
                break;
        }
    }
}

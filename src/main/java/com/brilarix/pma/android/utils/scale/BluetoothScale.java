/*
 * Reads weights from an electronic scale and posts them to a Handler as ThreadMessage ordinals.
 * Whether the device name contains 蓝牙秤 decides between two paths. Callers set the device, call
 * enable, then start: the worker connects through PrinterSdk while the BLE scanner starts
 * alongside it. For other names, the worker parses 16-byte frames from the stream; for marked
 * names, weights come from scanner callbacks matched by address, and the loop only logs. stop sets
 * the flag that ends the loop and stops the scanner; connect, weight and close events all go to
 * the handler.
 */
package com.brilarix.pma.android.utils.scale;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Message;

import com.brilarix.sdk.printer.PrinterSdk;
import com.brilarix.pma.android.app.AppConstants.ThreadMessage;
import com.brilarix.pma.android.utils.LogUtils;
import com.brilarix.pma.android.utils.PmaTextUtils;
import com.brilarix.pma.android.utils.ThreadUtils;
import com.brilarix.pma.android.utils.ToastUtils;
import com.brilarix.pma.android.utils.scale.ble.BluetoothDevice2;
import com.brilarix.pma.android.utils.scale.ble.BluetoothScanner;
import com.brilarix.pma.android.utils.scale.ble.ScannerListener;

import java.util.ArrayList;

/**
 * 
 *  类描述：    蓝牙电子秤
 *
 */
public class BluetoothScale {


    /**
     * Static, so one enable call lets start run on every instance; nothing shown here resets it to
     * false.
     */
    private static volatile boolean enabled;
    private String deviceAddress;
    private String deviceName;

    private Handler handler;
    private BluetoothScanner scanner;
    /**
     * Written by the scanner callback for every reported device and read on the worker thread by
     * logDevice.
     */
    private BluetoothDevice2 lastDevice;
    private Context context;

    public BluetoothScale(Handler handler, Context context) {
        this.context = context;
        this.handler = handler;
        initScanner(context);
    }
    
    public void setDevice(String deviceAddress, String deviceName) {
        this.deviceAddress = deviceAddress;
        this.deviceName = deviceName;
    }

    public void enable() {
        enabled = true;
    }

    /**
     * Cleared by start and set by stop; the worker loop exits, and disconnect is reached, only
     * after it becomes true.
     */
    boolean stopped = false;
    /**
     * Written on the worker thread and by the scanner helpers, and read through isConnected from
     * any thread, hence volatile.
     */
    volatile boolean connected = false;
    
    public void start() {
        // Without a prior enable call, start does nothing: no thread, no scanner and no handler
        // message.
        if (!enabled) {
            return;
        }
        stopped = false;
        ThreadUtils.getInstance().execute(new Runnable() {
            
            @Override
            public void run() {
                // The blocking connect runs on a pool thread; for a marked name a failed connect
                // still counts as success, because that scale's weights arrive through the scanner
                // instead.
                connected = PrinterSdk.connect(deviceAddress);
                if (!connected) {
                    if (isScaleName(deviceName)) {
                        // 蓝牙秤直接返回连接成功
                        connected = true;
                        if (null != handler) {
                            handler.sendEmptyMessage(ThreadMessage.THREAD_MSG_SCALE_CONNECT_SUCCESS.ordinal());
                        }
                        
                    } else {
                        if (null != handler) {
                            handler.sendEmptyMessage(ThreadMessage.THREAD_MSG_SCALE_CONNECT_FAILURE.ordinal());
                        }
                    }
                    // After a failed connect the worker ends here without entering the read loop,
                    // so the scanner callbacks are the only weight source for a marked scale.
                    return;
                }
                if (null != handler) {
                    handler.sendEmptyMessage(ThreadMessage.THREAD_MSG_SCALE_CONNECT_SUCCESS.ordinal());
                }
                
                // Spins without sleeping until stop is called; each pass either logs the last
                // scanned device or reads and parses one buffer.
                while (!stopped) {
                    if (isScaleName(deviceName)) {
                        // 获取蓝牙电子秤重量
                        logDevice();
                    } else {
                        // 其他电子秤从数据流中直接获取重量
                        readWeight(0, 0, null);
                    }
                } // end while
                // 断开秤的连接
                disconnect();
                
            }
        });
        
        // Scanning starts at once on the calling thread, in parallel with the connect attempt on
        // the worker.
        startScanner();
        
    } // end start

    /**
     * The parameters only serve as initial locals: the caller passes 0, 0 and null, and values is
     * always replaced.
     */
    private void readWeight(int pos, int initOffset, byte[] values) {
        byte[] data = new byte[500];
        try {
            // The buffer starts zeroed on every call, so bytes the read leaves untouched cannot
            // match a CR LF pair.
            PrinterSdk.read(data, data.length);
            // 从后往前查找最后两个\r\n的位置
            for (int i = data.length - 2; i > 0; i--) {
                // pos takes the last CR LF found, initOffset the one before it; e.g. pairs at 20
                // and 38 give pos 38, initOffset 20+2 = 22, size 16.
                if (data[i] == 0x0d && data[i+1] == 0x0a) {
                    if (pos == 0) {
                        pos = i;
                    } else {
                        initOffset = i;
                        break;
                    }
                }
            }
            // Adding 2 skips the earlier CR LF; if only one pair was found, initOffset stays 0 and
            // the frame is taken from the start of the buffer.
            if (initOffset != 0) {
                initOffset += 2;
            }
            int size = pos - initOffset;
            // Only a frame of exactly 16 bytes between the terminators is parsed; anything else is
            // dropped silently and the loop reads again.
            if (size != 16) {
                return;
            }
            values = new byte[size];
            System.arraycopy(data, initOffset, values, 0, size);
            LogUtils.verbose("BluetoothScaleUtils", "蓝牙电子秤输出的重量 => " +new String(values));
            // The float is autoboxed into message.obj, so the receiver gets a Float.
            float weight = parseWeight(values, values.length);
            //指定本次更新
            if (null != handler) {
                Message message = handler.obtainMessage();
                message.what = ThreadMessage.THREAD_MSG_SCALE_WEIGHT.ordinal();
                message.obj = weight;
                handler.sendMessage(message);
            }
        } catch (Exception e) {
            // Any read or parse failure, including a NumberFormatException from bad digits,
            // becomes a toast; the cast needs the constructor's Context to be an Activity.
            ToastUtils.showToastOnUiThread((Activity) context, "蓝牙电子秤读取失败，" + e.getMessage());
        }
    }

    private void disconnect() {
        // Acts only once stop has been requested and a connection is recorded; the closed message
        // and the reset of connected follow only if close reports success.
        if (stopped && connected) {
            if (PrinterSdk.close()) {
                if (null != handler) {
                    handler.sendEmptyMessage(ThreadMessage.THREAD_MSG_SCALE_CLOSED.ordinal());
                }
                connected = false;
            }
            stopScanner();
        }
    }

    /**
     * Only signals the worker, which notices on its next pass and then disconnects; the scanner is
     * stopped here at once.
     */
    public void stop() {
        stopped = true;
        stopScanner();
    }
    
    public boolean isConnected() {
        return connected;
    }
    
    /**
     * The leading bytes pick the format: 0x02 selects the fixed-point frame, ST or US the text
     * frame with sign and unit, and anything else is parsed as a plain number. weight is a 10-char
     * scratch buffer.
     */
    private float parseWeight(byte[] values, int size) {
        char[] weight = new char[10];
        
        if (16 == size && 0x02 == values[0]) {
            return parseFixedWeight(values, 0, weight);
        } else if (16 == size && 'S' == values[0] && 'T' == values[1]) {
            return parseOffsetWeight(values, weight);
        } else if (16 == size && 'U' == values[0] && 'S' == values[1]) {
            return parseOffsetWeight(values, weight);
        } else {
            return parseRawWeight(values);
        }
    }
    
    /**
     * values[1] sets where the point falls among the six digits in values[4..9], and bit 0x02 of
     * values[2] marks a negative weight. E.g. '.' with digits 001234 gives 00.1234 = 0.1234, and
     * '*' appends .00. values[2] with its low two bits masked must equal '0' or '2'; otherwise the
     * passed-in 0 is returned.
     */
    private float parseFixedWeight(byte[] values, float weight, char[] wts) {
        if (((0xFC & values[2]) == '0') || ((0xFC & values[2]) == '2')) {
            switch (values[1]) {
            case '*':
                if ((values[2] & 0x02) == 0) {
                    wts[0] = (char) values[4];
                    wts[1] = (char) values[5];
                    wts[2] = (char) values[6];
                    wts[3] = (char) values[7];
                    wts[4] = (char) values[8];
                    wts[5] = (char) values[9];
                    wts[6] = '.';
                    wts[7] = '0';
                    wts[8] = '0';
                } else {
                    wts[0] = '-';
                    wts[1] = (char) values[4];
                    wts[2] = (char) values[5];
                    wts[3] = (char) values[6];
                    wts[4] = (char) values[7];
                    wts[5] = (char) values[8];
                    wts[6] = (char) values[9];
                    wts[7] = '.';
                    wts[8] = '0';
                    wts[9] = '0';
                }
                break;
            case '+':
                if ((values[2] & 0x02) == 0) {
                    wts[0] = (char) values[4];
                    wts[1] = (char) values[5];
                    wts[2] = (char) values[6];
                    wts[3] = (char) values[7];
                    wts[4] = (char) values[8];
                    wts[5] = '.';
                    wts[6] = (char) values[9];
                } else {
                    wts[0] = '-';
                    wts[1] = (char) values[4];
                    wts[2] = (char) values[5];
                    wts[3] = (char) values[6];
                    wts[4] = (char) values[7];
                    wts[5] = (char) values[8];
                    wts[6] = '.';
                    wts[7] = (char) values[9];
                }
                break;
            case ',':
                if ((values[2] & 0x02) == 0) {
                    wts[0] = (char) values[4];
                    wts[1] = (char) values[5];
                    wts[2] = (char) values[6];
                    wts[3] = (char) values[7];
                    wts[4] = '.';
                    wts[5] = (char) values[8];
                    wts[6] = (char) values[9];
                } else {
                    wts[0] = '-';
                    wts[1] = (char) values[4];
                    wts[2] = (char) values[5];
                    wts[3] = (char) values[6];
                    wts[4] = (char) values[7];
                    wts[5] = '.';
                    wts[6] = (char) values[8];
                    wts[7] = (char) values[9];
                }
                break;
            case '-':
                if ((values[2] & 0x02) == 0) {
                    wts[0] = (char) values[4];
                    wts[1] = (char) values[5];
                    wts[2] = (char) values[6];
                    wts[3] = '.';
                    wts[4] = (char) values[7];
                    wts[5] = (char) values[8];
                    wts[6] = (char) values[9];
                } else {
                    wts[0] = '-';
                    wts[1] = (char) values[4];
                    wts[2] = (char) values[5];
                    wts[3] = (char) values[6];
                    wts[4] = '.';
                    wts[5] = (char) values[7];
                    wts[6] = (char) values[8];
                    wts[7] = (char) values[9];
                }
                break;
            case '.':
                if ((values[2] & 0x02) == 0) {
                    wts[0] = (char) values[4];
                    wts[1] = (char) values[5];
                    wts[2] = '.';
                    wts[3] = (char) values[6];
                    wts[4] = (char) values[7];
                    wts[5] = (char) values[8];
                    wts[6] = (char) values[9];
                } else {
                    wts[0] = '-';
                    wts[1] = (char) values[4];
                    wts[2] = (char) values[5];
                    wts[3] = '.';
                    wts[4] = (char) values[6];
                    wts[5] = (char) values[7];
                    wts[6] = (char) values[8];
                    wts[7] = (char) values[9];
                }
                break;
            }
            // Slots left unset stay '\0', and Float.parseFloat trims leading and trailing
            // characters at or below space, so the shorter layouts still parse.
            weight = Float.parseFloat(String.valueOf(wts));
        }
        return weight;
    }
    
    /**
     * Takes a 7-char number from values[7..13], negates it when values[6] is '-', and multiplies
     * by 1000 when either trailing byte is 't'; e.g. sign '-', digits 0012.50 and unit "kg" give
     * -12.5.
     */
    private float parseOffsetWeight(byte[] values, char[] weight) {
        weight[0] = (char) values[7];
        weight[1] = (char) values[8];
        weight[2] = (char) values[9];
        weight[3] = (char) values[10];
        weight[4] = (char) values[11];
        weight[5] = (char) values[12];
        weight[6] = (char) values[13];
        float wt = Float.parseFloat(String.valueOf(weight));
        if ('-' == values[6]) {
            wt = wt * -1;
        }
        // 单位中含有t时乘以1000
        if ('t' == values[14] || 't' == values[15]) {
            wt = wt * 1000;
        }
        return wt;
    }
    
    /**
     * Used for 16-byte frames with no known header; the whole frame must parse as a float,
     * surrounding whitespace allowed, or the exception reaches readWeight's catch.
     */
    private float parseRawWeight(byte[] values) {
        return Float.parseFloat(new String(values));
    }
    
    private void initScanner(Context context) {
        // Batches of devices go to onDevicesFound; single reports are handled inline.
        scanner = new BluetoothScanner(context, new ScannerListener() {
            @Override
            public void onDevicesFound(ArrayList<BluetoothDevice2> devices) {
                BluetoothScale.this.onDevicesFound(devices);
            }
            @Override
            public void onDeviceFound(BluetoothDevice2 device, int state) {
                // Stored before the state check, so lastDevice tracks every reported device, not
                // just the one being connected.
                lastDevice = device;
                // 状态为8时连接该设备
                if (state == 8) {
                    scanner.connect(device);
                }
            }
        });
    }
    
    /**
     * For a marked name, connected turns true as soon as scanning starts, whatever the worker's
     * connect returns.
     */
    private void startScanner() {
        if (null != scanner) {
            scanner.scan(true);
            if (isScaleName(deviceName)) {
                // 因为是蓝牙秤的方式，可以认为这里直接连接成功
                connected = true;
            }
        }
    }
    
    /**
     * Reached from both stop and disconnect; for a marked name it also closes PrinterSdk, posts
     * the closed message and clears connected, without checking close's result.
     */
    private void stopScanner() {
        if (null != scanner) {
            scanner.scan(false);
            if (isScaleName(deviceName)) {
                PrinterSdk.close();
                if (null != handler) {
                    handler.sendEmptyMessage(ThreadMessage.THREAD_MSG_SCALE_CLOSED.ordinal());
                }
                connected = false;
            }
        }
    }
    
    /**
     * Ignores callbacks after stop and for unmarked names. Each device whose address equals
     * deviceAddress and whose weight is positive yields one weight message, so zero or negative
     * readings are never posted. If deviceAddress was never set, equals throws and the catch only
     * logs.
     */
    private void onDevicesFound(ArrayList<BluetoothDevice2> devices) {
        if (stopped) {
            return;
        }
        try {
            if (!isScaleName(deviceName)) {
                return;
            }
            LogUtils.info("BluetoothScaleUtils", "获取到芝科的蓝牙电子秤对应的名称：" + deviceName);
            if (devices != null && !devices.isEmpty()) {
                for (int i = 0; i < devices.size(); i++) {
                    LogUtils.info("BluetoothScaleUtils", "遍历的蓝牙设备：" + devices.get(i).address + ",重量：" + devices.get(i).weight);
                    if (deviceAddress.equals(devices.get(i).address) && devices.get(i).weight > 0 && null != handler) {
                        Message message = handler.obtainMessage();
                        message.what = ThreadMessage.THREAD_MSG_SCALE_WEIGHT.ordinal();
                        message.obj = devices.get(i).weight;
                        handler.sendMessage(message);
                    }
                }
            }
        } catch (Exception e) {
            LogUtils.info("BluetoothScaleUtils", "获取芝科电子秤重量异常:" + e.getMessage());
        }
    }
    
    /**
     * Applies the same filtering as onDevicesFound to the list, but first returns when device is
     * null.
     */
    private void onDeviceFound(ArrayList<BluetoothDevice2> devices, BluetoothDevice2 device) {
        if (stopped) {
            return;
        }
        if (device == null) {
            return;
        }
        try {
            if (!isScaleName(deviceName)) {
                return;
            }
            LogUtils.info("BluetoothScaleUtils", "获取到芝科的蓝牙电子秤对应的名称：" + deviceName);
            if (devices != null && !devices.isEmpty()) {
                for (int i = 0; i < devices.size(); i++) {
                    LogUtils.info("BluetoothScaleUtils", "遍历的蓝牙设备：" + devices.get(i).address);
                    if (deviceAddress.equals(devices.get(i).address) && devices.get(i).weight > 0 && null != handler) {
                        Message message = handler.obtainMessage();
                        message.what = ThreadMessage.THREAD_MSG_SCALE_WEIGHT.ordinal();
                        message.obj = devices.get(i).weight;
                        handler.sendMessage(message);
                    }
                }
            }
        } catch (Exception e) {
            LogUtils.info("BluetoothScaleUtils", "获取芝科电子秤重量异常:" + e.getMessage());
        }
    }
    
    /**
     * Called on every worker pass for a marked scale; it only logs the last device's weight to two
     * decimals and its connectState 0, 1 or 2, and posts nothing to the handler.
     */
    private void logDevice() {
        if (null != lastDevice) {
            LogUtils.debug("", String.format("%.2f", lastDevice.weight));
            if (0 == lastDevice.connectState) {
                LogUtils.debug("", lastDevice.name+"ble断开");
            }
            if (1 == lastDevice.connectState) {
                LogUtils.debug("", lastDevice.name+"ble连接中");
            }
            if (2 == lastDevice.connectState) {
                LogUtils.debug("", lastDevice.name+"ble已连上");
            }
        }
    }
    
    /**
     * True only for a non-blank name containing 蓝牙秤; every caller passes the deviceName field, so
     * this one test picks the path in start, the loop, the scanner helpers and the callbacks.
     */
    private boolean isScaleName(String deviceName) {
        if (PmaTextUtils.isNotBlank(deviceName) && deviceName.contains("蓝牙秤")) {
            return true;
        } else {
            return  false;
        }
    }
    
} // end

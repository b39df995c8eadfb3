package com.brilarix.pma.android.utils.scale.ble;

import java.util.ArrayList;

/**
 * 类描述：    蓝牙电子秤扫描回调
 */
public interface ScannerListener {

    /**
     * 扫描到的全部设备(重量有更新时回调)
     */
    void onDevicesFound(ArrayList<BluetoothDevice2> devices);

    /**
     * 扫描到一个设备
     *
     * @param state 设备状态，见BluetoothScanner.STATE_*
     */
    void onDeviceFound(BluetoothDevice2 device, int state);
}

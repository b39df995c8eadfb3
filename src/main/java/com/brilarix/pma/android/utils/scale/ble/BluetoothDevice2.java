/*
 * Holds one BLE scale found by BluetoothScanner, with mutable public weight and connection state
 * that the scanner updates in place.
 */
package com.brilarix.pma.android.utils.scale.ble;

/**
 * 类描述：    扫描到的蓝牙(BLE)电子秤
 */
public class BluetoothDevice2 {

    /** 蓝牙地址 */
    public String address;
    /** 设备名称 */
    public String name;
    /** 秤上的重量(kg) */
    public float weight;
    /** 连接状态：0 断开，1 连接中，2 已连上 */
    public int connectState;

    /**
     * Weight starts at 0 and connectState at 0, which is disconnected.
     */
    public BluetoothDevice2(String address, String name) {
        this.address = address;
        this.name = name;
    }
}

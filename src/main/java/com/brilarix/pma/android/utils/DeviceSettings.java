/*
 * Keeps the Bluetooth printer and Bluetooth scale selections as a MAC address and a device name in
 * preferences through PrefsHelper, with a separate key pair for each type constant.
 * checkDeviceReady runs before a device is used. It checks, in order, that Bluetooth hardware
 * exists, that it is enabled, and that an address has been saved for the type; at the first failed
 * check it shows a toast and returns false. When no device has been chosen, it also opens the
 * device list popup so the user can pick one.
 */
package com.brilarix.pma.android.utils;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;

import com.brilarix.pma.android.widget.popup.PopupBase;
import com.brilarix.pma.android.widget.popup.PrinterPopup;

/**
 * 功能描述：设备设置类
 */
public class DeviceSettings {

    /**
     * 打印机
     */
    public static final int TYPE_PRINTER = 1;
    /**
     * 蓝牙电子秤
     */
    public static final int TYPE_SCALE = 2;

    /**
     * 获取蓝牙设备MAC地址
     * 
     * @param context
     *            上下文
     * @param type
     *            type
     * @return 返回设备MAC地址
     */
    public static String getDeviceAddress(final Context context,
            final int type) {
        // An unknown type returns "", the same value as a type that has never been saved.
        switch (type) {
            case TYPE_PRINTER:
                return PrefsHelper.getString2(context,
                        PrefsHelper.printerMacMenuKey, "");
            case TYPE_SCALE:
                return PrefsHelper.getString2(context,
                        PrefsHelper.scaleMacMenuKey, "");
            default:
                return "";
        }
    }

    /**
     * 获取蓝牙设备名称
     * 
     * @param context
     *            上下文
     * @param type
     *            蓝牙设备类型
     * @return 返回设备名称
     */
    public static String getDeviceName(final Context context,
            final int type) {
        switch (type) {
            case TYPE_PRINTER:
                return PrefsHelper.getString2(context,
                        PrefsHelper.printerNameMenuKey, "");
            case TYPE_SCALE:
                return PrefsHelper.getString2(context,
                        PrefsHelper.scaleNameMenuKey, "");
            default:
                return "";
        }
    }

    /**
     * 保存蓝牙设备信息
     * 
     * @param context
     *            上下文
     * @param type
     *            蓝牙设备类型
     * @param macAddress
     *            MAC地址
     * @param deviceName
     *            蓝牙设备名称
     */
    public static void saveDevice(final Context context, final int type,
            final String macAddress, final String deviceName) {
        // Address and name are written under the keys for the type; an unknown type writes
        // nothing.
        switch (type) {
            case TYPE_PRINTER:
                PrefsHelper.putString(context, PrefsHelper.printerMacMenuKey,
                        macAddress);
                PrefsHelper.putString(context,
                        PrefsHelper.printerNameMenuKey, deviceName);
                break;
            case TYPE_SCALE:
                PrefsHelper.putString(context, PrefsHelper.scaleMacMenuKey,
                        macAddress);
                PrefsHelper.putString(context,
                        PrefsHelper.scaleNameMenuKey, deviceName);
                break;
            default:
                break;
        }
    }

    /**
     * 验证设备是否可用
     * 
     * @param context
     *            上下文
     * @param type
     *            蓝牙设备类型
     * @return 检测结果
     */
    public static boolean checkDeviceReady(final Context context,
            final int type) {
        // getDefaultAdapter returns null on hardware without Bluetooth, and this is checked first.
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        if (adapter == null) {
            ToastUtils.showErrorMessage("该设备不支持蓝牙");
            return false;
        } else if (!adapter.isEnabled()) {
            ToastUtils.showLongMessage("手机还未开启蓝牙,请先开"
                    + "启蓝牙.");
            // enable() only asks the system to turn Bluetooth on, and the switch happens
            // asynchronously, so the method still returns false and the caller has to check again
            // later.
            adapter.enable();
            return false;
        } else if (PmaTextUtils.isEmpty(
                getDeviceAddress(context, type))) {
            // The message stays empty for a type that is neither printer nor scale.
            String message = "";
            if (type == DeviceSettings.TYPE_PRINTER) {
                message = "还未选择打印机,请先选择打印机.";
            } else if (type == DeviceSettings.TYPE_SCALE) {
                message = "还未选择蓝牙电子秤,请先选择"
                        + "蓝牙电子秤.";
            }
            ToastUtils.showLongMessage(message);
            // The context is cast to Activity for the popup, so a non-Activity context throws
            // ClassCastException here.
            PrinterPopup printerPopup = new PrinterPopup((Activity) context,
                    type);
            printerPopup.showDeviceList(new PopupBase.ConfirmListener() {
                @Override
                public void onValue(Object value) {

                }
            });
            // Returns false right away without waiting for the user to choose from the popup.
            return false;
        } else {
            return true;
        }
    }

}

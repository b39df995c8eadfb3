/*
 * Collects device facts for login and reporting. These are build fields, SIM state, telephony IDs,
 * the phone number, IP and wlan0 MAC addresses, fingerprint availability and whether a package's
 * process runs. Telephony lookups catch every exception and return "". Network lookups walk
 * NetworkInterface and also fall back to "". A missing permission or service therefore gives empty
 * values rather than an error.
 */
package com.brilarix.pma.android.utils;

import android.annotation.SuppressLint;
import android.app.ActivityManager;
import android.content.Context;
import android.hardware.fingerprint.FingerprintManager;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.telephony.TelephonyManager;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 设备信息（登录、上报时带上）
 */
public class DeviceInfoUtils {

    /**
     * Static Build fields, read without a Context.
     */
    public static String getBrand() {
        return Build.BRAND;
    }

    public static String getModel() {
        return Build.MODEL;
    }

    public static String getOsVersion() {
        return Build.VERSION.RELEASE;
    }

    public static int getSdkVersion() {
        return Build.VERSION.SDK_INT;
    }

    public static String getBuildId() {
        return Build.ID;
    }

    /**
     * Null when the device has no telephony service. Callers that don't check rely on their catch.
     */
    private static TelephonyManager telephony(Context context) {
        return (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
    }

    /** 是否插了SIM卡 */
    public static boolean hasSimCard(Context context) {
        TelephonyManager tm = telephony(context);
        // Only SIM_STATE_READY counts. An absent, locked or PIN-required SIM gives false.
        return tm != null && tm.getSimState() == TelephonyManager.SIM_STATE_READY;
    }

    /** 设备号（无权限或取不到时为空串） */
    @SuppressLint({"MissingPermission", "HardwareIds"})
    public static String getTelephonyDeviceId(Context context) {
        try {
            // A null manager or a denied permission both end in the catch, giving "".
            String id = telephony(context).getDeviceId();
            return id == null ? "" : id;
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * 设备唯一号：imei1、imei2、meid（取不到的为空串）
     */
    @SuppressLint({"MissingPermission", "HardwareIds"})
    public static Map<String, String> getDeviceIds(Context context) {
        // All three keys are set to "" first, so the map always has them even when the lookup
        // fails.
        Map<String, String> ids = new HashMap<>();
        ids.put("imei1", "");
        ids.put("imei2", "");
        ids.put("meid", "");
        try {
            TelephonyManager tm = telephony(context);
            // API 26 and later read both IMEI slots and the MEID. Older versions have only
            // getDeviceId, which is stored as imei1.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                String imei1 = tm.getImei(0);
                String imei2 = tm.getImei(1);
                String meid = tm.getMeid();
                ids.put("imei1", imei1 == null ? "" : imei1);
                ids.put("imei2", imei2 == null ? "" : imei2);
                // All reads finish before any put, so a failing read leaves every value as "".
                ids.put("meid", meid == null ? "" : meid);
            } else {
                String id = tm.getDeviceId();
                ids.put("imei1", id == null ? "" : id);
            }
        } catch (Exception e) {
            // The error is logged and the map keeps its empty values.
            LogUtils.error("DeviceInfoUtils", e.getMessage());
        }
        return ids;
    }

    @SuppressLint({"MissingPermission", "HardwareIds"})
    public static String getPhoneNumber(Context context) {
        try {
            String number = telephony(context).getLine1Number();
            return number == null ? "" : number;
        } catch (Exception e) {
            return "";
        }
    }

    /** 本机IPv4地址（遍历网卡） */
    public static String getLocalIpAddress() {
        try {
            // Returns the first non-loopback IPv4 address in interface order. IPv6 addresses are
            // skipped, and "" comes back when none is found.
            for (NetworkInterface ni : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                for (InetAddress address : Collections.list(ni.getInetAddresses())) {
                    if (!address.isLoopbackAddress() && address instanceof Inet4Address) {
                        return address.getHostAddress();
                    }
                }
            }
        } catch (Exception e) {
            LogUtils.error("DeviceInfoUtils", e.getMessage());
        }
        return "";
    }

    /** WiFi下的IP地址，没连WiFi时取网卡地址 */
    public static String getIpAddress2(Context context) {
        WifiManager wm = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        if (wm != null && wm.isWifiEnabled()) {
            WifiInfo info = wm.getConnectionInfo();
            // Missing connection info counts as 0, the value for no address.
            int ip = info == null ? 0 : info.getIpAddress();
            if (ip != 0) {
                // The int holds the address lowest byte first, so its lowest byte is the first
                // dotted part.
                return (ip & 0xFF) + "." + ((ip >> 8) & 0xFF) + "." + ((ip >> 16) & 0xFF) + "." + ((ip >> 24) & 0xFF);
            }
        }
        // WiFi off or no address: fall back to the interface scan.
        return getLocalIpAddress();
    }

    /** wlan0网卡的MAC地址 */
    public static String getMacAddress2(Context context) {
        try {
            for (NetworkInterface ni : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                // Only the interface named wlan0 is read, and the loop returns as soon as it is
                // found.
                if (!"wlan0".equalsIgnoreCase(ni.getName())) {
                    continue;
                }
                byte[] mac = ni.getHardwareAddress();
                if (mac == null) {
                    return "";
                }
                StringBuilder sb = new StringBuilder();
                for (byte b : mac) {
                    // %02X prints a byte unsigned in two upper-case digits, then a colon. Bytes
                    // 0x0A and 0xFF give "0A:FF:", and the trailing colon is removed below.
                    sb.append(String.format("%02X:", b));
                }
                // Guards an empty hardware address, which leaves nothing to delete.
                if (sb.length() > 0) {
                    sb.deleteCharAt(sb.length() - 1);
                }
                return sb.toString();
            }
        } catch (Exception e) {
            LogUtils.error("DeviceInfoUtils", e.getMessage());
        }
        return "";
    }

    /** 设备有指纹硬件且已录入指纹 */
    @SuppressLint("MissingPermission")
    public static boolean isFingerprintAvailable(Context context) {
        // FingerprintManager exists only from API 23, so older devices answer false.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return false;
        }
        FingerprintManager fm = (FingerprintManager) context.getSystemService(Context.FINGERPRINT_SERVICE);
        // Needs both the hardware and at least one enrolled fingerprint.
        return fm != null && fm.isHardwareDetected() && fm.hasEnrolledFingerprints();
    }

    /** 该包名的进程是否在运行 */
    public static boolean isPackageRunning(Context context, String packageName) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // A missing ActivityManager gives a null list, handled like an empty one.
        List<ActivityManager.RunningAppProcessInfo> processes = am == null ? null : am.getRunningAppProcesses();
        if (processes != null) {
            for (ActivityManager.RunningAppProcessInfo info : processes) {
                // Process names are compared exactly, so a process whose name adds a suffix to the
                // package name doesn't count.
                if (packageName.equals(info.processName)) {
                    return true;
                }
            }
        }
        return false;
    }
}

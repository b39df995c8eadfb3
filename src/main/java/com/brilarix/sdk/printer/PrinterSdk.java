/*
 * Holds one Bluetooth RFCOMM connection in static fields shared by the whole process, so every
 * driver talks to the same printer. connect opens or reuses the socket, write and read move bytes
 * through its streams, and close drops the socket and clears every field. Failures never throw to
 * callers: each method returns false, -1 or a short count and puts a message in lastMessage.
 */
package com.brilarix.sdk.printer;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import android.util.Log;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.UUID;

/**
 * The link to the printer: one Bluetooth RFCOMM (serial port profile) socket, shared by every
 * driver. Drivers write their command bytes here and read the printer's answers back.
 */
public class PrinterSdk {

    private static final String TAG = "PrinterSdk";

    /** Serial port profile. */
    private static final UUID SPP_UUID = UUID.fromString("00001101-0000-1000-8000-00805F9B34FB");

    /** How long read(byte[], int) waits for the bytes asked for. */
    private static final int READ_TIMEOUT = 1000;

    /** The last error, for the log. */
    public static String lastMessage = "";

    /**
     * These four are set together only at the end of a successful connect and cleared together in
     * close, so a null socket always comes with null streams and a null address.
     */
    private static BluetoothSocket socket;
    private static InputStream input;
    private static OutputStream output;
    private static String address;

    /**
     * Opens the socket to the device at mac. An open socket to the same device is kept.
     */
    public static synchronized boolean connect(String mac) {
        // Reuse needs both an open socket and the exact same address string; any other mac falls
        // through and reconnects.
        if (socket != null && mac != null && mac.equals(address)) {
            return true;
        }
        // Closes any socket to another device first, since only one connection is kept.
        close();
        try {
            BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
            if (adapter == null) {
                lastMessage = "该设备不支持蓝牙";
                return false;
            }
            // checkBluetoothAddress accepts only the colon-separated upper-case form, so a
            // malformed mac stops here before getRemoteDevice, which would throw on it.
            if (!BluetoothAdapter.checkBluetoothAddress(mac)) {
                lastMessage = "蓝牙地址无效";
                return false;
            }
            BluetoothDevice device = adapter.getRemoteDevice(mac);
            // Discovery is stopped before connecting because a running scan slows or disrupts an
            // RFCOMM connect.
            adapter.cancelDiscovery();
            BluetoothSocket s = device.createRfcommSocketToServiceRecord(SPP_UUID);
            // connect() blocks until the link is up or throws. The static fields are set only
            // after it succeeds, so a failed attempt leaves them null.
            s.connect();
            socket = s;
            input = s.getInputStream();
            output = s.getOutputStream();
            address = mac;
            lastMessage = "";
            return true;
        } catch (Exception e) {
            lastMessage = "连接打印机失败：" + e.getMessage();
            Log.e(TAG, lastMessage);
            // Resets the fields so a later connect starts from nothing. lastMessage keeps the
            // failure text, because close overwrites it only when closing a socket throws.
            close();
            return false;
        }
    }

    /**
     * The address of the open connection, or null.
     */
    public static synchronized String getAddress() {
        return socket == null ? null : address;
    }

    public static synchronized boolean close() {
        // Reports whether anything was open, so calling close twice returns true and then false.
        boolean wasOpen = socket != null;
        try {
            if (socket != null) {
                socket.close();
            }
        } catch (IOException e) {
            lastMessage = e.getMessage();
        }
        // The fields are cleared even when socket.close threw, so a broken socket is never kept.
        socket = null;
        input = null;
        output = null;
        address = null;
        return wasOpen;
    }

    public static boolean write(byte[] data) {
        // A null array returns false without touching lastMessage.
        return data != null && write(data, data.length);
    }

    public static synchronized boolean write(byte[] data, int length) {
        // Checked before data, so a missing connection is reported in lastMessage even for a null
        // array.
        if (output == null) {
            lastMessage = "打印机未连接";
            return false;
        }
        if (data == null) {
            return false;
        }
        try {
            // The length is clamped to the array size, so asking for 100 bytes of a 40-byte array
            // sends 40. flush pushes them out at once.
            output.write(data, 0, Math.min(length, data.length));
            output.flush();
            return true;
        } catch (IOException e) {
            lastMessage = "发送数据失败：" + e.getMessage();
            return false;
        }
    }

    /**
     * Reads up to length bytes, waiting at most READ_TIMEOUT ms. Returns the count read, or -1
     * when there is no connection.
     */
    public static int read(byte[] buffer, int length) {
        return readBytes(buffer, length, READ_TIMEOUT);
    }

    /**
     * Reads exactly length bytes within timeout ms.
     */
    public static boolean read(byte[] buffer, int length, int timeout) {
        return readBytes(buffer, length, timeout) == length;
    }

    private static int readBytes(byte[] buffer, int length, int timeout) {
        // Copies the stream to a local because this method is not synchronized. A close on another
        // thread then surfaces as an IOException caught below, not a NullPointerException in the
        // loop.
        InputStream in = input;
        if (in == null) {
            lastMessage = "打印机未连接";
            return -1;
        }
        int count = 0;
        // A buffer shorter than length caps the read. For example, read(buffer, 8, t) with a
        // 4-byte buffer gets at most 4 bytes, so the exact-length variant returns false.
        int want = Math.min(length, buffer.length);
        // The deadline is fixed once at the start and is not extended when bytes arrive, so
        // timeout bounds the whole call.
        long end = System.currentTimeMillis() + timeout;
        try {
            while (count < want) {
                // Reading only what available() reports keeps in.read from blocking. With nothing
                // waiting, the loop sleeps 5 ms and checks the deadline.
                if (in.available() > 0) {
                    int n = in.read(buffer, count, Math.min(in.available(), want - count));
                    if (n < 0) {
                        break;
                    }
                    count += n;
                } else if (System.currentTimeMillis() >= end) {
                    break;
                } else {
                    Thread.sleep(5);
                }
            }
        } catch (Exception e) {
            // An IOException or an interrupt during the sleep ends the loop, and the bytes read so
            // far are still returned.
            lastMessage = "读取数据失败：" + e.getMessage();
        }
        return count;
    }
}

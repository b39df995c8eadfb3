/*
 * Finds BLE scales with the legacy LeScan API and reads weights either from advertisement packets
 * or from GATT notifications after connect. Every scan result goes through onScanned, which parses
 * the advertisement, merges it into the devices list and reports to the listener. Connections are
 * tracked by address in gatts and are all closed when scanning stops. The lock on this guards
 * devices and gatts, and listener calls come from Bluetooth callback threads.
 */
package com.brilarix.pma.android.utils.scale.ble;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothProfile;
import android.content.Context;

import com.brilarix.pma.android.utils.LogUtils;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

/**
 * 类描述：    蓝牙(BLE)电子秤扫描
 * 广播式的秤把重量放在广播包的厂商数据(0xFF，2字节厂商编号之后)里，ASCII文本，单位kg，例如 "12.50"；
 * 广播里没有重量的秤以STATE_CONNECTABLE报出，连接后从特征值通知里读取重量(同样是ASCII文本)。
 */
public class BluetoothScanner {

    public static final int STATE_DISCONNECTED = 0;
    public static final int STATE_CONNECTING = 1;
    public static final int STATE_CONNECTED = 2;
    /** 秤的广播里没有重量，需要连接后读取 */
    public static final int STATE_CONNECTABLE = 8;

    private static final String TAG = "BluetoothScanner";
    /**
     * This is the standard Client Characteristic Configuration descriptor; writing
     * ENABLE_NOTIFICATION_VALUE to it makes the scale push characteristic changes.
     */
    private static final UUID CLIENT_CONFIG = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");

    private final Context context;
    private final ScannerListener listener;
    /**
     * One entry per address, cleared at each new scan; snapshot hands listeners a copy.
     */
    private final ArrayList<BluetoothDevice2> devices = new ArrayList<>();
    private final Map<String, BluetoothGatt> gatts = new HashMap<>();
    /**
     * Set from startLeScan's result, so a scan that failed to start leaves it false and a later
     * call can try again.
     */
    private boolean scanning;

    private final BluetoothAdapter.LeScanCallback scanCallback = new BluetoothAdapter.LeScanCallback() {
        @Override
        public void onLeScan(BluetoothDevice device, int rssi, byte[] scanRecord) {
            onScanned(device, scanRecord);
        }
    };

    public BluetoothScanner(Context context, ScannerListener listener) {
        this.context = context;
        this.listener = listener;
    }

    /**
     * 开始/停止扫描；停止时断开已连接的秤
     */
    public synchronized void scan(boolean enable) {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        if (adapter == null) {
            return;
        }
        if (enable) {
            if (!scanning) {
                devices.clear();
                scanning = adapter.startLeScan(scanCallback);
            }
        } else {
            if (scanning) {
                adapter.stopLeScan(scanCallback);
                scanning = false;
            }
            // Closing every GATT here cuts all connections, and each device is marked disconnected
            // without waiting for callbacks.
            for (BluetoothGatt gatt : gatts.values()) {
                gatt.close();
            }
            gatts.clear();
            for (BluetoothDevice2 device : devices) {
                device.connectState = STATE_DISCONNECTED;
            }
        }
    }

    /**
     * 连接秤，连上后订阅其特征值通知读取重量
     */
    public synchronized void connect(final BluetoothDevice2 device) {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        // Does nothing if a connection to that address already exists, so repeated taps do not
        // open a second GATT.
        if (adapter == null || device == null || gatts.containsKey(device.address)) {
            return;
        }
        device.connectState = STATE_CONNECTING;
        BluetoothGatt gatt = adapter.getRemoteDevice(device.address).connectGatt(context, false, new BluetoothGattCallback() {
            @Override
            public void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
                if (newState == BluetoothProfile.STATE_CONNECTED) {
                    device.connectState = STATE_CONNECTED;
                    // Services must be discovered before notifications can be enabled, which
                    // happens in onServicesDiscovered.
                    gatt.discoverServices();
                } else if (newState == BluetoothProfile.STATE_DISCONNECTED) {
                    device.connectState = STATE_DISCONNECTED;
                    synchronized (BluetoothScanner.this) {
                        // Removes the entry under the scanner lock because this runs on a
                        // Bluetooth callback thread, and it lets a later connect open a new GATT.
                        gatts.remove(device.address);
                    }
                    gatt.close();
                }
            }

            @Override
            public void onServicesDiscovered(BluetoothGatt gatt, int status) {
                for (BluetoothGattService service : gatt.getServices()) {
                    for (BluetoothGattCharacteristic c : service.getCharacteristics()) {
                        // Subscribes to every characteristic that can notify, since the weight
                        // characteristic is not selected by UUID.
                        if ((c.getProperties() & BluetoothGattCharacteristic.PROPERTY_NOTIFY) == 0) {
                            continue;
                        }
                        gatt.setCharacteristicNotification(c, true);
                        BluetoothGattDescriptor descriptor = c.getDescriptor(CLIENT_CONFIG);
                        if (descriptor != null) {
                            descriptor.setValue(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
                            gatt.writeDescriptor(descriptor);
                        }
                    }
                }
            }

            @Override
            public void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {
                byte[] value = characteristic.getValue();
                // The whole value is treated as ASCII text, so bytes like "12.50" give 12.5; text
                // that does not parse is ignored.
                Float weight = value == null ? null : parseWeight(value, 0, value.length);
                if (weight != null) {
                    device.weight = weight;
                    listener.onDevicesFound(snapshot());
                }
            }
        });
        if (gatt != null) {
            gatts.put(device.address, gatt);
        }
    }

    private void onScanned(BluetoothDevice bluetoothDevice, byte[] scanRecord) {
        String name = bluetoothDevice.getName();
        Float weight = null;
        // 广播包由[长度][类型][数据]依次组成
        int i = 0;
        while (scanRecord != null && i < scanRecord.length) {
            int len = scanRecord[i] & 0xFF;
            // A zero length marks padding. An element that would run past the buffer stops
            // parsing, so index i + len must stay inside the record.
            if (len == 0 || i + len >= scanRecord.length) {
                break;
            }
            int type = scanRecord[i + 1] & 0xFF;
            // Advertised short or complete local names fill in only when the system gave no device
            // name.
            if ((type == 0x08 || type == 0x09) && name == null) {
                name = new String(scanRecord, i + 2, len - 1, Charset.forName("UTF-8"));
            } else if (type == 0xFF && len > 3) {
                // Manufacturer data starts at i + 2 with a two-byte company ID, so the text begins
                // at i + 4 and has len - 3 bytes. For example, len 8 gives five ASCII bytes such
                // as "12.50".
                weight = parseWeight(scanRecord, i + 4, len - 3);
            }
            // Steps past the length byte and the len bytes it covers.
            i += len + 1;
        }
        BluetoothDevice2 device;
        // Looking up and adding run under the lock shared with scan, connect and snapshot.
        synchronized (this) {
            device = find(bluetoothDevice.getAddress());
            if (device == null) {
                device = new BluetoothDevice2(bluetoothDevice.getAddress(), name);
                devices.add(device);
            } else if (device.name == null) {
                device.name = name;
            }
        }
        // Listeners get the full list only when a weight was actually read from the advertisement.
        if (weight != null) {
            device.weight = weight;
            listener.onDevicesFound(snapshot());
        }
        int state = device.connectState;
        // A disconnected device with no advertised weight whose name contains "秤" is reported as
        // connectable, so the UI can offer connect.
        if (weight == null && state == STATE_DISCONNECTED && name != null && name.contains("秤")) {
            state = STATE_CONNECTABLE;
        }
        listener.onDeviceFound(device, state);
    }

    private Float parseWeight(byte[] data, int offset, int length) {
        try {
            // Trims surrounding spaces before parsing; any failure, including bad offsets, gives
            // null.
            return Float.parseFloat(new String(data, offset, length, Charset.forName("US-ASCII")).trim());
        } catch (Exception e) {
            LogUtils.debug(TAG, "无法解析的重量数据");
            return null;
        }
    }

    /**
     * Linear search by address. Callers hold the lock.
     */
    private BluetoothDevice2 find(String address) {
        for (BluetoothDevice2 device : devices) {
            if (device.address.equals(address)) {
                return device;
            }
        }
        return null;
    }

    /**
     * Copied under the lock so listeners can iterate while scanning keeps changing the list.
     */
    private synchronized ArrayList<BluetoothDevice2> snapshot() {
        return new ArrayList<>(devices);
    }
}

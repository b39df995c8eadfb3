/*
 * A process-wide singleton that connects to a Bluetooth printer by address and returns a cached
 * driver for it. The driver type is chosen once per address from the upper-cased Bluetooth device
 * name, and each successful call also writes that driver's code into the shared
 * PrintConstants.currentProviderCode. Callers must handle a null result when the connection fails.
 */
package com.brilarix.print;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.util.Log;

import com.brilarix.sdk.printer.PrintCanvas;
import com.brilarix.sdk.printer.PrinterSdk;
import com.printer.CpclCommandBuilder;
import com.printer.tspl2.TsplLabelPrinter;
import com.selmevia.LabelPrinter;
import com.velraria.ReaderDevice;

import java.util.HashMap;
import java.util.Map;

/**
 * 按蓝牙地址提供打印机驱动。驱动按打印机的蓝牙名称选择：JQ 开头为济强（JPL 指令），TSC/TSPL 开头为
 * TSPL，HM/CPCL 开头为 CPCL，其余用 ReaderDevice。每个地址的驱动只建一次。
 */
public class ProviderManager {

    private static final String TAG = "ProviderManager";

    private static ProviderManager instance;

    /**
     * Both maps are keyed by address and are always filled together, so a cached driver always has
     * a code.
     */
    private final Map<String, PrintCanvas> providers = new HashMap<>();
    private final Map<String, String> codes = new HashMap<>();

    /**
     * Lazy creation inside a synchronized method, so concurrent first calls still share one
     * instance.
     */
    public static synchronized ProviderManager getInstance() {
        if (instance == null) {
            instance = new ProviderManager();
        }
        return instance;
    }

    /**
     * 连接 mac 上的打印机并返回它的驱动；连不上时返回 null。
     */
    public synchronized PrintCanvas getProvider(String mac) {
        // The connection is attempted on every call, even for a cached driver. On failure the SDK
        // message is logged, null is returned, and currentProviderCode keeps its previous value.
        if (!PrinterSdk.connect(mac)) {
            Log.e(TAG, PrinterSdk.lastMessage);
            return null;
        }
        // A driver is built only the first time an address is seen. Later calls reuse it even if
        // the device has since been renamed.
        PrintCanvas provider = providers.get(mac);
        if (provider == null) {
            String name = deviceName(mac);
            String code;
            // Prefixes are checked in this order against the upper-cased name, so a device named
            // "tsc-244" takes the TSPL branch.
            if (name.startsWith("JQ")) {
                code = "JQ";
                provider = new LabelPrinter();
            } else if (name.startsWith("TSC") || name.startsWith("TSPL")) {
                code = "TSPL";
                provider = new TsplLabelPrinter();
            } else if (name.startsWith("HM") || name.startsWith("CPCL")) {
                code = "CPCL";
                provider = new CpclCommandBuilder();
            } else {
                code = "";
                provider = new ReaderDevice();
            }
            // Caching happens only after a successful connect, so a failed address never gets an
            // entry.
            providers.put(mac, provider);
            codes.put(mac, code);
        }
        // Shared mutable state: the last successful call decides the code seen by all later print
        // code, whichever printer it goes to.
        PrintConstants.currentProviderCode = codes.get(mac);
        return provider;
    }

    private static String deviceName(String mac) {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        // Without a Bluetooth adapter the name is "", which falls through to the ReaderDevice
        // branch with code "".
        if (adapter == null) {
            return "";
        }
        BluetoothDevice device = adapter.getRemoteDevice(mac);
        String name = device.getName();
        // Upper-casing makes the prefix checks case-insensitive, and a device with no reported
        // name becomes "".
        return name == null ? "" : name.toUpperCase();
    }
}

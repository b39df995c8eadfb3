/*
 * Emulates a bonded Bluetooth serial device on Robolectric's shadows for app tests. bond sets up
 * the adapter, device and bonding, then starts a keeper thread. The keeper watches the shadow's
 * static socket field and, for each new socket, starts a reader that collects what the app writes
 * and a status thread that keeps feeding the answer bytes back. All threads end when off clears
 * the shared volatile flag. text decodes everything collected so far, from every socket, into one
 * string.
 */
package com.brilarix.pma.android.printing;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothClass;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;

import org.robolectric.shadows.ShadowBluetoothDevice;
import org.robolectric.util.ReflectionHelpers;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.Charset;
import java.util.Collections;

/**
 * A Bluetooth label printer on Robolectric's Bluetooth shadows: bonded, it keeps every byte the app sends over
 * its serial socket and answers status queries with "ready" (1D 99 00 FF).
 */
public final class StandInPrinter {

    /**
     * bond registers the device at this address and choose saves it, so the choice the app stores
     * always points at the bonded device.
     */
    public static final String MAC = "00:11:22:33:44:55";

    public final BluetoothDevice device;
    /**
     * One buffer is shared by the reader threads of every socket, so a job spread over several
     * connections shows up as one text. Access is guarded by synchronizing on the buffer itself.
     */
    private final ByteArrayOutputStream received = new ByteArrayOutputStream();
    /**
     * Volatile because the keeper, reader and status threads all poll it, and off sets it from the
     * test thread.
     */
    private volatile boolean on = true;

    /** What the device keeps sending: the printer's "ready" status, or a scale's weight line. */
    private final byte[] answer;

    private StandInPrinter(BluetoothDevice device, byte[] answer) {
        this.device = device;
        this.answer = answer;
    }

    /** Switches Bluetooth on and bonds a printer of that name at {@link #MAC}. */
    public static StandInPrinter bond(Application app, String name) throws Exception {
        return bond(app, name, new byte[]{0x1D, (byte) 0x99, 0x00, (byte) 0xFF});
    }

    /** A serial device of that name (a printer or a scale) that keeps sending answer. */
    public static StandInPrinter bond(Application app, String name, byte[] answer) throws Exception {
        // The app's Bluetooth calls need these permissions granted on the Robolectric application.
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN);
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        shadowOf(adapter).setEnabled(true);
        BluetoothDevice device = adapter.getRemoteDevice(MAC);
        shadowOf(device).setName(name);
        // imaging / printer
        shadowOf(device).setBluetoothClass(ReflectionHelpers.callConstructor(BluetoothClass.class,
                ReflectionHelpers.ClassParameter.from(int.class, 0x0680)));
        // The bonded set holds only this device, which is why the printer list in PrintingTest has
        // a single row at position 0.
        shadowOf(adapter).setBondedDevices(Collections.singleton(device));
        StandInPrinter p = new StandInPrinter(device, answer);
        // Clears any socket left in the shadow's static field before the keeper starts, so the
        // keeper serves only sockets the app creates after bonding.
        ReflectionHelpers.setStaticField(ShadowBluetoothDevice.class, "bluetoothSocket", null);
        p.plugIn();
        return p;
    }

    /** Chooses the bonded printer as the app stores the choice (PrinterPopup: DeviceSettings.saveDevice). */
    public static void choose(Application app) {
        com.brilarix.pma.android.utils.DeviceSettings.saveDevice(app, 1,
                BluetoothAdapter.getDefaultAdapter().getRemoteDevice(MAC).getName(), MAC);
    }

    /**
     * Serves every connection the app opens, as a real device does: the shadow hands out one socket (which a
     * close ends) until its static field is cleared, so each socket the app connects is served and the field
     * cleared for the next connection.
     */
    private void plugIn() {
        // Polls every 2 ms rather than blocking, because the only sign of a new connection is a
        // change in the static field.
        Thread keeper = new Thread(() -> {
            BluetoothSocket served = null;
            while (on) {
                BluetoothSocket current = ReflectionHelpers.getStaticField(ShadowBluetoothDevice.class, "bluetoothSocket");
                // A socket is served once. The identity check stops the same socket from getting a
                // second set of threads on later polls.
                if (current != null && current != served) {
                    served = current;
                    serve(current);
                }
                // The field is cleared only after the app has connected, so the app still receives
                // this socket. A later connection then gets a fresh socket instead of this one,
                // which may already be closed.
                if (served != null && current == served && served.isConnected()) {
                    ReflectionHelpers.setStaticField(ShadowBluetoothDevice.class, "bluetoothSocket", null);
                }
                try {
                    Thread.sleep(2);
                } catch (InterruptedException e) {
                    return;
                }
            }
        });
        keeper.setDaemon(true);
        keeper.start();
    }

    /** Keeps what the app writes to this socket and keeps sending the answer back. */
    private void serve(BluetoothSocket socket) {
        final InputStream sink = shadowOf(socket).getOutputStreamSink();
        final OutputStream feeder = shadowOf(socket).getInputStreamFeeder();
        Thread reader = new Thread(() -> {
            byte[] buf = new byte[4096];
            while (on) {
                try {
                    // Reads only the bytes already available, so the read never blocks. The loop
                    // can then see a closed socket or a cleared flag.
                    int n = sink.available() > 0 ? sink.read(buf, 0, Math.min(buf.length, sink.available())) : 0;
                    if (n > 0) {
                        synchronized (received) {
                            received.write(buf, 0, n);
                        }
                    } else if (closed(socket)) {
                        return;
                    } else {
                        Thread.sleep(5);
                    }
                } catch (Exception e) {
                    return;
                }
            }
        });
        // Writes the answer back to back while the socket is open. Only a failed write pauses the
        // loop, for 20 ms, before it tries again.
        Thread status = new Thread(() -> {
            while (on && !closed(socket)) {
                try {
                    feeder.write(answer);
                    feeder.flush();
                } catch (Exception e) {
                    try {
                        Thread.sleep(20);
                    } catch (InterruptedException ie) {
                        return;
                    }
                }
            }
        });
        // Daemon threads cannot keep the test JVM alive if a socket is never closed.
        reader.setDaemon(true);
        status.setDaemon(true);
        reader.start();
        status.start();
    }

    /** The app closed this socket. */
    private static boolean closed(BluetoothSocket socket) {
        // The shadow's state field is read reflectively and compared by its text, so any value
        // other than "CLOSED" counts as open.
        Object state = ReflectionHelpers.getField(shadowOf(socket), "state");
        return "CLOSED".equals(String.valueOf(state));
    }

    /** Everything received so far, as the printer reads its text (GBK). */
    public String text() {
        synchronized (received) {
            // Decodes the whole buffer each time it is called, so each poll in a test sees
            // everything received so far.
            return new String(received.toByteArray(), Charset.forName("GBK"));
        }
    }

    public void off() {
        on = false;
    }
}

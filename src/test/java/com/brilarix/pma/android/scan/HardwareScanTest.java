/*
 * Checks that a scan reaches the right screen for each scanner family, which the app picks by the
 * device model. Each broadcast test opens two search screens: a recording one that is paused and
 * stopped beneath, and the real one on top. It then sends the broadcast shaped as that family
 * sends it and checks that only the top screen searched the number, shown by one track screen
 * started with it. One family delivers through a vendor SDK listener list instead of a broadcast,
 * so its tests call the registered listeners directly. Fields hold the open screens between a test
 * and closeScreens, which closes whatever is still open.
 */
package com.brilarix.pma.android.scan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.brilarix.pma.android.scan.ScanScreens.RecordingSearchActivity;
import com.brilarix.pma.android.ui.Mime.homeNew.officialTrack.OfficialTrackActivity;
import com.brilarix.pma.android.ui.Mime.homeNew.search.MainSearchActivity;
import com.ixnevik.industry.ScannerManager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;

/**
 * Each scanner family, picked by Build.MODEL, sends its scan as the device does. The number reaches the home search
 * screen on top (it searches it: the track screen opens for it) and not the search screen beneath it.
 */
@RunWith(RobolectricTestRunner.class)
public class HardwareScanTest {

    /**
     * The number every scan carries; assertReachedTopOnly compares the track screen's waybillNo
     * extra against it.
     */
    private static final String NUMBER = ScanScreens.NUMBER;

    private Application app;
    private ActivityController<RecordingSearchActivity> beneath;
    private ActivityController<MainSearchActivity> top;
    /**
     * Set only where the screen beneath is left resumed, so closeScreens knows to pause and stop
     * it before destroying it.
     */
    private boolean beneathResumed;

    @Test
    public void urovo() {
        byte[] code = NUMBER.getBytes();
        // This family sends raw bytes with a separate length extra; the length is the byte count
        // of the default-charset encoding.
        scan("DPK3EP", new Intent("urovo.rcv.message").putExtra("barocode", code).putExtra("length", code.length));
    }

    @Test
    public void newlandMt60e() {
        // The trailing CRLF must be stripped on the app side, because the track screen must
        // receive NUMBER exactly.
        scan("NLS-MT60E", new Intent("ACTION_BAR_SCAN").putExtra("EXTRA_SCAN_DATA", NUMBER + "\r\n"));
    }

    @Test
    public void newlandMt90() {
        // The bytes are GBK-encoded. NUMBER is all ASCII digits, so any correct decoding yields
        // the same text.
        scan("NLS-MT90", new Intent("com.android.action.SEND_SCAN_RESULT")
                .putExtra("scan_result_one_bytes", NUMBER.getBytes(Charset.forName("GBK"))));
    }

    @Test
    public void honeywell() {
        scan("EDA60K", new Intent("com.honeywell.depponbroadcast").putExtra("data", NUMBER));
    }

    @Test
    public void dongdaScannerService() {
        scan("PDT-90P", new Intent("com.scannerservice.broadcast").putExtra("scannerdata", NUMBER));
    }

    @Test
    public void neolixScannerService() {
        scan("Neolix 1-C-G", new Intent("com.android.server.scannerservice.broadcast").putExtra("scannerdata", NUMBER));
    }

    @Test
    public void iData() {
        scan("iData-95V", new Intent("android.intent.action.SCANRESULT").putExtra("value", NUMBER));
    }

    @Test
    public void iWrist() {
        scan("DPK3A", new Intent("android.intent.action.RECEIVE_SCANDATA").putExtra("android.intent.extra.SCAN_DATA", NUMBER));
    }

    @Test
    public void zltdThroughSdkCallback() {
        // This model's scans come through the vendor SDK rather than a broadcast, so openScreens
        // is used alone with no broadcast sent.
        openScreens("n5");
        // the vendor SDK calls back the listeners that were added to it
        List<ScannerManager.IScannerStatusListener> listeners = new ArrayList<>(
                ReflectionHelpers.<List<ScannerManager.IScannerStatusListener>>getField(ScannerManager.getInstance(), "listeners"));
        // The screen beneath is stopped, so its driver must have left the list; only the top
        // screen's listener remains.
        assertEquals("only the driver of the screen on top listens", 1, listeners.size());
        // The listeners are copied into a new list first, so the loop is not disturbed if a
        // callback changes the SDK's own list.
        for (ScannerManager.IScannerStatusListener listener : listeners) {
            listener.onScannerResultChanage(NUMBER.getBytes(Charset.forName("UTF-8")));
        }
        assertReachedTopOnly();
    }

    /**
     * A screen opened over one that is still resumed (two screens side by side): the driver of the screen beneath is
     * stopped when the new one's starts, so the scan reaches the screen on top once.
     */
    @Test
    public void screenOpenedOverAResumedScreenTakesTheScanOnce() {
        // Unlike openScreens, the screen beneath is not paused or stopped before the top one is
        // set up, as with two resumed screens side by side.
        app = ScanScreens.device("n5");
        beneath = Robolectric.buildActivity(RecordingSearchActivity.class).setup();
        beneathResumed = true;
        top = Robolectric.buildActivity(MainSearchActivity.class).setup();
        // This clears the starts recorded so far, so the next started activity can only come from
        // the scan.
        shadowOf(app).clearNextStartedActivities();
        List<ScannerManager.IScannerStatusListener> listeners = new ArrayList<>(
                ReflectionHelpers.<List<ScannerManager.IScannerStatusListener>>getField(ScannerManager.getInstance(), "listeners"));
        for (ScannerManager.IScannerStatusListener listener : listeners) {
            listener.onScannerResultChanage(NUMBER.getBytes(Charset.forName("UTF-8")));
        }
        assertReachedTopOnly();
        // The size is checked after the scan, showing the beneath driver was already unregistered
        // when the top screen started.
        assertEquals("only the driver of the screen on top listens", 1, listeners.size());
    }

    @Test
    public void screenBeneathTakesScansAgainOnceBackOnTop() {
        scan("EDA60K", new Intent("com.honeywell.depponbroadcast").putExtra("data", NUMBER));
        // Destroying the top screen makes the screen beneath the one on top again.
        top.pause().stop().destroy();
        top = null;
        beneath.restart().resume();
        beneathResumed = true;
        // A second number different from NUMBER shows that this scan, not the first, reached the
        // screen beneath.
        app.sendBroadcast(new Intent("com.honeywell.depponbroadcast").putExtra("data", "5987654321"));
        ScanScreens.idle();
        assertEquals("[5987654321]", beneath.get().numbers.toString());
    }

    @After
    public void closeScreens() {
        // Teardown order is top first, then the screen beneath. The screen beneath is paused and
        // stopped only while it is resumed, since pausing a stopped controller again is not valid.
        if (top != null) {
            top.pause().stop().destroy();
        }
        if (beneathResumed) {
            beneath.pause().stop();
        }
        if (beneath != null) {
            beneath.destroy();
        }
    }

    /** The search screen beneath, another search screen on top, then the device's scan broadcast. */
    private void scan(String model, Intent broadcast) {
        openScreens(model);
        app.sendBroadcast(broadcast);
        ScanScreens.idle();
        assertReachedTopOnly();
    }

    private void openScreens(String model) {
        app = ScanScreens.device(model);
        beneath = Robolectric.buildActivity(RecordingSearchActivity.class).setup();
        // The screen beneath is stopped before the top one opens, as if the new screen had covered
        // it.
        beneath.pause().stop();
        top = Robolectric.buildActivity(MainSearchActivity.class).setup();
        shadowOf(app).clearNextStartedActivities();
    }

    private void assertReachedTopOnly() {
        // The main looper is idled again so any start posted by the scan has happened before the
        // checks.
        ScanScreens.idle();
        Intent track = shadowOf(app).getNextStartedActivity();
        assertNotNull("the search screen on top got no number", track);
        assertEquals(OfficialTrackActivity.class.getName(), track.getComponent().getClassName());
        assertEquals(NUMBER, track.getStringExtra("waybillNo"));
        // A second started activity would mean the number was searched twice.
        assertNull(shadowOf(app).getNextStartedActivity());
        assertTrue("the screen beneath got " + beneath.get().numbers, beneath.get().numbers.isEmpty());
    }
}

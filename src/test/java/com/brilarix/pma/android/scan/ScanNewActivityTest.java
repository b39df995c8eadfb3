/*
 * Checks the camera scan round trip from the home search screen. The scan button starts
 * ScanNewActivity for a result. A decoded URL handed to its ZBarView must finish it with result
 * code 1 and the waybill number as the "number" extra. Feeding that result back to the search
 * screen must start the track screen for the number.
 */
package com.brilarix.pma.android.scan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;

import com.brilarix.pma.android.R;
import com.brilarix.pma.android.ui.Mime.homeNew.officialTrack.OfficialTrackActivity;
import com.brilarix.pma.android.ui.Mime.homeNew.search.MainSearchActivity;
import com.brilarix.pma.android.ui.Mime.scan.ScanNewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import cn.bingoogolapple.qrcode.zbar.ZBarView;

/** The camera scan opened from the home search returns the decoded waybill number to it. */
@RunWith(RobolectricTestRunner.class)
public class ScanNewActivityTest {

    @Test
    public void decodedTextComesBackToTheCallerAsNumber() {
        Application app = ScanScreens.device("phone");
        // The camera permission is granted first, so the scan screen can set up its camera view
        // without asking.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        ActivityController<MainSearchActivity> searchScreen = Robolectric.buildActivity(MainSearchActivity.class).setup();
        MainSearchActivity search = searchScreen.get();

        search.findViewById(R.id.waybill_tv_scan).performClick();
        // The button starts the scan for a result. The recorded request supplies both the intent
        // to build the scan screen from and the request to answer later.
        ShadowActivity.IntentForResult opened = shadowOf(search).getNextStartedActivityForResult();
        assertEquals(ScanNewActivity.class.getName(), opened.intent.getComponent().getClassName());

        // The search screen is paused and stopped as if covered by the scan screen, matching the
        // real lifecycle.
        searchScreen.pause().stop();
        ScanNewActivity scan = Robolectric.buildActivity(ScanNewActivity.class, opened.intent).setup().get();
        ((ZBarView) scan.findViewById(R.id.zbarview)).onPostParseData("https://t.example/q?waybillNumber=" + ScanScreens.NUMBER);

        assertTrue(scan.isFinishing());
        // The result code 1 is what the search screen's result handling is given back at
        // receiveResult below.
        assertEquals(1, shadowOf(scan).getResultCode());
        Intent result = shadowOf(scan).getResultIntent();
        assertEquals(ScanScreens.NUMBER, result.getStringExtra("number"));

        // back on the search screen the number is searched
        shadowOf(app).clearNextStartedActivities();
        // The recorded intent and the scan screen's own code and data are handed back, as the
        // framework would deliver them when the scan screen finishes.
        shadowOf(search).receiveResult(opened.intent, shadowOf(scan).getResultCode(), result);
        Intent track = shadowOf(app).getNextStartedActivity();
        assertEquals(OfficialTrackActivity.class.getName(), track.getComponent().getClassName());
        assertEquals(ScanScreens.NUMBER, track.getStringExtra("waybillNo"));
    }
}

package com.brilarix.pma.android.shell;

import static com.brilarix.pma.android.shell.HomeTest.await;
import static com.brilarix.pma.android.shell.HomeTest.reported;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.hardware.fingerprint.FingerprintManager;
import android.view.MotionEvent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.brilarix.pma.android.AppDriver;
import com.brilarix.pma.android.R;
import com.brilarix.pma.android.ui.Mime.homeNew.MainActivityNew;
import com.brilarix.pma.android.ui.Mime.homeNew.persion.PersonalCenterActivity;
import com.brilarix.pma.android.ui.Mime.homeNew.signFiltration.SignFiltrationActivity;
import com.brilarix.pma.android.ui.SplashActivity;
import com.brilarix.pma.android.utils.PrefsHelper;
import com.brilarix.pma.android.widget.dialog.FingerprintDialog;
import com.brilarix.pma.android.widget.dialog.GestureDialog;
import com.brilarix.pma.android.widget.view.GestureView;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowFingerprintManager;

import java.util.List;

import standin.StandInServer;

/**
 * The sign-filtration list of the personal centre: the employee's filtered waybills queried and listed, one
 * chosen and restored, the list asked again; the gesture asked for on the next start; the fingerprint lock set
 * in the personal centre and asked for on the next start.
 */
@RunWith(RobolectricTestRunner.class)
public class FiltrationTest {

    private AppDriver driver;

    @Before
    public void setUp() throws Exception {
        driver = new AppDriver(StandInServer.user("100001", "张三", "D001", "测试营业部", "123456"));
    }

    @After
    public void tearDown() {
        // The location properties set for a restart are cleared, so they do not carry into the
        // next test.
        System.clearProperty("baidu.location.latitude");
        System.clearProperty("baidu.location.longitude");
        driver.stop();
    }

    @Test
    public void filteredWaybillsListedAndOneRestored() throws Exception {
        // Three filters are seeded, but 8800003 belongs to employee 200002. Only the two of 100001
        // should be listed, so the count is 2.
        filtered("8800001", "100001",
                "D001", "DELIVERING");
        filtered("8800002", "100001",
                "D001", "RETENTION");
        filtered("8800003", "200002",
                "D001", null);

        Activity home = driver.home("100001", "123456");
        home.findViewById(R.id.tv_persional).performClick();
        Activity me = driver.next(5000);
        assertTrue("opened " + me, me instanceof PersonalCenterActivity);
        me.findViewById(R.id.rlt_me_filtration).performClick();
        Activity list = driver.next(5000);
        assertTrue("opened " + list, list instanceof SignFiltrationActivity);
        await(() -> rows(list) == 2);
        await(() -> reported(driver, "pma0048"));
        TextView count = list.findViewById(R.id.filtration_total_count);
        // The total label counts the listed rows: 2 here, and 1 after the restore.
        assertEquals("总计 : 2件", count.getText().toString());
        assertTrue(AppDriver.texts(list), AppDriver.texts(list).contains("8800001"));
        // The DELIVERING status is shown as its display text 派送中.
        assertTrue(AppDriver.texts(list), AppDriver.texts(list).contains("派送中"));

        // choose the first row and restore it: sent, kept, and the list asked again without it
        RecyclerView rv = list.findViewById(R.id.filtration_recycler);
        // A fixed measure and layout make the RecyclerView bind its rows. Without them
        // findViewHolderForAdapterPosition returns no holder.
        rv.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 480, 800);
        rv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.llt_filtration_waybilno_select).performClick();
        list.findViewById(R.id.llt_filtration_submit).performClick();
        await(() -> rows(list) == 1);
        List<JsonObject> restored = driver.server.store().list("restoredFilters");
        assertEquals(1, restored.size());
        assertEquals("8800001", restored.get(0).get("waybillNo").getAsString());
        // The restore is both recorded and marked on the filter itself; the marked filter then
        // drops out of the reloaded list.
        assertEquals("true", driver.server.store().find("waybillFilters", "waybillNo", "8800001").get("restored").getAsString());
        assertEquals("总计 : 1件", count.getText().toString());
    }

    @Test
    public void nextStartAsksForTheGestureSet() throws Exception {
        Activity home = driver.home("100001", "123456");
        // The saved gesture is the string 1235, and draw numbers dots from 0, so dots 0,1,2,4 are
        // that gesture; the three-dot path below differs from it.
        PrefsHelper.putString(home, PrefsHelper.gestureKey, "1235");
        home.finish();
        // the next start: the saved login, the location granted and a fix from the device
        shadowOf(driver.app).grantPermissions(Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        System.setProperty("baidu.location.latitude", "31.2304");
        System.setProperty("baidu.location.longitude", "121.4737");
        // Drains the starts recorded by the first run, so driver.next below sees only the new
        // launch's screens.
        while (shadowOf(driver.app).getNextStartedActivity() != null) {
            // the screens the first run asked for are left behind
        }
        Activity splash = driver.launch();
        // The launch may pass through other screens first; it is followed until the splash screen
        // appears or next returns null.
        while (splash != null && !(splash instanceof SplashActivity)) {
            splash = driver.next(15000);
        }
        assertTrue("no splash", splash != null);
        await(() -> ShadowDialog.getLatestDialog() instanceof GestureDialog && ShadowDialog.getLatestDialog().isShowing());
        Dialog gesture = ShadowDialog.getLatestDialog();

        // a wrong gesture keeps the dialog; the set one logs in and opens the home screen
        draw(gesture, 0, 1, 2);
        assertTrue(gesture.isShowing());
        draw(gesture, 0, 1, 2, 4);
        Activity next = driver.next(5000);
        assertTrue("opened " + next, next instanceof MainActivityNew);
        assertTrue(!gesture.isShowing());
    }

    @Test
    public void fingerprintSetThenAskedAtTheNextStart() throws Exception {
        // a handheld with a fingerprint sensor and one finger enrolled
        shadowOf(driver.app).grantPermissions(Manifest.permission.USE_FINGERPRINT);
        ShadowFingerprintManager fm = Shadow.extract(driver.app.getSystemService(FingerprintManager.class));
        fm.setIsHardwareDetected(true);
        // One enrolled finger, so the fingerprint option is offered in the personal centre.
        fm.setDefaultFingerprints(1);

        Activity home = driver.home("100001", "123456");
        home.findViewById(R.id.tv_persional).performClick();
        Activity me = driver.next(5000);
        assertTrue("opened " + me, me instanceof PersonalCenterActivity);
        // Lets the personal centre finish loading before the switch is used.
        driver.idle(300);

        // the switch asks for the finger first; a wrong finger keeps asking, the enrolled one sets the lock
        CompoundButton sw = me.findViewById(R.id.sw_me_fingerprint);
        sw.performClick();
        // The switch stays off until a finger is confirmed; only a successful authentication turns
        // it on and saves the preference.
        assertFalse(sw.isChecked());
        Dialog set = ShadowDialog.getLatestDialog();
        assertTrue("shown " + set, set instanceof FingerprintDialog && set.isShowing());
        fm.authenticationFails();
        assertTrue(set.isShowing());
        assertFalse(PrefsHelper.getBoolean3(me, PrefsHelper.fingerprintEnterKey, false));
        fm.authenticationSucceeds();
        assertFalse(set.isShowing());
        assertTrue(sw.isChecked());
        assertTrue(PrefsHelper.getBoolean3(me, PrefsHelper.fingerprintEnterKey, false));
        me.finish();
        home.finish();

        // the next start asks for the finger before logging in; the enrolled one opens the home screen
        Activity splash = nextStart();
        // The earlier set-up dialog is excluded, so only the dialog shown by the new start
        // matches.
        await(() -> ShadowDialog.getLatestDialog() instanceof FingerprintDialog && ShadowDialog.getLatestDialog() != set
                && ShadowDialog.getLatestDialog().isShowing());
        Dialog ask = ShadowDialog.getLatestDialog();
        fm.authenticationSucceeds();
        Activity next = driver.next(10000);
        assertTrue("opened " + next, next instanceof MainActivityNew);
        assertFalse(ask.isShowing());
        // After the finger is accepted the splash screen finishes as the home screen opens.
        assertTrue(splash.isFinishing());
    }

    /** Starts the app again with the saved login, the location granted and a fix from the device. */
    private Activity nextStart() throws Exception {
        // This is the same restart sequence as in nextStartAsksForTheGestureSet: permissions,
        // location fix, drain old starts, then launch until the splash screen.
        shadowOf(driver.app).grantPermissions(Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        System.setProperty("baidu.location.latitude", "31.2304");
        System.setProperty("baidu.location.longitude", "121.4737");
        while (shadowOf(driver.app).getNextStartedActivity() != null) {
            // the screens the first run asked for are left behind
        }
        Activity splash = driver.launch();
        while (splash != null && !(splash instanceof SplashActivity)) {
            splash = driver.next(15000);
        }
        assertTrue("no splash", splash != null);
        return splash;
    }

    /** Draws a gesture through these dots (0-8, row by row) on the dialog's 300-px square. */
    private static void draw(Dialog d, int... dots) {
        GestureView g = d.findViewById(R.id.dialog_gestureView);
        // A 300-px square gives each dot a 100-px cell in a 3×3 grid.
        g.layout(0, 0, 300, 300);
        for (int i = 0; i < dots.length; i++) {
            // Touches the centre of the dot's cell. For example, dot 4 is column 4%3=1 and row
            // 4/3=1, so the touch is at (150, 150).
            float x = (dots[i] % 3) * 100 + 50;
            float y = (dots[i] / 3) * 100 + 50;
            // The first dot starts the touch with DOWN and later dots extend it with MOVE; the UP
            // after the loop ends the gesture so the view checks it.
            g.dispatchTouchEvent(MotionEvent.obtain(0, 0, i == 0 ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_MOVE, x, y, 0));
        }
        g.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
    }

    private void filtered(String waybillNo, String empCode, String deptCode, String deliverStatus) {
        JsonObject o = new JsonObject();
        o.addProperty("waybillNo", waybillNo);
        o.addProperty("filterEmpcode", empCode);
        o.addProperty("filterDetpcode", deptCode);
        // A fixed filter time keeps the seeded rows stable between runs.
        o.addProperty("filterTime", 1700000000000L);
        // A null status is stored as a JSON null for the property.
        o.addProperty("deliverStatus", deliverStatus);
        driver.server.store().add("waybillFilters", o);
    }

    private static int rows(Activity a) {
        // The adapter's item count is the number of rows listed; the callers wait on it after each
        // load.
        return ((RecyclerView) a.findViewById(R.id.filtration_recycler)).getAdapter().getItemCount();
    }
}

package com.brilarix.pma.android.ltl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.widget.TextView;

import com.brilarix.pma.android.AppDriver;
import com.brilarix.pma.android.R;
import com.brilarix.pma.android.entitys.SPScanResultBean;
import com.brilarix.pma.android.greendao.dao.SinglePlaneSerialsBeanRepository;
import com.brilarix.pma.android.scan.DeviceDetector;
import com.brilarix.pma.android.ui.Mime.singlePlaneLogistics.SinglePlaneLogisticsActivity;
import com.brilarix.pma.android.ui.Mime.singlePlaneLogistics.SinglePlaneScanHelper;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import java.util.LinkedHashMap;
import java.util.Map;

import standin.StandInServer;

/** Single-plane logistics (menu logistics): hardware scans fill the pending waybills and totals, submit sends the task. */
@RunWith(RobolectricTestRunner.class)
public class SinglePlaneTest {

    /**
     * A new driver is built for each test; its server store must be seeded before home logs in,
     * since the screens read it from then on.
     */
    private AppDriver driver;

    @Before
    public void setUp() throws Exception {
        ReflectionHelpers.setStaticField(Build.class, "MODEL", "EDA60K");
        // Clears the static current model after Build.MODEL is set, so nothing an earlier test in
        // the same JVM left there carries over.
        ReflectionHelpers.setStaticField(DeviceDetector.Model.class, "current", null);
        driver = new AppDriver(StandInServer.user("100001", "张三", "D001", "测试营业部", "123456"));
    }

    @After
    public void tearDown() {
        driver.stop();
    }

    /**
     * Package-private so LtlMoreTest can reuse it. Weight and volume are stored as strings, so
     * 120.5 becomes "120.5". The department D001 is the same one the user is created with, which
     * the lookup sends as departDeptCode.
     */
    static Map<String, Object> waybill(String wblCode, int pieces, double weight, double volume) {
        Map<String, Object> w = new LinkedHashMap<>();
        w.put("wblCode", wblCode);
        w.put("departDeptCode", "D001");
        w.put("totalPieces", pieces);
        w.put("totalWeight", String.valueOf(weight));
        w.put("totalVolume", String.valueOf(volume));
        w.put("packageType", "木架");
        w.put("takeType", "LARGE_DELIVER_UP");
        w.put("destinationStationName", "北京朝阳营业部");
        return w;
    }

    /**
     * Sends the broadcast action the tests use for the hardware scanner, with the code under
     * "data". It then idles the driver so the screen handles the code before the next step.
     */
    private void scan(String code) throws InterruptedException {
        driver.app.sendBroadcast(new Intent("com.honeywell.depponbroadcast").putExtra("data", code));
        driver.idle(100);
    }

    @Test
    public void scanAndSubmitATask() throws Exception {
        driver.server.store().add("ltlWaybills", waybill("DPL000000000001", 1, 120.5, 0.8));
        driver.server.store().add("ltlWaybills", waybill("DPL000000000002", 1, 30.0, 0.2));
        Activity home = driver.home("100001", "123456");

        Ltl.tapMenu(home, "logistics");
        SinglePlaneLogisticsActivity screen = Ltl.next(driver, SinglePlaneLogisticsActivity.class);
        // The waybill number DPL000000000001 followed by the piece suffix 001.
        scan("DPL000000000001001");
        // the second by the camera (title icon → SinglePlaneScanActivity): a new waybill goes back to the list
        org.robolectric.Shadows.shadowOf(driver.app).grantPermissions(android.Manifest.permission.CAMERA);
        // Resets the ScanFeedback singleton so this test's context is used rather than one left by
        // an earlier test.
        ReflectionHelpers.setStaticField(com.brilarix.pma.android.utils.ScanFeedback.class, "instance", null);
        // Gives ShadowMediaPlayer media info for any data source, so media prepared on the camera
        // path does not fail under Robolectric.
        org.robolectric.shadows.ShadowMediaPlayer.setMediaInfoProvider(
                dataSource -> new org.robolectric.shadows.ShadowMediaPlayer.MediaInfo());
        screen.findViewById(R.id.iv_title_three_right).performClick();
        Activity camera = Ltl.next(driver, com.brilarix.pma.android.ui.Mime.singlePlaneLogistics.scan.SinglePlaneScanActivity.class);
        ((cn.bingoogolapple.qrcode.zbar.ZBarView) camera.findViewById(R.id.zbarview)).onPostParseData("DPL000000000002001");
        // Decoding a code that names a new waybill finishes the camera screen with its result.
        assertTrue(camera.isFinishing());
        // Robolectric does not pass the result back by itself, so the camera's result code and
        // intent are handed to the logistics screen here.
        org.robolectric.Shadows.shadowOf(screen).receiveResult(camera.getIntent(),
                org.robolectric.Shadows.shadowOf(camera).getResultCode(), org.robolectric.Shadows.shadowOf(camera).getResultIntent());
        TextView count = screen.findViewById(R.id.tv_sp_poll);
        Ltl.await("two waybills pending", () -> "2".equals(count.getText().toString()));
        // The totals add the two waybills: 120.5 + 30.0 = 150.5 kg and 0.8 + 0.2 = 1.0.
        assertEquals("150.5", ((TextView) screen.findViewById(R.id.tv_sp_weight)).getText().toString());
        assertEquals("1.0", ((TextView) screen.findViewById(R.id.tv_sp_volume)).getText().toString());

        screen.findViewById(R.id.tv_sp_submit).performClick();
        Ltl.await("task sent", () -> !driver.server.store().list("spTasks").isEmpty());
        JsonObject task = driver.server.store().list("spTasks").get(0);
        // Two votes for two waybills and two pieces because each waybill has one piece.
        assertEquals(2, task.get("totalVotes").getAsInt());
        assertEquals(2, task.get("totalPieces").getAsInt());
        assertEquals(150.5, task.get("totalWeight").getAsDouble(), 1e-9);
        assertEquals("100001", task.get("driverCode").getAsString());
        Ltl.await("pending list emptied", () -> "0".equals(count.getText().toString()));
    }

    /** Nothing scanned: submit shows the screen's message; an unknown waybill shows the lookup's message. */
    @Test
    public void emptySubmitAndUnknownWaybill() throws Exception {
        Activity home = driver.home("100001", "123456");
        Ltl.tapMenu(home, "logistics");
        SinglePlaneLogisticsActivity screen = Ltl.next(driver, SinglePlaneLogisticsActivity.class);

        screen.findViewById(R.id.tv_sp_submit).performClick();
        assertEquals("无可提交任务", AppDriver.toast());
        // The screen refuses an empty submit before any ACCT_65 request goes out.
        assertTrue(driver.server.calls("ACCT_65").isEmpty());

        scan("DPL000000000009001");
        Ltl.await("lookup message", () -> "运单不存在,请重新扫描".equals(AppDriver.toast()));
        // The unknown waybill was still looked up with ACCT_64, carrying the user's department
        // D001; the pending count stays 0.
        assertEquals("D001", driver.server.calls("ACCT_64").get(0).req.get("departDeptCode"));
        assertEquals("0", ((TextView) screen.findViewById(R.id.tv_sp_poll)).getText().toString());
    }

    /** A code with neither a serial nor a waybill kept on the device: the scan result carries the scanned code. */
    @Test
    public void scanResultOfACodeNotKeptLocally() throws Exception {
        Activity home = driver.home("100001", "123456");
        Ltl.tapMenu(home, "logistics");
        SinglePlaneLogisticsActivity screen = Ltl.next(driver, SinglePlaneLogisticsActivity.class);

        // The helper is built directly on the open screen with the courier code, bypassing the
        // scan path.
        SinglePlaneScanHelper helper = new SinglePlaneScanHelper(screen, "100001");
        // Nothing is stored for this code, so the local lookup returns false.
        assertFalse(helper.lookupScanCode("DPL000000000009001"));
        // Passing null stands for no local match; the result is type 8 and still carries the
        // scanned code.
        SPScanResultBean result = helper.handleScanResult(null);
        assertEquals(8, result.getResultType());
        assertEquals("DPL000000000009001", result.getOddNumber());
    }

    /** Two codes scanned before the first lookup answers: each waybill marks the piece its own code names. */
    @Test
    public void twoQuickScansMarkEachWaybillsOwnPiece() throws Exception {
        driver.server.store().add("ltlWaybills", waybill("DPL000000000001", 3, 10.0, 0.1));
        driver.server.store().add("ltlWaybills", waybill("DPL000000000002", 3, 20.0, 0.2));
        Activity home = driver.home("100001", "123456");
        Ltl.tapMenu(home, "logistics");
        SinglePlaneLogisticsActivity screen = Ltl.next(driver, SinglePlaneLogisticsActivity.class);

        // piece 2 of the first, then piece 3 of the second, with no idling in between
        driver.app.sendBroadcast(new Intent("com.honeywell.depponbroadcast").putExtra("data", "DPL0000000000010002"));
        // Sent at once, with no idle, so this code arrives while the first lookup is still
        // pending.
        driver.app.sendBroadcast(new Intent("com.honeywell.depponbroadcast").putExtra("data", "DPL0000000000020003"));
        TextView count = screen.findViewById(R.id.tv_sp_poll);
        Ltl.await("two waybills pending", () -> "2".equals(count.getText().toString()));
        // Reads the serials kept on the device for each waybill's pieces.
        SinglePlaneSerialsBeanRepository serials = new SinglePlaneSerialsBeanRepository(screen);
        assertEquals("Y", serials.findUnprintedSerial("DPL0000000000010002", "100001").getIsScaned());
        // Piece 3 of the first waybill stays unscanned. The second code must mark only its own
        // waybill's piece, not the matching piece number of the waybill looked up first.
        assertEquals("N", serials.findUnprintedSerial("DPL0000000000010003", "100001").getIsScaned());
        assertEquals("Y", serials.findUnprintedSerial("DPL0000000000020003", "100001").getIsScaned());
    }
}

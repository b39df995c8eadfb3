/*
 * Drives a big-customer task from its waybill screen into the camera scan screen and feeds decoded
 * numbers straight to the scanner view. It then checks each outcome against the scan screen's
 * result list and the server's stored waybills. setUp logs in one courier and seeds one abnormal
 * order, so exactly one number is answered with an interception. Each test first calls
 * BigCustomerScaleTest's runningTask and then its openTask, which returns the task's waybill
 * screen. Each scan is awaited on the size of the result list, because every locally judged or
 * uploaded scan appends one row.
 */
package com.brilarix.pma.android.bigcustomer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;
import android.widget.TextView;

import com.brilarix.pma.android.AppDriver;
import com.brilarix.pma.android.R;
import com.brilarix.pma.android.entitys.ScanResultbeanNew;
import com.brilarix.pma.android.printing.PrintScreens;
import com.brilarix.pma.android.ui.Mime.bigCustomer.details.BigCustomerWaybillScanActivity;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import cn.bingoogolapple.qrcode.zbar.ZBarView;
import standin.StandInServer;

/**
 * Camera scans into a big-customer task: from the task's waybill screen (volume typed) the camera screen; a
 * number of the wrong form and a repeat are refused locally, an intercepted one shows the stand-in's interception,
 * a clean one is uploaded and counted.
 */
@RunWith(RobolectricTestRunner.class)
public class BigCustomerScanTest {

    private AppDriver driver;

    @Before
    public void setUp() throws Exception {
        driver = new AppDriver(StandInServer.user("100001", "张三", "D001", "测试营业部", "123456"));
        // the scan sounds play on the device's speaker
        ShadowMediaPlayer.setMediaInfoProvider(dataSource -> new ShadowMediaPlayer.MediaInfo());
        // This record, stored under abnormalOrders, makes the server treat its number as
        // intercepted. Its feedbackInfo text is appended to the interception message, which is why
        // the asserted dialog text ends with it.
        Map<String, Object> held = new LinkedHashMap<>();
        held.put("waybillNumber", "8012345679");
        held.put("feedbackInfo", "，客户要求退回");
        driver.server.store().add("abnormalOrders", held);
    }

    @After
    public void tearDown() {
        driver.stop();
    }

    @Test
    public void localAndRemoteChecks() throws Exception {
        BigCustomerScaleTest.runningTask(driver, "BT0002");
        Activity waybills = BigCustomerScaleTest.openTask(driver);
        ((EditText) waybills.findViewById(R.id.et_bigCustomer_volume)).setText("0.05");
        ((EditText) waybills.findViewById(R.id.et_bigCustomer_weight)).setText("8");
        // Volume and weight are typed before the scan icon is pressed. The weight typed here is
        // the one found on the uploaded waybill.
        waybills.findViewById(R.id.common_iv_scan_one).performClick();
        Activity scan = driver.next(5000);
        assertTrue("opened " + scan, scan instanceof BigCustomerWaybillScanActivity);
        ZBarView camera = scan.findViewById(R.id.zbarview);
        // The activity's private scanResults list is read by reflection and kept by reference, so
        // the awaits below see rows the screen appends later.
        List<ScanResultbeanNew> rows = ReflectionHelpers.getField(scan, "scanResults");

        // onPostParseData hands the number to the screen as if the camera had decoded it, with no
        // preview involved.
        camera.onPostParseData("8012345678");
        PrintScreens.await("uploaded", 15000, () -> rows.size() == 1);
        // Result type 1 marks an accepted upload, and the store then holds one waybill tagged with
        // the running task code.
        assertEquals(1, rows.get(0).getResultType());
        assertEquals("BT0002", driver.server.store().list("bigCustomerWaybills").get(0).get("taskCode").getAsString());
        // The typed text "8" arrives as the number 8.0.
        assertEquals(8.0, driver.server.store().list("bigCustomerWaybills").get(0).get("weight").getAsDouble(), 0.001);

        // The same number scanned again is refused by the app: a second row carries the repeat
        // message, and the store still holds a single waybill at the end.
        camera.onPostParseData("8012345678");
        PrintScreens.await("repeat", 5000, () -> rows.size() == 2);
        assertEquals("该任务已扫描", rows.get(1).getScanResult());

        // A five-digit number fails the app's form check and adds a third row without any upload.
        camera.onPostParseData("80123");
        PrintScreens.await("form", 5000, () -> rows.size() == 3);
        assertEquals("单号不符合规则.", rows.get(2).getScanResult());

        // The seeded number opens a dialog instead of adding a row, so the rows stay at 3 and
        // nothing more is stored.
        camera.onPostParseData("8012345679");
        PrintScreens.await("intercepted", 15000, () -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().isShowing());
        assertEquals("该单号8012345679为拦截件，客户要求退回",
                ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_message)).getText().toString());
        assertEquals(1, driver.server.store().list("bigCustomerWaybills").size());
        assertEquals(3, rows.size());
    }

    /** A packaging fee and a declared value with a fraction go up as typed. */
    @Test
    public void feesWithAFractionSentAsTyped() throws Exception {
        BigCustomerScaleTest.runningTask(driver, "BT0003");
        Activity waybills = BigCustomerScaleTest.openTask(driver);
        ((EditText) waybills.findViewById(R.id.et_bigCustomer_volume)).setText("0.05");
        ((EditText) waybills.findViewById(R.id.et_bigCustomer_weight)).setText("8");
        ((EditText) waybills.findViewById(R.id.et_bigCustomer_packaging)).setText("0.1");
        ((EditText) waybills.findViewById(R.id.et_bigCustomer_supportValue)).setText("100.3");
        waybills.findViewById(R.id.common_iv_scan_one).performClick();
        Activity scan = driver.next(5000);
        ZBarView camera = scan.findViewById(R.id.zbarview);
        List<ScanResultbeanNew> rows = ReflectionHelpers.getField(scan, "scanResults");

        // A single scan uploads one waybill carrying all four typed values.
        camera.onPostParseData("8012345670");
        PrintScreens.await("uploaded", 15000, () -> rows.size() == 1);
        assertEquals(1, rows.get(0).getResultType());
        JsonObject sent = driver.server.store().list("bigCustomerWaybills").get(0);
        // The fractional fees arrive as the strings typed, not rounded or reformatted.
        assertEquals("0.1", sent.get("packageFee").getAsString());
        assertEquals("100.3", sent.get("declaredValue").getAsString());
    }
}

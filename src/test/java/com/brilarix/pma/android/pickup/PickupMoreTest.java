package com.brilarix.pma.android.pickup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import com.brilarix.pma.android.AppDriver;
import com.brilarix.pma.android.R;
import com.brilarix.pma.android.ui.Mime.imageUpload.ExpSignatureActivity;
import com.brilarix.pma.android.ui.Mime.imageUpload.fragment.ImageUploadingFragment;
import android.support.design.widget.TabLayout;
import android.widget.ImageView;
import com.brilarix.pma.android.ui.Mime.signPickUp.SignPickUpActivity;
import com.brilarix.pma.android.ui.Mime.signPickUp.details.SignPickUpDetailsActivity;
import com.brilarix.pma.android.ui.Mime.signPickUp.batchSubmitPU.BatchSubmitPUActivity;
import com.brilarix.pma.android.ui.Mime.signPickUp.batchSubmitPU.BatchSubmitPUScanActivity;
import com.brilarix.pma.android.entitys.ScanResultbeanNew;
import com.brilarix.pma.android.greendao.dao.DaoManager;
import org.robolectric.util.ReflectionHelpers;
import android.Manifest;
import java.util.List;
import com.brilarix.pma.android.ui.Mime.signPickUp.fragment.ExpSignPUFragment;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;
import java.util.HashMap;
import android.content.Intent;
import com.brilarix.pma.android.ui.Mime.deliveryTransfer.DeliveryTransferManageActivity;
import com.brilarix.pma.android.ui.Mime.deliveryTransfer.transfer.TransferActivity;
import com.brilarix.pma.android.ui.Mime.deliveryTransfer.transferCreate.TransferCreateActivity;
import java.util.Map;
import com.brilarix.pma.android.ui.Mime.imageUpload.fragment.ExpSignatureFragment;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;

import standin.StandInServer;

/** More pickup jobs from the home menu: the e-signature pad, express batch self-pickup, inbound handover. */
@RunWith(RobolectricTestRunner.class)
public class PickupMoreTest {

    private AppDriver driver;
    /**
     * The activity reached after login; every test opens its screen from here.
     */
    private Activity home;

    @Before
    public void setUp() throws Exception {
        // a fresh local database each test (the app keeps its session in statics)
        DaoManager.getInstance().closeAll();
        // Runs after closeAll, so the old master is closed before the static reference to it is
        // dropped; the next DaoManager use then has no master left over from a previous test.
        ReflectionHelpers.setStaticField(DaoManager.class, "daoMaster", null);
        // The user is employee 100001 in department D001 with password 123456; the later
        // assertions on empCode, operaNo, deptCode and departmentCode expect these values.
        driver = new AppDriver(StandInServer.user("100001", "张三", "D001", "测试营业部", "123456"));
        // Gives every data source an empty MediaInfo, so MediaPlayer calls under the shadow have
        // media info for any source instead of failing.
        ShadowMediaPlayer.setMediaInfoProvider(dataSource -> new ShadowMediaPlayer.MediaInfo());
        home = driver.home("100001", "123456");
    }

    @After
    public void tearDown() {
        driver.stop();
    }

    /** The view of the screen's fragment of this class. */
    private static View fragmentView(Activity screen, Class<?> type) {
        // Casts to AppCompatActivity to reach the support fragment manager, so the screen must be
        // one.
        for (Fragment f : ((AppCompatActivity) screen).getSupportFragmentManager().getFragments()) {
            // isInstance also accepts subclasses, and the first matching fragment in the manager's
            // list wins.
            if (type.isInstance(f)) {
                return f.getView();
            }
        }
        // Throwing an AssertionError makes the test fail with the missing fragment type's name.
        throw new AssertionError("no " + type.getSimpleName());
    }

    /** Draws a stroke on the pad (down, move, up). */
    private static void draw(View pad) {
        // An unmeasured view has width 0 under Robolectric, and giving it 600x300 bounds puts all
        // three points, (20,20), (200,150) and (400,60), inside it.
        if (pad.getWidth() == 0) {
            pad.layout(0, 0, 600, 300);
        }
        // One down time is shared by the whole gesture, and event times step by 10 ms: t, t+10,
        // t+20.
        long t = SystemClock.uptimeMillis();
        float[][] points = {{20, 20}, {200, 150}, {400, 60}};
        int[] actions = {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP};
        for (int i = 0; i < actions.length; i++) {
            // The arguments are down time, event time, action, x, y and a meta state of 0.
            MotionEvent e = MotionEvent.obtain(t, t + i * 10, actions[i], points[i][0], points[i][1], 0);
            pad.dispatchTouchEvent(e);
            // Returns the event to the pool once the view has handled it.
            e.recycle();
        }
    }

    /** E-signature of an express waybill: type it, sign on the pad, submit; the stand-in keeps the image. */
    @Test
    public void expressSignature() throws Exception {
        Activity screen = PickupScreens.tapMenu(driver, home, "signForSignature");
        assertTrue("opened " + screen, screen instanceof ExpSignatureActivity);
        // Gives the screen 300 ms of idle time to finish setting up before the number is typed.
        driver.idle(300);
        ((EditText) screen.findViewById(R.id.common_et_search)).setText("5123456789");
        // The fragment's root view; the pad and the submit button are looked up inside it.
        View pad = fragmentView(screen, ExpSignatureFragment.class);
        // nothing drawn yet
        pad.findViewById(R.id.common_tv_button_two).performClick();
        assertEquals("请先签字在提交", PickupScreens.toast());

        // Draws a stroke on the pad before the second submit, so this time it gets past the
        // empty-pad check.
        draw(pad.findViewById(R.id.lpv_exp));
        pad.findViewById(R.id.common_tv_button_two).performClick();
        // The submit only goes ahead after the confirm popup's OK is clicked.
        shadowOf(driver.app).getLatestPopupWindow().getContentView().findViewById(R.id.llt_confirm_ok).performClick();

        assertEquals("签名提交成功.", PickupScreens.toast());
        JsonObject sign = driver.server.store().find("expSignatures", "waybillNo", "5123456789");
        // PDA_05 is the function code sent for this screen; the employee and department come from
        // the user set up in setUp.
        assertEquals("PDA_05", sign.get("functionCode").getAsString());
        assertEquals("100001", sign.get("empCode").getAsString());
        assertEquals("D001", sign.get("deptCode").getAsString());
        // The signature image must have been sent as a non-empty string.
        assertTrue(sign.get("image").getAsString().length() > 0);
        // A successful submit empties the waybill field.
        assertEquals("", ((EditText) screen.findViewById(R.id.common_et_search)).getText().toString());
    }

    /** Express waybill photo from the e-signature screen's upload tab: type the waybill, pick a photo, submit. */
    @Test
    public void expressSignatureWaybillPhoto() throws Exception {
        // Storage permissions are granted before the screen opens, ahead of the photo pick.
        shadowOf(driver.app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Activity screen = PickupScreens.tapMenu(driver, home, "signForSignature");
        ((TabLayout) screen.findViewById(R.id.image_table)).getTabAt(1).select();
        // Lets the tab switch settle before the number is typed.
        driver.idle(300);
        ((EditText) screen.findViewById(R.id.common_et_search)).setText("5123456789");
        // The upload fragment is picked by its "upload" mode field because several
        // ImageUploadingFragment instances can sit in the manager; the last match is kept.
        View tab = null;
        for (Fragment f : ((AppCompatActivity) screen).getSupportFragmentManager().getFragments()) {
            if (f instanceof ImageUploadingFragment && "upload".equals(ReflectionHelpers.getField(f, "mode"))) {
                tab = f.getView();
            }
        }
        tab.findViewById(R.id.tv_image_submit).performClick();
        // Submitting with no photo chosen only shows this toast.
        assertEquals("请先选择图片.", PickupScreens.toast());

        PickupScreens.pickPhoto(driver, screen, tab.findViewById(R.id.rl_au_camera));
        ImageView photo = tab.findViewById(R.id.iv_au);
        // The photo appears asynchronously, so the test waits for the drawable before it submits.
        PickupScreens.await(() -> photo.getDrawable() != null);
        tab.findViewById(R.id.tv_image_submit).performClick();

        PickupScreens.await(() -> driver.server.store().find("waybillImages", "waybillNo", "5123456789") != null);
        JsonObject image = driver.server.store().find("waybillImages", "waybillNo", "5123456789");
        // operaNo holds the employee code of the logged-in user.
        assertEquals("100001", image.get("operaNo").getAsString());
        assertTrue(image.get("image").getAsString().length() > 0);

        // the message, the number and the photo cleared: the next waybill waits for its own photo
        assertEquals("图片上传成功.", PickupScreens.toast());
        assertEquals("", ((EditText) screen.findViewById(R.id.common_et_search)).getText().toString());
        // After success the drawable's bitmap is null, which means the photo was cleared.
        assertNull(((BitmapDrawable) photo.getDrawable()).getBitmap());
        ((EditText) screen.findViewById(R.id.common_et_search)).setText("5123456790");
        // A new number with no new photo is refused, which shows the earlier photo is not reused.
        tab.findViewById(R.id.tv_image_submit).performClick();
        assertEquals("请先选择图片.", PickupScreens.toast());
    }

    /** The e-signature screen turned (recreated): its upload tab still takes a photo and uploads it. */
    @Test
    public void expressSignatureWaybillPhotoAfterTurningTheScreen() throws Exception {
        shadowOf(driver.app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        PickupScreens.tapMenu(driver, home, "signForSignature");
        // Recreates the top activity, as a rotation would, and returns the new instance; all
        // lookups that follow use it.
        Activity screen = driver.recreateTop();
        ((TabLayout) screen.findViewById(R.id.image_table)).getTabAt(1).select();
        driver.idle(300);
        ((EditText) screen.findViewById(R.id.common_et_search)).setText("5123456789");
        // Takes the fragment at index 1, relying on the upload tab holding that position in the
        // manager's list after recreation.
        View tab = ((AppCompatActivity) screen).getSupportFragmentManager().getFragments().get(1).getView();
        PickupScreens.pickPhoto(driver, screen, tab.findViewById(R.id.rl_au_camera));
        ImageView photo = tab.findViewById(R.id.iv_au);
        PickupScreens.await(() -> photo.getDrawable() != null);
        tab.findViewById(R.id.tv_image_submit).performClick();
        PickupScreens.await(() -> driver.server.store().find("waybillImages", "waybillNo", "5123456789") != null);
        assertEquals("图片上传成功.", PickupScreens.toast());
    }

    /** Express self-pickup batch sign: the department's waybill comes down, select all, sign, confirm the amount. */
    @Test
    public void expressBatchSelfPickupSign() throws Exception {
        Map<String, Object> w = new HashMap<>();
        // The key is spelled "waybillNO"; deptCode D001 matches the user's department, so this row
        // is offered to that user.
        w.put("waybillNO", "5123456789");
        w.put("receiver", "李四");
        w.put("receiverPhone", "13800000000");
        // 20 collected plus 10 COD gives the 30.0 total in the confirm text below.
        w.put("collectionPaidAmount", 20);
        w.put("waybillCodAmount", 10);
        w.put("deptCode", "D001");
        driver.server.store().add("expPickupWaybills", w);

        Activity screen = PickupScreens.tapMenu(driver, home, "SignLogistics");
        assertTrue("opened " + screen, screen instanceof SignPickUpActivity);
        View tab = fragmentView(screen, ExpSignPUFragment.class);
        RecyclerView rows = tab.findViewById(R.id.recycler_pu_exp);
        // The list loads asynchronously, so the test waits for exactly one row.
        PickupScreens.await(() -> rows.getAdapter().getItemCount() == 1);

        tab.findViewById(R.id.sign_pu_checked_all).performClick();
        tab.findViewById(R.id.tv_pu_exp_sign).performClick();
        // Waits up to 5000 ms for the batch screen that the sign button starts.
        Activity batch = driver.next(5000);
        assertTrue("opened " + batch, batch instanceof BatchSubmitPUActivity);
        assertEquals("已选件数 : 1 件", ((TextView) batch.findViewById(R.id.tv_submit_count)).getText().toString());

        batch.findViewById(R.id.tv_batch_submit).performClick();
        View ask = shadowOf(driver.app).getLatestPopupWindow().getContentView();
        // 1 waybill with a receivable amount: collectionPaidAmount 20 + waybillCodAmount 10 =
        // 30.0.
        assertEquals("您所签收的任务里面包含1票有应收代付金额货物,合计共30.0元,请确认是否签收.",
                ((TextView) ask.findViewById(R.id.text_confirm_content)).getText().toString());
        ask.findViewById(R.id.llt_confirm_ok).performClick();

        assertEquals("提交成功1件,失败0件.", PickupScreens.toast());
        // Reads the first element of submitWaybill in the body of the first pmaBatchSign call.
        JsonObject sent = driver.server.calls("/pimp-pma-app/pmaOperation/pmaBatchSign").get(0).req.body.getAsJsonObject()
                .getAsJsonArray("submitWaybill").get(0).getAsJsonObject();
        assertEquals("5123456789", sent.get("waybillNo").getAsString());
        assertEquals("NORMAL_SIGN", sent.get("signoffSituation").getAsString());
        // The signer name is the receiver from the seeded row.
        assertEquals("李四", sent.get("signerName").getAsString());
        assertEquals("D001", sent.get("departmentCode").getAsString());
        // After the submit the batch screen finishes and the e-signature screen opens with the
        // signed waybill already filled in.
        assertTrue(batch.isFinishing());
        Activity next = driver.next(5000);
        assertTrue("opened " + next, next instanceof ExpSignatureActivity);
        assertEquals("5123456789", ((EditText) next.findViewById(R.id.common_et_search)).getText().toString());
    }

    /** Batch self-pickup by camera: one row chosen, then scans add a plain waybill and refuse the others. */
    @Test
    public void batchSelfPickupScannedByCamera() throws Exception {
        // Each pair is a waybill and its passSingMark; the Y on the second waybill is what makes
        // the scan refuse it later.
        String[][] seeds = {{"5123456789", "N"}, {"5123456790", "Y"}, {"5123456791", "N"}};
        for (String[] seed : seeds) {
            Map<String, Object> w = new HashMap<>();
            w.put("waybillNO", seed[0]);
            w.put("receiver", "李四");
            w.put("receiverPhone", "13800000000");
            w.put("passSingMark", seed[1]);
            w.put("deptCode", "D001");
            driver.server.store().add("expPickupWaybills", w);
        }
        shadowOf(driver.app).grantPermissions(Manifest.permission.CAMERA);
        Activity screen = PickupScreens.tapMenu(driver, home, "SignLogistics");
        View tab = fragmentView(screen, ExpSignPUFragment.class);
        RecyclerView rows = tab.findViewById(R.id.recycler_pu_exp);
        PickupScreens.await(() -> rows.getAdapter().getItemCount() == 3);
        // Row order is not assumed; the row to select is found by its waybill text.
        for (int pos = 0; pos < 3; pos++) {
            View row = PickupScreens.rowView(rows, pos);
            if ("5123456789".equals(((TextView) row.findViewById(R.id.text_sign_exp_pu_waybilno)).getText().toString())) {
                row.findViewById(R.id.llt_sign_exp_pu_waybilno_select).performClick();
            }
        }
        tab.findViewById(R.id.tv_pu_exp_sign).performClick();
        Activity batch = driver.next(5000);
        assertEquals("已选件数 : 1 件", ((TextView) batch.findViewById(R.id.tv_submit_count)).getText().toString());

        batch.findViewById(R.id.common_iv_scan_one).performClick();
        // The scan icon starts the camera screen, which the driver returns within 5000 ms.
        Activity camera = driver.next(5000);
        assertTrue("opened " + camera, camera instanceof BatchSubmitPUScanActivity);
        // Feeds the three codes to the camera screen; the results come back in the same order.
        List<ScanResultbeanNew> results = AppDriver.spot(camera, "5123456789", "5123456790", "5123456791");
        // 5123456789 was already selected on the list, so scanning it is refused as a duplicate.
        assertEquals("该运单已添加,请勿重复扫描", results.get(0).getScanResult());
        assertEquals("口令签收货物不允许批量签收.", results.get(1).getScanResult());
        // The third code is accepted, and the piece count goes from the 1 selected to 2.
        assertEquals(2, results.get(2).getScannedPiece());
        camera.onBackPressed();
        // Delivers the camera screen's result back to the batch screen after the back press.
        AppDriver.back(batch, camera);
        assertEquals("已选件数 : 2 件", ((TextView) batch.findViewById(R.id.tv_submit_count)).getText().toString());
    }

    /** Self-pickup of one express waybill: its row opens the details, a normal sign is confirmed and sent. */
    @Test
    public void expressSelfPickupDetailsSign() throws Exception {
        Map<String, Object> w = new HashMap<>();
        w.put("waybillNO", "5123456789");
        w.put("receiver", "李四");
        w.put("receiverPhone", "13800000000");
        w.put("collectionPaidAmount", 20);
        w.put("waybillCodAmount", 10);
        w.put("deptCode", "D001");
        driver.server.store().add("expPickupWaybills", w);

        Activity screen = PickupScreens.tapMenu(driver, home, "SignLogistics");
        RecyclerView rows = fragmentView(screen, ExpSignPUFragment.class).findViewById(R.id.recycler_pu_exp);
        PickupScreens.await(() -> rows.getAdapter().getItemCount() == 1);
        // Tapping the row opens the details screen for that waybill, not the batch screen.
        PickupScreens.tapRow(rows, 0);
        Activity details = driver.next(5000);
        assertTrue("opened " + details, details instanceof SignPickUpDetailsActivity);
        assertEquals("李四", ((TextView) details.findViewById(R.id.text_sign_exp_pu_name)).getText().toString());

        details.findViewById(R.id.llt_sign_exp_pu_submit).performClick();
        View ask = shadowOf(driver.app).getLatestPopupWindow().getContentView();
        // Same sum as the batch case: 20 + 10 = 30.0.
        assertEquals("该运单需收费30.0元，是否确认签收？", ((TextView) ask.findViewById(R.id.text_confirm_content)).getText().toString());
        ask.findViewById(R.id.llt_confirm_ok).performClick();
        Activity next = driver.next(5000);
        assertTrue("opened " + next, next instanceof ExpSignatureActivity);
        // Confirming finishes the details screen and moves on to the e-signature screen.
        assertTrue(details.isFinishing());
        JsonObject sent = driver.server.calls("/pimp-pma-app/pmaOperation/pmaBatchSign").get(0).req.body.getAsJsonObject()
                .getAsJsonArray("submitWaybill").get(0).getAsJsonObject();
        assertEquals("5123456789", sent.get("waybillNo").getAsString());
        // This path sends the state as signState, where the batch path used signoffSituation.
        assertEquals("NORMAL_SIGN", sent.get("signState").getAsString());
    }

    /**
     * Inbound handover: the arriving vehicle is offered, the task is created for it and opens with the vehicle's
     * waybills (WK_DERY_25) listed unscanned; one is scanned and the task submitted: only the scanned one goes.
     */
    @Test
    public void inboundHandover() throws Exception {
        Map<String, Object> car = new HashMap<>();
        car.put("vehicleNO", "沪A12345");
        car.put("vehicleTaskDetailNO", "VT001");
        car.put("deptCode", "D001");
        // The vehicle belongs to department D001, so it is offered to this user.
        driver.server.store().add("transferCars", car);
        Map<String, Object> w = new HashMap<>();
        w.put("waybillNo", "5123456789");
        w.put("vehicleNo", "沪A12345");
        driver.server.store().add("kdrkWaybills", w);
        Map<String, Object> w2 = new HashMap<>();
        w2.put("waybillNo", "5123456790");
        w2.put("vehicleNo", "沪A12345");
        // Two waybills ride the offered vehicle and a third rides another, so the task should list
        // 2 rows.
        driver.server.store().add("kdrkWaybills", w2);
        Map<String, Object> other = new HashMap<>();
        other.put("waybillNo", "5123456791");
        other.put("vehicleNo", "沪B99999");
        driver.server.store().add("kdrkWaybills", other);

        Activity manage = PickupScreens.tapMenu(driver, home, "EXPRESSDELIVERY");
        assertTrue("opened " + manage, manage instanceof DeliveryTransferManageActivity);
        manage.findViewById(R.id.flb_add).performClick();
        Activity create = driver.next(5000);
        assertTrue("opened " + create, create instanceof TransferCreateActivity);
        // The vehicle list loads asynchronously, so the test waits until its plate shows on the
        // create screen.
        PickupScreens.await(() -> AppDriver.texts(create).contains("沪A12345"));
        create.findViewById(R.id.common_tv_button_two).performClick();
        assertEquals("新建交接任务成功", PickupScreens.toast());
        JsonObject task = driver.server.store().list("transfers").get(0);
        // KDRK is the transfer type stored for an inbound handover.
        assertEquals("KDRK", task.get("transferType").getAsString());
        assertEquals("沪A12345", task.get("arrivalVehicleNO").getAsString());

        Intent result = shadowOf(create).getResultIntent();
        // Hands the create screen's result intent to the manage screen with result code 2, against
        // the intent manage started for result; this makes manage open the task.
        shadowOf(manage).receiveResult(shadowOf(manage).getNextStartedActivityForResult().intent, 2, result);
        Activity transfer = driver.next(5000);
        assertTrue("opened " + transfer, transfer instanceof TransferActivity);
        RecyclerView listed = transfer.findViewById(R.id.transfer_one_recycler);
        // The adapter can still be null while loading; 2 rows rather than 3 shows the other
        // vehicle's waybill was left out.
        PickupScreens.await(() -> listed.getAdapter() != null && listed.getAdapter().getItemCount() == 2);
        // The WK_DERY_25 request asked for the waybills of this task's vehicle.
        assertEquals("沪A12345", driver.server.calls("WK_DERY_25").get(0).req.bodyObject().get("vehicleNo").getAsString());

        ((TransferActivity) transfer).onScanResult("5123456789");
        // Lets the scan be applied before submitting.
        driver.idle(300);
        transfer.findViewById(R.id.waybill_tv_submit).performClick();
        shadowOf(driver.app).getLatestPopupWindow().getContentView().findViewById(R.id.llt_confirm_ok).performClick();
        assertEquals("交接单" + task.get("deliverNO").getAsString() + "提交成功", PickupScreens.toast());
        JsonObject sent = driver.server.store().find("transferWaybills", "waybillNo", "5123456789");
        assertEquals("Y", sent.get("submitted").getAsString());
        // Only the scanned waybill is stored, marked submitted with status PRE_DELIVER.
        assertEquals("PRE_DELIVER", sent.get("deliverStatus").getAsString());
        // The unscanned waybill from the same vehicle was not sent.
        assertEquals(null, driver.server.store().find("transferWaybills", "waybillNo", "5123456790"));
        // A successful submit finishes the task screen.
        assertTrue(transfer.isFinishing());
    }
}

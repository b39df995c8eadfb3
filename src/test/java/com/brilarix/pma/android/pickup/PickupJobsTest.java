/*
 * Drives the pickup-side jobs through the app's screens under Robolectric, starting each one from
 * the home menu of a signed-in user. The jobs are self-pickup signing, handover tasks, photo
 * uploads and sign SMS. Before each test, setUp clears the app's database static, builds an
 * AppDriver for user 100001 of D001, makes media playback succeed, and signs in to reach home.
 * Tests type and tap on the live views and feed camera and gallery results through AppDriver
 * helpers. They check toasts, the records in driver.server's store and the local stores. Where one
 * screen starts another for a result, the tests hand the result back themselves with
 * receiveResult. Four private helpers are shared by several tests: ltlWaybill, openLtlSelfPickup,
 * storeWaybillToMessage and openPreDeliverySms.
 */
package com.brilarix.pma.android.pickup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.telephony.SmsManager;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;
import com.brilarix.pma.android.entitys.MessageBean;
import com.brilarix.pma.android.greendao.dao.MessageRepository;

import com.brilarix.pma.android.AppDriver;
import com.brilarix.pma.android.R;
import com.brilarix.pma.android.ui.Mime.deliveryTransfer.DeliveryTransferManageActivity;
import com.brilarix.pma.android.ui.Mime.deliveryTransfer.transfer.TransferActivity;
import com.brilarix.pma.android.ui.Mime.deliveryTransfer.transfer.scan.TransferScanActivity;
import com.brilarix.pma.android.ui.Mime.deliveryTransfer.transferCreate.TransferCreateActivity;
import com.brilarix.pma.android.ui.Mime.imageUpload.ExpSignatureActivity;
import com.brilarix.pma.android.ui.Mime.imageUpload.ImageUploadingFourActivity;
import com.brilarix.pma.android.ui.Mime.imageUpload.ImageUploadingTwoActivity;
import com.brilarix.pma.android.ui.Mime.imageUpload.ImageUploadingThreeActivity;
import com.brilarix.pma.android.ui.Mime.imageUpload.fragment.ImageUploadingFourOneFragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import com.brilarix.pma.android.entitys.response.sign.entity.SignExpWaybillEntity;
import com.brilarix.pma.android.greendao.dao.SignExpWaybillStore;
import com.brilarix.pma.android.greendao.dao.DaoManager;
import com.brilarix.pma.android.ui.Mime.sendMessage.MessageTemplateActiviity;
import com.brilarix.pma.android.ui.Mime.sendMessage.SignSendMessageActivity;
import com.brilarix.pma.android.ui.Mime.sendMessage.SendMessageScanActivity;
import com.brilarix.pma.android.entitys.ScanResultbeanNew;
import java.util.List;
import com.brilarix.pma.android.ui.Mime.sendMessage.fragment.DefaultFragment;
import com.brilarix.pma.android.ui.Mime.sendMessage.fragment.IndividualityFragment;
import com.brilarix.pma.android.ui.Mime.signPickUp.SignPickUpActivity;
import com.brilarix.pma.android.utils.UserManager;
import com.android.internal.telephony.ISms;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowServiceManager;
import org.robolectric.shadows.ShadowSmsManager;
import org.robolectric.util.ReflectionHelpers;

import java.net.InetAddress;
import java.net.ServerSocket;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import standin.StandInServer;

/** The jobs of pickup signing, handover, photos, SMS and agent points, each from the home menu. */
@RunWith(RobolectricTestRunner.class)
public class PickupJobsTest {

    /**
     * Rebuilt in every setUp; home is the signed-in home screen that each test's tapMenu starts
     * from.
     */
    private AppDriver driver;
    private Activity home;

    @Before
    public void setUp() throws Exception {
        // a fresh local database each test (the app keeps its session in statics)
        DaoManager.getInstance().closeAll();
        // Both steps run before the AppDriver is built, so the app starts the test with the static
        // daoMaster field cleared.
        ReflectionHelpers.setStaticField(DaoManager.class, "daoMaster", null);
        driver = new AppDriver(StandInServer.user("100001", "张三", "D001", "测试营业部", "123456"));
        // the scan sounds play on the device's speaker
        ShadowMediaPlayer.setMediaInfoProvider(dataSource -> new ShadowMediaPlayer.MediaInfo());
        // Signs in with user 100001 and password 123456 and returns the home activity.
        home = driver.home("100001", "123456");
    }

    @After
    public void tearDown() {
        driver.stop();
    }

    /** LTL self-pickup: type the waybill, its details show, submit a normal sign with the receiver's name. */
    @Test
    public void ltlSelfPickupSign() throws Exception {
        // Two serials make the waybill two pieces, which the stored sign reports as signGoodsQty
        // 2.
        Map<String, Object> w = ltlWaybill("0001", "0002");
        w.put("receiveCustomerMobilephone", "13800000000");
        Activity screen = openLtlSelfPickup(w);

        screen.findViewById(R.id.llt_sign_lgc_submit).performClick();
        // The submit opens a popup asking for the receiver's name; the sign is only sent from its
        // confirm button.
        PopupWindow ask = shadowOf(driver.app).getLatestPopupWindow();
        ((EditText) ask.getContentView().findViewById(R.id.pop_et_name)).setText("李四");
        ask.getContentView().findViewById(R.id.pop_tv_confirm).performClick();

        assertEquals("签收成功", PickupScreens.toast());
        // A successful sign moves on to the signature screen.
        Activity next = driver.next(5000);
        assertTrue("opened " + next, next instanceof ExpSignatureActivity);
        JsonObject sign = driver.server.store().find("pickupSigns", "waybillNo", "DPL123456789012");
        assertEquals("李四", sign.get("deliverymanName").getAsString());
        assertEquals("NORMAL_SIGN", sign.get("situation").getAsString());
        assertEquals(2, sign.get("signGoodsQty").getAsInt());
        // The sign department is the signed-in user's own, D001.
        assertEquals("D001", sign.get("signDeptCode").getAsString());
    }

    /** LTL self-pickup on a network where the time host never answers: the sign gives up waiting and goes on the device clock. */
    @Test
    public void ltlSelfPickupSignOnASilentNetwork() throws Exception {
        // One serial is enough here; only the timing of the sign is under test.
        Activity screen = openLtlSelfPickup(ltlWaybill("0001"));
        screen.findViewById(R.id.llt_sign_lgc_submit).performClick();
        PopupWindow ask = shadowOf(driver.app).getLatestPopupWindow();
        ((EditText) ask.getContentView().findViewById(R.id.pop_et_name)).setText("李四");

        // the time host takes the request and answers nothing; it drops the request after 90 s
        ServerSocket silent = new ServerSocket(0, 1, InetAddress.getLoopbackAddress());
        Thread drop = new Thread(() -> {
            try {
                Thread.sleep(90000);
                silent.close();
            } catch (Exception ignored) {
            }
        });
        // A daemon thread does not keep the JVM alive, so the 90 s sleep cannot hold up the end of
        // the test run.
        drop.setDaemon(true);
        drop.start();
        // The previous port is saved so that only the confirm click's requests go to the silent
        // socket; the finally block restores the port and closes the socket even if the click
        // throws.
        String standIn = System.getProperty("pma.standin.port");
        System.setProperty("pma.standin.port", String.valueOf(silent.getLocalPort()));
        long start = System.currentTimeMillis();
        try {
            ask.getContentView().findViewById(R.id.pop_tv_confirm).performClick();
        } finally {
            System.setProperty("pma.standin.port", standIn);
            silent.close();
        }
        // The 60 s bound sits well under the 90 s drop, so passing means the app stopped waiting
        // on its own, not that the socket was closed on it.
        long took = System.currentTimeMillis() - start;
        assertTrue("the sign screen waited " + took + " ms", took < 60000);

        // The sign itself still reached the server with the port restored, so only the time lookup
        // met the silent socket.
        assertEquals("签收成功", PickupScreens.toast());
        JsonObject sign = driver.server.store().find("pickupSigns", "waybillNo", "DPL123456789012");
        assertEquals("李四", sign.get("deliverymanName").getAsString());
    }

    /**
     * LTL self-pickup with a damaged-goods sign: the photo screen refuses while a required photo is missing,
     * uploads the five photos as multipart, and the sign goes with the damaged type.
     */
    @Test
    public void ltlDamagedSignWithPhotos() throws Exception {
        // Storage permissions let the photo screen open the gallery without a permission prompt.
        shadowOf(driver.app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Activity screen = openLtlSelfPickup(ltlWaybill("0001"));
        screen.findViewById(R.id.ll_sign_lgc_type).performClick();
        android.widget.ListView types = shadowOf(driver.app).getLatestPopupWindow().getContentView()
                .findViewById(R.id.listview_select);
        // Position 2 in the sign-type list is the damaged type; choosing it shows a warning toast
        // about shortage and other exceptions happening together.
        types.performItemClick(null, 2, 2);
        assertTrue(PickupScreens.toast().startsWith("若内物短少与其他异常同时发生"));
        screen.findViewById(R.id.llt_sign_lgc_submit).performClick();
        // With a damaged type, submitting opens the photo screen instead of the name prompt.
        Activity photos = driver.next(5000);
        assertTrue("opened " + photos, photos instanceof ImageUploadingTwoActivity);
        RecyclerView slots = photos.findViewById(R.id.image_recyclerView);
        // Seven slots are offered, but the loop below fills only positions 0 to 4, and the screen
        // accepts that.
        assertEquals(7, slots.getAdapter().getItemCount());

        // one photo: the next required slot is named
        PickupScreens.tapRow(slots, 0);
        AppDriver.answerGallery(photos);
        PickupScreens.await(() -> PickupScreens.slotFilled(slots, 0));
        photos.findViewById(R.id.tv_bottom_submit).performClick();
        // Only slot 0 is filled, so the refusal names the next required photo, the label photo
        // showing the waybill number.
        assertEquals("标签照：可见单号为必传,请先选择照片.", PickupScreens.toast());

        for (int pos = 1; pos < 5; pos++) {
            PickupScreens.tapRow(slots, pos);
            AppDriver.answerGallery(photos);
            // The loop variable changes, so a final copy is taken for the lambda to capture.
            final int p = pos;
            PickupScreens.await(() -> PickupScreens.slotFilled(slots, p));
        }
        photos.findViewById(R.id.tv_bottom_submit).performClick();
        PickupScreens.await(photos::isFinishing);
        // A TreeSet sorts the photo types and drops duplicates, so the comparison does not depend
        // on upload order. Five distinct types show that each filled slot was sent as its own
        // type.
        java.util.Set<String> sent = new java.util.TreeSet<>();
        for (JsonObject photo : driver.server.store().list("exceptionPhotos")) {
            assertEquals("DPL123456789012", photo.get("waybillNo").getAsString());
            assertEquals("100001", photo.get("operaNo").getAsString());
            // The size field shows each stored photo carried some bytes.
            assertTrue(photo.get("size").getAsInt() > 0);
            sent.add(photo.get("photoType").getAsString());
        }
        assertEquals("[BREAK_POSITION, COMPLETE, IMPORTANT_POSITION, INNER_BUFFER, TAG]", sent.toString());

        // back on the sign screen the sign is confirmed with the receiver's name
        shadowOf(screen).receiveResult(shadowOf(screen).getNextStartedActivityForResult().intent, 3,
                shadowOf(photos).getResultIntent());
        PopupWindow ask = shadowOf(driver.app).getLatestPopupWindow();
        ((EditText) ask.getContentView().findViewById(R.id.pop_et_name)).setText("李四");
        ask.getContentView().findViewById(R.id.pop_tv_confirm).performClick();
        assertEquals("签收成功", PickupScreens.toast());
        // The stored sign carries the damaged situation in place of NORMAL_SIGN.
        assertEquals("UNNORMAL_BREAK", driver.server.store().find("pickupSigns", "waybillNo", "DPL123456789012")
                .get("situation").getAsString());
    }

    /** Person-to-person handover: create a task, scan a waybill into it, submit; the stand-in keeps both. */
    @Test
    public void personToPersonHandover() throws Exception {
        // HANDOVER is the home-menu key that opens the handover task list.
        Activity manage = PickupScreens.tapMenu(driver, home, "HANDOVER");
        assertTrue("opened " + manage, manage instanceof DeliveryTransferManageActivity);
        manage.findViewById(R.id.flb_add).performClick();
        Activity create = driver.next(5000);
        assertTrue("opened " + create, create instanceof TransferCreateActivity);
        // Confirms the new task with its default values; the task is stored and the create screen
        // finishes.
        create.findViewById(R.id.common_tv_button_two).performClick();
        assertEquals("新建交接任务成功", PickupScreens.toast());
        assertTrue(create.isFinishing());
        JsonObject task = driver.server.store().list("transfers").get(0);
        // The stored task is person-to-person (RR), and its handing employee is the signed-in
        // user.
        assertEquals("RR", task.get("transferType").getAsString());
        assertEquals("100001", task.get("deliverEmpNO").getAsString());

        // the task's result comes back to the list, which opens the task
        Intent result = shadowOf(create).getResultIntent();
        // Request code 2 returns the new task to the list, which then opens the task screen
        // itself.
        shadowOf(manage).receiveResult(shadowOf(manage).getNextStartedActivityForResult().intent, 2, result);
        Activity transfer = driver.next(5000);
        assertTrue("opened " + transfer, transfer instanceof TransferActivity);
        // Lets the task screen finish loading before a scan is delivered into it.
        driver.idle(300);
        ((TransferActivity) transfer).onScanResult("5123456789");
        driver.idle(300);
        transfer.findViewById(R.id.waybill_tv_submit).performClick();
        PopupWindow confirm = shadowOf(driver.app).getLatestPopupWindow();
        confirm.getContentView().findViewById(R.id.llt_confirm_ok).performClick();

        // deliverNO is the task number the server gave on creation; the success toast names it.
        assertEquals("交接单" + task.get("deliverNO").getAsString() + "提交成功", PickupScreens.toast());
        JsonObject waybill = driver.server.store().find("transferWaybills", "waybillNo", "5123456789");
        assertEquals(task.get("deliverNO").getAsString(), waybill.get("deliverNo").getAsString());
        // The scanned waybill is stored under that task number, in PRE_DELIVER status and marked
        // submitted.
        assertEquals("PRE_DELIVER", waybill.get("deliverStatus").getAsString());
        assertEquals("Y", waybill.get("submitted").getAsString());
        assertTrue(transfer.isFinishing());
    }

    /** Handover by camera: a waybill is scanned twice (the repeat refused) and a bad code once; back, it is submitted. */
    @Test
    public void handoverScannedByCamera() throws Exception {
        shadowOf(driver.app).grantPermissions(Manifest.permission.CAMERA);
        Activity manage = PickupScreens.tapMenu(driver, home, "HANDOVER");
        manage.findViewById(R.id.flb_add).performClick();
        Activity create = driver.next(5000);
        create.findViewById(R.id.common_tv_button_two).performClick();
        assertEquals("新建交接任务成功", PickupScreens.toast());
        JsonObject task = driver.server.store().list("transfers").get(0);
        // Same result hand-back as in personToPersonHandover: request code 2 with the create
        // screen's result intent.
        shadowOf(manage).receiveResult(shadowOf(manage).getNextStartedActivityForResult().intent, 2,
                shadowOf(create).getResultIntent());
        Activity transfer = driver.next(5000);
        driver.idle(300);

        transfer.findViewById(R.id.common_iv_scan_one).performClick();
        Activity camera = driver.next(5000);
        assertTrue("opened " + camera, camera instanceof TransferScanActivity);
        // Feeds the three codes to the camera screen in order and returns one row for each. The
        // first is counted as one piece, the repeat is refused for this task, and "ABC12" fails
        // the number rule.
        List<ScanResultbeanNew> rows = AppDriver.spot(camera, "5123456789", "5123456789", "ABC12");
        assertEquals(1, rows.get(0).getScannedPiece());
        assertEquals("该任务已扫描", rows.get(1).getScanResult());
        assertEquals("单号不符合规则.", rows.get(2).getScanResult());
        camera.onBackPressed();
        // The back press alone only finishes the camera screen; AppDriver.back returns its result
        // to the task screen so the scanned waybill joins the task.
        AppDriver.back(transfer, camera);
        driver.idle(300);

        transfer.findViewById(R.id.waybill_tv_submit).performClick();
        shadowOf(driver.app).getLatestPopupWindow().getContentView().findViewById(R.id.llt_confirm_ok).performClick();
        assertEquals("交接单" + task.get("deliverNO").getAsString() + "提交成功", PickupScreens.toast());
        JsonObject waybill = driver.server.store().find("transferWaybills", "waybillNo", "5123456789");
        assertEquals("Y", waybill.get("submitted").getAsString());
    }

    /** Sign SMS: pick the "预派送" template, give the courier's phone, add a waybill, select it and send. */
    @Test
    public void batchSignSms() throws Exception {
        // The local store is kept so the send count can be read from it after the send.
        SignExpWaybillStore waybills = storeWaybillToMessage();
        Activity send = openPreDeliverySms();
        assertTrue("opened " + send, send instanceof SignSendMessageActivity);

        // nothing selected yet: the courier's phone is asked for, and the send is refused
        send.findViewById(R.id.tv_message_send).performClick();
        PopupWindow ask = shadowOf(driver.app).getLatestPopupWindow();
        ((EditText) ask.getContentView().findViewById(R.id.pop_et_name)).setText("13900000000");
        ask.getContentView().findViewById(R.id.pop_tv_confirm).performClick();
        assertEquals("请先选择需要发送的短信.", PickupScreens.toast());
        // The phone typed into the prompt is saved on the current user, and it is later filled
        // into the message.
        assertEquals("13900000000", UserManager.getUserEntity().getUserPhoneNum());

        EditText input = send.findViewById(R.id.common_et_search);
        input.setText("5123456789");
        // The editor action runs the search on the typed number, which adds the waybill's row to
        // the list.
        input.onEditorAction(0);
        PickupScreens.tapRow(send.findViewById(R.id.message_recyclerView), 0);
        // Tapping row 0 selects it, and the counter reads 1 / 15.
        assertTrue(AppDriver.texts(send).contains("已选择数量 : 1 / 15"));
        send.findViewById(R.id.tv_message_send).performClick();

        // 71 characters: two parts, the send result reported on the last
        ShadowSmsManager.TextMultipartParams sms = shadowOf(SmsManager.getDefault()).getLastSentMultipartTextMessageParams();
        // The destination is the receiver phone from storeWaybillToMessage, and the text is the
        // 预派送 template with the waybill number and the courier's phone filled in.
        assertEquals("13800000000", sms.getDestinationAddress());
        assertEquals("【示例物流】尊敬的客户您好，您的快件5123456789已到，我部将尽快为您安排派送。如有疑问请联系我部快递员，电话：13900000000。",
                String.join("", sms.getParts()));
        assertEquals(2, sms.getParts().size());

        // the radio reports the message sent: the count goes up and the row leaves the list
        Intent sent = shadowOf(sms.getSentIntents().get(1)).getSavedIntent();
        driver.app.sendOrderedBroadcast(sent, null, null, null, Activity.RESULT_OK, null, null);
        assertEquals("单号5123456789,短信发送成功", PickupScreens.toast());
        // The success also counts one send on the locally stored waybill of user 100001.
        assertEquals(1, waybills.findByWaybillNo("5123456789", "100001").getMessageSendCount());
        assertFalse(AppDriver.texts(send).contains("单号 :5123456789"));
    }

    /** Sign SMS with no courier's phone kept: sending asks for it first, and the message carries the number given. */
    @Test
    public void signSmsAsksTheCourierPhoneFirst() throws Exception {
        // Unlike batchSignSms, no send is clicked before the waybill is selected, so the courier's
        // phone is first asked for during a real send.
        storeWaybillToMessage();
        Activity send = openPreDeliverySms();
        assertTrue("opened " + send, send instanceof SignSendMessageActivity);
        EditText input = send.findViewById(R.id.common_et_search);
        input.setText("5123456789");
        input.onEditorAction(0);
        PickupScreens.tapRow(send.findViewById(R.id.message_recyclerView), 0);

        send.findViewById(R.id.tv_message_send).performClick();
        PopupWindow ask = shadowOf(driver.app).getLatestPopupWindow();
        ((EditText) ask.getContentView().findViewById(R.id.pop_et_name)).setText("13900000000");
        ask.getContentView().findViewById(R.id.pop_tv_confirm).performClick();

        // nothing went out before the phone was given (without it the text fits one part)
        assertNull(shadowOf(SmsManager.getDefault()).getLastSentTextMessageParams());
        ShadowSmsManager.TextMultipartParams sms = shadowOf(SmsManager.getDefault()).getLastSentMultipartTextMessageParams();
        assertEquals("13800000000", sms.getDestinationAddress());
        assertTrue(String.join("", sms.getParts()).endsWith("电话：13900000000。"));
    }

    /** An LTL waybill for 李四 at the self-pickup counter, with the given serials, 30 yuan and nothing to collect. */
    private static Map<String, Object> ltlWaybill(String... serials) {
        // A HashMap, as field order does not matter to the store; serials becomes a list, and each
        // serial is one piece.
        Map<String, Object> w = new HashMap<>();
        w.put("waybillNo", "DPL123456789012");
        w.put("receiveCustomerContact", "李四");
        w.put("serialNos", Arrays.asList(serials));
        w.put("totalAmount", 30);
        w.put("codAmount", 0);
        w.put("toPayAmount", 0);
        return w;
    }

    /** Stores the waybill, opens the self-pickup sign tile (SignLogistics) and types the waybill until its receiver shows. */
    private Activity openLtlSelfPickup(Map<String, Object> waybill) throws Exception {
        // The waybill must be in the pickupWaybills store before the search, or the lookup finds
        // nothing.
        driver.server.store().add("pickupWaybills", waybill);
        Activity screen = PickupScreens.tapMenu(driver, home, "SignLogistics");
        assertTrue("opened " + screen, screen instanceof SignPickUpActivity);
        driver.idle(300);
        EditText input = screen.findViewById(R.id.common_et_search);
        input.setText("DPL123456789012");
        // The editor action runs the lookup; waiting for the receiver's name means the details
        // have loaded before the caller taps anything.
        input.onEditorAction(0);
        PickupScreens.await(() -> AppDriver.texts(screen).contains("李四"));
        return screen;
    }

    /** Waybill 5123456789 of user 100001 kept for signing (receiver 李四, 13800000000), SMS allowed, the phone's SMS service up. */
    private SignExpWaybillStore storeWaybillToMessage() {
        SignExpWaybillEntity w = new SignExpWaybillEntity();
        w.setWaybillNo("5123456789");
        w.setUserCode("100001");
        w.setReceiver("李四");
        w.setReceiverPhone("13800000000");
        w.setStrTotalAmount("30");
        // Saved under user code 100001, the signed-in user, so the send screen's search finds it.
        SignExpWaybillStore waybills = new SignExpWaybillStore(driver.app);
        waybills.save(w);
        // SEND_SMS and CALL_PHONE are granted so the send screen goes straight to sending.
        shadowOf(driver.app).grantPermissions(Manifest.permission.SEND_SMS, Manifest.permission.CALL_PHONE);
        // the phone's SMS service (it divides the text into parts)
        ShadowServiceManager.addBinderService("isms", ISms.class, ReflectionHelpers.createDeepProxy(ISms.class));
        return waybills;
    }

    /** Home → sendmessage → the default templates' tab → the "预派送" template → its send screen. */
    private Activity openPreDeliverySms() throws Exception {
        Activity templates = PickupScreens.tapMenu(driver, home, "sendmessage");
        assertTrue("opened " + templates, templates instanceof MessageTemplateActiviity);
        ((TabLayout) templates.findViewById(R.id.message_table)).getTabAt(1).select();
        driver.idle(300);
        Fragment defaults = null;
        // The loop keeps the last DefaultFragment among the attached fragments.
        for (Fragment f : ((AppCompatActivity) templates).getSupportFragmentManager().getFragments()) {
            if (f instanceof DefaultFragment) {
                defaults = f;
            }
        }
        // Row 1 of the default templates is the 预派送 template; tapping it opens its send screen.
        PickupScreens.tapRow(defaults.getView().findViewById(R.id.recycler_message), 1);
        return driver.next(5000);
    }

    /** Own sign template: add one, save it untitled (refused), title it and save; it is listed and kept. */
    @Test
    public void writeSignTemplate() throws Exception {
        Activity templates = PickupScreens.tapMenu(driver, home, "sendmessage");
        assertTrue("opened " + templates, templates instanceof MessageTemplateActiviity);
        // Adding shows the edit frame and changes the title to 派送短信模板; saving hides the frame and
        // restores 短信模板管理.
        templates.findViewById(R.id.llt_message_add).performClick();
        assertEquals(android.view.View.VISIBLE, templates.findViewById(R.id.frame_message).getVisibility());
        assertEquals("派送短信模板", ((TextView) templates.findViewById(R.id.tv_base_title)).getText().toString());

        ((EditText) templates.findViewById(R.id.edit_message_context)).setText("您的快件已到，请来取件。");
        // Content is given but the title is empty, so the save is refused.
        templates.findViewById(R.id.title_single_right_text).performClick();
        assertEquals("标题不能为空", PickupScreens.toast());
        ((EditText) templates.findViewById(R.id.edit_message_title)).setText("取件通知");
        templates.findViewById(R.id.title_single_right_text).performClick();

        assertEquals("保存成功.", PickupScreens.toast());
        assertEquals(android.view.View.GONE, templates.findViewById(R.id.frame_message).getVisibility());
        assertEquals("短信模板管理", ((TextView) templates.findViewById(R.id.tv_base_title)).getText().toString());
        Fragment own = null;
        // The own templates live in the IndividualityFragment; as above, the last one attached is
        // used.
        for (Fragment f : ((AppCompatActivity) templates).getSupportFragmentManager().getFragments()) {
            if (f instanceof IndividualityFragment) {
                own = f;
            }
        }
        RecyclerView listed = own.getView().findViewById(R.id.recycler_message);
        assertEquals(1, listed.getAdapter().getItemCount());
        assertEquals("取件通知", ((TextView) PickupScreens.rowView(listed, 0).findViewById(R.id.message_title)).getText().toString());
        // The template is kept locally for user 100001 under the signMessage kind.
        MessageBean kept = new MessageRepository(driver.app).listMessages("100001", "signMessage").get(0);
        assertEquals("取件通知", kept.getMessageTitle());
        // The saved content is the typed text with the bracketed 【示例公司】 prefix added in front.
        assertEquals("【示例公司】您的快件已到，请来取件。", kept.getContentText());
    }

    /** Sign SMS by camera: a known waybill is added, a repeat and an unknown one are refused; back, it is listed. */
    @Test
    public void smsWaybillsByCamera() throws Exception {
        SignExpWaybillEntity w = new SignExpWaybillEntity();
        w.setWaybillNo("5123456789");
        w.setUserCode("100001");
        w.setReceiver("李四");
        w.setReceiverPhone("13800000000");
        // Unlike storeWaybillToMessage, this saves only the fields the scan check needs and sets
        // up no SMS service, since nothing is sent here.
        new SignExpWaybillStore(driver.app).save(w);
        shadowOf(driver.app).grantPermissions(Manifest.permission.CAMERA);

        Activity send = openPreDeliverySms();
        send.findViewById(R.id.common_iv_scan).performClick();
        Activity camera = driver.next(5000);
        assertTrue("opened " + camera, camera instanceof SendMessageScanActivity);
        // The first scan is accepted as result type 1 with one piece, the repeat is refused as
        // already added, and 5123456780, which is not in the store, is refused as not found.
        List<ScanResultbeanNew> rows = AppDriver.spot(camera, "5123456789", "5123456789", "5123456780");
        assertEquals(1, rows.get(0).getResultType());
        assertEquals(1, rows.get(0).getScannedPiece());
        assertEquals("该运单已添加,请勿重复扫描", rows.get(1).getScanResult());
        assertEquals("找不到该运单,请点击列表，重新获取运单数据", rows.get(2).getScanResult());

        camera.onBackPressed();
        // AppDriver.back returns the camera screen's result to the send screen, which lists the
        // accepted waybill.
        AppDriver.back(send, camera);
        assertEquals(1, ((RecyclerView) send.findViewById(R.id.message_recyclerView)).getAdapter().getItemCount());
        // Row 0's view is fetched so its text appears in the screen's view tree for the texts()
        // search below.
        PickupScreens.rowView(send.findViewById(R.id.message_recyclerView), 0);
        assertTrue(AppDriver.texts(send).contains("单号 :5123456789"));
    }

    /** LTL return order: type the waybill, pick a photo from the gallery, submit; the stand-in keeps the image. */
    @Test
    public void returnOrderPhotoUpload() throws Exception {
        shadowOf(driver.app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // orderReturn is the home-menu key of the LTL return-order photo screen.
        Activity screen = PickupScreens.tapMenu(driver, home, "orderReturn");
        assertTrue("opened " + screen, screen instanceof ImageUploadingThreeActivity);
        ((EditText) screen.findViewById(R.id.common_et_search)).setText("DPL123456789012");

        // no photo yet
        screen.findViewById(R.id.llt_sign_lgc_submit).performClick();
        assertEquals("请先选择图片.", PickupScreens.toast());

        // The pick starts from the screen's camera area, and the chosen photo shows in iv_au once
        // it has loaded.
        PickupScreens.pickPhoto(driver, screen, screen.findViewById(R.id.rl_au_camera));
        ImageView photo = screen.findViewById(R.id.iv_au);
        PickupScreens.await(() -> photo.getDrawable() != null);
        screen.findViewById(R.id.llt_sign_lgc_submit).performClick();

        PickupScreens.await(() -> !driver.server.store().list("returnImages").isEmpty());
        JsonObject image = driver.server.store().list("returnImages").get(0);
        assertEquals("DPL123456789012", image.get("waybillNo").getAsString());
        // The image is stored as type "2", with the user's department D001 as the sign
        // organisation and the user as operator.
        assertEquals("2", image.get("imageType").getAsString());
        assertEquals("D001", image.get("signOrgCode").getAsString());
        assertEquals("100001", image.get("operaNo").getAsString());
        // The image travels as a non-empty string field rather than as multipart parts.
        assertTrue(image.get("image").getAsString().length() > 0);
        // the message and the photo cleared (the number stays): the next waybill waits for its own photo
        assertEquals("上传成功", PickupScreens.toast());
        // The ImageView keeps its BitmapDrawable, but the bitmap inside it is cleared.
        assertNull(((BitmapDrawable) photo.getDrawable()).getBitmap());
        ((EditText) screen.findViewById(R.id.common_et_search)).setText("DPL123456789013");
        screen.findViewById(R.id.llt_sign_lgc_submit).performClick();
        assertEquals("请先选择图片.", PickupScreens.toast());
    }

    /** Express waybill photo: a photo into the first slot from the gallery, type the waybill, upload. */
    @Test
    public void waybillPhotoUpload() throws Exception {
        shadowOf(driver.app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // signorderup is the home-menu key of the express waybill photo screen.
        Activity screen = PickupScreens.tapMenu(driver, home, "signorderup");
        assertTrue("opened " + screen, screen instanceof ImageUploadingFourActivity);
        driver.idle(300);
        ((EditText) screen.findViewById(R.id.common_et_search)).setText("5123456789");
        // A number without a photo is refused before any upload.
        screen.findViewById(R.id.tv_image_submit).performClick();
        assertEquals("请选择照片", PickupScreens.toast());

        // The photo slots are the first child of ll_fit_billing_iv, not a view with an id of its
        // own.
        RecyclerView slots = (RecyclerView) ((ViewGroup) screen.findViewById(R.id.ll_fit_billing_iv)).getChildAt(0);
        PickupScreens.tapRow(slots, 0);
        PopupWindow actions = shadowOf(driver.app).getLatestPopupWindow();
        // Tapping a slot opens an action popup; row 1 is the action that answerGallery then
        // answers with a photo.
        PickupScreens.tapRow(actions.getContentView().findViewById(R.id.single_recyclerView), 1);
        AppDriver.answerGallery(screen);
        PickupScreens.await(() -> PickupScreens.slotFilled(slots, 0));

        screen.findViewById(R.id.tv_image_submit).performClick();
        assertEquals("图片上传成功.", PickupScreens.toast());
        JsonObject image = driver.server.store().find("waybillImages", "waybillNo", "5123456789");
        assertEquals("100001", image.get("operaNo").getAsString());
        assertTrue(image.get("image").getAsString().length() > 0);
        // After the upload the number field is emptied, ready for the next waybill.
        assertEquals("", ((EditText) screen.findViewById(R.id.common_et_search)).getText().toString());
    }

    /** The waybill photo screen turned (recreated): a photo into the first slot still uploads. */
    @Test
    public void waybillPhotoUploadAfterTurningTheScreen() throws Exception {
        shadowOf(driver.app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        PickupScreens.tapMenu(driver, home, "signorderup");
        // recreateTop returns the new activity instance, so every view below is looked up on it
        // rather than on the screen before recreation.
        Activity screen = driver.recreateTop();
        driver.idle(300);
        ((EditText) screen.findViewById(R.id.common_et_search)).setText("5123456789");
        RecyclerView slots = (RecyclerView) ((ViewGroup) screen.findViewById(R.id.ll_fit_billing_iv)).getChildAt(0);
        PickupScreens.tapRow(slots, 0);
        PickupScreens.tapRow(shadowOf(driver.app).getLatestPopupWindow().getContentView()
                .findViewById(R.id.single_recyclerView), 1);
        AppDriver.answerGallery(screen);
        PickupScreens.await(() -> PickupScreens.slotFilled(slots, 0));
        screen.findViewById(R.id.tv_image_submit).performClick();
        assertEquals("图片上传成功.", PickupScreens.toast());
    }

    /** A photo tab in query mode on the waybill photo screen keeps its mode when the screen is turned (recreated). */
    @Test
    public void photoQueryTabAfterTurningTheScreen() throws Exception {
        PickupScreens.tapMenu(driver, home, "signorderup");
        ((AppCompatActivity) driver.top()).getSupportFragmentManager().beginTransaction()
                .add(ImageUploadingFourOneFragment.newInstance("search"), "query").commitNow();
        AppCompatActivity screen = (AppCompatActivity) driver.recreateTop();
        // After recreation the fragment manager restores the fragment under its "query" tag, and
        // its button text 查询 shows it kept query mode.
        View tab = screen.getSupportFragmentManager().findFragmentByTag("query").getView();
        assertEquals("查询", ((TextView) tab.findViewById(R.id.tv_image_submit)).getText().toString());
    }
}

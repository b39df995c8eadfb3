/*
 * Drives the LTL delivery tab of the sign screen end to end through AppDriver, against a
 * StandInServer whose store holds delivery bills under "ltlDeliveries". Each test seeds bills with
 * bill() and detail(), opens the tab, and waits in awaitOwnBill for the courier's own bill. It
 * then searches the plate 沪A12345 so the plate's bills are listed in its place; openDetails chains
 * these steps to reach a waybill's details screen. Results are read back from the store's
 * "ltlSigns", "returnImages" and "msgRecord" lists, and from Robolectric shadows of popups, toasts
 * and started intents.
 */
package com.brilarix.pma.android.sign;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.EditText;
import android.widget.PopupWindow;

import com.brilarix.pma.android.AppDriver;
import com.brilarix.pma.android.R;
import com.brilarix.pma.android.entitys.SelectBean;
import com.brilarix.pma.android.greendao.dao.DaoManager;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;

import standin.StandInServer;

/**
 * LTL delivery tab: the courier's own bills, a plate's delivery bill found instead, a waybill opened; on its details
 * screen the call, the return-bill photo, the return-bill order, the bill selector and the sign.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h2400dp")
public class LtlDeliveryTest {

    private AppDriver driver;

    @Before
    public void setUp() throws Exception {
        // The DAO session and master cached in statics are cleared before a new app is built, so
        // this test opens its own database instead of one left by an earlier test.
        ReflectionHelpers.setStaticField(DaoManager.class, "daoSession", null);
        ReflectionHelpers.setStaticField(DaoManager.class, "daoMaster", null);
        // Logs in as SignJobsTest.USER, the same courier code the own bill below is given.
        driver = new AppDriver(StandInServer.user(SignJobsTest.USER, "张三", "D001", "测试营业部", "123456"));
        // Any media source is accepted with empty info, so sounds the app plays do not fail under
        // Robolectric.
        ShadowMediaPlayer.setMediaInfoProvider(dataSource -> new ShadowMediaPlayer.MediaInfo());
        // the courier's own delivery bill, on another truck
        JsonObject own = bill("PS7000", detail("7200000000", "DS7000", "蒋零"));
        // The object returned by bill() is given this courier's code and a plate other than
        // 沪A12345; its waybill 7200000000 is the row awaitOwnBill waits for.
        own.addProperty("userCode", SignJobsTest.USER);
        own.addProperty("vehicleNo", "沪B00001");
    }

    @After
    public void tearDown() {
        // Stops the driver so the next test's app starts from nothing.
        driver.stop();
    }

    @Test
    public void signsWaybillOfPlateSearch() throws Exception {
        // a delivery bill loaded by another courier on the truck 沪A12345
        JsonObject detail = new JsonObject();
        detail.addProperty("wblCode", "7234567890");
        detail.addProperty("arriveSheetNo", "DS7001");
        detail.addProperty("rName", "吴十");
        detail.addProperty("rPhone", "13300000000");
        detail.addProperty("rAddress", "上海市松江区7号");
        // The amount 100 and paymentAmt 20 are expected to show as a total of 120, both in the
        // list row and in the sign popup's charge text.
        detail.addProperty("amount", 100);
        detail.addProperty("paymentAmt", 20);
        detail.addProperty("time", 1700000000000L);
        // Two label codes: they come back as the sign's serialNos and, each joined to the waybill
        // number, in the operation record.
        JsonArray labels = new JsonArray();
        labels.add("0001");
        labels.add("0002");
        detail.add("labelCodes", labels);
        JsonArray details = new JsonArray();
        details.add(detail);
        JsonObject bill = new JsonObject();
        // Another courier's code, so this bill can be reached only through the plate search.
        bill.addProperty("userCode", "100002");
        bill.addProperty("deryCode", "PS7001");
        bill.addProperty("vehicleNo", "沪A12345");
        bill.addProperty("totalPieces", 2);
        bill.add("deryCrgDetails", details);
        // Stored before the sign screen opens, so the plate search finds it on its first query.
        driver.server.store().add("ltlDeliveries", bill);

        Activity sign = SignJobsTest.openSign(driver);
        // Switches the sign screen to its LTL tab.
        sign.findViewById(R.id.radio_sign_lgc).performClick();
        // the courier's own bills first, then the plate's bills in their place
        awaitOwnBill(sign);
        // The warning strip stays hidden while the own bill is listed.
        assertEquals(View.GONE, sign.findViewById(R.id.ll_de_ltl_warn).getVisibility());

        ((EditText) sign.findViewById(R.id.et_de_ltl_search)).setText("沪A12345");
        sign.findViewById(R.id.tv_de_ltl_search).performClick();
        // Polls for up to 15 seconds of wall time, idling the app 50 ms per round; on timeout the
        // assertion message is every text on the screen.
        long end = System.currentTimeMillis() + 15000;
        while (row(sign, "7234567890") == null) {
            assertTrue(AppDriver.texts(sign), System.currentTimeMillis() < end);
            driver.idle(50);
        }
        String shown = AppDriver.texts(sign);
        // Expects the receiver with phone, the total 100 + 20 = 120, and 2 pieces.
        assertTrue(shown, shown.contains("吴十 13300000000") && shown.contains("总金额 :120") && shown.contains("2件"));

        row(sign, "7234567890").performClick();
        // Waits up to 15 seconds for the details activity that the row click starts.
        Activity details2 = driver.next(15000);
        assertEquals("LtlDeliveryDetailsActivity", details2.getClass().getSimpleName());
        driver.idle(300);
        shown = AppDriver.texts(details2);
        assertTrue(shown, shown.contains("7234567890") && shown.contains("上海市松江区7号") && shown.contains("正常签收"));

        // the receiver's phone: the dialer with the number
        details2.findViewById(R.id.llt_sign_ltl_de_phone).performClick();
        // Robolectric records the intent instead of starting a dialer, so its action and tel: data
        // can be checked.
        Intent dial = shadowOf(details2).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:13300000000", dial.getDataString());

        // Submitting opens the signer popup, which asks for the name and states the 120 charge.
        details2.findViewById(R.id.llt_sign_ltl_de_submit).performClick();
        driver.idle(200);
        PopupWindow name = shadowOf(driver.app).getLatestPopupWindow();
        assertNotNull("no signer popup", name);
        View popup = name.getContentView();
        assertEquals("该运单需收费120元，是否确认签收？", SignJobsTest.texts(popup.findViewById(R.id.pop_content)).trim());
        // no signer's name: the app's own message, nothing sent
        popup.findViewById(R.id.pop_tv_confirm).performClick();
        assertEquals("签名不能为空", SignJobsTest.toastText());
        driver.idle(200);
        // The empty name stops the sign before any request, so the store's "ltlSigns" list stays
        // empty.
        assertTrue(driver.server.store().list("ltlSigns").isEmpty());

        ((EditText) popup.findViewById(R.id.pop_et_name)).setText("吴十");
        popup.findViewById(R.id.pop_tv_confirm).performClick();
        SignJobsTest.await(() -> !driver.server.store().list("ltlSigns").isEmpty());
        // The sign record carries the waybill, arrive sheet, plate and signer from the stored
        // bill, with the two labels as serialNos.
        JsonObject signed = driver.server.store().list("ltlSigns").get(0);
        assertEquals("7234567890", signed.get("waybillNo").getAsString());
        assertEquals("DS7001", signed.get("arrivesheetNo").getAsString());
        assertEquals("NORMAL_SIGN", signed.get("signSituation").getAsString());
        assertEquals("2", signed.get("signGoodsQty").getAsString());
        assertEquals("沪A12345", signed.get("vehicleNo").getAsString());
        assertEquals("吴十", signed.get("deliverymanName").getAsString());
        assertEquals("[\"0001\",\"0002\"]", signed.get("serialNos").toString());
        SignJobsTest.await(() -> "提交成功".equals(SignJobsTest.toastText()));
        // the sign's operation record: waybill + serial of each piece
        SignJobsTest.await(() -> driver.server.store().list("msgRecord").stream()
                .anyMatch(o -> o.has("type") && "SIGN_LOADDELIVER".equals(o.get("type").getAsString())));
        List<JsonObject> records = driver.server.store().where("msgRecord", "type", "SIGN_LOADDELIVER");
        // Each serial is appended to the waybill number and followed by a comma: 7234567890 + 0001
        // and 7234567890 + 0002 give "72345678900001,72345678900002,".
        assertEquals("72345678900001,72345678900002,", records.get(0).get("waybillNo").getAsString());
    }

    /** Return-sheet (FAX) waybill: no sign without the photo; the photo from the image selector goes up, then the sign. */
    @Test
    public void returnBillPhotoIsUploadedBeforeTheSign() throws Exception {
        // The FAX receipt type marks the waybill as needing a return-bill photo.
        JsonObject d = detail("7234567891", "DS7002", "郑一");
        d.addProperty("receiptType", "FAX");
        bill("PS7002", d);
        Activity details = openDetails("7234567891");
        details.findViewById(R.id.llt_sign_ltl_de_submit).performClick();
        // Without a photo the submit is refused by a toast, before any popup opens.
        assertEquals("请先选择签回单照片.", SignJobsTest.toastText());

        pickPhoto(details);
        details.findViewById(R.id.llt_sign_ltl_de_submit).performClick();
        driver.idle(200);
        View popup = shadowOf(driver.app).getLatestPopupWindow().getContentView();
        // With a photo picked, the signer popup carries the upload hint.
        assertTrue(SignJobsTest.texts(popup), SignJobsTest.texts(popup).contains("请先上传清晰图片在签收"));
        ((EditText) popup.findViewById(R.id.pop_et_name)).setText("郑一");
        popup.findViewById(R.id.pop_tv_confirm).performClick();
        SignJobsTest.await(() -> !driver.server.store().list("ltlSigns").isEmpty());
        // Once the sign exists, the photo upload is read from "returnImages"; its image field must
        // be a non-empty string.
        JsonObject image = driver.server.store().list("returnImages").get(0);
        assertEquals("7234567891", image.get("waybillNo").getAsString());
        assertEquals("3", image.get("imageType").getAsString());
        assertTrue(image.get("image").getAsString().length() > 0);
        assertEquals("郑一", driver.server.store().list("ltlSigns").get(0).get("deliverymanName").getAsString());
    }

    /** Original-sheet waybill whose return bill is not billed yet: the return-bill order screen opens with it. */
    @Test
    public void originalSheetWithoutReturnBillOpensReturnBillOrder() throws Exception {
        JsonObject d = detail("7234567892", "DS7003", "王二");
        // The ORIGINAL receipt type, with no return bill made yet, makes the submit ask for the
        // return-bill order first.
        d.addProperty("receiptType", "ORIGINAL");
        bill("PS7003", d);
        Activity details = openDetails("7234567892");
        pickPhoto(details);
        details.findViewById(R.id.llt_sign_ltl_de_submit).performClick();
        // Waits for the confirmation popup itself, recognised by its text_confirm_content view,
        // not for just any popup.
        SignJobsTest.await(() -> shadowOf(driver.app).getLatestPopupWindow() != null
                && shadowOf(driver.app).getLatestPopupWindow().getContentView().findViewById(R.id.text_confirm_content) != null);
        View popup = shadowOf(driver.app).getLatestPopupWindow().getContentView();
        assertTrue(SignJobsTest.texts(popup), SignJobsTest.texts(popup).contains("请先开返单在签收"));
        popup.findViewById(R.id.llt_confirm_ok).performClick();
        Intent started = shadowOf(details).getNextStartedActivity();
        // The short class name can still carry a package part, so everything up to the last dot is
        // cut off before comparing.
        assertEquals("ReturnBillOrderActivity", started.getComponent().getShortClassName().replaceAll(".*\\.", ""));
        assertEquals("7234567892", started.getStringExtra("returnBillOrderNumber"));
        // No sign is sent when the courier goes on to the return-bill order.
        assertTrue(driver.server.store().list("ltlSigns").isEmpty());
    }

    /** One waybill on two delivery bills: typed on the details screen, the app lets the courier pick the bill. */
    @Test
    public void waybillOnTwoBillsIsPickedFromTheSelector() throws Exception {
        // The same waybill is on PS7005 and PS7006; PS7007 holds the different waybill that the
        // details screen is opened on.
        bill("PS7005", detail("7234567894", "DS7005", "陈四"));
        bill("PS7006", detail("7234567894", "DS7006", "褚五"));
        bill("PS7007", detail("7234567895", "DS7007", "卫六"));
        Activity details = openDetails("7234567895");
        // Typing the shared waybill on the details screen opens a selector popup that lists both
        // bills.
        SignJobsTest.type(details, R.id.common_et_search, "7234567894");
        driver.idle(200);
        PopupWindow selector = shadowOf(driver.app).getLatestPopupWindow();
        RecyclerView rows = selector.getContentView().findViewById(R.id.bigsign_recyclerView);
        // The selector's list is measured and laid out by hand, so its rows exist as child views
        // that find can search.
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        rows.layout(0, 0, 1080, rows.getMeasuredHeight());
        assertEquals(2, rows.getAdapter().getItemCount());
        View row = SignJobsTest.find(rows, "PS7006");
        assertNotNull(SignJobsTest.texts(rows), row);
        row.performClick();
        // Picking a row closes the selector and loads that bill's receiver, 褚五, in place of 陈四.
        assertTrue(!selector.isShowing());
        String shown = AppDriver.texts(details);
        assertTrue(shown, shown.contains("褚五") && !shown.contains("陈四"));
    }

    // ---- helpers ----

    private JsonObject detail(String wbl, String arriveSheet, String receiver) {
        // Builds one waybill line with a fixed phone and address, zero charges and the single
        // label 0001; callers add receiptType or other fields to the returned object.
        JsonObject d = new JsonObject();
        d.addProperty("wblCode", wbl);
        d.addProperty("arriveSheetNo", arriveSheet);
        d.addProperty("rName", receiver);
        d.addProperty("rPhone", "13300000001");
        d.addProperty("rAddress", "上海市松江区8号");
        d.addProperty("amount", 0);
        d.addProperty("paymentAmt", 0);
        d.addProperty("time", 1700000000000L);
        JsonArray labels = new JsonArray();
        labels.add("0001");
        d.add("labelCodes", labels);
        return d;
    }

    /** A delivery bill of the truck 沪A12345 with these waybills. */
    private JsonObject bill(String deryCode, JsonObject... waybills) {
        JsonArray details = new JsonArray();
        for (JsonObject w : waybills) {
            details.add(w);
        }
        JsonObject bill = new JsonObject();
        bill.addProperty("userCode", "100002");
        bill.addProperty("deryCode", deryCode);
        bill.addProperty("vehicleNo", "沪A12345");
        // totalPieces counts the waybills passed, one per detail, whatever labels they carry.
        bill.addProperty("totalPieces", waybills.length);
        bill.add("deryCrgDetails", details);
        // Stored at once; its deryCode is the text by which the bill selector's row is found.
        return driver.server.store().add("ltlDeliveries", bill);
    }

    /** Home tile → LTL tab → the plate's bills → the waybill's row → its details screen. */
    private Activity openDetails(String wbl) throws Exception {
        Activity sign = SignJobsTest.openSign(driver);
        sign.findViewById(R.id.radio_sign_lgc).performClick();
        // Same steps as signsWaybillOfPlateSearch, with SignJobsTest.await's 15-second poll in
        // place of the loop written out there.
        awaitOwnBill(sign);
        ((EditText) sign.findViewById(R.id.et_de_ltl_search)).setText("沪A12345");
        sign.findViewById(R.id.tv_de_ltl_search).performClick();
        SignJobsTest.await(() -> row(sign, wbl) != null);
        driver.idle(300);
        row(sign, wbl).performClick();
        Activity details = driver.next(15000);
        assertEquals("LtlDeliveryDetailsActivity", details.getClass().getSimpleName());
        driver.idle(300);
        return details;
    }

    /**
     * The LTL tab's first query lists the courier's own bill; once its row shows, its import into the device's store
     * is done and cannot clear the plate search's bills after them.
     */
    private void awaitOwnBill(Activity sign) throws Exception {
        // Polls with SignJobsTest.await, then idles a further 100 ms.
        SignJobsTest.await(() -> row(sign, "7200000000") != null);
        driver.idle(100);
    }

    /** The LTL tab's row of this waybill, the list laid out as the screen shows it (null if none). */
    private static View row(Activity sign, String wbl) {
        RecyclerView rv = sign.findViewById(R.id.recycler_de_ltl);
        // RecyclerView creates no item views until it is measured and laid out; an exact width of
        // 1080 px and a height of at most 4000 px lay out the rows that fit, so find can see them.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        rv.layout(0, 0, 1080, rv.getMeasuredHeight());
        return SignJobsTest.find(rv, wbl);
    }

    /** The return-bill photo: 相册 in the picture's menu, a fresh PNG back from the image selector, compressed. */
    private void pickPhoto(Activity details) throws Exception {
        ImageView picture = details.findViewById(R.id.iv_sign_ltl_de_returnbill_picture);
        // The drawable shown before the click is kept, so the picked photo is detected by a change
        // of reference.
        Drawable empty = picture.getDrawable();
        picture.performClick();
        ListView menu = shadowOf(driver.app).getLatestPopupWindow().getContentView().findViewById(R.id.listview_select);
        int album = 0;
        // The menu's entries are scanned for 相册 instead of relying on its position.
        while (!"相册".equals(((SelectBean) menu.getAdapter().getItem(album)).getName())) {
            album++;
        }
        menu.performItemClick(menu.getAdapter().getView(album, null, menu), album, album);
        AppDriver.answerGallery(details);
        SignJobsTest.await(() -> picture.getDrawable() != empty);
    }

    static final String GATEWAY = "/pdc-pda-gateway/pdcSign";
}

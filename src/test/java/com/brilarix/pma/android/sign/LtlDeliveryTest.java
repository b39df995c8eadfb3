package com.brilarix.pma.android.sign;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;

import com.brilarix.pma.android.AppDriver;
import com.brilarix.pma.android.R;
import com.brilarix.pma.android.greendao.dao.DaoManager;
import com.brilarix.pma.android.ui.Mime.sign.SignActivity;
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

/** LTL delivery tab: a plate's delivery bill is found, a waybill opened and signed by the receiver's name. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h2400dp")
public class LtlDeliveryTest {

    private AppDriver driver;

    @Before
    public void setUp() throws Exception {
        ReflectionHelpers.setStaticField(DaoManager.class, "daoSession", null);
        ReflectionHelpers.setStaticField(DaoManager.class, "daoMaster", null);
        driver = new AppDriver(StandInServer.user(SignJobsTest.USER, "张三", "D001", "测试营业部", "123456"));
        ShadowMediaPlayer.setMediaInfoProvider(dataSource -> new ShadowMediaPlayer.MediaInfo());
    }

    @After
    public void tearDown() {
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
        detail.addProperty("amount", 100);
        detail.addProperty("paymentAmt", 20);
        detail.addProperty("time", 1700000000000L);
        JsonArray labels = new JsonArray();
        labels.add("0001");
        labels.add("0002");
        detail.add("labelCodes", labels);
        JsonArray details = new JsonArray();
        details.add(detail);
        JsonObject bill = new JsonObject();
        bill.addProperty("userCode", "100002");
        bill.addProperty("deryCode", "PS7001");
        bill.addProperty("vehicleNo", "沪A12345");
        bill.addProperty("totalPieces", 2);
        bill.add("deryCrgDetails", details);
        driver.server.store().add("ltlDeliveries", bill);

        SignIn.as(driver, SignJobsTest.USER);
        Activity sign = driver.start(new Intent(driver.app, SignActivity.class));
        sign.findViewById(R.id.radio_sign_lgc).performClick();
        // the courier's own bills: none on him
        SignIn.await(() -> !driver.server.calls(GATEWAY).isEmpty());
        driver.idle(300);
        assertEquals(View.VISIBLE, sign.findViewById(R.id.ll_de_ltl_warn).getVisibility());

        ((EditText) sign.findViewById(R.id.et_de_ltl_search)).setText("沪A12345");
        sign.findViewById(R.id.tv_de_ltl_search).performClick();
        long end = System.currentTimeMillis() + 15000;
        while (SignJobsTest.find(sign.getWindow().getDecorView(), "7234567890") == null) {
            assertTrue(AppDriver.texts(sign), System.currentTimeMillis() < end);
            driver.idle(50);
        }
        String shown = AppDriver.texts(sign);
        assertTrue(shown, shown.contains("吴十 13300000000") && shown.contains("总金额 :120") && shown.contains("2件"));

        SignJobsTest.find(sign.getWindow().getDecorView(), "7234567890").performClick();
        Activity details2 = driver.next(15000);
        assertEquals("LtlDeliveryDetailsActivity", details2.getClass().getSimpleName());
        driver.idle(300);
        shown = AppDriver.texts(details2);
        assertTrue(shown, shown.contains("7234567890") && shown.contains("上海市松江区7号") && shown.contains("正常签收"));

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
        assertTrue(driver.server.store().list("ltlSigns").isEmpty());

        ((EditText) popup.findViewById(R.id.pop_et_name)).setText("吴十");
        popup.findViewById(R.id.pop_tv_confirm).performClick();
        SignIn.await(() -> !driver.server.store().list("ltlSigns").isEmpty());
        JsonObject signed = driver.server.store().list("ltlSigns").get(0);
        assertEquals("7234567890", signed.get("waybillNo").getAsString());
        assertEquals("DS7001", signed.get("arrivesheetNo").getAsString());
        assertEquals("NORMAL_SIGN", signed.get("signSituation").getAsString());
        assertEquals("2", signed.get("signGoodsQty").getAsString());
        assertEquals("沪A12345", signed.get("vehicleNo").getAsString());
        assertEquals("吴十", signed.get("deliverymanName").getAsString());
        assertEquals("[\"0001\",\"0002\"]", signed.get("serialNos").toString());
        SignIn.await(() -> "提交成功".equals(SignJobsTest.toastText()));
        // the sign's operation record: waybill + serial of each piece
        SignIn.await(() -> driver.server.store().list("msgRecord").stream()
                .anyMatch(o -> o.has("type") && "SIGN_LOADDELIVER".equals(o.get("type").getAsString())));
        List<JsonObject> records = driver.server.store().where("msgRecord", "type", "SIGN_LOADDELIVER");
        assertEquals("72345678900001,72345678900002,", records.get(0).get("waybillNo").getAsString());
    }

    static final String GATEWAY = "/pdc-pda-gateway/pdcSign";
}

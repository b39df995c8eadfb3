/*
 * Robolectric tests of the agent-point screens, run against an AppDriver whose StandInServer knows
 * one courier, "100001" of department "D001". Each test seeds the server store with one point and
 * some held waybills through openPoint, which syncs them from the home tile "proxy" and opens the
 * point's detail screen. The tests then act on the detail list and check both the screens and what
 * the server stored. setUp resets the app's static database state before building the driver and
 * tearDown stops it, so tests do not share data.
 */
package com.brilarix.pma.android.pickup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.telephony.TelephonyManager;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.brilarix.pma.android.AppDriver;
import com.brilarix.pma.android.R;
import com.brilarix.pma.android.base.ItemListAdapter;
import com.brilarix.pma.android.entitys.response.sign.entity.SignExpWaybillEntity;
import com.brilarix.pma.android.greendao.dao.DaoManager;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;

import standin.StandInServer;

/** Agent points (pma0029) from the home menu → sync → the waybills held at a point. */
@RunWith(RobolectricTestRunner.class)
public class ProxyTest {

    private AppDriver driver;
    private Activity home;

    @Before
    public void setUp() throws Exception {
        // a fresh local database each test (the app keeps its session in statics)
        DaoManager.getInstance().closeAll();
        // The database is closed before the static field is dropped, and both happen before
        // AppDriver starts the app.
        ReflectionHelpers.setStaticField(DaoManager.class, "daoMaster", null);
        driver = new AppDriver(StandInServer.user("100001", "张三", "D001", "测试营业部", "123456"));
        // Logs in with the same employee code and password the server user was built with.
        home = driver.home("100001", "123456");
    }

    @After
    public void tearDown() {
        driver.stop();
    }

    /** The department's point and the courier's waybill stored there come down; the row opens its waybills. */
    @Test
    public void syncsAgentPointsAndOpensTheirWaybills() throws Exception {
        Activity detail = openPoint(held("7234567890", null));
        RecyclerView rv = detail.findViewById(R.id.rv_detaillist);
        // A single held waybill gives a single row in the detail list.
        assertEquals(1, rv.getAdapter().getItemCount());
        String shown = AppDriver.texts(detail);
        assertTrue(shown, shown.contains("7234567890") && shown.contains("青浦驿站"));
    }

    /** Temporary sign: one of the point's two waybills is selected and sent back to delivery. */
    @Test
    public void temporarySignSendsSelectedWaybillBackToDelivery() throws Exception {
        Activity detail = openPoint(held("7234567890", null), held("7234567891", null));
        RecyclerView rv = detail.findViewById(R.id.rv_detaillist);
        assertEquals(2, rv.getAdapter().getItemCount());
        // nothing selected yet
        detail.findViewById(R.id.tv_secondary_delivery).performClick();
        assertEquals("请选择二次派送运单", PickupScreens.toast());

        PickupScreens.rowView(rv, 0).findViewById(R.id.llt_sign_exp_waybilno_select).performClick();
        // the button takes a click again once the main looper has run (ButterKnife's debounce)
        driver.idle(100);
        // The chosen number is read from adapter item 0 rather than assumed, since the list order
        // is the app's and either seeded waybill may come first.
        String chosen = ((SignExpWaybillEntity) ((ItemListAdapter<?>) rv.getAdapter()).getItem(0)).getWaybillNo();
        detail.findViewById(R.id.tv_secondary_delivery).performClick();
        shadowOf(driver.app).getLatestPopupWindow().getContentView().findViewById(R.id.llt_confirm_ok).performClick();

        // The list shrinking from 2 rows to 1 marks the round trip as done, so the store is read
        // only after this.
        PickupScreens.await(() -> rv.getAdapter().getItemCount() == 1);
        // reDelivers records are keyed "waybillNo", while the seeded deliveryTasks use
        // "waybillNO", so each lookup uses its own collection's spelling.
        JsonObject sent = driver.server.store().find("reDelivers", "waybillNo", chosen);
        assertEquals("N", sent.get("colOrDeliverFalg").getAsString());
        // The creator fields must match the logged-in user: employee "100001" and department
        // "D001" from setUp.
        assertEquals("100001", sent.get("createNo").getAsString());
        assertEquals("D001", sent.get("createOrgCode").getAsString());
        // The held waybill's status moves from "COL_TEMPORARY", as held() seeds it, to
        // "DELIVERING".
        assertEquals("DELIVERING", driver.server.store().find("deliveryTasks", "waybillNO", chosen)
                .get("deliverStatus").getAsString());
        // Exactly one record: only the selected waybill is sent back, not both.
        assertEquals(1, driver.server.store().list("reDelivers").size());
        assertFalse(AppDriver.texts(detail).contains(chosen));
    }

    /** SMS to a Taobao-channel waybill at the point goes through the Cainiao screen to the phone's SMS editor. */
    @Test
    public void cainiaoWaybillSmsOpensThePhonesEditor() throws Exception {
        // Both permissions are granted before the tap, so this test covers the path where the app
        // already holds them.
        shadowOf(driver.app).grantPermissions(Manifest.permission.SEND_SMS, Manifest.permission.CALL_PHONE);
        Activity detail = openPoint(held("7234567890", "TAOBAO"));
        PickupScreens.rowView(detail.findViewById(R.id.rv_detaillist), 0).findViewById(R.id.iv_sign_exp_sms)
                .performClick();
        // A non-null orderChannel makes the SMS icon open this screen instead of
        // SignSendMessageActivity, which the next test gets for a waybill without one.
        Activity cainiao = driver.next(5000);
        assertEquals("SendMessageCaiNiaoActivity", cainiao.getClass().getSimpleName());
        // The editor intent is addressed to the receiverPhone that held() seeds, and the screen
        // finishes itself after starting it.
        Intent editor = shadowOf(cainiao).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, editor.getAction());
        assertEquals("smsto:13500000000", editor.getDataString());
        assertTrue(cainiao.isFinishing());
    }

    /** SMS to an ordinary waybill at the point opens the batch SMS screen with that waybill. */
    @Test
    public void ordinaryWaybillSmsOpensTheSmsScreen() throws Exception {
        // READ_PHONE_STATE and a ready SIM state are set up for this path; the previous test sets
        // neither.
        shadowOf(driver.app).grantPermissions(Manifest.permission.READ_PHONE_STATE, Manifest.permission.SEND_SMS);
        shadowOf(driver.app.getSystemService(TelephonyManager.class)).setSimState(TelephonyManager.SIM_STATE_READY);
        Activity detail = openPoint(held("7234567890", null));
        PickupScreens.rowView(detail.findViewById(R.id.rv_detaillist), 0).findViewById(R.id.iv_sign_exp_sms)
                .performClick();
        Activity sms = driver.next(5000);
        assertEquals("SignSendMessageActivity", sms.getClass().getSimpleName());
        // The waybills reach the SMS screen as a serializable list extra, whose first entry must
        // be the tapped row's waybill.
        List<?> sendList = (List<?>) sms.getIntent().getSerializableExtra("sendMessageList");
        assertEquals("7234567890", ((SignExpWaybillEntity) sendList.get(0)).getWaybillNo());
    }

    /** A courier's waybill held at the point DL01. */
    private static JsonObject held(String no, String channel) {
        JsonObject t = new JsonObject();
        // workingSiteCode ties the waybill to the point that openPoint seeds, and createNO ties it
        // to the logged-in courier.
        t.addProperty("waybillNO", no);
        t.addProperty("deliverStatus", "COL_TEMPORARY");
        t.addProperty("receiver", "王五");
        t.addProperty("receiverPhone", "13500000000");
        t.addProperty("receiveAddress", "上海市青浦区7号");
        t.addProperty("createNO", "100001");
        // The delivery number is the waybill number with a "PS" prefix, e.g. "PS7234567890".
        t.addProperty("deliverNO", "PS" + no);
        t.addProperty("workingSiteCode", "DL01");
        t.addProperty("workingSiteName", "青浦驿站");
        // Without a channel the key is left out entirely rather than stored as null, which is the
        // ordinary-waybill case.
        if (channel != null) {
            t.addProperty("orderChannel", channel);
        }
        return t;
    }

    /** Seeds the department's point and these waybills, syncs from the home tile and opens the point's row. */
    private Activity openPoint(JsonObject... tasks) throws Exception {
        JsonObject site = new JsonObject();
        // cooperateCode matches the workingSiteCode of every held() waybill, and deptCode matches
        // the user's department "D001".
        site.addProperty("cooperateCode", "DL01");
        site.addProperty("cooperateName", "青浦驿站");
        site.addProperty("address", "上海市青浦区驿站路1号");
        site.addProperty("deptCode", "D001");
        // The store is filled before the tile is tapped, so the sync that the tap starts already
        // sees these records.
        driver.server.store().add("agentSites", site);
        for (JsonObject t : tasks) {
            driver.server.store().add("deliveryTasks", t);
        }

        Activity proxy = PickupScreens.tapMenu(driver, home, "proxy");
        assertEquals("ProxyManagerActivity", proxy.getClass().getSimpleName());
        TextView sites = proxy.findViewById(R.id.tv_site_count);
        TextView held = proxy.findViewById(R.id.tv_change_count);
        // When the held count reads the number of seeded waybills (e.g. "2" for two tasks), the
        // sync has finished; only then are the counts and names read.
        PickupScreens.await(() -> String.valueOf(tasks.length).equals(held.getText().toString()));
        assertEquals("1", sites.getText().toString());
        assertTrue(AppDriver.texts(proxy), AppDriver.texts(proxy).contains("青浦驿站"));

        // Row 0 is the only point, since exactly one site was seeded.
        PickupScreens.tapRow(proxy.findViewById(R.id.rv_detail), 0);
        Activity detail = driver.next(5000);
        assertEquals("ProxyDetailActivity", detail.getClass().getSimpleName());
        // Gives the detail screen 300 ms of looper time to fill its list, since callers read
        // rv_detaillist at once without awaiting.
        driver.idle(300);
        return detail;
    }
}

/*
 * Drives the instant notification screens through the UI against StandInServer's "bncMsgs" store.
 * Each test stores one open notice for user 100001 in D001, opens the list fragment from the home
 * menu, and waits for its single row. acceptNotice accepts it from the list with a remark.
 * detailsRefuse opens its details, checks the fields, then refuses with a reason. Both tests check
 * the stored record and that the reloaded list is empty.
 */
package com.brilarix.pma.android.queries;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.brilarix.pma.android.AppDriver;
import com.brilarix.pma.android.R;
import com.brilarix.pma.android.ui.Mime.InstantNotification.InstantNotificationActivity;
import com.brilarix.pma.android.ui.Mime.InstantNotification.InstantNotificationDetailsActivity;
import com.brilarix.pma.android.ui.Mime.InstantNotification.fragment.InstantNotificationOneFragment;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.LinkedHashMap;
import java.util.Map;

import standin.StandInServer;

/** Instant notifications (menu InstantNotification): an open notice of the last days, accepted with a remark. */
@RunWith(RobolectricTestRunner.class)
public class InstantNotificationTest {

    private AppDriver driver;

    @Before
    public void setUp() throws Exception {
        Q.honeywell();
        driver = new AppDriver(StandInServer.user("100001", "张三", "D001", "测试营业部", "123456"));
    }

    @After
    public void tearDown() {
        driver.stop();
    }

    @Test
    public void acceptNotice() throws Exception {
        // acceptStatus "G" is the open state that the list shows and the details screen labels
        // "未受理", so the notice appears among the open notices.
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", "M9001");
        m.put("waybillNo", "DPK300000000001");
        m.put("context", "客户要求改派");
        m.put("sendOrgName", "上海转运中心");
        m.put("sendUserCode", "200002");
        m.put("receiveUserCode", "100001");
        m.put("receiveOrgCode", "D001");
        m.put("acceptStatus", "G");
        // createTime is stored as a number an hour in the past, within the days the list covers.
        m.put("createTime", System.currentTimeMillis() - 3600_000L);
        driver.server.store().add("bncMsgs", m);
        Activity home = driver.home("100001", "123456");
        Q.tapMenu(home, "InstantNotification");
        InstantNotificationActivity screen = Q.next(driver, InstantNotificationActivity.class);
        InstantNotificationOneFragment one = null;
        // The activity holds several fragments, and only InstantNotificationOneFragment holds the
        // open-notice list read below.
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            if (f instanceof InstantNotificationOneFragment) {
                one = (InstantNotificationOneFragment) f;
            }
        }
        RecyclerView rv = one.getView().findViewById(R.id.recycler_in);
        Q.await("listed", () -> rv.getAdapter().getItemCount() == 1);

        ((CheckBox) one.getView().findViewById(R.id.ck_in_all)).setChecked(true);
        one.getView().findViewById(R.id.btn_accept).performClick();
        android.view.View pop = Q.popup(driver).getContentView();
        ((EditText) pop.findViewById(R.id.et_input_content)).setText("已改派");
        pop.findViewById(R.id.pop_tv_confirm).performClick();

        // The stored object is fetched once and its fields are read again on every poll, so the
        // wait relies on the store updating this same object.
        JsonObject stored = driver.server.store().list("bncMsgs").get(0);
        Q.await("accepted", () -> "Y".equals(stored.get("acceptStatus").getAsString()));
        assertEquals("已改派", stored.get("courierAcceptance").getAsString());
        assertEquals("100001", stored.get("modifyUserCode").getAsString());
        // the list reloads the open notices: none left
        Q.await("reloaded", () -> rv.getAdapter().getItemCount() == 0);
        ShadowLooper.idleMainLooper();
    }

    /**
     * Reads the text of a TextView on the given screen.
     */
    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** From the list a notice's details as the stand-in sent them; a refusal needs its reason, then is stored. */
    @Test
    public void detailsRefuse() throws Exception {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", "M9002");
        m.put("waybillNo", "DPK300000000002");
        m.put("context", "请核实收货地址");
        m.put("sendOrgName", "上海转运中心");
        m.put("sendUserCode", "200002");
        m.put("sendUserName", "王五");
        m.put("receiveUserCode", "100001");
        m.put("receiveOrgCode", "D001");
        m.put("receiveCustomerContact", "赵六");
        m.put("receiveCustomerAddress", "上海市青浦区");
        // isImportant "Y" is what makes tv_important visible in the details below.
        m.put("isImportant", "Y");
        m.put("courierAcceptance", "Y");
        m.put("acceptStatus", "G");
        m.put("createTime", System.currentTimeMillis() - 3600_000L);
        driver.server.store().add("bncMsgs", m);
        Activity home = driver.home("100001", "123456");
        Q.tapMenu(home, "InstantNotification");
        InstantNotificationActivity screen = Q.next(driver, InstantNotificationActivity.class);
        RecyclerView rv = null;
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            if (f instanceof InstantNotificationOneFragment) {
                rv = f.getView().findViewById(R.id.recycler_in);
            }
        }
        // An effectively final copy of rv, so the lambdas below can capture it.
        RecyclerView list = rv;
        Q.await("listed", () -> list.getAdapter().getItemCount() == 1);

        AppDriver.tapRow(list, 0);
        InstantNotificationDetailsActivity details = Q.next(driver, InstantNotificationDetailsActivity.class);
        assertEquals("DPK300000000002", text(details, R.id.tv_waybill));
        assertEquals("请核实收货地址", text(details, R.id.tv_content));
        assertEquals("收货客户名称：赵六", text(details, R.id.tv_receive_customer_name));
        assertEquals("收货客户地址：上海市青浦区", text(details, R.id.tv_receive_customer_address));
        // The sender's name and code are shown joined with no separator.
        assertEquals("王五200002", text(details, R.id.tl_send_user));
        assertEquals("未受理", text(details, R.id.tv_accept_status));
        assertEquals(android.view.View.VISIBLE, details.findViewById(R.id.tv_important).getVisibility());
        assertEquals(android.view.View.VISIBLE, details.findViewById(R.id.ll_accept).getVisibility());

        // refusing needs a reason
        details.findViewById(R.id.btn_refuse).performClick();
        assertEquals("拒绝受理请填写具体原因.", AppDriver.toast());
        ((EditText) details.findViewById(R.id.et_input_content)).setText("地址不符");
        // After four characters are entered, the counter reads 46.
        assertEquals("46", text(details, R.id.tv_input_num));
        details.findViewById(R.id.btn_refuse).performClick();
        Q.confirm(driver);
        JsonObject stored = driver.server.store().list("bncMsgs").get(0);
        // The refusal must store "N" and the reason text on the same record.
        Q.await("refused", () -> "N".equals(stored.get("acceptStatus").getAsString()));
        assertEquals("地址不符", stored.get("courierAcceptance").getAsString());
        Q.await("closed", details::isFinishing);
        assertEquals("提交成功.", AppDriver.toast());

        // back on the list, which reloads the open notices: none left
        shadowOf(screen).receiveResult(details.getIntent(), shadowOf(details).getResultCode(),
                shadowOf(details).getResultIntent());
        Q.await("reloaded", () -> list.getAdapter().getItemCount() == 0);
    }
}

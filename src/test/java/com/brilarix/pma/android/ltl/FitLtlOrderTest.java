/*
 * Drives the LTL order screens under Robolectric against a server whose store the tests fill and
 * inspect. Orders built by order() go into the ltlOrders collection, the app logs in, opens the
 * ORDERLTL menu and works the list in the list screen's second fragment. Each test checks both
 * sides: the screen (row counts, toasts, whether a screen finishes) and the server (the stored
 * status and the request recorded for operateUntreated).
 */
package com.brilarix.pma.android.ltl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;

import com.brilarix.pma.android.AppDriver;
import com.brilarix.pma.android.R;
import com.brilarix.pma.android.ui.Mime.createOrderLTL.fitLTL.FitLTLList.FitLTLListActivity;
import com.brilarix.pma.android.ui.Mime.createOrderLTL.fitLTL.fitLTLDetails.FitLTLDetailsActivity;
import com.brilarix.pma.android.ui.Mime.createOrderLTL.fitLTL.fitLTLDetails.FitLTLReturnTwoActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.LinkedHashMap;
import java.util.Map;

import standin.StandInServer;

/** LTL order processing (menu ORDERLTL): the department's orders by status → details → accept. */
@RunWith(RobolectricTestRunner.class)
public class FitLtlOrderTest {

    private AppDriver driver;

    @Before
    public void setUp() throws Exception {
        // A new driver per test, built around the user that each test later logs in with ("100001"
        // / "123456"), so stored orders and recorded calls start empty.
        driver = new AppDriver(StandInServer.user("100001", "张三", "D001", "测试营业部", "123456"));
    }

    @After
    public void tearDown() {
        // Stopping the driver after every test keeps one test's server and screens from reaching
        // into the next.
        driver.stop();
    }

    /**
     * Builds one order record in key order; the status decides which list shows it, and the tests
     * read it back by omsId.
     */
    static Map<String, Object> order(String omsId, String orderNumber, String status) {
        Map<String, Object> o = new LinkedHashMap<>();
        o.put("omsId", omsId);
        o.put("orderNumber", orderNumber);
        // The waybill number is "DPL" plus the last 12 characters of the order number, e.g.
        // "LTL202612150001" becomes "DPL202612150001"; an order number shorter than 12 characters
        // throws StringIndexOutOfBoundsException.
        o.put("waybillNo", "DPL" + orderNumber.substring(orderNumber.length() - 12));
        o.put("deptCode", "D001");
        o.put("deptName", "测试营业部");
        o.put("status", status);
        o.put("shipper", "李四");
        o.put("shipperTelephone", "13800000000");
        o.put("shipperAddress", "上海市青浦区1号");
        o.put("consignee", "王五");
        o.put("consigneeTelephone", "13900000000");
        o.put("consigneeAddress", "北京市朝阳区2号");
        o.put("itemName", "家具");
        o.put("number", "3");
        o.put("volume", "1.2");
        o.put("weight", "150");
        o.put("beginaccepTime", 1765760400000L);
        o.put("endaccpTime", 1765767600000L);
        return o;
    }

    @Test
    public void acceptAnUntreatedOrder() throws Exception {
        driver.server.store().add("ltlOrders", order("OMS1", "LTL202612150001", "WAIT_ACCEPT"));
        driver.server.store().add("ltlOrders", order("OMS2", "LTL202612150002", "WAIT_MAKEUP"));
        Activity home = driver.home("100001", "123456");

        Ltl.tapMenu(home, "ORDERLTL");
        FitLTLListActivity list = Ltl.next(driver, FitLTLListActivity.class);
        // Relies on the fragment order: index 1 is taken to be the untreated list.
        RecyclerView untreated = (RecyclerView) list.getSupportFragmentManager().getFragments().get(1)
                .getView().findViewById(R.id.recycle_fit_ltl_list);
        // Two orders are stored but only the WAIT_ACCEPT one is expected here, so the count of 1
        // also checks that WAIT_MAKEUP is filtered out.
        Ltl.await("the untreated order listed", () -> untreated.getAdapter().getItemCount() == 1);

        AppDriver.tapRow(untreated, 0);
        FitLTLDetailsActivity details = Ltl.next(driver, FitLTLDetailsActivity.class);
        String shown = AppDriver.texts(details);
        assertTrue(shown, shown.contains("LTL202612150001") && shown.contains("李四") && shown.contains("受理订单"));

        details.findViewById(R.id.tv_fit_order_ltl_details_submit).performClick();
        // Accepting goes through a confirm popup; the request is sent only after its OK is
        // clicked.
        shadowOf(driver.app).getLatestPopupWindow().getContentView().findViewById(R.id.llt_confirm_ok).performClick();
        Ltl.await("details closed", details::isFinishing);

        // Accepting moves the stored order from WAIT_ACCEPT to WAIT_MAKEUP, and the first recorded
        // request carries status ACCEPT.
        assertEquals("WAIT_MAKEUP", driver.server.store().find("ltlOrders", "omsId", "OMS1").get("status").getAsString());
        assertEquals("ACCEPT", driver.server.calls("/pimp-pma-app/pmaLtlDispose/operateUntreated").get(0).req.get("status"));
    }

    /** Send an untreated order back with a reason; first without one (the screen's message), then an order
     * that changed meanwhile (the server's message, the screen stays). */
    @Test
    public void sendAnOrderBack() throws Exception {
        driver.server.store().add("ltlOrders", order("OMS3", "LTL202612150003", "WAIT_ACCEPT"));
        driver.server.store().add("ltlOrders", order("OMS4", "LTL202612150004", "WAIT_ACCEPT"));
        Activity home = driver.home("100001", "123456");
        Ltl.tapMenu(home, "ORDERLTL");
        FitLTLListActivity list = Ltl.next(driver, FitLTLListActivity.class);
        RecyclerView untreated = (RecyclerView) list.getSupportFragmentManager().getFragments().get(1)
                .getView().findViewById(R.id.recycle_fit_ltl_list);
        Ltl.await("two untreated orders", () -> untreated.getAdapter().getItemCount() == 2);

        AppDriver.tapRow(untreated, 0);
        FitLTLDetailsActivity details = Ltl.next(driver, FitLTLDetailsActivity.class);
        details.findViewById(R.id.tv_fit_order_ltl_details_return).performClick();
        FitLTLReturnTwoActivity back = Ltl.next(driver, FitLTLReturnTwoActivity.class);
        back.findViewById(R.id.tv_fit_order_ltl_return_submit).performClick();
        // Checked at once, without polling, because the screen refuses the submit itself before
        // anything is sent.
        assertEquals("请先选择原因", AppDriver.toast());

        RecyclerView reasons = back.findViewById(R.id.recyclerView_fit_ltl_return);
        AppDriver.tapRow(reasons, 0);
        back.findViewById(R.id.tv_fit_order_ltl_return_submit).performClick();
        shadowOf(driver.app).getLatestPopupWindow().getContentView().findViewById(R.id.llt_confirm_ok).performClick();
        Ltl.await("return screen closed", back::isFinishing);
        com.google.gson.JsonObject o = driver.server.store().find("ltlOrders", "omsId", "OMS3");
        assertEquals("REJECTED", o.get("status").getAsString());
        // The reason picked from the first row goes out as feedbackInfo and is kept unchanged on
        // the stored order.
        assertEquals(driver.server.calls("/pimp-pma-app/pmaLtlDispose/operateUntreated").get(0).req.get("feedbackInfo"),
                o.get("feedbackInfo").getAsString());
        // back on the list, pull it down to refresh
        ((com.brilarix.pma.android.ui.Mime.createOrderLTL.fitLTL.FitLTLList.FitLTLListFragment)
                list.getSupportFragmentManager().getFragments().get(1)).onRefresh();
        // Advances the main looper's clock by 1.1 s so any delayed work the refresh posts can run
        // before the list is polled.
        org.robolectric.shadows.ShadowLooper.idleMainLooper(1100, java.util.concurrent.TimeUnit.MILLISECONDS);
        // OMS3 is now REJECTED and drops out, leaving OMS4 as the only row.
        Ltl.await("list reloaded without it", () -> untreated.getAdapter().getItemCount() == 1);

        // the other order is taken by someone else meanwhile: accepting it shows the server's message
        driver.server.store().find("ltlOrders", "omsId", "OMS4").addProperty("status", "WAIT_MAKEUP");
        // Row 0 is now OMS4, whose status the test has already changed on the server.
        AppDriver.tapRow(untreated, 0);
        FitLTLDetailsActivity other = Ltl.next(driver, FitLTLDetailsActivity.class);
        other.findViewById(R.id.tv_fit_order_ltl_details_submit).performClick();
        shadowOf(driver.app).getLatestPopupWindow().getContentView().findViewById(R.id.llt_confirm_ok).performClick();
        // Here the message comes from the server's answer, so it is polled rather than read at
        // once.
        Ltl.await("server message", () -> "订单LTL202612150004状态已变更".equals(AppDriver.toast()));
        // On a refused accept the details screen stays open.
        assertTrue(!other.isFinishing());
    }
}

/*
 * Runs the LTL order screens end to end through AppDriver against the StandInServer. Each case
 * stores an accepted order, logs in, opens the order from the ORDERLTL list and then either bills
 * it or returns it. Billing cases fill the four-level address through the popup picker, ask for
 * the fee and submit, then check the bill, the order status and the print log that the server
 * stored. Return cases pick a failure reason and check the order's new status. popup always reads
 * the app's latest popup window, so each step acts on a popup right after the click that opens it.
 */
package com.brilarix.pma.android.ltl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.brilarix.pma.android.AppDriver;
import com.brilarix.pma.android.R;
import com.brilarix.pma.android.printing.StandInPrinter;
import com.brilarix.pma.android.ui.Mime.createOrder.fitOrder.fitOrderBilling.authentication.AuthenticationActivity;
import com.brilarix.pma.android.ui.Mime.createOrderLTL.fitLTL.fitLTLBilling.addPackage.FitLTLBillingPackageTwoActivity;
import com.brilarix.pma.android.ui.Mime.createOrderLTL.fitLTL.FitLTLList.FitLTLListActivity;
import com.brilarix.pma.android.ui.Mime.createOrderLTL.fitLTL.fitLTLBilling.FitLTLBillingActivity;
import com.brilarix.pma.android.ui.Mime.createOrderLTL.fitLTL.fitLTLDetails.FitLTLDetailsActivity;
import com.brilarix.pma.android.ui.Mime.createOrderLTL.fitLTL.fitLTLDetails.FitLTLReturnActivity;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;

import standin.StandInServer;

/** LTL e-waybill (menu ORDERLTL → an accepted order → 接货开单): form from the order, address, fee, submit. */
@RunWith(RobolectricTestRunner.class)
public class FitLtlBillingTest {

    private AppDriver driver;
    /**
     * Set only by the printing case.
     */
    private StandInPrinter printer;

    @Before
    public void setUp() throws Exception {
        driver = new AppDriver(StandInServer.user("100001", "张三", "D101", "上海青浦营业部", "123456"));
    }

    @After
    public void tearDown() {
        // Null in every case except addPackageThenSubmitAndPrint, so the guard keeps tearDown from
        // failing before the driver is stopped.
        if (printer != null) {
            printer.off();
        }
        driver.stop();
    }

    /** An accepted order with what its details carry for billing (the town is not known to the address lookup). */
    static Map<String, Object> acceptedOrder(String omsId, String orderNumber, String waybillNo) {
        // Starts from the order listing's row with status WAIT_MAKEUP, the accepted state, and
        // adds the fields that the details and billing screens read.
        Map<String, Object> o = FitLtlOrderTest.order(omsId, orderNumber, "WAIT_MAKEUP");
        o.put("deptCode", "D101");
        o.put("waybillNo", waybillNo);
        o.put("number", "1");
        o.put("weight", "50");
        o.put("volume", "0.2");
        o.put("transType", "LRF");
        o.put("takeType", "SELF_PICKUP");
        o.put("paidType", "CH");
        o.put("returnBillType", "RETURNBILLTYPE_ORIGINAL");
        o.put("insuredAmount", "1000");
        o.put("reviceMoneyAmount", "0");
        // The province, city and region codes name a county in the address lookup, but no town is
        // set, which is why billing first asks for a four-level address.
        o.put("province", "110000");
        o.put("city", "110100");
        o.put("region", "110105");
        // This pickup site code is what the submitted bill carries as cusPickupCode.
        o.put("customerPickupOrgCode", "D104");
        o.put("orderType", "2");
        o.put("goodsPackage", "1纸-1签收单");
        o.put("identityType", "01");
        o.put("identityCode", "11010519491231002X");
        return o;
    }

    /**
     * Returns the content of the newest popup window the app has shown; a later popup replaces it,
     * so callers read it right after the click that opens it.
     */
    private View popup() {
        return shadowOf(driver.app).getLatestPopupWindow().getContentView();
    }

    @Test
    public void issueTheWaybillOfAnAcceptedOrder() throws Exception {
        FitLTLBillingActivity bill = openBill(acceptedOrder("OMS5", "LTL202612150005", "512345678"));
        TextView address = bill.findViewById(R.id.tv_ltl_billing_recieve_address);
        TextView destination = bill.findViewById(R.id.tv_ltl_billing_destination);
        // The address and destination are filled from the order asynchronously, so the case polls
        // until both appear.
        Ltl.await("region and pickup site filled", () -> address.getText().toString().contains("朝阳区")
                && "北京朝阳营业部".equals(destination.getText().toString()));
        assertEquals("512345678", ((TextView) bill.findViewById(R.id.et_ltl_billing_waybillnum)).getText().toString());
        assertEquals("王五", ((TextView) bill.findViewById(R.id.et_ltl_billing_recieve_name)).getText().toString());

        // no town yet: the screen's own message, no fee asked
        bill.findViewById(R.id.tv_ltl_billing_calculate_fee).performClick();
        assertEquals("请先选择完整的四级地址.", AppDriver.toast());
        // ACCT_71 is the fee request, and it must not have been made while the town was missing.
        assertTrue(driver.server.calls("ACCT_71").isEmpty());

        // pick the county's town in the address picker; the destination is matched again
        address.performClick();
        RecyclerView places = popup().findViewById(R.id.address_recyclerView);
        // The picker opens at the city level; one county and then two towns come from the server's
        // address data.
        Ltl.await("counties of the city", () -> places.getAdapter().getItemCount() == 1);
        AppDriver.tapRow(places, 0);
        Ltl.await("towns of the county", () -> places.getAdapter().getItemCount() == 2);
        AppDriver.tapRow(places, 0);
        // Picking the town triggers ACCT_72, the destination match, so the case waits for that
        // call and for the same pickup site to be shown again.
        Ltl.await("destination matched", () -> !driver.server.calls("ACCT_72").isEmpty()
                && "北京朝阳营业部".equals(destination.getText().toString()));
        // The town code extends the region code 110105 with three more digits and is sent as the
        // receiver's town.
        assertEquals("110105001", driver.server.calls("ACCT_72").get(0).req.get("receiveCustomerTownCode"));

        bill.findViewById(R.id.tv_ltl_billing_calculate_fee).performClick();
        TextView total = bill.findViewById(R.id.tv_ltl_billing_total_fee);
        // freight max(50 kg × 1.5, 0.2 m³ × 300) = 75, insurance 1000 × 0.4% = 4
        Ltl.await("fee shown", () -> "79.0".equals(total.getText().toString()));

        bill.findViewById(R.id.tv_ltl_billing_submit).performClick();
        popup().findViewById(R.id.llt_confirm_ok).performClick();
        Ltl.await("billing screen closed", bill::isFinishing);
        assertEquals("提交成功", AppDriver.toast());
        JsonObject sent = driver.server.store().find("ltlBills", "wayBillNo", "512345678");
        assertEquals("LTL202612150005", sent.get("orderNo").getAsString());
        assertEquals("D104", sent.get("cusPickupCode").getAsString());
        // transportFee holds the freight only, 75 of the 79 total; the other 4 is the insurance.
        assertEquals(75.0, sent.get("transportFee").getAsDouble(), 1e-9);
        assertEquals("110105001", sent.get("receiveCustomerTownCode").getAsString());
        // The status changes after the bill is stored, so it is polled rather than read once.
        Ltl.await("order picked up", () -> "GOT".equals(
                driver.server.store().find("ltlOrders", "omsId", "OMS5").get("status").getAsString()));
    }

    /** An accepted order that could not be picked up: 订单退回 → 揽货失败 with a reason (first none: the message). */
    @Test
    public void reportAFailedPickup() throws Exception {
        FitLTLReturnActivity back = openReturn(acceptedOrder("OMS6", "LTL202612150006", "512345679"));
        // Fragment 1 is the failed-pickup tab; fragment 0 is not used here.
        View failed = back.getSupportFragmentManager().getFragments().get(1).getView();
        // Submitting before any reason is picked must only raise the message.
        failed.findViewById(R.id.tv_fit_order_ltl_return_submit).performClick();
        assertEquals("请先选择原因", AppDriver.toast());
        RecyclerView reasons = failed.findViewById(R.id.recyclerView_fit_ltl_return_fra);
        AppDriver.tapRow(reasons, 0);
        failed.findViewById(R.id.tv_fit_order_ltl_return_submit).performClick();
        popup().findViewById(R.id.llt_confirm_ok).performClick();
        Ltl.await("return screen closed", back::isFinishing);

        JsonObject o = driver.server.store().find("ltlOrders", "omsId", "OMS6");
        assertEquals("FAILGOT", o.get("status").getAsString());
        // Whatever feedbackInfo the first operateAccept call sent is what the order now holds, and
        // it must not be empty.
        assertEquals(driver.server.calls("/pimp-pma-app/pmaLtlDispose/operateAccept").get(0).req.get("feedbackInfo"),
                o.get("feedbackInfo").getAsString());
        assertTrue(!o.get("feedbackInfo").getAsString().isEmpty());
    }

    /** The return screen turned (recreated) before the reason is picked still reports the failed pickup. */
    @Test
    public void reportAFailedPickupAfterTurningTheScreen() throws Exception {
        openReturn(acceptedOrder("OMS10", "LTL202612150010", "512345680"));
        // The recreated instance has new fragments and views, so everything below is looked up
        // from it, not from the instance that openReturn returned.
        FitLTLReturnActivity back = (FitLTLReturnActivity) driver.recreateTop();
        View failed = back.getSupportFragmentManager().getFragments().get(1).getView();
        AppDriver.tapRow((RecyclerView) failed.findViewById(R.id.recyclerView_fit_ltl_return_fra), 0);
        failed.findViewById(R.id.tv_fit_order_ltl_return_submit).performClick();
        popup().findViewById(R.id.llt_confirm_ok).performClick();
        Ltl.await("return screen closed", back::isFinishing);
        assertEquals("FAILGOT", driver.server.store().find("ltlOrders", "omsId", "OMS10").get("status").getAsString());
    }

    /** 实名认证 from the bill: a household register (户口簿) and its number are taken back into the bill. */
    @Test
    public void realNameWithAHouseholdRegister() throws Exception {
        FitLTLBillingActivity bill = openBill(acceptedOrder("OMS8", "LTL202612150008", "512345671"));

        bill.findViewById(R.id.iv_rna).performClick();
        AuthenticationActivity au = Ltl.next(driver, AuthenticationActivity.class);
        au.findViewById(R.id.ll_au_select_type).performClick();
        ListView types = popup().findViewById(R.id.listview_select);
        // Position 2 of the type list is the entry the screen then shows as 户口簿.
        types.performItemClick(types.getAdapter().getView(2, null, types), 2, 2);
        assertEquals("户口簿", text(au, R.id.tv_au));
        type(au, R.id.et_code, "310101198001010");
        au.findViewById(R.id.title_single_right_text).performClick();
        Ltl.await("real-name screen closed", au::isFinishing);
        // Robolectric does not hand a finished activity's result back by itself, so the result is
        // delivered to the bill by hand, as AppDriver.back does.
        shadowOf(bill).receiveResult(au.getIntent(), shadowOf(au).getResultCode(), shadowOf(au).getResultIntent());
        assertEquals("户口簿", text(bill, R.id.tv_rna_type));
        assertEquals("310101198001010", text(bill, R.id.et_rna));
    }

    /** Home → ORDERLTL → this accepted order → 接货开单. */
    private FitLTLBillingActivity openBill(Map<String, Object> order) throws Exception {
        openDetails(order).findViewById(R.id.tv_fit_order_ltl_details_submit).performClick();
        return Ltl.next(driver, FitLTLBillingActivity.class);
    }

    /** Home → ORDERLTL → this accepted order → 订单退回. */
    private FitLTLReturnActivity openReturn(Map<String, Object> order) throws Exception {
        openDetails(order).findViewById(R.id.tv_fit_order_ltl_details_return).performClick();
        return Ltl.next(driver, FitLTLReturnActivity.class);
    }

    /** Stores the accepted order, lists it under ORDERLTL and opens its details. */
    private FitLTLDetailsActivity openDetails(Map<String, Object> order) throws Exception {
        // The order is stored before login so that the ORDERLTL list loads it, and exactly one
        // accepted row is then expected.
        driver.server.store().add("ltlOrders", order);
        Activity home = driver.home("100001", "123456");
        Ltl.tapMenu(home, "ORDERLTL");
        FitLTLListActivity list = Ltl.next(driver, FitLTLListActivity.class);
        RecyclerView accepted = (RecyclerView) list.getSupportFragmentManager().getFragments().get(0)
                .getView().findViewById(R.id.recycle_fit_ltl_list);
        Ltl.await("the accepted order listed", () -> accepted.getAdapter().getItemCount() == 1);
        AppDriver.tapRow(accepted, 0);
        return Ltl.next(driver, FitLTLDetailsActivity.class);
    }

    /** Home → ORDERLTL → the accepted order → 接货开单, with the county's first town picked in the address. */
    private FitLTLBillingActivity billingWithTown(String omsId, String orderNumber, String waybillNo) throws Exception {
        // Uses the standard accepted order built from these ids.
        return billingWithTown(acceptedOrder(omsId, orderNumber, waybillNo));
    }

    /** The same for this order. */
    private FitLTLBillingActivity billingWithTown(Map<String, Object> order) throws Exception {
        FitLTLBillingActivity bill = openBill(order);
        TextView address = bill.findViewById(R.id.tv_ltl_billing_recieve_address);
        Ltl.await("region filled", () -> address.getText().toString().contains("朝阳区"));
        address.performClick();
        RecyclerView places = popup().findViewById(R.id.address_recyclerView);
        Ltl.await("counties of the city", () -> places.getAdapter().getItemCount() == 1);
        AppDriver.tapRow(places, 0);
        Ltl.await("towns of the county", () -> places.getAdapter().getItemCount() == 2);
        AppDriver.tapRow(places, 0);
        // Waits only for the destination request, not for its shown result, before returning the
        // bill.
        Ltl.await("destination matched", () -> !driver.server.calls("ACCT_72").isEmpty());
        return bill;
    }

    /**
     * An order whose receiver showed a temporary ID card and whose return bill type the app does not list: the form
     * shows that card type, and the bill goes with the order's ID type, its number and its return bill type.
     */
    @Test
    public void theOrdersIdCardGoesWithTheBill() throws Exception {
        Map<String, Object> order = acceptedOrder("OMS8", "LTL202612150008", "512345671");
        // Type 02 is shown as 临时居民身份证, and the ID number stays the one from acceptedOrder.
        order.put("identityType", "02");
        // A return bill type that the form does not list is still sent unchanged as NONE.
        order.put("returnBillType", "NONE");
        order.put("goodsPackage", "1纸");
        FitLTLBillingActivity bill = billingWithTown(order);
        assertEquals("临时居民身份证", text(bill, R.id.tv_rna_type));

        bill.findViewById(R.id.tv_ltl_billing_calculate_fee).performClick();
        Ltl.await("fee shown", () -> "79.0".equals(text(bill, R.id.tv_ltl_billing_total_fee)));
        bill.findViewById(R.id.tv_ltl_billing_submit).performClick();
        popup().findViewById(R.id.llt_confirm_ok).performClick();
        Ltl.await("bill stored", () -> driver.server.store().find("ltlBills", "wayBillNo", "512345671") != null);
        JsonObject sent = driver.server.store().find("ltlBills", "wayBillNo", "512345671");
        assertEquals("02", sent.get("identityType").getAsString());
        assertEquals("11010519491231002X", sent.get("identityCode").getAsString());
        assertEquals("NONE", sent.get("returnBillType").getAsString());
    }

    /** 费用明细 after the fee: the fee's detail sheet opens and lists no delivery items, as the fee carries none. */
    @Test
    public void feeDetailsOfAFeeWithoutDeliveryItems() throws Exception {
        FitLTLBillingActivity bill = billingWithTown("OMS8", "LTL202612150008", "512345671");
        bill.findViewById(R.id.tv_ltl_billing_calculate_fee).performClick();
        Ltl.await("fee shown", () -> "79.0".equals(text(bill, R.id.tv_ltl_billing_total_fee)));

        bill.findViewById(R.id.tv_ltl_billing_total_fee_details).performClick();
        View details = popup();
        assertEquals("79.0", ((TextView) details.findViewById(R.id.tv_total_fee1)).getText().toString());
        // tv_total_fee15_1 stays empty because the computed fee carries no delivery items.
        assertEquals("", ((TextView) details.findViewById(R.id.tv_total_fee15_1)).getText().toString());
    }

    /** 体积计算: a side over the limit pasted into the empty length: the message, and the length stays empty. */
    @Test
    public void overLongSidePastedIntoTheEmptyLength() throws Exception {
        FitLTLBillingActivity bill = billingWithTown("OMS9", "LTL202612150009", "512345672");
        bill.findViewById(R.id.ll_billing_calculate_volume).performClick();
        EditText length = popup().findViewById(R.id.et_volume_length);
        assertEquals("", length.getText().toString());

        // Setting the text runs the field's watcher: 999 is over the side limit, so the message
        // shows and the field is emptied again.
        length.setText("999");
        assertTrue(AppDriver.toast(), AppDriver.toast().startsWith("单边长度不能超过"));
        assertEquals("", length.getText().toString());
    }

    /**
     * The cast throws ClassCastException if the id is not an EditText here, or not a TextView in
     * text.
     */
    private static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /**
     * 加包装: a wooden frame (its remark first missing: the message) and a non-wood fee come back into the form
     * (volume raised to the frame's, 1 wood piece, paper cleared); the fee and the bill use them, and 提交并打印
     * sends the stub and a label for each of the two pieces to the chosen printer.
     */
    @Test
    public void addPackageThenSubmitAndPrint() throws Exception {
        // Bonds a printer named Printer-001 and chooses it, so the print step has a target;
        // tearDown turns it off.
        printer = StandInPrinter.bond(driver.app, "Printer-001");
        StandInPrinter.choose(driver.app);
        FitLTLBillingActivity bill = billingWithTown("OMS7", "LTL202612150007", "512345670");

        bill.findViewById(R.id.tv_ltl_billing_addPackage).performClick();
        FitLTLBillingPackageTwoActivity pkg = Ltl.next(driver, FitLTLBillingPackageTwoActivity.class);
        type(pkg, R.id.et_ltl_package_frame_num, "1");
        type(pkg, R.id.et_ltl_package_frame_long, "100");
        type(pkg, R.id.et_ltl_package_frame_width, "50");
        type(pkg, R.id.et_ltl_package_frame_height, "40");
        // a side over 310 cm: the message, the side goes back to what it was
        type(pkg, R.id.et_ltl_package_frame_long, "400");
        assertEquals("单边长度不能超过310CM.", AppDriver.toast());
        assertEquals("100", text(pkg, R.id.et_ltl_package_frame_long));
        // 100 × 50 × 40 cm × 1 × 1.4
        assertEquals("0.280", text(pkg, R.id.tv_ltl_package_frame_volume));
        type(pkg, R.id.et_ltl_billing_notwood_money, "15");
        pkg.findViewById(R.id.tv_ltl_package_submit).performClick();
        // With a frame entered, submitting without a frame remark is refused with this message.
        assertEquals("请输入木架备注", AppDriver.toast());
        type(pkg, R.id.et_ltl_package_frame_remake, "易碎");
        pkg.findViewById(R.id.tv_ltl_package_submit).performClick();
        assertTrue(pkg.isFinishing());
        // The package result is delivered by hand, and then the looper runs so the form applies
        // it.
        shadowOf(bill).receiveResult(pkg.getIntent(), shadowOf(pkg).getResultCode(), shadowOf(pkg).getResultIntent());
        driver.idle(100);
        // The frame's volume replaces the order's 0.2, the frame counts as one wood piece and the
        // paper count is cleared.
        assertEquals("0.280", text(bill, R.id.et_ltl_billing_volume));
        assertEquals("1", text(bill, R.id.et_ltl_billing_wood));
        assertEquals("", text(bill, R.id.et_ltl_billing_papier));
        assertEquals("15", text(bill, R.id.tv_ltl_billing_nonWoodPackage));

        // Two pieces now, so two labels are expected from the printer.
        type(bill, R.id.et_ltl_billing_pieces, "2");
        type(bill, R.id.et_ltl_billing_weight_most, "30");
        bill.findViewById(R.id.tv_ltl_billing_calculate_fee).performClick();
        // freight max(50 kg × 1.5, 0.28 m³ × 300) = 84, insurance 4
        Ltl.await("fee shown", () -> "88.0".equals(text(bill, R.id.tv_ltl_billing_total_fee)));

        bill.findViewById(R.id.tv_ltl_billing_print_submit).performClick();
        popup().findViewById(R.id.llt_confirm_ok).performClick();
        Ltl.await("bill stored", () -> driver.server.store().find("ltlBills", "wayBillNo", "512345670") != null);
        JsonObject sent = driver.server.store().find("ltlBills", "wayBillNo", "512345670");
        assertEquals(15, sent.get("packageFee").getAsInt());
        assertEquals("易碎", sent.get("packageNotes").getAsString());
        // goodsSize joins the length, width, height, count and factor with asterisks.
        assertEquals("100*50*40*1*1.4", sent.get("goodsSize").getAsString());
        long until = System.currentTimeMillis() + 30000;
        // Polls for up to 30 s until the second piece's serial is printed; a timeout is caught by
        // the assertion that follows.
        while (!printer.text().contains("5123456700002") && System.currentTimeMillis() < until) {
            driver.idle(100);
        }
        // each piece's label: its number of the two, the billing department's city, the outfield and the piece's serial
        String printed = printer.text();
        // Waybill 512345670 followed by piece 0001 gives 5123456700001, and the pickup site code
        // D104 comes right after it.
        assertTrue(printed, printed.contains("0001/2") && printed.contains("5123456700001D104")
                && printed.contains("0002/2") && printed.contains("5123456700002D104"));
        assertTrue(printed, printed.contains("上海") && printed.contains("北京转运场-朝阳区"));
        // the print log: the waybill's two pieces
        Ltl.await("print logged", () -> driver.server.store().find("ltlPrintLogs", "waybillNo", "512345670") != null);
        // One serial per piece, so the log lists two.
        assertEquals(2, driver.server.store().find("ltlPrintLogs", "waybillNo", "512345670").getAsJsonArray("serialNoList").size());
        // Checked last, after the printer output and the print log have both been awaited.
        Ltl.await("billing screen closed", bill::isFinishing);
    }
}

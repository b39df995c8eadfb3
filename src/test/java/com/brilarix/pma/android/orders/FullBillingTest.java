package com.brilarix.pma.android.orders;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.brilarix.pma.android.AppDriver;
import com.brilarix.pma.android.R;
import com.brilarix.pma.android.printing.StandInPrinter;
import com.brilarix.pma.android.ui.Mime.createOrder.fullOrder.FullOrderActivity;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.StandInServer;

/** Fee and submit of the full order: the bill filled, the fee shown, the waybill stored. */
@RunWith(RobolectricTestRunner.class)
public class FullBillingTest {

    private AppDriver driver;
    private StandInPrinter printer;

    @Before
    public void setUp() throws Exception {
        driver = new AppDriver(StandInServer.user("100001", "张三", "D001", "测试营业部", "123456"));
        // Orders.newInstall clears the login and database singletons so the order screen starts as
        // on a new install.
        Orders.newInstall();
    }

    @After
    public void tearDown() {
        // The printer is only bonded inside the test, so it is switched off only when it exists.
        if (printer != null) {
            printer.off();
        }
        driver.stop();
    }

    @Test
    public void fullOrderFeeAndSubmit() throws Exception {
        // The printer is bonded and chosen before home is opened, ahead of anything that prints.
        printer = StandInPrinter.bond(driver.app, "Printer-001");
        StandInPrinter.choose(driver.app);
        Activity home = driver.home("100001", "123456");
        Orders.tapMenu(home, "全录开单");
        Activity order = driver.next(5000);
        assertTrue("opened " + order, order instanceof FullOrderActivity);
        // Waits for the sales departments request and then idles, so that data has loaded before
        // the title button asks for a number.
        Orders.await(() -> !driver.server.calls("/pimp-pma-app/basicInfo/getSalesDepts").isEmpty());
        driver.idle(300);
        order.findViewById(R.id.title_single_right_text).performClick();
        Orders.await(() -> "7000000001".equals(text(order, R.id.et_full_billing_waybillnum)));
        type(order, R.id.et_full_billing_pieces, "2");
        type(order, R.id.et_full_billing_weight, "2");
        type(order, R.id.et_full_billing_weight_most, "1.5");
        type(order, R.id.et_full_billing_volume, "0.01");
        type(order, R.id.et_full_billing_volume_most, "0.006");
        type(order, R.id.et_site_intelligence_input, "赵六 13900000006 广东省深圳市南山区科技园2号");
        order.findViewById(R.id.tv_site_intelligence_distinguish).performClick();
        Orders.await(() -> "赵六".equals(text(order, R.id.et_full_recieve_consignee_name)));
        type(order, R.id.et_full_recieve_consigner_name, "王五");
        type(order, R.id.et_full_recieve_consigner_mobile, "13800000002");
        type(order, R.id.et_full_increment_goodsname, "文件");
        driver.idle(500);
        // fee: 2 kg 标准快递 -> the stand-in's rule 12 + 2 x (2 - 1) = 14.00
        order.findViewById(R.id.tv_full_calculate).performClick();
        Orders.await(() -> "14.00".equals(text(order, R.id.tv_full_billing_total_cost)));
        assertEquals("PACKAGE", driver.server.calls("WK_ACCT_21").get(0).req.get("productType"));

        // the shipper's ID, then submit and confirm: the stand-in stores the waybill
        idChecked(driver, order, R.id.ll_full_order_recieve_authentication);
        driver.idle(300);
        ((android.widget.CheckBox) order.findViewById(R.id.ck_full_billing_print)).setChecked(true);
        order.findViewById(R.id.tv_full_submit).performClick();
        driver.idle(300);
        Orders.confirm(driver.app);
        Orders.await(() -> driver.server.store().find("waybills", "waybillNo", "7000000001") != null);
        JsonObject bill = driver.server.store().find("waybills", "waybillNo", "7000000001");
        assertEquals("11010519491231002X", bill.get("userCardId").getAsString());
        assertEquals("赵六", bill.get("consigneeContactPerson").getAsString());
        assertEquals("D103", bill.get("destTerminalstationCode").getAsString());
        // otherFee is compared as a BigDecimal, so 14, 14.0 and 14.00 all match the 14.00 fee
        // shown.
        assertEquals(0, bill.get("otherFee").getAsBigDecimal().compareTo(new java.math.BigDecimal("14")));
        Orders.await(() -> !driver.server.store().list("waybillImages").isEmpty());
        // printing checked: the destination matched, then one label per piece reaches the printer
        Orders.await(() -> printer.text().split("\nFORM").length == 3);
        String labels = printer.text();
        // Exactly one destination match request is made for the whole print, not one per label.
        assertEquals(1, driver.server.calls("/pimp-pma-app/simpleDeptMatch/queryMatch").size());
        // each piece its own number and barcode (the mother's, then 0002 under it), both to the billed station
        assertTrue(labels, labels.contains(" 1/2\r\n") && labels.contains(" 2/2\r\n")
                && labels.contains(" 7000000001\r\n") && labels.contains(" 70000000010002\r\n")
                && labels.contains("子 700 000 0001 0002") && labels.split(" 南山转运场\r\n").length == 3);
        // The child barcode is the mother number followed by a four-digit piece index (7000000001
        // then 0002). The address is printed as province-city-district taken from the recognised
        // text.
        assertTrue(labels, labels.contains("母 700 000 0001") && labels.contains(" 赵六\r\n") && labels.contains(" 13900000006  \r\n")
                && labels.contains(" 广东省-深圳市-南山区\r\n") && labels.contains(" 王五  \r\n") && labels.contains(" 文件\r\n"));
    }

    /** The shipper's ID entered on the screen that the row opens, its answer handed back to the order. */
    static void idChecked(AppDriver driver, Activity order, int row) throws Exception {
        // Opens the ID screen from the given row, types the ID and taps the title button, then
        // waits for that screen to finish. Robolectric's receiveResult finds the request by an
        // intent naming the same component, so a fresh intent of the ID screen's class matches the
        // one the order started.
        order.findViewById(row).performClick();
        Activity au = driver.next(5000);
        type(au, R.id.et_code, "11010519491231002X");
        au.findViewById(R.id.title_single_right_text).performClick();
        Orders.await(au::isFinishing);
        shadowOf(order).receiveResult(new Intent(order, au.getClass()), shadowOf(au).getResultCode(),
                shadowOf(au).getResultIntent());
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /**
     * setText fires the EditText's text watchers, as typing would.
     */
    static void type(Activity a, int id, String s) {
        ((EditText) a.findViewById(id)).setText(s);
    }
}

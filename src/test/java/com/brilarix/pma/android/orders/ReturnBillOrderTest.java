/*
 * Checks the return-bill screen against a server whose store holds one signed waybill. setUp signs
 * in user 100001 of department D001 and stores the original waybill: shipper 李四 in 上海市 青浦区,
 * consignee 王五 in 广东省 深圳市 南山区. Each test opens the screen through open(), which waits until the
 * screen has filled in from that waybill. The test then types into the screen, clicks, and
 * confirms the popup. Results are read back from toasts, the printer's text and the server store's
 * returnBills list.
 */
package com.brilarix.pma.android.orders;

import static com.brilarix.pma.android.AppDriver.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.brilarix.pma.android.AppDriver;
import com.brilarix.pma.android.R;
import com.brilarix.pma.android.printing.StandInPrinter;
import com.brilarix.pma.android.ui.Mime.createOrder.returnBillOrder.ReturnBillOrderActivity;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.LinkedHashMap;
import java.util.Map;

import standin.StandInServer;

/**
 * The return bill a sign screen opens for a signed waybill that needs one: the screen reads the original waybill
 * (its shipper becomes the return bill's consignee, the region's department the destination), the user enters the
 * new number and the ID card number and submits; the stand-in keeps the return-bill waybill.
 */
@RunWith(RobolectricTestRunner.class)
public class ReturnBillOrderTest {

    /**
     * The waybill number the screen is opened with; it begins with 5, the prefix that numberRules
     * shows is refused for a new return-bill number.
     */
    private static final String ORIGINAL = "5123456789";
    private AppDriver driver;
    /**
     * Stays null except in the printing test, so tearDown switches a printer off only when one was
     * bonded.
     */
    private StandInPrinter printer;

    @Before
    public void setUp() throws Exception {
        driver = new AppDriver(StandInServer.user("100001", "张三", "D001", "测试营业部", "123456"));
        Orders.signIn(driver, "100001");
        // A LinkedHashMap keeps the fields in insertion order; the map carries the region codes
        // beside the names for each of shipper and consignee.
        Map<String, Object> w = new LinkedHashMap<>();
        w.put("waybillNo", ORIGINAL);
        w.put("shipperContactPerson", "李四");
        w.put("shipperCustomerMobilephone", "13800000001");
        w.put("shipperProvince", "上海市");
        w.put("shipperProvinceCode", "310000");
        w.put("shipperCity", "上海市");
        w.put("shipperCityCode", "310100");
        w.put("shipperDistrict", "青浦区");
        w.put("shipperDistrictCode", "310118");
        w.put("shipperContactAddress", "华新镇88号");
        w.put("consigneeContactPerson", "王五");
        w.put("consigneeProvince", "广东省");
        w.put("consigneeProvinceCode", "440000");
        w.put("consigneeCity", "深圳市");
        w.put("consigneeCityCode", "440300");
        w.put("consigneeDistrict", "南山区");
        w.put("consigneeDistrictCode", "440305");
        w.put("consigneeAddress", "科技园1号");
        w.put("paymentType", "CH");
        driver.server.store().add("waybills", w);
    }

    @After
    public void tearDown() {
        if (printer != null) {
            printer.off();
        }
        // Runs after the printer is switched off, so the printer's teardown happens while the app
        // is still up.
        driver.stop();
    }

    private Activity open() throws Exception {
        // The original number goes in the returnBillOrderNumber extra, which is what the screen
        // reads to look up the stored waybill.
        Activity screen = driver.start(new Intent(driver.app, ReturnBillOrderActivity.class)
                .putExtra("returnBillOrderNumber", ORIGINAL));
        // The destination station text appears only once the screen has loaded the original and
        // its region, so later reads and clicks see a filled-in form; the idle lets any remaining
        // work settle.
        Orders.await(() -> "华新转运场".equals(text(screen, R.id.tv_returnbill_destination_station)));
        driver.idle(200);
        return screen;
    }

    @Test
    public void createsTheReturnBillForASignedWaybill() throws Exception {
        // The printer is bonded and chosen before the screen opens, so the 提交并打印 button finds a
        // printer to send the label to.
        printer = StandInPrinter.bond(driver.app, "Printer-001");
        StandInPrinter.choose(driver.app);
        Activity screen = open();
        // the original shipper is the return bill's consignee
        assertEquals(ORIGINAL, text(screen, R.id.tv_returnbill_oldwaybillnum));
        assertEquals("李四", text(screen, R.id.et_returnbill_recieve_consignee_name));
        assertEquals("13800000001", text(screen, R.id.et_returnbill_recieve_consignee_mobile));
        assertEquals("华新镇88号", text(screen, R.id.et_returnbill_recieve_consignee_address));

        // Clears earlier toasts so that any toast read later in this test comes from this submit.
        ShadowToast.reset();
        type(screen, R.id.et_returnbill_waybillnum, "7123456789");
        type(screen, R.id.et_returnbill_cardcode, "11010519491231002X");
        // "提交并打印": the return-bill waybill is stored, then its label reaches the printer
        screen.findViewById(R.id.tv_returnbill_submit_print).performClick();
        // Submitting first shows a confirm popup; only its OK button sends the bill.
        shadowOf(driver.app).getLatestPopupWindow().getContentView().findViewById(R.id.llt_confirm_ok).performClick();
        Orders.await(() -> !driver.server.store().list("returnBills").isEmpty());
        // The label and the closing of the screen come after the store write, so the test waits
        // for both rather than asserting them straight away.
        Orders.await(() -> printer.text().contains("\nFORM") && screen.isFinishing());
        // one label: the new number, the original shipper as receiver, the original consignee's region as sender
        String label = printer.text();
        // split yields one more piece than the \nFORM markers it finds (provided text follows the
        // last marker), so subtracting one counts the labels: exactly one here.
        assertEquals(1, label.split("\nFORM").length - 1);
        // The new number appears twice: grouped 3-3-4 as " 712 345 6789" and plain. The piece
        // count is 1/1, and 返单 marks the label as a return bill.
        assertTrue(label, label.contains(" 712 345 6789\r\n") && label.contains(" 7123456789\r\n") && label.contains(" 1/1\r\n")
                && label.contains(" 李四\r\n") && label.contains(" 上海市-上海市-青浦区\r\n")
                && label.contains(" 李四  广东省-深圳市-南山区\r\n") && label.contains(" 返单\r\n"));

        JsonObject bill = driver.server.store().list("returnBills").get(0);
        assertEquals("7123456789", bill.get("waybillNo").getAsString());
        assertEquals(ORIGINAL, bill.get("oldWaybillNo").getAsString());
        assertEquals("RETURN_WAYBILL", bill.get("createOrderType").getAsString());
        assertEquals("李四", bill.get("consigneeContactPerson").getAsString());
        // D101 is the destination department's code; the screen showed it by name as 华新转运场. The
        // bill department D001 is the signed-in user's own.
        assertEquals("D101", bill.get("destTerminalstationCode").getAsString());
        assertEquals("D001", bill.get("billDeptCode").getAsString());
        assertEquals("11010519491231002X", bill.get("userCardId").getAsString());
        assertTrue(screen.isFinishing());
    }

    /** The number checks the screen makes before anything is sent, and the stand-in's refusal of a used one. */
    @Test
    public void numberRules() throws Exception {
        Activity screen = open();
        // A valid card number is typed first, so each refusal below is caused by the waybill
        // number alone until the card is changed on purpose.
        type(screen, R.id.et_returnbill_cardcode, "11010519491231002X");

        ShadowToast.reset();
        screen.findViewById(R.id.tv_returnbill_submit).performClick();
        assertEquals("运单号不能为空", toast());

        type(screen, R.id.et_returnbill_waybillnum, "5123456780");
        screen.findViewById(R.id.tv_returnbill_submit).performClick();
        // "5123456780" has the right length but begins with 5, so the prefix rule refuses it
        // before any format check.
        assertEquals("返单开单不允许使用DPK1或者5开头的单号,请更换单号.", toast());

        // Eight digits, two short of the ten-digit numbers accepted elsewhere, so the number fails
        // the express-number rule.
        type(screen, R.id.et_returnbill_waybillnum, "71234567");
        screen.findViewById(R.id.tv_returnbill_submit).performClick();
        assertEquals("运单号不符合快递单号规则.", toast());

        type(screen, R.id.et_returnbill_waybillnum, "7123456789");
        // The same card number as the accepted one except for its last character, so the screen's
        // ID card format check rejects it.
        type(screen, R.id.et_returnbill_cardcode, "110105194912310021");
        screen.findViewById(R.id.tv_returnbill_submit).performClick();
        assertEquals("身份证格式不正确", toast());
        // None of the four refusals sent a request of this name to the server; they were all
        // decided on the device.
        assertTrue(driver.server.calls("WK_ACCT_22_02").isEmpty());

        // a number the backend already has
        ShadowToast.reset();
        // replace changes every 5, turning 5123456789 into 6123466789. That number passes the
        // prefix and length checks, so only the server can refuse it.
        type(screen, R.id.et_returnbill_waybillnum, ORIGINAL.replace('5', '6'));
        // The number is stored as an existing waybill, which is what makes the server report it as
        // already used.
        driver.server.store().add("waybills", java.util.Collections.singletonMap("waybillNo", ORIGINAL.replace('5', '6')));
        type(screen, R.id.et_returnbill_cardcode, "11010519491231002X");
        screen.findViewById(R.id.tv_returnbill_submit).performClick();
        shadowOf(driver.app).getLatestPopupWindow().getContentView().findViewById(R.id.llt_confirm_ok).performClick();
        Orders.await(() -> ("运单号" + ORIGINAL.replace('5', '6') + "已被使用").equals(toast()));
        // The refused submit left no return bill behind.
        assertTrue(driver.server.store().list("returnBills").isEmpty());
    }

    /** A passport holder: 中国公民护照 and its 9-character number are accepted, and the return bill is stored with them. */
    @Test
    public void acceptsAPassport() throws Exception {
        Activity screen = open();
        type(screen, R.id.et_returnbill_waybillnum, "7123456789");
        screen.findViewById(R.id.ll_au_select_type).performClick();
        ListView types = shadowOf(driver.app).getLatestPopupWindow().getContentView().findViewById(R.id.listview_select);
        // The row at index 8 of the card-type list is 中国公民护照, as the next assert confirms; it is
        // clicked with its own view, position and id.
        types.performItemClick(types.getAdapter().getView(8, null, types), 8, 8);
        assertEquals("中国公民护照", text(screen, R.id.tv_au));
        type(screen, R.id.et_returnbill_cardcode, "E12345678");
        ShadowToast.reset();
        screen.findViewById(R.id.tv_returnbill_submit).performClick();
        // No toast means the nine-character passport number passed the checks that had refused the
        // malformed ID card number.
        assertEquals(null, toast());
        shadowOf(driver.app).getLatestPopupWindow().getContentView().findViewById(R.id.llt_confirm_ok).performClick();
        Orders.await(() -> !driver.server.store().list("returnBills").isEmpty());
        JsonObject bill = driver.server.store().list("returnBills").get(0);
        // The passport is stored as card type "09", beside the number exactly as typed.
        assertEquals("09", bill.get("userCardType").getAsString());
        assertEquals("E12345678", bill.get("userCardId").getAsString());
    }

    private static String text(Activity a, int id) {
        // Reads any TextView, EditText included, as a plain String.
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static void type(Activity a, int id, String s) {
        ((EditText) a.findViewById(id)).setText(s);
    }

}

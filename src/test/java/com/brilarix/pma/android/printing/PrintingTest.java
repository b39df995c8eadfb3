/*
 * Drives waybill label printing under Robolectric. setUp seeds a two-piece waybill into the
 * server's "waybills" store and bonds a printer, whose received output the tests read back as
 * text. The first test goes from the home menu through choosing a printer, listing the pieces and
 * selecting all of them, then checks the label commands the printer got. The second test checks
 * that a short number is stopped before any WK_ACCT_14 call and that an unknown number is sent but
 * not found. The third needs no screen; it round-trips a byte array through BitmapConverter.
 */
package com.brilarix.pma.android.printing;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.brilarix.pma.android.AppDriver;
import com.brilarix.pma.android.R;
import com.brilarix.pma.android.ui.Mime.printing.PrintingActivity;
import com.i.b.image.BitmapConverter;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.LinkedHashMap;
import java.util.Map;

import standin.StandInServer;

/**
 * E-waybill label printing as a new user runs it: home menu 打印 → type the number → print; no printer chosen yet,
 * so the app says so and lists the bonded printers; pick the stand-in printer → print again → the waybill's
 * pieces → select all → print: the printer receives the labels.
 */
@RunWith(RobolectricTestRunner.class)
public class PrintingTest {

    /**
     * Ten digits. Each piece is listed as this number plus a four-digit suffix, so the first test
     * waits for "50123456780002", the second of the two pieces.
     */
    static final String NUMBER = "5012345678";
    private AppDriver driver;
    /**
     * Bonded fresh for each test and switched off in tearDown before the driver stops.
     */
    private StandInPrinter printer;

    @Before
    public void setUp() throws Exception {
        // The first and last values are the code and password that each test later passes to
        // driver.home to sign in.
        driver = new AppDriver(StandInServer.user("100001", "张三", "D001", "测试营业部", "123456"));
        // With goodsQty 2, the labels are numbered "1/2" and "2/2". Any other number, such as
        // "5099999999" in the second test, has no record here.
        driver.server.store().add("waybills", waybill(NUMBER, 2));
        // Bonded but not chosen, so the first print press in typedNumberPrintsItsLabels gets the
        // no-printer toast and the device list instead of a query.
        printer = StandInPrinter.bond(driver.app, "Printer-001");
    }

    @After
    public void tearDown() {
        printer.off();
        driver.stop();
    }

    /**
     * LinkedHashMap keeps the keys in insertion order. motherNumber repeats the waybill number,
     * and goodsQty sets how many pieces, and so how many labels, the screen offers.
     */
    static Map<String, Object> waybill(String no, int pieces) {
        Map<String, Object> w = new LinkedHashMap<>();
        w.put("waybillNo", no);
        w.put("motherNumber", no);
        w.put("goodsQty", pieces);
        w.put("goodsName", "电子配件");
        w.put("productType", "PACKAGE");
        w.put("paymentMode", "CH");
        w.put("consigneeCustomerName", "李四");
        w.put("consigneeCustomerMobilephone", "13800000000");
        w.put("consigneeArea", "上海市青浦区华新镇华志路18号");
        w.put("consignerArea", "北京市朝阳区望京街道8号");
        w.put("shipperContactPerson", "王五");
        w.put("destTransferstationName", "上海转运中心");
        w.put("receiveOrgName", "上海青浦营业部");
        w.put("departureDeptName", "测试营业部");
        w.put("goodsWeight", 12.5);
        w.put("receiveArea", "上海市青浦区");
        w.put("createCode", "100001");
        return w;
    }

    @Test
    public void typedNumberPrintsItsLabels() throws Exception {
        Activity home = driver.home("100001", "123456");
        PrintScreens.tapMenu(home, "打印");
        // Waits up to 5000 ms for the activity the menu tap started.
        Activity screen = driver.next(5000);
        assertTrue("opened " + screen, screen instanceof PrintingActivity);

        ((EditText) screen.findViewById(R.id.common_et_search)).setText(NUMBER);
        screen.findViewById(R.id.tv_print_exp_one).performClick();
        PrintScreens.await("printer message", 5000, () -> PrintScreens.toasts().contains("还未选择打印机,请先选择打印机."));
        // The device list opens as the app's latest PopupWindow, next to the toast.
        PopupWindow list = shadowOf(driver.app).getLatestPopupWindow();
        ListView devices = list.getContentView().findViewById(R.id.lv_me_printer);
        // getView builds the row that performItemClick needs; position 0 picks the first bonded
        // device listed.
        devices.performItemClick(devices.getAdapter().getView(0, null, devices), 0, 0);

        screen.findViewById(R.id.tv_print_exp_one).performClick();
        // The second press, now with a printer chosen, queries the waybill; the wait ends once the
        // second piece's number is on screen.
        PrintScreens.await("pieces", 15000, () -> AppDriver.texts(screen).contains(NUMBER + "0002"));
        screen.findViewById(R.id.print_checked_all_exp).performClick();
        screen.findViewById(R.id.tv_print_exp_one).performClick();

        // Waits until the last label ("2/2") has arrived and the output ends with the PRINT line,
        // so the assertions below read two complete labels.
        PrintScreens.await("labels", 30000, () -> printer.text().contains("2/2") && printer.text().endsWith("PRINT\r\n"));
        String printed = printer.text();
        // The first label's piece counter, drawn at fixed coordinates. The barcode command carries
        // the bare waybill number, and the name and phone are joined by three spaces.
        assertTrue(printed, printed.contains("T 24 0 450 331 1/2"));
        assertTrue(printed, printed.contains("BARCODE 128 4 1 70 68 363 " + NUMBER));
        assertTrue(printed, printed.contains("李四   13800000000"));
        assertTrue(printed, printed.contains("上海市青浦区华新镇华志路18号"));
        assertTrue(printed, printed.contains("上海青浦营业部"));
        // The first recorded WK_ACCT_46 request carried the typed number.
        assertEquals(NUMBER, driver.server.calls("WK_ACCT_46").get(0).req.get("waybillNo"));
    }

    @Test
    public void numbersTheCodeRefuses() throws Exception {
        // Chooses a printer before the screen opens, so each press below reaches the number checks
        // rather than the printer prompt.
        StandInPrinter.choose(driver.app);
        Activity home = driver.home("100001", "123456");
        PrintScreens.tapMenu(home, "打印");
        Activity screen = driver.next(5000);

        // too short: the app's rule, nothing sent
        ((EditText) screen.findViewById(R.id.common_et_search)).setText("1234567");
        screen.findViewById(R.id.tv_print_exp_one).performClick();
        PrintScreens.await("rule", 5000, () -> PrintScreens.toasts().contains("运单号不符合规则"));
        // The seven-digit number produced no WK_ACCT_14 request at all.
        assertEquals(0, driver.server.calls("WK_ACCT_14").size());

        // a number the stand-in does not know
        ((EditText) screen.findViewById(R.id.common_et_search)).setText("5099999999");
        screen.findViewById(R.id.tv_print_exp_one).performClick();
        PrintScreens.await("unknown", 15000, () -> PrintScreens.toasts().contains("找不到该运单,请重新输入"));
        // Index 0 proves this is the first WK_ACCT_14 call, confirming that the refused number
        // above sent nothing.
        assertEquals("5099999999", driver.server.calls("WK_ACCT_14").get(0).req.get("waybillNo"));
    }

    /** The print library reads a picture's stream back to the very bytes it holds, the last short chunk too. */
    @Test
    public void pictureStreamReadsBackItsBytes() {
        // The cast wraps every 256, so index 300 holds 44 and index 200 holds -56; every byte
        // value appears.
        byte[] picture = new byte[1500];
        for (int i = 0; i < picture.length; i++) {
            picture[i] = (byte) i;
        }
        BitmapConverter converter = BitmapConverter.getInstance();
        assertArrayEquals(picture, converter.streamToBytes(converter.bytesToStream(picture)));
    }
}

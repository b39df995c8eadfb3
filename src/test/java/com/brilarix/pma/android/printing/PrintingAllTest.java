/*
 * Robolectric test of batch reprinting. Two waybills are seeded with PrintingTest.waybill, the
 * second given its own consignee name and area so its label can be told apart. The test goes from
 * the "打印" menu entry to PrintingActivity and then to PrintingAllActivity, searches, selects all
 * and prints to the StandInPrinter bonded in setUp. It then checks both the printer's text and the
 * calls the server recorded.
 */
package com.brilarix.pma.android.printing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.brilarix.pma.android.AppDriver;
import com.brilarix.pma.android.R;
import com.brilarix.pma.android.ui.Mime.printing.PrintingActivity;
import com.brilarix.pma.android.ui.Mime.printing.PrintingAllActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.StandInServer;

/**
 * Batch reprint: 打印 → 批量 (title right) → search the employee's waybills of today (the code is filled in) →
 * 全选 → print: each waybill is fetched again and its labels reach the stand-in printer.
 */
@RunWith(RobolectricTestRunner.class)
public class PrintingAllTest {

    private AppDriver driver;
    private StandInPrinter printer;

    @Before
    public void setUp() throws Exception {
        driver = new AppDriver(StandInServer.user("100001", "张三", "D001", "测试营业部", "123456"));
        driver.server.store().add("waybills", PrintingTest.waybill("5012345671", 1));
        // The second waybill differs from the first in number and consignee, so the await below
        // can key on its area.
        java.util.Map<String, Object> other = PrintingTest.waybill("5012345672", 1);
        other.put("consigneeCustomerName", "赵六");
        other.put("consigneeArea", "杭州市西湖区文三路99号");
        driver.server.store().add("waybills", other);
        printer = StandInPrinter.bond(driver.app, "Printer-001");
        StandInPrinter.choose(driver.app);
    }

    @After
    public void tearDown() {
        printer.off();
        driver.stop();
    }

    @Test
    public void employeesWaybillsAreReprinted() throws Exception {
        Activity home = driver.home("100001", "123456");
        PrintScreens.tapMenu(home, "打印");
        Activity single = driver.next(5000);
        assertTrue(single instanceof PrintingActivity);
        // On PrintingActivity the title's right text opens the batch screen; on
        // PrintingAllActivity the same id selects all.
        single.findViewById(R.id.title_single_right_text).performClick();
        Activity screen = driver.next(5000);
        assertTrue("opened " + screen, screen instanceof PrintingAllActivity);

        screen.findViewById(R.id.ll_print_search).performClick();
        // "单数 : 2" shows that both seeded waybills were found.
        PrintScreens.await("list", 15000, () -> AppDriver.texts(screen).contains("单数 : 2"));
        // The search request carries the logged-in employee's code without the test typing it.
        assertEquals("100001", driver.server.calls("WK_ACCT_35").get(0).req.get("empNo"));
        screen.findViewById(R.id.title_single_right_text).performClick();
        assertTrue(AppDriver.texts(screen).contains("已选 : 2"));
        screen.findViewById(R.id.ll_print_submit).performClick();

        PrintScreens.await("labels", 30000, () -> printer.text().contains("杭州市西湖区文三路99号")
                && printer.text().endsWith("PRINT\r\n"));
        String printed = printer.text();
        assertTrue(printed, printed.contains("5012345671") && printed.contains("5012345672"));
        assertTrue(printed, printed.contains("上海市青浦区华新镇华志路18号"));
        assertTrue(printed, printed.contains("1/1"));
        // One WK_ACCT_14 call per printed waybill, two in all.
        assertEquals(2, driver.server.calls("WK_ACCT_14").size());
    }
}

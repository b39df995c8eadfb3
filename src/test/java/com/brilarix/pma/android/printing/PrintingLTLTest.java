package com.brilarix.pma.android.printing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import com.brilarix.pma.android.AppDriver;
import com.brilarix.pma.android.R;
import com.brilarix.pma.android.ui.Mime.printingLTL.PrintingLTLActivity;
import com.brilarix.sdk.printer.PrintCanvas;
import com.brilarix.sdk.printer.PrinterSdk;
import com.printer.CpclCommandBuilder;
import com.printer.tspl.TsplPrinter;
import com.printer.tspl2.TsplLabelPrinter;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import standin.StandInServer;

/**
 * LTL labels: 零担打印 → type the waybill number → 货签: the stand-in's label data lists the pieces → select all →
 * 货签 again: the labels reach the stand-in printer and the print log reaches the stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class PrintingLTLTest {

    static final String NUMBER = "DPL123456789012";
    private AppDriver driver;
    private StandInPrinter printer;

    @Before
    public void setUp() throws Exception {
        driver = new AppDriver(StandInServer.user("100001", "张三", "D001", "测试营业部", "123456"));
        Map<String, Object> l = new LinkedHashMap<>();
        l.put("waybillNo", NUMBER);
        l.put("canPrint", "Y");
        l.put("serialNos", "0001,0002,0003");
        l.put("goodsQtyTotal", 3);
        l.put("goodsName", "机床配件");
        l.put("receiveCustomerContact", "李四");
        l.put("receiveCustomerMobilephone", "13800000000");
        l.put("receiveCustomerAddress", "上海市青浦区华新镇华志路18号");
        l.put("receiveOrgName", "上海青浦营业部");
        l.put("deliveryCustomerContact", "王五");
        l.put("lastTransCenterSimpleName", "上海转运");
        l.put("stationNumber", "021");
        l.put("simpleLeaveCity", "北京");
        l.put("countyRegion", "青浦区");
        l.put("customerPickupOrgName", "青浦营业部");
        l.put("packing", "木箱");
        l.put("productName", "精准卡航");
        l.put("addr1", "沪");
        l.put("addr2", "青浦");
        l.put("goodsVolumeTotal", "1.2");
        driver.server.store().add("ltlLabels", l);
        printer = StandInPrinter.bond(driver.app, "Printer-001");
        StandInPrinter.choose(driver.app);
    }

    @After
    public void tearDown() {
        printer.off();
        driver.stop();
    }

    @Test
    public void typedNumberPrintsItsPieces() throws Exception {
        String printed = printAllPieces();
        assertTrue(printed, printed.contains(NUMBER));
        assertTrue(printed, printed.contains("上海转运-青浦区"));
        assertTrue(printed, printed.contains("青浦营业部"));
        PrintScreens.await("log", 10000, () -> driver.server.calls("ACCT_84").size() == 1);
        assertEquals(NUMBER, driver.server.calls("ACCT_84").get(0).req.get("waybillNo"));
        assertEquals(NUMBER, driver.server.store().list("ltlPrintLogs").get(0).get("waybillNo").getAsString());
    }

    /** The second address line keeps its cell beside the first; the volume total does not take it. */
    @Test
    public void addressLinesKeepTheirCells() throws Exception {
        String printed = printAllPieces();
        assertTrue(printed, printed.contains("T270 24 0 224 128 青浦"));
    }

    /** A TSPL printer out of paper, then loaded: a status asked for often is read anew a second after the last read. */
    @Test
    public void tsplStatusIsReadAgainAfterASecond() throws Exception {
        printer.off();
        // the printer answers each status query with the next byte: out of paper (0x20), then ready (0x01)
        printer = StandInPrinter.bond(driver.app, "TSC-001", new byte[]{0x20, 0x01});
        assertTrue(PrinterSdk.connect(StandInPrinter.MAC));
        for (PrintCanvas tspl : new PrintCanvas[]{new TsplPrinter(), new TsplLabelPrinter()}) {
            assertEquals(2, tspl.getStatus());
            long end = System.currentTimeMillis() + 2500;
            int status = 2;
            while (status == 2 && System.currentTimeMillis() < end) {
                Thread.sleep(200);
                status = tspl.getStatus();
            }
            assertEquals(tspl.getClass().getSimpleName(), 0, status);
        }
        PrinterSdk.close();
    }

    /** A page that cannot be sent (the printer's connection is gone) reports failure, and none of it is kept for the next. */
    @Test
    public void unsentPageIsReportedAndNotKept() {
        PrinterSdk.close();
        for (PrintCanvas driver : new PrintCanvas[]{new TsplPrinter(), new TsplLabelPrinter(), new CpclCommandBuilder()}) {
            String name = driver.getClass().getSimpleName();
            driver.drawText(10, 10, NUMBER, "", 24, 0, 1, 0, 0);
            assertEquals(name, -1, driver.print(1));
            int kept = driver instanceof CpclCommandBuilder
                    ? ReflectionHelpers.<List<?>>getField(driver, "buffer").size()
                    : ReflectionHelpers.<StringBuilder>getField(driver, "commandBuffer").length();
            assertEquals(name, 0, kept);
        }
    }

    private String printAllPieces() throws Exception {
        Activity home = driver.home("100001", "123456");
        PrintScreens.tapTag(home, "PrintLTL");
        Activity screen = driver.next(5000);
        assertTrue("opened " + screen, screen instanceof PrintingLTLActivity);

        ((EditText) screen.findViewById(R.id.common_et_search)).setText(NUMBER);
        screen.findViewById(R.id.tv_print_ltl_one).performClick();
        // the pieces are listed, none selected yet
        PrintScreens.await("no selection", 15000, () -> PrintScreens.toasts().contains("请先选择需要打印的运单号."));
        assertEquals(3, ((RecyclerView) screen.findViewById(R.id.recyc_print_ltl)).getAdapter().getItemCount());
        screen.findViewById(R.id.print_checked_all_ltl).performClick();
        assertTrue(AppDriver.texts(screen).contains("该运单共有 3 件,已选择 3 件."));
        screen.findViewById(R.id.tv_print_ltl_one).performClick();

        PrintScreens.await("labels", 30000, () -> printer.text().contains("0003") && printer.text().endsWith("PRINT\r\n"));
        return printer.text();
    }
}

/*
 * Seeds express and LTL sign-off records in the server, signs in, and follows the query tab to
 * DeliveryPerformanceActivity. It checks the summary line, the per-signer rows, the detail
 * screen's Excel export and the LTL fragment's monthly figures. The sign helper writes one record
 * per call, under the keys the app reads back. A second test sorts WayBillDetail objects with
 * ArrivePayAmountComparator directly, without the UI.
 */
package com.brilarix.pma.android.shell;

import static com.brilarix.pma.android.shell.HomeTest.await;
import static com.brilarix.pma.android.shell.HomeTest.holder;
import static com.brilarix.pma.android.shell.HomeTest.reported;
import static com.brilarix.pma.android.shell.HomeTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.brilarix.pma.android.AppDriver;
import com.brilarix.pma.android.R;
import com.brilarix.pma.android.base.ItemListAdapter;
import com.brilarix.pma.android.entitys.response.performance.PerformanceResponse;
import com.brilarix.pma.android.entitys.response.performance.WayBillDetail;
import com.brilarix.pma.android.ui.Mime.homeNew.performance.DeliveryPerformanceActivity;
import com.brilarix.pma.android.ui.Mime.homeNew.pernew.PerformanceDetailActivity;
import com.brilarix.pma.android.ui.Mime.homeNew.pernew.perlogis.LogisticsPerFra;
import com.brilarix.pma.android.utils.ArrivePayAmountComparator;
import com.brilarix.pma.android.utils.DateUtils;
import com.brilarix.pma.android.utils.FileUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import standin.StandInServer;

/**
 * Delivery performance from the query tab: the department's express signs of the day summed per signer, a
 * signer's waybills exported to an Excel file, and the LTL figures of the month.
 */
@RunWith(RobolectricTestRunner.class)
public class PerformanceTest {

    private AppDriver driver;

    @Before
    public void setUp() throws Exception {
        driver = new AppDriver(StandInServer.user("100001", "张三", "D001", "测试营业部", "123456"));
    }

    @After
    public void tearDown() {
        driver.stop();
    }

    @Test
    public void dayFiguresPerSignerExportAndTheLtlMonth() throws Exception {
        long now = System.currentTimeMillis();
        // All four express records fall on the same day: D001 has three, two by 100001 and one by
        // 100002; the D002 record belongs to another department and must not be counted.
        sign("expressSignoffs", "7100000001", "100001", "张三", "NORMAL_SIGN", now, "10", "5", "D001");
        sign("expressSignoffs", "7100000002", "100001", "张三", "REFUSE_SIGN", now, "0", "20", "D001");
        sign("expressSignoffs", "7100000003", "100002", "李四", "NORMAL_SIGN", now, "3", "0", "D001");
        sign("expressSignoffs", "7100000004", "100003", "王五", "NORMAL_SIGN", now, "99", "0", "D002");
        // The only LTL record; it is read back later as one normal sign with 40 arrive-pay and 2.5
        // collected.
        sign("ltlSignoffs", "8100000001", "100001", "张三", "NORMAL_SIGN", now, "40", "2.5", "D001");

        Activity home = driver.home("100001", "123456");
        // Switches home to the tab that holds rv_my_performance; the idle lets the tab load before
        // the tap.
        home.findViewById(R.id.ll_compos).performClick();
        driver.idle(100);
        tap(home.findViewById(R.id.rv_my_performance), "DELIVERYPERFORMANCE");
        Activity perf = driver.next(5000);
        assertTrue("opened " + perf, perf instanceof DeliveryPerformanceActivity);
        await(() -> reported(driver, "pma0032"));

        // today's express signs of the department: two signers; 张三's repeated waybill types count once each
        TextView sum = perf.findViewById(R.id.tv_sumtips);
        // Worked from the D001 records: normal signs 7100000001 and 7100000003 give 2, the refused
        // 7100000002 gives 1, 到付 is 10+0+3 = 13 and 代收 is 5+20+0 = 25; the D002 record's 99 is
        // excluded.
        await(() -> sum.getText().toString().equals("正常签收2票，异常签收1票，到付13元，代收25元"));
        RecyclerView rows = perf.findViewById(R.id.rv_express);
        assertEquals(2, rows.getAdapter().getItemCount());

        // 张三's row: his waybills, exported to <excel dir><day>张三.xls
        int mine = -1;
        // Row order is not relied on; user 100001's row is found by getUserCode among the two
        // rows.
        for (int i = 0; i < 2; i++) {
            if ("100001".equals(((PerformanceResponse) ((ItemListAdapter<?>) rows.getAdapter()).getItem(i)).getUserCode())) {
                mine = i;
            }
        }
        holder(rows, mine).itemView.performClick();
        Activity detail = driver.next(5000);
        assertTrue("opened " + detail, detail instanceof PerformanceDetailActivity);
        // The header shows the signer's name and code separated by one space; the two rows are
        // that signer's two express waybills.
        assertEquals("张三 100001", ((TextView) detail.findViewById(R.id.tv_ordernum)).getText().toString());
        assertEquals(2, ((RecyclerView) detail.findViewById(R.id.rv_performance)).getAdapter().getItemCount());
        // The expected path is the excel directory, then the current date string, then the
        // signer's name and .xls; deleting the file first means the later length check proves this
        // run wrote it.
        File xls = new File(FileUtils.getExcelDir() + DateUtils.getCurrentDateString() + "张三.xls");
        xls.delete();
        ShadowToast.reset();
        detail.findViewById(R.id.iv_export).performClick();
        // The export reports its result in a toast, so the test waits for one to appear.
        await(() -> ShadowToast.getLatestToast() != null);
        assertEquals("导出成功", ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.text_toast)).getText().toString());
        assertTrue(xls.length() > 0);
        detail.finish();

        // LTL tab, this month: the month's figures per courier
        perf.findViewById(R.id.tv_logistics).performClick();
        driver.idle(100);
        // The LTL view is reached through the fragment in fg_delivery_performance and then its
        // child fragments, taking the first LogisticsPerFra; get() throws if none is attached.
        View ltl = ((FragmentActivity) perf).getSupportFragmentManager().findFragmentById(R.id.fg_delivery_performance)
                .getChildFragmentManager().getFragments().stream().filter(f -> f instanceof LogisticsPerFra)
                .findFirst().get().getView();
        TextView ltlSum = ltl.findViewById(R.id.tv_sumtips);
        // Only the LTL record counts here: 1 normal, 0 abnormal, 40 and 2.5.
        await(() -> ltlSum.getText().toString().equals("正常签收1票，异常签收0票，到付40元，代收2.5元"));
        ltl.findViewById(R.id.ll_month_sel).performClick();
        // The month picker is the most recently shown dialog; its last row is picked.
        Dialog pick = ShadowDialog.getLatestDialog();
        RecyclerView months = pick.findViewById(R.id.rv_daypickup);
        holder(months, months.getAdapter().getItemCount() - 1).itemView.performClick();
        // After a month is picked, the totals stay the same with one row, and the label no longer
        // reads its default 按月, which shows the selection was applied.
        await(() -> ltlSum.getText().toString().equals("正常签收1票，异常签收0票，到付40元，代收2.5元")
                && ((RecyclerView) ltl.findViewById(R.id.rv_logistics)).getAdapter().getItemCount() == 1
                && !((TextView) ltl.findViewById(R.id.tv_month_sel)).getText().toString().equals("按月"));
    }

    /** The detail's 到付 column sorted ascending, one waybill without an arrive-pay amount: it comes first. */
    @Test
    public void waybillWithoutArrivePayAmountSortsFirst() {
        List<WayBillDetail> waybills = new ArrayList<>();
        // The input order is 5, null, 3; the expected result is null first, then 3 and 5 in
        // ascending order.
        for (String amount : new String[]{"5", null, "3"}) {
            WayBillDetail w = new WayBillDetail();
            w.setArrivePayAmount(amount == null ? null : new BigDecimal(amount));
            waybills.add(w);
        }
        Collections.sort(waybills, new ArrivePayAmountComparator());
        List<BigDecimal> sorted = new ArrayList<>();
        for (WayBillDetail w : waybills) {
            sorted.add(w.getArrivePayAmount());
        }
        // Arrays.asList accepts null elements; BigDecimal.equals also compares scale, so the
        // expected values are built from the same strings as the inputs.
        assertEquals(Arrays.asList(null, new BigDecimal("3"), new BigDecimal("5")), sorted);
    }

    private void sign(String list, String waybill, String signer, String name, String type, long at, String arrive,
                      String cod, String dept) {
        // Map.of rejects null keys and values, so every argument must be non-null; the fees are
        // passed as strings and signoffTime as a long.
        driver.server.store().add(list, Map.of("waybillNo", waybill, "signerCode", signer, "signerName", name,
                "signerType", type, "signoffTime", at, "receivedCollcetionFee", arrive, "receivedCodFee", cod,
                "createOrgCode", dept));
    }
}

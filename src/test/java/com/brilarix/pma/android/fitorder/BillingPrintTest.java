/*
 * Bills a walk-in order with a printer bonded and chosen, and checks that the waybill's label text
 * reaches that printer. setUp closes the DAO manager, clears its static master and the cached
 * login, then seeds one assigned order whose waybill number is typed on the list screen. The test
 * moves in order through the order list, the fee calculation, the ID check screen and the submit
 * confirmation. It then waits for the server to store the waybill, the printer to receive the
 * number and the billing screen to finish.
 */
package com.brilarix.pma.android.fitorder;

import static com.brilarix.pma.android.fitorder.FitOrderJobsTest.await;
import static com.brilarix.pma.android.fitorder.FitOrderJobsTest.map;
import static com.brilarix.pma.android.fitorder.FitOrderJobsTest.pick;
import static com.brilarix.pma.android.fitorder.FitOrderJobsTest.tap;
import static com.brilarix.pma.android.AppDriver.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.content.Intent;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.brilarix.pma.android.AppDriver;
import com.brilarix.pma.android.R;
import com.brilarix.pma.android.printing.StandInPrinter;
import com.brilarix.pma.android.greendao.dao.DaoManager;
import com.brilarix.pma.android.utils.UserManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import standin.StandInServer;

/** Walk-in billing with a printer chosen: submit → the waybill's labels reach the printer. */
@RunWith(RobolectricTestRunner.class)
public class BillingPrintTest {

    private AppDriver driver;
    private StandInPrinter printer;

    @Before
    public void setUp() throws Exception {
        // Clearing the static DAO master and cached login makes the app build both afresh for this
        // test's driver instead of keeping those of an earlier test.
        DaoManager.getInstance().closeAll();
        ReflectionHelpers.setStaticField(DaoManager.class, "daoMaster", null);
        ReflectionHelpers.setStaticField(UserManager.class, "loginVo", null);
        driver = new AppDriver(StandInServer.user("100001", "张三", "D001", "测试营业部", "123456"));
        long now = System.currentTimeMillis();
        // The order is assigned to the logged-in user, with one piece of 2 kg sent as PACKAGE.
        // That is the input behind the 14.00 fee awaited later.
        driver.server.store().add("orders", map("userCode", "100001", "orderNumber", "D20240002",
                "waybillNumber", "5100000002", "contactName", "王五", "contactMobile", "13800000002",
                "orderStatus", "ASSIGN", "orderType", "2", "orderTime", now, "beginAccepTime", now,
                "endAccpTime", now + 7200000L, "goodsName", "文件", "totalPiece", 1, "totalWeight", 2.0,
                "totalVolume", 0.01, "transportMode", "PACKAGE", "paymentType", "CH",
                "contactProvince", "上海市", "contactProvinceCode", "310000", "contactCity", "上海市",
                "contactCityCode", "310100", "contactArea", "浦东新区", "contactAreaCode", "310115",
                "contactAddress", "世纪大道1号",
                "receiveName", "赵六", "receiveMobile", "13900000006", "receiveProvince", "广东省",
                "receiveProvinceCode", "440000", "receiveCity", "深圳市", "receiveCityCode", "440300",
                "receiveArea", "南山区", "receiveAreaCode", "440305", "receiveAddress", "科技园2号"));
    }

    @After
    public void tearDown() {
        // printer is only set inside the test, so this guard covers a test that failed before
        // bonding.
        if (printer != null) {
            printer.off();
        }
        driver.stop();
    }

    @Test
    public void billSubmitPrintsTheWaybillLabel() throws Exception {
        // The printer is bonded and chosen before login, so billing already has it when it prints.
        printer = StandInPrinter.bond(driver.app, "Printer-001");
        StandInPrinter.choose(driver.app);
        Activity home = driver.home("100001", "123456");
        tap(home, "处理");
        Activity list = driver.next(15000);
        RecyclerView rows = list.findViewById(R.id.recycle_fit_order_list);
        await(() -> rows.getAdapter().getItemCount() == 1);
        list.findViewById(R.id.title_single_right_text).performClick();
        // Row 1 of the title action's popup is picked before the waybill number is typed and
        // submitted, as in BillingTest's openBilling.
        pick(shadowOf(driver.app).getLatestPopupWindow(), R.id.pop_select_recyclerView, 1);
        ((EditText) list.findViewById(R.id.common_et_search_two)).setText("5100000002");
        list.findViewById(R.id.tv_submit).performClick();
        Activity billing = driver.next(15000);
        // Idling lets the billing screen finish loading before the print box is ticked.
        driver.idle(1000);
        ((CheckBox) billing.findViewById(R.id.ck_fit_order_billing_print)).setChecked(true);

        billing.findViewById(R.id.tv_fit_order_calculate).performClick();
        // Waiting for 14.00 confirms pricing has run before the ID check starts.
        await(() -> ((TextView) billing.findViewById(R.id.text_fit_billing_total_cost)).getText().toString().equals("14.00"));

        // the shipper's ID check
        billing.findViewById(R.id.llt_fit_order_tab3).performClick();
        billing.findViewById(R.id.ll_fit_order_recieve_authentication).performClick();
        Activity au = driver.next(5000);
        ((EditText) au.findViewById(R.id.et_code)).setText("11010519491231002X");
        au.findViewById(R.id.title_single_right_text).performClick();
        await(au::isFinishing);
        // The ID screen's result code and intent are handed to billing by hand, because the shadow
        // does not pass results between activities on its own.
        shadowOf(billing).receiveResult(new Intent(billing, au.getClass()), shadowOf(au).getResultCode(),
                shadowOf(au).getResultIntent());
        driver.idle(300);

        // submit, confirm: stored, the destination matched, the label printed with the waybill number
        billing.findViewById(R.id.tv_fit_order_submit).performClick();
        driver.idle(1000);
        // Submit shows a confirm popup, and only its OK item sends the waybill.
        shadowOf(driver.app).getLatestPopupWindow().getContentView().findViewById(R.id.llt_confirm_ok).performClick();
        await(() -> driver.server.store().find("waybills", "waybillNo", "5100000002") != null);
        // The loop idles in 100 ms steps for at most 30 s until the printer's text holds the
        // waybill number. If the number never arrives, the assert below prints the text that was
        // received.
        long until = System.currentTimeMillis() + 30000;
        while (!printer.text().contains("5100000002") && System.currentTimeMillis() < until) {
            driver.idle(100);
        }
        assertTrue(printer.text(), printer.text().contains("5100000002"));
        // Exactly one destination-match request is expected for this submission.
        assertEquals(1, driver.server.calls("/pimp-pma-app/simpleDeptMatch/queryMatch").size());
        // Billing closes once submission and printing are done.
        await(billing::isFinishing);
    }
}

package com.brilarix.pma.android.shell;

import static com.brilarix.pma.android.shell.HomeTest.await;
import static com.brilarix.pma.android.shell.HomeTest.reported;
import static com.brilarix.pma.android.shell.HomeTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import com.brilarix.pma.android.AppDriver;
import com.brilarix.pma.android.R;
import com.brilarix.pma.android.entitys.response.fitOrder.FitOrderListBean;
import com.brilarix.pma.android.entitys.response.sign.entity.SignExpWaybillEntity;
import com.brilarix.pma.android.greendao.dao.FitOrderRepository;
import com.brilarix.pma.android.greendao.dao.SignExpWaybillStore;
import com.brilarix.pma.android.ui.Mime.printing.PrintingActivity;
import com.brilarix.pma.android.ui.Mime.salary.SalaryDetailActivity;
import com.brilarix.pma.android.ui.Mime.sign.waybill.SignExpWaybillActivity;
import com.brilarix.pma.android.ui.Mime.unloadNew.UnloadNewActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.StandInServer;

/**
 * The home header's counters (from the orders and delivery waybills the local store holds) and the receive, send
 * and query tabs' menus: each tap reported to the storage endpoint and opening its screen.
 */
@RunWith(RobolectricTestRunner.class)
public class TabsTest {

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
    public void countersAndTheOtherTabsMenus() throws Exception {
        // two pending orders of this user, one of another; two waybills out for delivery, one retained
        FitOrderRepository orders = new FitOrderRepository(driver.app);
        // Two orders are saved for 100001 and one for 100002, so the pending count of 2 also shows
        // that other users' orders are left out.
        orders.saveWithUserCode(order("D1001"), "100001");
        orders.saveWithUserCode(order("D1002"), "100001");
        orders.saveWithUserCode(order("D1003"), "100002");
        SignExpWaybillStore waybills = new SignExpWaybillStore(driver.app);
        // Two waybills are delivering and one is retained, with none pre-delivering, which gives
        // the 2, 1 and 0 expected below.
        waybills.save(waybill("7000000001", "DELIVERING"));
        waybills.save(waybill("7000000002", "DELIVERING"));
        waybills.save(waybill("7000000003", "RETENTION"));

        Activity home = driver.home("100001", "123456");
        assertEquals("2", text(home, R.id.tv_pending_receipt));
        assertEquals("2", text(home, R.id.tv_delivering));
        assertEquals("0", text(home, R.id.tv_preDeliver));
        assertEquals("1", text(home, R.id.tv_retention));
        // The receive grid shows the same pending-order count as the header.
        assertEquals("2", text(home, R.id.tv_receive_grid_text));

        // the delivering counter: reported as the sign menu, opens the delivery list of that status
        home.findViewById(R.id.ll_delivering).performClick();
        Activity list = driver.next(5000);
        assertTrue("opened " + list, list instanceof SignExpWaybillActivity);
        // The delivering counter opens the delivery list with its status in the extra
        // smallStartType, and reports the sign menu's code.
        assertEquals("DELIVERING", list.getIntent().getStringExtra("smallStartType"));
        await(() -> reported(driver, "pma0025"));

        // receive tab: print
        home.findViewById(R.id.ll_receive).performClick();
        driver.idle(100);
        // Each tab's menu list is filled after the tab click, so the looper runs for 100 ms before
        // tap looks for the item code.
        tap(home.findViewById(R.id.rv_billing), "orderPrint");
        Activity print = driver.next(5000);
        assertTrue("opened " + print, print instanceof PrintingActivity);
        await(() -> reported(driver, "pma0008"));

        // send tab: unload
        home.findViewById(R.id.ll_send).performClick();
        driver.idle(100);
        tap(home.findViewById(R.id.rv_unloading), "unload");
        Activity unload = driver.next(5000);
        assertTrue("opened " + unload, unload instanceof UnloadNewActivity);
        await(() -> reported(driver, "pma0019"));

        // query tab: salary
        home.findViewById(R.id.ll_compos).performClick();
        driver.idle(100);
        tap(home.findViewById(R.id.rv_my_performance), "SALARY");
        Activity salary = driver.next(5000);
        assertTrue("opened " + salary, salary instanceof SalaryDetailActivity);
        await(() -> reported(driver, "pma0056"));
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /**
     * Only the order number is set; the user code is given when the order is saved.
     */
    private static FitOrderListBean order(String no) {
        FitOrderListBean o = new FitOrderListBean();
        o.setOrderNumber(no);
        return o;
    }

    /**
     * Every waybill here belongs to 100001, so all of them count toward the signed-in user's
     * counters; only the status varies.
     */
    private static SignExpWaybillEntity waybill(String no, String status) {
        SignExpWaybillEntity w = new SignExpWaybillEntity();
        w.setWaybillNo(no);
        w.setDeliverStatus(status);
        w.setUserCode("100001");
        return w;
    }
}

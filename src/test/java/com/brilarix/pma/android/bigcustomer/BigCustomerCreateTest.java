/*
 * Seeds the server's store with a vehicle binding for user 100001 and a customer C0001 with its
 * labels, then creates a big-customer task through the screens and checks the row saved through
 * BigCustomerDao. The static helpers tasks and confirm are reused by BigCustomerScaleTest to reach
 * the task list fragment and to accept the app's confirm popup.
 */
package com.brilarix.pma.android.bigcustomer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.widget.EditText;
import android.widget.PopupWindow;

import com.brilarix.pma.android.AppDriver;
import com.brilarix.pma.android.R;
import com.brilarix.pma.android.entitys.response.BigCustomerEntity;
import com.brilarix.pma.android.greendao.dao.BigCustomerDao;
import com.brilarix.pma.android.printing.PrintScreens;
import com.brilarix.pma.android.ui.Mime.bigCustomer.BigCustomerActivity;
import com.brilarix.pma.android.ui.Mime.bigCustomer.create.BigCustomerCreateActivity;
import com.brilarix.pma.android.ui.Mime.bigCustomer.fragment.BigCustomerOne;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import standin.StandInServer;

/**
 * A big-customer task as a courier creates it: 大客户面单 → 新建任务 → customer code → 提交 → confirm: the vehicle
 * binding gives the department, the customer's labels are fetched, the task is stored and listed.
 */
@RunWith(RobolectricTestRunner.class)
public class BigCustomerCreateTest {

    private AppDriver driver;

    @Before
    public void setUp() throws Exception {
        driver = new AppDriver(StandInServer.user("100001", "张三", "D001", "测试营业部", "123456"));
        // Binds employee 100001 to department D001; the test later checks that the vehicle/dept
        // request carried this employee code.
        Map<String, Object> vehicle = new LinkedHashMap<>();
        vehicle.put("empCode", "100001");
        vehicle.put("deptCode", "D001");
        driver.server.store().add("vehicles", vehicle);
        // The saved task's flags are asserted against these values: isHeavy Y, isCargo N and
        // ifSmallBenefits Y.
        Map<String, Object> label = new LinkedHashMap<>();
        label.put("ifOnRetailerSheGoods", "Y");
        label.put("ifOnRetailerSbugGoods", "N");
        label.put("dpRailway", "N");
        label.put("ifSmallBenefits", "Y");
        Map<String, Object> customer = new LinkedHashMap<>();
        customer.put("custnumber", "C0001");
        customer.put("custLabel", label);
        driver.server.store().add("customers", customer);
    }

    @After
    public void tearDown() {
        driver.stop();
    }

    /**
     * Searches the activity's support fragments for BigCustomerOne and fails with an
     * AssertionError when the screen has none, naming the missing task list.
     */
    static BigCustomerOne tasks(Activity screen) {
        for (Fragment f : ((FragmentActivity) screen).getSupportFragmentManager().getFragments()) {
            if (f instanceof BigCustomerOne) {
                return (BigCustomerOne) f;
            }
        }
        throw new AssertionError("no task list");
    }

    /**
     * Clicks OK on the application's most recently shown popup window, which must be a confirm
     * dialog containing an llt_confirm_ok view.
     */
    static void confirm() {
        PopupWindow popup = shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        popup.getContentView().findViewById(R.id.llt_confirm_ok).performClick();
    }

    @Test
    public void taskCreatedFromCustomerLabels() throws Exception {
        Activity home = driver.home("100001", "123456");
        // Home entries are found by tag; BIGCUSTOMER opens the big-customer task list.
        PrintScreens.tapTag(home, "BIGCUSTOMER");
        Activity screen = driver.next(5000);
        assertTrue("opened " + screen, screen instanceof BigCustomerActivity);
        assertTrue(AppDriver.texts(screen).contains("当前暂无电子运单扫描明细"));

        tasks(screen).getView().findViewById(R.id.tv_BigCustomer_new).performClick();
        Activity create = driver.next(5000);
        assertTrue("opened " + create, create instanceof BigCustomerCreateActivity);
        ((EditText) create.findViewById(R.id.et_BigCustomerCreate_customerCode)).setText("C0001");
        // The submit button raises a confirm popup; once confirm accepts it, the screen finishes
        // after the task is saved, which the poll below waits for.
        create.findViewById(R.id.common_tv_button_two).performClick();
        confirm();
        PrintScreens.await("saved", 15000, create::isFinishing);

        // Read back from the local database by user code and status 1, the running status the task
        // is also asserted to carry.
        List<BigCustomerEntity> saved = new BigCustomerDao(driver.app).listCustomers("100001", "1");
        assertEquals(1, saved.size());
        BigCustomerEntity task = saved.get(0);
        assertEquals("C0001", task.getCustomerCode());
        assertEquals("Y", task.getIsHeavy());
        assertEquals("N", task.getIsCargo());
        assertEquals("Y", task.getIfSmallBenefits());
        assertEquals("1", task.getBigCustomerStatus());
        assertEquals("100001", driver.server.calls("/dppda-base-itf/v1/express/vehicle/dept").get(0).req.get("empCode"));

        // back on the task list, which reloads from the stored tasks
        shadowOf(screen).receiveResult(create.getIntent(), shadowOf(create).getResultCode(), shadowOf(create).getResultIntent());
        // The result is handed to the list screen by hand with receiveResult; the poll then waits
        // for the reloaded list to show the new task's code.
        PrintScreens.await("listed", 5000, () -> AppDriver.texts(screen).contains(task.getTaskCode()));
    }
}

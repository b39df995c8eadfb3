/*
 * Opens the big-customer screen from the home screen's BIGCUSTOMER tile and exercises its second
 * and third tabs, each found among the activity's support fragments. The package test saves a
 * package only in the local database, swipes its row to reveal the delete menu, and then checks
 * three things: the server's delete log, the local table and the list adapter. The
 * returned-waybill test seeds three error records on the server, of which only the logged-in
 * courier's two should be listed. It checks that submitting with nothing selected sends nothing,
 * and that select-all sends both numbers in one request.
 */
package com.brilarix.pma.android.bigcustomer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.brilarix.pma.android.AppDriver;
import com.brilarix.pma.android.R;
import com.brilarix.pma.android.entitys.response.BigCustomerEntity;
import com.brilarix.pma.android.greendao.dao.BigCustomerDao;
import com.brilarix.pma.android.printing.PrintScreens;
import com.brilarix.pma.android.ui.Mime.bigCustomer.BigCustomerActivity;
import com.brilarix.pma.android.ui.Mime.bigCustomer.fragment.BigCustomerThree;
import com.brilarix.pma.android.ui.Mime.bigCustomer.fragment.BigCustomerTwo;
import com.google.gson.JsonArray;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.LinkedHashMap;
import java.util.Map;

import standin.StandInServer;

/**
 * The other two tabs of 大客户面单: 电子运单建包 (the courier's packages; an empty running one is deleted on the
 * server and locally) and 异常运单 (the courier's returned waybills of yesterday and today, selected and submitted).
 */
@RunWith(RobolectricTestRunner.class)
public class BigCustomerTabsTest {

    private AppDriver driver;

    @Before
    public void setUp() throws Exception {
        driver = new AppDriver(StandInServer.user("100001", "张三", "D001", "测试营业部", "123456"));
    }

    @After
    public void tearDown() {
        driver.stop();
    }

    /**
     * Logs in, taps the tile tagged BIGCUSTOMER and fails the test unless the next activity is
     * BigCustomerActivity.
     */
    private Activity openBigCustomer() throws Exception {
        Activity home = driver.home("100001", "123456");
        PrintScreens.tapTag(home, "BIGCUSTOMER");
        Activity screen = driver.next(5000);
        assertTrue("opened " + screen, screen instanceof BigCustomerActivity);
        return screen;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Fragment> T tab(Activity screen, Class<T> type) {
        for (Fragment f : ((FragmentActivity) screen).getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return (T) f;
            }
        }
        throw new AssertionError("no tab " + type.getSimpleName());
    }

    @Test
    public void emptyPackageDeleted() throws Exception {
        // The package has type 2, the same type the later listCustomers check queries, so an empty
        // result there shows the local row was deleted.
        BigCustomerEntity pack = new BigCustomerEntity();
        pack.setTaskCode("PK0001");
        pack.setPackageCode("PK0001");
        pack.setBigCustomerTypes("2");
        pack.setBigCustomerStatus("1");
        pack.setCreateOrgCode("D001");
        pack.setCreateOrgName("测试营业部");
        pack.setCreateTime(System.currentTimeMillis());
        // The package exists only locally, so its row on the tab can only come from the database;
        // the save must succeed before the screen opens.
        assertTrue(new BigCustomerDao(driver.app).saveCustomer(pack, "100001"));

        Activity screen = openBigCustomer();
        screen.findViewById(R.id.BigCustomer_tab_two).performClick();
        BigCustomerTwo two = tab(screen, BigCustomerTwo.class);
        // The tab click switches fragments without waiting, so the test waits until this tab is no
        // longer hidden before reading texts.
        PrintScreens.await("shown", 5000, () -> !two.isHidden());
        assertTrue(AppDriver.texts(screen).contains("PK0001"));

        // swipe the row left: its 删除 menu
        SwipeMenuRecyclerView rows = two.getView().findViewById(R.id.BigCustomer_recycler);
        // A view holder for position 0 must exist before a swipe menu can be opened on that row.
        PrintScreens.await("laid out", 5000, () -> rows.findViewHolderForAdapterPosition(0) != null);
        rows.smoothOpenRightMenu(0);
        // The swipe menu is looked up as the latest popup window, and its first child is clicked
        // as the delete item.
        PopupWindow menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ((ViewGroup) menu.getContentView()).getChildAt(0).performClick();

        // Success is awaited on the toast and then checked three ways: the server received the
        // package number, no type 2 package is left locally, and the adapter has no rows.
        PrintScreens.await("deleted", 15000, () -> PrintScreens.toasts().contains("删除成功."));
        assertEquals("PK0001", driver.server.store().list("bigCustomerPackageDeletes").get(0).get("packageNo").getAsString());
        assertEquals(0, new BigCustomerDao(driver.app).listCustomers("100001", "2").size());
        assertEquals(0, rows.getAdapter().getItemCount());
    }

    @Test
    public void returnedWaybillsListedAndSubmitted() throws Exception {
        // Two records belong to the logged-in courier, with dateType 0 and 1; the third belongs to
        // another courier and must not be listed.
        driver.server.store().add("bigCustomerErrors", error("100001", "0", "88800001", "地址错误"));
        driver.server.store().add("bigCustomerErrors", error("100001", "1", "88800002", "拒收"));
        driver.server.store().add("bigCustomerErrors", error("100002", "1", "88800003", "拒收"));

        Activity screen = openBigCustomer();
        screen.findViewById(R.id.BigCustomer_tab_three).performClick();
        BigCustomerThree three = tab(screen, BigCustomerThree.class);
        RecyclerView rows = three.getView().findViewById(R.id.recyclerview_BigCustomer_error);
        // The adapter count and a bound row text are both awaited before the negative check, so a
        // missing third number means it was filtered out, not merely not drawn yet.
        PrintScreens.await("listed", 15000, () -> rows.getAdapter().getItemCount() == 2);
        PrintScreens.await("shown", 5000, () -> AppDriver.texts(screen).contains("88800002"));
        assertTrue(AppDriver.texts(screen).contains("88800001"));
        assertTrue(!AppDriver.texts(screen).contains("88800003"));

        // nothing selected: the screen's own message, nothing sent
        View submit = three.getView().findViewById(R.id.tv_BigCustomer_submit);
        submit.performClick();
        // With no selection the screen refuses with its own toast, and no submit request reaches
        // the server.
        PrintScreens.await("refused", 5000, () -> PrintScreens.toasts().contains("请先选择需要提交运单."));
        assertEquals(0, driver.server.store().list("bigCustomerErrorSubmits").size());

        // Select-all followed by submit sends one request whose waybills array holds both listed
        // numbers.
        three.getView().findViewById(R.id.BigCustomer_checked_all).performClick();
        submit.performClick();
        PrintScreens.await("submitted", 15000, () -> driver.server.store().list("bigCustomerErrorSubmits").size() == 1);
        JsonArray sent = driver.server.store().list("bigCustomerErrorSubmits").get(0).getAsJsonArray("waybills");
        assertEquals(2, sent.size());
        assertTrue(sent.toString().contains("88800001") && sent.toString().contains("88800002"));
        PrintScreens.await("notice", 15000, () -> PrintScreens.toasts().contains(
                "提交成功后如果还有激活异常的运单,请到悟空-大客户电子运单管理进行处理."));
    }

    /**
     * Builds one error record using the field names the server's bigCustomerErrors store is seeded
     * with.
     */
    private static Map<String, Object> error(String courier, String dateType, String waybillNo, String reason) {
        Map<String, Object> e = new LinkedHashMap<>();
        e.put("courierCode", courier);
        e.put("dateType", dateType);
        e.put("waybillNo", waybillNo);
        e.put("reasonsReturn", reason);
        return e;
    }
}

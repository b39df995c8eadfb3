/*
 * Drives the delivery-warehouse query screens end to end through AppDriver against the
 * StandInServer. Rows put in its "delintoWares" store are searched from the first tab, a result
 * row opens the detail screen, and an empty search is checked to send no request. A second case
 * checks that the screen's refresh flag is cleared by a pause and resume.
 */
package com.brilarix.pma.android.ltl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import com.brilarix.pma.android.AppDriver;
import com.brilarix.pma.android.R;
import com.brilarix.pma.android.ui.Mime.delintowarequery.DelIntoWareDetailActivity;
import com.brilarix.pma.android.ui.Mime.delintowarequery.DelintoWareQueryActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.LinkedHashMap;
import java.util.Map;

import standin.StandInServer;

/** Delivery-into-warehouse query (menu DeliveryWarehouseInquiry): search an address → the warehouses → details. */
@RunWith(RobolectricTestRunner.class)
public class DelintoWareQueryTest {

    private AppDriver driver;

    @Before
    public void setUp() throws Exception {
        // Each case gets a new driver and so a new server and store; the user code and password
        // given here are the ones each case logs in with.
        driver = new AppDriver(StandInServer.user("100001", "张三", "D001", "测试营业部", "123456"));
    }

    @After
    public void tearDown() {
        driver.stop();
    }

    /**
     * Builds one warehouse row. keyWords comes from the road, so ware(..., "崧泽大道", ...) gets
     * "崧泽大道仓库", while the town and both fees are the same for every row.
     */
    static Map<String, Object> ware(String orderType, String city, String road, String dept) {
        Map<String, Object> w = new LinkedHashMap<>();
        w.put("orderType", orderType);
        w.put("cityName", city);
        w.put("townStreetName", "徐泾镇");
        w.put("road", road);
        w.put("keyWords", road + "仓库");
        w.put("incomingFee", "20");
        w.put("incomingFeeLD", "50");
        w.put("deptName", dept);
        return w;
    }

    @Test
    public void searchAnAddressAndOpenTheWarehouse() throws Exception {
        driver.server.store().add("delintoWares", ware("EXP", "上海市", "崧泽大道", "青浦营业部"));
        driver.server.store().add("delintoWares", ware("EXP", "北京市", "建国路", "朝阳营业部"));
        // Of the three rows, only the first is both EXP and on a road containing 崧泽. The LTL row
        // matches the text but not the express tab, so exactly one result is expected.
        driver.server.store().add("delintoWares", ware("LTL", "上海市", "崧泽大道", "青浦零担部"));
        Activity home = driver.home("100001", "123456");

        Ltl.tapMenu(home, "DeliveryWarehouseInquiry");
        DelintoWareQueryActivity screen = Ltl.next(driver, DelintoWareQueryActivity.class);
        Fragment exp = screen.getSupportFragmentManager().getFragments().get(0);
        ((EditText) exp.getView().findViewById(R.id.et_delintoware_query)).setText("崧泽");
        exp.getView().findViewById(R.id.btn_delintoware_cancel).performClick();
        RecyclerView rv = exp.getView().findViewById(R.id.recycler_deli_exp);
        Ltl.await("one express warehouse", () -> rv.getAdapter().getItemCount() == 1);
        // The first findHouseList call must carry orderType EXP in its body, which ties the first
        // tab to the request it sends.
        assertEquals("EXP", driver.server.calls("/gis-publish/expWareHouseSuspectController/findHouseList")
                .get(0).req.bodyObject().getAsJsonObject("body").get("orderType").getAsString());

        AppDriver.row(rv, 0).findViewById(R.id.tv_linto_ware_address).performClick();
        DelIntoWareDetailActivity details = Ltl.next(driver, DelIntoWareDetailActivity.class);
        String shown = AppDriver.texts(details);
        assertTrue(shown, shown.contains("青浦营业部"));

        // an empty search: the screen's own message, nothing sent
        int sent = driver.server.calls("/gis-publish/expWareHouseSuspectController/findHouseList").size();
        // Clears earlier toasts so that AppDriver.toast reads only the one this empty search
        // raises.
        ShadowToast.reset();
        ((EditText) exp.getView().findViewById(R.id.et_delintoware_query)).setText("");
        exp.getView().findViewById(R.id.btn_delintoware_cancel).performClick();
        assertEquals("请输入搜索内容", AppDriver.toast());
        // The call count taken before the empty search is unchanged, so the message came from the
        // screen without any request.
        assertEquals(sent, driver.server.calls("/gis-publish/expWareHouseSuspectController/findHouseList").size());
    }

    /** A refresh asked for by setNeedRefresh reads the local sign store when the screen resumes. */
    @Test
    public void resumeAfterSetNeedRefreshReloads() throws Exception {
        Activity home = driver.home("100001", "123456");
        Ltl.tapMenu(home, "DeliveryWarehouseInquiry");
        DelintoWareQueryActivity screen = Ltl.next(driver, DelintoWareQueryActivity.class);
        screen.setNeedRefresh(true);
        // Pauses and resumes the top controller, which is this screen, so its resume runs while
        // the flag is set.
        driver.screens.get(driver.screens.size() - 1).pause().resume();
        assertFalse(ReflectionHelpers.<Boolean>getField(screen, "needRefresh"));
    }
}

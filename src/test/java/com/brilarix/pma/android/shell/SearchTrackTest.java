package com.brilarix.pma.android.shell;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;

import com.brilarix.pma.android.AppDriver;
import com.brilarix.pma.android.R;
import com.brilarix.pma.android.ui.Mime.homeNew.officialTrack.OfficialTrackActivity;
import com.brilarix.pma.android.ui.Mime.homeNew.search.MainSearchActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;
import java.util.Map;

import standin.StandInServer;

/** Search and track: the home search box → MainSearchActivity (typed number) → OfficialTrackActivity. */
@RunWith(RobolectricTestRunner.class)
public class SearchTrackTest {

    private static final String QUERY = "/pimp-pma-app/newWayBillInfo/searchExpressWaybillInfo";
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
    public void typedNumberOpensItsTrack() throws Exception {
        Map<String, Object> dept = new HashMap<>();
        dept.put("customerPickupOrgName", "上海浦东营业部");
        dept.put("receiveOrgName", "测试营业部");
        Map<String, Object> waybill = new HashMap<>();
        waybill.put("waybillNo", "1234567890");
        waybill.put("expWaybillDepartmentEntity", dept);
        driver.server.store().add("waybills", waybill);

        Activity home = driver.home("100001", "123456");
        home.findViewById(R.id.common_four_et_sign_search).performClick();
        Activity search = driver.next(5000);
        assertTrue("opened " + search, search instanceof MainSearchActivity);

        EditText box = search.findViewById(R.id.et_search);
        box.setText("1234567890");
        box.onEditorAction(0);
        Activity track = driver.next(5000);
        assertTrue("opened " + track, track instanceof OfficialTrackActivity);
        long end = System.currentTimeMillis() + 15000;
        while (!AppDriver.texts(track).contains("到达部门 :上海浦东营业部")) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            driver.idle(200);
        }
        assertTrue(AppDriver.texts(track).contains("出发部门 :测试营业部"));
        assertEquals(1, driver.server.calls(QUERY).size());
        assertEquals("1234567890", driver.server.calls(QUERY).get(0).req.get("waybillNo"));

        // back on the search screen, the number is in its history
        search.finish();
        driver.screens.get(driver.screens.size() - 2).pause().resume();
        driver.idle(100);
        assertTrue(AppDriver.texts(search).contains("1234567890"));
    }
}

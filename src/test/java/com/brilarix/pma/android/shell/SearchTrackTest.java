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
        // The department map is nested under the key the app reads, and gives the arrival and
        // departure labels checked later.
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
        // onEditorAction starts the search as the keyboard's action key would.
        box.onEditorAction(0);
        Activity track = driver.next(5000);
        assertTrue("opened " + track, track instanceof OfficialTrackActivity);
        // The track details arrive asynchronously, so the test polls for up to 15 s, running the
        // looper for 200 ms between checks.
        long end = System.currentTimeMillis() + 15000;
        while (!AppDriver.texts(track).contains("到达部门 :上海浦东营业部")) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            driver.idle(200);
        }
        assertTrue(AppDriver.texts(track).contains("出发部门 :测试营业部"));
        // Exactly one query, carrying the typed number, so the search did not repeat the lookup.
        assertEquals(1, driver.server.calls(QUERY).size());
        assertEquals("1234567890", driver.server.calls(QUERY).get(0).req.get("waybillNo"));

        // back on the search screen, the number is in its history
        search.finish();
        // The entry two from the end of the screens list is the search screen; pausing and
        // resuming it makes it show its history again, which then has to contain the number.
        driver.screens.get(driver.screens.size() - 2).pause().resume();
        driver.idle(100);
        assertTrue(AppDriver.texts(search).contains("1234567890"));
    }

    @Test
    public void theFourTabsOfATwoInOneWaybill() throws Exception {
        Map<String, Object> locus = new HashMap<>();
        locus.put("operateTime", 1700000000000L);
        locus.put("currentStatusChinese", "已到达");
        locus.put("operateOrgName", "上海转运中心");
        Map<String, Object> record = new HashMap<>();
        record.put("createTime", 1700000000000L);
        record.put("traceCategories", "改派");
        record.put("trackContent", "客户要求改派");
        Map<String, Object> twoInOne = new HashMap<>();
        twoInOne.put("isTwoInOne", "Y");
        twoInOne.put("mainWaybillNo", "1234567890");
        // The one number in waybillNoList is expected as the single row of the other-goods list on
        // the two-in-one tab.
        twoInOne.put("waybillNoList", java.util.Collections.singletonList("1234567891"));
        Map<String, Object> goods = new HashMap<>();
        goods.put("goodsName", "服装");
        Map<String, Object> waybill = new HashMap<>();
        waybill.put("waybillNo", "1234567890");
        // The key spellings, wayBIllNoLocusList among them, must stay as they are so the app finds
        // these lists.
        waybill.put("wayBIllNoLocusList", java.util.Collections.singletonList(locus));
        waybill.put("trackRecordList", java.util.Collections.singletonList(record));
        waybill.put("zmjWaybillInfoEntity", twoInOne);
        waybill.put("expWaybillGoodsEntity", goods);
        waybill.put("waybillNum", "1234567890");
        driver.server.store().add("waybills", waybill);

        Activity home = driver.home("100001", "123456");
        home.findViewById(R.id.common_four_et_sign_search).performClick();
        Activity search = driver.next(5000);
        EditText box = search.findViewById(R.id.et_search);
        box.setText("1234567890");
        box.onEditorAction(0);
        Activity track = driver.next(5000);
        assertTrue("opened " + track, track instanceof OfficialTrackActivity);
        // the two-in-one tab shows up for this waybill
        HomeTest.await(() -> track.findViewById(R.id.tv_waybill_twoInone).getVisibility() == android.view.View.VISIBLE);
        track.findViewById(R.id.tv_goods_and_financial_information).performClick();
        driver.idle(100);
        assertTrue(AppDriver.texts(track).contains("服装"));

        track.findViewById(R.id.tv_waybill_trajectory).performClick();
        driver.idle(100);
        android.support.v7.widget.RecyclerView locusRows = track.findViewById(R.id.rv_waybilltrajectory);
        assertTrue(locusRows.isShown());
        assertEquals(1, locusRows.getAdapter().getItemCount());
        android.view.View row = HomeTest.holder(locusRows, 0).itemView;
        assertEquals("已到达", ((android.widget.TextView) row.findViewById(R.id.tv_current_status)).getText().toString());
        assertEquals("上海转运中心", ((android.widget.TextView) row.findViewById(R.id.tv_operate_org_name)).getText().toString());

        track.findViewById(R.id.tv_online).performClick();
        driver.idle(100);
        android.support.v7.widget.RecyclerView online = track.findViewById(R.id.rv_online);
        assertTrue(online.isShown());
        row = HomeTest.holder(online, 0).itemView;
        // The record's category is shown wrapped in square brackets.
        assertEquals("[改派]", ((android.widget.TextView) row.findViewById(R.id.tv_traceCategories)).getText().toString());
        assertEquals("客户要求改派", ((android.widget.TextView) row.findViewById(R.id.tv_trackContent)).getText().toString());

        track.findViewById(R.id.tv_waybill_twoInone).performClick();
        driver.idle(100);
        assertTrue(AppDriver.texts(track).contains("1234567890"));
        android.support.v7.widget.RecyclerView others = track.findViewById(R.id.rv_other_goods);
        assertTrue(others.isShown());
        row = HomeTest.holder(others, 0).itemView;
        assertEquals("1234567891", ((android.widget.TextView) row.findViewById(R.id.tv_other_good)).getText().toString());
    }
}

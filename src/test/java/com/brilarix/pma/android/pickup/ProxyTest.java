package com.brilarix.pma.android.pickup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.brilarix.pma.android.AppDriver;
import com.brilarix.pma.android.R;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.StandInServer;

/** Issue 13 job 5: agent points (pma0029) from the home menu → sync → the waybills held at a point. */
@RunWith(RobolectricTestRunner.class)
public class ProxyTest {

    private AppDriver driver;
    private Activity home;

    @Before
    public void setUp() throws Exception {
        driver = new AppDriver(StandInServer.user("100001", "张三", "D001", "测试营业部", "123456"));
        home = driver.home("100001", "123456");
    }

    @After
    public void tearDown() {
        driver.stop();
    }

    /** The department's point and the courier's waybill stored there come down; the row opens its waybills. */
    @Test
    public void syncsAgentPointsAndOpensTheirWaybills() throws Exception {
        JsonObject site = new JsonObject();
        site.addProperty("cooperateCode", "DL01");
        site.addProperty("cooperateName", "青浦驿站");
        site.addProperty("address", "上海市青浦区驿站路1号");
        site.addProperty("deptCode", "D001");
        driver.server.store().add("agentSites", site);
        JsonObject t = new JsonObject();
        t.addProperty("waybillNO", "7234567890");
        t.addProperty("deliverStatus", "COL_TEMPORARY");
        t.addProperty("receiver", "王五");
        t.addProperty("receiverPhone", "13500000000");
        t.addProperty("receiveAddress", "上海市青浦区7号");
        t.addProperty("createNO", "100001");
        t.addProperty("deliverNO", "PS7234567890");
        t.addProperty("workingSiteCode", "DL01");
        t.addProperty("workingSiteName", "青浦驿站");
        driver.server.store().add("deliveryTasks", t);

        Activity proxy = PickupScreens.tapMenu(driver, home, "proxy");
        assertEquals("ProxyManagerActivity", proxy.getClass().getSimpleName());
        TextView sites = proxy.findViewById(R.id.tv_site_count);
        TextView held = proxy.findViewById(R.id.tv_change_count);
        PickupScreens.await(() -> "1".equals(held.getText().toString()));
        assertEquals("1", sites.getText().toString());
        assertTrue(AppDriver.texts(proxy), AppDriver.texts(proxy).contains("青浦驿站"));

        PickupScreens.tapRow(proxy.findViewById(R.id.rv_detail), 0);
        Activity detail = driver.next(5000);
        assertEquals("ProxyDetailActivity", detail.getClass().getSimpleName());
        driver.idle(300);
        RecyclerView rv = detail.findViewById(R.id.rv_detaillist);
        assertEquals(1, rv.getAdapter().getItemCount());
        String shown = AppDriver.texts(detail);
        assertTrue(shown, shown.contains("7234567890") && shown.contains("青浦驿站"));
    }
}

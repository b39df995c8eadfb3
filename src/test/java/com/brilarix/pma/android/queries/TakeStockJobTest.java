package com.brilarix.pma.android.queries;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;

import com.brilarix.pma.android.AppDriver;
import com.brilarix.pma.android.R;
import com.brilarix.pma.android.ui.Mime.takeStock.TakeStockActivity;
import com.brilarix.pma.android.ui.Mime.takeStock.details.TakeStockWaybillActivity;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import java.util.LinkedHashMap;
import java.util.Map;

import standin.StandInServer;

/** Take stock (menu clearaway): a running task of the department, one of its two goods scanned, the task confirmed. */
@RunWith(RobolectricTestRunner.class)
public class TakeStockJobTest {

    private AppDriver driver;

    @Before
    public void setUp() throws Exception {
        Q.honeywell();
        driver = new AppDriver(StandInServer.user("100001", "张三", "D001", "测试营业部", "123456"));
    }

    @After
    public void tearDown() {
        driver.stop();
    }

    private void stock(String cargoNo) {
        Map<String, Object> g = new LinkedHashMap<>();
        g.put("orgCode", "D001");
        g.put("cargoNo", cargoNo);
        g.put("serialNo", "");
        g.put("cargoType", "EXP");
        driver.server.store().add("stockGoods", g);
    }

    @Test
    public void scanAndConfirm() throws Exception {
        stock("DPK300000000001");
        stock("DPK300000000002");
        Map<String, Object> t = new LinkedHashMap<>();
        t.put("taskNo", "QC9001");
        t.put("orgCode", "D001");
        t.put("goodAreaType", "EXP");
        t.put("status", "DOING");
        t.put("taskType", "NORMAL");
        t.put("createUserCode", "100001");
        t.put("createTime", System.currentTimeMillis());
        driver.server.store().add("takeStocks", t);
        Activity home = driver.home("100001", "123456");
        Q.tapMenu(home, "clearaway");
        TakeStockActivity tasks = Q.next(driver, TakeStockActivity.class);
        // the tasks come through the local store (written on a background thread): tap once listed
        RecyclerView.Adapter<?> list = ReflectionHelpers.getField(tasks, "adapter");
        Q.await("task listed", () -> list.getItemCount() == 1);
        @SuppressWarnings("unchecked")
        RecyclerView.Adapter<RecyclerView.ViewHolder> a = (RecyclerView.Adapter<RecyclerView.ViewHolder>) list;
        RecyclerView.ViewHolder h = a.createViewHolder(new FrameLayout(tasks), a.getItemViewType(0));
        a.bindViewHolder(h, 0);
        h.itemView.performClick();
        TakeStockWaybillActivity waybills = Q.next(driver, TakeStockWaybillActivity.class);
        // the task's goods, likewise stored first: a scan before they are there would count as "not in the task"
        RecyclerView.Adapter<?> goods = ReflectionHelpers.getField(waybills, "adapter");
        Q.await("goods listed", () -> goods.getItemCount() == 2);

        Q.scan(driver, "DPK300000000001");
        Q.await("scan stored", () -> driver.server.store().list("takeStockScans").size() == 1);
        waybills.findViewById(R.id.common_tv_button_three).performClick();
        Q.confirm(driver);
        JsonObject task = driver.server.store().list("takeStocks").get(0);
        Q.await("confirmed", () -> "DONE".equals(task.get("status").getAsString()));
        assertEquals(1, driver.server.store().list("takeStockDiffers").size());
        assertEquals("DPK300000000002",
                driver.server.store().list("takeStockDifferGoods").get(0).get("cargoNo").getAsString());
    }
}

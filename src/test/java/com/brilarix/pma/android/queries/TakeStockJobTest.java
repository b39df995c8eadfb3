/*
 * Tests the take-stock screens, reached from the clearaway home tile: the task list, a task's
 * goods screen and its camera scan screen. Tasks, goods, scans and differences are seeded in and
 * read from the server's store lists takeStocks, stockGoods, takeStockScans, takeStockDiffers and
 * takeStockDifferGoods. openTask seeds a running task, waits for the list to load, opens the task
 * and waits for its goods before returning, so no scan runs against an empty list. The tests then
 * scan with the broadcast helper or the camera, confirm or cancel, and poll the store for the
 * status the server records.
 */
package com.brilarix.pma.android.queries;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.brilarix.pma.android.AppDriver;
import com.brilarix.pma.android.R;
import com.brilarix.pma.android.entitys.ScanResultbeanNew;
import com.brilarix.pma.android.ui.Mime.takeStock.TakeStockActivity;
import com.brilarix.pma.android.ui.Mime.takeStock.details.TakeStockWaybillActivity;
import com.brilarix.pma.android.ui.Mime.takeStock.details.scan.TakeStockWaybillScanActivity;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import cn.bingoogolapple.qrcode.zbar.ZBarView;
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

    /**
     * Seeds one express good of D001 with an empty serial, one record per waybill passed to
     * openTask.
     */
    private void stock(String cargoNo) {
        Map<String, Object> g = new LinkedHashMap<>();
        g.put("orgCode", "D001");
        g.put("cargoNo", cargoNo);
        g.put("serialNo", "");
        g.put("cargoType", "EXP");
        driver.server.store().add("stockGoods", g);
    }

    /** A running task of the department with these goods, opened from the home tile; returns its goods screen. */
    private TakeStockWaybillActivity openTask(String... cargoNos) throws Exception {
        // The goods are stored before the task, so they are there when the task's goods are
        // loaded.
        for (String no : cargoNos) {
            stock(no);
        }
        Map<String, Object> t = new LinkedHashMap<>();
        // One running (DOING) NORMAL express task QC9001 of D001, created now by the logged-in
        // user.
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
        // Builds and binds a row for position 0 by hand, with a plain FrameLayout as parent, so
        // its click listener can be fired without laying out the list.
        RecyclerView.ViewHolder h = a.createViewHolder(new FrameLayout(tasks), a.getItemViewType(0));
        a.bindViewHolder(h, 0);
        h.itemView.performClick();
        TakeStockWaybillActivity waybills = Q.next(driver, TakeStockWaybillActivity.class);
        // the task's goods, likewise stored first: a scan before they are there would count as "not in the task"
        RecyclerView.Adapter<?> goods = ReflectionHelpers.getField(waybills, "adapter");
        // Waits until the goods screen lists one entry per seeded waybill.
        Q.await("goods listed", () -> goods.getItemCount() == cargoNos.length);
        return waybills;
    }

    @Test
    public void scanAndConfirm() throws Exception {
        TakeStockWaybillActivity waybills = openTask("DPK300000000001", "DPK300000000002");

        Q.scan(driver, "DPK300000000001");
        // Waits until the scan is stored, so the confirm below counts it.
        Q.await("scan stored", () -> driver.server.store().list("takeStockScans").size() == 1);
        waybills.findViewById(R.id.common_tv_button_three).performClick();
        // Button three asks for confirmation before the task is closed.
        Q.confirm(driver);
        JsonObject task = driver.server.store().list("takeStocks").get(0);
        Q.await("confirmed", () -> "DONE".equals(task.get("status").getAsString()));
        // Closing with one of two goods scanned gives one difference task whose good is the
        // unscanned DPK300000000002.
        assertEquals(1, driver.server.store().list("takeStockDiffers").size());
        assertEquals("DPK300000000002",
                driver.server.store().list("takeStockDifferGoods").get(0).get("cargoNo").getAsString());
    }

    /** The unscanned count of a task with three goods: all three before a scan, one after two are scanned. */
    @Test
    public void unscannedCount() throws Exception {
        TakeStockWaybillActivity waybills = openTask("DPK300000000001", "DPK300000000002", "DPK300000000003");
        TextView noScan = waybills.findViewById(R.id.take_waybill_noscan_total_count);
        // The count starts at the number of goods, 3, and drops by one per accepted scan.
        assertEquals("未扫件数 : 3", noScan.getText().toString());
        Q.scan(driver, "DPK300000000001");
        Q.await("one scanned", () -> "未扫件数 : 2".equals(noScan.getText().toString()));
        // Waits past the 500 ms window, so the second scan is not dropped as too soon after the
        // first.
        driver.idle(500); // a scan within 500 ms of the last one is dropped
        Q.scan(driver, "DPK300000000002");
        Q.await("two scanned", () -> "未扫件数 : 1".equals(noScan.getText().toString()));
    }

    /** A task opened but never scanned is cancelled from its goods screen. */
    @Test
    public void cancelUnscanned() throws Exception {
        TakeStockWaybillActivity waybills = openTask("DPK300000000001", "DPK300000000002");
        // Button one cancels directly, with no confirm popup; the status is polled because the
        // reply is asynchronous.
        waybills.findViewById(R.id.common_tv_button_one).performClick();
        JsonObject task = driver.server.store().list("takeStocks").get(0);
        Q.await("cancelled", () -> "CANCEL".equals(task.get("status").getAsString()));
    }

    /** The camera scan of a task: a good of the task is taken, a repeat refused, one outside the task taken when forced. */
    @Test
    public void cameraScan() throws Exception {
        TakeStockWaybillActivity waybills = openTask("DPK300000000001", "DPK300000000002");
        waybills.findViewById(R.id.common_iv_scan_one).performClick();
        TakeStockWaybillScanActivity camera = Q.next(driver, TakeStockWaybillScanActivity.class);
        ZBarView zbar = camera.findViewById(R.id.zbarview);
        // The camera screen's scanResults list, to which one row is added per decoded code.
        List<ScanResultbeanNew> rows = ReflectionHelpers.getField(camera, "scanResults");

        // onPostParseData hands decoded text to the camera screen as if the scanner had read it.
        zbar.onPostParseData("DPK300000000001");
        Q.await("taken", () -> rows.size() == 1);
        assertEquals(1, rows.get(0).getResultType());
        // An accepted code is stored as a scan at once.
        assertEquals(1, driver.server.store().list("takeStockScans").size());
        zbar.onPostParseData("DPK300000000001");
        Q.await("repeat", () -> rows.size() == 2);
        assertEquals("该运单已扫描.", rows.get(1).getScanResult());

        // DPK300000000009 is not among the task's goods, so the screen asks whether to force the
        // scan instead of adding a row.
        zbar.onPostParseData("DPK300000000009");
        Q.await("force dialog", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        assertEquals("该运单不在清仓任务列表中，确认要强扫？",
                ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_common_dialog_hint)).getText().toString());
        // The right button of the two-button dialog forces the scan; it is then stored as the
        // second scan with result type 1.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_common_dialog_double_right).performClick();
        Q.await("forced", () -> rows.size() == 3);
        assertEquals(1, rows.get(2).getResultType());
        assertEquals(2, driver.server.store().list("takeStockScans").size());
        assertEquals("DPK300000000009", driver.server.store().list("takeStockScans").get(1).get("cargoNo").getAsString());

        camera.onBackPressed();
        AppDriver.back(waybills, camera);
        RecyclerView.Adapter<?> goods = ReflectionHelpers.getField(waybills, "adapter");
        // After returning, the goods list holds three entries: the two seeded goods and the forced
        // one.
        Q.await("goods reloaded", () -> goods.getItemCount() == 3);
    }

    /** A new express task picked from the title's menu is created and listed; cancelled from its row's swipe menu it leaves the list. */
    @Test
    public void createAndCancel() throws Exception {
        Activity home = driver.home("100001", "123456");
        Q.tapMenu(home, "clearaway");
        TakeStockActivity tasks = Q.next(driver, TakeStockActivity.class);
        driver.idle(300);
        // The title's right icon opens the new-task popup; row 1 creates an express task, as the
        // EXP check below shows.
        tasks.findViewById(R.id.iv_title_three_right).performClick();
        RecyclerView options = Q.popup(driver).getContentView().findViewById(R.id.pop_select_recyclerView);
        AppDriver.tapRow(options, 1);
        RecyclerView.Adapter<?> list = ReflectionHelpers.getField(tasks, "adapter");
        Q.await("task listed", () -> list.getItemCount() == 1);
        JsonObject task = driver.server.store().list("takeStocks").get(0);
        assertEquals("EXP", task.get("goodAreaType").getAsString());
        assertEquals("D001", task.get("orgCode").getAsString());
        assertEquals("任务新建成功.", AppDriver.toast());

        com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView rows = ReflectionHelpers.getField(tasks, "mRecycler");
        // Measures and lays out the list at 480 by 800 on every poll until a row view exists for
        // position 0, since the swipe menu needs a laid-out row.
        Q.await("row laid out", () -> {
            rows.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
            rows.layout(0, 0, 480, 800);
            return rows.findViewHolderForAdapterPosition(0) != null;
        });
        rows.smoothOpenRightMenu(0);
        // The test finds the opened swipe menu as the latest popup; its first child is the 取消
        // action.
        android.widget.LinearLayout menu = (android.widget.LinearLayout) Q.popup(driver).getContentView();
        assertEquals("取消", ((TextView) menu.getChildAt(0)).getText().toString());
        menu.getChildAt(0).performClick();
        // Cancelling stores CANCEL with the operator as operatorCode, and the list then reloads
        // empty.
        Q.await("cancelled", () -> "CANCEL".equals(task.get("status").getAsString()));
        assertEquals("100001", task.get("operatorCode").getAsString());
        Q.await("list refreshed", () -> list.getItemCount() == 0);
    }

    /** A difference task of the operator, listed beside the normal ones: a missing good found again is handled, then the task closed. */
    @Test
    public void differenceTask() throws Exception {
        // A running difference task CY9001 for user 100001 in D001 with two missing (LESS) goods,
        // both still DOING.
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("taskNo", "CY9001");
        d.put("optOrgCode", "D001");
        d.put("userCode", "100001");
        d.put("goodAreaType", "EXP");
        d.put("createTime", System.currentTimeMillis());
        d.put("lessQty", 2);
        d.put("status", "DOING");
        driver.server.store().add("takeStockDiffers", d);
        for (String no : new String[] {"DPK300000000001", "DPK300000000002"}) {
            Map<String, Object> g = new LinkedHashMap<>();
            g.put("taskNo", "CY9001");
            g.put("cargoNo", no);
            g.put("serialNo", "");
            g.put("cargoType", "EXP");
            g.put("differType", "LESS");
            g.put("handleStatus", "DOING");
            driver.server.store().add("takeStockDifferGoods", g);
        }
        Activity home = driver.home("100001", "123456");
        Q.tapMenu(home, "clearaway");
        TakeStockActivity tasks = Q.next(driver, TakeStockActivity.class);
        RecyclerView rv = ReflectionHelpers.getField(tasks, "mRecycler");
        // Only the difference task is seeded, so a count of one means it is listed beside an empty
        // normal list.
        Q.await("difference task listed", () -> rv.getAdapter().getItemCount() == 1);
        AppDriver.tapRow(rv, 0);
        TakeStockWaybillActivity waybills = Q.next(driver, TakeStockWaybillActivity.class);
        RecyclerView.Adapter<?> goods = ReflectionHelpers.getField(waybills, "adapter");
        Q.await("goods listed", () -> goods.getItemCount() == 2);

        // Scanning DPK300000000002 marks its difference good, the second record, DONE; the first
        // stays DOING.
        Q.scan(driver, "DPK300000000002");
        JsonObject found = driver.server.store().list("takeStockDifferGoods").get(1);
        Q.await("handled", () -> "DONE".equals(found.get("handleStatus").getAsString()));
        assertEquals("DOING", driver.server.store().list("takeStockDifferGoods").get(0).get("handleStatus").getAsString());
        // Confirming closes the difference task and sets its status to DONE.
        waybills.findViewById(R.id.common_tv_button_three).performClick();
        Q.confirm(driver);
        JsonObject task = driver.server.store().list("takeStockDiffers").get(0);
        Q.await("closed", () -> "DONE".equals(task.get("status").getAsString()));
    }
}

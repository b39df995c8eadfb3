/*
 * Drives the department complaint screens through the UI. Each test puts complaint records in
 * StandInServer's "complaints" store, logs in, and opens the list from the home menu. The feedback
 * tests go on to the detail and record screens and check what lands in "complaintFeedback" and
 * "complaintFiles". The list tests check the counters, the filter clicks, a reused row for an
 * order with no voucher, and the home badge after returning.
 */
package com.brilarix.pma.android.queries;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.brilarix.pma.android.AppDriver;
import com.brilarix.pma.android.R;
import com.brilarix.pma.android.ui.Mime.complaint.DeptComplaintActivity;
import com.brilarix.pma.android.ui.Mime.complaint.complaintdetail.DeptComplaintDetailActivity;
import com.brilarix.pma.android.ui.Mime.complaint.record.DeptComplaintRecordActivity;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.LinkedHashMap;
import java.util.Map;

import standin.StandInServer;

/** Department complaints (menu deptcomplaint): a work order of the department → its detail → feedback recorded. */
@RunWith(RobolectricTestRunner.class)
public class DeptComplaintTest {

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

    /** Opens the select dialog through its row and picks the option with this text. */
    private static void pick(Activity screen, int row, int option) {
        screen.findViewById(row).performClick();
        ShadowLooper.idleMainLooper();
        Dialog d = ShadowDialog.getLatestDialog();
        d.findViewById(option).performClick();
        ShadowLooper.idleMainLooper(); // the clicks are debounced until the main looper runs
        d.findViewById(R.id.tv_confirm).performClick();
        ShadowLooper.idleMainLooper();
    }

    /** A work order of the department, opened from the home tile: list → detail → the feedback screen. */
    private DeptComplaintRecordActivity openRecord() throws Exception {
        // One complaint an hour old, filed under D001, the department of the logged-in user, so it
        // appears in that user's list.
        Map<String, Object> c = new LinkedHashMap<>();
        c.put("taskId", "T9001");
        c.put("taskDept", "D001");
        c.put("voucherNumber", "DPK300000000001");
        c.put("typeReport", "COMPLAINT");
        c.put("callMan", "李四");
        c.put("timeReport", String.valueOf(System.currentTimeMillis() - 3600_000L));
        driver.server.store().add("complaints", c);
        Activity home = driver.home("100001", "123456");
        Q.tapMenu(home, "deptcomplaint");
        DeptComplaintActivity list = Q.next(driver, DeptComplaintActivity.class);
        RecyclerView rv = list.findViewById(R.id.rv_complaint);
        Q.await("listed", () -> rv.getAdapter().getItemCount() == 1);
        // The complaint counter counts this single COMPLAINT order.
        assertEquals("1", ((android.widget.TextView) list.findViewById(R.id.tv_deptcomplaint_complaint)).getText().toString());

        AppDriver.tapRow(rv, 0);
        DeptComplaintDetailActivity detail = Q.next(driver, DeptComplaintDetailActivity.class);
        detail.findViewById(R.id.tv_feedback).performClick();
        return Q.next(driver, DeptComplaintRecordActivity.class);
    }

    @Test
    public void recordFeedback() throws Exception {
        DeptComplaintRecordActivity record = openRecord();

        ((EditText) record.findViewById(R.id.et_record)).setText("已联系客户");
        record.findViewById(R.id.tv_feedback).performClick();
        ShadowLooper.idleMainLooper();
        // The first submit has only the text filled in, so it gets the solution prompt as a toast
        // and stores nothing. The store must still hold no entry when the later submit adds one.
        assertEquals(record.getString(R.string.deptcomplaint_solution), AppDriver.toast());
        // The solution is set to the second option and the satisfaction to the first. Both must be
        // chosen before a submit is accepted.
        pick(record, R.id.ll_solution_select, R.id.fl_select2);
        pick(record, R.id.ll_satisfaction_select, R.id.fl_select1);
        record.findViewById(R.id.tv_feedback).performClick();
        Q.await("stored", () -> driver.server.store().list("complaintFeedback").size() == 1);
        JsonObject sent = driver.server.store().list("complaintFeedback").get(0);
        assertEquals("T9001", sent.get("taskId").getAsString());
        assertEquals("已联系客户", sent.get("content").getAsString());
        assertEquals("100001", sent.get("empCode").getAsString());
        // The success toast is checked only after the screen is finishing, since that toast is the
        // latest one shown by then.
        Q.await("closed", record::isFinishing);
        assertEquals(record.getString(R.string.deptcomplaint_successresponse), AppDriver.toast());
    }

    /** A photo picked from the gallery goes up as an attachment; the feedback carries the file the stand-in kept. */
    @Test
    public void feedbackWithPhoto() throws Exception {
        DeptComplaintRecordActivity record = openRecord();
        // Opens the picture popup for the first slot and chooses the album.
        // AppDriver.answerGallery then returns a picked image to the record screen.
        record.findViewById(R.id.iv_pic1).performClick();
        ShadowLooper.idleMainLooper(); // the clicks are debounced until the main looper runs
        Q.popup(driver).getContentView().findViewById(R.id.tv_single_photoalbum).performClick();
        AppDriver.answerGallery(record);
        // The delete icon of slot 1 becoming visible is the sign that the picked photo was taken
        // into that slot.
        Q.await("photo shown", () -> record.findViewById(R.id.iv_dele_pic1).getVisibility() == View.VISIBLE);

        ((EditText) record.findViewById(R.id.et_record)).setText("已上门查看");
        pick(record, R.id.ll_solution_select, R.id.fl_select2);
        pick(record, R.id.ll_satisfaction_select, R.id.fl_select1);
        record.findViewById(R.id.tv_feedback).performClick();
        Q.await("stored", () -> driver.server.store().list("complaintFeedback").size() == 1);
        // The file entry is read only after the feedback exists, and exactly one file must have
        // been stored for the single photo.
        JsonObject file = driver.server.store().list("complaintFiles").get(0);
        assertEquals(1, driver.server.store().list("complaintFiles").size());
        assertEquals("complaint", file.get("moduleType").getAsString());
        assertTrue(file.get("size").getAsInt() > 0);
        JsonObject sent = driver.server.store().list("complaintFeedback").get(0);
        assertEquals("已上门查看", sent.get("content").getAsString());
        // The feedback's first fileInfo entry must name the same fileId and fileName the file
        // store kept, linking the upload to the feedback.
        assertEquals(file.get("fileId").getAsString(),
                sent.getAsJsonArray("fileInfo").get(0).getAsJsonObject().get("fileId").getAsString());
        assertEquals(file.get("fileName").getAsString(),
                sent.getAsJsonArray("fileInfo").get(0).getAsJsonObject().get("fileName").getAsString());
        Q.await("closed", record::isFinishing);
    }

    /**
     * Adds a D001 complaint of the given type, age milliseconds old. Its voucher is the fixed
     * prefix plus the last character of taskId, so "T9001" gives "DPK300000000001".
     */
    private void complaint(String taskId, String type, long age) {
        Map<String, Object> c = new LinkedHashMap<>();
        c.put("taskId", taskId);
        c.put("taskDept", "D001");
        c.put("voucherNumber", "DPK30000000000" + taskId.charAt(taskId.length() - 1));
        c.put("typeReport", type);
        c.put("timeReport", String.valueOf(System.currentTimeMillis() - age));
        driver.server.store().add("complaints", c);
    }

    /** An order without a voucher, filtered into the row that showed another's: no voucher shows, a tap opens no tracking. */
    @Test
    public void orderWithoutVoucherInAReusedRow() throws Exception {
        complaint("T9001", "COMPLAINT", 3600_000L);
        // Built by hand so that no voucherNumber key is present at all, unlike the orders
        // complaint() builds.
        Map<String, Object> c = new LinkedHashMap<>();
        c.put("taskId", "T9002");
        c.put("taskDept", "D001");
        c.put("typeReport", "UNUSUAL");
        c.put("timeReport", String.valueOf(System.currentTimeMillis() - 7200_000L));
        driver.server.store().add("complaints", c);
        Activity home = driver.home("100001", "123456");
        Q.tapMenu(home, "deptcomplaint");
        DeptComplaintActivity list = Q.next(driver, DeptComplaintActivity.class);
        RecyclerView rv = list.findViewById(R.id.rv_complaint);
        Q.await("listed", () -> rv.getAdapter().getItemCount() == 2);
        ShadowLooper.idleMainLooper();
        // Row 0 first shows T9001's voucher, so that view holder already has voucher text before
        // the filter rebinds it to the other order.
        assertEquals("DPK300000000001", ((TextView) rv.findViewHolderForAdapterPosition(0).itemView
                .findViewById(R.id.tv_vouchernumber)).getText().toString());

        list.findViewById(R.id.ll_deptcomplaint_unusual).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(1, rv.getAdapter().getItemCount());
        TextView voucher = rv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_vouchernumber);
        // An empty voucher in the reused row shows that binding resets the text when an order has
        // none, rather than keeping the previous row's value.
        assertEquals("", voucher.getText().toString());
        voucher.performClick();
        ShadowLooper.idleMainLooper();
        // Tapping the empty voucher must start no activity.
        assertNull(shadowOf(list).getNextStartedActivity());
    }

    /** Orders of the last two days only: the three filters list all of them, the complaints, the unusual ones; the home badge counts them. */
    @Test
    public void filtersAndBadge() throws Exception {
        complaint("T9001", "COMPLAINT", 3600_000L);
        complaint("T9002", "UNUSUAL", 7200_000L);
        complaint("T9003", "CONSULT", 7200_000L);
        // Three days old, which is outside the two-day window. This is why the list and the "all"
        // counter come to 3, not 4.
        complaint("T9004", "COMPLAINT", 3 * 86400_000L);
        Activity home = driver.home("100001", "123456");
        Q.tapMenu(home, "deptcomplaint");
        DeptComplaintActivity list = Q.next(driver, DeptComplaintActivity.class);
        RecyclerView rv = list.findViewById(R.id.rv_complaint);
        Q.await("listed", () -> rv.getAdapter().getItemCount() == 3);
        // All three recent orders count here. The complaint and unusual counters count one each,
        // and the CONSULT order adds only to this total.
        assertEquals("3", ((android.widget.TextView) list.findViewById(R.id.tv_deptcomplaint_unprocessed)).getText().toString());
        assertEquals("1", ((android.widget.TextView) list.findViewById(R.id.tv_deptcomplaint_complaint)).getText().toString());
        assertEquals("1", ((android.widget.TextView) list.findViewById(R.id.tv_deptcomplaint_unusual)).getText().toString());

        list.findViewById(R.id.ll_deptcomplaint_unusual).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(1, rv.getAdapter().getItemCount());
        // Reads the screen's private displayList to check that the unusual filter kept T9002 and
        // not some other order.
        assertEquals("T9002", ((com.brilarix.pma.android.entitys.response.DeptComplaintBean)
                org.robolectric.util.ReflectionHelpers.<java.util.List<?>>getField(list, "displayList").get(0)).getTaskId());
        list.findViewById(R.id.ll_deptcomplaint_complaint).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(1, rv.getAdapter().getItemCount());
        list.findViewById(R.id.ll_deptcomplaint_unprocessed).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(3, rv.getAdapter().getItemCount());

        // After going back, pausing and resuming the home screen's controller lets home refresh
        // its tile. The badge should then show the 3 recent orders.
        list.onBackPressed();
        for (org.robolectric.android.controller.ActivityController<? extends Activity> c : driver.screens) {
            if (c.get() == home) {
                c.pause().resume();
            }
        }
        assertEquals("3", ((android.widget.TextView) home.findViewById(R.id.tv_compos_grid_text)).getText().toString());
    }
}

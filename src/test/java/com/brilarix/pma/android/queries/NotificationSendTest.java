/*
 * Drives the instant-notification screen end to end through AppDriver and checks the UI text and
 * the bncMsgs records in the server's store. Each test logs in as the user built in setUp, taps
 * the InstantNotification home tile, follows to InstantNotificationActivity and selects a tab. It
 * then works on that tab's fragment view: tab 1 queues and submits waybills, tab 2 lists messages
 * by day. Scans, popups, screen changes and server replies all arrive asynchronously, so results
 * are polled with Q.await rather than asserted right after the action. Q.honeywell runs before the
 * driver is built, so each test starts from fresh app data.
 */
package com.brilarix.pma.android.queries;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.brilarix.pma.android.AppDriver;
import com.brilarix.pma.android.R;
import com.brilarix.pma.android.entitys.ScanResultbeanNew;
import com.brilarix.pma.android.ui.Mime.InstantNotification.InstantNotificationActivity;
import com.brilarix.pma.android.ui.Mime.InstantNotification.scan.InstantNotificationScanActivity;
import com.brilarix.pma.android.ui.Mime.InstantNotification.fragment.InstantNotificationThreeFragment;
import com.brilarix.pma.android.ui.Mime.InstantNotification.fragment.InstantNotificationTwoFragment;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import standin.StandInServer;

/** Instant notifications, drafting tab: a queued waybill sent to the arriving department; a repeat is refused. */
@RunWith(RobolectricTestRunner.class)
public class NotificationSendTest {

    /**
     * Built anew for every test with the user whose code is 100001 and password 123456 in
     * department D001; driver.server.store() is where the assertions read and seed records.
     */
    private AppDriver driver;

    @Before
    public void setUp() throws Exception {
        // Must come before the AppDriver is constructed, because it clears static database and
        // scanner singletons that would otherwise carry over from an earlier test in the same JVM.
        Q.honeywell();
        driver = new AppDriver(StandInServer.user("100001", "张三", "D001", "测试营业部", "123456"));
    }

    @After
    public void tearDown() {
        driver.stop();
    }

    /**
     * Searches the fragments the support fragment manager holds and returns the first instance of
     * the class, so a tab's fragment is found whatever its tag or id; if none is attached, the
     * test fails with an AssertionError naming the class.
     */
    private static <T extends Fragment> T fragment(InstantNotificationActivity screen, Class<T> cls) {
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            if (cls.isInstance(f)) {
                return cls.cast(f);
            }
        }
        throw new AssertionError("no " + cls.getSimpleName());
    }

    /** Writes the text and submits the queued waybills, confirming the prompt. */
    private void submit(View two, String text) throws InterruptedException {
        ((EditText) two.findViewById(R.id.et_context)).setText(text);
        // The submit click only opens a confirm popup; nothing is sent until Q.confirm taps its ok
        // button.
        two.findViewById(R.id.ll_in_submit).performClick();
        Q.confirm(driver);
    }

    @Test
    public void sendAndRefuseRepeat() throws Exception {
        // The login code and password must match the user given to AppDriver in setUp.
        Activity home = driver.home("100001", "123456");
        Q.tapMenu(home, "InstantNotification");
        InstantNotificationActivity screen = Q.next(driver, InstantNotificationActivity.class);
        ((TabLayout) screen.findViewById(R.id.in_table)).getTabAt(1).select();
        // Tab index 1 is the drafting tab; idling the main looper lets the selection attach the
        // fragment, so getView below is not null.
        ShadowLooper.idleMainLooper();
        View two = fragment(screen, InstantNotificationTwoFragment.class).getView();
        RecyclerView rv = two.findViewById(R.id.recycler_in);

        // The row is added after the scan is handled asynchronously, so the count is awaited
        // rather than asserted at once.
        Q.scan(driver, "DPK300000000001");
        Q.await("queued", () -> rv.getAdapter().getItemCount() == 1);
        // The submit label carries the number of queued waybills in parentheses, so one queued row
        // reads 提交(1).
        assertEquals("提交(1)", ((TextView) two.findViewById(R.id.tv_in_submit)).getText().toString());

        // the receiving department: 到达部门 instead of the default 收入部门
        two.findViewById(R.id.ll_in_inform_dept).performClick();
        // Tapping the department row opens a popup whose list holds the receiver choices; Q.popup
        // waits until it is showing.
        ListView options = Q.popup(driver).getContentView().findViewById(R.id.listview_select);
        // performItemClick needs a row view, so the adapter builds one for position 1, the second
        // option, which the next assertion expects to be 到达部门.
        options.performItemClick(options.getAdapter().getView(1, null, options), 1, 1);
        // The list's click handler updates the department label through the main looper, so it is
        // idled before the label is read.
        ShadowLooper.idleMainLooper();
        assertEquals("到达部门", ((TextView) two.findViewById(R.id.tv_in_inform_dept)).getText().toString());

        submit(two, "请尽快派送");
        // The success toast gives the number submitted; only once it shows is the message stored,
        // so the store is read after this wait.
        Q.await("sent", () -> "提交成功,共提交1条.".equals(AppDriver.toast()));
        List<JsonObject> msgs = driver.server.store().list("bncMsgs");
        assertEquals(1, msgs.size());
        JsonObject m = msgs.get(0);
        assertEquals("请尽快派送", m.get("context").getAsString());
        // ARRIVE is how the picked 到达部门 option reaches the message; sendUserCode is the logged-in
        // user and acceptStatus G is the state a new message carries here.
        assertEquals("ARRIVE", m.get("receiveOrgType").getAsString());
        assertEquals("100001", m.get("sendUserCode").getAsString());
        assertEquals("G", m.get("acceptStatus").getAsString());
        // Kept so the refused repeat can be checked not to have replaced or added a message for
        // this waybill.
        String waybill = m.get("waybillNo").getAsString();
        // A successful submit clears the sent row from the queue.
        Q.await("queue emptied", () -> rv.getAdapter().getItemCount() == 0);

        // the same waybill again while the first message is open: the stand-in refuses it, the row stays
        Q.scan(driver, "DPK300000000001");
        Q.await("queued again", () -> rv.getAdapter().getItemCount() == 1);
        // The refusal is shown on the row's status text rather than in a toast, and the row stays
        // queued, so the label still reads 提交(1) and the store still holds one message.
        submit(two, "再次通知");
        Q.await("refused", () -> "运单不存在".equals(
                ((TextView) AppDriver.row(rv, 0).findViewById(R.id.way_item_status)).getText().toString()));
        assertEquals(1, driver.server.store().list("bncMsgs").size());
        assertEquals(waybill, driver.server.store().list("bncMsgs").get(0).get("waybillNo").getAsString());
        assertEquals("提交(1)", ((TextView) two.findViewById(R.id.tv_in_submit)).getText().toString());
    }

    /**
     * Seeds one bncMsgs record with acceptStatus G; the context is built from the id, so M1 gets
     * 通知M1, and createTime is a millisecond timestamp as noon() produces.
     */
    private void notice(String id, String waybill, String sender, String receiver, long createTime) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", id);
        m.put("waybillNo", waybill);
        m.put("context", "通知" + id);
        m.put("sendOrgName", "上海转运中心");
        m.put("sendUserCode", sender);
        m.put("receiveUserCode", receiver);
        m.put("acceptStatus", "G");
        m.put("createTime", createTime);
        driver.server.store().add("bncMsgs", m);
    }

    /** Noon of the day this many days ago, on the handheld's clock. */
    private static Calendar noon(int daysAgo) {
        // Uses the default time zone and the current clock; seconds and milliseconds are left as
        // they are, which does not move the day.
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DAY_OF_MONTH, -daysAgo);
        c.set(Calendar.HOUR_OF_DAY, 12);
        c.set(Calendar.MINUTE, 0);
        return c;
    }

    /** Taps a day of the picker (its row's select area). */
    private static void pick(RecyclerView days, int i) {
        // Opens the item at position i; a label missing from the picker makes indexOf pass -1
        // here.
        AppDriver.row(days, i).findViewById(R.id.ll_select).performClick();
    }

    @Test
    public void pickedDayLists() throws Exception {
        // Four notices: M1 received today by 100001, M2 sent today by 100001, M3 received two days
        // ago, M4 today between two other users, so today lists M1 and M2, two days ago only M3,
        // and M4 never.
        notice("M1", "DPK300000000011", "200002", "100001", noon(0).getTimeInMillis());
        notice("M2", "DPK300000000012", "100001", "300003", noon(0).getTimeInMillis());
        notice("M3", "DPK300000000013", "200002", "100001", noon(2).getTimeInMillis());
        notice("M4", "DPK300000000014", "200002", "300003", noon(0).getTimeInMillis());
        Activity home = driver.home("100001", "123456");
        Q.tapMenu(home, "InstantNotification");
        InstantNotificationActivity screen = Q.next(driver, InstantNotificationActivity.class);
        ((TabLayout) screen.findViewById(R.id.in_table)).getTabAt(2).select();
        // Tab index 2 is the list tab; idling attaches its fragment before the view is read.
        ShadowLooper.idleMainLooper();
        View three = fragment(screen, InstantNotificationThreeFragment.class).getView();
        RecyclerView rv = three.findViewById(R.id.recycler_in);

        // today, from the list of the last 7 days: what the user received or sent that day
        three.findViewById(R.id.ll_in_day_sel).performClick();
        // The day picker opens as a dialog, the latest one Robolectric recorded.
        android.app.Dialog days = ShadowDialog.getLatestDialog();
        RecyclerView dayList = days.findViewById(R.id.rv_daypickup);
        // The picker's day labels come from its items field by reflection, so the index of a date
        // can be looked up instead of assumed.
        List<String> items = ReflectionHelpers.getField(days, "items");
        // Formatted yyyy-MM-dd with Locale.US so the text matches the picker's labels whatever the
        // default locale is.
        String today = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(noon(0).getTime());
        pick(dayList, items.indexOf(today));
        Q.await("listed", () -> rv.getAdapter().getItemCount() == 2);
        // M1 is expected in the first row and M2 in the second; M4, though dated today, is neither
        // sent nor received by 100001.
        assertEquals("DPK300000000011", ((TextView) AppDriver.row(rv, 0).findViewById(R.id.tv_in_waybillno)).getText().toString());
        assertEquals("DPK300000000012", ((TextView) AppDriver.row(rv, 1).findViewById(R.id.tv_in_waybillno)).getText().toString());

        // two days ago: only the notice received then
        three.findViewById(R.id.ll_in_day_sel).performClick();
        // Reopens the picker and taps the label of the date two days back, where only M3 was
        // seeded.
        pick(dayList, items.indexOf(new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(noon(2).getTime())));
        Q.await("listed again", () -> rv.getAdapter().getItemCount() == 1);
        assertEquals("DPK300000000013", ((TextView) AppDriver.row(rv, 0).findViewById(R.id.tv_in_waybillno)).getText().toString());
    }

    /** The camera scan of the drafting tab: waybills go to the send list by their main number; repeats and bad forms are refused. */
    @Test
    public void cameraScanIntoSendList() throws Exception {
        Activity home = driver.home("100001", "123456");
        Q.tapMenu(home, "InstantNotification");
        InstantNotificationActivity screen = Q.next(driver, InstantNotificationActivity.class);
        ((TabLayout) screen.findViewById(R.id.in_table)).getTabAt(1).select();
        ShadowLooper.idleMainLooper();
        View two = fragment(screen, InstantNotificationTwoFragment.class).getView();
        RecyclerView rv = two.findViewById(R.id.recycler_in);

        // The scan button sits on the activity, not the fragment, and opens the camera screen that
        // Q.next follows.
        screen.findViewById(R.id.common_ll_sign_scan).performClick();
        InstantNotificationScanActivity camera = Q.next(driver, InstantNotificationScanActivity.class);
        // AppDriver.spot feeds the four codes to the camera in order and returns one result row
        // per code, so indexes 0 to 3 match the arguments.
        List<ScanResultbeanNew> rows = AppDriver.spot(camera, "DPK300000000001", "DPL200000000001002", "DPK300000000001", "123456789012");
        // Result type 1 marks an accepted code.
        assertEquals(1, rows.get(0).getResultType());
        assertEquals("DPK300000000001", rows.get(0).getOddNumber());
        // an LTL piece goes in by its main waybill
        assertEquals(1, rows.get(1).getResultType());
        // The 18-character piece code keeps its first 15 characters, DPL200000000001, as the
        // waybill queued.
        assertEquals("DPL200000000001", rows.get(1).getOddNumber());
        // The third code repeats the first and is refused; the fourth, twelve digits, fails the
        // number form.
        assertEquals("该运单已扫描.", rows.get(2).getScanResult());
        assertEquals("单号不符合规则.", rows.get(3).getScanResult());

        camera.onBackPressed();
        AppDriver.back(screen, camera);
        // Only the two accepted codes reach the send list after returning, so the label reads
        // 提交(2).
        Q.await("send list", () -> rv.getAdapter().getItemCount() == 2);
        assertEquals("提交(2)", ((TextView) two.findViewById(R.id.tv_in_submit)).getText().toString());
    }
}

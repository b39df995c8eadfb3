package com.brilarix.pma.android.line;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;

import com.brilarix.pma.android.AppDriver;
import com.brilarix.pma.android.R;
import com.brilarix.pma.android.base.ItemListAdapter;
import com.brilarix.pma.android.entitys.MainMenuBean;

import com.brilarix.pma.android.scan.DeviceDetector;
import com.brilarix.pma.android.scanner.ScannerManager2;
import com.brilarix.pma.android.utils.ScanFeedback;

import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import android.support.v7.widget.RecyclerView;
import android.widget.PopupWindow;
import android.widget.TextView;

import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import org.robolectric.util.ReflectionHelpers;

import java.lang.reflect.Field;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

/** What the line-haul tests share: a tap on a menu tile of the home tabs, found by its tag, scans, results. */
final class LineScreens {

    private LineScreens() {
    }

    /** Taps the tile of this tag on whichever home tab shows it and returns the screen it opens (null if none). */
    static Activity tapMenu(AppDriver driver, Activity home, String tag) throws Exception {
        for (int tab : new int[] {R.id.ll_home, R.id.ll_receive, R.id.ll_send, R.id.ll_compos}) {
            home.findViewById(tab).performClick();
            ShadowLooper.idleMainLooper();
            for (Fragment f : ((FragmentActivity) home).getSupportFragmentManager().getFragments()) {
                if (f.getView() != null && tap(f, tag)) {
                    return driver.next(5000);
                }
            }
        }
        throw new AssertionError("no menu tile " + tag);
    }

    /** Finds a menu list of the fragment holding the tag and clicks its adapter's item, as a tap does. */
    private static boolean tap(Fragment f, String tag) throws Exception {
        for (Field adapterField : f.getClass().getDeclaredFields()) {
            if (!ItemListAdapter.class.isAssignableFrom(adapterField.getType())) {
                continue;
            }
            adapterField.setAccessible(true);
            ItemListAdapter<?> adapter = (ItemListAdapter<?>) adapterField.get(f);
            List<?> items = ReflectionHelpers.getField(adapter, "items");
            for (int i = 0; items != null && i < items.size(); i++) {
                Object o = items.get(i);
                if (o instanceof MainMenuBean && tag.equals(((MainMenuBean) o).getTag())) {
                    ItemListAdapter.OnItemClickListener l = ReflectionHelpers.getField(adapter, "clickListener");
                    l.onItemClick(new View(f.getActivity()), i);
                    return true;
                }
            }
        }
        return false;
    }

    /** Taps "ok" on the confirm popup the screen shows. */
    static void confirm(AppDriver driver) throws Exception {
        await(() -> shadowOf(driver.app).getLatestPopupWindow() != null
                && shadowOf(driver.app).getLatestPopupWindow().isShowing());
        PopupWindow p = shadowOf(driver.app).getLatestPopupWindow();
        p.getContentView().findViewById(R.id.llt_confirm_ok).performClick();
        ShadowLooper.idleMainLooper();
    }

    /** Waits for a toast and returns its text (the app's toasts carry it in text_toast). */
    static String toast() throws InterruptedException {
        await(() -> ShadowToast.getLatestToast() != null);
        String text = ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.text_toast)).getText().toString();
        ShadowToast.reset();
        return text;
    }

    /** Waits until a toast of this text has been shown (another may already have followed it). */
    static void toasted(AppDriver driver, String text) throws InterruptedException {
        await(() -> shadowOf(driver.app).getShownToasts().stream().anyMatch(t -> t.getView() != null
                && text.equals(((TextView) t.getView().findViewById(R.id.text_toast)).getText().toString())));
        ShadowToast.reset();
    }

    /** A Honeywell handheld (its scan head sends a broadcast); the app's scanner singletons start afresh. */
    static void honeywell() {
        ReflectionHelpers.setStaticField(Build.class, "MODEL", "EDA60K");
        ReflectionHelpers.setStaticField(DeviceDetector.Model.class, "current", null);
        ReflectionHelpers.setStaticField(ScanFeedback.class, "instance", null);
        Object scanners = ReflectionHelpers.getStaticField(ScannerManager2.InstanceHolder.class, "INSTANCE");
        ReflectionHelpers.<AtomicInteger>getField(scanners, "useCount").set(0);
        // the scan sounds play on the device's speaker
        ShadowMediaPlayer.setMediaInfoProvider(dataSource -> new ShadowMediaPlayer.MediaInfo());
    }

    /** The scan head reads a number: the device's broadcast. */
    static void scan(AppDriver driver, String number) {
        driver.app.sendBroadcast(new Intent("com.honeywell.depponbroadcast").putExtra("data", number));
        ShadowLooper.idleMainLooper();
    }

    static void await(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 15000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
    }

    /** Lays the list out and taps the view of this id in the row at this position. */
    static void tapRow(Activity a, int listId, int position, int viewId) {
        RecyclerView rv = a.findViewById(listId);
        rv.measure(0, 0);
        rv.layout(0, 0, 1080, 4000);
        ShadowLooper.idleMainLooper();
        RecyclerView.ViewHolder h = rv.findViewHolderForAdapterPosition(position);
        if (h == null) {
            throw new AssertionError("row " + position + " not laid out");
        }
        View v = viewId == 0 ? h.itemView : h.itemView.findViewById(viewId);
        if (v == null) {
            throw new AssertionError("row " + position + " has no view " + viewId);
        }
        v.performClick();
        ShadowLooper.idleMainLooper();
    }

    /** The screen's texts after its list is laid out (a list shows its rows only once laid out). */
    static String shown(Activity a, int listId) {
        RecyclerView rv = a.findViewById(listId);
        rv.measure(0, 0);
        rv.layout(0, 0, 1080, 4000);
        return AppDriver.texts(a);
    }
}

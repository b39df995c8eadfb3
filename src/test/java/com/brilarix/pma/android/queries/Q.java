/*
 * Gathers the helpers the query tests share: resetting device and app state, finding and tapping a
 * home menu tile, simulating hardware scans, waiting on popups and confirm dialogs, polling
 * conditions and following to the next screen. The helpers work through Robolectric shadows and
 * reflection on fields named items and methods such as getTag and getCode. Most of them idle the
 * main looper after acting so that click handlers and posted work run before the caller checks
 * anything. honeywell must be called before an AppDriver is built; the others need a running
 * driver.
 */
package com.brilarix.pma.android.queries;

import static com.brilarix.pma.android.AppDriver.row;
import static com.brilarix.pma.android.AppDriver.tapRow;
import static com.brilarix.pma.android.AppDriver.toast;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.brilarix.pma.android.AppDriver;
import com.brilarix.pma.android.R;

import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.lang.reflect.Field;
import java.util.List;
import java.util.function.BooleanSupplier;

/** What the query job tests share (after the LTL helpers): the home-menu tap, a tap on a list row, polling, the toast text. */
final class Q {

    /**
     * Holds only static helpers and is never instantiated.
     */
    private Q() {
    }

    /** Taps the home menu tile with this tag, in whichever home tab lists it. */
    static void tapMenu(Activity home, String tag) throws Exception {
        // Tries the four home tabs in this order, opening each and searching its fragments, and
        // stops at the first that lists the tag; if none does, the test fails.
        for (int tab : new int[] {R.id.ll_home, R.id.ll_receive, R.id.ll_send, R.id.ll_compos}) {
            home.findViewById(tab).performClick();
            ShadowLooper.idleMainLooper();
            if (tapIn(home, tag)) {
                return;
            }
        }
        throw new AssertionError("no home menu " + tag);
    }

    /**
     * Returns true after tapping the first list row whose item's getTag equals the tag, or false
     * if no attached fragment has one.
     */
    private static boolean tapIn(Activity home, String tag) throws Exception {
        for (Fragment f : ((FragmentActivity) home).getSupportFragmentManager().getFragments()) {
            // A fragment without a view is not on screen, so its lists are skipped.
            if (f.getView() == null) {
                continue;
            }
            // Walks the class and its superclasses up to Fragment, so RecyclerView fields declared
            // in a base fragment are searched too.
            for (Class<?> c = f.getClass(); c != Fragment.class; c = c.getSuperclass()) {
                for (Field field : c.getDeclaredFields()) {
                    if (!RecyclerView.class.isAssignableFrom(field.getType())) {
                        continue;
                    }
                    field.setAccessible(true);
                    RecyclerView rv = (RecyclerView) field.get(f);
                    // A list not yet created or without an adapter has nothing to search.
                    if (rv == null || rv.getAdapter() == null) {
                        continue;
                    }
                    List<?> items = ReflectionHelpers.getField(rv.getAdapter(), "items");
                    for (int i = 0; i < items.size(); i++) {
                        Object tagOf = ReflectionHelpers.callInstanceMethod(items.get(i), "getTag");
                        if (tag.equals(tagOf)) {
                            tapRow(rv, i);
                            return true;
                        }
                    }
                }
            }
        }
        return false;
    }



    static void await(String what, BooleanSupplier condition) throws InterruptedException {
        // Gives the condition 15 seconds; a condition already true returns at once, and otherwise
        // each round idles the main looper and sleeps 20 ms so background threads can progress,
        // failing with the description once the deadline passes.
        long end = System.currentTimeMillis() + 15000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out: " + what, System.currentTimeMillis() < end);
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
    }

    /** A Honeywell EDA60K handheld, its app data fresh as on a new install (call before the app starts). */
    static void honeywell() {
        // Closes and drops the database so the next app start opens a new one.
        com.brilarix.pma.android.greendao.dao.DaoManager.getInstance().closeAll();
        ReflectionHelpers.setStaticField(com.brilarix.pma.android.greendao.dao.DaoManager.class, "daoMaster", null);
        // The device model is set before the static detection fields are cleared, so the scanner
        // model and scan feedback are rebuilt for this device on first use.
        ReflectionHelpers.setStaticField(android.os.Build.class, "MODEL", "EDA60K");
        ReflectionHelpers.setStaticField(com.brilarix.pma.android.scan.DeviceDetector.Model.class, "current", null);
        ReflectionHelpers.setStaticField(com.brilarix.pma.android.utils.ScanFeedback.class, "instance", null);
        // the scan sounds play on the device's speaker
        org.robolectric.shadows.ShadowMediaPlayer.setMediaInfoProvider(
                dataSource -> new org.robolectric.shadows.ShadowMediaPlayer.MediaInfo());
    }

    /** Sends a hardware scan as the Honeywell scan head does. */
    static void scan(AppDriver d, String code) throws InterruptedException {
        // Broadcasts the scanned code in the data extra, then idles 100 ms so the receiving screen
        // can handle it.
        d.app.sendBroadcast(new android.content.Intent("com.honeywell.depponbroadcast").putExtra("data", code));
        d.idle(100);
    }

    /** The popup on top, once shown. */
    static android.widget.PopupWindow popup(AppDriver d) throws InterruptedException {
        // The latest popup is taken only once it is showing, so a closed popup from an earlier
        // step does not count.
        await("a popup", () -> org.robolectric.Shadows.shadowOf(d.app).getLatestPopupWindow() != null
                && org.robolectric.Shadows.shadowOf(d.app).getLatestPopupWindow().isShowing());
        return org.robolectric.Shadows.shadowOf(d.app).getLatestPopupWindow();
    }

    /** Taps "ok" on the confirm popup the screen shows. */
    static void confirm(AppDriver d) throws InterruptedException {
        // Taps the ok area of the confirm popup, then idles so its handler runs.
        popup(d).getContentView().findViewById(R.id.llt_confirm_ok).performClick();
        ShadowLooper.idleMainLooper();
    }


    /** Follows the app to the next screen, which must be of this class. */
    static <T extends Activity> T next(AppDriver d, Class<T> cls) throws Exception {
        // Waits up to 15 seconds for the next activity; null means no screen opened.
        Activity a = d.next(15000);
        assertNotNull("no screen opened, expected " + cls.getSimpleName(), a);
        assertTrue("opened " + a, cls.isInstance(a));
        return cls.cast(a);
    }
}

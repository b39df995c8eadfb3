/*
 * Helpers that find and tap home-menu entries and read the app's toasts, for the printing and
 * big-customer tests. An entry is found either by its visible label, through find's recursive view
 * walk, or by a menu item's tag read by reflection from each home fragment's RecyclerView fields,
 * so tapTag also works for tabs whose views are not laid out. await polls a condition while
 * running the main looper and, on timeout, fails with every toast shown so far.
 */
package com.brilarix.pma.android.printing;

import static com.brilarix.pma.android.AppDriver.tapRow;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.brilarix.pma.android.R;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/** Taps and reads shared by the printing and big-customer tests. */
public final class PrintScreens {

    private PrintScreens() {
    }

    /** Taps the home menu entry with this label (the first shown: home tab, then the others). */
    public static void tapMenu(Activity home, String label) {
        // Searches the whole window depth first, in child order.
        View item = find(home.getWindow().getDecorView(), label);
        assertNotNull("no menu " + label, item);
        // find only returns a TextView that sits under a RecyclerView, so this climb always stops
        // at the row, the RecyclerView's direct child, which is the view that takes the click.
        while (!(item.getParent() instanceof RecyclerView)) {
            item = (View) item.getParent();
        }
        item.performClick();
    }

    /** Taps the home menu tile of this tag in whichever home tab lists it (a tab not shown has no views laid out). */
    public static void tapTag(Activity home, String tag) throws Exception {
        for (Fragment f : ((FragmentActivity) home).getSupportFragmentManager().getFragments()) {
            // Walks from the fragment's own class up through its superclasses, stopping before
            // Fragment, so RecyclerView fields declared in a base class are found too.
            for (Class<?> c = f.getClass(); c != Fragment.class; c = c.getSuperclass()) {
                for (Field field : c.getDeclaredFields()) {
                    if (!RecyclerView.class.isAssignableFrom(field.getType())) {
                        continue;
                    }
                    // setAccessible lets the test read private fields.
                    field.setAccessible(true);
                    RecyclerView rv = (RecyclerView) field.get(f);
                    // A field not yet set, or a list without an adapter, is skipped.
                    if (rv == null || rv.getAdapter() == null) {
                        continue;
                    }
                    // The adapter's "items" field and each item's getTag are reached by
                    // reflection, so any adapter and item type works as long as it has both.
                    List<?> items = ReflectionHelpers.getField(rv.getAdapter(), "items");
                    for (int i = 0; i < items.size(); i++) {
                        if (tag.equals(ReflectionHelpers.callInstanceMethod(items.get(i), "getTag"))) {
                            // tapRow from AppDriver clicks the row at the tag's index.
                            tapRow(rv, i);
                            return;
                        }
                    }
                }
            }
        }
        throw new AssertionError("no home menu " + tag);
    }


    private static View find(View v, String text) {
        // The whole text must match exactly, not a substring.
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) {
            // A matching TextView counts only if some ancestor's parent is a RecyclerView, i.e. it
            // lies inside a list row; other views with the same text are passed over.
            for (View p = v; p.getParent() instanceof View; p = (View) p.getParent()) {
                if (p.getParent() instanceof RecyclerView) {
                    return v;
                }
            }
        }
        // Children are searched in order and the first match is returned, so an earlier entry wins
        // over a later one with the same label.
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = find(((ViewGroup) v).getChildAt(i), text);
                if (f != null) {
                    return f;
                }
            }
        }
        return null;
    }

    /** Texts of every toast shown so far. */
    public static List<String> toasts() {
        List<String> out = new ArrayList<>();
        // Reads every toast the application has shown so far, not just the latest.
        for (Toast t : shadowOf(RuntimeEnvironment.getApplication()).getShownToasts()) {
            View v = t.getView();
            // A toast built on the app's own layout is read through R.id.text_toast; otherwise a
            // view that is itself a TextView is read directly.
            TextView tv = v == null ? null : (TextView) v.findViewById(R.id.text_toast);
            if (tv != null) {
                out.add(tv.getText().toString());
            } else if (v instanceof TextView) {
                out.add(((TextView) v).getText().toString());
            } else {
                out.add(String.valueOf(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()));
            }
        }
        return out;
    }

    public static void await(String what, long millis, BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        while (!condition.getAsBoolean()) {
            // On timeout the message lists every toast shown, so a failure shows what the app
            // reported.
            assertTrue("timed out: " + what + "; toasts " + toasts(), System.currentTimeMillis() < end);
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
        // One more looper run after the condition holds flushes work that the last change queued
        // before the test goes on.
        ShadowLooper.idleMainLooper();
    }
}

/*
 * Helpers shared by the LTL tests: tapMenu finds a home menu tile through reflection and taps it,
 * await polls a condition while pumping the main looper, and next waits for the following screen
 * and checks its class. A test calls them in that order: tapMenu on the home screen, next for the
 * opened screen, then await for its data.
 */
package com.brilarix.pma.android.ltl;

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

/** What the LTL job tests share: the home-menu tap, a tap on a list row, polling, the toast text. */
final class Ltl {

    private Ltl() {
    }

    /** Taps the home menu tile with this tag, in whichever home tab lists it. */
    static void tapMenu(Activity home, String tag) throws Exception {
        // Searches every fragment of the home screen, including fields declared in superclasses up
        // to Fragment, for RecyclerView fields.
        for (Fragment f : ((FragmentActivity) home).getSupportFragmentManager().getFragments()) {
            for (Class<?> c = f.getClass(); c != Fragment.class; c = c.getSuperclass()) {
                for (Field field : c.getDeclaredFields()) {
                    if (!RecyclerView.class.isAssignableFrom(field.getType())) {
                        continue;
                    }
                    field.setAccessible(true);
                    RecyclerView rv = (RecyclerView) field.get(f);
                    // Skips tabs whose list is not yet created or has no adapter.
                    if (rv == null || rv.getAdapter() == null) {
                        continue;
                    }
                    // Expects the adapter to hold a list field named "items" whose entries answer
                    // getTag; the first entry whose tag matches is tapped.
                    List<?> items = ReflectionHelpers.getField(rv.getAdapter(), "items");
                    for (int i = 0; i < items.size(); i++) {
                        Object tagOf = ReflectionHelpers.callInstanceMethod(items.get(i), "getTag");
                        if (tag.equals(tagOf)) {
                            tapRow(rv, i);
                            return;
                        }
                    }
                }
            }
        }
        // Reached only when no list in any fragment has a tile with this tag.
        throw new AssertionError("no home menu " + tag);
    }



    static void await(String what, BooleanSupplier condition) throws InterruptedException {
        // The deadline is 15 s of wall-clock time.
        long end = System.currentTimeMillis() + 15000;
        while (!condition.getAsBoolean()) {
            // The condition is checked first, so one that already holds returns without idling.
            assertTrue("timed out: " + what, System.currentTimeMillis() < end);
            // Each round runs the posted main-thread work and then sleeps 20 ms so background
            // threads can progress.
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
    }


    /** Follows the app to the next screen, which must be of this class. */
    static <T extends Activity> T next(AppDriver d, Class<T> cls) throws Exception {
        Activity a = d.next(15000);
        // A null from the driver means no new screen appeared.
        assertNotNull("no screen opened, expected " + cls.getSimpleName(), a);
        assertTrue("opened " + a, cls.isInstance(a));
        d.idle(300); // the screen's fragments and first loads settle
        return cls.cast(a);
    }
}

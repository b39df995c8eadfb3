/*
 * Helpers for the pickup tests that drive the app by tapping and polling, all on Robolectric's
 * main looper. tapMenu switches the home screen to its send tab and scans three menu lists for a
 * tile's tag. rowView and tapRow force a layout pass so a RecyclerView row exists before it is
 * read or clicked. await and toast keep running the looper until the app has reacted, so tests
 * call them after any tap whose effect comes later.
 */
package com.brilarix.pma.android.pickup;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.brilarix.pma.android.AppDriver;
import com.brilarix.pma.android.R;
import com.brilarix.pma.android.base.ItemListAdapter;
import com.brilarix.pma.android.entitys.ImageUploadingImageBean;
import com.brilarix.pma.android.entitys.MainMenuBean;

import android.widget.PopupWindow;
import android.widget.TextView;



import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.function.BooleanSupplier;

/** What the pickup tests share: a tap on a menu tile of the home screen's send tab, found by its tag. */
final class PickupScreens {

    private PickupScreens() {
    }

    /** Opens the send tab, taps the tile of this tag and returns the screen it opens (null if none). */
    static Activity tapMenu(AppDriver driver, Activity home, String tag) throws Exception {
        home.findViewById(R.id.ll_send).performClick();
        // Runs the tab switch's queued work so the three lists below are in place before they are
        // searched.
        ShadowLooper.idleMainLooper();
        // The lists are searched in this order and the first tile whose tag matches wins; if no
        // list holds the tag, the loops end at the AssertionError below.
        for (int id : new int[]{R.id.rv_unloading, R.id.rv_sign, R.id.rv_clear}) {
            RecyclerView rv = home.findViewById(id);
            ItemListAdapter<?> adapter = (ItemListAdapter<?>) rv.getAdapter();
            for (int pos = 0; pos < adapter.getItemCount(); pos++) {
                if (tag.equals(((MainMenuBean) adapter.getItem(pos)).getTag())) {
                    // Rows only get view holders after a measure and layout: the list is 1080 px
                    // wide and at most 4000 px high, so a tile placed beyond 4000 px gets no
                    // holder and h is null.
                    rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                            View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
                    rv.layout(0, 0, 1080, rv.getMeasuredHeight());
                    RecyclerView.ViewHolder h = rv.findViewHolderForAdapterPosition(pos);
                    h.itemView.performClick();
                    // Waits up to 5000 ms for the screen the tap starts.
                    return driver.next(5000);
                }
            }
        }
        throw new AssertionError("no tile " + tag + " on the send tab");
    }

    /** Lays the list out and taps its row at this position. */
    static void tapRow(RecyclerView rv, int pos) {
        rowView(rv, pos).performClick();
    }

    /** Lays the list out and returns the view of its row at this position. */
    static View rowView(RecyclerView rv, int pos) {
        // Same layout pass as in tapMenu; without it findViewHolderForAdapterPosition finds no
        // holder for the position.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        rv.layout(0, 0, 1080, rv.getMeasuredHeight());
        return rv.findViewHolderForAdapterPosition(pos).itemView;
    }

    /**
     * Taps the photo button, chooses the gallery in the popup and hands a fresh PNG back from the image
     * selector as its "select_result".
     */
    static void pickPhoto(AppDriver driver, Activity screen, View button) throws Exception {
        button.performClick();
        PopupWindow choose = Shadows.shadowOf(driver.app).getLatestPopupWindow();
        choose.getContentView().findViewById(R.id.tv_single_photoalbum).performClick();
        AppDriver.answerGallery(screen);
    }

    /** Whether the photo slot at this position holds an image. */
    static boolean slotFilled(RecyclerView rv, int pos) {
        // The slot is read from the adapter's data, not from the views, so no layout pass is
        // needed here.
        ImageUploadingImageBean slot = (ImageUploadingImageBean) ((ItemListAdapter<?>) rv.getAdapter()).getItem(pos);
        // A slot counts as filled only when its image URL is neither null nor empty.
        return slot.getImageUrl() != null && !slot.getImageUrl().isEmpty();
    }

    /** Runs the main looper until the condition holds (fails after 15 s). */
    static void await(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 15000;
        // The condition is checked before the deadline, so a condition that already holds returns
        // at once without running the looper.
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            ShadowLooper.idleMainLooper();
            // Sleeping 20 ms between rounds lets work on other threads move on before the looper
            // runs again.
            Thread.sleep(20);
        }
    }

    /** Waits for a toast and returns its text. */
    static String toast() throws InterruptedException {
        await(() -> ShadowToast.getLatestToast() != null);
        View v = ShadowToast.getLatestToast().getView();
        // the app's own toast view, or a plain text toast
        String text = v == null ? ShadowToast.getTextOfLatestToast()
                : ((TextView) v.findViewById(R.id.text_toast)).getText().toString();
        // Clearing the recorded toasts makes the next call wait for a new toast instead of
        // returning this one again.
        ShadowToast.reset();
        return text;
    }
}

/*
 * Drives the home shell through AppDriver against a server seeded with one user, 100001, and
 * checks two things: which screens open, and which click records the app posts to the server's
 * storage list. Each test signs in with driver.home, taps real views or adapter-built tiles, takes
 * the next opened activity from driver.next, and polls with await until the asynchronous reports
 * arrive. The static helpers tags, tap, holder, await and reported are also used by the other
 * shell tests, so a change to them affects those tests too.
 */
package com.brilarix.pma.android.shell;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.brilarix.pma.android.AppDriver;
import com.brilarix.pma.android.R;
import com.brilarix.pma.android.entitys.MainMenuBean;
import com.brilarix.pma.android.ui.Mime.homeNew.search.MainSearchActivity;
import com.brilarix.pma.android.ui.Mime.homeNew.set.HomeSetActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import standin.StandInServer;

/**
 * The home shell's jobs as a signed-in user runs them: the home tab's menus (each tap reported to the storage
 * endpoint and opening its screen), the allowClickBill gate, HomeSetActivity choosing the home tab's menus.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    /**
     * Recreated for every test in setUp and stopped in tearDown; the tests read its server,
     * screens and app.
     */
    private AppDriver driver;

    @Before
    public void setUp() throws Exception {
        // The user code and password given here must match those each test passes to driver.home.
        driver = new AppDriver(StandInServer.user("100001", "张三", "D001", "测试营业部", "123456"));
    }

    @After
    public void tearDown() {
        // JUnit runs this after every test, passed or failed, so the driver is always stopped.
        driver.stop();
    }

    @Test
    public void homeSetAddsAMenuToTheHomeTab() throws Exception {
        Activity home = driver.home("100001", "123456");
        String shown = AppDriver.texts(home);
        assertTrue(shown, shown.contains("张三") && shown.contains("100001") && shown.contains("测试营业部"));
        // grid is looked up once here and read again at the end of the test, after home resumes,
        // so the final check reads the same view's adapter.
        RecyclerView grid = home.findViewById(R.id.rv_quick_entry);
        List<String> tags = tags(grid);
        assertTrue(tags.toString(), tags.contains("orderdispose") && !tags.contains("unload"));
        // The add tile must be the last entry; an empty grid would throw here instead of failing
        // the assertion.
        assertEquals("HomeAdd", tags.get(tags.size() - 1));

        // the add tile: reported as pma0040, opens HomeSetActivity
        tap(grid, "HomeAdd");
        // next gives the next activity the app opened; the later assertNull(driver.next(500))
        // shows it returns null when nothing opens in time.
        Activity set = driver.next(5000);
        assertTrue("opened " + set, set instanceof HomeSetActivity);
        // The click record is posted asynchronously, so it is polled rather than checked once.
        await(() -> reported("pma0040"));

        // "unload" is among the menus to add: tap its add icon, back on home the grid shows it
        RecyclerView add = set.findViewById(R.id.rv_add);
        // The menu is found by tag rather than by position, so the order of the add list does not
        // matter; -1 means unload was not offered.
        int pos = tags(add).indexOf("unload");
        assertTrue(pos >= 0);
        // holder binds a fresh holder for that row, so clicking ll_title runs the adapter's own
        // listener even if the RecyclerView never laid the row out.
        RecyclerView.ViewHolder h = holder(add, pos);
        h.itemView.findViewById(R.id.ll_title).performClick();
        assertTrue(tags(set.findViewById(R.id.rv_has)).contains("unload"));
        set.finish();
        // screens.size() - 2 is the screen just below HomeSetActivity, which is home; the grid is
        // expected to show the new menu only after this pause and resume.
        driver.screens.get(driver.screens.size() - 2).pause().resume();
        // Runs the work posted to the main thread, so adapter updates made on resume are applied
        // before the grid is read.
        ShadowLooper.idleMainLooper();
        assertTrue(tags(grid).contains("unload"));
    }

    @Test
    public void searchBoxOpensTheSearchAndBillingMenusNeedAllowClickBill() throws Exception {
        // Set before driver.home, so the value is already in place for the whole session.
        driver.server.config("allowClickBill", "false");
        Activity home = driver.home("100001", "123456");

        // the search box: reported as the track menu (pma0033), opens MainSearchActivity
        home.findViewById(R.id.common_four_et_sign_search).performClick();
        Activity search = driver.next(5000);
        assertTrue("opened " + search, search instanceof MainSearchActivity);
        await(() -> reported("pma0033"));

        // the department may not bill: the tap is reported, the app's message shows, nothing opens
        ShadowToast.reset();
        tap(home.findViewById(R.id.rv_quick_entry), "orderdispose");
        await(() -> ShadowToast.getLatestToast() != null);
        assertEquals(home.getString(R.string.notpma),
                ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.text_toast)).getText().toString());
        // 500 ms with no new activity is taken to mean that the blocked menu opened nothing.
        assertNull(driver.next(500));
        // The click record is still expected, even though the menu itself is blocked.
        await(() -> reported("pma0007"));
    }

    /** Whether the storage endpoint got a click record of this menu code from the signed-in user. */
    private boolean reported(String code) {
        return reported(driver, code);
    }

    /**
     * Scans every record in the storage list; a record matches only if it has a level3Code equal
     * to code and a userCode of 100001, and records missing either field are skipped rather than
     * throwing. Example: {level3Code: pma0040, userCode: 100001} satisfies reported(driver,
     * "pma0040").
     */
    static boolean reported(AppDriver driver, String code) {
        return driver.server.store().list("storage").stream().anyMatch(o -> o.has("level3Code") && code.equals(o.get("level3Code").getAsString())
                && o.has("userCode") && "100001".equals(o.get("userCode").getAsString()));
    }

    /**
     * Reads the tags from the adapter's items rather than from views, so it sees every item
     * whether laid out or not; the casts require an ItemListAdapter holding MainMenuBean items and
     * throw ClassCastException otherwise.
     */
    static List<String> tags(RecyclerView rv) {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < rv.getAdapter().getItemCount(); i++) {
            out.add(((MainMenuBean) ((com.brilarix.pma.android.base.ItemListAdapter<?>) rv.getAdapter()).getItem(i)).getTag());
        }
        return out;
    }

    /** Taps the tile of this tag as a finger would (the adapter's own holder and click listener). */
    static void tap(RecyclerView rv, String tag) {
        // If a tag repeats, the first tile with that tag is tapped.
        int pos = tags(rv).indexOf(tag);
        assertTrue("no tile " + tag, pos >= 0);
        holder(rv, pos).itemView.performClick();
    }

    @SuppressWarnings("unchecked")
    static RecyclerView.ViewHolder holder(RecyclerView rv, int pos) {
        // The unchecked cast lets createViewHolder and bindViewHolder take a plain ViewHolder.
        RecyclerView.Adapter<RecyclerView.ViewHolder> a = (RecyclerView.Adapter<RecyclerView.ViewHolder>) rv.getAdapter();
        // A throwaway FrameLayout serves as the parent, so the holder is never attached to rv and
        // its item view is a new view, not the one on screen.
        RecyclerView.ViewHolder h = a.createViewHolder(new FrameLayout(rv.getContext()), a.getItemViewType(pos));
        // Binding attaches the item's data and click listeners to the holder, which is what makes
        // performClick act on that position.
        a.bindViewHolder(h, pos);
        return h;
    }

    static void await(BooleanSupplier condition) throws InterruptedException {
        // The deadline is 15 seconds of wall-clock time.
        long end = System.currentTimeMillis() + 15000;
        while (!condition.getAsBoolean()) {
            // The deadline is checked before each round, so a condition that never holds fails
            // with "timed out" instead of hanging; idling the looper runs posted callbacks, and
            // the 20 ms sleep gives background threads time to finish.
            assertTrue("timed out", System.currentTimeMillis() < end);
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
    }
}

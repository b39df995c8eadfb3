/*
 * Tests the price and transit-time screen, reached from the pricetime home tile, against prices
 * and transit times seeded in the server's store. Departure and arrival are chosen with
 * pickCounty, which walks the address popup level by level, province, city, county, by code; the
 * screen then resolves a department for each. The express and LTL fragments share one container,
 * and each test finds the fragment it needs among those the fragment manager holds. The calculate
 * button fills the cost fields asynchronously, so results are polled; input checks such as a
 * missing arrival city or an oversized length show toasts at once.
 */
package com.brilarix.pma.android.queries;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.brilarix.pma.android.AppDriver;
import com.brilarix.pma.android.R;
import com.brilarix.pma.android.ui.Mime.priceOfAging.PriceOfAgingActivity;
import com.brilarix.pma.android.ui.Mime.priceOfAging.fragment.PaExpressFragment;
import com.brilarix.pma.android.ui.Mime.priceOfAging.fragment.PaLtlFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import standin.StandInServer;

/** Price and transit time (menu pricetime): departure and arrival picked by county, the express price shown. */
@RunWith(RobolectricTestRunner.class)
public class PriceOfAgingTest {

    private AppDriver driver;

    @Before
    public void setUp() throws Exception {
        // Resets app data and device state before the driver starts, as in every test class here.
        Q.honeywell();
        driver = new AppDriver(StandInServer.user("100001", "张三", "D001", "测试营业部", "123456"));
    }

    @After
    public void tearDown() {
        driver.stop();
    }

    /** Picks province, city and county by code in the address picker the row opens (a list is there once its level came). */
    private void pickCounty(PriceOfAgingActivity screen, int row, String... codes) throws Exception {
        // Opens the picker, then for each code in order (province, city, county) polls until that
        // level's list holds the code, taps it and lets the next level load.
        screen.findViewById(row).performClick();
        ShadowLooper.idleMainLooper();
        android.widget.PopupWindow pop = Q.popup(driver);
        RecyclerView rv = pop.getContentView().findViewById(R.id.address_recyclerView);
        for (String code : codes) {
            // A one-element array because the lambda cannot assign a local; -1 until a row with
            // the code is found.
            int[] at = {-1};
            Q.await(code + " listed", () -> {
                // The adapter's items field is read again on every poll, since a level only fills
                // once its data has come back.
                List<?> items = ReflectionHelpers.getField(rv.getAdapter(), "items");
                for (int i = 0; i < items.size(); i++) {
                    if (code.equals(ReflectionHelpers.callInstanceMethod(items.get(i), "getCode"))) {
                        at[0] = i;
                        return true;
                    }
                }
                return false;
            });
            // Taps the row at the index found; if the code never appeared, the await has already
            // failed.
            AppDriver.tapRow(rv, at[0]);
            ShadowLooper.idleMainLooper();
        }
        // After the county is tapped the popup closes, which marks the pick as done.
        Q.await("picked", () -> !pop.isShowing());
    }

    @Test
    public void expressPrice() throws Exception {
        // Seeds an express price for product RCP with success 1 and totalFee 23, which the RCP
        // cost field should show after calculating.
        Map<String, Object> bill = new LinkedHashMap<>();
        bill.put("success", "1");
        bill.put("totalFee", 23);
        Map<String, Object> price = new LinkedHashMap<>();
        price.put("productCode", "RCP");
        price.put("expBillCalculateResponse", bill);
        driver.server.store().add("expPrices", price);
        Activity home = driver.home("100001", "123456");
        Q.tapMenu(home, "pricetime");
        PriceOfAgingActivity screen = Q.next(driver, PriceOfAgingActivity.class);
        // Lets the screen's initial loading run before any row is tapped.
        driver.idle(300);

        pickCounty(screen, R.id.ll_city_depart, "310000", "310100", "310118");
        // County 310118 must resolve to the departure department D101, and 440305 to the arrival
        // department D103.
        assertEquals("D101", screen.getDepartDept().getCode());
        pickCounty(screen, R.id.ll_city_arrive, "440000", "440300", "440305");
        assertEquals("D103", screen.getArriveDept().getCode());

        // Keeps the last PaExpressFragment found; if none is attached, exp stays null and getView
        // below throws.
        PaExpressFragment exp = null;
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            if (f instanceof PaExpressFragment) {
                exp = (PaExpressFragment) f;
            }
        }
        View v = exp.getView();
        ((EditText) v.findViewById(R.id.et_exp_PriceOfAging_piece)).setText("1");
        ((EditText) v.findViewById(R.id.et_exp_PriceOfAging_weight)).setText("2");
        // The calculate button; the cost shows only after the price reply is handled, hence the
        // await.
        v.findViewById(R.id.common_tv_button_two).performClick();
        TextView cost = v.findViewById(R.id.tv_cost_rcp);
        Q.await("priced", () -> "23".equals(cost.getText().toString()));
    }

    /** The LTL tab: piece, weight and a collection amount; no arrival picked yet is refused, then the FLF fee less the collection and its arrival time. */
    @Test
    public void ltlPrice() throws Exception {
        // Seeds an LTL price for FLF with success Y and totalFee 150, plus a transit time of 2天
        // for the same product.
        Map<String, Object> bill = new LinkedHashMap<>();
        bill.put("success", "Y");
        bill.put("totalFee", 150);
        Map<String, Object> price = new LinkedHashMap<>();
        price.put("productCode", "FLF");
        price.put("ltlBillCalculateResponse", bill);
        driver.server.store().add("ltlPrices", price);
        Map<String, Object> aging = new LinkedHashMap<>();
        aging.put("productCode", "FLF");
        aging.put("arriveTime", "2天");
        driver.server.store().add("ltlAgings", aging);
        Activity home = driver.home("100001", "123456");
        Q.tapMenu(home, "pricetime");
        PriceOfAgingActivity screen = Q.next(driver, PriceOfAgingActivity.class);
        driver.idle(300);
        // The second tab swaps the fragment in the container; idling lets that transaction run.
        screen.findViewById(R.id.PriceOfAging_tab_two).performClick();
        ShadowLooper.idleMainLooper();

        // the tab shows the LTL fragment and hides the express one: fill the one shown
        Fragment ltl = null;
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            // Both fragments sit in PriceOfAging_fragment, so the visible one is the one not
            // hidden.
            if (f.getId() == R.id.PriceOfAging_fragment && !f.isHidden()) {
                ltl = f;
            }
        }
        assertTrue(ltl instanceof PaLtlFragment);
        View v = ltl.getView();
        ((EditText) v.findViewById(R.id.et_ltl_PriceOfAging_piece)).setText("1");
        ((EditText) v.findViewById(R.id.et_ltl_PriceOfAging_weight)).setText("20");
        ((EditText) v.findViewById(R.id.et_ltl_PriceOfAging_payment)).setText("100");
        // Calculating before any arrival city is picked is refused with a toast and sends nothing.
        v.findViewById(R.id.common_tv_button_two).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("请先选择到达城市.", AppDriver.toast());

        pickCounty(screen, R.id.ll_city_depart, "310000", "310100", "310118");
        pickCounty(screen, R.id.ll_city_arrive, "440000", "440300", "440305");
        v.findViewById(R.id.common_tv_button_two).performClick();
        TextView cost = v.findViewById(R.id.tv_cost_flf);
        TextView time = v.findViewById(R.id.tv_time_flf);
        // The FLF fee shown is the total less the collection amount entered: 150 - 100 = 50,
        // alongside the transit time 2天.
        Q.await("priced", () -> "50".equals(cost.getText().toString()) && "2天".equals(time.getText().toString()));
    }

    /** The volume helper: a length over 500 pasted into the empty field is refused and the field stays empty. */
    @Test
    public void pastedLengthOverTheLimit() throws Exception {
        Activity home = driver.home("100001", "123456");
        Q.tapMenu(home, "pricetime");
        PriceOfAgingActivity screen = Q.next(driver, PriceOfAgingActivity.class);
        driver.idle(300);
        PaExpressFragment exp = null;
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            if (f instanceof PaExpressFragment) {
                exp = (PaExpressFragment) f;
            }
        }
        View v = exp.getView();
        // Opens the volume helper, which shows the length field.
        v.findViewById(R.id.tv_assist_calculate).performClick();
        EditText length = v.findViewById(R.id.et_exp_PriceOfAging_long);
        // 600 exceeds the 500 cm limit for one side, so a toast shows and the field is cleared;
        // both are checked right after setText, with no waiting.
        length.setText("600");
        assertEquals("单边长度不能超过500CM.", AppDriver.toast());
        assertEquals("", length.getText().toString());
    }
}

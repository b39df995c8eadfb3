/*
 * Tests the single-ticket screen, reached from the singleticket home tile, which puts express
 * waybills and LTL pieces into the department's stock. Numbers come in through the search box
 * (type) or the camera screen; listed rows are read from the adapter's items field or the LTL
 * fragment's waybill list. Confirming sends them to the server's inventory list, where a waybill
 * already seeded there is refused and keeps its reason on its row. Each test seeds the inventory
 * before logging in and then follows the screens with Q.next.
 */
package com.brilarix.pma.android.queries;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;

import com.brilarix.pma.android.AppDriver;
import com.brilarix.pma.android.R;
import com.brilarix.pma.android.entitys.SignleTicketWaybillEntity;
import com.brilarix.pma.android.entitys.ScanResultbeanNew;
import com.brilarix.pma.android.ui.Mime.singleticket.SingleTicketActivity;
import com.brilarix.pma.android.ui.Mime.singleticket.fragment.SingleTicketLTLFragment;
import com.brilarix.pma.android.ui.Mime.singleticket.scan.SingleTicketScanActivity;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import standin.StandInServer;

/** Single ticket (menu singleticket): express waybills entered in the search box go into the department's stock. */
@RunWith(RobolectricTestRunner.class)
public class SingleTicketTest {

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

    /** Types a number into the search box and presses enter (the box's editor action). */
    private static void type(SingleTicketActivity screen, String number) {
        // Fills the search box and fires its editor action with code 0 (KEYCODE_UNKNOWN), which
        // the test treats as enter; idling lets the screen's handler run.
        android.widget.EditText box = screen.findViewById(R.id.met_search);
        box.setText(number);
        box.onEditorAction(android.view.KeyEvent.KEYCODE_UNKNOWN);
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
    }

    /**
     * The rows of the express list, read from the adapter's items field.
     */
    private static List<SignleTicketWaybillEntity> expressRows(SingleTicketActivity screen) {
        RecyclerView rv = screen.findViewById(R.id.rv_ordernum);
        return ReflectionHelpers.getField(rv.getAdapter(), "items");
    }

    @Test
    public void scanAndPutIntoStock() throws Exception {
        // Seeds DPK300000000002 as already in D001's stock with an empty serial, so only
        // DPK300000000001 should be stored on confirm.
        Map<String, Object> there = new LinkedHashMap<>();
        there.put("orgCode", "D001");
        there.put("cargoNo", "DPK300000000002");
        there.put("serialNo", "");
        driver.server.store().add("inventory", there);
        Activity home = driver.home("100001", "123456");
        Q.tapMenu(home, "singleticket");
        SingleTicketActivity screen = Q.next(driver, SingleTicketActivity.class);

        type(screen, "DPK300000000001");
        type(screen, "DPK300000000002");
        Q.await("two listed", () -> expressRows(screen).size() == 2);
        // A number already listed is refused with a toast at once and is not listed twice.
        type(screen, "DPK300000000001");
        assertEquals("该单号已存在", AppDriver.toast());

        screen.findViewById(R.id.tv_confirm_storage).performClick();
        // The answer toast is the screen's express error string, since one of the two waybills was
        // refused.
        Q.await("answered", () -> screen.getString(R.string.singleticket_exp_errortips).equals(AppDriver.toast()));
        // Index 1 is the record added after the seeded one; a total of 2 shows that
        // DPK300000000002 was not stored again.
        JsonObject put = driver.server.store().list("inventory").get(1);
        assertEquals("DPK300000000001", put.get("cargoNo").getAsString());
        assertEquals("100001", put.get("operatorCode").getAsString());
        assertEquals(2, driver.server.store().list("inventory").size());
        // the one already in stock keeps its reason on its row
        Q.await("reason shown", () -> expressRows(screen).stream().anyMatch(w ->
                "DPK300000000002".equals(w.getCargoNo()) && "运单DPK300000000002已在库存中".equals(w.getMessage())));
    }

    /** An invalid number shows the screen's message and lists nothing. */
    @Test
    public void invalidNumber() throws Exception {
        Activity home = driver.home("100001", "123456");
        Q.tapMenu(home, "singleticket");
        SingleTicketActivity screen = Q.next(driver, SingleTicketActivity.class);
        // Two characters do not form a valid number: a toast shows and no row is added.
        type(screen, "12");
        assertEquals("无效订单号码", AppDriver.toast());
        assertEquals(0, expressRows(screen).size());
    }

    private static void tap(Activity screen, int id) {
        screen.findViewById(id).performClick();
        org.robolectric.shadows.ShadowLooper.idleMainLooper(); // the clicks are debounced until the main looper runs
    }

    /** LTL pieces scanned with the camera go in with the picked inventory type; a piece already in stock keeps its reason. */
    @Test
    public void ltlCameraScanIntoStock() throws Exception {
        // Seeds piece 0002 of DPL200000000001 as already in D001's stock.
        Map<String, Object> there = new LinkedHashMap<>();
        there.put("orgCode", "D001");
        there.put("cargoNo", "DPL200000000001");
        there.put("serialNo", "0002");
        driver.server.store().add("inventory", there);
        Activity home = driver.home("100001", "123456");
        Q.tapMenu(home, "singleticket");
        SingleTicketActivity screen = Q.next(driver, SingleTicketActivity.class);
        // Switches the screen to its LTL tab before scanning.
        tap(screen, R.id.tv_logistics);

        tap(screen, R.id.iv_scan);
        SingleTicketScanActivity camera = Q.next(driver, SingleTicketScanActivity.class);
        // Each 19-character code is the 15-character waybill followed by a 4-digit serial:
        // DPL2000000000010001 is piece 0001 of DPL200000000001; the third code repeats the first
        // and the fourth fails the number form.
        List<ScanResultbeanNew> rows = AppDriver.spot(camera, "DPL2000000000010001", "DPL2000000000010002", "DPL2000000000010001", "DPLX");
        assertEquals("单号不符合规则.", rows.get(3).getScanResult());
        camera.onBackPressed();
        AppDriver.back(screen, camera);
        SingleTicketLTLFragment ltl = (SingleTicketLTLFragment) screen.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof SingleTicketLTLFragment).findFirst().get();
        // the repeat counts once
        assertEquals(2, ltl.getWaybills().size());
        // The camera's pieces go to the LTL fragment only, leaving the express list empty.
        assertEquals(0, expressRows(screen).size());

        tap(screen, R.id.ll_inventorytype);
        // The inventory-type row opens a popup list; row 1 is the type whose label is the
        // inventorytype_pull_back string.
        RecyclerView types = Q.popup(driver).getContentView().findViewById(R.id.pop_select_recyclerView);
        AppDriver.tapRow(types, 1);
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        String pullBack = screen.getString(R.string.inventorytype_pull_back);
        assertEquals(pullBack, ((android.widget.TextView) screen.findViewById(R.id.tv_inventorytype)).getText().toString());

        tap(screen, R.id.tv_confirm_storage);
        // The answer toast is the LTL error string, since piece 0002 was refused.
        Q.await("answered", () -> screen.getString(R.string.singleticket_ltl_errortips).equals(AppDriver.toast()));
        assertEquals(2, driver.server.store().list("inventory").size());
        // Only piece 0001 is stored, as cargo type LTL with the picked inventory type's label
        // text.
        JsonObject put = driver.server.store().list("inventory").get(1);
        assertEquals("DPL200000000001", put.get("cargoNo").getAsString());
        assertEquals("0001", put.get("serialNo").getAsString());
        assertEquals("LTL", put.get("cargoType").getAsString());
        assertEquals(pullBack, put.get("inventoryType").getAsString());
        Q.await("reason shown", () -> ltl.getWaybills().stream().anyMatch(w ->
                "0002".equals(w.getSerialNos()) && "运单DPL200000000001已在库存中".equals(w.getMessage())));
    }
}

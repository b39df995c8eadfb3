package com.brilarix.pma.android.orders;

import static com.brilarix.pma.android.orders.FullBillingTest.idChecked;
import static com.brilarix.pma.android.orders.FullBillingTest.text;
import static com.brilarix.pma.android.orders.FullBillingTest.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.brilarix.pma.android.AppDriver;
import com.brilarix.pma.android.R;
import com.brilarix.pma.android.app.MenuConfig;
import com.brilarix.pma.android.entitys.HomeMenu;
import com.brilarix.pma.android.greendao.dao.HomeMenuRepository;
import com.brilarix.pma.android.ui.Mime.createOrder.standardOrder.StandardOrderActivity;
import com.brilarix.pma.android.utils.UserManager;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import standin.StandInServer;

/**
 * The standard order from the home menu: refused while the login's integrated switch is on; otherwise it opens
 * with its three tabs, its own checks run before any fee is asked, and with the login's NPS switch on the bill is
 * priced and stored.
 */
@RunWith(RobolectricTestRunner.class)
public class StandardOrderTest {

    private AppDriver driver;

    @Before
    public void setUp() throws Exception {
        driver = new AppDriver(StandInServer.user("100001", "张三", "D001", "测试营业部", "123456"));
        Orders.newInstall();
    }

    @After
    public void tearDown() {
        driver.stop();
    }

    @Test
    public void refusedWhileIntegratedOtherwisePricedAndStored() throws Exception {
        // the tile stays on the home tab of a user who chose it in an earlier version (the default menus no
        // longer list it)
        HomeMenu tile = new HomeMenu();
        tile.setEmpCode("100001");
        tile.setTag(MenuConfig.standardOrderKey);
        tile.setName(MenuConfig.getTitleRes(MenuConfig.standardOrderKey));
        tile.setTitleIcon(MenuConfig.getIconRes(MenuConfig.standardOrderKey));
        tile.setStatus(1);
        tile.setTime(System.currentTimeMillis());
        new HomeMenuRepository(driver.app).saveMenu(tile);
        driver.server.config("npsSwitch", "true");
        Activity home = driver.home("100001", "123456");
        shadowOf(driver.app).clearNextStartedActivities();

        // the login's switches say standard orders are replaced by the full order
        UserManager.getSwitchConfig().setIntegratedSwitch(true);
        ShadowToast.reset();
        Orders.tapMenu(home, "标准开单");
        assertEquals("标准开单已下线，请使用完整开单功能，如有疑问请联系王五-合伙人产品价格组（100003)", AppDriver.toast());
        assertNull(driver.next(300));

        UserManager.getSwitchConfig().setIntegratedSwitch(false);
        Orders.tapMenu(home, "标准开单");
        Activity order = driver.next(30000);
        assertTrue("opened " + order, order instanceof StandardOrderActivity);
        Orders.await(() -> !driver.server.calls("/pimp-pma-app/basicInfo/getSalesDepts").isEmpty());
        driver.idle(300);
        String shown = AppDriver.texts(order);
        assertTrue(shown, shown.contains("标准开单") && shown.contains("开单") && shown.contains("增值服务") && shown.contains("收发货人"));

        // no receiver yet, so no destination station: the order's own check, nothing priced
        ShadowToast.reset();
        order.findViewById(R.id.tv_standard_calculate).performClick();
        assertEquals("目的站匹配失败,请重新选择目的站", AppDriver.toast());
        assertTrue(driver.server.calls("WK_ACCT_21").isEmpty());

        type(order, R.id.et_standard_billing_waybillnum, "7000000001");
        type(order, R.id.et_standard_billing_pieces, "1");
        type(order, R.id.et_standard_billing_weight, "2");
        type(order, R.id.et_standard_increment_goodsname, "文件");
        type(order, R.id.et_standard_recieve_consigner_name, "王五");
        type(order, R.id.et_standard_recieve_consigner_mobile, "13800000002");
        type(order, R.id.et_standard_recieve_consignee_name, "赵六");
        type(order, R.id.et_standard_recieve_consignee_mobile, "13900000006");
        type(order, R.id.et_standard_recieve_consignee_address, "华新路1号");

        // the receiver's region: 上海市 → 上海市 → 青浦区 → 徐泾镇, whose department delivers
        order.findViewById(R.id.ll_standard_recieve_consignee_region).performClick();
        RecyclerView places = shadowOf(driver.app).getLatestPopupWindow().getContentView()
                .findViewById(R.id.address_recyclerView);
        // each level's list has its own size (provinces, cities, counties, towns): no tap on the list before it
        String[] path = {"上海市", "上海市", "青浦区", "徐泾镇"};
        int[] sizes = {3, 1, 2, 1};
        for (int i = 0; i < path.length; i++) {
            String place = path[i];
            int size = sizes[i];
            Orders.await(() -> places.getAdapter().getItemCount() == size && row(places, place) != null);
            row(places, place).performClick();
        }
        // the town's department D101 delivers; the station shown is its outfield's, from the address after '?'
        Orders.await(() -> "华新转运场".equals(text(order, R.id.tv_standard_recieve_destination_station)));
        assertEquals("上海市 上海市 青浦区 徐泾镇", text(order, R.id.tv_standard_recieve_consignee_region));
        driver.idle(300);

        // fee: 2 kg 标准快递 -> 12 + 2 x (2 - 1) = 14.00 (the login's NPS switch is on)
        order.findViewById(R.id.tv_standard_calculate).performClick();
        Orders.await(() -> "14.00".equals(text(order, R.id.tv_standard_billing_total_cost)));
        assertEquals("PACKAGE", driver.server.calls("WK_ACCT_21").get(0).req.get("productType"));

        // the shipper's ID on the billing tab, then submit: the stand-in stores the waybill and its (no) photos
        idChecked(driver, order, R.id.ll_standard_billing_authentication);
        driver.idle(300);
        order.findViewById(R.id.tv_standard_submit).performClick();
        Orders.await(() -> driver.server.store().find("waybills", "waybillNo", "7000000001") != null);
        JsonObject bill = driver.server.store().find("waybills", "waybillNo", "7000000001");
        assertEquals("11010519491231002X", bill.get("userCardId").getAsString());
        assertEquals("赵六", bill.get("consigneeContactPerson").getAsString());
        assertEquals("310118001", bill.get("consigneeStreetCode").getAsString());
        assertEquals("D101", bill.get("destTerminalstationCode").getAsString());
        assertEquals(0, bill.get("otherFee").getAsBigDecimal().compareTo(new java.math.BigDecimal("14")));
        Orders.await(() -> !driver.server.store().list("waybillImages").isEmpty());
    }

    /** The bound row of the picker list showing this name and its label (null while the list has none). */
    @SuppressWarnings("unchecked")
    static android.view.View row(RecyclerView rv, String name) {
        RecyclerView.Adapter<RecyclerView.ViewHolder> a = (RecyclerView.Adapter<RecyclerView.ViewHolder>) rv.getAdapter();
        for (int i = 0; i < a.getItemCount(); i++) {
            RecyclerView.ViewHolder h = a.createViewHolder(new FrameLayout(rv.getContext()), a.getItemViewType(i));
            a.bindViewHolder(h, i);
            if (shows(h.itemView, name)) {
                return h.itemView;
            }
        }
        return null;
    }

    private static boolean shows(android.view.View v, String text) {
        if (v instanceof TextView && ((TextView) v).getText().toString().startsWith(text + "  ")) {
            return true;
        }
        for (int i = 0; v instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) v).getChildCount(); i++) {
            if (shows(((android.view.ViewGroup) v).getChildAt(i), text)) {
                return true;
            }
        }
        return false;
    }
}

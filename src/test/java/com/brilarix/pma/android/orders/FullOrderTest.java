package com.brilarix.pma.android.orders;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.brilarix.pma.android.AppDriver;
import com.brilarix.pma.android.R;
import com.brilarix.pma.android.entitys.SelectBean;
import com.brilarix.pma.android.ui.Mime.addressBook.AddressBookDetailsActivity;
import com.brilarix.pma.android.ui.Mime.addressBook.AddressBookListActivity;
import com.brilarix.pma.android.ui.Mime.createOrder.fullOrder.FullOrderActivity;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import standin.StandInServer;

/**
 * The full order from the home menu: a new waybill number from the backend, the shipper taken from the address
 * book (a new entry recognised from pasted text and saved), the order's own checks before the fee is asked.
 */
@RunWith(RobolectricTestRunner.class)
public class FullOrderTest {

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
    public void shipperFromTheAddressBookAndANewNumber() throws Exception {
        Activity order = openFullOrder();

        // nothing weighed yet: the order's own check, nothing priced
        ShadowToast.reset();
        order.findViewById(R.id.tv_full_calculate).performClick();
        // With no weight entered, the calculate tap stops at the order's own weight check for the
        // product, and no WK_ACCT_21 fee request is made.
        assertEquals("【标准快递】总重量为0--N*60 KG", AppDriver.toast());
        assertTrue(driver.server.calls("WK_ACCT_21").isEmpty());

        // "获取单号": a number from the backend
        order.findViewById(R.id.title_single_right_text).performClick();
        Orders.await(() -> "7000000001".equals(text(order, R.id.et_full_billing_waybillnum)));

        // the shipper from the address book: a new entry, recognised from pasted text
        order.findViewById(R.id.tv_recieve_site_intelligence_book).performClick();
        Activity book = driver.next(30000);
        assertTrue("opened " + book, book instanceof AddressBookListActivity);
        driver.idle(300);
        book.findViewById(R.id.common_tv_button_two).performClick();
        Activity details = driver.next(30000);
        assertTrue("opened " + details, details instanceof AddressBookDetailsActivity);
        // The pasted line is split into name, phone and street, and the region into province, city
        // and county. Shanghai appears as both province and city, and the county is saved with
        // code 310118.
        type(details, R.id.et_site_intelligence_input, "赵六 13900000002 上海市青浦区华新镇华志路1号");
        details.findViewById(R.id.tv_site_intelligence_distinguish).performClick();
        Orders.await(() -> "赵六".equals(text(details, R.id.et_addressbook_name)));
        assertEquals("13900000002", text(details, R.id.et_addressbook_phone));
        assertEquals("华新镇华志路1号", text(details, R.id.et_addressbook_address));
        assertEquals("上海市 上海市 青浦区 ", text(details, R.id.tv_addressbook_address));
        // Saving asks for confirmation; after the popup's OK, the entry is stored in addressBook
        // under the signed-in user 100001, and the screen finishes.
        details.findViewById(R.id.common_tv_button_one).performClick();
        Orders.confirm(driver.app);
        Orders.await(details::isFinishing);
        assertEquals("提交成功", AppDriver.toast());
        JsonObject saved = driver.server.store().list("addressBook").get(0);
        assertEquals("100001", saved.get("userCode").getAsString());
        assertEquals("310118", saved.get("countyCode").getAsString());

        // back on the list, reloaded; picking the entry fills the shipper
        shadowOf(book).receiveResult(new Intent(book, AddressBookDetailsActivity.class),
                shadowOf(details).getResultCode(), shadowOf(details).getResultIntent());
        // The reloaded list shows each row as name, three spaces, then phone.
        Orders.await(() -> AppDriver.texts(book).contains("赵六   13900000002"));
        Orders.tapText(book, "赵六   13900000002");
        // Picking a row finishes the list with the entry as its result, which is handed to the
        // order the same way.
        assertTrue(book.isFinishing());
        shadowOf(order).receiveResult(new Intent(order, AddressBookListActivity.class), shadowOf(book).getResultCode(),
                shadowOf(book).getResultIntent());
        driver.idle(200);
        // Only the street goes into the consigner address field; the region parts are not in it.
        assertEquals("赵六", text(order, R.id.et_full_recieve_consigner_name));
        assertEquals("13900000002", text(order, R.id.et_full_recieve_consigner_mobile));
        assertEquals("华新镇华志路1号", text(order, R.id.et_full_recieve_consigner_address));
    }

    /** The address book's own rules: edit an entry (its phone checked), search, delete the selected ones. */
    @Test
    public void addressBookEditSearchAndDelete() throws Exception {
        // The list is opened directly rather than from home, so a user is first signed in through
        // the login presenter.
        Orders.signIn(driver, "100001");
        driver.server.store().add("addressBook", entry("AB1", "赵六", "13900000002", "华新镇华志路1号"));
        driver.server.store().add("addressBook", entry("AB2", "钱七", "13900000003", "华新镇华志路2号"));
        Activity book = driver.start(new Intent(driver.app, AddressBookListActivity.class));
        RecyclerView rows = book.findViewById(R.id.recycler_addressBook);
        // Row 0 is expected to be 赵六 (AB1) and row 1 钱七 (AB2).
        Orders.await(() -> rows.getAdapter().getItemCount() == 2);

        // edit 赵六: a phone that is no mobile is refused, a right one is saved under the same id
        tapInRow(rows, 0, R.id.tv_addressBook_modify);
        Activity details = driver.next(30000);
        assertEquals("赵六", text(details, R.id.et_addressbook_name));
        ShadowToast.reset();
        details.findViewById(R.id.tv_site_intelligence_distinguish).performClick();
        assertEquals("请先填入需要解析的内容", AppDriver.toast());
        // The seven-digit 1390000 fails the phone rule; the eleven-digit 13900000009 then passes
        // and replaces AB1's phone.
        type(details, R.id.et_addressbook_phone, "1390000");
        details.findViewById(R.id.common_tv_button_one).performClick();
        assertEquals("电话不符合规则", AppDriver.toast());
        type(details, R.id.et_addressbook_phone, "13900000009");
        details.findViewById(R.id.common_tv_button_one).performClick();
        Orders.confirm(driver.app);
        Orders.await(details::isFinishing);
        assertEquals("13900000009", driver.server.store().find("addressBook", "id", "AB1").get("phone").getAsString());
        shadowOf(book).receiveResult(new Intent(book, AddressBookDetailsActivity.class),
                shadowOf(details).getResultCode(), shadowOf(details).getResultIntent());
        Orders.await(() -> AppDriver.texts(book).contains("赵六   13900000009"));

        // the search keeps the entries whose name, phone or address holds the text
        type(book, R.id.et_addressBook_search, "华志路2");
        // Filtering follows the text at once, with no looper idle; only AB2's address holds 华志路2.
        assertEquals(1, rows.getAdapter().getItemCount());
        type(book, R.id.et_addressBook_search, "");

        // delete: nothing selected is refused; the selected entry is deleted, the list reloaded
        ShadowToast.reset();
        book.findViewById(R.id.common_tv_button_one).performClick();
        assertEquals("请先选择需要删除的地址", AppDriver.toast());
        // Row 1 (AB2) is selected through the adapter's own listener; the 600 ms idle lets that
        // tap's handling run before delete is tapped.
        tapInRow(rows, 1, R.id.ll_addressBook_select);
        driver.idle(600);
        book.findViewById(R.id.common_tv_button_one).performClick();
        Orders.confirm(driver.app);
        Orders.await(() -> rows.getAdapter().getItemCount() == 1);
        assertEquals("AB2", driver.server.store().list("addressBookDeleted").get(0).get("id").getAsString());
        assertTrue(AppDriver.texts(book).contains("赵六   13900000009"));
    }

    /** 超长费类型 on a new order (no Hong Kong or Macau receiver): every type but the Hong Kong one; the pick is shown. */
    @Test
    public void oversizeFeeTypeWithoutTheHongKongOne() throws Exception {
        Activity order = openFullOrder();

        order.findViewById(R.id.ll_full_super_longfee_type).performClick();
        // The type picker is the latest popup window. The names of its SelectBean items are joined
        // with | so the whole list, order included, is compared at once.
        ListView types = shadowOf(driver.app).getLatestPopupWindow().getContentView().findViewById(R.id.listview_select);
        StringBuilder names = new StringBuilder();
        for (int i = 0; i < types.getAdapter().getCount(); i++) {
            names.append(((SelectBean) types.getAdapter().getItem(i)).getName()).append('|');
        }
        assertEquals("无|超长货(1.6-2m】|超长货(2-3.1m】|床垫 1.5m 非安装|双人派送|", names.toString());
        // performItemClick needs a view, so the adapter builds one for position 1; the popup's
        // listener then writes that item's name to the order.
        types.performItemClick(types.getAdapter().getView(1, null, types), 1, 1);
        assertEquals("超长货(1.6-2m】", text(order, R.id.tv_full_super_longfee_type));
    }

    /** Home → 全录开单 → the full order screen, its sales departments loaded. */
    private Activity openFullOrder() throws Exception {
        Activity home = driver.home("100001", "123456");
        Orders.tapMenu(home, "全录开单");
        Activity order = driver.next(30000);
        assertTrue("opened " + order, order instanceof FullOrderActivity);
        // Returns only after the sales departments request is seen and 300 ms of idling, so the
        // screen's setup after that load has run.
        Orders.await(() -> !driver.server.calls("/pimp-pma-app/basicInfo/getSalesDepts").isEmpty());
        driver.idle(300);
        return order;
    }

    /**
     * Builds one addressBook record under user 100001 with fixed 上海市 / 青浦区 region names and codes;
     * only id, name, phone and street vary.
     */
    private static java.util.Map<String, Object> entry(String id, String name, String phone, String address) {
        java.util.Map<String, Object> m = new java.util.LinkedHashMap<>();
        m.put("id", id);
        m.put("userCode", "100001");
        m.put("name", name);
        m.put("phone", phone);
        m.put("provName", "上海市");
        m.put("provCode", "310000");
        m.put("cityName", "上海市");
        m.put("cityCode", "310100");
        m.put("countyName", "青浦区");
        m.put("countyCode", "310118");
        m.put("areaName", "");
        m.put("address", address);
        return m;
    }

    /** Taps a view of row i as a finger would (the adapter's own holder and listeners). */
    @SuppressWarnings("unchecked")
    private static void tapInRow(RecyclerView rv, int i, int id) {
        // The holder is created with a detached FrameLayout as parent and bound to row i, so the
        // click reaches the listeners that binding set for that row's data; the holder never joins
        // the RecyclerView.
        RecyclerView.Adapter<RecyclerView.ViewHolder> a = (RecyclerView.Adapter<RecyclerView.ViewHolder>) rv.getAdapter();
        RecyclerView.ViewHolder h = a.createViewHolder(new android.widget.FrameLayout(rv.getContext()), a.getItemViewType(i));
        a.bindViewHolder(h, i);
        h.itemView.findViewById(id).performClick();
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /**
     * setText runs the EditText's text watchers, which is how the search box filters.
     */
    static void type(Activity a, int id, String s) {
        ((EditText) a.findViewById(id)).setText(s);
    }
}

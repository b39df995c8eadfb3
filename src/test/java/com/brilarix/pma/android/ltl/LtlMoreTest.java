package com.brilarix.pma.android.ltl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.brilarix.pma.android.AppDriver;
import com.brilarix.pma.android.R;
import com.brilarix.pma.android.entitys.ImageUploadingImageBean;
import com.brilarix.pma.android.greendao.dao.DaoManager;
import com.brilarix.pma.android.printing.StandInPrinter;
import com.google.gson.JsonObject;
import com.brilarix.pma.android.scan.DeviceDetector;
import com.brilarix.pma.android.ui.Mime.circulating.CircuScanActivity;
import com.brilarix.pma.android.ui.Mime.circulating.CirculatingBillActivity;
import com.brilarix.pma.android.ui.Mime.circulating.CirculatingScanActivity;
import com.brilarix.pma.android.ui.Mime.delintowarequery.DelIntoWareDetailActivity;
import com.brilarix.pma.android.ui.Mime.delintowarequery.DelintoWareQueryActivity;
import com.brilarix.pma.android.ui.Mime.sign.SignActivity;
import com.brilarix.pma.android.ui.Mime.sign.fragment.ltlDelivery.LtlDeliveryDetailsActivity;
import com.brilarix.pma.android.ui.Mime.singlePlaneLogistics.SPLogisticsDetails.SPLogisticsDetailsActivity;
import com.brilarix.pma.android.ui.Mime.singlePlaneLogistics.SinglePlaneLogisticsActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;

import cn.bingoogolapple.qrcode.zbar.ZBarView;
import standin.StandInServer;

/** The LTL tab of the warehouse query, reusable-box billing's box matching, and the single-plane history tab. */
@RunWith(RobolectricTestRunner.class)
public class LtlMoreTest {

    private AppDriver driver;
    private StandInPrinter printer;

    @Before
    public void setUp() throws Exception {
        ReflectionHelpers.setStaticField(Build.class, "MODEL", "EDA60K");
        ReflectionHelpers.setStaticField(DeviceDetector.Model.class, "current", null);
        driver = new AppDriver(StandInServer.user("100001", "张三", "D001", "测试营业部", "123456"));
    }

    @After
    public void tearDown() {
        if (printer != null) {
            printer.off();
        }
        driver.stop();
    }

    /** The LTL tab sends orderType LTL; its details show the LTL labels and the heavy-goods fee. */
    @Test
    public void ltlTabSearchOpensTheLtlWarehouse() throws Exception {
        driver.server.store().add("delintoWares", DelintoWareQueryTest.ware("EXP", "上海市", "崧泽大道", "青浦营业部"));
        driver.server.store().add("delintoWares", DelintoWareQueryTest.ware("LTL", "上海市", "崧泽大道", "青浦零担部"));
        Activity home = driver.home("100001", "123456");

        Ltl.tapMenu(home, "DeliveryWarehouseInquiry");
        DelintoWareQueryActivity screen = Ltl.next(driver, DelintoWareQueryActivity.class);
        screen.findViewById(R.id.radio_lcl).performClick();
        ShadowLooper.idleMainLooper();
        Fragment lcl = screen.getSupportFragmentManager().getFragments().get(1);
        assertTrue(lcl.isVisible());
        ((EditText) lcl.getView().findViewById(R.id.et_delintoware_query)).setText("崧泽");
        lcl.getView().findViewById(R.id.btn_delintoware_cancel).performClick();
        RecyclerView rv = lcl.getView().findViewById(R.id.recycler_deli_exp);
        Ltl.await("one LTL warehouse", () -> rv.getAdapter().getItemCount() == 1);
        assertEquals("LTL", driver.server.calls("/gis-publish/expWareHouseSuspectController/findHouseList")
                .get(0).req.bodyObject().getAsJsonObject("body").get("orderType").getAsString());

        AppDriver.tapRow(rv, 0);
        DelIntoWareDetailActivity details = Ltl.next(driver, DelIntoWareDetailActivity.class);
        String shown = AppDriver.texts(details);
        assertTrue(shown, shown.contains("青浦零担部") && shown.contains("零担出发") && shown.contains("零担进仓服务费"));
        assertEquals("￥50", ((TextView) details.findViewById(R.id.tv_intoware_incomingfee)).getText().toString());
        assertEquals("￥20", ((TextView) details.findViewById(R.id.tv_intoware_heavyfee_value)).getText().toString());
        assertEquals(View.VISIBLE, details.findViewById(R.id.ll_intoware_heavyfee).getVisibility());
    }

    /** Box billing from the LTL delivery sign: the waybill packed in boxes, 签收, the box notice, 确定; the original waybill
     * the boxes name fills the consignee, the camera matches box codes; with a photo, 提交并打印 stores the return waybill,
     * uploads the photo and asks for the label data. */
    @Test
    public void circulatingBillMatchesTheBoxCodes() throws Exception {
        CirculatingBillActivity bill = openBoxBilling(false);
        assertEquals("原单号:5100000001        循环箱件数2", ((TextView) bill.findViewById(R.id.tv_old_waybill)).getText().toString());
        EditText address = bill.findViewById(R.id.et_receive_address);
        Ltl.await("original waybill", () -> "建国路1号".equals(address.getText().toString()));
        assertEquals("5100000001", driver.server.calls("WK_ACCT_15").get(0).req.get("primitiveOrderCode"));
        assertEquals("王五", ((TextView) bill.findViewById(R.id.tv_bill_dept)).getText().toString());
        TextView scanned = bill.findViewById(R.id.tv_scan_number);
        assertEquals("已扫   0/2", scanned.getText().toString());

        bill.findViewById(R.id.rl_circilating).performClick();
        CirculatingScanActivity match = Ltl.next(driver, CirculatingScanActivity.class);
        for (String code : new String[]{"XHX0002", "XHX0009", "XHX0001"}) {
            ShadowToast.reset();
            match.findViewById(R.id.rl_scan).performClick();
            CircuScanActivity camera = Ltl.next(driver, CircuScanActivity.class);
            ((ZBarView) camera.findViewById(R.id.zbarview)).onPostParseData(code);
            AppDriver.back(match, camera);
            if ("XHX0009".equals(code)) {
                assertEquals("请扫描正确的循环箱号", AppDriver.toast());
            }
        }
        match.onBackPressed();
        AppDriver.back(bill, match);
        assertEquals("已扫   2/2", scanned.getText().toString());

        // the form: ID, weight/volume (two boxes: the heaviest too), shipper phone, a new number, a photo
        Ltl.await("destination from the original address", () -> !((TextView) bill.findViewById(R.id.tv_dest)).getText().toString().isEmpty());
        ((EditText) bill.findViewById(R.id.et_idcard)).setText("11010519491231002X");
        ((EditText) bill.findViewById(R.id.et_weight)).setText("3");
        ((EditText) bill.findViewById(R.id.et_volume)).setText("0.01");
        ((EditText) bill.findViewById(R.id.et_weight_most)).setText("2");
        ((EditText) bill.findViewById(R.id.et_volume_most)).setText("0.005");
        ((EditText) bill.findViewById(R.id.tv_mobile)).setText("13900000009");
        TextView newNo = bill.findViewById(R.id.tv_waybillNo);
        // the number button answers only 3 s after the screen opened: tap until a number is given
        Ltl.await("a new waybill number", () -> {
            if (newNo.getText().toString().isEmpty()) {
                bill.findViewById(R.id.tv_ele_waybillno).performClick();
            }
            return !newNo.getText().toString().isEmpty();
        });
        String no = newNo.getText().toString();

        // no photo yet: the screen's message, nothing sent
        bill.findViewById(R.id.tv_cir_submit_print).performClick();
        shadowOf(driver.app).getLatestPopupWindow().getContentView().findViewById(R.id.llt_confirm_ok).performClick();
        assertEquals("请选择循环箱照片", AppDriver.toast());
        assertTrue(driver.server.calls("WK_ACCT_22_02").isEmpty());

        RecyclerView photos = (RecyclerView) ((ViewGroup) bill.findViewById(R.id.ll_fit_billing_iv)).getChildAt(0);
        AppDriver.tapRow(photos, 0);
        RecyclerView actions = shadowOf(driver.app).getLatestPopupWindow().getContentView().findViewById(R.id.single_recyclerView);
        AppDriver.tapRow(actions, 1); // 相册
        AppDriver.answerGallery(bill);
        Ltl.await("photo in the first slot", () -> !((ImageUploadingImageBean) ReflectionHelpers.callInstanceMethod(
                photos.getAdapter(), "getItem", ReflectionHelpers.ClassParameter.from(int.class, 0))).getImageUrl().isEmpty());

        // 提交并打印: the return waybill is stored with its boxes, the photo uploaded, the label data asked
        bill.findViewById(R.id.tv_cir_submit_print).performClick();
        shadowOf(driver.app).getLatestPopupWindow().getContentView().findViewById(R.id.llt_confirm_ok).performClick();
        Ltl.await("return waybill stored", () -> driver.server.store().find("returnBills", "waybillNo", no) != null);
        JsonObject sent = driver.server.store().find("returnBills", "waybillNo", no);
        assertEquals("5100000001", sent.get("oldWaybillNo").getAsString());
        assertEquals("RETURN_WBX", sent.get("createOrderType").getAsString());
        assertEquals("[\"XHX0001\",\"XHX0002\"]", sent.get("loopBoxEntityList").toString());
        assertEquals(2, sent.get("goodsQty").getAsInt());
        assertEquals("CT", sent.get("paymentType").getAsString());
        Ltl.await("photo kept with the new waybill", () -> driver.server.store().find("waybillImages", "waybillNo", no) != null);
        // the label data is asked for the new number; the screen closes with its result whatever the print gives
        Ltl.await("print data asked", () -> !driver.server.calls("WK_ACCT_14").isEmpty());
        assertEquals(no, driver.server.calls("WK_ACCT_14").get(0).req.get("waybillNo"));
        Ltl.await("billing closed", bill::isFinishing);
        assertEquals(101, shadowOf(bill).getResultCode());
        // one label a box: the new number as mother, then its second piece's own number
        Ltl.await("labels printed", () -> printer.text().split("\nFORM").length == 3);
        assertTrue(printer.text(), printer.text().contains(" " + no + "\r\n") && printer.text().contains(" " + no + "0002\r\n"));
    }

    /** A weight begun with its point (".5") is typed without a crash; a lone "." is asked for again at submit. */
    @Test
    public void circulatingBillTakesAWeightBegunWithItsPoint() throws Exception {
        CirculatingBillActivity bill = openBoxBilling(true);
        EditText address = bill.findViewById(R.id.et_receive_address);
        Ltl.await("original waybill", () -> "建国路1号".equals(address.getText().toString()));
        ((EditText) bill.findViewById(R.id.et_idcard)).setText("11010519491231002X");
        ((EditText) bill.findViewById(R.id.et_volume)).setText("0.02");
        ((EditText) bill.findViewById(R.id.et_weight)).setText(".");
        bill.findViewById(R.id.tv_package).performClick();
        assertEquals("标准快递单票重量需＜2.5kg，体积需＜0.015方，如有疑问请联系小件产品研究组", AppDriver.toast());

        bill.findViewById(R.id.tv_cir_submit).performClick();
        shadowOf(driver.app).getLatestPopupWindow().getContentView().findViewById(R.id.llt_confirm_ok).performClick();
        assertEquals("请输入重量", AppDriver.toast());
        ((EditText) bill.findViewById(R.id.et_weight)).setText(".5");
        ((EditText) bill.findViewById(R.id.et_volume_most)).setText(".");
        bill.findViewById(R.id.tv_cir_submit).performClick();
        shadowOf(driver.app).getLatestPopupWindow().getContentView().findViewById(R.id.llt_confirm_ok).performClick();
        assertEquals("请输入最重件体积", AppDriver.toast());
        assertTrue(driver.server.calls("WK_ACCT_22_02").isEmpty());
    }

    /** Stores the original waybill 5100000001, the courier's LTL delivery bill with it and its boxes XHX0001 and XHX0002
     * (already scanned if asked), then home → send tab → 派送签收 → 零担 → the waybill → 签收 → the box notice → 确定. */
    private CirculatingBillActivity openBoxBilling(boolean scanned) throws Exception {
        ReflectionHelpers.setStaticField(DaoManager.class, "daoSession", null);
        ReflectionHelpers.setStaticField(DaoManager.class, "daoMaster", null);
        ShadowMediaPlayer.setMediaInfoProvider(dataSource -> new ShadowMediaPlayer.MediaInfo());
        Map<String, Object> old = new LinkedHashMap<>();
        old.put("waybillNo", "5100000001");
        old.put("consigneeContactPerson", "王五");
        old.put("consigneeCustomerMobilephone", "13800000001");
        old.put("consigneeAddress", "建国路1号");
        old.put("consigneeProvince", "北京市");
        old.put("consigneeCity", "北京市");
        old.put("consigneeDistrict", "朝阳区");
        old.put("consigneeProvinceCode", "110000");
        old.put("consigneeCityCode", "110100");
        old.put("consigneeDistrictCode", "110105");
        old.put("paymentMode", "CT");
        driver.server.store().add("waybills", old);
        // the courier's LTL delivery bill with the waybill; its two pieces came in the boxes XHX0001 and XHX0002
        Map<String, Object> waybill = new LinkedHashMap<>();
        waybill.put("wblCode", "5100000001");
        waybill.put("arriveSheetNo", "DS5101");
        waybill.put("rName", "王五");
        waybill.put("rPhone", "13800000001");
        waybill.put("rAddress", "北京市朝阳区建国路1号");
        waybill.put("amount", 0);
        waybill.put("paymentAmt", 0);
        waybill.put("time", 1700000000000L);
        waybill.put("boardingBox", "Y");
        waybill.put("labelCodes", Arrays.asList("0001", "0002"));
        Map<String, Object> delivery = new LinkedHashMap<>();
        delivery.put("userCode", "100001");
        delivery.put("deryCode", "PS5101");
        delivery.put("vehicleNo", "沪A12345");
        delivery.put("totalPieces", 2);
        delivery.put("deryCrgDetails", Arrays.asList(waybill));
        driver.server.store().add("ltlDeliveries", delivery);
        for (String boxNo : new String[]{"XHX0001", "XHX0002"}) {
            Map<String, Object> box = new LinkedHashMap<>();
            box.put("billNo", "5100000001");
            box.put("boxBo", boxNo);
            if (scanned) {
                box.put("haveBill", 0);
            }
            driver.server.store().add("relationBoxes", box);
        }
        printer = StandInPrinter.bond(driver.app, "Printer-001");
        StandInPrinter.choose(driver.app);
        Activity home = driver.home("100001", "123456");

        // send tab → 派送签收 → 零担 → the bill's waybill → 签收 → the box notice → 确定
        home.findViewById(R.id.ll_send).performClick();
        ShadowLooper.idleMainLooper();
        Ltl.tapMenu(home, "signfor");
        Activity sign = Ltl.next(driver, SignActivity.class);
        sign.findViewById(R.id.radio_sign_lgc).performClick();
        RecyclerView waybills = sign.findViewById(R.id.recycler_de_ltl);
        Ltl.await("the bill's waybill listed", () -> waybills.getAdapter().getItemCount() == 1);
        AppDriver.tapRow(waybills, 0);
        LtlDeliveryDetailsActivity details = Ltl.next(driver, LtlDeliveryDetailsActivity.class);
        details.findViewById(R.id.llt_sign_ltl_de_submit).performClick();
        Ltl.await("the box notice", () -> shadowOf(driver.app).getLatestPopupWindow() != null
                && shadowOf(driver.app).getLatestPopupWindow().getContentView().findViewById(R.id.text_confirm_title) != null);
        View notice = shadowOf(driver.app).getLatestPopupWindow().getContentView();
        assertEquals("循环箱", ((TextView) notice.findViewById(R.id.text_confirm_title)).getText().toString());
        notice.findViewById(R.id.llt_confirm_ok).performClick();
        return Ltl.next(driver, CirculatingBillActivity.class);
    }

    /** A submitted task appears in the history tab; its waybill opens the details. */
    @Test
    public void historyTabListsTheSubmittedTask() throws Exception {
        Map<String, Object> waybill = SinglePlaneTest.waybill("DPL000000000001", 1, 120.5, 0.8);
        // the route the label prints: its stations and their sorting addresses
        waybill.put("locations", Arrays.asList("北京转运场", "朝阳分拨"));
        waybill.put("addrs", Arrays.asList("B01", "C02"));
        waybill.put("originateCityName", "上海");
        waybill.put("arriveOutfieldName", "北京转运场");
        waybill.put("customerPickupOrgCode", "D104");
        waybill.put("transType", "LRF");
        driver.server.store().add("ltlWaybills", waybill);
        // a label printer that answers the model query (1D 4A 01) with its code "FU"
        printer = StandInPrinter.bond(driver.app, "Printer-001", "FU".getBytes());
        StandInPrinter.choose(driver.app);
        Activity home = driver.home("100001", "123456");
        Ltl.tapMenu(home, "logistics");
        SinglePlaneLogisticsActivity screen = Ltl.next(driver, SinglePlaneLogisticsActivity.class);
        driver.app.sendBroadcast(new Intent("com.honeywell.depponbroadcast").putExtra("data", "DPL000000000001001"));
        TextView count = screen.findViewById(R.id.tv_sp_poll);
        Ltl.await("one waybill pending", () -> "1".equals(count.getText().toString()));
        screen.findViewById(R.id.tv_sp_submit).performClick();
        Ltl.await("pending list emptied", () -> "0".equals(count.getText().toString()));

        screen.findViewById(R.id.title_tab_two).performClick();
        ShadowLooper.idleMainLooper();
        ExpandableListView list = screen.findViewById(R.id.expandable_sp_list);
        Ltl.await("history lists the task", () -> list.getExpandableListAdapter().getGroupCount() == 1);
        assertEquals(1, list.getExpandableListAdapter().getChildrenCount(0));
        list.expandGroup(0);
        ShadowLooper.idleMainLooper();
        list.performItemClick(null, list.getFlatListPosition(ExpandableListView.getPackedPositionForChild(0, 0)), 0);
        SPLogisticsDetailsActivity details = Ltl.next(driver, SPLogisticsDetailsActivity.class);
        assertEquals("木架", ((TextView) details.findViewById(R.id.tv_sp_packaging)).getText().toString());
        assertTrue(((TextView) details.findViewById(R.id.tv_sp_weight)).getText().toString().startsWith("120.5KG"));

        // select all, print: the printer is asked for its model (1D 4A 01), the label drawn on its driver, the piece marked printed
        RecyclerView pieces = details.findViewById(R.id.sp_recycler);
        assertEquals("打印", ((TextView) AppDriver.row(pieces, 0).findViewById(R.id.recyc_sp_print)).getText().toString());
        details.findViewById(R.id.tv_sp_details_checked).performClick();
        details.findViewById(R.id.tv_sp_details_print).performClick();
        Ltl.await("piece marked printed", () -> "已打印".equals(
                ((TextView) AppDriver.row(pieces, 0).findViewById(R.id.recyc_sp_print)).getText().toString()));
        assertTrue(printer.text().contains("\u001DJ\u0001"));
    }
}

package com.brilarix.pma.android.fitorder;

import static com.brilarix.pma.android.fitorder.FitOrderJobsTest.await;
import static com.brilarix.pma.android.fitorder.FitOrderJobsTest.layout;
import static com.brilarix.pma.android.fitorder.FitOrderJobsTest.map;
import static com.brilarix.pma.android.fitorder.FitOrderJobsTest.pick;
import static com.brilarix.pma.android.fitorder.FitOrderJobsTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.brilarix.pma.android.AppDriver;
import com.brilarix.pma.android.R;
import com.brilarix.pma.android.entitys.MessageBean;
import com.brilarix.pma.android.greendao.dao.DaoManager;
import com.brilarix.pma.android.greendao.dao.FitOrderRepository;
import com.brilarix.pma.android.ui.Mime.createOrder.fitOrder.fitOrderList.FitOrderListActvity;
import com.brilarix.pma.android.greendao.dao.MessageRepository;
import com.brilarix.pma.android.ui.Mime.scan.QRCodeActivity;
import com.brilarix.pma.android.utils.UserManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import cn.bingoogolapple.qrcode.zbar.ZBarView;
import standin.StandInServer;

/** The order list's QR scan and calling/texting the customer. */
@RunWith(RobolectricTestRunner.class)
public class FitOrderMoreTest {

    static final String PDC = "/pdc-pda-service/exp/";
    private AppDriver driver;

    @Before
    public void setUp() throws Exception {
        DaoManager.getInstance().closeAll();
        ReflectionHelpers.setStaticField(DaoManager.class, "daoMaster", null);
        ReflectionHelpers.setStaticField(UserManager.class, "loginVo", null);
        driver = new AppDriver(StandInServer.user("100001", "张三", "D001", "测试营业部", "123456"));
    }

    @After
    public void tearDown() {
        driver.stop();
    }

    private void order(String orderNumber, String waybill, String contact, String mobile, String status) {
        long now = System.currentTimeMillis();
        driver.server.store().add("orders", map("userCode", "100001", "orderNumber", orderNumber,
                "waybillNumber", waybill, "contactName", contact, "contactMobile", mobile, "orderStatus", status,
                "orderType", "2", "orderTime", now, "beginAccepTime", now, "endAccpTime", now + 7200000L,
                "goodsName", "文件", "totalPiece", 1, "totalWeight", 2.0, "totalVolume", 0.01,
                "transportMode", "PACKAGE", "paymentType", "CH",
                "contactProvince", "上海市", "contactProvinceCode", "310000", "contactCity", "上海市",
                "contactCityCode", "310100", "contactArea", "浦东新区", "contactAreaCode", "310115",
                "contactAddress", "世纪大道1号",
                "receiveName", "赵六", "receiveMobile", "13900000006", "receiveProvince", "广东省",
                "receiveProvinceCode", "440000", "receiveCity", "深圳市", "receiveCityCode", "440300",
                "receiveArea", "南山区", "receiveAreaCode", "440305", "receiveAddress", "科技园2号"));
    }

    private Activity openList(int rows) throws Exception {
        Activity home = driver.home("100001", "123456");
        tap(home, "处理");
        Activity list = driver.next(15000);
        RecyclerView rv = list.findViewById(R.id.recycle_fit_order_list);
        await(() -> rv.getAdapter().getItemCount() == rows);
        layout(list);
        return list;
    }


    @Test
    public void qrScanOpensTheOrdersBilling() throws Exception {
        order("D20240001", "5100000001", "李四", "13800000001", "ASSIGN");
        order("D20240002", "5100000002", "王五", "13800000002", "ASSIGN");
        driver.server.store().add("qrCodes", map("url", "HTTP://P.URL.CN/Q7X2", "waybillNumber", "5100000002"));
        Activity list = openList(2);
        shadowOf(driver.app).grantPermissions(Manifest.permission.CAMERA);
        // the scan sounds play on the device's speaker
        ReflectionHelpers.setStaticField(com.brilarix.pma.android.utils.ScanFeedback.class, "instance", null);
        org.robolectric.shadows.ShadowMediaPlayer.setMediaInfoProvider(
                dataSource -> new org.robolectric.shadows.ShadowMediaPlayer.MediaInfo());
        // the camera scan: a label's QR link → the stand-in's waybill number → that order's billing
        list.findViewById(R.id.title_single_right_text).performClick();
        pick(shadowOf(driver.app).getLatestPopupWindow(), R.id.pop_select_recyclerView, 0); // 扫描
        Activity camera = driver.next(15000);
        assertTrue("opened " + camera, camera instanceof QRCodeActivity);
        ((ZBarView) camera.findViewById(R.id.zbarview)).onPostParseData("HTTP://P.URL.CN/Q7X2");
        AppDriver.back(list, camera);
        Activity billing = driver.next(15000);
        assertNotNull(billing);
        assertEquals("FitOrderActivity", billing.getClass().getSimpleName());
        assertEquals("HTTP://P.URL.CN/Q7X2",
                driver.server.calls("/queryService/eco/query/qrcode/queryQrCodeWaybillNumber").get(0).req.get("url"));
        assertEquals("5100000002", driver.server.calls(PDC + "orderPull/queryOrderByNum").get(0).req.get("waybillNumber"));
    }

    @Test
    public void callAndTextTheCustomerFromTheList() throws Exception {
        order("D20240001", "5100000001", "李四", "13800000001", "ASSIGN");
        shadowOf(driver.app).grantPermissions(Manifest.permission.CALL_PHONE, Manifest.permission.SEND_SMS);
        Activity list = openList(1);
        // a message template, as the template editor keeps it
        MessageBean template = new MessageBean();
        template.setMessageType("fitorderMessage");
        template.setMessageTitle("到达");
        template.setContentText("您好，快递员已到楼下");
        new MessageRepository(driver.app).saveMessage(template, "100001");

        RecyclerView rows = list.findViewById(R.id.recycle_fit_order_list);
        android.view.View row = rows.findViewHolderForAdapterPosition(0).itemView;
        row.findViewById(R.id.img_fit_order_list_call).performClick();
        Intent dial = shadowOf(driver.app).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:13800000001", dial.getDataString());

        row.findViewById(R.id.img_fit_order_list_message).performClick();
        android.view.View popup = shadowOf(driver.app).getLatestPopupWindow().getContentView();
        layout(popup);
        popup.findViewById(R.id.pop_mes_confirm).performClick();
        Intent sms = shadowOf(driver.app).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, sms.getAction());
        assertEquals("smsto:13800000001", sms.getDataString());
        assertEquals("您好，快递员已到楼下", sms.getStringExtra("sms_body"));
    }

    /**
     * From the Home header's pending-orders counter: the list's full refresh pulls every page again; orders the
     * stand-in has under way (PICKUPING) are marked read, an order no longer this courier's leaves the device.
     */
    @Test
    public void fullRefreshFromThePendingCounterPullsAllPagesAndMarksRead() throws Exception {
        for (int i = 1; i <= 22; i++) {
            order(String.format("D2024%04d", i), String.format("51000000%02d", i), "客户" + i,
                    String.format("138000000%02d", i), i == 3 ? "PICKUPING" : "ASSIGN");
        }
        Activity home = driver.home("100001", "123456");
        home.findViewById(R.id.ll_pending_receipt).performClick();
        Activity list = driver.next(15000);
        assertTrue("opened " + list, list instanceof FitOrderListActvity);
        RecyclerView rv = list.findViewById(R.id.recycle_fit_order_list);
        await(() -> rv.getAdapter().getItemCount() == 22);
        FitOrderRepository db = new FitOrderRepository(driver.app);
        assertEquals("N", db.findOrder("D20240003", "100001").getReadTag()); // the ordinary pull marks nothing read

        // the dispatcher gives order 5 to another courier; full refresh, confirmed
        driver.server.store().find("orders", "orderNumber", "D20240005").addProperty("userCode", "100002");
        list.findViewById(R.id.all_order).performClick();
        shadowOf(driver.app).getLatestPopupWindow().getContentView().findViewById(R.id.llt_confirm_ok).performClick();
        await(() -> rv.getAdapter().getItemCount() == 21);
        assertEquals(1, driver.server.calls(PDC + "orderPull/queryOrderAllCount4").size());
        assertEquals("2", driver.server.calls(PDC + "orderPull/queryOrderAll4").get(1).req.get("pageMark"));
        assertEquals("Y", db.findOrder("D20240003", "100001").getReadTag());
        assertNull(db.findOrder("D20240005", "100001"));
        // the row of the order under way shows 已读, the others 未读
        java.util.List<?> shown = ReflectionHelpers.getField(list, "orderList");
        // the list is rebuilt from the device once the read marks are stored
        await(() -> shown.stream().anyMatch(o -> "Y".equals(
                ((com.brilarix.pma.android.entitys.response.fitOrder.FitOrderListBean) o).getReadTag())));
        layout(list);
        for (int pos = 0; pos < shown.size(); pos++) {
            String number = ((com.brilarix.pma.android.entitys.response.fitOrder.FitOrderListBean) shown.get(pos))
                    .getOrderNumber();
            if (pos < 2 || "D20240003".equals(number)) {
                rv.scrollToPosition(pos);
                layout(list);
                TextView tag = rv.findViewHolderForAdapterPosition(pos).itemView.findViewById(R.id.tv_fit_order_list_redTag);
                assertEquals(number, "D20240003".equals(number) ? "已读" : "未读", tag.getText().toString());
            }
        }
    }
}

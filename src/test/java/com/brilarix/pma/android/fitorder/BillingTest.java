/*
 * Bills one walk-in order on the billing screen: fee calculation, the shipper's ID check (typed or
 * read from a photo), product choice, a value-added fee and submission. Each test checks the
 * requests the server recorded. setUp resets the static DAO master and cached login and seeds one
 * assigned order; openBilling walks home → 处理 → the order list → the typed waybill number into
 * FitOrderActivity. Results of child screens are passed back with receiveResult. The photo test
 * installs two shadows: IdCardCamera hands a JPEG built by idCardPhoto to the app's picture
 * callback, and PixelCanvas makes cropped bitmaps draw their own pixels so the cropped frame still
 * shows the printed number.
 */
package com.brilarix.pma.android.fitorder;

import static com.brilarix.pma.android.fitorder.FitOrderJobsTest.await;
import static com.brilarix.pma.android.fitorder.FitOrderJobsTest.map;
import static com.brilarix.pma.android.fitorder.FitOrderJobsTest.pick;
import static com.brilarix.pma.android.fitorder.FitOrderJobsTest.tap;
import static com.brilarix.pma.android.AppDriver.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.TextView;
import android.Manifest;
import android.hardware.Camera;
import android.view.View;

import com.brilarix.pma.android.ui.Mime.createOrder.fitOrder.fitOrderBilling.authentication.camera.CameraActivity;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import javax.imageio.ImageIO;

import com.brilarix.pma.android.AppDriver;
import com.brilarix.pma.android.R;
import com.brilarix.pma.android.app.SelectOptions;
import com.brilarix.pma.android.entitys.SelectBean;
import com.brilarix.pma.android.entitys.response.ExpressOutFitGoodsVO;
import com.brilarix.pma.android.greendao.dao.DaoManager;
import com.brilarix.pma.android.utils.UserManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowLegacyCanvas;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import standin.StandInServer;

/** Walk-in billing: an assigned order's waybill typed → billing's three tabs → fee → submit. */
@RunWith(RobolectricTestRunner.class)
public class BillingTest {

    private AppDriver driver;

    @Before
    public void setUp() throws Exception {
        DaoManager.getInstance().closeAll();
        ReflectionHelpers.setStaticField(DaoManager.class, "daoMaster", null);
        ReflectionHelpers.setStaticField(UserManager.class, "loginVo", null);
        driver = new AppDriver(StandInServer.user("100001", "张三", "D001", "测试营业部", "123456"));
        long now = System.currentTimeMillis();
        driver.server.store().add("orders", map("userCode", "100001", "orderNumber", "D20240002",
                "waybillNumber", "5100000002", "contactName", "王五", "contactMobile", "13800000002",
                "orderStatus", "ASSIGN", "orderType", "2", "orderTime", now, "beginAccepTime", now,
                "endAccpTime", now + 7200000L, "goodsName", "文件", "totalPiece", 1, "totalWeight", 2.0,
                "totalVolume", 0.01, "transportMode", "PACKAGE", "paymentType", "CH",
                "contactProvince", "上海市", "contactProvinceCode", "310000", "contactCity", "上海市",
                "contactCityCode", "310100", "contactArea", "浦东新区", "contactAreaCode", "310115",
                "contactAddress", "世纪大道1号",
                "receiveName", "赵六", "receiveMobile", "13900000006", "receiveProvince", "广东省",
                "receiveProvinceCode", "440000", "receiveCity", "深圳市", "receiveCityCode", "440300",
                "receiveArea", "南山区", "receiveAreaCode", "440305", "receiveAddress", "科技园2号"));
    }

    @After
    public void tearDown() {
        driver.stop();
    }

    @Test
    public void walkInBillingFeeAndSubmit() throws Exception {
        Activity billing = openBilling();

        // fee: 2 kg 标准快递 -> the stand-in's rule 12 + 2 x (2 - 1) = 14.00, shown in the cost popup
        billing.findViewById(R.id.tv_fit_order_calculate).performClick();
        await(() -> ((TextView) billing.findViewById(R.id.text_fit_billing_total_cost)).getText().toString().equals("14.00"));
        // The first WK_ACCT_21 request carries the order's transport mode as productType.
        assertEquals("PACKAGE", driver.server.calls("WK_ACCT_21").get(0).req.get("productType"));
        billing.findViewById(R.id.tv_fit_order_calculate_details).performClick();
        FitOrderJobsTest.layout(shadowOf(driver.app).getLatestPopupWindow().getContentView());
        // dump joins every TextView's text in brackets, so the freight label and its amount must
        // appear side by side as [运费][￥14.00].
        String cost = dump(shadowOf(driver.app).getLatestPopupWindow().getContentView());
        assertTrue(cost, cost.contains("[运费][￥14.00]"));
        shadowOf(driver.app).getLatestPopupWindow().dismiss();

        // submit asks for the shipper's ID first
        ShadowToast.reset();
        billing.findViewById(R.id.tv_fit_order_submit).performClick();
        await(() -> "请先进行实名认证".equals(toast()));

        // the ID check on the third tab: a mistyped ID is refused by the app, a valid one is checked and kept
        billing.findViewById(R.id.llt_fit_order_tab3).performClick();
        billing.findViewById(R.id.ll_fit_order_recieve_authentication).performClick();
        Activity au = driver.next(5000);
        ((EditText) au.findViewById(R.id.et_code)).setText("110105194912310021");
        au.findViewById(R.id.title_single_right_text).performClick();
        await(() -> "身份证格式不正确".equals(toast()));
        ((EditText) au.findViewById(R.id.et_code)).setText("11010519491231002X");
        au.findViewById(R.id.title_single_right_text).performClick();
        await(au::isFinishing);
        // The check request carries the shipper name taken from the seeded order's contactName.
        assertEquals("王五", driver.server.calls("PDAM_ACCT").get(0).req.get("userName"));
        shadowOf(billing).receiveResult(new Intent(billing, au.getClass()), shadowOf(au).getResultCode(),
                shadowOf(au).getResultIntent());
        driver.idle(300);

        // submit, confirm: the stand-in stores the waybill
        ShadowToast.reset();
        billing.findViewById(R.id.tv_fit_order_submit).performClick();
        driver.idle(1000);
        shadowOf(driver.app).getLatestPopupWindow().getContentView().findViewById(R.id.llt_confirm_ok).performClick();
        await(() -> driver.server.store().find("waybills", "waybillNo", "5100000002") != null);
        // The stored waybill keeps the checked ID as userCardId, so the check's result travels
        // with the submission.
        assertEquals("11010519491231002X", driver.server.store().find("waybills", "waybillNo", "5100000002")
                .get("userCardId").getAsString());
    }

    /** The ID check: a number typed with a stray space is refused, one whose check character is a lowercase x is checked. */
    @Test
    public void idWithAStraySpaceRefusedAndLowercaseXChecked() throws Exception {
        Activity billing = openBilling();
        billing.findViewById(R.id.llt_fit_order_tab3).performClick();
        billing.findViewById(R.id.ll_fit_order_recieve_authentication).performClick();
        Activity au = driver.next(5000);
        ShadowToast.reset();
        ((EditText) au.findViewById(R.id.et_code)).setText("11 101200001010010");
        au.findViewById(R.id.title_single_right_text).performClick();
        await(() -> "身份证格式不正确".equals(toast()));
        ((EditText) au.findViewById(R.id.et_code)).setText("11010519491231002x");
        au.findViewById(R.id.title_single_right_text).performClick();
        await(au::isFinishing);
        // The lowercase x is sent to the check unchanged, not uppercased.
        assertEquals("11010519491231002x", driver.server.calls("PDAM_ACCT").get(0).req.get("userCardId"));
    }

    /**
     * With the department's fast-city products on, 精准汽运(新) picked from the 经济产品 group of billing's product
     * picker is priced as that product (NLRF).
     */
    @Test
    public void economyGroupPreciseRoadPricedAsItself() throws Exception {
        Activity home = driver.home("100001", "123456");
        UserManager.getSwitchConfig().setLtlFaseCity(true);
        // the department bills the new products
        for (String code : new String[]{"NFLF", "NLRF", "NJZZH"}) {
            DaoManager.getInstance().getDaoSession().getExpressOutFitGoodsVODao().insert(
                    new ExpressOutFitGoodsVO(null, 0, code, SelectOptions.productNameMap.get(code), "100001"));
        }
        Activity billing = openBilling(home);

        billing.findViewById(R.id.llt_fit_order_billing_product).performClick();
        ExpandableListView products = shadowOf(driver.app).getLatestPopupWindow().getContentView().findViewById(R.id.exp_pw);
        // Idling the main looper after expanding group 2 creates its child rows before their
        // positions are looked up.
        products.expandGroup(2);
        ShadowLooper.idleMainLooper();
        // performItemClick needs a flat list position, so child 2 of group 2 is packed and then
        // converted. The name assert guards that this slot holds the wanted product.
        long economyThird = ExpandableListView.getPackedPositionForChild(2, 2);
        assertEquals("精准汽运(新)", ((SelectBean) products.getExpandableListAdapter().getChild(2, 2)).getName());
        products.performItemClick(null, products.getFlatListPosition(economyThird), 0);
        driver.idle(300);
        // a new product is insured: 1000 declared on the second tab; pricing it first matches its destination, with
        // the product picked
        billing.findViewById(R.id.llt_fit_order_tab2).performClick();
        ((EditText) billing.findViewById(R.id.edit_fit_order_increment_insured)).setText("1000");
        billing.findViewById(R.id.tv_fit_order_calculate).performClick();
        // Pricing first calls the heavy-package destination check, and its goods.productType shows
        // which product billing priced.
        String match = "/dppda-business-itf/v1/heavyPkg/dest/check";
        await(() -> !driver.server.calls(match).isEmpty());
        assertEquals("NLRF", driver.server.calls(match).get(0).req.bodyObject().getAsJsonObject("goods")
                .get("productType").getAsString());
    }

    /**
     * The ID check with the ID photo: billing's third tab → 实名认证 → camera; the card's number line held in the
     * frame is photographed, the OCR stand-in reads it into the form, and the check goes to the stand-in.
     */
    @Test
    @Config(qualifiers = "xhdpi", shadows = {IdCardCamera.class, PixelCanvas.class})
    public void idPhotoReadByOcrAndChecked() throws Exception {
        // Camera and storage permissions are granted and one back-facing camera is registered, so
        // the camera screen can open a camera.
        shadowOf(driver.app).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        Camera.CameraInfo back = new Camera.CameraInfo();
        back.facing = Camera.CameraInfo.CAMERA_FACING_BACK;
        ShadowCamera.addCameraInfo(0, back);
        Activity billing = openBilling();
        billing.findViewById(R.id.llt_fit_order_tab3).performClick();
        billing.findViewById(R.id.ll_fit_order_recieve_authentication).performClick();
        Activity au = driver.next(5000);
        au.findViewById(R.id.rl_au_camera).performClick();
        Activity camera = driver.next(5000);
        assertTrue("opened " + camera, camera instanceof CameraActivity);
        // Idling lets the camera screen lay out its frame, which idCardPhoto measures.
        driver.idle(300);

        // the card in front of the lens, its number line inside the on-screen frame; shoot, use the photo
        IdCardCamera.photo = idCardPhoto(camera, "11010519491231002X");
        camera.findViewById(R.id.img_camera).performClick();
        driver.idle(100);
        // Using the photo finishes the camera screen at once, and its result is handed to the ID
        // screen by hand.
        camera.findViewById(R.id.ll_camera_go).performClick();
        assertTrue(camera.isFinishing());
        shadowOf(au).receiveResult(camera.getIntent(), shadowOf(camera).getResultCode(),
                shadowOf(camera).getResultIntent());
        // The number field is filled from the text read off the cropped frame.
        assertEquals("11010519491231002X", ((EditText) au.findViewById(R.id.et_code)).getText().toString());
        await(() -> au.findViewById(R.id.iv_delete).getVisibility() == View.VISIBLE); // the photo shown

        // the number read goes to the stand-in's check with the order's shipper; it passes and billing shows it
        au.findViewById(R.id.title_single_right_text).performClick();
        await(au::isFinishing);
        // The check request carries the number that was read and the order's shipper name.
        StandInServer.Call check = driver.server.calls("PDAM_ACCT").get(0);
        assertEquals("11010519491231002X", check.req.get("userCardId"));
        assertEquals("王五", check.req.get("userName"));
        shadowOf(billing).receiveResult(new Intent(billing, au.getClass()), shadowOf(au).getResultCode(),
                shadowOf(au).getResultIntent());
        driver.idle(300);
        assertTrue(AppDriver.texts(billing).contains("已认证"));
    }

    /** 增值服务: an overweight handling fee with a fraction is kept as typed; one over 10000 is capped. */
    @Test
    public void overweightFeeWithAFraction() throws Exception {
        Activity billing = openBilling();
        billing.findViewById(R.id.llt_fit_order_tab2).performClick();
        driver.idle(300);
        // A fee with one decimal is kept as typed, while a value above 10000 triggers the toast
        // and is replaced by 10000.
        EditText fee = billing.findViewById(R.id.et_fit_order_increment_zb_server);
        fee.setText("150.5");
        driver.idle(300);
        assertEquals("150.5", fee.getText().toString());
        fee.setText("10000.5");
        await(() -> "超重货操作服务费不能超过10000".equals(toast()));
        assertEquals("10000", fee.getText().toString());
    }

    /** Home → 处理 → the typed waybill number → its billing screen. */
    private Activity openBilling() throws Exception {
        return openBilling(driver.home("100001", "123456"));
    }

    /** 处理 on this home screen → the typed waybill number → its billing screen. */
    private Activity openBilling(Activity home) throws Exception {
        tap(home, "处理");
        Activity list = driver.next(15000);
        RecyclerView rows = list.findViewById(R.id.recycle_fit_order_list);
        // The list must hold the one seeded order before the search action is used.
        await(() -> rows.getAdapter().getItemCount() == 1);
        list.findViewById(R.id.title_single_right_text).performClick();
        pick(shadowOf(driver.app).getLatestPopupWindow(), R.id.pop_select_recyclerView, 1);
        ((EditText) list.findViewById(R.id.common_et_search_two)).setText("5100000002");
        list.findViewById(R.id.tv_submit).performClick();
        Activity billing = driver.next(15000);
        // The class is matched by simple name, so the billing activity is never referenced
        // directly.
        assertEquals("FitOrderActivity", billing.getClass().getSimpleName());
        // Idling lets billing load the order before callers touch its views.
        driver.idle(1000);
        return billing;
    }

    /** 5x7 dot-matrix rows (bit 4 = left column) of the ID card's number font. */
    private static final String CARD_CHARS = "0123456789X";
    /**
     * Each entry holds 7 row values of 5 bits, in the same order as CARD_CHARS.
     */
    private static final int[][] CARD_FONT = {
            {0x0E, 0x11, 0x13, 0x15, 0x19, 0x11, 0x0E}, {0x04, 0x0C, 0x04, 0x04, 0x04, 0x04, 0x0E},
            {0x0E, 0x11, 0x01, 0x02, 0x04, 0x08, 0x1F}, {0x1F, 0x02, 0x04, 0x02, 0x01, 0x11, 0x0E},
            {0x02, 0x06, 0x0A, 0x12, 0x1F, 0x02, 0x02}, {0x1F, 0x10, 0x1E, 0x01, 0x01, 0x11, 0x0E},
            {0x06, 0x08, 0x10, 0x1E, 0x11, 0x11, 0x0E}, {0x1F, 0x01, 0x02, 0x04, 0x08, 0x08, 0x08},
            {0x0E, 0x11, 0x11, 0x0E, 0x11, 0x11, 0x0E}, {0x0E, 0x11, 0x11, 0x0F, 0x01, 0x02, 0x0C},
            {0x11, 0x11, 0x0A, 0x04, 0x0A, 0x11, 0x11}};

    /**
     * A JPEG photo, twice the preview's size on screen, white, with {@code number} printed inside the area the
     * camera screen's frame covers.
     */
    private static byte[] idCardPhoto(Activity camera, String number) throws Exception {
        // k scales screen pixels to photo pixels: the image is k times the screen width by k times
        // the preview height, and the frame's position and size are multiplied by k too.
        int k = 2;
        int width = ReflectionHelpers.getField(camera, "screenWidth");
        int height = ReflectionHelpers.getField(camera, "previewHeight");
        View frame = camera.findViewById(R.id.fra_camera);
        assertTrue("frame not laid out", frame.getWidth() > 0 && frame.getHeight() > 0);
        BufferedImage img = new BufferedImage(width * k, height * k, BufferedImage.TYPE_INT_RGB);
        java.awt.Graphics2D g = img.createGraphics();
        g.setColor(java.awt.Color.WHITE);
        g.fillRect(0, 0, img.getWidth(), img.getHeight());
        g.setColor(java.awt.Color.BLACK);
        // cell is the side of one dot, the smaller of two limits. Across the frame, each character
        // takes 6 cells plus 4 cells of margin; down it, 7 rows plus 2. For example, 18 characters
        // in a 1000 px wide frame at k 2 give 2000 / 112 = 17 px.
        int cell = Math.min(frame.getWidth() * k / (number.length() * 6 + 4), frame.getHeight() * k / 9);
        // Text starts 2 cells inside the frame's left edge and is centred vertically: the 7-cell
        // glyph height is taken from the frame height and the rest halved.
        int x = frame.getLeft() * k + 2 * cell, y = frame.getTop() * k + (frame.getHeight() * k - 7 * cell) / 2;
        for (char c : number.toCharArray()) {
            int[] rows = CARD_FONT[CARD_CHARS.indexOf(c)];
            for (int r = 0; r < 7; r++) {
                for (int col = 0; col < 5; col++) {
                    // 0x10 >> col tests bit 4 for column 0 down to bit 0 for column 4, so set bits
                    // paint black cells from left to right.
                    if ((rows[r] & (0x10 >> col)) != 0) {
                        g.fillRect(x + col * cell, y + r * cell, cell, cell);
                    }
                }
            }
            // Each character advances 6 cells: 5 of glyph and 1 of gap.
            x += 6 * cell;
        }
        g.dispose();
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        // ImageIO encodes the RGB image as JPEG bytes, which the camera shadow hands to the app
        // unchanged.
        ImageIO.write(img, "jpg", jpeg);
        return jpeg.toByteArray();
    }

    /**
     * Robolectric's legacy canvas copies a cropped bitmap's pixels from the wrong place (the crop's parent image);
     * this one draws the bitmap's own pixels at (left, top) as the device does.
     */
    @Implements(android.graphics.Canvas.class)
    public static class PixelCanvas extends ShadowLegacyCanvas {
        @Implementation
        @Override
        protected void drawBitmap(android.graphics.Bitmap bitmap, float left, float top, android.graphics.Paint paint) {
            // The legacy drawing runs first, and the bitmap's own pixels then overwrite the target
            // at the drawn position.
            super.drawBitmap(bitmap, left, top, paint);
            android.graphics.Bitmap target = ReflectionHelpers.getField(this, "targetBitmap");
            int x = (int) left, y = (int) top;
            // w and h are clipped to what fits in the target from (x, y), and with no target both
            // are 0. For example, a bitmap 300 wide drawn at x 800 on a target 1000 wide copies
            // 200 columns.
            int w = Math.min(bitmap.getWidth(), target == null ? 0 : target.getWidth() - x);
            int h = Math.min(bitmap.getHeight(), target == null ? 0 : target.getHeight() - y);
            // Immutable targets and negative offsets are skipped, because setPixels would reject
            // them.
            if (target != null && target.isMutable() && x >= 0 && y >= 0 && w > 0 && h > 0) {
                int[] px = new int[w * h];
                // Pixels are read from the bitmap's own origin into a buffer w wide and written at
                // (x, y) with the same stride.
                bitmap.getPixels(px, 0, w, 0, 0, w, h);
                target.setPixels(px, 0, w, x, y, w, h);
            }
        }
    }

    /** The phone's back camera: a shot hands the photo in front of it to the app as JPEG. */
    @Implements(Camera.class)
    public static class IdCardCamera extends ShadowCamera {
        /**
         * The test sets this before the shutter press. It is static because the test never holds
         * the shadow instance itself.
         */
        static byte[] photo;

        @Implementation
        @Override
        protected void takePicture(Camera.ShutterCallback shutter, Camera.PictureCallback raw,
                Camera.PictureCallback jpeg) {
            // Callbacks run as on a device, shutter first and then JPEG. The raw callback is never
            // called, and the JPEG callback receives no camera.
            if (shutter != null) {
                shutter.onShutter();
            }
            if (jpeg != null) {
                jpeg.onPictureTaken(photo, null);
            }
        }
    }

    /** The texts of a view tree, each in brackets. */
    static String dump(android.view.View v) {
        StringBuilder b = new StringBuilder();
        if (v instanceof android.widget.TextView) {
            b.append("[").append(((android.widget.TextView) v).getText()).append("]");
        }
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                b.append(dump(((android.view.ViewGroup) v).getChildAt(i)));
            }
        }
        return b.toString();
    }
}

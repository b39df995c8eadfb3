package com.brilarix.pma.android.sign;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.brilarix.pma.android.AppDriver;
import com.brilarix.pma.android.R;
import com.brilarix.pma.android.base.ItemListAdapter;
import com.brilarix.pma.android.entitys.MainMenuBean;
import com.brilarix.pma.android.entitys.ScanResultbeanNew;
import com.brilarix.pma.android.entitys.response.sign.entity.SignExpWaybillEntity;
import com.brilarix.pma.android.greendao.dao.DaoManager;
import com.brilarix.pma.android.greendao.dao.SignExpWaybillStore;
import com.google.gson.JsonObject;
import com.lantavel.pmakeyboard.KeyboardEditText;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;
import java.util.function.BooleanSupplier;

import standin.StandInServer;

/** The delivery-signing jobs as a courier runs them, one test a job. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h2400dp")
public class SignJobsTest {

    /**
     * The courier code logged in by every test; it is also the createNO of every seeded task and
     * the code LtlDeliveryTest gives its own bill.
     */
    static final String USER = "100001";
    private AppDriver driver;
    /**
     * The waybill of the first task() call in a test, null until then; deliveryListSignsOneWaybill
     * waits for it to appear in the device's store.
     */
    private String firstTask;

    @Before
    public void setUp() throws Exception {
        // each test's app has its own database: the session cached in statics by an earlier test is let go
        ReflectionHelpers.setStaticField(DaoManager.class, "daoSession", null);
        ReflectionHelpers.setStaticField(DaoManager.class, "daoMaster", null);
        driver = new AppDriver(StandInServer.user(USER, "张三", "D001", "测试营业部", "123456"));
        // the scan beeps: the device plays any sound
        ShadowMediaPlayer.setMediaInfoProvider(dataSource -> new ShadowMediaPlayer.MediaInfo());
    }

    @After
    public void tearDown() {
        driver.stop();
    }

    /** Small-piece tab: the courier's task is loaded, the waybill typed, signed normally → signature screen. */
    @Test
    public void smallPieceSign() throws Exception {
        task("1234567890", "DELIVERING", "李四", "13800000000", "上海市青浦区1号");
        Activity sign = openSign();
        // A call to the tasks endpoint shows that the sign screen has started its download; the
        // idle that follows gives it time to finish.
        await(() -> !driver.server.calls(TASKS).isEmpty());
        driver.idle(500);

        // Typed on the app's own keyboard field, so its OK key starts the lookup.
        type(sign, R.id.common_et_search, "1234567890");
        driver.idle(300);
        String shown = AppDriver.texts(sign);
        // The status appears in brackets after the number: 派送中 for DELIVERING.
        assertTrue(shown, shown.contains("1234567890 (派送中)"));
        assertTrue(shown, shown.contains("李四"));
        assertTrue(shown, shown.contains("上海市青浦区1号"));

        sign.findViewById(R.id.llt_sign_exp_submit).performClick();
        confirm();
        Activity next = driver.next(15000);
        assertNotNull("no screen after the sign", next);
        assertEquals("ExpSignatureActivity", next.getClass().getSimpleName());
        // The signature screen receives the signed waybills in a list extra, printed here as
        // [1234567890].
        assertEquals("[1234567890]", next.getIntent().getStringArrayListExtra("signWaybillNoList").toString());
        List<JsonObject> signs = driver.server.store().where("signs", "waybillNo", "1234567890");
        assertEquals(1, signs.size());
        // Exactly one sign record reaches the store for the waybill, marked as a normal sign.
        assertEquals("NORMAL_SIGN", signs.get(0).get("optionType").getAsString());
    }

    /** Small-piece tab, a pre-deliver waybill retained: 收方客户拒收 asks its reason in the retention dialog. */
    @Test
    public void smallPieceRetentionTakesTheRefusalReason() throws Exception {
        task("1334567890", "PRE_DELIVER", "冯二", "13100000000", "上海市奉贤区9号");
        Activity sign = openSign();
        await(() -> !driver.server.calls(TASKS).isEmpty());
        driver.idle(500);
        type(sign, R.id.common_et_search, "1334567890");
        driver.idle(300);
        String shown = AppDriver.texts(sign);
        // PRE_DELIVER shows as 预派送, and the screen offers 派送滞留 for it.
        assertTrue(shown, shown.contains("1334567890 (预派送)"));
        assertTrue(shown, shown.contains("派送滞留"));

        sign.findViewById(R.id.ll_sign_exp_other).performClick();
        driver.idle(200);
        PopupWindow reasons = shadowOf(driver.app).getLatestPopupWindow();
        android.widget.ListView options = reasons.getContentView().findViewById(R.id.listview_select);
        int refused = 0;
        // The option is found by its value PDC_COMPANY_TRANSIT_GOODS, not by its position in the
        // menu.
        while (!"PDC_COMPANY_TRANSIT_GOODS".equals(((com.brilarix.pma.android.entitys.SelectBean)
                options.getAdapter().getItem(refused)).getValue())) {
            refused++;
        }
        options.performItemClick(options.getAdapter().getView(refused, null, options), refused, refused);
        driver.idle(200);
        Dialog why = ShadowDialog.getLatestDialog();
        // Choosing that option opens the second retention dialog, where ll_pack_fee followed by
        // submit picks 拒付包装费.
        assertEquals("SelectRetentionTwoDialog", why.getClass().getSimpleName());
        why.findViewById(R.id.ll_pack_fee).performClick();
        why.findViewById(R.id.btn_submit).performClick();
        driver.idle(200);
        // The screen joins the two parts with an ASCII colon, while the retentionReason sent to
        // the server uses a full-width colon.
        assertEquals("收方客户拒收:拒付包装费",
                ((TextView) sign.findViewById(R.id.text_sign_exp_select_option)).getText().toString());

        sign.findViewById(R.id.llt_sign_exp_submit).performClick();
        confirm();
        await(() -> !driver.server.store().where("signs", "waybillNo", "1334567890").isEmpty());
        JsonObject kept = driver.server.store().where("signs", "waybillNo", "1334567890").get(0);
        assertEquals("RETENTION", kept.get("optionType").getAsString());
        assertEquals("收方客户拒收：拒付包装费", kept.get("retentionReason").getAsString());
    }

    /** Delivery list: 列表 on the sign screen, refresh, the waybill's row → details screen → sign. */
    @Test
    public void deliveryListSignsOneWaybill() throws Exception {
        task("2234567890", "DELIVERING", "王五", "13900000000", "上海市徐汇区2号");
        task("3234567890", "PRE_DELIVER", "赵六", "13700000000", "上海市闵行区3号");
        Activity sign = openSign();
        // the sign screen's own download of the task is in the device's store
        SignExpWaybillStore local = new SignExpWaybillStore(driver.app);
        // firstTask is 2234567890 here, the first task seeded.
        await(() -> local.findByWaybillNo(firstTask, USER) != null);
        driver.idle(300);
        sign.findViewById(R.id.title_single_right_text).performClick();
        Activity list = driver.next(15000);
        assertEquals("SignExpWaybillActivity", list.getClass().getSimpleName());
        // The task calls made so far are counted, so the refresh can be seen to send a new one.
        int before = driver.server.calls(TASKS).size();
        list.findViewById(R.id.title_single_right_text).performClick();
        await(() -> driver.server.calls(TASKS).size() > before);
        // The row is found by its exact waybill text in the list's RecyclerView.
        await(() -> find(list.getWindow().getDecorView(), "2234567890") != null);
        View row = find(list.getWindow().getDecorView(), "2234567890");
        assertNotNull(AppDriver.texts(list), row);
        row.performClick();
        Activity details = driver.next(15000);
        assertEquals("SignExpDetailsTwoActivity", details.getClass().getSimpleName());
        driver.idle(500);
        String shown = AppDriver.texts(details);
        assertTrue(shown, shown.contains("王五"));

        details.findViewById(R.id.llt_sign_exp_submit).performClick();
        confirm();
        Activity next = driver.next(15000);
        assertNotNull("no screen after the sign", next);
        assertEquals("ExpSignatureActivity", next.getClass().getSimpleName());
        // The sign from the details screen leaves exactly one record for that waybill.
        assertEquals(1, driver.server.store().where("signs", "waybillNo", "2234567890").size());
    }

    /** No open task for the courier: the sign screen's download clears his stored waybills, not another courier's. */
    @Test
    public void emptyTaskListKeepsAnotherCouriersWaybills() throws Exception {
        SignExpWaybillStore local = new SignExpWaybillStore(driver.app);
        // One waybill is stored for this courier and one for another courier, with no task on the
        // server.
        local.save(waybill("4134567890", USER));
        local.save(waybill("4234567890", "100002"));
        openSign();
        // The empty download removes only this courier's waybill; the other courier's waybill
        // stays.
        await(() -> local.findByWaybillNo("4134567890", USER) == null);
        assertNotNull(local.findByWaybillNo("4234567890", "100002"));
    }

    /**
     * A minimal entity: number, owner and DELIVERING status, which the store's lookup by number
     * and courier reads.
     */
    private static SignExpWaybillEntity waybill(String no, String userCode) {
        SignExpWaybillEntity w = new SignExpWaybillEntity();
        w.setWaybillNo(no);
        w.setUserCode(userCode);
        w.setDeliverStatus("DELIVERING");
        return w;
    }

    /** Batch sign from the delivering tab: select all, 签收 → batch screen → submit; one was signed elsewhere. */
    @Test
    public void batchSignReportsFailures() throws Exception {
        task("4234567890", "DELIVERING", "钱七", "13600000000", "上海市长宁区4号");
        task("5234567890", "DELIVERING", "孙八", "13500000000", "上海市普陀区5号");
        // A sign record already in the store for 5234567890 stands for a sign made elsewhere, so
        // the batch is expected to report it as failed.
        JsonObject elsewhere = new JsonObject();
        elsewhere.addProperty("waybillNo", "5234567890");
        driver.server.store().add("signs", elsewhere);
        Activity list = openList("5234567890");
        // Select all checks both delivering rows before 签收 is tapped.
        list.findViewById(R.id.sign_checked_all).performClick();
        list.findViewById(R.id.sign_waybill_tv_submit).performClick();
        Activity batch = driver.next(15000);
        assertEquals("BatchSubmitActivity", batch.getClass().getSimpleName());
        driver.idle(500);
        batch.findViewById(R.id.tv_batch_submit).performClick();
        confirm();
        await(() -> ShadowToast.getLatestToast() != null);
        driver.idle(300);
        // One success and one failure, with the failing waybill listed in a dialog.
        assertEquals("提交成功1件,失败1件.", toastText());
        assertEquals(1, driver.server.store().where("signs", "waybillNo", "4234567890").size());
        Dialog errors = ShadowDialog.getLatestDialog();
        assertNotNull("no failure list", errors);
        String listed = texts(errors.getWindow().getDecorView());
        assertTrue(listed, listed.contains("5234567890"));
    }

    /** Re-deliver: the pre-deliver tab, select all, 转派送 → batch screen; one was signed meanwhile and fails. */
    @Test
    public void preDeliverTabRedeliversAndListsTheFailure() throws Exception {
        task("1434567890", "DELIVERING", "陈三", "13000000000", "上海市宝山区10号");
        task("1534567890", "PRE_DELIVER", "褚四", "13000000001", "上海市虹口区11号");
        // Kept so that its status can be changed on the server after the device has loaded it.
        JsonObject signed = task("1634567890", "PRE_DELIVER", "卫五", "13000000002", "上海市杨浦区12号");
        Activity list = openList("1434567890");
        // The device must already hold this waybill as pre-deliver before its server-side status
        // is changed.
        await(() -> new SignExpWaybillStore(driver.app).findByWaybillNo("1634567890", USER) != null);
        // Set to SIGN on the returned task after the device has it, so it is still listed as
        // pre-deliver while its re-deliver is expected to fail.
        signed.addProperty("deliverStatus", "SIGN");
        list.findViewById(R.id.radio_sign_exp_one).performClick();
        driver.idle(300);
        // The pre-deliver tab's rows live in the view of its fragment, which is read from the
        // activity's private field preFragment.
        View pre = ReflectionHelpers.<android.support.v4.app.Fragment>getField(list, "preFragment").getView();
        await(() -> find(pre, "1534567890") != null && find(pre, "1634567890") != null);
        pre.findViewById(R.id.sign_checked_all).performClick();
        pre.findViewById(R.id.sign_waybill_tv_submit).performClick();
        Activity batch = driver.next(15000);
        assertEquals("BatchSubmitActivity", batch.getClass().getSimpleName());
        driver.idle(300);
        assertTrue(AppDriver.texts(batch).contains("转派送"));
        batch.findViewById(R.id.tv_batch_submit).performClick();
        confirm();
        await(() -> ShadowToast.getLatestToast() != null);
        // Only the success count is shown in the toast; the failing waybill appears in the dialog.
        assertEquals("提交成功1件.", toastText());
        // The re-delivered task's status in the server store becomes DELIVERING, and exactly one
        // redelivery is recorded, for that waybill.
        assertEquals("DELIVERING", driver.server.store().find("deliveryTasks", "waybillNO", "1534567890")
                .get("deliverStatus").getAsString());
        assertEquals(1, driver.server.store().list("redeliveries").size());
        assertEquals("1534567890", driver.server.store().list("redeliveries").get(0).get("waybillNo").getAsString());
        Dialog errors = ShadowDialog.getLatestDialog();
        assertNotNull("no failure list", errors);
        String listed = texts(errors.getWindow().getDecorView());
        assertTrue(listed, listed.contains("1634567890"));
    }

    /** Filtration: the retention tab, select all, 过滤 → batch screen → submit; the waybill leaves the device. */
    @Test
    public void retentionTabFiltersWaybills() throws Exception {
        task("1934567890", "DELIVERING", "韩八", "13000000003", "上海市崇明区15号");
        task("2034567890", "RETENTION", "杨九", "13000000004", "上海市浦东新区16号");
        Activity list = openList("1934567890");
        SignExpWaybillStore local = new SignExpWaybillStore(driver.app);
        await(() -> local.findByWaybillNo("2034567890", USER) != null);
        list.findViewById(R.id.radio_sign_exp_three).performClick();
        driver.idle(300);
        View kept = ReflectionHelpers.<android.support.v4.app.Fragment>getField(list, "retentionFragment").getView();
        await(() -> find(kept, "2034567890") != null);
        kept.findViewById(R.id.sign_checked_all).performClick();
        // On the retention tab the 过滤 action is sign_waybill_tv_submit_two.
        kept.findViewById(R.id.sign_waybill_tv_submit_two).performClick();
        Activity batch = driver.next(15000);
        assertEquals("BatchSubmitActivity", batch.getClass().getSimpleName());
        driver.idle(300);
        assertTrue(AppDriver.texts(batch).contains("过滤"));
        batch.findViewById(R.id.tv_batch_submit).performClick();
        confirm();
        await(() -> ShadowToast.getLatestToast() != null);
        assertEquals("提交成功1件,失败0件.", toastText());
        List<JsonObject> filtered = driver.server.store().list("filtrations");
        assertEquals(1, filtered.size());
        assertEquals("2034567890", filtered.get(0).get("waybillNo").getAsString());
        // The filtration record carries the waybill's status and the courier as filterEmpcode.
        assertEquals("RETENTION", filtered.get(0).get("deliverStatus").getAsString());
        assertEquals(USER, filtered.get(0).get("filterEmpcode").getAsString());
        // The filtered waybill leaves the device's store, and the batch screen finishes.
        await(() -> local.findByWaybillNo("2034567890", USER) == null);
        assertTrue(batch.isFinishing());
    }

    /** SMS from a delivering row: a landline is refused; a mobile opens the SMS screen with that waybill. */
    @Test
    public void deliveringRowSmsOpensTheSmsScreen() throws Exception {
        // Phone-state and SMS permissions and a ready SIM let a tap on the SMS icon get as far as
        // the number check.
        shadowOf(driver.app).grantPermissions(Manifest.permission.READ_PHONE_STATE, Manifest.permission.SEND_SMS);
        shadowOf(driver.app.getSystemService(android.telephony.TelephonyManager.class))
                .setSimState(android.telephony.TelephonyManager.SIM_STATE_READY);
        // A landline number, refused for SMS; the next task has a mobile number.
        task("1734567890", "DELIVERING", "蒋六", "02112345678", "上海市静安区13号");
        task("1834567890", "DELIVERING", "沈七", "13012345678", "上海市黄浦区14号");
        Activity list = openList("1834567890");
        await(() -> find(list.getWindow().getDecorView(), "1734567890") != null);
        find(list.getWindow().getDecorView(), "1734567890").findViewById(R.id.iv_sign_exp_sms).performClick();
        assertEquals("电话号码不符合规则,不能发送短信.", toastText());
        find(list.getWindow().getDecorView(), "1834567890").findViewById(R.id.iv_sign_exp_sms).performClick();
        Activity sms = driver.next(5000);
        assertEquals("SignSendMessageActivity", sms.getClass().getSimpleName());
        // The SMS screen receives the chosen waybills as a serializable list, here only the one
        // clicked.
        List<?> sendList = (List<?>) sms.getIntent().getSerializableExtra("sendMessageList");
        assertEquals(1, sendList.size());
        assertEquals("1834567890",
                ((com.brilarix.pma.android.entitys.response.sign.entity.SignExpWaybillEntity) sendList.get(0))
                        .getWaybillNo());
    }

    /** An agent point of department D001 on the stand-in. */
    private void agentSite(String code, String name, String phone, String address) {
        // An agent point record; its deptCode D001 matches the department of the logged-in user.
        JsonObject site = new JsonObject();
        site.addProperty("cooperateCode", code);
        site.addProperty("cooperateName", name);
        site.addProperty("cooperateRespo", phone);
        site.addProperty("address", address);
        site.addProperty("deptCode", "D001");
        driver.server.store().add("agentSites", site);
    }

    /** Agent point: 代理存放 on the delivering tab → storage screen, pick the point, 暂存 → stored there. */
    @Test
    public void handsWaybillsToAgentPoint() throws Exception {
        task("6234567890", "DELIVERING", "周九", "13400000000", "上海市嘉定区6号");
        agentSite("DL01", "青浦驿站", "021-12345678", "上海市青浦区驿站路1号");
        Activity storage = openAgentStorage("6234567890");
        // 暂存 before a point is chosen: the app's own message
        storage.findViewById(R.id.tv_temprary).performClick();
        assertEquals("请先选择维护代理点地址再做暂存,如有疑问请联系合伙人时效支持组", toastText());

        storage.findViewById(R.id.rl_message_select).performClick();
        driver.idle(200);
        PopupWindow sites = shadowOf(driver.app).getLatestPopupWindow();
        assertNotNull("no agent points", sites);
        // The point is found as the innermost text view containing its name, then clicked as its
        // list row.
        View point = findText(sites.getContentView(), "青浦驿站");
        assertNotNull(texts(sites.getContentView()), point);
        clickItem(point);
        // ll_coupon_ok confirms the chosen point.
        sites.getContentView().findViewById(R.id.ll_coupon_ok).performClick();
        driver.idle(200);
        TextView message = storage.findViewById(R.id.tv_cause_select);
        // The toast text is part of the failure message, to show why the choice did not take.
        assertTrue(toastText() + "|" + message.getText(), message.getText().toString().contains("青浦驿站"));
        storage.findViewById(R.id.tv_temprary).performClick();
        confirm();
        await(() -> !driver.server.store().list("agencyStorage").isEmpty());
        JsonObject stored = driver.server.store().list("agencyStorage").get(0);
        assertEquals("6234567890", stored.get("waybillNo").getAsString());
        // The point's cooperateCode comes back as the stored collectionNo.
        assertEquals("DL01", stored.get("collectionNo").getAsString());
        await(() -> ShadowToast.getLatestToast() != null && "提交成功1件.".equals(toastText()));
    }

    /** Agent point without a name: picked by its address, 暂存 stores the waybill there. */
    @Test
    public void handsWaybillsToAnAgentPointWithoutName() throws Exception {
        task("6334567890", "DELIVERING", "周十", "13400000001", "上海市嘉定区7号");
        // An empty name, so the point's row can only be found by its address.
        agentSite("DL02", "", "021-87654321", "上海市青浦区驿站路2号");
        Activity storage = openAgentStorage("6334567890");

        storage.findViewById(R.id.rl_message_select).performClick();
        driver.idle(200);
        PopupWindow sites = shadowOf(driver.app).getLatestPopupWindow();
        View point = findText(sites.getContentView(), "上海市青浦区驿站路2号");
        assertNotNull(texts(sites.getContentView()), point);
        clickItem(point);
        sites.getContentView().findViewById(R.id.ll_coupon_ok).performClick();
        driver.idle(200);
        storage.findViewById(R.id.tv_temprary).performClick();
        confirm();
        await(() -> !driver.server.store().list("agencyStorage").isEmpty());
        JsonObject stored = driver.server.store().list("agencyStorage").get(0);
        assertEquals("6334567890", stored.get("waybillNo").getAsString());
        assertEquals("DL02", stored.get("collectionNo").getAsString());
    }

    /** Batch retention: 滞留 on the delivering tab, a pre-deliver waybill added by the camera, submitted as retained. */
    @Test
    public void batchRetentionTakesACameraScannedWaybill() throws Exception {
        task("7234567890", "DELIVERING", "吴十", "13300000000", "上海市松江区7号");
        task("8234567890", "PRE_DELIVER", "郑一", "13200000000", "上海市金山区8号");
        Activity list = openList("7234567890");
        await(() -> new SignExpWaybillStore(driver.app).findByWaybillNo("8234567890", USER) != null);
        list.findViewById(R.id.sign_checked_all).performClick();
        // On the delivering tab sign_waybill_tv_repeal opens the batch screen for retention.
        list.findViewById(R.id.sign_waybill_tv_repeal).performClick();
        Activity batch = driver.next(15000);
        assertEquals("BatchSubmitActivity", batch.getClass().getSimpleName());
        driver.idle(300);

        // Camera permission is granted first, so the scan icon opens the scan screen.
        shadowOf(driver.app).grantPermissions(Manifest.permission.CAMERA);
        batch.findViewById(R.id.common_iv_scan_one).performClick();
        Activity scan = driver.next(5000);
        assertEquals("BatchSubmitScanActivity", scan.getClass().getSimpleName());
        // Three scans: the pre-deliver waybill is added, the one already in the batch is refused
        // as a repeat, and the unknown number is not found.
        List<ScanResultbeanNew> rows = AppDriver.spot(scan, "8234567890", "7234567890", "9234567890");
        // resultType 1 marks the scan that added a waybill.
        assertEquals(1, rows.get(0).getResultType());
        assertEquals("该运单已添加,请勿重复扫描", rows.get(1).getScanResult());
        assertEquals("找不到该运单,请点击列表，重新获取运单数据", rows.get(2).getScanResult());
        // The scan screen is closed and its result handed back to the batch screen through
        // AppDriver.back.
        scan.onBackPressed();
        AppDriver.back(batch, scan);
        driver.idle(300);
        String shown = AppDriver.texts(batch);
        assertTrue(shown, shown.contains("8234567890"));

        batch.findViewById(R.id.tv_batch_submit).performClick();
        confirm();
        // Both waybills are retained with the reason PDC_CUSTORMER_DRIVER_LATE, which this test
        // never chose.
        await(() -> ShadowToast.getLatestToast() != null && "提交成功2件.".equals(toastText()));
        for (String no : new String[] {"7234567890", "8234567890"}) {
            List<JsonObject> kept = driver.server.store().where("signs", "waybillNo", no);
            assertEquals(no, 1, kept.size());
            assertEquals("RETENTION", kept.get(0).get("optionType").getAsString());
            assertEquals("PDC_CUSTORMER_DRIVER_LATE", kept.get(0).get("retentionReason").getAsString());
        }
    }

    // ---- helpers ----

    /** The innermost view showing that text. */
    static View findText(View v, String label) {
        // Children are searched before the view itself, so the deepest match wins; the text only
        // has to contain the label.
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = findText(((ViewGroup) v).getChildAt(i), label);
                if (f != null) {
                    return f;
                }
            }
        }
        // Null when neither the view nor any descendant is a text view containing the label.
        return v instanceof TextView && ((TextView) v).getText().toString().contains(label) ? v : null;
    }

    /** Clicks a list row (an AdapterView's item) or the view itself. */
    static void clickItem(View v) {
        View child = v;
        // Walks up from the view and keeps child as the direct child of the current parent, which
        // is what getPositionForView needs once the AdapterView is reached.
        for (android.view.ViewParent p = v.getParent(); p instanceof View; child = (View) p, p = p.getParent()) {
            if (p instanceof android.widget.AdapterView) {
                android.widget.AdapterView<?> av = (android.widget.AdapterView<?>) p;
                int pos = av.getPositionForView(child);
                // The item id is taken from the adapter at that position, as a real tap would pass
                // it.
                av.performItemClick(child, pos, av.getItemIdAtPosition(pos));
                return;
            }
        }
        // performClick returns false when the view has no listener; the nearest view with a
        // listener, the view itself or an ancestor, is clicked instead.
        if (!v.performClick()) {
            for (View x = v; x != null; x = x.getParent() instanceof View ? (View) x.getParent() : null) {
                if (x.hasOnClickListeners()) {
                    x.performClick();
                    return;
                }
            }
        }
    }

    /** The home header's 派送中 counter: the delivery list on its delivering tab, the courier's tasks loaded. */
    Activity openList(String shown) throws Exception {
        // Logs in and lands on the home screen.
        Activity home = driver.home(USER, "123456");
        home.findViewById(R.id.ll_delivering).performClick();
        Activity list = driver.next(15000);
        assertEquals("SignExpWaybillActivity", list.getClass().getSimpleName());
        // Waits for the menu click record pma0025 to reach the storage endpoint before looking for
        // the row.
        await(() -> reported("pma0025"));
        long end = System.currentTimeMillis() + 15000;
        // The same 15-second deadline as await, but it idles the app through the driver in 50 ms
        // steps and fails with the list's texts.
        while (find(list.getWindow().getDecorView(), shown) == null) {
            assertTrue(AppDriver.texts(list), System.currentTimeMillis() < end);
            driver.idle(50);
        }
        return list;
    }

    /** The delivery list showing that waybill, every row checked, 代理存放 → the agent storage screen. */
    private Activity openAgentStorage(String shown) throws Exception {
        // On the delivering tab, sign_waybill_tv_submit_two is the 代理存放 action.
        Activity list = openList(shown);
        list.findViewById(R.id.sign_checked_all).performClick();
        list.findViewById(R.id.sign_waybill_tv_submit_two).performClick();
        Activity storage = driver.next(15000);
        assertEquals("TemporaryStorageActivity", storage.getClass().getSimpleName());
        driver.idle(500);
        return storage;
    }

    static String toastText() {
        // A toast with a custom view shows its text in text_toast; a plain toast's text comes from
        // the shadow instead. A toast must already have been shown.
        View v = ShadowToast.getLatestToast().getView();
        TextView t = v == null ? null : v.findViewById(R.id.text_toast);
        return t != null ? t.getText().toString() : ShadowToast.getTextOfLatestToast();
    }

    static String texts(View v) {
        StringBuilder sb = new StringBuilder();
        collect(v, sb);
        return sb.toString();
    }

    private static void collect(View v, StringBuilder sb) {
        if (v instanceof TextView) {
            // Texts are appended in tree order, each followed by a newline; every TextView
            // subclass counts, buttons and edit fields included.
            sb.append(((TextView) v).getText()).append('\n');
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), sb);
            }
        }
    }

    static final String TASKS = "/pimp-pma-app/pmaDeliveryTaskDetails/pmaDeliveryTaskRequest";

    /** Home → the send tab's 派送签收 tile [pma0025] → the sign screen. */
    Activity openSign() throws Exception {
        return openSign(driver);
    }

    static Activity openSign(AppDriver driver) throws Exception {
        Activity home = driver.home(USER, "123456");
        home.findViewById(R.id.ll_send).performClick();
        // Runs the main looper so the tab switch fills rv_sign before its adapter is read.
        ShadowLooper.idleMainLooper();
        RecyclerView rv = home.findViewById(R.id.rv_sign);
        ItemListAdapter<?> adapter = (ItemListAdapter<?>) rv.getAdapter();
        int pos = 0;
        // The 派送签收 tile is found by its tag signfor, not by its place in the grid.
        while (!"signfor".equals(((MainMenuBean) adapter.getItem(pos)).getTag())) {
            pos++;
        }
        // Laid out so that a view holder exists at that position; findViewHolderForAdapterPosition
        // returns null for an item that has not been laid out.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        rv.layout(0, 0, 1080, rv.getMeasuredHeight());
        rv.findViewHolderForAdapterPosition(pos).itemView.performClick();
        Activity sign = driver.next(5000);
        assertEquals("SignActivity", sign.getClass().getSimpleName());
        // The tile click's record with code pma0025 shows that the sign screen was opened through
        // that menu.
        await(() -> reported(driver, "pma0025"));
        return sign;
    }

    private boolean reported(String code) {
        return reported(driver, code);
    }

    /** Whether the storage endpoint got the user's click record of this menu code. */
    static boolean reported(AppDriver driver, String code) {
        // Matches records in the store's "storage" list by their level3Code; records without that
        // field are skipped.
        return driver.server.store().list("storage").stream().anyMatch(o -> o.has("level3Code")
                && code.equals(o.get("level3Code").getAsString()));
    }

    static void await(BooleanSupplier condition) throws InterruptedException {
        // Polls for up to 15 seconds of wall time, running the main looper and sleeping 20 ms each
        // round so background work can post its results; fails with "timed out".
        long end = System.currentTimeMillis() + 15000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
    }

    JsonObject task(String no, String status, String receiver, String phone, String address) {
        // Only the first waybill seeded in a test is remembered.
        if (firstTask == null) {
            firstTask = no;
        }
        JsonObject t = new JsonObject();
        t.addProperty("waybillNO", no);
        t.addProperty("deliverStatus", status);
        t.addProperty("receiver", receiver);
        t.addProperty("receiverPhone", phone);
        t.addProperty("receiveAddress", address);
        t.addProperty("createNO", USER);
        // deliverNO is PS followed by the waybill, for example PS1234567890; createNO is always
        // USER.
        t.addProperty("deliverNO", "PS" + no);
        // Returns what the store's add gives back; tests that change a task after seeding it
        // change this object.
        return driver.server.store().add("deliveryTasks", t);
    }

    /** Types on the app's keyboard field and taps its OK key. */
    static void type(Activity a, int id, String text) {
        KeyboardEditText et = a.findViewById(id);
        // Cleared first, so earlier text does not end up in front of the new number.
        et.setText("");
        for (char c : text.toCharArray()) {
            // Each character is sent as its own key code.
            et.onKey(c, null);
        }
        et.onKey(-13, null);
    }

    /** Taps OK on the confirmation popup on top. */
    void confirm() throws Exception {
        // Idles 200 ms so that the popup opened by the preceding click is showing.
        driver.idle(200);
        PopupWindow p = shadowOf(driver.app).getLatestPopupWindow();
        // On failure the message shows the latest toast, if there is one, and the texts of the top
        // screen.
        assertNotNull("no confirmation; toast: " + (ShadowToast.getLatestToast() == null ? null : toastText())
                + "\n" + AppDriver.texts(driver.top()), p);
        p.getContentView().findViewById(R.id.llt_confirm_ok).performClick();
    }

    static void tapMenu(Activity home, String label) {
        // Fails, naming the label, when no list item shows that text.
        View v = find(home.getWindow().getDecorView(), label);
        assertNotNull("no menu " + label, v);
        v.performClick();
    }

    /** The item view of a RecyclerView whose text is label. */
    static View find(View v, String label) {
        // Only direct children of a RecyclerView count as items, so a match returns the whole row,
        // not the text view inside it.
        if (v instanceof RecyclerView) {
            RecyclerView rv = (RecyclerView) v;
            for (int i = 0; i < rv.getChildCount(); i++) {
                View item = rv.getChildAt(i);
                if (hasText(item, label)) {
                    return item;
                }
            }
        }
        // Any other group is searched depth-first, and the first item found wins.
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                View f = find(g.getChildAt(i), label);
                if (f != null) {
                    return f;
                }
            }
        }
        return null;
    }

    static boolean hasText(View v, String label) {
        // The text must equal the label exactly, unlike findText, which accepts any text
        // containing it.
        if (v instanceof TextView && label.contentEquals(((TextView) v).getText())) {
            return true;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                if (hasText(((ViewGroup) v).getChildAt(i), label)) {
                    return true;
                }
            }
        }
        return false;
    }
}

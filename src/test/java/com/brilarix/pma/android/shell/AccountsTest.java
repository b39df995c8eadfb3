package com.brilarix.pma.android.shell;

import static com.brilarix.pma.android.AppDriver.toast;
import static com.brilarix.pma.android.shell.HomeTest.await;
import static com.brilarix.pma.android.shell.HomeTest.holder;
import static com.brilarix.pma.android.shell.HomeTest.reported;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.brilarix.pma.android.AppDriver;
import com.brilarix.pma.android.R;
import com.brilarix.pma.android.ui.Mime.IDTransaction.IDTransactionActivity;
import com.brilarix.pma.android.ui.Mime.IDTransaction.Inapplication.IDInApplicationActivity;
import com.brilarix.pma.android.ui.Mime.IDTransaction.accountchange.IDAccountChangeActivity;
import com.brilarix.pma.android.ui.Mime.IDTransaction.search.DeptSearchActivity;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Map;

import standin.StandInServer;

/**
 * Account management from the personal centre: the onboarding application (department of the user's partner
 * points, SMS code, ID number check), the phone change, and the department search the form uses when opened
 * from the login side.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountsTest {

    private AppDriver driver;

    @Before
    public void setUp() throws Exception {
        driver = new AppDriver(StandInServer.user("100001", "张三", "D001", "测试营业部", "123456"));
        // Of the two partner points only W0101 belongs to the user's department D001, so the form
        // must show its name and not W0901's.
        driver.server.store().add("partnerPoints", Map.of("code", "W0101", "name", "测试点部一", "type", "POINT", "deptCode", "D001"));
        driver.server.store().add("partnerPoints", Map.of("code", "W0901", "name", "别部点部", "type", "POINT", "deptCode", "D009"));
        // Two of the three department names contain the search term used later, so the search must
        // return exactly 2.
        driver.server.store().add("departments", Map.of("code", "W0201", "name", "城东营业部", "type", "DEPT"));
        driver.server.store().add("departments", Map.of("code", "W0202", "name", "城西营业部", "type", "DEPT"));
        driver.server.store().add("departments", Map.of("code", "W0300", "name", "郊区分拨", "type", "DEPT"));
    }

    @After
    public void tearDown() {
        driver.stop();
    }

    @Test
    public void applyChangePhoneAndSearchADepartment() throws Exception {
        Activity home = driver.home("100001", "123456");
        home.findViewById(R.id.tv_persional).performClick();
        Activity me = driver.next(5000);
        me.findViewById(R.id.ll_me_id).performClick();
        Activity ids = driver.next(5000);
        assertTrue("opened " + ids, ids instanceof IDTransactionActivity);
        await(() -> reported(driver, "pma0052"));

        // onboarding: the department is the user's partner point; an ID number of a wrong form is refused
        ids.findViewById(R.id.ll_id_InApplication).performClick();
        Activity apply = driver.next(5000);
        assertTrue("opened " + apply, apply instanceof IDInApplicationActivity);
        // The department name loads asynchronously from the partner points, so the form is filled
        // only after it appears.
        await(() -> text(apply, R.id.tv_deptName).equals("测试点部一"));
        set(apply, R.id.et_userName, "李小四");
        set(apply, R.id.et_tel, "13800138000");
        apply.findViewById(R.id.tv_send_code).performClick();
        String code = awaitCode("13800138000", "ADD");
        set(apply, R.id.et_code, code);
        set(apply, R.id.et_id, "12345");
        apply.findViewById(R.id.tv_confirm).performClick();
        // "12345" is refused locally by the format check, with no record sent; the size check of 1
        // later confirms this.
        assertEquals("身份证号格式不正确!", toast());
        set(apply, R.id.et_id, "110101199003074512");
        // The last toast is cleared so the await below can only match a toast shown after this
        // click.
        ShadowToast.reset();
        apply.findViewById(R.id.tv_confirm).performClick();
        await(() -> "添加成功!".equals(toast()));
        List<JsonObject> sent = driver.server.store().list("partnerEmployees");
        assertEquals(1, sent.size());
        assertEquals("W0101", sent.get(0).get("deptCode").getAsString());
        assertEquals("李小四", sent.get(0).get("empName").getAsString());
        // A successful add clears the ID number field.
        assertEquals("", text(apply, R.id.et_id));
        apply.finish();

        // phone change: a wrong code is refused with the stand-in's message, the right one changes the phone
        ids.findViewById(R.id.ll_id_AccountChange).performClick();
        Activity change = driver.next(5000);
        assertTrue("opened " + change, change instanceof IDAccountChangeActivity);
        set(change, R.id.et_tel, "13900139000");
        change.findViewById(R.id.tv_send_code).performClick();
        String code2 = awaitCode("13900139000", "UPDATE");
        set(change, R.id.et_code, code2.equals("000000") ? "111111" : "000000");
        ShadowToast.reset();
        change.findViewById(R.id.tv_confirm).performClick();
        await(() -> "验证码错误".equals(toast()));
        set(change, R.id.et_code, code2);
        ShadowToast.reset();
        change.findViewById(R.id.tv_confirm).performClick();
        await(() -> "修改成功!".equals(toast()));
        JsonObject phone = driver.server.store().find("employeePhones", "empCode", "100001");
        assertEquals("13900139000", phone.get("telephone").getAsString());
        change.finish();

        // the form from the login side: the department is searched by name and picked
        Activity fromLogin = driver.start(new Intent(driver.app, IDInApplicationActivity.class).putExtra("isFromLogin", true));
        fromLogin.findViewById(R.id.ll_dept_select).performClick();
        Activity search = driver.next(5000);
        assertTrue("opened " + search, search instanceof DeptSearchActivity);
        set(search, R.id.et_search, "营业部");
        ((TextView) search.findViewById(R.id.et_search)).onEditorAction(EditorInfo.IME_NULL);
        RecyclerView rv = search.findViewById(R.id.rv_search);
        await(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() == 2);
        // Row 1 is the second match. The final check shows it is 城西营业部, with 城东营业部 at row 0.
        holder(rv, 1).itemView.performClick();
        assertTrue(search.isFinishing());
        // The picked result is delivered by hand, as the framework would on the search screen's
        // finish.
        shadowOf(fromLogin).receiveResult(search.getIntent(), shadowOf(search).getResultCode(), shadowOf(search).getResultIntent());
        assertEquals("城西营业部", text(fromLogin, R.id.tv_deptName));
    }

    private String awaitCode(String telephone, String operType) throws InterruptedException {
        // Waits for a code of this operation type, so a code from an earlier send to the same
        // phone is not taken by mistake.
        await(() -> driver.server.store().where("verificationCodes", "telephone", telephone).stream()
                .anyMatch(c -> operType.equals(c.get("operType").getAsString())));
        List<JsonObject> codes = driver.server.store().where("verificationCodes", "telephone", telephone);
        // Returns the most recent code stored for the phone, the last one in list order.
        return codes.get(codes.size() - 1).get("code").getAsString();
    }


    private static void set(Activity a, int id, String text) {
        ((TextView) a.findViewById(id)).setText(text);
    }

    /**
     * Reads a field as a String; an empty field gives "".
     */
    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }
}

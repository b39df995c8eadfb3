package com.brilarix.pma.android.line;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.widget.EditText;

import com.brilarix.pma.android.AppDriver;
import com.brilarix.pma.android.R;
import com.brilarix.pma.android.ui.Mime.departOrArrive.DADetailsActivity;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.LinkedHashMap;
import java.util.Map;

import standin.StandInServer;

/**
 * Vehicle tasks and seals (DADetailsActivity by DepartOrArriveKey): bind and unbind a seal, depart, cancel the
 * departure, arrive, arrive at an outfield (its fence); then the checks the screen and the stand-in make.
 */
@RunWith(RobolectricTestRunner.class)
public class DepartArriveTest {

    private AppDriver driver;
    private Activity home;

    @Before
    public void setUp() throws Exception {
        driver = new AppDriver(StandInServer.user("100001", "张三", "D001", "测试营业部", "123456"));
        home = driver.home("100001", "123456");
        ShadowToast.reset();
    }

    @After
    public void tearDown() {
        driver.stop();
        System.clearProperty("baidu.location.latitude");
        System.clearProperty("baidu.location.longitude");
    }

    @Test
    public void bindThenUnbindASeal() throws Exception {
        Activity bind = open("DABINDING");
        sealForm(bind, "粤B12345", "1234567");
        assertEquals("封签成功", LineScreens.toast());
        JsonObject seal = driver.server.store().find("seals", "sealNo", "1234567");
        assertEquals("粤B12345", seal.get("vehicleNo").getAsString());
        assertEquals("BIND", seal.get("status").getAsString());
        assertEquals("", ((EditText) bind.findViewById(R.id.et_da_sealNumber)).getText().toString());
        bind.finish();

        Activity unbind = open("UNBLOCK");
        sealForm(unbind, "粤B12345", "1234567");
        assertEquals("解封签成功", LineScreens.toast());
        assertEquals("UNBIND", seal.get("status").getAsString());
    }

    @Test
    public void departCancelAndArrive() throws Exception {
        task("TT1", "粤B10001", "D001", "D002", "WAIT");
        task("TT2", "粤B10002", "D009", "D001", "DEPARTED");

        Activity depart = open("DADEPARTOR");
        assertTrue(AppDriver.texts(depart), AppDriver.texts(depart).contains("粤B10001"));
        submit(depart);
        // the emptied list's warning may follow at once
        LineScreens.toasted(driver, "提交成功.");
        assertEquals("DEPARTED", status("TT1"));
        depart.finish();

        Activity cancel = open("CANCELTHEDEPARTURE");
        assertTrue(AppDriver.texts(cancel), AppDriver.texts(cancel).contains("粤B10001"));
        submit(cancel);
        LineScreens.toasted(driver, "提交成功.");
        assertEquals("WAIT", status("TT1"));
        cancel.finish();

        Activity arrive = open("THEDEPARTMENTARRIVED");
        assertTrue(AppDriver.texts(arrive), AppDriver.texts(arrive).contains("粤B10002"));
        submit(arrive);
        LineScreens.toasted(driver, "提交成功.");
        assertEquals("ARRIVED", status("TT2"));
    }

    @Test
    public void outfieldArrivalOnlyWithinTheDepartmentFence() throws Exception {
        task("TT3", "粤B10003", "D001", "D002", "DEPARTED");
        Map<String, Object> dept = new LinkedHashMap<>();
        dept.put("code", "D002");
        dept.put("latitude", 31.2304);
        dept.put("longitude", 121.4737);
        driver.server.store().add("departments", dept);
        shadowOf(driver.app).grantPermissions(Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        Activity arrive = open("OUTFIELDPOINTARRIVES");
        assertTrue(AppDriver.texts(arrive), AppDriver.texts(arrive).contains("粤B10003"));

        // about 3.3 km north of the destination department: refused by the fence
        System.setProperty("baidu.location.latitude", "31.2604");
        System.setProperty("baidu.location.longitude", "121.4737");
        submit(arrive);
        assertEquals("非到达外场电子围栏范围，不允许点到达，有疑问联系合伙人时效支持组", LineScreens.toast());
        assertEquals("DEPARTED", status("TT3"));

        // about 0.5 km from it: the arrival is confirmed
        System.setProperty("baidu.location.latitude", "31.2350");
        submit(arrive);
        LineScreens.toasted(driver, "提交成功.");
        assertEquals("ARRIVED", status("TT3"));
    }

    @Test
    public void sealChecksAndRefusals() throws Exception {
        Activity bind = open("DABINDING");
        // an empty plate number, a seal number of the wrong length: the screen's messages, nothing sent
        ((EditText) bind.findViewById(R.id.et_da_sealNumber)).setText("1234567");
        bind.findViewById(R.id.ll_da_submit).performClick();
        assertEquals("车牌号不能为空", LineScreens.toast());
        ((EditText) bind.findViewById(R.id.et_da_platenumber)).setText("粤B12345");
        ((EditText) bind.findViewById(R.id.et_da_sealNumber)).setText("123456");
        bind.findViewById(R.id.ll_da_submit).performClick();
        assertEquals("封签号只能是7-9位", LineScreens.toast());
        assertTrue(driver.server.calls("/wtc-seal-service/v1/sealRestful/bindSealForPda").isEmpty());

        // a seal already bound to another vehicle: the stand-in's refusal
        sealForm(bind, "粤B12345", "7654321");
        assertEquals("封签成功", LineScreens.toast());
        sealForm(bind, "粤B99999", "7654321");
        assertEquals("封签号7654321已绑定车辆粤B12345", LineScreens.toast());
        bind.finish();

        // unbinding a seal from a vehicle it is not on
        Activity unbind = open("UNBLOCK");
        sealForm(unbind, "粤B99999", "7654321");
        assertEquals("封签号7654321未绑定车辆粤B99999", LineScreens.toast());
        assertEquals("BIND", driver.server.store().find("seals", "sealNo", "7654321").get("status").getAsString());
    }

    @Test
    public void emptyTaskListsAndNoSelection() throws Exception {
        Activity depart = open("DADEPARTOR");
        assertEquals("当前无可出发任务.", LineScreens.toast());
        depart.findViewById(R.id.ll_da_submit).performClick();
        assertEquals("请先选择需要提交的任务.", LineScreens.toast());
    }

    private Activity open(String tag) throws Exception {
        Activity a = LineScreens.tapMenu(driver, home, tag);
        assertTrue("opened " + a, a instanceof DADetailsActivity);
        driver.idle(300);
        return a;
    }

    private void sealForm(Activity a, String plate, String seal) throws Exception {
        ((EditText) a.findViewById(R.id.et_da_platenumber)).setText(plate);
        ((EditText) a.findViewById(R.id.et_da_sealNumber)).setText(seal);
        a.findViewById(R.id.ll_da_submit).performClick();
        LineScreens.confirm(driver);
    }

    private void submit(Activity a) throws Exception {
        a.findViewById(R.id.ll_da_submit).performClick();
        LineScreens.confirm(driver);
    }

    private void task(String id, String vehicle, String from, String to, String status) {
        Map<String, Object> t = new LinkedHashMap<>();
        t.put("truckTaskId", id);
        t.put("vehicleNo", vehicle);
        t.put("origOrgCode", from);
        t.put("origOrgName", from + "站");
        t.put("destOrgCode", to);
        t.put("destOrgName", to + "站");
        t.put("status", status);
        driver.server.store().add("transportTasks", t);
    }

    private String status(String id) {
        return driver.server.store().find("transportTasks", "truckTaskId", id).get("status").getAsString();
    }
}

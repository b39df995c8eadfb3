/*
 * Follows a running big-customer task through its waybill screen with a paired scale: a task row
 * is written straight through BigCustomerDao, StandInPrinter bonds a device named XK3190 that
 * sends one weight frame, and DeviceSettings points the app at it. The test checks that the weight
 * shown, the waybill upload and the stored row carry that weight, and that submitting moves the
 * task's local status from 1 to 2. runningTask and openTask are static so the same setup can be
 * reused.
 */
package com.brilarix.pma.android.bigcustomer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.widget.CheckBox;
import android.widget.EditText;

import com.brilarix.pma.android.AppDriver;
import com.brilarix.pma.android.R;
import com.brilarix.pma.android.entitys.response.BigCustomerEntity;
import com.brilarix.pma.android.greendao.dao.BigCustomerDao;
import com.brilarix.pma.android.printing.PrintScreens;
import com.brilarix.pma.android.printing.StandInPrinter;
import com.brilarix.pma.android.ui.Mime.bigCustomer.details.BigCustomerWaybillActivity;
import com.brilarix.pma.android.utils.DeviceSettings;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.nio.charset.StandardCharsets;

import standin.StandInServer;

/**
 * A big-customer task's waybills: 大客户面单 → the running task in the list → its waybill screen; tick 电子秤: the
 * weight the stand-in scale sends is the one shown; volume typed, waybill number typed → checked and uploaded with
 * that weight, listed; 提交 → confirm: the task is submitted and no longer running.
 */
@RunWith(RobolectricTestRunner.class)
public class BigCustomerScaleTest {

    /**
     * Waybill number typed into the search field; the order check request must carry it unchanged.
     */
    static final String NUMBER = "8012345678";
    private AppDriver driver;
    /**
     * The device bonded in setUp; tearDown turns it off before the driver stops.
     */
    private StandInPrinter scale;

    @Before
    public void setUp() throws Exception {
        driver = new AppDriver(StandInServer.user("100001", "张三", "D001", "测试营业部", "123456"));
        // the scan sounds play on the device's speaker
        ShadowMediaPlayer.setMediaInfoProvider(dataSource -> new ShadowMediaPlayer.MediaInfo());
        // The frame is ASCII ending in CR LF; its weight field reads 12.50 kg, which the screen
        // must show as 12.5.
        scale = StandInPrinter.bond(driver.app, "XK3190",
                "ST,GS,+0012.50kg\r\n".getBytes(StandardCharsets.US_ASCII));
    }

    @After
    public void tearDown() {
        scale.off();
        driver.stop();
    }

    /** A running task of this user, as BigCustomerCreateActivity stores one. */
    static BigCustomerEntity runningTask(AppDriver driver, String code) {
        BigCustomerEntity task = new BigCustomerEntity();
        task.setTaskCode(code);
        task.setPackageCode("");
        task.setBigCustomerTypes("1");
        task.setBigCustomerStatus("1");
        task.setCreateOrgCode("D001");
        task.setCreateOrgName("测试营业部");
        task.setTaskType("G");
        task.setIstoLeadCount(0L);
        task.setCreateTime(System.currentTimeMillis());
        task.setCustomerCode("");
        task.setIsHeavy("N");
        task.setIsCargo("N");
        task.setDpRailway("N");
        task.setIfSmallBenefits("N");
        // saveCustomer must succeed, so the list screen has a row at position 0 for openTask to
        // tap.
        assertTrue(new BigCustomerDao(driver.app).saveCustomer(task, "100001"));
        return task;
    }

    /** Home → 大客户面单 → the task's row → its waybill screen. */
    static Activity openTask(AppDriver driver) throws Exception {
        Activity home = driver.home("100001", "123456");
        PrintScreens.tapTag(home, "BIGCUSTOMER");
        Activity list = driver.next(5000);
        // Taps the first row of the task list; each test seeds a single task, so it is the one
        // just saved.
        AppDriver.tapRow((RecyclerView) BigCustomerCreateTest.tasks(list).getView()
                .findViewById(R.id.BigCustomer_recycler), 0);
        Activity screen = driver.next(5000);
        assertTrue("opened " + screen, screen instanceof BigCustomerWaybillActivity);
        return screen;
    }

    @Test
    public void weighedWaybillUploadedAndTaskSubmitted() throws Exception {
        runningTask(driver, "BT0001");
        // Saved with type 2 under the bonded device's name and address, so ticking the booth box
        // below connects to that device.
        DeviceSettings.saveDevice(driver.app, 2, "XK3190", StandInPrinter.MAC);
        Activity screen = openTask(driver);
        assertTrue(AppDriver.texts(screen).contains("BT0001"));

        CheckBox booth = screen.findViewById(R.id.cb_bigCustomer_booth);
        booth.performClick();
        EditText weight = screen.findViewById(R.id.et_bigCustomer_weight);
        // The weight arrives over the device connection asynchronously, so the field is polled
        // until non-empty before it is parsed.
        PrintScreens.await("weight", 15000, () -> weight.getText().length() > 0);
        assertEquals(12.5f, Float.parseFloat(weight.getText().toString()), 0.001f);

        ((EditText) screen.findViewById(R.id.et_bigCustomer_volume)).setText("0.05");
        EditText number = screen.findViewById(R.id.common_et_search_one);
        number.setText(NUMBER);
        // onEditorAction submits the number as the keyboard's action would; the poll waits for the
        // count text showing one waybill.
        number.onEditorAction(0);
        PrintScreens.await("listed", 15000, () -> AppDriver.texts(screen).contains("单数: 1"));
        assertEquals(NUMBER, driver.server.calls("/oms-orderquery-itf/v1/oms/order/queryAbnormalOrder").get(0).req.get("waybillNumber"));
        assertEquals(1, driver.server.store().list("bigCustomerWaybills").size());
        assertEquals("BT0001", driver.server.store().list("bigCustomerWaybills").get(0).get("taskCode").getAsString());
        assertEquals(12.5, driver.server.store().list("bigCustomerWaybills").get(0).get("weight").getAsDouble(), 0.001);

        // Submit raises the same confirm popup the create test accepts; the success toast signals
        // the submit answer has arrived.
        screen.findViewById(R.id.llt_BigCustomer_submit).performClick();
        BigCustomerCreateTest.confirm();
        PrintScreens.await("submitted", 15000, () -> PrintScreens.toasts().contains("任务提交成功"));
        assertEquals("BT0001", driver.server.store().list("bigCustomerTasks").get(0).get("taskCode").getAsString());
        assertEquals("1", driver.server.store().list("bigCustomerTasks").get(0).get("piece").getAsString());
        // The local status moves from 1, set in runningTask, to 2 once submitted; piece 1 above
        // matches the single uploaded waybill.
        assertEquals("2", new BigCustomerDao(driver.app).findCustomer("100001", "BT0001").getBigCustomerStatus());
        // leaving the screen stops the scale
        driver.screens.get(driver.screens.size() - 1).pause().stop().destroy();
        // Gives the destroyed screen 1.5 s of idle time before tearDown turns the device off and
        // stops the server.
        driver.idle(1500);
    }
}

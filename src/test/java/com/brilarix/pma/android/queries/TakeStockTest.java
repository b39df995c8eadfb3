package com.brilarix.pma.android.queries;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;

import com.brilarix.pma.android.AppDriver;
import com.brilarix.pma.android.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.StandInServer;

/** Take stock (menu clearaway): the gate. */
@RunWith(RobolectricTestRunner.class)
public class TakeStockTest {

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

    /** A department that may not bill gets the app's message and no screen. */
    @Test
    public void theDepartmentMayNotBill() throws Exception {
        // The flag is set before logging in, so the value is in place when the home screen loads
        // and when the menu entry is tapped.
        driver.server.config("allowClickBill", "false");
        Activity home = driver.home("100001", "123456");
        Q.tapMenu(home, "clearaway");
        assertEquals(home.getString(R.string.notdadepartor), AppDriver.toast());
        // The short wait shows that nothing follows the toast; a screen opened at all would fail
        // the test.
        assertNull(driver.next(500));
    }
}

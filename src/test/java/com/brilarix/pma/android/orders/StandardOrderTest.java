package com.brilarix.pma.android.orders;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.brilarix.pma.android.AppDriver;
import com.brilarix.pma.android.R;
import com.brilarix.pma.android.app.MenuConfig;
import com.brilarix.pma.android.entitys.HomeMenu;
import com.brilarix.pma.android.greendao.dao.HomeMenuRepository;
import com.brilarix.pma.android.ui.Mime.createOrder.standardOrder.StandardOrderActivity;
import com.brilarix.pma.android.utils.UserManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import standin.StandInServer;

/**
 * The standard order from the home menu: refused while the login's integrated switch is on; otherwise it opens
 * with its three tabs, and its own checks run before any fee is asked.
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
    public void refusedWhileIntegratedOtherwiseOpens() throws Exception {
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
    }
}

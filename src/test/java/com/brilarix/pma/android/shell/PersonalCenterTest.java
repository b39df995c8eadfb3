/*
 * Walks the personal centre row by row in one session: it pairs a printer and then a scale from
 * Bluetooth bonded devices, flips the bell switch, opens the terms screens, runs the update check
 * and logs out. Each step taps a row, reads the resulting popup, toast or activity, and waits for
 * the row's click record through HomeTest.reported. Steps are spaced with pace because the centre
 * ignores a second tap within two seconds; removing a pace call makes the next tap do nothing.
 */
package com.brilarix.pma.android.shell;

import static com.brilarix.pma.android.shell.HomeTest.await;
import static com.brilarix.pma.android.shell.HomeTest.reported;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothClass;
import android.bluetooth.BluetoothDevice;
import android.widget.CompoundButton;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.brilarix.pma.android.AppDriver;
import com.brilarix.pma.android.R;
import com.brilarix.pma.android.ui.Mime.LoginPage.LoginActivity;
import com.brilarix.pma.android.ui.Mime.homeNew.persion.PersonalCenterActivity;
import com.brilarix.pma.android.ui.Mime.privacy.TermsActivity;
import com.brilarix.pma.android.ui.dpserviceterms.DpServiceTermsActivity;
import com.brilarix.pma.android.utils.PrefsHelper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowBluetoothDevice;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.Collections;

import standin.StandInServer;

/**
 * The personal centre opened from home: the printer paired from the Bluetooth bonded devices, a switch, the
 * terms, the update check against the stand-in's version info, and logout; each row reported.
 */
@RunWith(RobolectricTestRunner.class)
public class PersonalCenterTest {

    private AppDriver driver;

    @Before
    public void setUp() throws Exception {
        driver = new AppDriver(StandInServer.user("100001", "张三", "D001", "测试营业部", "123456"));
        // Grants the Bluetooth connect and scan permissions up front, so the app's permission
        // checks pass without a prompt.
        shadowOf(driver.app).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN);
    }

    @After
    public void tearDown() {
        driver.stop();
    }

    @Test
    public void printerSwitchTermsUpdateAndLogout() throws Exception {
        // one printer paired with this handheld
        BluetoothDevice printer = ShadowBluetoothDevice.newInstance("00:11:22:33:44:55");
        // The centre shows the device's name, while DeviceSettings stores its address, as the
        // scale check further down shows.
        shadowOf(printer).setName("QR-386A");
        // BluetoothClass has no public constructor, so ReflectionHelpers builds one from the raw
        // int.
        shadowOf(printer).setBluetoothClass(ReflectionHelpers.callConstructor(BluetoothClass.class,
                ReflectionHelpers.ClassParameter.from(int.class, 0x0680)));
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        shadowOf(adapter).setEnabled(true);
        // Only the printer is bonded at this point, so the list below has exactly one entry.
        shadowOf(adapter).setBondedDevices(Collections.singleton(printer));

        Activity home = driver.home("100001", "123456");
        home.findViewById(R.id.tv_persional).performClick();
        Activity me = driver.next(5000);
        assertTrue("opened " + me, me instanceof PersonalCenterActivity);
        // Lets the centre finish loading before its rows are tapped.
        driver.idle(300);

        // printer: the bonded device listed and picked
        me.findViewById(R.id.rlt_me_printer).performClick();
        // The device list appears in a PopupWindow, which is fetched as the latest one shown.
        PopupWindow list = shadowOf(driver.app).getLatestPopupWindow();
        ListView lv = list.getContentView().findViewById(R.id.lv_me_printer);
        assertEquals(1, lv.getAdapter().getCount());
        // performItemClick with a newly built row view at position 0 runs the list's item listener
        // as a tap would; picking a device closes the popup.
        lv.performItemClick(lv.getAdapter().getView(0, null, lv), 0, 0);
        assertFalse(list.isShowing());
        assertEquals("QR-386A", ((TextView) me.findViewById(R.id.text_me_printer_name)).getText().toString());
        await(() -> reported(driver, "pma0046"));

        // scale: a Bluetooth scale paired later, listed and picked; kept apart from the printer
        BluetoothDevice scale = ShadowBluetoothDevice.newInstance("00:11:22:33:44:66");
        shadowOf(scale).setName("XK3190-A12");
        shadowOf(scale).setBluetoothClass(ReflectionHelpers.callConstructor(BluetoothClass.class,
                ReflectionHelpers.ClassParameter.from(int.class, 0x1F00)));
        // The bonded set is replaced rather than extended, so the scale list holds only the scale,
        // while the printer remains as the earlier pick.
        shadowOf(adapter).setBondedDevices(Collections.singleton(scale));
        pace();
        me.findViewById(R.id.rlt_me_scale).performClick();
        list = shadowOf(driver.app).getLatestPopupWindow();
        // The scale popup uses the same lv_me_printer list id.
        lv = list.getContentView().findViewById(R.id.lv_me_printer);
        assertEquals(1, lv.getAdapter().getCount());
        lv.performItemClick(lv.getAdapter().getView(0, null, lv), 0, 0);
        assertFalse(list.isShowing());
        assertEquals("XK3190-A12", ((TextView) me.findViewById(R.id.text_me_scale_name)).getText().toString());
        // getDeviceName for slot 2 returns the stored scale address, not the displayed name.
        assertEquals("00:11:22:33:44:66", com.brilarix.pma.android.utils.DeviceSettings.getDeviceName(me, 2));
        // The printer label is unchanged, so picking a scale did not overwrite it.
        assertEquals("QR-386A", ((TextView) me.findViewById(R.id.text_me_printer_name)).getText().toString());

        // the bell switch: kept in the preferences, reported
        CompoundButton bell = me.findViewById(R.id.sw_me_bell);
        // The test reads the current state instead of assuming one, so it holds whatever the
        // preference's default is.
        boolean was = bell.isChecked();
        bell.performClick();
        // The stored value is read with the old state as its default, so a toggle that was never
        // saved would return was and fail the assertion.
        assertEquals(!was, PrefsHelper.getBoolean3(me, PrefsHelper.bellMenuKey, was));
        await(() -> reported(driver, "pma0042"));

        // terms → the service terms
        pace();
        me.findViewById(R.id.llt_terms).performClick();
        Activity terms = driver.next(5000);
        assertTrue("opened " + terms, terms instanceof TermsActivity);
        terms.findViewById(R.id.rl_dp_service).performClick();
        Activity service = driver.next(5000);
        assertTrue("opened " + service, service instanceof DpServiceTermsActivity);
        // The second terms row is on TermsActivity, which is still reachable through its views
        // while the service screen sits above it.
        terms.findViewById(R.id.rl_terls).performClick();
        Activity privacy = driver.next(5000);
        assertTrue("opened " + privacy, privacy instanceof com.brilarix.pma.android.ui.Mime.privacy.PrivacyActivity);

        // update: the stand-in's newest version is this one, so the app says it is up to date
        pace();
        ShadowToast.reset();
        me.findViewById(R.id.rlt_me_update).performClick();
        // Read without await, so the toast must already exist when performClick returns.
        assertEquals("已经是最新版本", ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.text_toast)).getText().toString());
        // The version endpoint must have been called at least once.
        assertFalse(driver.server.calls("/pimp-pma-app/versionInfo/getVersion").isEmpty());
        await(() -> reported(driver, "pma0050"));

        // logout: confirmed, the stand-in drops the token, the login screen opens
        pace();
        me.findViewById(R.id.llt_me_logout).performClick();
        // Logout asks for confirmation in a popup; llt_confirm_ok confirms it.
        shadowOf(driver.app).getLatestPopupWindow().getContentView().findViewById(R.id.llt_confirm_ok).performClick();
        // Logout gets a longer 10-second wait for the login screen.
        Activity login = driver.next(10000);
        assertTrue("opened " + login, login instanceof LoginActivity);
        // The first loginExit record must carry the user's code; get(0) throws if logout posted
        // nothing.
        assertEquals("100001", driver.server.store().list("loginExit").get(0).get("userCode").getAsString());
        await(() -> reported(driver, "pma0053"));
    }

    /** The personal centre ignores a second row tap within two seconds of the last. */
    private void pace() throws InterruptedException {
        // 2100 ms is just over the two-second window; the driver idles throughout the wait.
        driver.idle(2100);
    }
}

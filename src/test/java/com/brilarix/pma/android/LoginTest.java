/*
 * Exercises sign-in end to end through the real screens: each test gets a fresh AppDriver and
 * StandInServer with one user, launches the app and follows the activities it opens with
 * driver.next. Input goes through setText and view clicks, and the server's recorded calls are
 * counted to prove what was or was not sent. One test points the app's version check at a local
 * failing server through the pma.standin.port property and restores it afterwards. tearDown clears
 * the location properties one test sets, so later launches get no location fix.
 */
package com.brilarix.pma.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.EditText;
import android.widget.PopupWindow;

import com.brilarix.pma.android.ui.Mime.LoginPage.LoginActivity;
import com.brilarix.pma.android.ui.Mime.homeNew.MainActivityNew;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.net.InetSocketAddress;
import java.util.concurrent.atomic.AtomicInteger;

import com.sun.net.httpserver.HttpServer;

import standin.Req;
import standin.StandInServer;

/**
 * The login job as a new user runs it: launcher → login screen, type user code, password and captcha, tap log
 * in → home with the user's name and department; back on home logs out. Then its error paths.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    /**
     * Path of the sign-in request; counting recorded calls to it before and after a tap shows
     * whether the app sent one.
     */
    private static final String SIGN_IN = "/pimp-pma-app/pmaLogin/signIn";
    private AppDriver driver;

    @Before
    public void setUp() throws Exception {
        driver = new AppDriver(StandInServer.user("100001", "张三", "D001", "测试营业部", "123456"));
    }

    @After
    public void tearDown() {
        // Cleared on every test, including those that never set them, so no location fix leaks
        // into the next test's launch.
        System.clearProperty("baidu.location.latitude");
        System.clearProperty("baidu.location.longitude");
        driver.stop();
    }

    @Test
    public void signInLandsOnHomeAndBackLogsOut() throws Exception {
        Activity login = toLogin();
        // lastCaptcha is the code the server issued for the login screen's session, so typing it
        // lets the captcha check pass.
        type(login, "100001", "123456", driver.server.lastCaptcha());
        login.findViewById(R.id.btn_login).performClick();

        Activity home = driver.next(15000);
        assertTrue("opened " + home, home instanceof MainActivityNew);
        driver.idle(300);
        String shown = AppDriver.texts(home);
        assertTrue(shown, shown.contains("张三"));
        assertTrue(shown, shown.contains("测试营业部"));

        home.onBackPressed();
        // Back on home raises a confirm popup rather than leaving; its OK button is what sends the
        // logout request counted below.
        PopupWindow confirm = shadowOf(driver.app).getLatestPopupWindow();
        confirm.getContentView().findViewById(R.id.llt_confirm_ok).performClick();
        Activity back = driver.next(15000);
        assertTrue("opened " + back, back instanceof LoginActivity);
        assertEquals(1, driver.server.calls("/pimp-pma-app/pmaLogin/loginExit").size());
    }

    @Test
    public void errorPaths() throws Exception {
        Activity login = toLogin();

        // an unknown user code: the server's message (an earlier test's request, failing once its server has
        // stopped, may still toast: only this answer's toast counts)
        ShadowToast.reset();
        type(login, "999999", "123456", driver.server.lastCaptcha());
        login.findViewById(R.id.btn_login).performClick();
        EnvelopeRulesTest.await(() -> "工号999999不存在或密码错误".equals(AppDriver.toast()));
        // No new screen within 500 ms shows the refused sign-in kept the user on the login screen.
        assertNull(driver.next(500));

        // an empty field: the app's own message, nothing sent
        ShadowToast.reset();
        driver.idle(2100); // the screen takes one tap per 2 s of the wall clock (System.currentTimeMillis)
        // Taken after the pause, so only a request sent by the tap below would raise the count.
        int sent = driver.server.calls(SIGN_IN).size();
        type(login, "100001", "", driver.server.lastCaptcha());
        login.findViewById(R.id.btn_login).performClick();
        EnvelopeRulesTest.await(() -> ShadowToast.getLatestToast() != null);
        assertEquals("工号.密码或者验证码不能为空", EnvelopeRulesTest.toastText());
        assertEquals(sent, driver.server.calls(SIGN_IN).size());
    }

    @Test
    public void savedUserSignsInAgainFromTheSplash() throws Exception {
        // home signs the user in once through the screens, leaving the saved user and token that
        // the next launch reuses; sent counts that first sign-in so only the later one is checked.
        driver.home("100001", "123456");
        int sent = driver.server.calls(SIGN_IN).size();

        // the app started again: the splash waits for a location fix, then signs the saved user in with the
        // saved token, no login screen
        System.setProperty("baidu.location.latitude", "31.2304");
        System.setProperty("baidu.location.longitude", "121.4737");
        // The new launch must pass only through non-login screens until home; stopping without a
        // next screen fails with the screen it stopped at.
        Activity screen = driver.launch();
        while (!(screen instanceof MainActivityNew)) {
            assertFalse("opened the login screen", screen instanceof LoginActivity);
            Activity next = driver.next(15000);
            assertNotNull("stopped at " + screen, next);
            screen = next;
        }
        driver.idle(300);
        assertTrue(AppDriver.texts(screen).contains("张三"));
        // Exactly one more sign-in, the one the splash sent for the saved user, found at index
        // sent.
        assertEquals(sent + 1, driver.server.calls(SIGN_IN).size());
        Req again = driver.server.calls(SIGN_IN).get(sent).req;
        assertEquals("100001", again.get("userCode"));
        assertTrue(again.get("token").startsWith("T"));
        assertTrue(again.get("sessionId") == null || again.get("sessionId").isEmpty());
        // The location is sent longitude first: the properties 31.2304 and 121.4737 come back as
        // "121.4737,31.2304".
        assertEquals("121.4737,31.2304", again.get("gpsLocal"));
    }

    /** The update server answers the launcher's version check with an error: the app says so and opens the login screen. */
    @Test
    public void updateCheckErrorStillOpensTheLogin() throws Exception {
        // Port 0 lets the system choose a free port; the handler counts requests and answers each
        // with status 500 and no body.
        HttpServer failing = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        AtomicInteger asked = new AtomicInteger();
        failing.createContext("/", ex -> {
            asked.incrementAndGet();
            ex.sendResponseHeaders(500, -1);
            ex.close();
        });
        failing.start();
        // the app's own URL connections (the version check) reach the failing server until it has answered once
        System.setProperty("pma.standin.port", String.valueOf(failing.getAddress().getPort()));
        Activity screen;
        try {
            screen = driver.launch();
            long end = System.currentTimeMillis() + 15000;
            while (asked.get() == 0 && System.currentTimeMillis() < end) {
                Thread.sleep(20);
            }
            // Exactly one request must have reached the failing server: the launcher's version
            // check.
            assertEquals(1, asked.get());
        } finally {
            // Restored in finally, so later requests and later tests go to the driver's server
            // again even when the assertion above fails.
            System.setProperty("pma.standin.port", String.valueOf(driver.server.port()));
            failing.stop(0);
        }
        // Screens are followed only after the port is restored, so requests the later screens make
        // go to the driver's server.
        while (!(screen instanceof LoginActivity)) {
            Activity next = driver.next(15000);
            assertNotNull("stopped at " + screen, next);
            screen = next;
        }
        // Read once the login screen is open; the update failure's toast is expected to still be
        // the latest one.
        assertEquals("检查更新失败", EnvelopeRulesTest.toastText());
    }

    /** Launches the app and follows its screens to the login screen, with its captcha loaded. */
    private Activity toLogin() throws Exception {
        Activity screen = driver.launch();
        while (!(screen instanceof LoginActivity)) {
            Activity next = driver.next(15000);
            assertNotNull("stopped at " + screen, next);
            screen = next;
        }
        // The captcha request is awaited so lastCaptcha holds this screen's code before anything
        // is typed.
        EnvelopeRulesTest.await(() -> !driver.server.calls("/pimp-pma-app/pmaLogin/securityCode").isEmpty());
        driver.idle(300);
        return screen;
    }

    /**
     * Fills the three fields with setText; an empty string leaves a field empty, which errorPaths
     * uses to reach the app's own check.
     */
    private static void type(Activity login, String userCode, String password, String captcha) {
        ((EditText) login.findViewById(R.id.et_userName)).setText(userCode);
        ((EditText) login.findViewById(R.id.et_pasw)).setText(password);
        ((EditText) login.findViewById(R.id.et_code)).setText(captcha);
    }
}

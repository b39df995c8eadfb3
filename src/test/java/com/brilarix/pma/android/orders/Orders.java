/*
 * Static helpers for the order tests. They reset the app's login and database singletons, sign in
 * through the app's LoginPresenter with a proxy view that captures its callbacks, shift the
 * default time zone, find and tap views by their exact text, confirm popups and poll for
 * conditions. Every wait goes through await, which runs the main looper between checks, so work
 * the app posts there gets done while a test waits.
 */
package com.brilarix.pma.android.orders;

import static com.brilarix.pma.android.AppDriver.toast;
import static org.junit.Assert.assertTrue;

import com.brilarix.pma.android.AppDriver;
import com.brilarix.pma.android.entitys.RequestParamete.BodyLogin;
import com.brilarix.pma.android.entitys.response.LoginVo;
import com.brilarix.pma.android.greendao.dao.DaoManager;
import com.brilarix.pma.android.ui.Mime.LoginPage.LoginContract;
import com.brilarix.pma.android.ui.Mime.LoginPage.LoginPresenter;
import com.brilarix.pma.android.utils.UserManager;

import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

import java.lang.reflect.Proxy;
import java.util.TimeZone;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

/** What the order tests share: a user signed in through the app's own login presenter, the device clock. */
final class Orders {

    private Orders() {
    }

    /** A new install: the app's database and login singletons start afresh. */
    static void newInstall() {
        // The cached login and daoMaster are dropped, with the open databases closed first, so
        // their next use builds them anew.
        ReflectionHelpers.setStaticField(UserManager.class, "loginVo", null);
        DaoManager.getInstance().closeAll();
        ReflectionHelpers.setStaticField(DaoManager.class, "daoMaster", null);
    }

    /** Signs in through the login presenter and keeps the LoginVo as the login screen does. */
    static LoginVo signIn(AppDriver driver, String userCode) throws Exception {
        newInstall();
        AtomicReference<Object> session = new AtomicReference<>();
        AtomicReference<Object> vo = new AtomicReference<>();
        // A dynamic proxy implements the view: it keeps the session id from onSessionIdReceived
        // and the LoginVo from onLoginSuccess, ignores every other call, and answers false for
        // boolean methods so that their unboxing does not fail.
        LoginContract.LoginView view = (LoginContract.LoginView) Proxy.newProxyInstance(
                LoginContract.LoginView.class.getClassLoader(), new Class<?>[]{LoginContract.LoginView.class},
                (p, m, a) -> {
                    if ("onSessionIdReceived".equals(m.getName())) {
                        session.set(a[0]);
                    } else if ("onLoginSuccess".equals(m.getName())) {
                        vo.set(a[0]);
                    }
                    return m.getReturnType() == boolean.class ? Boolean.FALSE : null;
                });
        LoginPresenter presenter = new LoginPresenter(view);
        presenter.refreshCaptcha();
        await(() -> session.get() != null);
        BodyLogin body = new BodyLogin();
        body.setUserCode(userCode);
        body.setLoginPwd("encrypted");
        body.setSessionId((String) session.get());
        body.setSecurityCode(driver.server.captcha((String) session.get()));
        presenter.login(body);
        await(() -> vo.get() != null);
        UserManager.saveLoginVo((LoginVo) vo.get());
        return (LoginVo) vo.get();
    }

    /** Puts the device in a time zone where it is now about {@code hour} o'clock; returns the old zone. */
    static TimeZone clockAt(int hour) {
        TimeZone old = TimeZone.getDefault();
        long utcHour = (System.currentTimeMillis() / 3600000L) % 24;
        // Example: for hour 9 at 20 UTC, off is -11. For hour 23 at 02 UTC, off is 21, which is
        // over 14 and becomes -3. Minutes are untouched, hence "about".
        int off = (int) (hour - utcHour);
        if (off > 14) {
            off -= 24;
        } else if (off < -12) {
            off += 24;
        }
        // Etc zone signs are inverted: Etc/GMT-N is N hours ahead of UTC, so off -11 becomes
        // Etc/GMT+11, which is UTC-11.
        TimeZone.setDefault(TimeZone.getTimeZone(off == 0 ? "Etc/GMT" : off > 0 ? "Etc/GMT-" + off : "Etc/GMT+" + -off));
        return old;
    }

    /** Taps the home menu tile showing this label (home and receive tabs both hold tiles). */
    static void tapMenu(android.app.Activity home, String label) {
        android.view.View tile = find(home.getWindow().getDecorView(), label);
        if (tile == null) {
            // a grid the screen has not laid out yet (tiles below the fold): lay it out at screen size
            layOut(home.getWindow().getDecorView());
            tile = find(home.getWindow().getDecorView(), label);
        }
        assertTrue("no menu tile " + label + " in\n" + com.brilarix.pma.android.AppDriver.texts(home), tile != null);
        // The label sits inside the tile, so the loop climbs to the nearest ancestor that has both
        // an Integer tag and a click listener, and taps that.
        while (!(tile.getTag() instanceof Integer) || !tile.hasOnClickListeners()) {
            tile = (android.view.View) tile.getParent();
        }
        tile.performClick();
    }

    /** Taps the view showing this text (its nearest ancestor that takes taps). */
    static void tapText(android.app.Activity screen, String text) {
        android.view.View v = find(screen.getWindow().getDecorView(), text);
        assertTrue("nothing shows " + text, v != null);
        while (!v.hasOnClickListeners()) {
            v = (android.view.View) v.getParent();
        }
        v.performClick();
    }

    private static void layOut(android.view.View v) {
        // Only RecyclerViews are measured and laid out, at exactly 1080 x 1920, which makes them
        // create and bind the rows they show; other groups are searched for RecyclerViews inside
        // them.
        if (v instanceof android.support.v7.widget.RecyclerView) {
            v.measure(android.view.View.MeasureSpec.makeMeasureSpec(1080, android.view.View.MeasureSpec.EXACTLY),
                    android.view.View.MeasureSpec.makeMeasureSpec(1920, android.view.View.MeasureSpec.EXACTLY));
            v.layout(0, 0, 1080, 1920);
        } else if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                layOut(((android.view.ViewGroup) v).getChildAt(i));
            }
        }
    }

    private static android.view.View find(android.view.View v, String text) {
        // Matches the full text exactly, so a substring or extra spaces do not match; children are
        // searched depth first, and the first hit wins.
        if (v instanceof android.widget.TextView && text.equals(((android.widget.TextView) v).getText().toString())) {
            return v;
        }
        if (v instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                android.view.View f = find(g.getChildAt(i), text);
                if (f != null) {
                    return f;
                }
            }
        }
        return null;
    }


    /** Taps OK on the confirm popup on top. */
    static void confirm(android.app.Application app) {
        // Takes the most recent popup window Robolectric saw, so it must be called after the
        // confirm popup opens and before any other does.
        org.robolectric.Shadows.shadowOf(app).getLatestPopupWindow().getContentView()
                .findViewById(com.brilarix.pma.android.R.id.llt_confirm_ok).performClick();
    }

    /** Polls (running the main looper) until the condition holds; 30 s allow for a loaded machine. */
    static void await(BooleanSupplier condition) throws InterruptedException {
        // The deadline is checked before each idle, so a condition that never holds fails with
        // "timed out" after 30 s; the 20 ms sleep lets other threads progress between looper runs.
        long end = System.currentTimeMillis() + 30000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
    }
}

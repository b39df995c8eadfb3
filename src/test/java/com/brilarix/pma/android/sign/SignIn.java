package com.brilarix.pma.android.sign;

import static org.junit.Assert.assertTrue;

import com.brilarix.pma.android.AppDriver;
import com.brilarix.pma.android.entitys.RequestParamete.BodyLogin;
import com.brilarix.pma.android.entitys.response.LoginVo;
import com.brilarix.pma.android.ui.Mime.LoginPage.LoginContract;
import com.brilarix.pma.android.ui.Mime.LoginPage.LoginPresenter;
import com.brilarix.pma.android.utils.UserManager;

import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Proxy;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

/** Signs in through the app's own login presenter and keeps the LoginVo as the login screen does. */
final class SignIn {

    private SignIn() {
    }

    static LoginVo as(AppDriver driver, String userCode) throws Exception {
        AtomicReference<Object> session = new AtomicReference<>();
        AtomicReference<Object> vo = new AtomicReference<>();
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

    static void await(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 15000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
    }
}

/*
 * Declares both sides of the login screen. LoginView receives login results, captcha image bodies
 * and session ids. LoginPresenter takes the login request, captcha fetches and the saving of user,
 * employee, menu and config data after success. LoginActivity implements the view and drives the
 * presenter.
 */
package com.brilarix.pma.android.ui.Mime.LoginPage;

import android.content.Context;

import com.brilarix.pma.android.base.BaseView;
import com.brilarix.pma.android.base.Releasable;
import com.brilarix.pma.android.entitys.RequestParamete.BodyLogin;
import com.brilarix.pma.android.entitys.response.LoginVo;

import okhttp3.ResponseBody;

/**
 * 登录契约.
 */

public interface LoginContract {

    interface LoginView extends BaseView {
        void onLoginSuccess(LoginVo loginVo);

        void onLoginFailed(String message);

        void onCaptchaLoaded(ResponseBody body);

        void onSessionIdReceived(String sessionId);
    }

    interface LoginPresenter extends Releasable {

        void login(BodyLogin bodyLogin);

        void saveUserInfo(LoginVo loginVo);

        void saveLoginVo(LoginVo loginVo, String code, String label);

        /**
         * LoginActivity passes the session id from onSessionIdReceived and the current time in
         * millis as text.
         */
        void fetchCaptcha(String sessionId, String timestamp);

        void saveEmployeeInfo(String employeeid, String employeeName, String employeeDeptid,
                String employeeDeptname, Context context);

        void refreshCaptcha();

        void saveConfig(String key, String value);
    }

}

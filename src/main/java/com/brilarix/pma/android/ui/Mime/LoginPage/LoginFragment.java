/*
 * Login screen fragment that inflates frg_login through the base fragment and acts as the view for
 * the login presenter. It looks up the login button, makes itself the button's click listener, and
 * receives presenter callbacks for captcha, session id, login success and failure. Clicking the
 * login button currently does nothing, and a successful login only shows a toast.
 */
package com.brilarix.pma.android.ui.Mime.LoginPage;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.brilarix.pma.android.R;
import com.brilarix.pma.android.base.BaseFragment;
import com.brilarix.pma.android.entitys.response.LoginVo;

import okhttp3.ResponseBody;

/**
 * 登陆fragment
 */
public class LoginFragment extends BaseFragment<LoginContract.LoginPresenter> implements LoginContract.LoginView {

    /**
     * Set in initView and used by initData, so initView must have run before initData.
     */
    private Button loginButton;
    public static LoginFragment newInstance() {
        LoginFragment fragment = new LoginFragment();
        return fragment;
    }

    @Override
    public int getLayoutId() {
        // The base fragment inflates this layout, so the view ids used below must exist in
        // frg_login.
        return R.layout.frg_login;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void initView() {
        loginButton = rootView.findViewById(R.id.denglu);
    }

    @Override
    public void initData() {
        // The fragment itself handles the click, and onClick routes it by view id.
        loginButton.setOnClickListener(this);
    }

    @Override
    public void onCaptchaLoaded(ResponseBody captcha) {
        //验证码使用
    }

    @Override
    public void hideLoading() {
        // Delegates to the base fragment's hideLoading3 variant of the loading dialog.
        hideLoading3();
    }

    @Override
    public void onLoginFailed(String errorMsg) {

    }

    @Override
    public void onSessionIdReceived(String sessionId) {
        //验证码使用
    }

    @Override
    public void onClick(View view) {
        // The login button's id is matched here, but its case only breaks, so no login request is
        // started from this fragment.
        switch (view.getId()) {
            case R.id.denglu:
                break;
        }
    }

    @Override
    public void onLoginSuccess(LoginVo loginVo) {
        // Reached after the presenter has stored any non-empty token from the login reply.
        showToast("LoginFragment-----loginSuccess");
    }
}

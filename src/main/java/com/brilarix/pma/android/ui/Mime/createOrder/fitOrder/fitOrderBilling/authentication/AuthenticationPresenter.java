/*
 * Implements the presenter contract by sending requests through the base presenter's callback,
 * converting each response with Gson and reporting back to the view. Each of the three requests
 * adds its subscription to subscriptions. searchByPhone and checkIdCard show loading first;
 * checkLimitIdCard does not. Two static helpers turn characters above 0xFF into escaped hex form.
 */
package com.brilarix.pma.android.ui.Mime.createOrder.fitOrder.fitOrderBilling.authentication;

import com.brilarix.pma.android.api.DefaultResultCallback;
import com.brilarix.pma.android.api.EndpointUrls;
import com.brilarix.pma.android.base.BasePresenter;
import com.brilarix.pma.android.entitys.APIException;
import com.brilarix.pma.android.entitys.CheckIdCardEntity;
import com.brilarix.pma.android.entitys.IDCardResultEntity;
import com.brilarix.pma.android.entitys.RequestParamete.fitOrder.BodyBeanAuSearchPhone;
import com.brilarix.pma.android.entitys.response.LoginVo;
import com.brilarix.pma.android.entitys.response.ReponseBaseBean;
import com.brilarix.pma.android.entitys.response.base.ECSPdaResponseTwo;
import com.brilarix.pma.android.entitys.response.fitOrder.AuSearchPhoneBean;
import com.brilarix.pma.android.utils.DeviceInfoUtils;
import com.brilarix.pma.android.utils.PmaTextUtils;
import com.brilarix.pma.android.utils.RequestUtils;
import com.brilarix.pma.android.utils.ToastUtils;
import com.brilarix.pma.android.utils.UserManager;
import com.brilarix.pma.android.utils.crypto2.TokenCrypto;
import com.google.gson.Gson;

import rx.Subscription;

/**
 * AuthenticationPresenter
 */
public class AuthenticationPresenter extends BasePresenter<AuthenticationContract.View2> implements AuthenticationContract.Presenter {

    public AuthenticationPresenter(AuthenticationContract.View2 view) {
        super(view);
    }

    @Override
    public void searchByPhone(LoginVo loginVo, android.content.Context context, String mobileNo) {
        view.showLoading();//显示 loading 提示
        /**
         * 封装获取实名认证请求信息Bean
         */
        BodyBeanAuSearchPhone bodyBeanAuSearchPhone = new BodyBeanAuSearchPhone();
        // The mobile number is token-encrypted before sending. The sign field is a
        // token made from the employee code.
        bodyBeanAuSearchPhone.setMobile(TokenCrypto.encryptToken(mobileNo));
        bodyBeanAuSearchPhone.setIp(DeviceInfoUtils.getIpAddress2(context));
        // Both the user code and the sign token are derived from the employee code of the login
        // passed in.
        bodyBeanAuSearchPhone.setUserCode(loginVo.getUserEntity().getEmpCode());
        bodyBeanAuSearchPhone.setSign(TokenCrypto.createToken(loginVo.getUserEntity().getEmpCode()));
        Subscription subscription = callback.callObject(
                EndpointUrls.userCardUrl(),
                RequestUtils.buildRnaBase(bodyBeanAuSearchPhone)
        ).subscribe(createObserver(new DefaultResultCallback<Object>() {
            @Override
            public void onError(APIException e) {
                super.onError(e);
                view.resetCardInfo();
            }

            @Override
            public void onSuccess(Object data) {
                // Round-trips the untyped result through JSON to get a typed response; only status
                // "200" is treated as a real reply.
                ECSPdaResponseTwo base = gson.fromJson(gson.toJson(data), ECSPdaResponseTwo.class);
                if ("200".equals(base.getStatus())) {
                    AuSearchPhoneBean AuSearchPhoneBean = gson.fromJson(gson.toJson(base.getData()), AuSearchPhoneBean.class);
                    // A reply with no card number counts as no record. The server's errMsg is
                    // shown when present, otherwise a default toast, and the view resets to the
                    // default type.
                    if (null == AuSearchPhoneBean || PmaTextUtils.isEmpty(AuSearchPhoneBean.getUserCardId())) {
                        if (AuSearchPhoneBean != null && !PmaTextUtils.isEmpty(AuSearchPhoneBean.getErrMsg())) {
                            ToastUtils.showErrorMessage(AuSearchPhoneBean.getErrMsg());
                        } else {
                            ToastUtils.showErrorMessage("暂无本手机号码相关实名认证信息");
                        }

                        view.resetCardInfo();

                    } else {
                        view.showPhoneAuthInfo(AuSearchPhoneBean);
                    }
                } else {
                    // A non-200 status only shows the message and keeps the form as it is; the
                    // error path resets it instead.
                    ToastUtils.showErrorMessage(base.getMsg());
                }
            }
        }));
        subscriptions.add(subscription);
    }

    /** 将非单字节字符转为十六进制转义形式 */
    public static String escapeUnicode(String text)
    {
        StringBuffer accum = new StringBuffer();
        for(int i = 0; i < text.length(); i++) {
            char tmp = text.charAt(i);
            if (!isWideChar(tmp)) {
                accum.append(tmp);
            } else {
                accum.append("\\\\u" + Integer.toHexString(tmp));
            }
        }
        return accum.toString();
    }

    public static boolean isWideChar(char ch) {
        // Masking with 0xff keeps the low byte, which equals the char only for values 0 to 255;
        // for example 0xE9 is not wide and 0x4E2D is.
        return !((ch & 0xff) == ch);
    }

    @Override
    public void checkIdCard(LoginVo loginVo, CheckIdCardEntity checkIdCardEntity) {
        view.showLoading();//显示 loading 提示
        // The entity's JSON becomes the payload inside a wrapper built from the current login.
        String signStr = new Gson().toJson(checkIdCardEntity);
        String url = EndpointUrls.partnerSelfLimitUrl();
        String mapJsonStr = RequestUtils.buildMobileJsonByAuthDept(UserManager.getLoginVo(), "PDAM_ACCT", signStr);
        Subscription subscription = callback.callReponseBase(url, mapJsonStr).subscribe(createObserver(new DefaultResultCallback<ReponseBaseBean<Object>>() {
            @Override
            public void onError(APIException e) {
                super.onError(e);
            }

            @Override
            public void onSuccess(ReponseBaseBean<Object> data) {
                // Converts the inner value of the first retValue entry. A null result or an empty
                // isLimitIdCard is reported as "N", so the view always receives a non-null string.
                IDCardResultEntity idCardResultEntity = gson.fromJson(gson.toJson(data.getRetValue().get(0).getRetValue()), IDCardResultEntity.class);
                if (idCardResultEntity != null) {
                    if (PmaTextUtils.isNotEmpty(idCardResultEntity.getIsLimitIdCard())) {
                        view.onIdCardCheckResult(idCardResultEntity.getIsLimitIdCard());
                    } else {
                        view.onIdCardCheckResult("N");
                    }
                } else {
                    view.onIdCardCheckResult("N");
                }

                }
        }));
        subscriptions.add(subscription);
    }

    @Override
    public void checkLimitIdCard(String userCardId) {
        // Sends the given string as it is. isSuccess "Y" tells the view the upload succeeded;
        // otherwise the server's errMsg is toasted and the screen stays open.
        Subscription subscription = callback.callAuSearchByPath(userCardId).subscribe(createObserver(new DefaultResultCallback<ReponseBaseBean<AuSearchPhoneBean>>() {
            @Override
            public void onSuccess(ReponseBaseBean<AuSearchPhoneBean> data) {
                if ("Y".equals(data.getRetValue().get(0).getRetValue().getIsSuccess())) {
                    view.onUploadSuccess();
                } else {
                    ToastUtils.showErrorMessage(data.getRetValue().get(0).getRetValue().getErrMsg());
                }
            }
        }));
        subscriptions.add(subscription);
    }
}

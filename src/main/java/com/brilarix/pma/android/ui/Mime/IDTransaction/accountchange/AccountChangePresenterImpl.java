/*
 * Implements the account change presenter: it asks the server to send a verification code to a new
 * phone number, then submits the changed account. Both calls wrap their data with RequestUtils
 * using the logged-in user's LoginVo, subscribe through createObserver, and keep the Subscription
 * in the inherited subscriptions list. Outcomes are reported through the AccountChangeView.
 */
package com.brilarix.pma.android.ui.Mime.IDTransaction.accountchange;

import com.brilarix.pma.android.api.PdaApiService;
import com.brilarix.pma.android.api.DefaultResultCallback;
import com.brilarix.pma.android.api.EndpointUrls;
import com.brilarix.pma.android.base.BasePresenter;
import com.brilarix.pma.android.entitys.APIException;
import com.brilarix.pma.android.entitys.RequestParamete.IDApplicationRequest;
import com.brilarix.pma.android.entitys.RequestParamete.ReqDataBeanToUrl;
import com.brilarix.pma.android.entitys.response.base.PdaResponse;
import com.brilarix.pma.android.utils.RequestUtils;
import com.brilarix.pma.android.utils.ToastUtils;
import com.brilarix.pma.android.utils.UserManager;

import rx.Subscription;

public class AccountChangePresenterImpl extends BasePresenter<AccountChangeContract.AccountChangeView> implements
    AccountChangeContract.AccountChangePresenter{
    private PdaApiService apiClient = callback;


    public AccountChangePresenterImpl(AccountChangeContract.AccountChangeView view) {
        super(view);
    }

    @Override
    public void sendVerificationCode(String tel) {
        IDApplicationRequest request = new IDApplicationRequest();
        request.setTelephone(tel);
        // Built from the logged-in user's LoginVo with operation type UPDATE, where the ID
        // application screen uses ADD for the same endpoint.
        ReqDataBeanToUrl urlRequest = RequestUtils
            .buildUrlRequest(UserManager.getLoginVo(), "UPDATE", request, null);

        Subscription subscription = apiClient.callPdaResponseA(EndpointUrls.verificationCodeUrl(), urlRequest)
            .subscribe(createObserver(new DefaultResultCallback<PdaResponse>() {
                @Override
                public void onSuccess(PdaResponse response) {
                    // On a failed reply or an error the send-code button is reset on the view,
                    // which stops its countdown and lets the user request again.
                    if (response.isSuccess()) {
                        ToastUtils.showErrorMessage("验证码发送成功，请注意查收!");
                    } else {
                        ToastUtils.showErrorMessage(response.getMessage());
                        view.resetSendCodeButton();
                    }
                }

                @Override
                public void onError(APIException e) {
                    super.onError(e);
                    view.resetSendCodeButton();
                }
            }));

        subscriptions.add(subscription);
    }

    @Override
    public void changeAccount(IDApplicationRequest request) {
        view.showLoading();
        // The dept code is always overwritten with the logged-in user's before sending, so any
        // value the caller set is replaced, and this needs getUserEntity() to return a user.
        request.setDeptCode(UserManager.getUserEntity().getDeptCode());
        ReqDataBeanToUrl urlRequest = RequestUtils
                .buildUrlRequest(UserManager.getLoginVo(), "", request, null);

        Subscription subscription = apiClient.callPdaResponseA(EndpointUrls.updatePartnerEmployeeUrl(), urlRequest)
                .subscribe(createObserver(new DefaultResultCallback<PdaResponse>() {
                    @Override
                    public void onSuccess(PdaResponse response) {
                        // Only a successful reply reaches showChangeResult, which closes the
                        // screen. A failed one just shows its message and leaves the form open for
                        // another try.
                        if(response.isSuccess()){
                            view.showChangeResult(true,response.getMessage());
                        }else{
                            ToastUtils.showErrorMessage(response.getMessage());
                        }
                    }

                    @Override
                    public void onError(APIException e) {
                        super.onError(e);
                    }
                }));

        subscriptions.add(subscription);
    }
}

/*
 * Drives the ID application screen through three server calls: loading departments for the
 * logged-in user, sending an SMS verification code, and submitting the application. Each call
 * builds a ReqDataBeanToUrl, subscribes to the PdaApiService call through createObserver, and adds
 * the Subscription to the inherited subscriptions list. Results go back to the View2 view. The
 * verification and submit calls also build a request when no one is logged in, by putting the PDA
 * info bean together by hand.
 */
package com.brilarix.pma.android.ui.Mime.IDTransaction.Inapplication;

import com.brilarix.pma.android.api.PdaApiService;
import com.brilarix.pma.android.api.DefaultResultCallback;
import com.brilarix.pma.android.api.EndpointUrls;
import com.brilarix.pma.android.base.BasePresenter;
import com.brilarix.pma.android.entitys.APIException;
import com.brilarix.pma.android.entitys.RequestParamete.IDApplicationRequest;
import com.brilarix.pma.android.entitys.RequestParamete.PdaInfoUnloadBean;
import com.brilarix.pma.android.entitys.RequestParamete.ReqDataBeanToUrl;
import com.brilarix.pma.android.entitys.response.DepartmentnInfoBean;
import com.brilarix.pma.android.entitys.response.base.PdaResponse;
import com.brilarix.pma.android.utils.RequestUtils;
import com.brilarix.pma.android.utils.ToastUtils;
import com.brilarix.pma.android.utils.UserManager;

import rx.Subscription;

import java.util.List;

public class IDApplicationPresenter extends BasePresenter<InApplicationContract.View2> implements
    InApplicationContract.Presenter {
    /**
     * Holds the API service inherited from BasePresenter as callback, and every request in this
     * class goes through it.
     */
    private PdaApiService apiClient = callback;


  public IDApplicationPresenter(InApplicationContract.View2 view) {
    super(view);
  }


  @Override
  public void loadDepartments() {
    view.showLoading();
    IDApplicationRequest request = new IDApplicationRequest();
    // Departments are queried for the logged-in user's dept code, so this needs
    // UserManager.getUserEntity() to return a user.
    request.setDeptCode(UserManager.getUserEntity().getDeptCode());
    ReqDataBeanToUrl requestBody = RequestUtils
        .buildUrlRequest(UserManager.getLoginVo(), "", request, null);
    // The department list inside the response is passed to the view as is, and errors get only the
    // inherited handling of DefaultResultCallback.
    Subscription subscription = apiClient.callDepartments(EndpointUrls.partnerPointUrl(),
        requestBody).subscribe(
        createObserver(new DefaultResultCallback<PdaResponse<List<DepartmentnInfoBean>>>() {
          @Override
          public void onSuccess(PdaResponse<List<DepartmentnInfoBean>> response) {
            view.showDepartments(response.getPmaResult());
          }

          @Override
          public void onError(APIException e) {
            super.onError(e);
          }
        }));
    subscriptions.add(subscription);
  }

  @Override
  public void sendVerificationCode(String phoneNum) {
    IDApplicationRequest request = new IDApplicationRequest();
    request.setTelephone(phoneNum);

    ReqDataBeanToUrl requestBody;
    // Logged-in users get the standard request wrapper marked with operation type ADD, where the
    // account change screen uses UPDATE for the same endpoint.
    if(UserManager.getLoginVo() != null) {
       requestBody = RequestUtils
          .buildUrlRequest(UserManager.getLoginVo(), "ADD", request, null);
    } else {
      // not logged in: build the PDA info by hand
      requestBody = new ReqDataBeanToUrl();
      PdaInfoUnloadBean infoBean = new PdaInfoUnloadBean();
      // Only the operation type is set on the PDA info in this path.
      infoBean.setOperType("ADD");
      requestBody.setBody(request);
      requestBody.setPdaInfo(infoBean);
    }

    Subscription subscription = apiClient.callPdaResponseA(EndpointUrls.verificationCodeUrl(),
        requestBody).subscribe(createObserver(new DefaultResultCallback<PdaResponse>() {
      @Override
      public void onSuccess(PdaResponse response) {
        // A reply that is not successful counts as a failed send: its message is shown and the
        // view's countdown is reset so the user can ask again, and the same reset runs on a
        // network or API error.
        if (response.isSuccess()) {
          ToastUtils.showErrorMessage("验证码发送成功，请注意查收!");
        } else {
          ToastUtils.showErrorMessage(response.getMessage());
          view.resetCountdown();
        }
      }

      @Override
      public void onError(APIException e) {
          super.onError(e);
          view.resetCountdown();
      }
    }));
    subscriptions.add(subscription);
  }

  @Override
  public void submitApplication(IDApplicationRequest request) {
    view.showLoading();
    // Same two paths as sendVerificationCode, but with an empty operation type for logged-in users
    // and, for anonymous ones, a PDA info bean holding only a blank user code.
    ReqDataBeanToUrl requestBody;
    if (UserManager.getLoginVo() != null) {
      requestBody = RequestUtils
          .buildUrlRequest(UserManager.getLoginVo(), "", request, null);
    } else {
      requestBody = new ReqDataBeanToUrl();
      requestBody.setBody(request);
      PdaInfoUnloadBean infoBean = new PdaInfoUnloadBean();
      infoBean.setUserCode("");
      requestBody.setPdaInfo(infoBean);
    }

    Subscription subscription = apiClient.callPdaResponseA(EndpointUrls.addPartnerEmployeeUrl(),
        requestBody).subscribe(
        createObserver(new DefaultResultCallback<PdaResponse>() {
          @Override
          public void onSuccess(PdaResponse response) {
              view.onSubmitResult(true,response.getMessage());
          }

          @Override
          public void onError(APIException e) {
            super.onError(e);
          }
        }));
    subscriptions.add(subscription);
  }

}

/*
 * Turns the details screen's actions into server requests and sends the replies back to the view.
 * Each method fills a request bean and then takes one of two paths. It either encodes the bean
 * against a per-action URL and posts it to the common post endpoint, or wraps the bean as mobile
 * JSON with a service code and posts it to a dedicated URL. Each Subscription is added to the
 * inherited subscriptions collection. The shared gson instance both serialises request bodies and
 * re-parses loosely typed replies.
 */
package com.brilarix.pma.android.ui.Mime.createOrder.fitOrder.fitOrderDetails;

import com.brilarix.pma.android.api.DefaultResultCallback;
import com.brilarix.pma.android.api.EndpointUrls;
import com.brilarix.pma.android.base.BasePresenter;
import com.brilarix.pma.android.entitys.OrderReturnSelectBean;
import com.brilarix.pma.android.entitys.RequestParamete.EbayCallBackRequest;
import com.brilarix.pma.android.entitys.RequestParamete.ReqDataBeanToUrl;
import com.brilarix.pma.android.entitys.RequestParamete.ScanWaybillOrderRequest;
import com.brilarix.pma.android.entitys.RequestParamete.fitOrder.BodyBeanCheckWayBill;
import com.brilarix.pma.android.entitys.RequestParamete.fitOrder.BodyBeanGetWaybillNum;
import com.brilarix.pma.android.entitys.RequestParamete.fitOrder.BodyBeanOrderRollbackRequestTwo;
import com.brilarix.pma.android.entitys.RequestParamete.fitOrder.BodyBeanSendAccept;
import com.brilarix.pma.android.entitys.response.EbayCallBackResponse;
import com.brilarix.pma.android.entitys.response.LoginVo;
import com.brilarix.pma.android.entitys.response.ReponseBaseBean;
import com.brilarix.pma.android.entitys.response.UsersVo;
import com.brilarix.pma.android.entitys.response.base.PdaResponse;
import com.brilarix.pma.android.entitys.response.base.PdcPdaRes;
import com.brilarix.pma.android.entitys.response.fitOrder.CheckWayBillBean;
import com.brilarix.pma.android.entitys.response.fitOrder.FitOrderListBean;
import com.brilarix.pma.android.entitys.response.fitOrder.GetElectronicWaybillInfoBean;
import com.brilarix.pma.android.utils.PmaTextUtils;
import com.brilarix.pma.android.utils.RequestUtils;
import com.brilarix.pma.android.utils.ToastUtils;

import rx.Subscription;

import java.util.List;

public class FitOrderDetailsPresenter extends BasePresenter<FitOrderDetailsContract.View2>
    implements FitOrderDetailsContract.Presenter {

  //构造函数
  public FitOrderDetailsPresenter(FitOrderDetailsContract.View2 view) {
    super(view);
  }

  //修改接单时间
  @Override
  public void changeAcceptTime(LoginVo user, String orderNumber, final String beginAcceptTime,
      final String endAcceptTime) {
    view.showLoading();
    ScanWaybillOrderRequest reservationTimeRequest = new ScanWaybillOrderRequest();
    reservationTimeRequest.setOrderCode(orderNumber);
    reservationTimeRequest.setBeginAcceptTime(beginAcceptTime);
    reservationTimeRequest.setEndAcceptTime(endAcceptTime);
    ReqDataBeanToUrl reqDataBeanToUrl1 = RequestUtils
        .buildUrlWithParams(reservationTimeRequest, EndpointUrls.reservationTimeUrl());
    // The reply body is typed Object, so onSuccess serialises it back to JSON and parses it as
    // PdcPdaRes before reading the success flag.
    Subscription subscription = callback
        .callPdaResponse(EndpointUrls.commonPostUrl(), reqDataBeanToUrl1)
        .subscribe(createObserver(new DefaultResultCallback<PdaResponse<Object>>() {
          @Override
          public void onSuccess(PdaResponse<Object> pdaResponse) {
            PdcPdaRes pdcPdaRes = gson
                .fromJson(gson.toJson(pdaResponse.getPmaResult()), PdcPdaRes.class);
            // Only a success value of exactly "Y" counts as accepted; a null, empty or other value
            // shows a toast, and the view is not told.
            if (PmaTextUtils.isEmpty(pdcPdaRes.getSuccess()) || !"Y"
                .equals(pdcPdaRes.getSuccess())) {
              ToastUtils.showErrorMessage("时间修改失败,请重新提交.");
            } else {
              // The final times passed in are echoed back, so the view shows what was sent rather
              // than any value from the server.
              view.onAcceptTimeChanged(beginAcceptTime, endAcceptTime);
            }
          }
        }));
    subscriptions.add(subscription);
  }

  //回退订单
  @Override
  public void rollbackOrder(LoginVo user, FitOrderListBean fitOrderListBean,
      OrderReturnSelectBean returnSelect,String reasonCustom) {
    view.showLoading();
    BodyBeanOrderRollbackRequestTwo orderRollbackRequest = new BodyBeanOrderRollbackRequestTwo();
    orderRollbackRequest.setOptType(returnSelect.getValue());
    orderRollbackRequest.setOrderNumber(fitOrderListBean.getOrderNumber());
    orderRollbackRequest.setOptCode(user.getUserEntity().getEmpCode());
    orderRollbackRequest.setOptName(user.getUserEntity().getEmpName());
    // The courier code is set only when the rollback reason is "orderDispatch". It is looked up by
    // matching employee name against returnSelect's name.
    if (returnSelect.getValue().equals("orderDispatch")) {
      List<UsersVo> users;
      //点部登录,需要从合作人员中查找,否则从普通人员中查找
      if (user.getDeptEntity().getDeptName().contains("点部")) {
        users = user.getPartnerUsers();
      } else {
        users = user.getUsers();
      }
      for (UsersVo usersVo : users) {
        if (usersVo.getEmpName().equals(returnSelect.getName())) {
          orderRollbackRequest.setCourierCode(usersVo.getEmpCode());
          // The first matching name wins, so with duplicate names the earlier entry in the list
          // supplies the code.
          break;
        }
      }
    }
    // The reason joins the selected reason name and the custom text with a five-dash separator:
    // name "X" with custom "late" gives "X-----late", while an empty custom text sends just "X".
    if (!PmaTextUtils.isEmpty(reasonCustom)){
      orderRollbackRequest.setReason(returnSelect.getName() + "-----" + reasonCustom);
    }else {
      orderRollbackRequest.setReason(returnSelect.getName());
    }
    ReqDataBeanToUrl reqDataBeanToUrl = RequestUtils.buildUrlWithParams(orderRollbackRequest, EndpointUrls.orderReturnUrl());
    Subscription subscription = callback.callPdaResponse(EndpointUrls.commonPostUrl(), reqDataBeanToUrl).subscribe(
        createObserver(new DefaultResultCallback<PdaResponse<Object>>() {
          @Override
          public void onSuccess(PdaResponse<Object> pdaResponse) {
            PdcPdaRes pdcPdaRes = gson.fromJson(gson.toJson(pdaResponse.getPmaResult()), PdcPdaRes.class);
            if (PmaTextUtils.isEmpty(pdcPdaRes.getSuccess()) || !"Y".equals(pdcPdaRes.getSuccess())) {
              // On failure the server's own message is toasted, unlike changeAcceptTime, which
              // shows a fixed text.
              ToastUtils.showErrorMessage(pdcPdaRes.getMessage());
            } else {
              view.onOrderRolledBack();
            }
          }
        }));
    subscriptions.add(subscription);
  }

  @Override
  public void sendPickupAccept(LoginVo user, String orderNumber) {
    // This is a status update to "PICKUPING" with fixed-form truck and device codes. It shows no
    // loading indicator, and its success result is not inspected.
    BodyBeanSendAccept orderBean = new BodyBeanSendAccept();
    orderBean.setOrderNo(orderNumber);
    // The truck code is the employee code with a fixed single-character prefix.
    orderBean.setTruckCode("德".concat(user.getUserEntity().getEmpCode()));
    orderBean.setOrderStatus("PICKUPING");
    orderBean.setPdaCode("HHR201603070912");
    ReqDataBeanToUrl reqDataBeanToUrl = RequestUtils.buildUrlWithParams(orderBean, EndpointUrls.updateOrderStatusUrl());
    Subscription subscription = callback.callPdaResponse(EndpointUrls.commonPostUrl(), reqDataBeanToUrl).subscribe(
        createObserver(new DefaultResultCallback<PdaResponse<Object>>() {
          @Override
          public void onSuccess(PdaResponse<Object> pdaResponse) {
          }
        }));
    subscriptions.add(subscription);
  }

  //校验运单号
  @Override
  public void checkWayBill(LoginVo user, String orderNumber) {
    view.showLoading();
    BodyBeanCheckWayBill bodyBeanCheckWayBill = new BodyBeanCheckWayBill();
    bodyBeanCheckWayBill.setWaybillNo(orderNumber);
    //生成最终json
    String reqStr = RequestUtils.buildMobileJson(user, "WK_ACCT_24",
            gson.toJson(bodyBeanCheckWayBill));
    Subscription subscription = callback.callCheckWayBill(EndpointUrls.takUrl(),
        reqStr)
        .subscribe(createObserver(new DefaultResultCallback<ReponseBaseBean<CheckWayBillBean>>() {
          @Override
          public void onSuccess(ReponseBaseBean<CheckWayBillBean> checkWayBillReponseBean) {
            // Only the first entry of the outer retValue list is read, and its inner retValue is
            // passed to the view.
            view.showCheckWayBill(checkWayBillReponseBean.getRetValue().get(0).getRetValue());
          }
        }));
    subscriptions.add(subscription);
  }

  @Override
  public void queryElectronicWaybillInfo(LoginVo user) {
    view.showLoading();
    BodyBeanGetWaybillNum bodyBeanGetWaybillNum = new BodyBeanGetWaybillNum();
    bodyBeanGetWaybillNum.setUserCode(user.getUserEntity().getEmpCode());
    //生成最终json
    String reqStr = RequestUtils.buildMobileJson(user, "WK_ACCT_40",
            gson.toJson(bodyBeanGetWaybillNum));
    Subscription subscription = callback.callElectronicWaybill(EndpointUrls.applyFitWaybillUrl(),
        reqStr)
        .subscribe(createObserver(new DefaultResultCallback<ReponseBaseBean<GetElectronicWaybillInfoBean>>() {
          @Override
          public void onSuccess(ReponseBaseBean<GetElectronicWaybillInfoBean> responseBean) {
            view.showElectronicWaybillInfo(responseBean.getRetValue().get(0).getRetValue());
          }
        }));
    subscriptions.add(subscription);
  }
  
  
  @Override
  public void ebayCallBack(LoginVo user, String channelNumber, String sendStartTime,
		String sendEndTime) {
	  // The request carries the channel number, the sending time window, the courier's employee
	  // code and the city and province of the user's department. It goes to the receiving-time
	  // URL, not through the common post endpoint.
	  EbayCallBackRequest request = new EbayCallBackRequest();
	  request.setChannelNumber(channelNumber);
	  request.setKdyEmpCode(user.getUserEntity().getEmpCode());
	  request.setScanCityCode(user.getDeptEntity().getCityCode());
	  request.setScanCityName(user.getDeptEntity().getCityName());
	  request.setScanProvinceCode(user.getDeptEntity().getProvCode());
	  request.setScanProvinceName(user.getDeptEntity().getProvName());
	  request.setSendStartTime(sendStartTime);
	  request.setSendEndTime(sendEndTime);
	  Subscription s = callback.callEbayH(EndpointUrls.modifyReceivingTimeUrl(), request)
			.subscribe(createObserver(new DefaultResultCallback<EbayCallBackResponse>() {
				// The reply is ignored; the view gets no callback and no loading indicator is
				// shown for this request.
				@Override
				public void onSuccess(EbayCallBackResponse response) {}
			}));
	  subscriptions.add(s);
  }

}

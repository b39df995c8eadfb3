/*
 * Drives the waybill signing screen: each public method builds a request from the login info and
 * the chosen waybills, sends it through the inherited callback client, and passes the parsed reply
 * to the view contract. Every request subscribes through createObserver with a
 * DefaultResultCallback, whose onSuccess picks the view method or error toast to run, and every
 * resulting Subscription is added to the shared subscriptions collection. Loosely typed replies (a
 * raw Object, or the retValue entries of a ReponseBaseBean) are turned into concrete beans by
 * serializing them with gson and parsing the JSON again. The batch signing methods follow up with
 * signByPhone for waybills the server did not return as exceptions, and showToast follows up with
 * confirmSign to download the image behind a generated URL.
 */
package com.brilarix.pma.android.ui.Mime.sign.waybill.fragment.batchSubmit;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.brilarix.pma.android.api.DefaultResultCallback;
import com.brilarix.pma.android.api.EndpointUrls;
import com.brilarix.pma.android.base.BasePresenter;
import com.brilarix.pma.android.base.PMAApplication;
import com.brilarix.pma.android.entitys.APIException;
import com.brilarix.pma.android.entitys.ProxyPointEntity;
import com.brilarix.pma.android.entitys.RequestParamete.BodyAddressEntity;
import com.brilarix.pma.android.entitys.RequestParamete.BodyBeamSifnBatchDelivering;
import com.brilarix.pma.android.entitys.RequestParamete.BodyBeanRetenTionBatch;
import com.brilarix.pma.android.entitys.RequestParamete.BodyBeanSignAddFiltrationEntityList;
import com.brilarix.pma.android.entitys.RequestParamete.BodyBeanSignExpAgentSubmit;
import com.brilarix.pma.android.entitys.RequestParamete.BodyCreateQrCode;
import com.brilarix.pma.android.entitys.RequestParamete.BodyExpAgentSearch;
import com.brilarix.pma.android.entitys.RequestParamete.BodyGisStationSearch;
import com.brilarix.pma.android.entitys.RequestParamete.BodyQueryNeedOpenBill;
import com.brilarix.pma.android.entitys.RequestParamete.BodySearchSOGALSuit;
import com.brilarix.pma.android.entitys.RequestParamete.BodySignCZMSearch;
import com.brilarix.pma.android.entitys.RequestParamete.BodySignExpWaybillBean;
import com.brilarix.pma.android.entitys.RequestParamete.DppdaRequestBase;
import com.brilarix.pma.android.entitys.RequestParamete.ExpAgentSearchReqBean;
import com.brilarix.pma.android.entitys.RequestParamete.ExpSignCurrentServerTimeInfo;
import com.brilarix.pma.android.entitys.RequestParamete.PmaSynthesizeVo;
import com.brilarix.pma.android.entitys.RequestParamete.ReqDataBeanToUrl;
import com.brilarix.pma.android.entitys.RequestParamete.SignCAIGetPhone;
import com.brilarix.pma.android.entitys.RequestParamete.SignExpAgentList;
import com.brilarix.pma.android.entitys.RequestParamete.WaybillInfoListBean;
import com.brilarix.pma.android.entitys.RequestParamete.fitOrder.SearchReturnWaybillVo;
import com.brilarix.pma.android.entitys.RequestParamete.jdzy.JDZYGetPhoneNumRequestDTO;
import com.brilarix.pma.android.entitys.RequestParamete.sign.SignExpTemporaryRequest;
import com.brilarix.pma.android.entitys.Result;
import com.brilarix.pma.android.entitys.SelectBean;
import com.brilarix.pma.android.entitys.queryRelationBoxReturnDto;
import com.brilarix.pma.android.entitys.queryRelationBoxReturnVo;
import com.brilarix.pma.android.entitys.response.BodySendPassSingMark;
import com.brilarix.pma.android.entitys.response.CreateQrCodeEntity;
import com.brilarix.pma.android.entitys.response.BrilarixResponse;
import com.brilarix.pma.android.entitys.response.ExceptionEntityListBean;
import com.brilarix.pma.android.entitys.response.GisqueryAddressElevatorInfo;
import com.brilarix.pma.android.entitys.response.LoginVo;
import com.brilarix.pma.android.entitys.response.ReponseBaseBean;
import com.brilarix.pma.android.entitys.response.SearchOrderReponse;
import com.brilarix.pma.android.entitys.response.SearchReturnWaybillIsOpenResP;
import com.brilarix.pma.android.entitys.response.SearchSOGALSuitBean;
import com.brilarix.pma.android.entitys.response.SignCAIGetPhoneEntitys;
import com.brilarix.pma.android.entitys.response.SignCZMMotherPieceListBean;
import com.brilarix.pma.android.entitys.response.SignCZMSearch;
import com.brilarix.pma.android.entitys.response.SignDeliverDipErrorVosList;
import com.brilarix.pma.android.entitys.response.SignExpAgentSiteBean;
import com.brilarix.pma.android.entitys.response.SignFilterEntityListBean;
import com.brilarix.pma.android.entitys.response.TransferSubmitSuccess;
import com.brilarix.pma.android.entitys.response.base.ECSPdaResponseTwo;
import com.brilarix.pma.android.entitys.response.base.PdaResponse;
import com.brilarix.pma.android.entitys.response.base.PdaResult;
import com.brilarix.pma.android.entitys.response.fitOrder.AuSearchPhoneBean;
import com.brilarix.pma.android.entitys.response.fitOrder.PdaTakBitmapResponse;
import com.brilarix.pma.android.entitys.response.jdzy.JDZYGetPhoneNumResponseDTO;
import com.brilarix.pma.android.entitys.response.officialTrack.DictionaryEntity;
import com.brilarix.pma.android.entitys.response.sign.entity.PmaDeliveryTaskRespone;
import com.brilarix.pma.android.entitys.response.sign.entity.SignExpWaybillEntity;
import com.brilarix.pma.android.utils.AppUtils;
import com.brilarix.pma.android.utils.DateUtils;
import com.brilarix.pma.android.utils.DeviceInfoUtils;
import com.brilarix.pma.android.utils.LogUtils;
import com.brilarix.pma.android.utils.LoginDeptUtils;
import com.brilarix.pma.android.utils.NetworkUtils;
import com.brilarix.pma.android.utils.PmaTextUtils;
import com.brilarix.pma.android.utils.RequestUtils;
import com.brilarix.pma.android.utils.ToastUtils;
import com.brilarix.pma.android.utils.Base64_;
import com.google.gson.reflect.TypeToken;

import rx.Subscription;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

/**
 * Uses view, callback, gson, subscriptions and createObserver without declaring them, so they come
 * from BasePresenter; the class itself holds no fields.
 */
public class BatchSubmitCallback extends BasePresenter<SignWaybillContract.SignWaybillView> implements SignWaybillContract.SignWaybillPresenter {
  /**
   * Hands the view straight to BasePresenter and sets no other state.
   */
  public BatchSubmitCallback(SignWaybillContract.SignWaybillView signWaybillView) {
    super(signWaybillView);
  }


  /**
   * Posts the box list unchanged to the box status endpoint; loginVo is not used. The caller's
   * waybill list is not sent and is only handed back to the view with the result.
   */
  @Override
  public void queryBoxRelation(LoginVo loginVo, List<queryRelationBoxReturnDto> boxList, List<SignExpWaybillEntity> data) {
    Subscription subscription = callback.callObject(EndpointUrls.boxStatusSignUrl(), boxList)
        .subscribe(createObserver(new DefaultResultCallback<Object>() {
          @Override
          public void onSuccess(Object o) {
            try {
              // callObject delivers an untyped Object, so it is written back to JSON and parsed
              // again to bind it to Result.
              Result pdaResult = gson.fromJson(gson.toJson(o), Result.class);
              if (pdaResult != null) {
                // Status is compared as the string "1"; a null status throws here, and the catch
                // below only logs it, so the view gets no call at all.
                if (pdaResult.getStatus().equals("1") && pdaResult.getData() != null) {

                  List<queryRelationBoxReturnVo> vos = gson.fromJson(gson.toJson(pdaResult.getData()), new TypeToken<List<queryRelationBoxReturnVo>>() {
                  }.getType());
                  // A JSON null in data parses to a null list, which still reaches
                  // showBoxRelation, so the view must accept null.
                  if (vos == null) {
                    view.showBoxRelation(null, data);
                  } else {
                    view.showBoxRelation(vos, data);
                  }
                } else {
                  // Covers both a status other than "1" and a missing data field; the server's
                  // errMsg is appended to the fixed failure text.
                  ToastUtils.showErrorMessage("查询循环箱失败:" + pdaResult.getErrMsg());
                }
              }
            } catch (Exception e) {
              // Parse or view errors are only logged under the BATCH tag; no toast is shown.
              LogUtils.debug("BATCH", e.getMessage());
            }
          }
        }));
    subscriptions.add(subscription);
  }

  @Override
  public void updateAddress(LoginVo loginVo, BodyAddressEntity bodyAddressEntity) {
    // The address body is wrapped in a ReqDataBeanToUrl and posted as is; loginVo is not used and
    // no loading indicator is shown.
    ReqDataBeanToUrl reqDataBeanToUrl = new ReqDataBeanToUrl();
    reqDataBeanToUrl.setBody(bodyAddressEntity);
    Subscription subscription = callback.callObject(EndpointUrls.pmaSignPositionUrl(), reqDataBeanToUrl)
        .subscribe(createObserver(new DefaultResultCallback<Object>() {
          // The reply is discarded; the caller gets no confirmation through the view.
          @Override
          public void onSuccess(Object o) {

          }
        }));
    subscriptions.add(subscription);
  }

  /**
   * Loads the courier's delivery task list. The employee code fills both createNO and the plate
   * number, which is that code with the fixed prefix, e.g. code 12345 gives "德12345".
   */
  @Override
  public void loadLoginInfo(LoginVo loginInfo) {
    view.showLoading();
    String createNo = loginInfo.getUserEntity().getEmpCode();
    BodySignExpWaybillBean signExpWaybillBean = new BodySignExpWaybillBean();
    signExpWaybillBean.setCreateNO(createNo);
    signExpWaybillBean.setDeliverPlateNO("德" + createNo);
    signExpWaybillBean.setDeptCode(LoginDeptUtils.getDeptCode3(loginInfo));
    String URL = EndpointUrls.deliveryTaskUrl();
    String mapURL = EndpointUrls.dlvSignBusinessUrl();
    // The body is wrapped with service code WK_DERY_04 and the sign business URL, then posted to
    // the separate delivery task URL.
    ReqDataBeanToUrl pdaReqDataBeanToUrl = RequestUtils.buildUrlRequest(loginInfo,
      "WK_DERY_04", signExpWaybillBean, mapURL);
    Subscription subscription = callback.callDeliveryTaskUrl(URL, pdaReqDataBeanToUrl).subscribe(createObserver(new DefaultResultCallback<PdaResponse<PmaDeliveryTaskRespone>>() {
      @Override
      public void onSuccess(PdaResponse<PmaDeliveryTaskRespone> response) {
        if (response.getPmaResult() != null) {
          // A positive conLimitNumber means the server capped the list; with 200 the toast reports
          // 200 entries and asks the courier to sign some before refreshing.
          if (response.getPmaResult().getConLimitNumber() != null && response.getPmaResult().getConLimitNumber().intValue() > 0) {
            ToastUtils.showErrorMessage("温馨提示：派送任务列表超过" + String.valueOf(response.getPmaResult().getConLimitNumber().intValue()) + "条，请先签收一部分，再重新刷新派送列表");
          }
          // The capped list is still shown after the warning; a null result passes null to
          // showDeliveryTask.
          view.showDeliveryTask(response.getPmaResult());
        } else {
          view.showDeliveryTask(null);
        }
      }

    }));
    subscriptions.add(subscription);
  }

  @Override
  public void uploadSignRecord(String eCode, String eName, String wayBillNo, String receiver, String receivePhone, String extra) {
    view.showLoading();
    SignCAIGetPhone caiSSendSMSRequest = new SignCAIGetPhone();
    caiSSendSMSRequest.setBizExtend("{\"needShowRealNO\":\"2\"}");
    caiSSendSMSRequest.setCompanyId(107);
    caiSSendSMSRequest.setExtend("");
    caiSSendSMSRequest.setKdycode(eCode);
    caiSSendSMSRequest.setKdyName(eName);
    caiSSendSMSRequest.setNeedRecord(false);
    Calendar calendar = Calendar.getInstance();
    // End date is the current time plus two days, e.g. a call at 10:00 on day D gives 10:00 on day
    // D+2, formatted by DateUtils.formatDateTime.
    Date date = DateUtils.addDays(calendar.getTime(), 2);
    String twoDaysLater = DateUtils.formatDateTime(date);
    caiSSendSMSRequest.setEndDate(twoDaysLater);
    caiSSendSMSRequest.setMailNO(wayBillNo);
    caiSSendSMSRequest.setPhoneB(receivePhone);
    caiSSendSMSRequest.setReceiveAddress(receiver);
    // If anything in the try block throws, the request still goes out with the values set so far:
    // the timestamp may already hold the current time while the sign stays null.
    long if_cuttime = 0;
    String if_sign = null;
    try {
      // digest over request JSON, shared secret and timestamp
      if_cuttime = DateUtils.getCurrentTimeMillis();
      String json = gson.toJson(caiSSendSMSRequest);
      String secret = "YOUR_DIGEST_SECRET";
      String timestamp = String.valueOf(if_cuttime);
      // Order is JSON, then secret, then timestamp; the receiving side must concatenate in the
      // same order, and any change to the bean's fields changes the JSON and so the digest.
      String abc = json + secret + timestamp;
      if_sign = Base64_.encodeMd5Base64(abc);
    } catch (Exception e) {
      e.printStackTrace();
    }
    // The bean is not modified after the digest step, so this second serialization yields the same
    // JSON that was signed.
    String returnMsg = gson.toJson(caiSSendSMSRequest);
    // The timestamp sent is the same millisecond value used in the digest, as a decimal string.
    Subscription subscription = callback.callCaiPhone(returnMsg,
      if_sign, String.valueOf(if_cuttime), "YOUR_APP_KEY").subscribe(createObserver(new DefaultResultCallback<SearchOrderReponse<SignCAIGetPhoneEntitys>>() {
      @Override
      public void onSuccess(SearchOrderReponse<SignCAIGetPhoneEntitys> response) {
        // Success needs result equal to the string "true", a non-null responseParam and isSuccess;
        // all three failure paths show the same toast.
        if ("true".equals(response.getResult())) {
          if (response.getResponseParam() != null) {
            if (response.getResponseParam().isSuccess()) {
              view.showMessage(response.getResponseParam().getSecretNoX(), extra);
            } else {
              ToastUtils.showErrorMessage("收货人电话号码查询失败");
            }
          } else {
            ToastUtils.showErrorMessage("收货人电话号码查询失败");
          }
        } else {
          ToastUtils.showErrorMessage("收货人电话号码查询失败");
        }
      }

    }));
    subscriptions.add(subscription);
  }

  @Override
  public void setAutoSign(LoginVo loginVo, boolean isOpen) {
    view.showLoading();
    BodyExpAgentSearch bodyExpAgentSearch = new BodyExpAgentSearch();
    ExpAgentSearchReqBean expAgentSearchReqBean = new ExpAgentSearchReqBean();
    expAgentSearchReqBean.setDeptCode(LoginDeptUtils.getDeptCode3(loginVo));
    expAgentSearchReqBean.setCourierCode(loginVo.getUserEntity().getEmpCode());
    // The token is just the current time in milliseconds as a string.
    expAgentSearchReqBean.setToken(DateUtils.getCurrentTimeMillis().toString());
    bodyExpAgentSearch.setBody(expAgentSearchReqBean);
    Subscription subscription = callback.callExpAgentSites(EndpointUrls.cooperListUrl(), bodyExpAgentSearch)
        .subscribe(createObserver(new DefaultResultCallback<PdaResponse<List<SignExpAgentSiteBean>>>() {

          @Override
          public void onError(APIException e) {
            super.onError(e);
            // After the default error handling the view gets showProgress, the same call the
            // empty-result branch makes, so both failure paths leave the view in the same state.
            view.showProgress();
          }

          @Override
          public void onSuccess(PdaResponse<List<SignExpAgentSiteBean>> response) {
            // Only a non-empty list reaches showAgentSites; null and empty lists fall through to
            // the message branch.
            if ((response.getPmaResult() != null) && (response.getPmaResult().size() > 0)) {
              view.showAgentSites(response.getPmaResult(), isOpen);
            } else {
              view.showProgress();
              if (!PmaTextUtils.isEmpty(response.getMessage())) {
                ToastUtils.showLongMessage(response.getMessage());
              } else {
                // Used only when the server sent no message of its own.
                ToastUtils.showLongMessage("暂无可代理存放地址,请先在合作点管理系统添加代理点信息.");
              }
            }
          }
        }));
    subscriptions.add(subscription);
  }

  @Override
  public void submitToAgentSite(LoginVo loginVo, SignExpAgentSiteBean agentSiteBean, List<SignExpWaybillEntity> signExpWaybillEntities) {
    view.showLoading();
    BodyBeanSignExpAgentSubmit bodyBeanSignExpAgentSubmit = new BodyBeanSignExpAgentSubmit();
    bodyBeanSignExpAgentSubmit.setCollectionNo(agentSiteBean.getCooperateCode());
    bodyBeanSignExpAgentSubmit.setCreateName(loginVo.getUserEntity().getEmpName());
    bodyBeanSignExpAgentSubmit.setCreateNo(loginVo.getUserEntity().getEmpCode());
    bodyBeanSignExpAgentSubmit.setCreateOrgCode(LoginDeptUtils.getDeptCode3(loginVo));
    bodyBeanSignExpAgentSubmit.setCreateOrgName(LoginDeptUtils.getDeptName2(loginVo));

    List<SignExpAgentList> agentList = new ArrayList<>();
    // Each waybill becomes one SignExpAgentList row in the same order; an empty input sends an
    // empty list.
    for (int i = 0; i < signExpWaybillEntities.size(); i++) {
      SignExpWaybillEntity signExpWaybillEntity = signExpWaybillEntities.get(i);
      SignExpAgentList signExpAgentList = new SignExpAgentList();
      signExpAgentList.setWaybillNo(signExpWaybillEntity.getWaybillNo());
      signExpAgentList.setDeliverStatus(signExpWaybillEntity.getDeliverStatus());
      // Exception type and serial sum are always sent as empty strings.
      signExpAgentList.setExceptionType("");
      signExpAgentList.setSerivalSum("");
      signExpAgentList.setReceiver(signExpWaybillEntity.getReceiver());
      signExpAgentList.setReceiverPhone(signExpWaybillEntity.getReceiverPhone());
      signExpAgentList.setReceiveAddress(signExpWaybillEntity.getReceiveAddress());
      signExpAgentList.setIsCzm(signExpWaybillEntity.getIsCzm());
      signExpAgentList.setParentWaybill(signExpWaybillEntity.getParentWaybill());
      // Amounts go through BigDecimal constructors, so each value must parse, for example "12.50";
      // a malformed string throws while the list is being built, before any request is sent.
      signExpAgentList.setWaybillCodAmount(new BigDecimal(signExpWaybillEntity.getStrWaybillCodAmount()));
      signExpAgentList.setReceiveTotalAmount(new BigDecimal(signExpWaybillEntity.getStrTotalAmount()));
      signExpAgentList.setCollectionPaidAmount(new BigDecimal(signExpWaybillEntity.getStrCollectionPaidAmount()));
      signExpAgentList.setChildTotalAmount(new BigDecimal(signExpWaybillEntity.getChildTotalAmount()));
      signExpAgentList.setCreateTime(signExpWaybillEntity.getCreateTime());
      signExpAgentList.setDeliverNO(signExpWaybillEntity.getDeliverNO());
      signExpAgentList.setConsigneeCityCode(signExpWaybillEntity.getConsigneeCityCode());
      signExpAgentList.setConsigneeDistrictCode(signExpWaybillEntity.getConsigneeDistrictCode());
      signExpAgentList.setConsigneeProvinceCode(signExpWaybillEntity.getConsigneeProvinceCode());
      signExpAgentList.setRookieTag(signExpWaybillEntity.getRookieTag());
      agentList.add(signExpAgentList);
    }
    bodyBeanSignExpAgentSubmit.setAgencyStorageEntityList(agentList);
    // The body is wrapped with an empty service code and the sign URL, then posted to the agency
    // storage URL.
    bodyBeanSignExpAgentSubmit.setPmaRequestTag("sign_agentSubmitBatch");
    String addressAgentSite = EndpointUrls.dlvSignUrl();
    ReqDataBeanToUrl bodyBeamZsignDelayBatch = RequestUtils.buildUrlRequest
      (loginVo, "", bodyBeanSignExpAgentSubmit, addressAgentSite);
    String URL = EndpointUrls.agencyStorageUrl();
    Subscription subscription = callback.callExceptionList(URL, bodyBeamZsignDelayBatch)
        .subscribe(createObserver(new DefaultResultCallback<PdaResponse<List<ExceptionEntityListBean>>>() {

          @Override
          public void onSuccess(PdaResponse<List<ExceptionEntityListBean>> response) {
            // The whole response, not just its result list, goes to showExceptionList.
            if (response != null) {
              view.showExceptionList(response);
            }
          }
        }));
    subscriptions.add(subscription);
  }

  @Override
  public void submitProxySign(LoginVo loginVo, ProxyPointEntity proxyPointEntity, List<SignExpWaybillEntity> signExpWaybillEntities, String sms) {
    view.showLoading();
    BodyBeanSignExpAgentSubmit bodyBeanSignExpAgentSubmit = new BodyBeanSignExpAgentSubmit();
    // Collection number starts empty and is replaced only when the proxy point has a non-empty
    // code.
    bodyBeanSignExpAgentSubmit.setCollectionNo("");
    bodyBeanSignExpAgentSubmit.setProxyPoint(proxyPointEntity.getProxyPoint());
    bodyBeanSignExpAgentSubmit.setDetailAddress(proxyPointEntity.getDetailAddress());
    bodyBeanSignExpAgentSubmit.setPhoneNumber(proxyPointEntity.getPhoneNumber());
    if (!PmaTextUtils.isEmpty(proxyPointEntity.getProxyPointCode())) {
      bodyBeanSignExpAgentSubmit.setCollectionNo(proxyPointEntity.getProxyPointCode());
    }
    // A null or empty sms becomes "N"; any other value, e.g. "Y", is sent unchanged.
    if (!PmaTextUtils.isEmpty(sms)) {
      bodyBeanSignExpAgentSubmit.setSms(sms);
    } else {
      bodyBeanSignExpAgentSubmit.setSms("N");
    }
    // Unified code is set only when the user has one; otherwise the field is left unset.
    if (!PmaTextUtils.isEmpty(loginVo.getUserEntity().getUnifieldCode())) {
      bodyBeanSignExpAgentSubmit.setUnifiedCode(loginVo.getUserEntity().getUnifieldCode());
    }
    bodyBeanSignExpAgentSubmit.setCreateName(loginVo.getUserEntity().getEmpName());
    bodyBeanSignExpAgentSubmit.setCreateNo(loginVo.getUserEntity().getEmpCode());
    bodyBeanSignExpAgentSubmit.setCreateOrgCode(LoginDeptUtils.getDeptCode3(loginVo));
    bodyBeanSignExpAgentSubmit.setCreateOrgName(LoginDeptUtils.getDeptName2(loginVo));

    List<SignExpAgentList> agentList = new ArrayList<>();
    // Row mapping matches submitToAgentSite field for field; a change to one loop should be made
    // to both.
    for (int i = 0; i < signExpWaybillEntities.size(); i++) {
      SignExpWaybillEntity signExpWaybillEntity = signExpWaybillEntities.get(i);
      SignExpAgentList signExpAgentList = new SignExpAgentList();
      signExpAgentList.setWaybillNo(signExpWaybillEntity.getWaybillNo());
      signExpAgentList.setDeliverStatus(signExpWaybillEntity.getDeliverStatus());
      signExpAgentList.setExceptionType("");
      signExpAgentList.setSerivalSum("");
      signExpAgentList.setReceiver(signExpWaybillEntity.getReceiver());
      signExpAgentList.setReceiverPhone(signExpWaybillEntity.getReceiverPhone());
      signExpAgentList.setReceiveAddress(signExpWaybillEntity.getReceiveAddress());
      signExpAgentList.setIsCzm(signExpWaybillEntity.getIsCzm());
      signExpAgentList.setParentWaybill(signExpWaybillEntity.getParentWaybill());
      signExpAgentList.setWaybillCodAmount(new BigDecimal(signExpWaybillEntity.getStrWaybillCodAmount()));
      signExpAgentList.setReceiveTotalAmount(new BigDecimal(signExpWaybillEntity.getStrTotalAmount()));
      signExpAgentList.setCollectionPaidAmount(new BigDecimal(signExpWaybillEntity.getStrCollectionPaidAmount()));
      signExpAgentList.setChildTotalAmount(new BigDecimal(signExpWaybillEntity.getChildTotalAmount()));
      signExpAgentList.setCreateTime(signExpWaybillEntity.getCreateTime());
      signExpAgentList.setDeliverNO(signExpWaybillEntity.getDeliverNO());
      signExpAgentList.setConsigneeCityCode(signExpWaybillEntity.getConsigneeCityCode());
      signExpAgentList.setConsigneeDistrictCode(signExpWaybillEntity.getConsigneeDistrictCode());
      signExpAgentList.setConsigneeProvinceCode(signExpWaybillEntity.getConsigneeProvinceCode());
      signExpAgentList.setRookieTag(signExpWaybillEntity.getRookieTag());
      agentList.add(signExpAgentList);
    }
    bodyBeanSignExpAgentSubmit.setAgencyStorageEntityList(agentList);
    bodyBeanSignExpAgentSubmit.setPmaRequestTag("sign_agentSubmitBatch");
    String addressAgentSite = EndpointUrls.dlvSignUrl();
    ReqDataBeanToUrl bodyBeamZsignDelayBatch = RequestUtils.buildUrlRequest
      (loginVo, "", bodyBeanSignExpAgentSubmit, addressAgentSite);
    EndpointUrls.agencyStorageUrl();
    String URL = EndpointUrls.agencyStorageUrl();
    // Same endpoint, response type and view callback as submitToAgentSite, so the view handles
    // both replies the same way.
    Subscription subscription = callback.callExceptionList(URL, bodyBeamZsignDelayBatch)
        .subscribe(createObserver(new DefaultResultCallback<PdaResponse<List<ExceptionEntityListBean>>>() {

          @Override
          public void onSuccess(PdaResponse<List<ExceptionEntityListBean>> response) {
            if (response != null) {
              view.showExceptionList(response);
            }
          }
        }));
    subscriptions.add(subscription);
  }



  @Override
  public void submitSignToAgent(LoginVo loginVo, String flag, SelectBean selectBean, List<SignExpWaybillEntity> signExpWaybillEntities, String signFlag, String remark) {
    // 收货人签收 异常件
    view.showLoading();
    // This tag, unlike submitFullSign's, marks a plain batch without mother-piece data.
    String pmaRequestTag = "sign_signBatch";
    BodyBeanRetenTionBatch bodyBeamRentationNormalBatch = new BodyBeanRetenTionBatch();
    bodyBeamRentationNormalBatch.setMemo(remark);
    bodyBeamRentationNormalBatch.setSystemVersion(DeviceInfoUtils.getOsVersion());
    bodyBeamRentationNormalBatch.setDepartmentCode(LoginDeptUtils.getDeptCode3(loginVo));
    bodyBeamRentationNormalBatch.setDepartmentName(LoginDeptUtils.getDeptName2(loginVo));
    bodyBeamRentationNormalBatch.setOptionType(flag);

    // NORMAL_SIGN takes the signer type from selectBean and uses the flag itself as situation;
    // UNNORMAL_SIGN takes the situation from selectBean and fixes the signer type to
    // SIGN_PERSON_ME. Any other flag leaves both unset while optionType still carries it.
    if ("NORMAL_SIGN".equals(flag)) {
      bodyBeamRentationNormalBatch.setSignerType(selectBean.getValue());
      bodyBeamRentationNormalBatch.setSignoffSituation(flag);
    } else if ("UNNORMAL_SIGN".equals(flag)) {
      bodyBeamRentationNormalBatch.setSignoffSituation(selectBean.getValue());
      bodyBeamRentationNormalBatch.setSignerType("SIGN_PERSON_ME");
    }

    bodyBeamRentationNormalBatch.setPhoneName(DeviceInfoUtils.getBrand());
    // Serial and UUID both carry the device model string.
    bodyBeamRentationNormalBatch.setSystemSerial(DeviceInfoUtils.getModel());
    bodyBeamRentationNormalBatch.setSystemUUID(DeviceInfoUtils.getModel());
    bodyBeamRentationNormalBatch.setUserName(loginVo.getUserEntity().getEmpName());
    // User code joins employee code and app version with a plus sign, e.g. "12345+3.2.1".
    bodyBeamRentationNormalBatch.setUserCode(loginVo.getUserEntity().getEmpCode() + "+" + AppUtils.getVersionName(PMAApplication.appContext));
    // Total type is sent only for abnormal signing with a non-empty signFlag.
    if ("UNNORMAL_SIGN".equals(flag) && !PmaTextUtils.isEmpty(signFlag)) {
      bodyBeamRentationNormalBatch.setTotalType(signFlag);
    }
    List<String> wayBilllist = new ArrayList<>();
    // Collects every waybill number followed by a comma, e.g. "A1,A2,A3,"; the callback below
    // reads it after the reply arrives.
    StringBuffer failedWaybills = new StringBuffer();
    for (int i = 0; i < signExpWaybillEntities.size(); i++) {
      wayBilllist.add(signExpWaybillEntities.get(i).getWaybillNo());
      failedWaybills.append(signExpWaybillEntities.get(i).getWaybillNo() + ",");
    }
    bodyBeamRentationNormalBatch.setWayBillNoList(wayBilllist);
    bodyBeamRentationNormalBatch.setPmaRequestTag(pmaRequestTag);
    String address = EndpointUrls.dlvSignPdaUrl();
    ReqDataBeanToUrl bodyBeamZsignDelayBatch = RequestUtils.buildUrlRequest
      (loginVo, "", bodyBeamRentationNormalBatch, address);
    Subscription subscription = callback.callExceptionList(EndpointUrls.batchSignUrl(), bodyBeamZsignDelayBatch)
        .subscribe(createObserver(new DefaultResultCallback<PdaResponse<List<ExceptionEntityListBean>>>() {

          @Override
          public void onSuccess(PdaResponse<List<ExceptionEntityListBean>> response) {
            if (response != null) {
              // waybills not returned as exceptions get a synthesize record
              String failedStr = failedWaybills.toString();
              // Each waybill the server returned as an exception is removed with its comma:
              // returning A2 turns "A1,A2,A3," into "A1,A3,".
              if (response.getPmaResult() != null && response.getPmaResult().size() > 0) {
                for (int i = 0; i < response.getPmaResult().size(); i++) {
                  ExceptionEntityListBean exceptionEntityListBean = response.getPmaResult().get(i);
                  failedStr = failedStr.replace(exceptionEntityListBean.getWaybillNo() + ",", "");
                }
              }
              // If every waybill came back as an exception the string is empty and no record
              // request is made.
              if (!PmaTextUtils.isEmpty(failedStr)) {
                // The remaining numbers go as one comma-joined string with its trailing comma;
                // this request runs on its own and the view update below does not wait for it.
                signByPhone(loginVo, "SIGN_EXPRESSDELIVER", failedStr, "");
              }
              // The exception list may be null when the server returned none.
              view.showExceptionByCode(response.getPmaResult(), flag, signExpWaybillEntities);
            }
          }
        }));
    subscriptions.add(subscription);
  }

  @Override
  public void submitFullSign(LoginVo loginVo, String flag, SelectBean selectBean, String signFlag, String remark, SignExpWaybillEntity signExpWaybillEntity, BigDecimal totalAmount, BigDecimal codAmount, List<SignCZMMotherPieceListBean> signCZMMotherPieceEntitys, String isNeedDelay) {
    // 收货人签收 异常件
    view.showLoading();
    String pmaRequestTag = "sign_signBatchOnCZM";
    BodyBeanRetenTionBatch bodyBeamRentationNormalBatch = new BodyBeanRetenTionBatch();
    bodyBeamRentationNormalBatch.setMemo(remark);
    bodyBeamRentationNormalBatch.setSystemVersion(DeviceInfoUtils.getOsVersion());
    bodyBeamRentationNormalBatch.setDepartmentCode(LoginDeptUtils.getDeptCode3(loginVo));
    bodyBeamRentationNormalBatch.setDepartmentName(LoginDeptUtils.getDeptName2(loginVo));
    bodyBeamRentationNormalBatch.setOptionType(flag);

    // Same flag handling as submitSignToAgent: NORMAL_SIGN reads the signer type from selectBean,
    // UNNORMAL_SIGN reads the situation from it.
    if ("NORMAL_SIGN".equals(flag)) {
      bodyBeamRentationNormalBatch.setSignerType(selectBean.getValue());
      bodyBeamRentationNormalBatch.setSignoffSituation(flag);
    } else if ("UNNORMAL_SIGN".equals(flag)) {
      bodyBeamRentationNormalBatch.setSignoffSituation(selectBean.getValue());
      bodyBeamRentationNormalBatch.setSignerType("SIGN_PERSON_ME");
    }

    bodyBeamRentationNormalBatch.setPhoneName(DeviceInfoUtils.getBrand());
    bodyBeamRentationNormalBatch.setSystemSerial(DeviceInfoUtils.getModel());
    bodyBeamRentationNormalBatch.setSystemUUID(DeviceInfoUtils.getModel());
    bodyBeamRentationNormalBatch.setUserName(loginVo.getUserEntity().getEmpName());
    bodyBeamRentationNormalBatch.setUserCode(loginVo.getUserEntity().getEmpCode() + "+" + AppUtils.getVersionName(PMAApplication.appContext));
    if ("UNNORMAL_SIGN".equals(flag) && !PmaTextUtils.isEmpty(signFlag)) {
      bodyBeamRentationNormalBatch.setTotalType(signFlag);
    }
    // Comma-joined piece numbers, later reduced by the exception list in the same way as in
    // submitSignToAgent.
    StringBuffer failedWaybills = new StringBuffer();
    List<String> wayBilllist = new ArrayList<>();
    for (int i = 0; i < signCZMMotherPieceEntitys.size(); i++) {
      wayBilllist.add(signCZMMotherPieceEntitys.get(i).getWaybillNo());
      failedWaybills.append(signCZMMotherPieceEntitys.get(i).getWaybillNo() + ",");
    }
    bodyBeamRentationNormalBatch.setWayBillNoList(wayBilllist);
    bodyBeamRentationNormalBatch.setSignIsCZM("Y");
    // Arrive amount is totalAmount alone while the total adds the COD amount, e.g. 30.00 + 120.50
    // gives 150.50; both arguments must be non-null.
    bodyBeamRentationNormalBatch.setSignArriveAmount(totalAmount);
    bodyBeamRentationNormalBatch.setSignCodeAmount(codAmount);
    bodyBeamRentationNormalBatch.setTotalAmount(totalAmount.add(codAmount));
    bodyBeamRentationNormalBatch.setSignerName(signExpWaybillEntity.getReceiver());
    // Delivery check is on only for exactly "Y"; null, "N" or anything else turns it off.
    if ("Y".equals(isNeedDelay)) {
      bodyBeamRentationNormalBatch.setCheckDelivery(true);
    } else {
      bodyBeamRentationNormalBatch.setCheckDelivery(false);
    }
    bodyBeamRentationNormalBatch.setPmaRequestTag(pmaRequestTag);
    String address = EndpointUrls.dlvSignPdaUrl();
    ReqDataBeanToUrl bodyBeamZsignDelayBatch = RequestUtils.buildUrlRequest
      (loginVo, "", bodyBeamRentationNormalBatch, address);
    Subscription subscription = callback.callExceptionList(EndpointUrls.batchSignUrl(), bodyBeamZsignDelayBatch)
        .subscribe(createObserver(new DefaultResultCallback<PdaResponse<List<ExceptionEntityListBean>>>() {

          @Override
          public void onSuccess(PdaResponse<List<ExceptionEntityListBean>> response) {
            // Same subtraction as in submitSignToAgent: pieces not returned as exceptions get a
            // record request through signByPhone.
            String failedStr = failedWaybills.toString();
            if (response.getPmaResult() != null && response.getPmaResult().size() > 0) {
              for (int i = 0; i < response.getPmaResult().size(); i++) {
                ExceptionEntityListBean exceptionEntityListBean = response.getPmaResult().get(i);
                failedStr = failedStr.replace(exceptionEntityListBean.getWaybillNo() + ",", "");
              }
            }
            if (!PmaTextUtils.isEmpty(failedStr)) {
              signByPhone(loginVo, "SIGN_EXPRESSDELIVER", failedStr, "");
            }
            // The dialog receives the exception list, possibly null, along with the waybill and
            // its piece list.
            view.showExceptionDialog(response.getPmaResult(), signExpWaybillEntity, signCZMMotherPieceEntitys, flag);
          }
        }));
    subscriptions.add(subscription);
  }

  @Override
  public void submitDeliveryWithAgent(LoginVo loginVo, SelectBean bean, String textContext, List<SignExpWaybillEntity> signExpWaybillEntities) {
    view.showLoading();
    BodyBeanRetenTionBatch bodyBeamRentationNormalBatch = new BodyBeanRetenTionBatch();
    bodyBeamRentationNormalBatch.setDepartmentCode(LoginDeptUtils.getDeptCode3(loginVo));
    bodyBeamRentationNormalBatch.setDepartmentName(LoginDeptUtils.getDeptName2(loginVo));
    bodyBeamRentationNormalBatch.setOptionType("RETENTION");
    bodyBeamRentationNormalBatch.setPhoneName(DeviceInfoUtils.getBrand());
    // OTHER_RESON sends the typed text; the two PDC_ values send the bean's type; any other value
    // is sent as the reason itself. For example value PDC_COMPANY_TRANSIT_GOODS with type T sends
    // T.
    if ("OTHER_RESON".equals(bean.getValue())) {
      bodyBeamRentationNormalBatch.setRetentionReason(textContext);
    } else if ("PDC_CUSTOMER_CHANGE_DATE".equals(bean.getValue())
        || "PDC_COMPANY_TRANSIT_GOODS".equals(bean.getValue())) {
      bodyBeamRentationNormalBatch.setRetentionReason(bean.getType());
    } else {
      bodyBeamRentationNormalBatch.setRetentionReason(bean.getValue());
    }
    bodyBeamRentationNormalBatch.setSystemSerial(DeviceInfoUtils.getModel());
    bodyBeamRentationNormalBatch.setSystemUUID(DeviceInfoUtils.getModel());
    // Here the app version is appended to the user name, not the user code as in the signing
    // methods, e.g. "Name+3.2.1".
    bodyBeamRentationNormalBatch.setUserName(loginVo.getUserEntity().getEmpName()
        + "+" + AppUtils.getVersionName(PMAApplication.appContext));
    bodyBeamRentationNormalBatch.setUserCode(loginVo.getUserEntity().getEmpCode());
    List<String> wayBilllist = new ArrayList<>();
    for (int i = 0; i < signExpWaybillEntities.size(); i++) {
      wayBilllist.add(signExpWaybillEntities.get(i).getWaybillNo());
    }
    bodyBeamRentationNormalBatch.setWayBillNoList(wayBilllist);
    bodyBeamRentationNormalBatch.setPmaRequestTag("sign_retentionBatch");
    // The body is wrapped with the sign URL but posted to the batch sign URL, the same endpoint as
    // the signing methods; the request tag is what differs.
    String URL = EndpointUrls.dlvSignUrl();
    ReqDataBeanToUrl bodyLoader = RequestUtils.buildUrlRequest
      (loginVo, "", bodyBeamRentationNormalBatch, URL);
    String address = EndpointUrls.batchSignUrl();
    Subscription subscription = callback.callExceptionList(address, bodyLoader)
        .subscribe(createObserver(new DefaultResultCallback<PdaResponse<List<ExceptionEntityListBean>>>() {

          @Override
          public void onSuccess(PdaResponse<List<ExceptionEntityListBean>> response) {
            if (response != null) {
              view.showExceptions(response.getPmaResult());
            } else {
              // A null response is turned into an APIException with an empty code and a fixed
              // failure message and passed to this callback's own onError.
              APIException exception = new APIException();
              exception.setCode("");
              exception.setMessage("请求失败");
              onError(exception);
            }
          }
        }));
    subscriptions.add(subscription);
  }

  @Override
  public void cancelSign(LoginVo loginVo, List<SignExpWaybillEntity> signExpWaybillEntities) {
    view.showLoading();
    BodyBeamSifnBatchDelivering bodyBeamZsignDelayBatch = new BodyBeamSifnBatchDelivering();
    bodyBeamZsignDelayBatch.setCreateName(loginVo.getUserEntity().getEmpName());
    bodyBeamZsignDelayBatch.setCreateNO(loginVo.getUserEntity().getEmpCode());
    bodyBeamZsignDelayBatch.setCreateOrgCode(LoginDeptUtils.getDeptCode3(loginVo));
    bodyBeamZsignDelayBatch.setCreateOrgName(LoginDeptUtils.getDeptName2(loginVo));
    List<String> waybillNoList = new ArrayList<>();
    List<WaybillInfoListBean> waybillInfoListBeans = new ArrayList<>();
    // Each number goes into two lists: plain strings in waybillList and beans with only the number
    // set in ltlWaybillList.
    for (int i = 0; i < signExpWaybillEntities.size(); i++) {
      WaybillInfoListBean waybillInfoListBean = new WaybillInfoListBean();
      waybillInfoListBean.setWaybillNo(signExpWaybillEntities.get(i).getWaybillNo());
      waybillNoList.add(signExpWaybillEntities.get(i).getWaybillNo());
      waybillInfoListBeans.add(waybillInfoListBean);
    }
    bodyBeamZsignDelayBatch.setLtlWaybillList(waybillInfoListBeans);
    bodyBeamZsignDelayBatch.setWaybillList(waybillNoList);
    bodyBeamZsignDelayBatch.setPmaRequestTag("sign_batchDeliveringTwo");
    String addressProxySend = EndpointUrls.dlvSignUrl();
    ReqDataBeanToUrl bodyZsignDelayBatch = RequestUtils.buildUrlRequest
      (loginVo, "", bodyBeamZsignDelayBatch, addressProxySend);
    String URL = EndpointUrls.proxyDeliverUrl();
    Subscription subscription = callback.callDeliverDipErrors(URL, bodyZsignDelayBatch)
        .subscribe(createObserver(new DefaultResultCallback<PdaResponse<List<SignDeliverDipErrorVosList>>>() {

          @Override
          public void onSuccess(PdaResponse<List<SignDeliverDipErrorVosList>> response) {
            // The error list is passed on without checks, so showDipErrors may receive null.
            view.showDipErrors(response.getPmaResult());

          }
        }));
    subscriptions.add(subscription);
  }

  @Override
  public void submitTemporarySign(LoginVo loginVo, SignExpTemporaryRequest signExpTemporaryRequest) {
    view.showLoading();
    String address = EndpointUrls.dlvSignUrl();
    ReqDataBeanToUrl requestBody = RequestUtils.buildUrlRequest(loginVo, "WK_TEMPORARY_01", signExpTemporaryRequest, address);
    String URL = EndpointUrls.reDeliverUrl();
    Subscription subscription = callback.callPdaResponseA(URL, requestBody)
        .subscribe(createObserver(new DefaultResultCallback<PdaResponse>() {
          @Override
          public void onSuccess(PdaResponse response) {
            view.showResult(response);
          }
        }));
    subscriptions.add(subscription);
  }

  @Override
  public void checkWaybill(LoginVo loginInfo, String waybillNo, String employee) {
    view.showLoading();
    BodySignCZMSearch bodySignCZMSearch = new BodySignCZMSearch();
    bodySignCZMSearch.setOperateName(loginInfo.getUserEntity().getEmpName());
    bodySignCZMSearch.setOperateCode(loginInfo.getUserEntity().getEmpCode());
    bodySignCZMSearch.setOperateOrgCode(LoginDeptUtils.getDeptCode3(loginInfo));
    bodySignCZMSearch.setIsMotherPieceFalg(employee);
    bodySignCZMSearch.setMotherWaybillNo(waybillNo);
    String result = gson.toJson(bodySignCZMSearch);
    // The body is serialized to JSON first, because buildMobileJsonByAuthDept takes a JSON string
    // together with the service code.
    String params = RequestUtils.buildMobileJsonByAuthDept(loginInfo, "WK_MOTHER_01", result);
    String czmReportUrl = EndpointUrls.dlvSignUrl();
    Subscription subscription = callback.callReponseBase(czmReportUrl, params).subscribe(createObserver(new DefaultResultCallback<ReponseBaseBean<Object>>(

    ) {

      @Override
      public void onSuccess(ReponseBaseBean<Object> reponseBaseBean) {
        // The reply must hold at least one retValue entry; the payload sits in the first entry's
        // own retValue and is reparsed into SignCZMSearch. An empty list throws here.
        String json = gson.toJson(reponseBaseBean.getRetValue().get(0).getRetValue());
        SignCZMSearch signCZMSearch = gson.fromJson(json, SignCZMSearch.class);
        view.showCzmSearch(signCZMSearch);
      }
    }));
    subscriptions.add(subscription);
  }

  @Override
  public void signWaybillWithWeight(LoginVo loginVo, SignExpWaybillEntity waybill, BigDecimal total, BigDecimal codTotal, List<SignCZMMotherPieceListBean> signCZMMotherPieceEntitys, List<SignExpWaybillEntity> signResult) {
    view.showLoading();
    BodyQueryNeedOpenBill queryNeedOpenBill = new BodyQueryNeedOpenBill();
    queryNeedOpenBill.setOrderSource("EWBJJGWGFYXGS");
    queryNeedOpenBill.setPdaCode("HHR201603070912");
    queryNeedOpenBill.setPhone(waybill.getReceiverPhone());
    // Truck code uses the same prefixed employee code as the plate number in loadLoginInfo.
    queryNeedOpenBill.setTruckCode("德".concat(loginVo.getUserEntity().getEmpCode()));
    queryNeedOpenBill.setUserCode(loginVo.getUserEntity().getEmpCode());
    queryNeedOpenBill.setUserName(loginVo.getUserEntity().getEmpName());
    queryNeedOpenBill.setWaybillNumber(waybill.getWaybillNo());
    String result = gson.toJson(queryNeedOpenBill);
    String params = RequestUtils.buildMobileJsonByAuthDept(loginVo, "QUERY_NEED_OPEN_BILL", result);
    String checkOrderSignUrl = EndpointUrls.checkOrderSignUrl();
    Subscription subscription = callback.callReponseBase(checkOrderSignUrl, params).subscribe(
        createObserver(new DefaultResultCallback<ReponseBaseBean<Object>>(

    ) {

          @Override
          public void onSuccess(ReponseBaseBean<Object> reponseBaseBean) {
            String json = gson.toJson(reponseBaseBean.getRetValue().get(0).getRetValue());
            AuSearchPhoneBean response1 = gson.fromJson(json, AuSearchPhoneBean.class);
            // Only an exact "Y" continues; anything else shows the server's errMsg.
            if (!PmaTextUtils.isEmpty(response1.getIsSuccess()) && "Y".equals(response1.getIsSuccess())) {
              view.showWeightSummary(total, codTotal, signCZMMotherPieceEntitys, signResult);
            } else {
              ToastUtils.showErrorMessage(response1.getErrMsg());
            }
          }
        }));
    subscriptions.add(subscription);
  }

  @Override
  public void queryWaybillDetail(LoginVo loginInfo, SignExpWaybillEntity waybillEntity) {
    view.showLoading();
    BodySendPassSingMark sendMark = new BodySendPassSingMark();
    String waybill = waybillEntity.getWaybillNo();
    if (waybillEntity != null) {
      // For a waybill marked isCzm "Y" with a parent number, the parent is sent instead, e.g.
      // child C1 with parent P1 sends P1; the view still receives the child entity.
      if (!PmaTextUtils.isEmpty(waybillEntity.getIsCzm()) && "Y".equals(waybillEntity.getIsCzm())) {
        if (!PmaTextUtils.isEmpty(waybillEntity.getParentWaybill()) && (!PmaTextUtils.isEmpty(waybillEntity.getParentWaybill()))) {
          waybill = waybillEntity.getParentWaybill();
        }
      }
    }
    sendMark.setWaybillNo(waybill);
    sendMark.setCreateOrgCode(LoginDeptUtils.getDeptCode3(loginInfo));
    sendMark.setOperateNo(loginInfo.getUserEntity().getEmpCode());
    sendMark.setOperateName(loginInfo.getUserEntity().getEmpName());
    sendMark.setCreateOrgName(LoginDeptUtils.getDeptName2(loginInfo));
    String result = gson.toJson(sendMark);
    String params = RequestUtils.buildMobileJsonByAuthDept(loginInfo, "WK_PASSWORDSIGNING_01", result);
    String czmReportUrl = EndpointUrls.dlvSignUrl();
    Subscription subscription = callback.callReponseBase(czmReportUrl, params).subscribe(
        createObserver(new DefaultResultCallback<ReponseBaseBean<Object>>(

    ) {

          @Override
          public void onSuccess(ReponseBaseBean<Object> reponseBaseBean) {
            String json = gson.toJson(reponseBaseBean.getRetValue().get(0).getRetValue());
            TransferSubmitSuccess transferSubmitSuccess = gson.fromJson(json, TransferSubmitSuccess.class);
            // Success is an isSuccess of exactly "Y"; otherwise the server message is shown, or a
            // fixed text when it is empty.
            if (!PmaTextUtils.isEmpty(transferSubmitSuccess.getIsSuccess()) && "Y".equals(transferSubmitSuccess.getIsSuccess())) {
              view.showWaybillDetail(waybillEntity);
            } else {
              if (!PmaTextUtils.isEmpty(transferSubmitSuccess.getMsg())) {
                ToastUtils.showErrorMessage(transferSubmitSuccess.getMsg());
              } else {
                ToastUtils.showErrorMessage("口令发送失败.请重试");
              }
            }
          }
        }));
    subscriptions.add(subscription);
  }

  @Override
  public void submitSignWithWeight(LoginVo loginInfo, String billNo, String pwd, BigDecimal total, BigDecimal codTotal, List<SignCZMMotherPieceListBean> signCZMMotherPieceEntitys, List<SignExpWaybillEntity> signResult) {
    view.showLoading();
    BodySendPassSingMark sendMark = new BodySendPassSingMark();
    sendMark.setWaybillNo(billNo);
    sendMark.setPassWordNo(pwd);
    String result = gson.toJson(sendMark);
    String params = RequestUtils.buildMobileJsonByAuthDept(loginInfo, "PASSWORD_CHECK_SIGN", result);
    String czmReportUrl = EndpointUrls.dlvSignUrl();
    Subscription subscription = callback.callReponseBase(czmReportUrl, params).subscribe(
        createObserver(new DefaultResultCallback<ReponseBaseBean<Object>>(

    ) {

          @Override
          public void onSuccess(ReponseBaseBean<Object> reponseBaseBean) {
            String json = gson.toJson(reponseBaseBean.getRetValue().get(0).getRetValue());
            PdaTakBitmapResponse transferSubmitSuccess = gson.fromJson(json, PdaTakBitmapResponse.class);
            // Any result other than 1 counts as failure and shows the server message or a fixed
            // text.
            if (transferSubmitSuccess.getResult() == 1) {
              view.showTotalWeight(total, codTotal, signCZMMotherPieceEntitys, signResult);
            } else {
              if (!PmaTextUtils.isEmpty(transferSubmitSuccess.getMessage())) {
                ToastUtils.showErrorMessage(transferSubmitSuccess.getMessage());
              } else {
                ToastUtils.showErrorMessage("口令校验失败.请重试");
              }
            }
          }
        }));

    this.subscriptions.add(subscription);
  }

  @Override
  public void batchSubmitSign(LoginVo loginInfo, List<String> waybillNo, BigDecimal total, BigDecimal codTotal, List<SignCZMMotherPieceListBean> signCZMMotherPieceEntitys, List<SignExpWaybillEntity> signResult, String signFlag) {
    view.showLoading();
    BodySearchSOGALSuit bodyDispatch = new BodySearchSOGALSuit();
    bodyDispatch.setWaybillNos(waybillNo);
    String result = gson.toJson(bodyDispatch);
    String params = RequestUtils.buildMobileJsonByAuthDept(loginInfo, "WK_DISTRIBUTION_01", result);
    String czmReportUrl = EndpointUrls.dlvSignUrl();
    Subscription mSubscription = callback.callReponseBase(czmReportUrl, params).subscribe(createObserver(new DefaultResultCallback<ReponseBaseBean<Object>>(

    ) {
      @Override
      public void onSuccess(ReponseBaseBean<Object> reponseBaseBean) {
        String json = gson.toJson(reponseBaseBean.getRetValue().get(0).getRetValue());
        SearchSOGALSuitBean response = gson.fromJson(json, SearchSOGALSuitBean.class);
        // The view is called in both cases; a result other than "Y" only replaces the return
        // parameter with null, so the view always continues the flow.
        if ("Y".equals(response.getResult())) {
          view.showSearchResult(response.getReturnParam(), total, codTotal, signCZMMotherPieceEntitys, signResult, signFlag);
        } else {
          view.showSearchResult(null, total, codTotal, signCZMMotherPieceEntitys, signResult, signFlag);
        }
      }
    }));
    subscriptions.add(mSubscription);
  }

  @Override
  public void batchQuerySign(LoginVo loginInfo, List<SignExpWaybillEntity> signExpWaybillEntities) {
    view.showLoading();
    BodyBeanSignAddFiltrationEntityList bodyBeanSignAddFiltrationEntityList = new BodyBeanSignAddFiltrationEntityList();
    String empsCode = loginInfo.getUserEntity().getEmpCode();
    // Department code is read straight from the dept entity here rather than through
    // LoginDeptUtils as elsewhere.
    String unpsCode = loginInfo.getDeptEntity().getDeptCode();
    List<SignFilterEntityListBean> signFilterEntityListBeans = new ArrayList<>();
    for (int i = 0; i < signExpWaybillEntities.size(); i++) {
      SignFilterEntityListBean signFilterEntityListBean = new SignFilterEntityListBean();
      signFilterEntityListBean.setWaybillNo(signExpWaybillEntities.get(i).getWaybillNo());
      signFilterEntityListBean.setFilterEmpcode(empsCode);
      signFilterEntityListBean.setFilterDetpcode(unpsCode);
      signFilterEntityListBean.setDeliverStatus(signExpWaybillEntities.get(i).getDeliverStatus());
      signFilterEntityListBeans.add(signFilterEntityListBean);
    }
    bodyBeanSignAddFiltrationEntityList.setBody(signFilterEntityListBeans);
    bodyBeanSignAddFiltrationEntityList.setPmaRequestTag("sign_addFiltration");
    String url = EndpointUrls.receiveWaybillUrl();
    Subscription subscription = callback.callPdaResponseA(url, bodyBeanSignAddFiltrationEntityList)
        .subscribe(createObserver(new DefaultResultCallback<PdaResponse>(

    ) {
          @Override
          public void onSuccess(PdaResponse response) {
            // The reply content is ignored; success only hides the progress indicator.
            view.hideProgress();
          }
        }));
    subscriptions.add(subscription);
  }

  @Override
  public void assignAgent(LoginVo loginInfo, String agents, SelectBean selectBean) {
    view.showLoading();
    DictionaryEntity dictionaryEntity = new DictionaryEntity();
    String assignAgent = "STRATECUSTOMER_SIGN_CODE";
    dictionaryEntity.setValueCode(assignAgent);
    String result = gson.toJson(dictionaryEntity);
    String params = RequestUtils.buildMobileJsonByAuthDept(loginInfo, "WK_DERY_33", result);
    String czmReportUrl = EndpointUrls.dlvSignUrl();
    Subscription subscription = callback.callReponseBase(czmReportUrl, params).subscribe(
        createObserver(new DefaultResultCallback<ReponseBaseBean<Object>>(

    ) {

          @Override
          public void onSuccess(ReponseBaseBean<Object> baseBean) {
            boolean isAgent = false;
            String json = gson.toJson(baseBean.getRetValue().get(0).getRetValue());
            List<DictionaryEntity> dictionaryEntities = gson.fromJson(json, new TypeToken<List<DictionaryEntity>>(

            ) {
            }.getType());
            if (dictionaryEntities != null && dictionaryEntities.size() > 0) {
              String errorMsg = "";
              // The scan stops at the first match; until then it keeps the name of the first entry
              // coded "errorMsg" as the message. With entries [errorMsg:"X", A1], agents A1 shows
              // the selection and agents B shows toast "X".
              for (int i = 0; i < dictionaryEntities.size(); i++) {
                // agents must be non-null, since equals is called on it.
                if (agents.equals(dictionaryEntities.get(i).getValueCode())) {
                  isAgent = true;
                  break;
                } else if (PmaTextUtils.isEmpty(errorMsg) && "errorMsg".equals(dictionaryEntities.get(i).getValueCode())) {
                  errorMsg = dictionaryEntities.get(i).getValueName();
                }
              }
              if (isAgent) {
                view.showAgentSelect(selectBean);
              } else {
                // With no match and no errorMsg entry the toast text is an empty string.
                ToastUtils.showErrorMessage(errorMsg);
              }
            } else {
              // An empty or missing list gets a fixed message instead of the dictionary one.
              ToastUtils.showErrorMessage("发货客户非战略客户,无法选择该签收情况;");
            }
          }
        }));
    subscriptions.add(subscription);
  }

  @Override
  public void queryByCode(LoginVo loginInfo, String waybillNo) {
    view.showLoading();
    SearchReturnWaybillVo searchReturnWaybillVo = new SearchReturnWaybillVo();
    searchReturnWaybillVo.setWaybillNo(waybillNo);
    String result = gson.toJson(searchReturnWaybillVo);
    String params = RequestUtils.buildMobileJsonByAuthDept(loginInfo, "WK_ACCT_48", result);
    String czmReportUrl = EndpointUrls.takUrl();
    Subscription subscription = callback.callReponseBase(czmReportUrl, params).subscribe(
        createObserver(new DefaultResultCallback<ReponseBaseBean<Object>>(

    ) {
          @Override
          public void onSuccess(ReponseBaseBean<Object> baseBean) {
            String json = gson.toJson(baseBean.getRetValue().get(0).getRetValue());
            SearchReturnWaybillIsOpenResP searchReturnWaybillIsOpenResP = gson.fromJson(json, SearchReturnWaybillIsOpenResP.class);
            // Submit is enabled only when a return bill is open and has a non-empty code; every
            // other reply disables it.
            if (searchReturnWaybillIsOpenResP.isOpenReturnBill() && !PmaTextUtils.isEmpty(searchReturnWaybillIsOpenResP.getReturnBillCode())) {
              view.setSubmitEnabled(true);
            } else {
              view.setSubmitEnabled(false);
            }
          }
        }));
    subscriptions.add(subscription);
  }

  @Override
  public void queryWaybill(String waybillNo) {
    String czmReportUrl = EndpointUrls.dlvSignUrl();
    Subscription mSubscription = callback.callReponseBase(czmReportUrl, waybillNo).subscribe(
            createObserver(new DefaultResultCallback<ReponseBaseBean<Object>>() {
              @Override
              public void onSuccess(ReponseBaseBean<Object> baseBean) {
                String json = gson.toJson(baseBean.getRetValue().get(0).getRetValue());
                TransferSubmitSuccess transferSubmitSuccess = gson.fromJson(json, TransferSubmitSuccess.class);
                // Success here is an isSuccess of "1", not "Y" as in queryWaybillDetail; any other
                // value shows the server message.
                if ("1".equals(transferSubmitSuccess.getIsSuccess())) {
                  view.showEmptyState();
                } else {
                  ToastUtils.showErrorMessage(transferSubmitSuccess.getMsg());
                }
              }
            }));

    subscriptions.add(mSubscription);

  }

  @Override
  public void signByPhone(LoginVo loginInfo, String sign, String scancode, String thirdPass) {
    PmaSynthesizeVo pmaSynthesizeVo = RequestUtils.buildSynthesizeVo(loginInfo, sign, scancode, thirdPass);
    String address = EndpointUrls.msgRecordUrl();
    Subscription subscription = callback.callPdaResponseA(address, pmaSynthesizeVo).subscribe(createObserver(new DefaultResultCallback<PdaResponse>(

    ) {
      // The reply is ignored and no loading indicator is shown, so the call can run alongside the
      // request that triggered it.
      @Override
      public void onSuccess(PdaResponse response) {

      }
    }));
    subscriptions.add(subscription);

  }

  @Override
  public void showToast(String input) {
    view.showLoading();
    BodyCreateQrCode bodyCreateQrCode = new BodyCreateQrCode();
    bodyCreateQrCode.setValue(input);
    bodyCreateQrCode.setKey("pdaScan");
    bodyCreateQrCode.setEndTime("");
    bodyCreateQrCode.setStartTime("");
    String address = EndpointUrls.createQrCodeUrl();
    Subscription subscription = callback.callObject(address, bodyCreateQrCode).subscribe(createObserver(
        new DefaultResultCallback<Object>(

    ) {
          @Override
          public void onSuccess(Object response) {
            BrilarixResponse brilarixResponse = gson.fromJson(gson.toJson(response), BrilarixResponse.class);
            // Status must equal "success"; otherwise the server message is shown, or the fixed
            // text when none is given.
            if (!PmaTextUtils.isEmpty(brilarixResponse.getStatus()) && "success".equals(brilarixResponse.getStatus())) {
              if (brilarixResponse.getResult() != null) {
                CreateQrCodeEntity createQrCodeEntity = gson.fromJson(gson.toJson(brilarixResponse.getResult()), CreateQrCodeEntity.class);
                // Only a non-empty URL moves on to the image request; a missing result or URL
                // shows the same fixed text.
                if (!PmaTextUtils.isEmpty(createQrCodeEntity.getUrl())) {
                  confirmSign(createQrCodeEntity.getUrl());
                } else {
                  ToastUtils.showErrorMessage("公众号二维码获取失败,请重新查询.");
                }
              } else {
                ToastUtils.showErrorMessage("公众号二维码获取失败,请重新查询.");
              }
            } else {
              if (!PmaTextUtils.isEmpty(brilarixResponse.getMessage())) {
                ToastUtils.showErrorMessage(brilarixResponse.getMessage());
              } else {
                ToastUtils.showErrorMessage("公众号二维码获取失败,请重新查询.");
              }
            }
          }
        }));
    subscriptions.add(subscription);
  }

  @Override
  public void confirmSign(String url) {
    view.showLoading();
    Subscription subscription = callback.callAlAuth(url)
        .subscribe(createObserver(new DefaultResultCallback<ResponseBody>(

        ) {

          @Override
          public void onSuccess(ResponseBody responseBody) {
            if (responseBody != null) {
              // BitmapFactory.decodeStream returns null for bytes it cannot decode, so
              // showSignImage may receive null even when a body arrived.
              Bitmap mBitmap = BitmapFactory.decodeStream(responseBody.byteStream());
              view.showSignImage(mBitmap);
            } else {
              ToastUtils.showErrorMessage("公众号二维码获取失败,请重新查询.");
            }
          }
        }));
    subscriptions.add(subscription);
  }

  @Override
  public void submitSignWithPhotos(LoginVo loginVo, Map<String, RequestBody> map,
                                   RequestBody file, BigDecimal total, BigDecimal codToal, List<SignCZMMotherPieceListBean> signCZMMotherPieceEntitys, List<SignExpWaybillEntity> signResult) {

    Subscription subscription = callback.callWithPartMap(EndpointUrls.imageUploadUrl(),
      file, map).subscribe(createObserver(new DefaultResultCallback<PdaResult<Object>>() {
      @Override
      public void onError(APIException e) {
        super.onError(e);
        // A failed upload still shows the summary, with false, after the default error handling;
        // the totals and lists are passed through unchanged either way.
        view.showSignSummary(false, total, codToal, signCZMMotherPieceEntitys, signResult);
      }

      @Override
      public void onSuccess(PdaResult<Object> objectPdaResult) {
        view.showSignSummary(true, total, codToal, signCZMMotherPieceEntitys, signResult);
      }
    }));
    subscriptions.add(subscription);
  }

  @Override
  public void openSignPage(final Context context, String billNo, String phoneA, final String phoneB) {
    view.showLoading();
    JDZYGetPhoneNumRequestDTO jdzyGetPhoneNumRequestDTO = new JDZYGetPhoneNumRequestDTO();
    jdzyGetPhoneNumRequestDTO.setWaybillNo(billNo);
    jdzyGetPhoneNumRequestDTO.setSenderCode(phoneA);
    DppdaRequestBase responseDppdaRequestBase = new DppdaRequestBase();
    // The info block carries app version, network type, request time in milliseconds, local IP and
    // a fixed device type.
    ExpSignCurrentServerTimeInfo info = new ExpSignCurrentServerTimeInfo();
    info.setApkVersion(AppUtils.getVersionName(context));
    info.setNetType(NetworkUtils.getNetworkTypeName(context));
    info.setReqTime(DateUtils.getCurrentTimeMillis().toString());
    info.setIp(DeviceInfoUtils.getLocalIpAddress());
    info.setDeviceType("手机");
    responseDppdaRequestBase.setInfo(info);
    responseDppdaRequestBase.setBody(jdzyGetPhoneNumRequestDTO);
    String url = EndpointUrls.jdCustomerPhoneUrl();
    Subscription subscription = callback.callObject(url, responseDppdaRequestBase)
        .subscribe(createObserver(new DefaultResultCallback<Object>() {

          @Override
          public void onSuccess(Object o) {
            ECSPdaResponseTwo ecsPdaResponse = gson.fromJson(gson.toJson(o), ECSPdaResponseTwo.class);
            // Status is the string "200"; any other status shows the same no-number toast as an
            // empty result.
            if ("200".equals(ecsPdaResponse.getStatus())) {
              JDZYGetPhoneNumResponseDTO pdaResponse = gson.fromJson(gson.toJson(ecsPdaResponse.getData()), JDZYGetPhoneNumResponseDTO.class);
              if (pdaResponse != null) {
                String phone = "";
                // A valid mobile number wins; otherwise a non-blank landline is used; if both are
                // missing phone stays empty and the toast is shown. An invalid mobile with a
                // non-blank landline picks the landline.
                if (PmaTextUtils.isMobilePhone(pdaResponse.getReceiverMobile())) {
                  phone = pdaResponse.getReceiverMobile();
                } else if (PmaTextUtils.isNotBlank(pdaResponse.getReceiverTel())) {
                  phone = pdaResponse.getReceiverTel();
                }
                if (!PmaTextUtils.isNotBlank(phone)) {
                  ToastUtils.showErrorMessage("无真实号码，请按面单拨打！");
                } else {
                  // The number found goes to showError together with phoneB.
                  view.showError(phone, phoneB);
                }
              } else {
                ToastUtils.showErrorMessage("无真实号码，请按面单拨打！");
              }
            } else {
              ToastUtils.showErrorMessage("无真实号码，请按面单拨打！");
            }
          }
        }));
    subscriptions.add(subscription);
  }

  @Override
  public void saveSignRecord(String province, String city, String district, String address, String goodsType) {
    view.showLoading();
    BodyGisStationSearch bodyGisStationSearch = new BodyGisStationSearch();
    bodyGisStationSearch.setProvince(province);
    bodyGisStationSearch.setCity(city);
    bodyGisStationSearch.setCounty(district);
    bodyGisStationSearch.setAddress(address);
    bodyGisStationSearch.setTransportType(goodsType);
    // Parameters are attached to the elevator info URL, and the wrapped request goes to the common
    // POST URL.
    ReqDataBeanToUrl buildUrlRequest = RequestUtils.buildUrlWithParams(bodyGisStationSearch, EndpointUrls.elevatorInfoUrl());
    String URL = EndpointUrls.commonPostUrl();
    Subscription subscription = callback.callPdaResponse(URL, buildUrlRequest)
        .subscribe(createObserver(new DefaultResultCallback<PdaResponse<Object>>(

            ) {

              @Override
              public void onError(APIException e) {
                super.onError(e);
                // On failure the view gets an empty string, the same value as a reply with no
                // elevator information.
                view.showToast4("");
              }

              @Override
              public void onSuccess(PdaResponse<Object> response) {
                // The result is reparsed into GisqueryAddressElevatorInfo; a non-empty
                // isHasElevator value is passed to the view unchanged.
                GisqueryAddressElevatorInfo gisqueryAddressElevatorInfo = gson.fromJson(gson.toJson(response.getPmaResult()),
                    GisqueryAddressElevatorInfo.class);
                if ((gisqueryAddressElevatorInfo != null) &&
                    !PmaTextUtils.isEmpty(gisqueryAddressElevatorInfo.getIsHasElevator())) {
                  view.showToast4(gisqueryAddressElevatorInfo.getIsHasElevator());
                } else {
                  view.showToast4("");
                }
              }
            }
        ));
    subscriptions.add(subscription);
  }

}

/*
 * Builds print requests for a waybill from the logged-in user's code, name and department code.
 * Each request is wrapped as a mobile JSON call with its own service code and posted to
 * EndpointUrls.takUrl() through callback. Every method first shows loading on the view, subscribes
 * with createObserver and adds the subscription to subscriptions, so the base presenter holds each
 * running call. Replies carry their payload at getRetValue().get(0).getRetValue(). Where that
 * payload arrives as Object, it is written back to JSON and read again with gson into the typed
 * result that the view method expects.
 */
package com.brilarix.pma.android.ui.Mime.printing;

import com.brilarix.pma.android.api.DefaultResultCallback;
import com.brilarix.pma.android.api.EndpointUrls;
import com.brilarix.pma.android.base.BasePresenter;
import com.brilarix.pma.android.entitys.APIException;
import com.brilarix.pma.android.entitys.RequestParamete.BodyBeanPrintingAll;
import com.brilarix.pma.android.entitys.RequestParamete.BodyBeanPrintingSingle;
import com.brilarix.pma.android.entitys.response.ChangePrintResponseEntity;
import com.brilarix.pma.android.entitys.response.LoginVo;
import com.brilarix.pma.android.entitys.response.PrintSignleBean;
import com.brilarix.pma.android.entitys.response.PrintSignleBeanSelect;
import com.brilarix.pma.android.entitys.response.ReponseBaseBean;
import com.brilarix.pma.android.utils.DateUtils;
import com.brilarix.pma.android.utils.LoginDeptUtils;
import com.brilarix.pma.android.utils.PmaTextUtils;
import com.brilarix.pma.android.utils.RequestUtils;
import com.brilarix.pma.android.utils.ToastUtils;
import com.brilarix.print.model.PrintLayout;
import com.google.gson.reflect.TypeToken;

import rx.Subscription;

import java.util.List;

/**
 * 运单号打印
 */
public class PrintingPresenter extends
        BasePresenter<PrintingContract.PrintPreviewView>
        implements  PrintingAllContract.Presenter {

    /**
     * The view given here is the one every request method later notifies, starting with
     * showLoading before the call goes out.
     */
    public PrintingPresenter(PrintingContract.PrintPreviewView view) {
        super(view);
    }

    /**
     * Looks up one waybill, sending searchType as the print type. selectList and allPrintType are
     * not sent; they are passed back to the view unchanged. They go into showPrintData when the
     * reply names a non-empty waybill number, and otherwise into showChangedList after an error
     * toast.
     */
    @Override
    public void queryPrintSingle(LoginVo loginVo, String waybillNo,List<PrintSignleBeanSelect> selectList,String searchType,final  int allPrintType) {

        view.showLoading();
        BodyBeanPrintingSingle bodyBeanPrintingSingle = new BodyBeanPrintingSingle();
        bodyBeanPrintingSingle.setCreateCode(loginVo.getUserEntity().getEmpCode());
        bodyBeanPrintingSingle.setCreateName(loginVo.getUserEntity().getEmpName());
        bodyBeanPrintingSingle.setCreateOrgCode(LoginDeptUtils.getDeptCode3(loginVo));
        bodyBeanPrintingSingle.setWaybillNo(waybillNo);
        bodyBeanPrintingSingle.setPrintType(searchType);
        // The service code and the user's department go into the wrapper built by RequestUtils;
        // the body inside it is the gson JSON of the request bean.
        String toJsonString = RequestUtils.buildMobileJsonByAuthDept(loginVo, "WK_ACCT_14", gson.toJson(bodyBeanPrintingSingle));
        Subscription sub = callback.callPrintSingle(EndpointUrls.takUrl(), toJsonString).subscribe(createObserver(new DefaultResultCallback<ReponseBaseBean<PrintSignleBean>>() {

            @Override
            public void onSuccess(ReponseBaseBean<PrintSignleBean> bean) {

                // A null waybill number and an empty one in the reply both end in the same toast
                // and showChangedList call; only a non-empty number reaches showPrintData.
                if(bean.getRetValue().get(0).getRetValue().getWaybillNo() !=null ) {
                    if (bean.getRetValue().get(0).getRetValue().getWaybillNo() != null && !PmaTextUtils.isEmpty(bean.getRetValue().get(0).getRetValue().getWaybillNo())) {
                        view.showPrintData(bean.getRetValue().get(0).getRetValue(), selectList, allPrintType);

                    } else {
                        ToastUtils.showErrorMessage("找不到该运单,请重新输入");
                        view.showChangedList(selectList);
                    }
                }else {
                    ToastUtils.showErrorMessage("找不到该运单,请重新输入");
                    view.showChangedList(selectList);

                }
            }
        }));
        // Adding the subscription hands ownership of the running call to the base presenter's
        // subscriptions.
        subscriptions.add(sub);
    }


    /**
     * Queries today's printable entries for text, which is sent as the employee number together
     * with an empty waybill number. With a current date string D, the window runs from "D
     * 00:00:00" to "D 23:59:59".
     */
    @Override
    public void queryPrintList(final LoginVo loginVo, String text) {

        view.showLoading();
        BodyBeanPrintingAll b = new BodyBeanPrintingAll();
        b.setCreateTimeBegin(DateUtils.getCurrentDateString()+" 00:00:00");
        b.setCreateTimeEnd(DateUtils.getCurrentDateString()+" 23:59:59");
        b.setEmpNo(text);
        b.setWaybillNo("");
        String toJsonString = RequestUtils.buildMobileJsonByAuthDept(loginVo, "WK_ACCT_35", gson.toJson(b));
        Subscription sub = callback.callReponseBase(EndpointUrls.takUrl(), toJsonString).subscribe(createObserver(new DefaultResultCallback<ReponseBaseBean<Object>>() {

            @Override
            public void onSuccess(ReponseBaseBean<Object> bean) {
                // gson reads an Object payload as generic maps and lists, so it is serialized
                // again and parsed with a TypeToken to get PrintSignleBeanSelect items.
                String listStr = gson.toJson(bean.getRetValue().get(0).getRetValue());
                List<PrintSignleBeanSelect> list = gson.fromJson(listStr, new TypeToken<List<PrintSignleBeanSelect>>() {
                }.getType());
                // A JSON null payload makes fromJson return null, which only shows a toast; an
                // empty list is still passed to showPrintList.
                if (list != null) {
                    view.showPrintList(list);
                } else {
                    ToastUtils.showErrorMessage("暂无可打印数据");
                }
            }
        }));
        subscriptions.add(sub);
    }


    /**
     * Fetches print layouts for the waybill of printSignleBean, using the fixed print type
     * "commitPrint". On success the parsed PrintLayout list goes to showPrintLayouts, and on
     * APIException a null list does, both with the same bean and selectList. The view is therefore
     * called back on both paths and has to accept null layouts.
     */
    @Override
    public void commitPrint(final LoginVo loginVo, final PrintSignleBean printSignleBean,final  List<PrintSignleBeanSelect> selectList) {

        view.showLoading();
        BodyBeanPrintingSingle bodyBeanPrintingSingle = new BodyBeanPrintingSingle();
        bodyBeanPrintingSingle.setCreateCode(loginVo.getUserEntity().getEmpCode());
        bodyBeanPrintingSingle.setCreateName(loginVo.getUserEntity().getEmpName());
        bodyBeanPrintingSingle.setCreateOrgCode(LoginDeptUtils.getDeptCode3(loginVo));
        bodyBeanPrintingSingle.setWaybillNo(printSignleBean.getWaybillNo());
        bodyBeanPrintingSingle.setPrintType("commitPrint");
        String toJsonString = RequestUtils.buildMobileJsonByAuthDept(loginVo, "WK_ACCT_46", gson.toJson(bodyBeanPrintingSingle));

        Subscription sub = callback.callReponseBase(EndpointUrls.takUrl(), toJsonString).subscribe(createObserver(new DefaultResultCallback<ReponseBaseBean<Object>>() {

            @Override
            public void onSuccess(ReponseBaseBean<Object> bean) {
                String listStr = gson.toJson(bean.getRetValue().get(0).getRetValue());
                List<PrintLayout> list = gson.fromJson(listStr, new TypeToken<List<PrintLayout>>() {
                }.getType());
                view.showPrintLayouts(printSignleBean,list,selectList);

            }

            @Override
            public void onError(APIException apiException) {
                view.showPrintLayouts(printSignleBean,null,selectList);
            }
        }));
        subscriptions.add(sub);
    }

    /**
     * Fetches preview data for waybillNo; unlike the other requests, no print type is set. The
     * payload is parsed as one ChangePrintResponseEntity rather than a list and passed to
     * fillPreview.
     */
    @Override
    public void queryChangePrint(final LoginVo loginVo, final String waybillNo) {
        view.showLoading();
        BodyBeanPrintingSingle bodyBeanPrintingSingle = new BodyBeanPrintingSingle();
        bodyBeanPrintingSingle.setCreateCode(loginVo.getUserEntity().getEmpCode());
        bodyBeanPrintingSingle.setCreateName(loginVo.getUserEntity().getEmpName());
        bodyBeanPrintingSingle.setCreateOrgCode(LoginDeptUtils.getDeptCode3(loginVo));
        bodyBeanPrintingSingle.setWaybillNo(waybillNo);
        String toJsonString = RequestUtils.buildMobileJsonByAuthDept(loginVo, "WK_ACCT_62", gson.toJson(bodyBeanPrintingSingle));

        Subscription sub = callback.callReponseBase(EndpointUrls.takUrl(), toJsonString).subscribe(createObserver(new DefaultResultCallback<ReponseBaseBean<Object>>() {

            @Override
            public void onSuccess(ReponseBaseBean<Object> bean) {
                String listStr = gson.toJson(bean.getRetValue().get(0).getRetValue());
                ChangePrintResponseEntity changePrintResponseEntity = gson.fromJson(listStr, ChangePrintResponseEntity.class);
                view.fillPreview(changePrintResponseEntity);
            }
        }));
        subscriptions.add(sub);
    }
}

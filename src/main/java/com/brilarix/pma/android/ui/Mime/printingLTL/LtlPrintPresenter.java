/*
 * Sends two requests for a waybill to the LTL PDA service: a query for printable label data tagged
 * ACCT_83, and a log of printed serial numbers tagged ACCT_84. Each method first shows the view's
 * loading state. It then serializes its request object with gson, wraps it with RequestUtils using
 * the user's auth department, and subscribes through createObserver. The resulting subscription
 * goes into the shared subscriptions collection. A successful query passes the parsed label data
 * to the view along with the caller's labelType; otherwise an error toast is shown.
 */
package com.brilarix.pma.android.ui.Mime.printingLTL;

import com.brilarix.pma.android.api.DefaultResultCallback;
import com.brilarix.pma.android.api.EndpointUrls;
import com.brilarix.pma.android.base.BasePresenter;
import com.brilarix.pma.android.entitys.RequestParamete.BodySearchLTLWaybillPrint;
import com.brilarix.pma.android.entitys.RequestParamete.PrintLabelLogRequest;
import com.brilarix.pma.android.entitys.response.LoginVo;
import com.brilarix.pma.android.entitys.response.PrintMultipleLabelsDto;
import com.brilarix.pma.android.entitys.response.ReponseBaseBean;
import com.brilarix.pma.android.entitys.response.RetValueBean;
import com.brilarix.pma.android.utils.DateUtils;
import com.brilarix.pma.android.utils.ToastUtils;
import com.brilarix.pma.android.utils.LoginDeptUtils;
import com.brilarix.pma.android.utils.RequestUtils;

import rx.Subscription;

import java.util.List;

public class LtlPrintPresenter extends BasePresenter<PrintingLTLContract.PrintingLTLPresenterView> implements PrintingLTLContract.PrintingLTLView {

    public LtlPrintPresenter(PrintingLTLContract.PrintingLTLPresenterView view) {
        super(view);
    }

    @Override
    public void queryPrintList(final LoginVo userInfo, final String waybillNo, final int labelType) {
        view.showLoading();
        BodySearchLTLWaybillPrint bodySearchLTLWaybillPrint = new BodySearchLTLWaybillPrint();
        bodySearchLTLWaybillPrint.setWaybillNo(waybillNo);
        // All four print flags are sent as Y on every query; the method takes no parameter to vary
        // them.
        bodySearchLTLWaybillPrint.setPrintReceiptFlg("Y");
        bodySearchLTLWaybillPrint.setPrintNewStubFlg("Y");
        bodySearchLTLWaybillPrint.setPrintNewLabelFlg("Y");
        bodySearchLTLWaybillPrint.setPrintPdaWoodFlg("Y");

        final String body = RequestUtils.buildRequestJsonByAuthDept(userInfo, "ACCT_83", gson.toJson(bodySearchLTLWaybillPrint));
        final Subscription subscription = callback.callReponseBase(EndpointUrls.ltlPdaServiceUrl(), body)
                .subscribe(createObserver(new DefaultResultCallback<ReponseBaseBean<Object>>() {
                    @Override
                    public void onSuccess(ReponseBaseBean<Object> value) {
                        // Expects retValue to hold at least one element, which is cast to
                        // RetValueBean. Its inner value arrives as a generic object, so it is
                        // serialized back to JSON and parsed again to get a typed
                        // PrintMultipleLabelsDto.
                        PrintMultipleLabelsDto printMultipleLabelsDto = gson.fromJson(gson.toJson(((RetValueBean) value.getRetValue().get(0)).getRetValue()), PrintMultipleLabelsDto.class);
                        // Labels are shown only when the waybill-label DTO exists and its canPrint
                        // is exactly Y. A null, N or lowercase y value falls through to the error
                        // branch.
                        if (printMultipleLabelsDto.getPrintNewWaybillLabelDto() != null && "Y".equals(printMultipleLabelsDto.getPrintNewWaybillLabelDto().getCanPrint())) {
                            view.showLabels(printMultipleLabelsDto, labelType);
                        } else {
                            // A DTO that exists but cannot print shows its own message; a missing
                            // DTO gets a fixed fallback text instead.
                            if (printMultipleLabelsDto.getPrintNewWaybillLabelDto() != null) {
                                ToastUtils.showErrorMessage(printMultipleLabelsDto.getPrintNewWaybillLabelDto().getMessage());
                            } else {
                                ToastUtils.showErrorMessage("\u672a\u67e5\u8be2\u5230\u6253\u5370\u4fe1\u606f.");
                            }
                        }
                    }
                }));
        subscriptions.add(subscription);
    }

    @Override
    public void printSerials(LoginVo userInfo, String waybillNo, int labelType, List<String> serials) {
        view.showLoading();
        PrintLabelLogRequest request = new PrintLabelLogRequest();
        request.setWaybillNo(waybillNo);
        // The log records the print time taken at the moment of the call, the employee code and
        // name from the login, and the department code and name from LoginDeptUtils.
        request.setPrintTime(DateUtils.getCurrentTimeMillis());
        request.setPrintUserCode(userInfo.getUserEntity().getEmpCode());
        request.setPrintUserName(userInfo.getUserEntity().getEmpName());
        request.setOrgCode(LoginDeptUtils.getDeptCode3(userInfo));
        request.setOrgName(LoginDeptUtils.getDeptName2(userInfo));
        request.setLabelType(labelType);
        request.setSerialNoList(serials);
        final String body = RequestUtils.buildRequestJsonByAuthDept(userInfo, "ACCT_84", gson.toJson(request));
        Subscription subscription = callback.callReponseBase(EndpointUrls.ltlPdaServiceUrl(), body)
                .subscribe(createObserver(new DefaultResultCallback<ReponseBaseBean<Object>>() {
                    @Override
                    public void onSuccess(ReponseBaseBean<Object> value) {
                    }
                }));
        // Registered in the same shared collection as the query's subscription.
        subscriptions.add(subscription);
    }
}

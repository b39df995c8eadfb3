/*
 * Submits a batch of cargo entries for inbound storage. The request body gets the cargo type, the
 * entries, and the organization and operator taken from the login info. It is wrapped with the
 * batch in-stock endpoint URL and posted through the common post URL. The response is mapped to
 * SingleTicketResponse and its data is passed to the view's showTickets; otherwise an error is
 * reported.
 */
package com.brilarix.pma.android.ui.Mime.singleticket;

import com.brilarix.pma.android.api.DefaultResultCallback;
import com.brilarix.pma.android.api.EndpointUrls;
import com.brilarix.pma.android.base.BasePresenter;
import com.brilarix.pma.android.entitys.RequestParamete.BodyBeanSingleTicket;
import com.brilarix.pma.android.entitys.RequestParamete.CargoInfoDto;
import com.brilarix.pma.android.entitys.RequestParamete.ReqDataBeanToUrl;
import com.brilarix.pma.android.entitys.response.LoginVo;
import com.brilarix.pma.android.entitys.response.SingleTicketResponse;
import com.brilarix.pma.android.entitys.response.base.PdaResponse;
import com.brilarix.pma.android.utils.RequestUtils;
import com.brilarix.pma.android.utils.ToastUtils;

import rx.Subscription;

import java.util.List;

public class SingleTicketPresenterImpl extends BasePresenter<SingleTicketContract.SingleTicketView> implements SingleTicketContract.SingleTicketPresenter {
	public SingleTicketPresenterImpl(SingleTicketContract.SingleTicketView view) {
		super(view);
	}

	@Override
	public void submitTicket(LoginVo loginInfo, String cargoType, String inventoryType, List<CargoInfoDto> list) {
		view.showLoading();
		BodyBeanSingleTicket bodyBean = new BodyBeanSingleTicket();
		bodyBean.setCargoType(cargoType);
		// cargoType must be non-null because equals is called on it; an inventory type is sent
		// only for LTL.
		if (cargoType.equals("LTL")) {
			bodyBean.setInventoryType(inventoryType);
		}
		bodyBean.setCargoInfo(list);

		bodyBean.setOrgCode(loginInfo.getDeptEntity().getDeptCode());
		bodyBean.setOrgName(loginInfo.getDeptEntity().getDeptName());
		bodyBean.setOperatorCode(loginInfo.getUserEntity().getEmpCode());
		bodyBean.setOperatorName(loginInfo.getUserEntity().getEmpName());
		ReqDataBeanToUrl urlBody = RequestUtils.buildUrlWithParams(bodyBean, EndpointUrls.inventoryBatchInStockUrl());
		Subscription subscription = callback.callPdaResponse(EndpointUrls.commonPostUrl(), urlBody)
				.subscribe(createObserver(new DefaultResultCallback<PdaResponse<Object>>() {
					@Override
					public void onSuccess(PdaResponse<Object> response) {

						// The untyped result is converted to JSON and back to map it onto
						// SingleTicketResponse. There are three outcomes: data goes to
						// showTickets, a response without data goes to onError with the server's
						// errorMsg, and a null response shows a toast.
						SingleTicketResponse singleTicketResponse = gson.fromJson(gson.toJson(response.getPmaResult()),
								SingleTicketResponse.class);
						if (singleTicketResponse != null && singleTicketResponse.getData() != null) {
							view.showTickets(singleTicketResponse.getData());
						} else if (singleTicketResponse != null) {
							onError(buildException("", singleTicketResponse.getErrorMsg()));
						} else {
							ToastUtils.showErrorMessage("提交失败,请重试.");
						}
					}
				}));
		// The subscription is stored in subscriptions so it can be unsubscribed when the presenter
		// is released.
		subscriptions.add(subscription);
	}
}

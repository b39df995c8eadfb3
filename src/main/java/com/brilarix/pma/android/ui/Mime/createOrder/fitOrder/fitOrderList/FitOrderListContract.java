/*
 * Defines the contract between the order-list screen and its presenter. The presenter methods take
 * the current login and start server work, and the view methods receive the results. A paged load
 * runs onPageCountReady, then repeated pairs of fetchPage and showPage, with the view advancing
 * the page number itself.
 */
package com.brilarix.pma.android.ui.Mime.createOrder.fitOrder.fitOrderList;

import android.content.Context;

import com.brilarix.pma.android.base.BaseView;
import com.brilarix.pma.android.base.Releasable;
import com.brilarix.pma.android.entitys.response.LoginVo;
import com.brilarix.pma.android.entitys.response.fitOrder.FitOrderListBean;

import java.util.List;

public interface FitOrderListContract {
	interface FitOrderView extends BaseView {

		/**
		 * The activity treats the second argument as the number of the page just delivered.
		 */
		void showPage(List<FitOrderListBean> list, Integer count);

		void onPageCountReady(Integer pageCount);

		void showOrders(List<FitOrderListBean> orders);

		void showEmptyOrders();

		void onOrderRead(FitOrderListBean order);

		void onWaybillSearch(String code);

		void openFitOrder(List<FitOrderListBean> order);
	}

	interface FitOrderPresenter extends Releasable {

		void fetchPage(LoginVo loginVo, Integer page);

		void loadOrderList(LoginVo loginVo);

		void queryOrderDetail(LoginVo loginVo, FitOrderListBean bean);

		void searchByQrUrl(LoginVo loginVo, String qrUrl, Context context);

		void searchByWaybill(LoginVo loginVo, String waybillCode);

		void deleteAllOrders(LoginVo loginVo);
	}

}

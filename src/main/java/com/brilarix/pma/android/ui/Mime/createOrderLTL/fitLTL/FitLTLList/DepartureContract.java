/*
 * Declares the contract for the order list screen: the presenter fetches orders for a login, and
 * the view receives one result holding both the accepted and untreated lists.
 */
package com.brilarix.pma.android.ui.Mime.createOrderLTL.fitLTL.FitLTLList;

import com.brilarix.pma.android.base.BaseView;
import com.brilarix.pma.android.base.Releasable;
import com.brilarix.pma.android.entitys.response.GetFitLtlListEntity;
import com.brilarix.pma.android.entitys.response.LoginVo;

/**
 * 描述 零散下单-订单列表
 */

public interface DepartureContract {

    interface FitLTLListPresenter extends Releasable{
        void fetchOrders(LoginVo vo);
    }

    interface FitLTLListView extends BaseView {

        void showOrders(GetFitLtlListEntity getFitLtlListEntity);
    }
}

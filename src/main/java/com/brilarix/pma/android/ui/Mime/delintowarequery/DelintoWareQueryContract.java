/*
 * Pairs the delivery-into-warehouse query view with its presenter: the presenter's
 * queryDelIntoWare sends the query, and the view receives the parsed list through showQueryResult.
 */
package com.brilarix.pma.android.ui.Mime.delintowarequery;

import com.brilarix.pma.android.base.BaseView;
import com.brilarix.pma.android.base.Releasable;
import com.brilarix.pma.android.entitys.DelIntoWareQueryRetEntity;
import com.brilarix.pma.android.entitys.response.LoginVo;

import java.util.List;

public interface DelintoWareQueryContract {

    interface DelIntoWareQueryViewContract extends BaseView {
        void  showQueryResult(List<DelIntoWareQueryRetEntity> response);
    }

    interface DelIntoWareQueryPresenterContract extends Releasable {

        /**
         * orderType and address become the request body; the LoginVo is accepted but not placed in
         * the request.
         */
        void queryDelIntoWare(LoginVo veriftyCodeRequestEntity,String orderType ,String address);
    }
}

/*
 * Defines how the order-return screens and their presenter talk to each other. The presenter loads
 * order details or sends a status change, and each finished call is reported back through one View
 * callback. updateOrderStatus reports success through onTransferDone, and
 * updateOrderStatusWithTime reports it through onReturnDone.
 */
package com.brilarix.pma.android.ui.Mime.createOrderLTL.fitLTL.fitLTLDetails;

import com.brilarix.pma.android.base.BaseView;
import com.brilarix.pma.android.base.Releasable;
import com.brilarix.pma.android.entitys.response.FitLTLOrderDetailsEntity;
import com.brilarix.pma.android.entitys.response.FitLTLOrderEntity;
import com.brilarix.pma.android.entitys.response.LoginVo;

public interface FitLTLDetailsContract {
    interface View extends BaseView {

        void showOrderDetails(FitLTLOrderDetailsEntity entity);
        void onTransferDone();

        void onReturnDone();

    }

    interface Presenter extends Releasable {

        void queryOrderDetails(LoginVo vo, String waybillNo, String orderNo);
        void updateOrderStatus(LoginVo vo, String status, FitLTLOrderEntity order, String reason,String reason2,long beginAccept,long endAccept);
        void updateOrderStatusWithTime(LoginVo vo, String status, FitLTLOrderEntity order, String reason,long beginAccept,long endAccept);

    }
}

/*
 * Defines how the fit-order details screen and its presenter talk to each other. The presenter
 * side takes the logged-in user plus order data and starts requests: roll back, pickup accept,
 * change accept time, waybill check, electronic waybill query and the ebay callback. The view side
 * receives the results that need a screen update. Presenter extends Releasable, so an owner can
 * end it along with its pending work.
 */
package com.brilarix.pma.android.ui.Mime.createOrder.fitOrder.fitOrderDetails;

import com.brilarix.pma.android.base.BaseView;
import com.brilarix.pma.android.base.Releasable;
import com.brilarix.pma.android.entitys.OrderReturnSelectBean;
import com.brilarix.pma.android.entitys.response.LoginVo;
import com.brilarix.pma.android.entitys.response.fitOrder.CheckWayBillBean;
import com.brilarix.pma.android.entitys.response.fitOrder.FitOrderListBean;
import com.brilarix.pma.android.entitys.response.fitOrder.GetElectronicWaybillInfoBean;

/**
 * 订单详情的契约
 */
public interface FitOrderDetailsContract {

  /**
   * Callbacks the presenter makes after a server reply succeeds; failure paths report through
   * toasts or the base view instead.
   */
  interface View2 extends BaseView {

    //回退一步成功后的
    void onOrderRolledBack();

    //修改接单时间后的操作
    void onAcceptTimeChanged(String beginAcceptTime, String endAcceptTime);

    //校验运单号相关后的操作
    void showCheckWayBill(CheckWayBillBean checkWayBillBean);

    //显示电子面单信息
    void showElectronicWaybillInfo(GetElectronicWaybillInfoBean ele);
  }

  /**
   * Every request takes the logged-in user, because the sender codes and region fields sent to the
   * server are read from it.
   */
  interface Presenter extends Releasable {

    //回退一步
    void rollbackOrder(LoginVo loginVo, FitOrderListBean fitOrderListBean,
        OrderReturnSelectBean returnSelect,String reasonCustom);

    //状态更新为揽件接收
    void sendPickupAccept(LoginVo loginVo, String orderNumber);

    //修改接单时间
    void changeAcceptTime(LoginVo loginVo, String orderNumber, String beginAcceptTime,
        String endAcceptTime);

    //检验运单信息相关操作
    void checkWayBill(LoginVo user, String orderNumber);

    //获取面单号信息
    void queryElectronicWaybillInfo(LoginVo user);

    /**
     * 电商回调
     */
    void ebayCallBack(LoginVo user, String channelNumber, String emilBeginTime, String emilEndTime);

  }
}

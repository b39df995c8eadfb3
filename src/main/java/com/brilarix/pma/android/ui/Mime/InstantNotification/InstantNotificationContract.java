package com.brilarix.pma.android.ui.Mime.InstantNotification;

import com.brilarix.pma.android.base.BaseView;
import com.brilarix.pma.android.base.Releasable;
import com.brilarix.pma.android.entitys.response.INSendMessageResponse;
import com.brilarix.pma.android.entitys.response.InstantNotificationBncMsg;
import com.brilarix.pma.android.entitys.response.LoginVo;

import java.util.List;

/**
 * Pairs the presenter calls for online notifications with the view callbacks that receive their
 * results.
 */
public interface InstantNotificationContract {

    interface Presenter extends Releasable {
        /**
         * 查询在线通知
         *
         * @param user             当前登录用户信息
         * @param fragmentToHandle 接收查询结果的界面
         * @param startTime        开始时间
         * @param endTime          结束时间
         * @param acceptance       受理状态
         * @param billList         运单号列表
         */
        void queryNotifications(LoginVo user, String fragmentToHandle, String startTime, String endTime, String acceptance, List<String> billList);

        /**
         * 受理通知
         *
         * @param user          当前登录用户信息
         * @param acceptance    受理状态
         * @param remarks       备注
         * @param notifications 要受理的通知
         */
        void acceptNotifications(LoginVo user, String acceptance, String remarks, List<InstantNotificationBncMsg> notifications);

        /**
         * 发送在线通知
         *
         * @param user         当前登录用户信息
         * @param orgType      组织类型
         * @param receiverDept 接收列表
         * @param data         发送的消息内容
         */
        void sendNotification(LoginVo user, String orgType, List<String> receiverDept, String data);


    }

    /**
     * Presenter callbacks. onQueryResult gets null after any failed or unsuccessful query, and it
     * echoes the fragmentToHandle passed to the query so one view can route results to several
     * screens.
     */
    interface View2 extends BaseView {
        /**
         * 发送在线通知 成功
         */
        void onSendSuccess(INSendMessageResponse message);

        /**
         * 查询结果
         */
        void onQueryResult(List<InstantNotificationBncMsg> data, String fragmentToHandle);

        /**
         * 提交成功，用于通知详情界面
         */
        void onSubmitSuccess();


    }

}

/*
 * Defines the contract between the return-bill screen and its presenter as a pair of nested
 * interfaces. The presenter side lists the requests the screen can start: waybill info and
 * return-waybill queries, transfer, scatter-waybill and synthesize submissions, a photo upload,
 * single-bill printing and a real-name phone lookup. It also extends Releasable so its work can be
 * released. The view side lists the callbacks through which those requests report back, mostly one
 * callback per request. Submissions take an isNetwork flag that comes back unchanged in their
 * completion callback.
 */
package com.brilarix.pma.android.ui.Mime.createOrder.returnBillOrder;

import android.content.Context;

import com.brilarix.pma.android.base.BaseView;
import com.brilarix.pma.android.base.Releasable;
import com.brilarix.pma.android.entitys.RequestParamete.fitOrder.BodyBeanScatterElecWaybill;
import com.brilarix.pma.android.entitys.response.LoginVo;
import com.brilarix.pma.android.entitys.response.PrintSignleBean;
import com.brilarix.pma.android.entitys.response.SearchReturnWaybillResP;
import com.brilarix.pma.android.entitys.response.fitOrder.AuSearchPhoneBean;
import com.brilarix.pma.android.entitys.response.fitOrder.GetElectronicWaybillInfoBean;

public interface ReturnBillContract {

    /**
     * Each method starts one asynchronous request. The result arrives later through the matching
     * ReturnBillView callback, not as a return value.
     */
    interface ReturnBillPresenter extends Releasable {

        /**
         * 查询电子运单状态及数量
         *
         * @param loginVo 登录信息
         */
        void queryElectronicWaybillInfo(LoginVo loginVo);

        /**
         * 查询回单数据
         *
         * @param loginVo             登陆信息
         * @param primitiveOrderCode  原单号
         * @param takeSignRSubWaybill 快递单号
         */

        void searchReturnWaybill(LoginVo loginVo, String primitiveOrderCode, String takeSignRSubWaybill);

        /**
         * 提交综合信息
         *
         * @param loginVo             登陆信息
         * @param waybillNo           运单号
         * @param takeSignRSubWaybill 快递单号
         * @param managerNum          客户账号
         */
        void submitSynthesize(LoginVo loginVo, String waybillNo, String takeSignRSubWaybill, String managerNum);
        /**
         * orderJson is sent as the complete request body with no further wrapping. isNetwork is
         * only passed back through onTransferSubmitted.
         */
        void submitTransfer(String orderJson,boolean isNetwork);

        /**
         * 上传图片
         */
        void uploadTakeBitmap(String personImagePath);

        /**
         * 提交电子运单
         * @param loginVo    登录信息
         * @param scatterBody  电子运单信息
         *@param isNetwork  是否有网络
         */
        void submitScatterWaybill(LoginVo loginVo, BodyBeanScatterElecWaybill scatterBody,boolean isNetwork);

        /**
         * 电子面单打印
         */
        void printSingle(LoginVo loginVo, String waybillNo, String printType);

        /**
         * 查询手机号码实名认证信息
         */
        void searchAuPhone(LoginVo loginVo, Context context, String phone);
    }

    /**
     * Callbacks run when a request started by ReturnBillPresenter completes. Failure is usually
     * shown as a toast, so many of these run only on success.
     */
    interface ReturnBillView extends BaseView {

        /**
         * 查询电子运单状态及数量
         *
         * @param electronicWaybillInfoBean 返回体内容
         */
        void showElectronicWaybillInfo(GetElectronicWaybillInfoBean electronicWaybillInfoBean);

        /**
         * 回单数据查询结果
         *
         * @param searchReturnWaybillResP 查询响应参数
         */
        void showSearchReturnWaybill(SearchReturnWaybillResP searchReturnWaybillResP);

        /**
         * Called only when the server marks the transfer as successful, with the isNetwork value
         * given to submitTransfer.
         */
        void onTransferSubmitted(boolean isNetwork);

        /**
         * Called only when the scatter waybill result equals 1, echoing the isNetwork flag from
         * submitScatterWaybill.
         */
        void onScatterSubmitted(boolean isNetwork);

        /**
         * Receives true on a successful upload and false when the server rejects it or the request
         * errors, so the screen can always leave its waiting state.
         */
        void onTakeBitmapResult(boolean isSuccess);
        /**
         * 电子面单打印 返回体
         *
         * @param bean 返回实体
         */
        void showPrintSingle(PrintSignleBean bean);

        /**
         * Called only when the lookup returns a non-empty user card id. Other outcomes produce an
         * error toast instead.
         */
        void showAuSearchPhone(AuSearchPhoneBean response);
    }
}

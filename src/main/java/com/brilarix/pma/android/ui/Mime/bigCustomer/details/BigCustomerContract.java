package com.brilarix.pma.android.ui.Mime.bigCustomer.details;

import com.brilarix.pma.android.base.BaseView;
import com.brilarix.pma.android.base.Releasable;
import com.brilarix.pma.android.entitys.response.BigCustomerEntity;
import com.brilarix.pma.android.entitys.response.BigCustomerWayBillEntity;
import com.brilarix.pma.android.entitys.response.LoginVo;

/**
 * Description: 大客户业务、数据操作接口<br/>
 */
public interface BigCustomerContract {
    /**
     * Presenter calls return nothing; every outcome comes back through View2 callbacks.
     */
    interface Presenter extends Releasable {
        /**
         * 提交大客户任务基本信息
         * @param loginVo 登录Vo
         * @param bigCustomerEntity 任务实体
         */
        void submitBigCustomerTask(LoginVo loginVo,BigCustomerEntity bigCustomerEntity);

        /**
         *单号扫描接口（调用一次接口进行一次单号上传）
         * @param loginVo 登录Vo
         * @param action 扫描动作
         * @param scannedWaybill 扫描结果
         */
        void scanWaybill(LoginVo loginVo, String action, BigCustomerWayBillEntity scannedWaybill);

        /**
         * 异常单校验
         * @param loginVo 登录Vo
         * @param scannedWaybillNum 扫描的单号
         * @param transportMode 运输方式
         * @param isCutoff 是否截运（Y/N）
         */
        void checkAbnormalOrder(LoginVo loginVo, String scannedWaybillNum, String transportMode, Boolean isCutoff);

        /**
         * The response is ignored; the view gets no callback.
         */
        void submitSynthesizeData(LoginVo loginVo, String functionType, String functionName, String visitUrl);
    }


    /**
     * The scan screen implements this. onCheckResult with an empty tip means the number is not
     * intercepted.
     */
    interface View2 extends BaseView {
        /**
         * 提交任务接口成功回调
         */
        void onSubmitSuccess();

        /**
         * 保存单号扫描成功 回调
         * @param action 扫描动作
         * @param scanResult 扫描结果
         */
        void onWaybillSaved(String action,BigCustomerWayBillEntity scanResult);

        /**
         * 保存单号扫描失败 回调
         * @param errorMsg 后台传递的提示语
         * @param scannedWaybillNum 保存的单号
         */
        void onScanError(String errorMsg, String scannedWaybillNum);

        /**
         * 异常单校验成功 回调
         * @param tip 提示语
         * @param waybillNum 校验的单号
         */
        void onCheckResult(String tip, String waybillNum);

    }
}

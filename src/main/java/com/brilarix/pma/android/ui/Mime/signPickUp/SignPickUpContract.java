/*
 * Declares the pairing between the pickup signing screen and its presenter. Presenter requests
 * carry the login and the waybill data, and their results come back only through View callbacks:
 * sendSignPassword to onPasswordSent, checkSignPassword to onPasswordChecked, queryNeedOpenBill to
 * onNeedOpenBill, submitZitiSign to onZitiSubmitted and queryWaybillList to showWaybillList.
 * Presenter extends Releasable, so the screen can release it.
 */
package com.brilarix.pma.android.ui.Mime.signPickUp;

import com.brilarix.pma.android.base.BaseView;
import com.brilarix.pma.android.base.Releasable;
import com.brilarix.pma.android.entitys.SelectBean;
import com.brilarix.pma.android.entitys.SignSerialNosNew;
import com.brilarix.pma.android.entitys.response.ExceptionEntityListBean;
import com.brilarix.pma.android.entitys.response.LoginVo;
import com.brilarix.pma.android.entitys.response.SignExpWaybillPUResponseDTO;
import com.brilarix.pma.android.entitys.response.sign.SignLgcWaybillResponseBean;
import com.brilarix.pma.android.entitys.response.signPickUp.SignExpWaybillPickUpEntity;

import java.util.List;

public interface SignPickUpContract {

    /**
     * Every method here returns void; a result reaches the screen only through a View callback or
     * an error toast.
     */
    public interface Presenter extends Releasable {

        void queryNeedOpenBill(LoginVo vo, SignExpWaybillPickUpEntity entity, List<SignExpWaybillPickUpEntity> entitys);
        void queryWaybillDetail(LoginVo loginVo, String waybillNo);

        void submitSign(LoginVo loginVo, List<SignSerialNosNew> list, SignLgcWaybillResponseBean data, String signState, String signerName);

        void queryWaybillList(LoginVo loginVo);

        void sendSignPassword(LoginVo loginVo, SignExpWaybillPickUpEntity entity);

        /**
         * The result list is not read by the request; it is handed back unchanged to
         * onPasswordChecked once the password passes.
         */
        void checkSignPassword(LoginVo loginVo, String waybillNo, String password, List<SignExpWaybillPickUpEntity> result);

        void submitZitiSign(LoginVo loginVo, String signType, SelectBean bean, List<SignExpWaybillPickUpEntity> result,String totalType,String memo);

        void checkStrategicCustomer(LoginVo loginVo, String operateType, SelectBean bean);

        void queryReturnWaybillOpen(LoginVo loginVo, String waybill);

        /**
         * Takes a request body that the caller has already serialized to JSON.
         */
        void confirmTransfer(String toJSON);

        void reportSynthesize(LoginVo loginVo, String waybillNo, String synType, String exceptionType);

        /**
         * The id is only echoed back through onUploadSuccess, so the caller can tell which photo
         * finished.
         */
        void uploadPhoto(String toJSON, String id);

    }

    public interface View extends BaseView {
        /**
         * Called only when loading the pending waybill list fails.
         */
        void onRequestFailed();
        void showWaybillList(List<SignExpWaybillPUResponseDTO> list);//待签收运单

        void onPasswordSent(SignExpWaybillPickUpEntity entity); //口令发送成功

        void onPasswordChecked(List<SignExpWaybillPickUpEntity> result);//口令校验通过

        void onZitiSubmitted(List<ExceptionEntityListBean> result);//签收提交成功

        void showSignType(SelectBean bean);

        void onNeedOpenBill(List<SignExpWaybillPickUpEntity> result);//查看运单是否开单

        void showWaybillDetail(SignLgcWaybillResponseBean data);

        void onSubmitSuccess(Object retValue);

        /**
         * True only when the return bill is open and has a non-empty return bill code.
         */
        void showReturnBillOpen(boolean bo);

        void onConfirmSuccess();

        void onUploadSuccess(String id);
    }
}

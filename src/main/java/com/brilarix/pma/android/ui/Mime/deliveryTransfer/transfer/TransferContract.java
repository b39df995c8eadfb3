/*
 * Declares the contract between the delivery-transfer screen and its presenter: the presenter
 * interface lists the requests the screen can start, and the view interface lists the callbacks
 * that receive their results. Every presenter method takes the logged-in user's LoginVo, from
 * which the implementation takes department and employee data. A TransferBean delivered by
 * showTransferCreated is the input that scanWaybills and submitTransfer later read from. The
 * presenter is Releasable and the view is a BaseView, so both also follow those base contracts.
 */
package com.brilarix.pma.android.ui.Mime.deliveryTransfer.transfer;

import com.brilarix.pma.android.base.BaseView;
import com.brilarix.pma.android.base.Releasable;
import com.brilarix.pma.android.entitys.SelectBean;
import com.brilarix.pma.android.entitys.response.ExpCarDeptUser;
import com.brilarix.pma.android.entitys.response.KDRKTransferDetailsResponse;
import com.brilarix.pma.android.entitys.response.LoginVo;
import com.brilarix.pma.android.entitys.response.TransferBean;
import com.brilarix.pma.android.entitys.response.TransferCarEntity;
import com.brilarix.pma.android.entitys.response.TransferSubmitSuccess;
import com.brilarix.pma.android.entitys.response.TransferWaybillSuccessBean;
import com.brilarix.pma.android.entitys.response.WaybillTransferBean;

import java.util.List;

public interface TransferContract {

    /**
     * Each method starts an asynchronous request and returns at once; its result reaches the
     * screen later through the matching TransferView callback, not through a return value.
     */
    interface TransferPresenter extends Releasable {

        void loadTransferCars(LoginVo loginVo);

        void scanWaybills(LoginVo loginVo, TransferBean transferBean, List<WaybillTransferBean> waybills);

        void loadKdrkDetails(LoginVo loginVo, String arrivalVehicleNo);

        void uploadSynthesize(LoginVo loginVo, String waybillNo, String errorCode, String sign);

        /**
         * In the implementation, taskDetail is sent only when transferType is "KDRK", and
         * collector supplies the creator name and number instead of the logged-in user.
         */
        void createTransfer(LoginVo loginVo, String transferType, String arrivalVehicleNo, String taskDetail, SelectBean collector);

        void loadDeptUsers(LoginVo loginVo);

        void submitTransfer(LoginVo loginVo, TransferBean mCurrentTransferBean, List<WaybillTransferBean> list);
    }

    interface TransferView extends BaseView {
        void showTransferCars(List<TransferCarEntity> transferCars);

        /**
         * Besides the created TransferBean, the type, vehicle number and collector passed to
         * createTransfer come back unchanged, so the view can match them to the new transfer.
         */
        void showTransferCreated(TransferBean transferBean, String transferType, String arrivalVehicleNo, SelectBean collector);

        void showKdrkDetails(List<KDRKTransferDetailsResponse> kdrkTransferDetailsResponseList);

        void showScanSuccess(TransferWaybillSuccessBean transferWaybillSuccessBean);

        /**
         * waybill is the comma-joined list of submitted waybill numbers, for example "A,B,C" for
         * three waybills.
         */
        void showSubmitSuccess(TransferSubmitSuccess transferSubmitSuccess, String waybill);

        /**
         * deptUsers can be null: the implementation passes null when the server status is not
         * "200".
         */
        void showDeptUsers(List<ExpCarDeptUser> deptUsers);

        void hideLoading4();

        /**
         * In the shown implementation, only a failed createTransfer calls this.
         */
        void showError();
    }

}

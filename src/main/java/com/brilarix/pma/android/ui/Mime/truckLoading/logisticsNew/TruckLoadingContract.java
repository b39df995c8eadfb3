/*
 * Defines how the truck loading screen and its presenter talk to each other. Each Presenter
 * request method starts one server call, and a View2 callback reports the result. For example,
 * loadWaybills ends in onWaybillsLoaded or onLoadFailed, and scanWaybill ends in onWaybillScanned
 * or onScanError.
 */
package com.brilarix.pma.android.ui.Mime.truckLoading.logisticsNew;

import com.brilarix.pma.android.base.BaseView;
import com.brilarix.pma.android.base.Releasable;
import com.brilarix.pma.android.entitys.RequestParamete.SealOrigDetailsBean;
import com.brilarix.pma.android.entitys.response.LoginVo;
import com.brilarix.pma.android.entitys.response.takeStock.TakeStockScanSubmitList;
import com.brilarix.pma.android.entitys.response.truckNew.TruckLoadingNewTaskEntity;
import com.brilarix.pma.android.entitys.response.truckNew.TruckLoadingNewWaybillEntity;

import java.util.List;

/**
 * 卡车装车界面 接口类
 */
public interface TruckLoadingContract {

    interface Presenter extends Releasable {
        void loadWaybills(LoginVo loginVo, TruckLoadingNewTaskEntity taskEntity, String cargoNo);

        /**
         * isForce and TAG are not put into the request. The presenter only hands them back to
         * onWaybillScanned or onScanError, so the view can match a reply to the scan that caused
         * it.
         */
        void scanWaybill(LoginVo loginVo, TruckLoadingNewWaybillEntity waybillEntity, boolean isForce,String TAG);
        void uploadSynthesizeInfo(LoginVo mLoginVo, String msgContext, String vehicleNo, String remarks);

        /*生成委外任务*/
        void createPartner(LoginVo loginVo,TruckLoadingNewTaskEntity taskEntity);
        /*绑定封条*/
        void bindSeal(LoginVo newLoginVo, String vehicleNo, List<SealOrigDetailsBean> sealOrigDetailsBeansList);
        /**
         * waybillEntityList is not read when the batch is built. Both lists go back unchanged to
         * onSubmitSucceeded or onSubmitFailed, and the final flag arrives there as
         * isCompleteTruckLoad.
         */
        void submitScannedWaybills(LoginVo loginVo,
                                   List<TruckLoadingNewWaybillEntity> waybillEntityList,
                                   List<TruckLoadingNewWaybillEntity> scanedWaybillList,boolean isForce);
    }

    interface View2 extends BaseView {

        void onWaybillsLoaded(List<TruckLoadingNewWaybillEntity> waybillList, String cargoNo);

        void onWaybillScanned(TruckLoadingNewWaybillEntity truckLoadingNewWaybillEntities, boolean isForce,String TAG);

        /**
         * resultList is the response data parsed again as TakeStockScanSubmitList items.
         */
        void onSubmitSucceeded(List<TruckLoadingNewWaybillEntity> waybillEntityList,
                               List<TruckLoadingNewWaybillEntity> scanedWaybillList,
                               List<TakeStockScanSubmitList> resultList, boolean isCompleteTruckLoad);

        void onSubmitFailed(List<TruckLoadingNewWaybillEntity> waybillEntityList,
                            List<TruckLoadingNewWaybillEntity> scanedWaybillList);

        void onScanError(String msg,String TAG);

        void onLoadFailed();

        /*生成委外任务后*/
        void onPartnerCreated(TruckLoadingNewTaskEntity taskEntity);

        /*绑定封条接口*/
        void onSealBound();

    }
}

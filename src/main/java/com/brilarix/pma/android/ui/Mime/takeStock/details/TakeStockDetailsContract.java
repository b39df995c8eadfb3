/*
 * Defines the contract between the take-stock details screen and its presenter. The presenter
 * interface lists the requests the screen can trigger: loading waybills, starting, finishing or
 * closing a task, and single and batch scan submissions. The view interface lists the callbacks
 * through which each result comes back. Both scan families report into the same view callbacks, so
 * the view tells single and batch results apart only by the boolean flag it passed in.
 */
package com.brilarix.pma.android.ui.Mime.takeStock.details;

import com.brilarix.pma.android.base.BaseView;
import com.brilarix.pma.android.base.Releasable;
import com.brilarix.pma.android.entitys.response.LoginVo;
import com.brilarix.pma.android.entitys.response.takeStock.TakeStockScanSubmitList;
import com.brilarix.pma.android.entitys.response.takeStock.TakeStockWaybillEntity;
import com.brilarix.pma.android.entitys.response.takeStock.TakeStockWaybillOnDifferenceEntity;

import java.util.List;

/**
 * 盘点详情
 */
public interface TakeStockDetailsContract {
    interface TakeStockView extends BaseView {
        void onWaybillsLoaded(List<TakeStockWaybillEntity> entityList);

        /**
         * Called after a single scan request succeeds. singleSubmit is the flag the caller passed
         * to the scan method, handed back unchanged.
         */
        void onWaybillScanned(TakeStockWaybillEntity entity, String cargoNo, boolean singleSubmit);

        void onScanFailed(String error, String cargoNo);

        void onBatchSubmitFailed(List<TakeStockWaybillEntity> list, List<TakeStockWaybillEntity> newList);

        /**
         * Receives the full list and the submitted sublist exactly as they were passed in, plus
         * the per-item results parsed from the reply. The results are an empty list when the reply
         * carries no data.
         */
        void onBatchSubmitted(List<TakeStockWaybillEntity> waybillEntities, List<TakeStockWaybillEntity> waybillListEntity, List<TakeStockScanSubmitList> submitLists, boolean singleSubmit);

        void onTaskStarted(String taskNo);

        void onTaskFinished();

        void onDifferenceLoaded(List<TakeStockWaybillOnDifferenceEntity> waybillList);
    }

    interface TakeStockPresenter extends Releasable {
        void loadTakeStockWaybills(LoginVo loginVo, String taskNo, String taskType);

        void startTakeStockTask(String taskNo, String operatorCode, String operatorName, String percentage);

        void scanWaybillStatus(TakeStockWaybillEntity waybillEntity, String operatorName, String cargoNo, String percentage, String deptName, boolean singleSubmit);
        void submitScanBatch(List<TakeStockWaybillEntity> entityList, List<TakeStockWaybillEntity> list, String operatorName, String percentage, String deptName, boolean singleSubmit);

        void scanWaybillShipment(TakeStockWaybillEntity waybillEntity, String operatorCode, String cargoNo, String user, boolean b);

        void submitShipmentBatch(List<TakeStockWaybillEntity> entityList, List<TakeStockWaybillEntity> list, String operatorCode, String user, boolean b);

        void finishTakeStockTask(String taskNo, String operatorCode, String operatorName, String percentage);

        void closeTakeStockTask(String taskNo, String percentage);

        void reportSynthesizeData(LoginVo loginVo, String taskNo, String employeeNo, String user);
    }
}

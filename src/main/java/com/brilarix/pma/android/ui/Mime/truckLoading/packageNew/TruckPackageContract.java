/*
 * Defines the two sides of the package-scan screen's presenter split. The presenter interface
 * takes requests from the activity, and the view interface lists the callbacks that carry results
 * back. submitWaybills and onSubmitReady both carry the remaining waybills, the current batch and
 * the submit-task flag, so the activity can continue batching after each round.
 */
package com.brilarix.pma.android.ui.Mime.truckLoading.packageNew;

import com.brilarix.pma.android.base.Releasable;
import com.brilarix.pma.android.base.BaseView;
import com.brilarix.pma.android.entitys.response.LoginVo;
import com.brilarix.pma.android.entitys.response.takeStock.TakeStockScanSubmitList;
import com.brilarix.pma.android.entitys.response.truckNew.TruckLoadingNewPackageEntity;
import com.brilarix.pma.android.entitys.response.truckNew.TruckLoadingNewTaskEntity;
import com.brilarix.pma.android.entitys.response.truckNew.TruckLoadingNewWaybillEntity;

import java.util.List;

public interface TruckPackageContract {
    interface TruckPackageView extends BaseView {
        /**
         * scanagain false means undo. The activity also calls this directly for swiped rows whose
         * scanSubmit is not 1.
         */
        void onWaybillScanned(TruckLoadingNewWaybillEntity waybill, boolean scanagain, String cargoNo);

        void onPackagesLoaded(List<TruckLoadingNewPackageEntity> packageList);

        void onWaybillListChanged(List<TruckLoadingNewWaybillEntity> loadedWaybills,
                                  List<TruckLoadingNewWaybillEntity> waybillList);

        void onDataChanged();

        /**
         * scanSubmitList is handed together with batch to the store's applyScanSubmitResult;
         * waybills is what remains to send.
         */
        void onSubmitReady(List<TruckLoadingNewWaybillEntity> waybills,
                           List<TruckLoadingNewWaybillEntity> batch,
                           List<TakeStockScanSubmitList> scanSubmitList,
                           boolean submitTaskAfter);

        void onTaskSubmitted(TruckLoadingNewTaskEntity task);

        void onScanFailed(String waybillNo, String message);
    }

    interface TruckPackagePresenter extends Releasable {
        void savePackage(LoginVo loginVo, String operType, String packageList, String toOrg);

        void refreshTask(String taskNo, String deptCode);

        void scanWaybill(LoginVo loginVo, TruckLoadingNewWaybillEntity waybill, boolean scaned, String waybillNo);

        /**
         * The activity has already removed the batch items from waybills before this call.
         */
        void submitWaybills(LoginVo loginVo,
                            List<TruckLoadingNewWaybillEntity> waybills,
                            List<TruckLoadingNewWaybillEntity> batch,
                            boolean submitTaskAfter);

        void saveTask(LoginVo loginVo, TruckLoadingNewTaskEntity task);
    }

}

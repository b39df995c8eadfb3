/*
 * Declares the contract between a departure and arrival screen and its presenter. The presenter
 * side lists the requests the screen can start, such as task searches, departure and arrival
 * confirmations, seal binding and checking, and path analysis, most of them taking the logged-in
 * user's LoginVo. The view side lists the callbacks through which results come back to the screen.
 */
package com.brilarix.pma.android.ui.Mime.departOrArrive;

import com.brilarix.pma.android.base.Releasable;
import com.brilarix.pma.android.base.BaseView;
import com.brilarix.pma.android.entitys.response.LoginVo;
import com.brilarix.pma.android.entitys.response.PathAnalysisEntity;
import com.brilarix.pma.android.entitys.response.ResponseDepartureArrivaleEntity;
import com.brilarix.pma.android.entitys.response.unloadNew.ForcedArrivalEntity;

import java.util.List;

/**
 * 出发或到达contract
 */
public interface DepartOrArriveContract {

    /**
     * Implemented in this package by DepartOrArrivePresenterImpl, which answers most requests
     * through a DepartOrArriveView callback.
     */
    interface DepartOrArrivePresenter extends Releasable {
        void loadGrayBaseData(String deptCode);

        /**
         * deptType is passed back unchanged in showArrivals, so the screen can tell which query a
         * list answers.
         */
        void searchDepartures(LoginVo loginVo, String deptType);

        void confirmDepart(LoginVo loginVo, String taskId);

        void confirmDepartById(LoginVo loginVo, String id);

        void confirmDepartByTask(LoginVo loginVo, String taskId);

        void bindSeal(LoginVo loginVo, String vehicleNo, String sealNo);

        void checkSeal(LoginVo loginVo, String vehicleNo, String sealNo);

        /**
         * lat and lon give the starting position, and the entity is handed back in showPath so a
         * result can be matched to its task.
         */
        void analyzePath(double lat, double lon, ResponseDepartureArrivaleEntity entity);

        void confirmArrival(LoginVo loginVo, ResponseDepartureArrivaleEntity entity);

        void forceArrival(LoginVo loginVo, ForcedArrivalEntity forcedArrivalEntity);
    }

    interface DepartOrArriveView extends BaseView {

        /**
         * load gray data
         */
        void onGrayDataLoaded();

        /**
         * 出发或到达确认成功
         */
        void onDepartConfirmed();

        /**
         * bind seal
         */
        void onBindSealSuccess();

        /**
         * check seal
         */
        void onCheckSealSuccess();


        /**
         * show path
         */
        void showPath(PathAnalysisEntity pathAnalysisEntity, ResponseDepartureArrivaleEntity entity);

        /**
         * 展示任务列表
         *
         * @param taskDataList 任务列表
         */
        void showArrivals(List<ResponseDepartureArrivaleEntity> taskDataList, String deptType);

    }

}

package com.brilarix.pma.android.ui.Mime.truckLoading.createTruck;

import com.brilarix.pma.android.base.BaseView;
import com.brilarix.pma.android.base.Releasable;
import com.brilarix.pma.android.entitys.DestEntity;
import com.brilarix.pma.android.entitys.response.DesStationListBean;
import com.brilarix.pma.android.entitys.response.LoginVo;
import com.brilarix.pma.android.entitys.response.truckNew.TruckNCreateEntity;

import java.util.List;

/**
 * 创建任务 MVP 契约接口
 */
public interface CreateTruckContract {

    /**
     * View 接口
     */
    interface CreateTruckView extends BaseView {
        /**
         * 目的站列表加载成功
         */
        void showDestStations(List<DesStationListBean> stationList);

        /**
         * 直发目的站加载成功
         */
        void showDirectDestinations(List<DestEntity> destinations);

        /**
         * 任务创建成功
         */
        void onTruckCreated(TruckNCreateEntity taskEntity, String destOrgCode, String destOrgName);

        /**
         * 直发任务创建成功
         */
        void onStraightTruckCreated(String selectStartOrOrg, TruckNCreateEntity taskEntity);
    }

    /**
     * Presenter 接口
     */
    interface CreateTruckPresenter extends Releasable {
        /**
         * 加载目的站列表
         *
         * @param userInfo 用户信息
         */
        void loadDestStations(LoginVo userInfo, String planType);

        /**
         * 加载直发目的站列表
         *
         * @param shipmentNo 运单号
         */
        void loadDirectDestinations(LoginVo userInfo, String shipmentNo);

        /**
         * 创建任务
         *
         * @param userInfo 用户信息
         * @param taskNo 任务号
         * @param destOrgCode 目的站Code
         * @param destOrgName 目的站名称
         * @param air 是否空运
         * @param nonstop 是否直发
         * @param nextOrgCode 下一站Code
         */
        void createTruckTask(LoginVo userInfo, String taskNo, String destOrgCode, String destOrgName, boolean air, boolean nonstop, String nextOrgCode);

        /**
         * 创建直发任务
         *
         * @param userInfo 用户信息
         * @param destOrgCode 目的站Code
         * @param destOrgName 目的站名称
         * @param vehicleNo 车牌号
         * @param taskType 为 "Y" 时直发
         */
        void createStraightTruck(LoginVo userInfo, String destOrgCode, String destOrgName, String vehicleNo, String selectStartOrOrg, String taskType);
    }
}

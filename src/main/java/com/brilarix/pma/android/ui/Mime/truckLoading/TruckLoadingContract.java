package com.brilarix.pma.android.ui.Mime.truckLoading;

import com.brilarix.pma.android.base.BaseView;
import com.brilarix.pma.android.base.Releasable;
import com.brilarix.pma.android.entitys.response.LoginVo;
import com.brilarix.pma.android.entitys.response.truckNew.TruckLoadingNewPackageList;
import com.brilarix.pma.android.entitys.response.truckNew.TruckLoadingNewTaskEntity;

import java.util.List;

/**
 * 简述:新装车主页协议.
 */
public interface TruckLoadingContract {

    /**
     * These callbacks are invoked by the presenter. The activity persists the data and refreshes
     * from the local store asynchronously, so the list may not reflect a change when a callback
     * returns.
     */
    interface TruckLoadingView extends BaseView {

        /**
         * 任务列表查询完成.
         *
         * @param tasks
         */
        void onTasksLoaded(List<TruckLoadingNewTaskEntity> tasks);

        /**
         * 数据变更.
         */
        void onDataChanged();

        /**
         * 建包任务列表查询完成.
         *
         * @param packages
         */
        void onPackagesLoaded(List<TruckLoadingNewPackageList> packages);

        /**
         * 任务数据更新.
         *
         * @param task
         */
        void onTaskStarted(TruckLoadingNewTaskEntity task);

        /**
         * 任务数据更新.
         *
         * @param task
         */
        void onTaskFinished(TruckLoadingNewTaskEntity task);

        /**
         * 外场/营业部装车任务提交成功.
         *
         * @param task
         */
        void onTruckSubmitted(TruckLoadingNewTaskEntity task);

        /**
         * 建包任务提交成功.
         *
         * @param task
         */
        void onPackageSubmitted(TruckLoadingNewTaskEntity task);

    }

    /**
     * Parameter order differs: loadPackageTasks takes the employee code first, but loadTruckTasks
     * takes the department code first. Because both are Strings, a swapped call still compiles.
     */
    interface TruckLoadingPresenter extends Releasable {

        /**
         * 拉取快递任务明细
         *
         * @param empCode  用户工号.
         * @param orgCode  组织编码
         */
        void loadPackageTasks(String empCode, String orgCode);

        /**
         * 提交建包任务.
         *
         * @param loginVo 登录信息
         * @param task    任务
         */
        void finishUnloading(LoginVo loginVo, TruckLoadingNewTaskEntity task);

        /**
         * 获取装车任务.
         *
         * @param deptCode  部门编码
         * @param empCode   用户工号
         */
        void loadTruckTasks(String deptCode, String empCode);

        /**
         * 删除装车任务.
         *
         * @param loginVo  登录信息
         * @param task        任务
         */
        void finishLoading(LoginVo loginVo, TruckLoadingNewTaskEntity task);

        /**
         * 提交装车任务.
         *
         * @param loginVo  登录信息
         * @param task     任务
         */
        void startUnloading(LoginVo loginVo, TruckLoadingNewTaskEntity task);

        /**
         * 删除建包任务.
         *
         * @param loginVo  登录信息
         * @param task        任务
         */
        void startLoading(LoginVo loginVo, TruckLoadingNewTaskEntity task);

        /**
         * 提交已扫描的单号.
         *
         * @param loginVo     登录信息
         * @param loadType    装车类型
         * @param scanNo      运单号
         * @param lineCarCode 车辆信息
         */
        void submitSynthesize(LoginVo loginVo, String loadType, String scanNo, String lineCarCode);

    }

}

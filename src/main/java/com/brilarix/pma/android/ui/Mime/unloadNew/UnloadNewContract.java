/*
 * Defines both sides of the unload list screen. The view receives list data, reload requests and
 * submit outcomes, and the presenter runs the fetch, cancel, check, submit and report calls whose
 * results come back through those view callbacks.
 */
package com.brilarix.pma.android.ui.Mime.unloadNew;

import com.brilarix.pma.android.base.BaseView;
import com.brilarix.pma.android.base.Releasable;
import com.brilarix.pma.android.entitys.response.LoginVo;
import com.brilarix.pma.android.entitys.response.unloadNew.UnloadNewTaskEntity;

import java.util.List;

/**
 * MVP契约.
 *
 */
public interface UnloadNewContract {

    /**
     * V层接口.
     */
    interface UnloadNewView extends BaseView {

        /**
         * 任务列表更新回调.
         *
         * @param tasks 任务集合
         */
        void onTasksLoaded(List<UnloadNewTaskEntity> tasks);

        /**
         * 本地数据更新回调.
         */
        void onLocalDataChanged();

        /**
         * 请求远程数据回调.
         */
        void onRemoteReload();

        /**
         * WkServer验证通过回调.
         *
         * @param task 任务
         */
        void onWkCheckPassed(UnloadNewTaskEntity task);

        /**
         * 任务提交回调.
         *
         * @param task 任务
         */
        void onTaskSubmitted(UnloadNewTaskEntity task);
    }

    /**
     * P层接口.
     */
    interface UnloadNewPresenter extends Releasable {

        /**
         * 拉取任务列表.
         *
         * @param deptCode    部门Code
         * @param userName 人员
         */
        void fetchTaskList(String deptCode, String userName);

        /**
         * Cancels a task on the server; in UnloadNewPresenterImpl success is reported through
         * onRemoteReload.
         */
        void cancelUnloadTask(LoginVo loginVo, String taskNo);

        void submitSynthesize(LoginVo loginVo, String type, String shipmentNos, String vehicleNo);

        /**
         * Submits the finished task; in UnloadNewPresenterImpl success comes back through
         * onTaskSubmitted.
         */
        void updateTask(LoginVo loginVo, UnloadNewTaskEntity task, String deptCode);

        /**
         * Runs the delivery check for a TRANSFER task; in UnloadNewPresenterImpl a passing check
         * calls onWkCheckPassed.
         */
        void submitWkDelivery(LoginVo loginVo, UnloadNewTaskEntity task);
    }
}

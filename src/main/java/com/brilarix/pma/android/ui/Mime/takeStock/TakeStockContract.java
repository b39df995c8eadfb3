/*
 * Defines the two sides of the take-stock screen. TakeStockPresenter holds the four requests the
 * screen makes: list normal tasks, create, list difference tasks and cancel. TakeStockView holds
 * the callbacks that deliver their results. The activity implements the view and
 * TakeStockPresenterImpl implements the presenter, which calls back into the view with a typed
 * list, a success signal or a load failure.
 */
package com.brilarix.pma.android.ui.Mime.takeStock;

import com.brilarix.pma.android.base.BaseView;
import com.brilarix.pma.android.base.Releasable;
import com.brilarix.pma.android.entitys.response.LoginVo;
import com.brilarix.pma.android.entitys.response.takeStock.TakeStockDifferenceList;
import com.brilarix.pma.android.entitys.response.takeStock.TakeStockTaskEntity;

import java.util.List;

/**
 * 功能概要：清仓/清查
 *
 */
public interface TakeStockContract {

    //界面层要执行的动作
    interface TakeStockPresenter extends Releasable {
        /**
         * 加载任务数据列表，调用网络接口获取普通任务数据。
         *
         * @param orgCode 组织编码
         */
        void loadTaskList(String orgCode);

        /**
         * 创建清仓、清查任务。
         *
         * @param vo       登录 VO
         * @param taskType 所选的仓储区类型
         */
        void createTask(LoginVo vo, String taskType);

        /**
         * 调用网络接口获取差异任务。
         */
        void loadDifferenceList(String orgCode, String empCode);

        /**
         * 调用网络接口取消任务，只有是普通任务，进行中的状态，且未扫描的，才可以执行取消操作。
         */
        void cancelTask(String taskNo, String empCode, String empName, String orgCode);
    }

    //UI 层通信的方法
    interface TakeStockView extends BaseView {

        /**
         * 显示普通任务数据任务。
         */
        void showTaskList(List<TakeStockTaskEntity> shoudNodes);

        /**
         * The implementation calls this when the normal-task or the difference-task request fails,
         * so the screen can fall back to locally stored tasks.
         */
        void onLoadFailed();

        /**
         * 任务创建成功。
         */
        void onTaskCreated();

        /**
         * 任务取消成功。
         */
        void onTaskCancelled(String taskNo);

        /**
         * 显示差异任务数据任务。
         */
        void showDifferenceList(List<TakeStockDifferenceList> shoudNodes);

        /**
         * 取消任务失败。
         */
        void onCancelFailed(String errorMessage);

    }
}

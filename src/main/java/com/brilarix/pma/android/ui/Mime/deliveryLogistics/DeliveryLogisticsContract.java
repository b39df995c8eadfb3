/*
 * Pairs the delivery task screen with its presenter. Presenter lists the calls the screen makes:
 * fetching tasks, submitting a server or phone-created task with its waybills, submitting with a
 * key, and scanning one waybill. View2 lists the callbacks through which the screen receives
 * fetched tasks and submit outcomes. Each Presenter call takes the current LoginVo.
 */
package com.brilarix.pma.android.ui.Mime.deliveryLogistics;

import com.brilarix.pma.android.base.BaseView;
import com.brilarix.pma.android.base.Releasable;
import com.brilarix.pma.android.entitys.DataBaseEntity.DeryDeliverTaskEntity;
import com.brilarix.pma.android.entitys.DataBaseEntity.DeryDeliverWaybillEntity;
import com.brilarix.pma.android.entitys.response.DeryDeliverLoadScanResponse;
import com.brilarix.pma.android.entitys.response.DeryDeliverTaskResponse;
import com.brilarix.pma.android.entitys.response.LoginVo;

import java.util.List;

public interface DeliveryLogisticsContract  {
    /**
     * Extends Releasable; in the activity shown, every call passes UserManager.getLoginVo().
     */
    interface Presenter extends Releasable {
        //从服务器拉取任务
        void loadTasks(LoginVo loginVo);

        void submitTask(LoginVo loginVo, DeryDeliverTaskEntity taskEntity, String message);

        //提交任务
        void submitTaskWithWaybills(LoginVo loginVo, DeryDeliverTaskEntity taskEntity, List<DeryDeliverWaybillEntity> waybills);

        void scanWaybill(LoginVo loginVo, String deliverbillNo, String carNo, String waybillNo);

        //提交本地任务
        void submitLocalTask(LoginVo loginVo, DeryDeliverTaskEntity taskEntity, List<DeryDeliverWaybillEntity> waybills);
    }

    /**
     * Implemented by DeliveryLogisticsActivity, which turns showTasks into a repository sync and
     * turns each submit outcome into removal of that task.
     */
    interface View2 extends BaseView {
        //通知View显示零担拉取下来的任务
        void showTasks(List<DeryDeliverTaskResponse> taskList);

        /**
         * The activity answers this by calling Presenter.submitTask with the same task and key.
         */
        void showSubmitError(DeryDeliverTaskEntity task, String key);

        //显示提交结果
        void showSubmitResult(DeryDeliverTaskEntity task, DeryDeliverLoadScanResponse response);
    }

}

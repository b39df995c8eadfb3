package com.brilarix.pma.android.ui.Mime.unloadNew.createTask;

import com.brilarix.pma.android.base.BaseView;
import com.brilarix.pma.android.base.Releasable;
import com.brilarix.pma.android.entitys.RequestParamete.unloadNew.BodyUnloadNew;
import com.brilarix.pma.android.entitys.UnloadClerkBean;
import com.brilarix.pma.android.entitys.response.LoginVo;
import com.brilarix.pma.android.entitys.response.unload.UnloadAddClerkExpResponseBean;
import com.brilarix.pma.android.entitys.response.unloadNew.UnloadNewTaskEntity;

import java.util.HashSet;
import java.util.List;

/**
 * 基本契约类
 */
public interface UnloadNewCreateTaskContract {

    /**
     * 视图接口
     */
    interface View2 extends BaseView {
        // 创建卸车任务，成功
        void onCreateTaskSuccess(BodyUnloadNew body);
        
        // 变更理货员，成功
        void onUpdateClerkSuccess();
        
        // 添加甩货尾差，成功
        void onAddClerkExpSuccess(UnloadAddClerkExpResponseBean clerkExpResponseBean);
    }

    /**
     * Presenter 接口
     */
    interface Presenter extends Releasable {
        /**
         * 创建卸车任务
         * @param vo 登录信息
         * @param taskEntity 卸车任务实体
         * @param list 理货员列表（含选中状态）
         */
        void createTask(LoginVo vo, UnloadNewTaskEntity taskEntity, List<UnloadClerkBean> list);

        /**
         * 变更理货员
         * @param vo 登录信息
         * @param list 理货员列表（含选中状态）
         * @param selectedEmpCodes 已经指定的理货员工号信息
         * @param taskNo 任务编号
         */
        void updateTallyClerk(LoginVo vo, List<UnloadClerkBean> list, HashSet<String> selectedEmpCodes, String taskNo);

        /**
         * 调用理货员甩货尾差接口
         * @param taskEntity 卸车任务实体
         * @param loginVo 登录信息
         */
        void addClerkExp(UnloadNewTaskEntity taskEntity, LoginVo loginVo);
    }
}

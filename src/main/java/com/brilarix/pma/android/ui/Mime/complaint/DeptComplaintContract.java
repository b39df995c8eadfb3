/*
 * Declares the view and presenter interfaces for the department complaint screen. The presenter's
 * loadComplaints fetches reports and then drives the view through showCounts and showFilteredList.
 */
package com.brilarix.pma.android.ui.Mime.complaint;

import com.brilarix.pma.android.base.BaseView;
import com.brilarix.pma.android.base.Releasable;
import com.brilarix.pma.android.entitys.response.DeptComplaintBean;
import com.brilarix.pma.android.entitys.response.LoginVo;

import java.util.List;

public class DeptComplaintContract {
    interface View2 extends BaseView {
        // 加载成功，设置数量
        void showCounts(List<DeptComplaintBean> list);

        // 展示过滤后列表
        void showFilteredList(List<DeptComplaintBean> list);

        // 展示空信息
        void showEmptyTips(List<DeptComplaintBean> list);

        // 提示信息
        void showMessage(String msg);
    }

    interface Presenter extends Releasable {
        /**
         * vo supplies the department and employee codes for the request, and the presenter shown
         * dereferences it directly.
         */
        void loadComplaints(LoginVo vo);
    }
}

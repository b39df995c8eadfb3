/*
 * Declares the detail screen's contract: the presenter adds nothing beyond Releasable, and the
 * view shows a complaint and messages.
 */
package com.brilarix.pma.android.ui.Mime.complaint.complaintdetail;

import com.brilarix.pma.android.base.BaseView;
import com.brilarix.pma.android.base.Releasable;
import com.brilarix.pma.android.entitys.response.DeptComplaintBean;

/**
 * 部门投诉详情
 */
public class DeptComplaintDetailContract {
    interface Presenter extends Releasable {

    }

    interface View2 extends BaseView {
        void showDetail(DeptComplaintBean bean);

        void showMessage(String message);
    }
}

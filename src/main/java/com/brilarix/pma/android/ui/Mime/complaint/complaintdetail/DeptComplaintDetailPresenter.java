/*
 * The presenter only passes its view to BasePresenter and holds no logic of its own.
 */
package com.brilarix.pma.android.ui.Mime.complaint.complaintdetail;

import com.brilarix.pma.android.base.BasePresenter;

public class DeptComplaintDetailPresenter extends BasePresenter<DeptComplaintDetailContract.View2> implements DeptComplaintDetailContract.Presenter {

    public DeptComplaintDetailPresenter(DeptComplaintDetailContract.View2 view) {
        super(view);
    }
}

/*
 * Loads the complaint reports for the logged-in user's department, keeps those reported within the
 * last two days and pushes them to the view. A successful response is filtered and sent to
 * showCounts, then showFilteredList. A non-success response is turned into an APIException and
 * goes down the same onError path as a failed call, which feeds the view empty lists. The
 * resulting subscription is kept with the presenter's others.
 */
package com.brilarix.pma.android.ui.Mime.complaint;

import com.brilarix.pma.android.api.DefaultResultCallback;
import com.brilarix.pma.android.api.EndpointUrls;
import com.brilarix.pma.android.base.BasePresenter;
import com.brilarix.pma.android.base.PMAApplication;
import com.brilarix.pma.android.entitys.APIException;
import com.brilarix.pma.android.entitys.RequestParamete.BodyBeanDeptComplaint;
import com.brilarix.pma.android.entitys.response.DeptComplaintBean;
import com.brilarix.pma.android.entitys.response.DeptComplaintResponse;
import com.brilarix.pma.android.entitys.response.LoginVo;
import com.brilarix.pma.android.entitys.response.base.PdaResponse;

import rx.Subscription;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class DeptComplaintPresenter extends BasePresenter<DeptComplaintContract.View2> implements DeptComplaintContract.Presenter {
    private static final String TAG = "DeptComplaintPresenter";

    public DeptComplaintPresenter(DeptComplaintContract.View2 view) {
        super(view);
    }

    @Override
    public void loadComplaints(LoginVo vo) {
        // vo and its dept and user entities are dereferenced without checks, so a null login fails
        // here before any request is sent.
        BodyBeanDeptComplaint bodyBean = new BodyBeanDeptComplaint();
        bodyBean.setTaskDept(vo.getDeptEntity().getDeptCode());
        bodyBean.setEmpCode(vo.getUserEntity().getEmpCode());
        Subscription subscribe = callback.callDeptComplaint(EndpointUrls.deptComplaintUrl(), bodyBean).subscribe(
                createObserver(new DefaultResultCallback<PdaResponse<DeptComplaintResponse>>() {
                    @Override
                    public void onSuccess(PdaResponse<DeptComplaintResponse> pdaDeptComplaintResponseResponse) {
                        if (pdaDeptComplaintResponseResponse.isSuccess()) {
                            DeptComplaintResponse response = pdaDeptComplaintResponseResponse.getPmaResult();
                            // A successful response that carries no result leaves the view
                            // unchanged.
                            if (response != null) {
                                //先拿出所有的数据,然后去掉两天前上报的数据
                                List<DeptComplaintBean> deptComplaintBeans = new ArrayList<>();
                                // The cutoff is now minus two calendar days. Example: at noon on
                                // the 10th the cutoff is noon on the 8th. A report at 11:59 on the
                                // 8th is dropped and one at 12:01 is kept, since only strictly
                                // later times pass.
                                Calendar calendar = Calendar.getInstance();
                                Date date = new Date();
                                calendar.setTime(date);
                                calendar.add(Calendar.DAY_OF_MONTH, -2);
                                Date deadlineDate = calendar.getTime();
                                if (null != response.getComplaintList()) {
                                    for (DeptComplaintBean complaintBean : response.getComplaintList()) {
                                        // timeReport is parsed as epoch milliseconds and compared
                                        // with the cutoff in the same unit.
                                        if (Long.parseLong(complaintBean.getTimeReport()) > deadlineDate.getTime()) {
                                            deptComplaintBeans.add(complaintBean);
                                        }
                                    }
                                }
                                // The count of kept reports is stored app-wide before the view is
                                // updated.
                                PMAApplication.sequence = deptComplaintBeans.size();
                                // showCounts must come before showFilteredList, because the latter
                                // reads the lists the former fills.
                                view.showCounts(deptComplaintBeans);
                                view.showFilteredList(deptComplaintBeans);
                            }
                        } else {
                            APIException apiException = new APIException();
                            // The server's message is wrapped with code 1000 so a non-success
                            // response gets the same handling as a failed call.
                            apiException.setCode(String.valueOf(1000));
                            apiException.setMessage(pdaDeptComplaintResponseResponse.getMessage());
                            onError(apiException);
                        }
                    }

                    @Override
                    public void onError(APIException e) {
                        super.onError(e);
                        // After the base handling, empty lists reset every counter to the
                        // placeholder and show the empty tip instead of stale data.
                        List<DeptComplaintBean> deptComplaintBeans = new ArrayList<>();
                        view.showCounts(deptComplaintBeans);
                        view.showFilteredList(deptComplaintBeans);
                    }
                }));
        // The subscription is stored with the presenter's other subscriptions rather than dropped.
        subscriptions.add(subscribe);
    }
}

/*
 * Sends one salary request for an employee, department and month, then hands the parsed result to
 * the view. loadSalary shows loading, builds the request body from the login data, and subscribes
 * through the base presenter's observer wrapper. The subscription is stored with the presenter's
 * others.
 */
package com.brilarix.pma.android.ui.Mime.salary;

import com.brilarix.pma.android.api.PdaApiService;
import com.brilarix.pma.android.api.DefaultResultCallback;
import com.brilarix.pma.android.api.EndpointUrls;
import com.brilarix.pma.android.base.BasePresenter;
import com.brilarix.pma.android.entitys.RequestParamete.EmployeeSalaryRequestDTO;
import com.brilarix.pma.android.entitys.RequestParamete.ReqDataBeanToUrl;
import com.brilarix.pma.android.entitys.response.EmployeeSalaryRespDTO;
import com.brilarix.pma.android.entitys.response.LoginVo;
import com.brilarix.pma.android.entitys.response.base.PdaResponse;

import rx.Subscription;

public class SalaryPresenterImpl extends BasePresenter<SalaryContract.SalaryView> implements SalaryContract.SalaryPresenter {
    /**
     * Uses the base presenter's callback field as the service for requests.
     */
    private PdaApiService api = callback;



    public SalaryPresenterImpl(SalaryContract.SalaryView view) {
        super(view);
    }

    @Override
    public void loadSalary(LoginVo loginVo, String date) {
        view.showLoading();
        ReqDataBeanToUrl dataBeanToUrl=new ReqDataBeanToUrl();
        EmployeeSalaryRequestDTO employeeSalaryRequestDTO = new EmployeeSalaryRequestDTO();
        // loginVo must be non-null and carry both a user entity and a department entity; the month
        // string is sent exactly as passed.
        employeeSalaryRequestDTO.setEmpCode(loginVo.getUserEntity().getEmpCode());
        employeeSalaryRequestDTO.setDeptCode(loginVo.getDeptEntity().getDeptCode());
        employeeSalaryRequestDTO.setMonth(date);
        dataBeanToUrl.setBody(employeeSalaryRequestDTO);
        Subscription subscription = api.callPdaResponse(EndpointUrls.salaryUrl(),dataBeanToUrl)
                .subscribe(createObserver(new DefaultResultCallback<PdaResponse<Object>>() {
                    @Override
                    public void onSuccess(PdaResponse<Object> response) {
                        // The untyped result is serialised back to JSON and parsed as the salary
                        // record. A null result parses to null, which the view shows as the
                        // pending placeholder.
                        EmployeeSalaryRespDTO salaryRespDTO = gson.fromJson(gson.toJson(response.getPmaResult()), EmployeeSalaryRespDTO.class);
                        view.showSalary(salaryRespDTO);
                    }
                }));

        // Kept in subscriptions together with the presenter's other requests, so it can be
        // unsubscribed with them.
        subscriptions.add(subscription);
    }

}

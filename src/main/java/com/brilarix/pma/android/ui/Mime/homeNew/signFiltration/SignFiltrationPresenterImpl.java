/*
 * Sends the filter screen's two requests and hands their results to the view. Each method shows
 * loading, builds a request body, subscribes to a PdaApiService call through createObserver with a
 * DefaultResultCallback whose onSuccess updates the view, and adds the subscription to the
 * inherited subscriptions. loadFilterList queries by the user's employee and department codes;
 * submitFilter posts the chosen entries.
 */
package com.brilarix.pma.android.ui.Mime.homeNew.signFiltration;

import com.brilarix.pma.android.api.PdaApiService;
import com.brilarix.pma.android.api.DefaultResultCallback;
import com.brilarix.pma.android.api.EndpointUrls;
import com.brilarix.pma.android.base.BasePresenter;
import com.brilarix.pma.android.entitys.RequestParamete.BodyBeanSignAddFiltrationEntity;
import com.brilarix.pma.android.entitys.RequestParamete.BodyBeanSignAddFiltrationEntityList;
import com.brilarix.pma.android.entitys.response.LoginVo;
import com.brilarix.pma.android.entitys.response.SignFilterEntityListBean;
import com.brilarix.pma.android.entitys.response.base.PdaResponse;

import rx.Subscription;

import java.util.List;

/**
 * <pre>
 *     desc   : 派送列表过滤单号
 * </pre>
 */
public class SignFiltrationPresenterImpl extends BasePresenter<SignFiltrationContract.SignFiltrationView> implements SignFiltrationContract.SignFiltrationPresenter {
    /**
     * Field initializers run after super(view) returns, so api holds whatever the inherited
     * callback field refers to at that point.
     */
    private PdaApiService api = callback;


    public SignFiltrationPresenterImpl(SignFiltrationContract.SignFiltrationView view) {
        super(view);
    }

    @Override
    public void loadFilterList(LoginVo userManager) {
        view.showLoading();
        BodyBeanSignAddFiltrationEntity bodyBeanSignAddFiltrationEntity = new BodyBeanSignAddFiltrationEntity();
        String empCode = userManager.getUserEntity().getEmpCode();
        String deptCode = userManager.getDeptEntity().getDeptCode();
        // Only the employee and department codes are set on this query body; the bean's other
        // fields stay as a new instance leaves them.
        SignFilterEntityListBean body = new SignFilterEntityListBean();
        body.setFilterEmpcode(empCode);
        body.setFilterDetpcode(deptCode);
        bodyBeanSignAddFiltrationEntity.setBody(body);
        Subscription subscription = api.callFilterEntities(EndpointUrls.queryWaybillUrl(),bodyBeanSignAddFiltrationEntity)
                .subscribe(createObserver(new DefaultResultCallback<PdaResponse<List<SignFilterEntityListBean>>>() {
                    @Override
                    public void onSuccess(PdaResponse<List<SignFilterEntityListBean>> response) {
                        // The response's pmaResult list goes straight to showFilterList, which
                        // replaces the whole displayed list.
                        List<SignFilterEntityListBean> pmaResult = response.getPmaResult();
                        view.showFilterList(pmaResult);
                    }
                }));
        // Keeping the subscription in subscriptions lets it be released together with the
        // presenter's other subscriptions.
        subscriptions.add(subscription);
    }

    @Override
    public void submitFilter(LoginVo userManager, List<SignFilterEntityListBean> selectedItems) {
        view.showLoading();
        BodyBeanSignAddFiltrationEntityList bodyBean = new BodyBeanSignAddFiltrationEntityList();
        // The selected items are sent as they are, as the body list of the request.
        bodyBean.setBody(selectedItems);
        Subscription subscription = api.callPdaResponseA(EndpointUrls.filterWaybillUrl(),bodyBean)
                .subscribe(createObserver(new DefaultResultCallback<PdaResponse>() {
                    @Override
                    public void onSuccess(PdaResponse response) {
                        // Only the success path reaches the view here; the activity then reloads
                        // the list.
                        view.onSubmitSuccess();
                    }
                }));
        subscriptions.add(subscription);
    }
}

/*
 * Builds a paged department query from the search text, sends it through the callback and passes
 * the result back to the view. searchDepartments stores the offset and fills a request with that
 * offset and PAGE_SIZE. On success it calls showDepartments for a new search, or appendDepartments
 * when append is set. loadMore repeats the query at the next offset. Each subscription is added to
 * the subscriptions held by the base presenter.
 */
package com.brilarix.pma.android.ui.Mime.IDTransaction.search;

import com.brilarix.pma.android.api.DefaultResultCallback;
import com.brilarix.pma.android.api.EndpointUrls;
import com.brilarix.pma.android.base.BasePresenter;
import com.brilarix.pma.android.entitys.APIException;
import com.brilarix.pma.android.entitys.RequestParamete.IDApplicationRequest;
import com.brilarix.pma.android.entitys.RequestParamete.ReqDataBeanToUrl;
import com.brilarix.pma.android.entitys.response.DepartmentnInfoBean;
import com.brilarix.pma.android.entitys.response.base.PdaResponse;
import com.brilarix.pma.android.utils.RequestUtils;
import com.brilarix.pma.android.utils.UserManager;

import rx.Subscription;

import java.util.List;

/**
 * <p>Description: The {@code DeptSearchPresenterImpl} class loads some data from model to
 * {@link DeptSearchContract.DeptSearchView}.
 * It also handles the search requests sent from the {@code DeptSearchView}.
 *
 */
public class DeptSearchPresenterImpl extends BasePresenter<DeptSearchContract.DeptSearchView>
        implements DeptSearchContract.DeptSearchPresenter {

    /**
     * Sent as the request limit; the activity also reads it to judge whether a first page was
     * short.
     */
    public static int PAGE_SIZE = 20;

    /**
     * Offset of the last request, kept so loadMore can build the next one.
     */
    private int offset;

    public DeptSearchPresenterImpl(DeptSearchContract.DeptSearchView view) {
        super(view);
    }

    @Override
    public void searchDepartments(final String q, int offset, final boolean append) {
        this.offset = offset;
        IDApplicationRequest idRequest = new IDApplicationRequest();
        // Text starting with W or w is sent as a department code, any other text as a department
        // name; for example, "w12" goes as a code and "Sales" as a name.
        if (q.startsWith("W") || q.startsWith("w")) {
        	idRequest.setDeptCode(q);
        } else {
        	idRequest.setDeptName(q);
        }
        idRequest.setOffset(offset);
        idRequest.setLimit(PAGE_SIZE);
		ReqDataBeanToUrl reqData;
        // With a logged-in user the request is built from the login data; otherwise only the body
        // is set.
        if(UserManager.getLoginVo() != null) {
        	reqData = RequestUtils.buildUrlRequest(
        			UserManager.getLoginVo(), "", idRequest, null);
		} else {
			reqData = new ReqDataBeanToUrl();
			reqData.setBody(idRequest);
		}

        Subscription subscription = callback
            .callDepartments(EndpointUrls.departmentInfoUrl(), reqData)
            .subscribe(createObserver(new DefaultResultCallback<PdaResponse<List<DepartmentnInfoBean>>>() {
                @Override
                public void onSuccess(PdaResponse<List<DepartmentnInfoBean>> response) {
                	// The append flag, fixed when the request was made, decides whether results
                	// replace or extend the list.
                	if (append) {
                        view.appendDepartments(response.getPmaResult());
                    } else {
                        view.showDepartments(response.getPmaResult());
                    }
                }

                @Override
                public void onError(APIException error) {
                    super.onError(error);
                }
            }));
        subscriptions.add(subscription);
    }

    @Override
    public void loadMore(String q){
        try {
            // Example: after a search at offset 0, the first loadMore sends offset 1 and the next
            // sends offset 2.
            searchDepartments(q, this.offset+1, true);
        }catch (Exception e){
        }
    }
}

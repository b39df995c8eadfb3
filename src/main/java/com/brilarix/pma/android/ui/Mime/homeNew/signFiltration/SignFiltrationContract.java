/*
 * Pairs the view and presenter interfaces of the filter screen: the presenter loads and submits
 * entries for a LoginVo, and reports back through showFilterList and onSubmitSuccess on the view.
 */
package com.brilarix.pma.android.ui.Mime.homeNew.signFiltration;

import com.brilarix.pma.android.base.BaseView;
import com.brilarix.pma.android.base.Releasable;
import com.brilarix.pma.android.entitys.response.LoginVo;
import com.brilarix.pma.android.entitys.response.SignFilterEntityListBean;

import java.util.List;

/**
 * <pre>
 *     desc   : 派送列表过滤单号
 * </pre>
 */
public class SignFiltrationContract {

    interface SignFiltrationView extends BaseView {

        void showFilterList(List<SignFilterEntityListBean> showFilterList);

        void onSubmitSuccess();
    }

    interface SignFiltrationPresenter extends Releasable {

        void loadFilterList(LoginVo userManager);

        void submitFilter(LoginVo userManager, List<SignFilterEntityListBean> selectedItems);
    }
}

package com.brilarix.pma.android.ui.Mime.IDTransaction.search;

import com.brilarix.pma.android.base.BaseView;
import com.brilarix.pma.android.base.Releasable;
import com.brilarix.pma.android.entitys.response.DepartmentnInfoBean;

import java.util.List;

/**
 * <p>Description: Defines the contract for departments search.</p>
 *
 */
public class DeptSearchContract {

    /**
     * Runs the department searches for the {@code DeptSearchView}.
     */
    interface DeptSearchPresenter extends Releasable {

        /**
         * offset is sent with the request. append true adds the results to the current list, and
         * false replaces it.
         */
        void searchDepartments(String q, int offset, boolean append);

        /**
         * Continues the last query from the offset stored by the previous search.
         */
        void loadMore(String q);
    }


    /**
     * A collection of things that the view allows to be updated. An
     * {@code DeptSearchPresenter} can interact with these so it does not have
     * a direct dependency on the user interface.
     */
    interface DeptSearchView extends BaseView {

        void showDepartments(List<DepartmentnInfoBean> departments);

        void appendDepartments(List<DepartmentnInfoBean> departments);
    }
}

/*
 * Binds the address book list screen's views from the layout into the activity's fields and clears
 * them again on unbind. The ids here must match the @Bind annotations on AddressBookListActivity;
 * the delete and new buttons use the shared common button ids.
 */
package com.brilarix.pma.android.ui.Mime.addressBook;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.brilarix.pma.android.R;
import com.brilarix.pma.android.base.WrapperBaseActivity$$ViewBinder;

public class AddressBookListActivity$$ViewBinder<T extends AddressBookListActivity> extends WrapperBaseActivity$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Calls the base binder first so the inherited activity's views are bound before this screen's
    // own.
    super.bind(finder, target, source);

    View view;
    // findRequiredView fails with the quoted field description if the id is absent from the
    // inflated layout, so every listed view must exist.
    view = finder.findRequiredView(source, R.id.recycler_addressBook, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.recycler_addressBook, "field 'mRecyclerView'");
    view = finder.findRequiredView(source, R.id.ll_addressBook_warn, "field 'llWarn'");
    target.llWarn = finder.castView(view, R.id.ll_addressBook_warn, "field 'llWarn'");
    view = finder.findRequiredView(source, R.id.swipe_refresh_addressBook, "field 'srlLoad'");
    target.srlLoad = finder.castView(view, R.id.swipe_refresh_addressBook, "field 'srlLoad'");
    view = finder.findRequiredView(source, R.id.common_tv_button_one, "field 'tvDelete'");
    target.tvDelete = finder.castView(view, R.id.common_tv_button_one, "field 'tvDelete'");
    view = finder.findRequiredView(source, R.id.common_tv_button_two, "field 'tvSubmit'");
    target.tvSubmit = finder.castView(view, R.id.common_tv_button_two, "field 'tvSubmit'");
    view = finder.findRequiredView(source, R.id.et_addressBook_search, "field 'etSearch'");
    target.etSearch = finder.castView(view, R.id.et_addressBook_search, "field 'etSearch'");
    view = finder.findRequiredView(source, R.id.et_addressBook_clear, "field 'ivClear'");
    target.ivClear = finder.castView(view, R.id.et_addressBook_clear, "field 'ivClear'");
  }

  @Override public void unbind(T target) {
    // Nulls each field after the base unbind so the activity no longer holds references to its
    // views.
    super.unbind(target);

    target.mRecyclerView = null;
    target.llWarn = null;
    target.srlLoad = null;
    target.tvDelete = null;
    target.tvSubmit = null;
    target.etSearch = null;
    target.ivClear = null;
  }
}

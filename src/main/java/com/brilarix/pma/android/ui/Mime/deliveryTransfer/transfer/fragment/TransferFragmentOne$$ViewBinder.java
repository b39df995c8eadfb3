/*
 * ButterKnife binder for TransferFragmentOne: bind finds the recycler and warning views by id and
 * stores them in the fragment's fields, and unbind nulls both fields again.
 */
package com.brilarix.pma.android.ui.Mime.deliveryTransfer.transfer.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.brilarix.pma.android.R;

public class TransferFragmentOne$$ViewBinder<T extends TransferFragmentOne>
    implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // A required lookup: if the inflated layout lacks this id, binding fails and the message names
    // the field.
    view = finder.findRequiredView(source, R.id.transfer_one_recycler, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.transfer_one_recycler, "field 'mRecyclerView'");
    view = finder.findRequiredView(source, R.id.transfer_one_warn, "field 'llWarn'");
    target.llWarn = finder.castView(view, R.id.transfer_one_warn, "field 'llWarn'");
  }

  @Override
  public void unbind(T target) {
    target.mRecyclerView = null;
    target.llWarn = null;
  }
}

/*
 * Binds MainReceiveFra's ship, billing and rebate RecyclerView fields to their views by id, and
 * nulls them on unbind.
 */
package com.brilarix.pma.android.ui.Mime.homeNew.menuFrag;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.brilarix.pma.android.R;

public class MainReceiveFra$$ViewBinder<T extends MainReceiveFra> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rv_ship, "field 'rvShip'");
    target.rvShip = finder.castView(view, R.id.rv_ship, "field 'rvShip'");
    view = finder.findRequiredView(source, R.id.rv_billing, "field 'rvBilling'");
    target.rvBilling = finder.castView(view, R.id.rv_billing, "field 'rvBilling'");
    view = finder.findRequiredView(source, R.id.rv_rebate, "field 'rvRebate'");
    target.rvRebate = finder.castView(view, R.id.rv_rebate, "field 'rvRebate'");
  }

  @Override
  public void unbind(T target) {
    target.rvShip = null;
    target.rvBilling = null;
    target.rvRebate = null;
  }
}

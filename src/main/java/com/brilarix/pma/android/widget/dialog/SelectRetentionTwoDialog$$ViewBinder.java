/*
 * Binds the views of a SelectRetentionTwoDialog for the ButterKnife.bind call in that dialog's
 * constructor, and clears them again. bind looks each id up in the source, casts the view to the
 * field's type and assigns it straight to the target, which is why those fields cannot be private.
 * unbind sets the same fourteen fields back to null.
 */
package com.brilarix.pma.android.widget.dialog;

import android.view.View;

import butterknife.ButterKnife;

import com.brilarix.pma.android.R;

public class SelectRetentionTwoDialog$$ViewBinder<T extends com.brilarix.pma.android.widget.dialog.SelectRetentionTwoDialog> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws when the id is absent from the layout, and castView fails if the
    // view's class does not fit the field. The quoted text names the field in that error, so a
    // broken layout fails at bind time rather than on first use.
    view = finder.findRequiredView(source, R.id.llt_damaged, "field 'llt_damaged'");
    target.llt_damaged = finder.castView(view, R.id.llt_damaged, "field 'llt_damaged'");
    view = finder.findRequiredView(source, R.id.iv_damaged, "field 'iv_damaged'");
    target.iv_damaged = finder.castView(view, R.id.iv_damaged, "field 'iv_damaged'");
    // The id and the field differ here: id llt_custom_memory fills field ll_custom_memory, so
    // renaming either one means editing both this binder and the field's annotation.
    view = finder.findRequiredView(source, R.id.llt_custom_memory, "field 'll_custom_memory'");
    target.ll_custom_memory = finder.castView(view, R.id.llt_custom_memory, "field 'll_custom_memory'");
    view = finder.findRequiredView(source, R.id.iv_custom_memory, "field 'iv_custom_memory'");
    target.iv_custom_memory = finder.castView(view, R.id.iv_custom_memory, "field 'iv_custom_memory'");
    view = finder.findRequiredView(source, R.id.ll_pack_fee, "field 'll_pack_fee'");
    target.ll_pack_fee = finder.castView(view, R.id.ll_pack_fee, "field 'll_pack_fee'");
    view = finder.findRequiredView(source, R.id.iv_pack_fee, "field 'iv_pack_fee'");
    target.iv_pack_fee = finder.castView(view, R.id.iv_pack_fee, "field 'iv_pack_fee'");
    view = finder.findRequiredView(source, R.id.ll_goods, "field 'll_goods'");
    target.ll_goods = finder.castView(view, R.id.ll_goods, "field 'll_goods'");
    view = finder.findRequiredView(source, R.id.iv_goods, "field 'iv_goods'");
    target.iv_goods = finder.castView(view, R.id.iv_goods, "field 'iv_goods'");
    view = finder.findRequiredView(source, R.id.ll_quality, "field 'll_quality'");
    target.ll_quality = finder.castView(view, R.id.ll_quality, "field 'll_quality'");
    view = finder.findRequiredView(source, R.id.iv_quality, "field 'iv_quality'");
    target.iv_quality = finder.castView(view, R.id.iv_quality, "field 'iv_quality'");
    view = finder.findRequiredView(source, R.id.ll_other, "field 'll_other'");
    target.ll_other = finder.castView(view, R.id.ll_other, "field 'll_other'");
    view = finder.findRequiredView(source, R.id.iv_other, "field 'iv_other'");
    target.iv_other = finder.castView(view, R.id.iv_other, "field 'iv_other'");
    view = finder.findRequiredView(source, R.id.et_other, "field 'etOther'");
    target.etOther = finder.castView(view, R.id.et_other, "field 'etOther'");
    view = finder.findRequiredView(source, R.id.btn_submit, "field 'btn_submit'");
    target.btn_submit = finder.castView(view, R.id.btn_submit, "field 'btn_submit'");
  }

  @Override
  public void unbind(T target) {
    // After unbind, any click handler that still touches these fields will hit null. This list
    // must match the fields set in bind, one for one.
    target.llt_damaged = null;
    target.iv_damaged = null;
    target.ll_custom_memory = null;
    target.iv_custom_memory = null;
    target.ll_pack_fee = null;
    target.iv_pack_fee = null;
    target.ll_goods = null;
    target.iv_goods = null;
    target.ll_quality = null;
    target.iv_quality = null;
    target.ll_other = null;
    target.iv_other = null;
    target.etOther = null;
    target.btn_submit = null;
  }
}

/*
 * Connects each view field of the package-editing fragment to the view with the matching id when
 * bind runs, and clears those same fields in unbind. bind looks up every id in the source and
 * casts it to the field's declared type, so a layout that lacks one of these ids, or holds a view
 * of another type under one, fails during bind rather than later. The quoted field names are
 * passed so that such a failure names the field. unbind drops the references once the views go
 * away, so the fragment no longer holds them.
 */
package com.brilarix.pma.android.ui.Mime.createOrderLTL.fitLTL.fitLTLBilling.addPackage;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.brilarix.pma.android.R;

public class FitLTLBillingPackageFraOne$$ViewBinder<T extends com.brilarix.pma.android.ui
        .Mime.createOrderLTL.fitLTL.fitLTLBilling.addPackage.FitLTLBillingPackageFraOne> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView throws if the id is absent from the source. castView then converts the
        // found view to the target field's type (EditText here) and reports the quoted field name
        // if the types differ.
        view = finder.findRequiredView(source, R.id.et_ltl_package_goods_long, "field 'editGoodsLong'");
        target.editGoodsLong = finder.castView(view, R.id.et_ltl_package_goods_long, "field 'editGoodsLong'");
        view = finder.findRequiredView(source, R.id.et_ltl_package_goods_width, "field 'editGoodsWidth'");
        target.editGoodsWidth = finder.castView(view, R.id.et_ltl_package_goods_width, "field 'editGoodsWidth'");
        view = finder.findRequiredView(source, R.id.et_ltl_package_goods_height, "field 'editGoodsHeight'");
        target.editGoodsHeight = finder.castView(view, R.id.et_ltl_package_goods_height, "field 'editGoodsHeight'");
        view = finder.findRequiredView(source, R.id.et_ltl_package_goods_num, "field 'editGoodsNum'");
        target.editGoodsNum = finder.castView(view, R.id.et_ltl_package_goods_num, "field 'editGoodsNum'");
        view = finder.findRequiredView(source, R.id.cb_ltl_package_frame, "field 'cbAddFrame'");
        target.cbAddFrame = finder.castView(view, R.id.cb_ltl_package_frame, "field 'cbAddFrame'");
        view = finder.findRequiredView(source, R.id.cb_ltl_package_box, "field 'cbAddBox'");
        target.cbAddBox = finder.castView(view, R.id.cb_ltl_package_box, "field 'cbAddBox'");
        view = finder.findRequiredView(source, R.id.cb_ltl_package_pallet, "field 'cbAddPallet'");
        target.cbAddPallet = finder.castView(view, R.id.cb_ltl_package_pallet, "field 'cbAddPallet'");
        // The pallet-count field is an EditText although its id carries the checkbox prefix. The
        // cast follows the field's type, so the layout must hold an EditText under this id.
        view = finder.findRequiredView(source, R.id.cb_ltl_package_pallet_cnt, "field 'editPalletCnt'");
        target.editPalletCnt = finder.castView(view, R.id.cb_ltl_package_pallet_cnt, "field 'editPalletCnt'");
        view = finder.findRequiredView(source, R.id.recycler_ltl_package, "field 'mRecycler'");
        target.mRecycler = finder.castView(view, R.id.recycler_ltl_package, "field 'mRecycler'");
        view = finder.findRequiredView(source, R.id.tv_ltl_package_total_pieces, "field 'tvTotalPieces'");
        target.tvTotalPieces = finder.castView(view, R.id.tv_ltl_package_total_pieces, "field 'tvTotalPieces'");
        view = finder.findRequiredView(source, R.id.tv_ltl_package_total_volume, "field 'tvTotalVolume'");
        target.tvTotalVolume = finder.castView(view, R.id.tv_ltl_package_total_volume, "field 'tvTotalVolume'");
        view = finder.findRequiredView(source, R.id.tv_ltl_package_delete, "field 'tvDelete'");
        target.tvDelete = finder.castView(view, R.id.tv_ltl_package_delete, "field 'tvDelete'");
        view = finder.findRequiredView(source, R.id.tv_ltl_package_add, "field 'tvAdd'");
        target.tvAdd = finder.castView(view, R.id.tv_ltl_package_add, "field 'tvAdd'");
        view = finder.findRequiredView(source, R.id.tv_ltl_package_clear, "field 'tvClear'");
        target.tvClear = finder.castView(view, R.id.tv_ltl_package_clear, "field 'tvClear'");
        view = finder.findRequiredView(source, R.id.tv_ltl_package_cancle, "field 'tvCancle'");
        target.tvCancle = finder.castView(view, R.id.tv_ltl_package_cancle, "field 'tvCancle'");
        view = finder.findRequiredView(source, R.id.tv_ltl_package_submit, "field 'tvSubmit'");
        target.tvSubmit = finder.castView(view, R.id.tv_ltl_package_submit, "field 'tvSubmit'");
    }

    @Override
    public void unbind(T target) {
        target.editGoodsLong = null;
        target.editGoodsWidth = null;
        target.editGoodsHeight = null;
        target.editGoodsNum = null;
        target.cbAddBox = null;
        target.cbAddFrame = null;
        target.cbAddPallet = null;
        target.editPalletCnt = null;
        target.mRecycler = null;
        target.tvTotalPieces = null;
        target.tvTotalVolume = null;
        target.tvDelete = null;
        target.tvAdd = null;
        target.tvClear = null;
        target.tvCancle = null;
        target.tvSubmit = null;
    }
}

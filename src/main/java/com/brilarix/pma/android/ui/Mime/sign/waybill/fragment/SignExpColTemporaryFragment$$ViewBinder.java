/*
 * Looks up each of the nine view fields of the fragment by resource id in the source, casts it to
 * the field's declared type and stores it on the target; unbind sets the same nine fields back to
 * null. In Butter Knife, a required lookup that finds no view, or a view of the wrong type, fails
 * with the quoted field description.
 */
package com.brilarix.pma.android.ui.Mime.sign.waybill.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.brilarix.pma.android.R;

/**
 * The type parameter lets the same binder fill the fields of any subclass of the fragment.
 */
public class SignExpColTemporaryFragment$$ViewBinder<T extends SignExpColTemporaryFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {

        // The description string names the field, so a missing or mistyped view in the layout is
        // reported by field rather than only by id.
        target.deliveing_scan = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.deliveing_scan, "field 'deliveing_scan'"), R.id.deliveing_scan, "field 'deliveing_scan'");
        // The field name and the id differ here, so changing the layout id means changing both
        // arguments to findRequiredView and castView.
        target.recyclerView = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.recycler_sign_exp_zc,
                "field 'recyclerView'"), R.id.recycler_sign_exp_zc, "field 'recyclerView'");
        target.llPopLocation = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_poplocation, "field 'llPopLocation'"), R.id.ll_poplocation, "field 'llPopLocation'");
        target.textSignLgcSumit = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.text_sign_lgc_sumit, "field 'textSignLgcSumit'"), R.id.text_sign_lgc_sumit, "field 'textSignLgcSumit'");
        target.tvSumitTwo = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.sign_waybill_tv_submit_two, "field 'tvSumitTwo'"), R.id.sign_waybill_tv_submit_two, "field 'tvSumitTwo'");
        target.tvDetailList = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_detail_list, "field 'tvDetailList'"), R.id.tv_detail_list, "field 'tvDetailList'");
        target.llWarn = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.sign_exp_warn, "field 'llWarn'"), R.id.sign_exp_warn, "field 'llWarn'");
        target.checkAll = (CheckBox) finder.castView((View) finder.findRequiredView(source, R.id.sign_checked_all, "field 'checkAll'"), R.id.sign_checked_all, "field 'checkAll'");
        target.etSearch = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.et_deliveing_search, "field 'etSearch'"), R.id.et_deliveing_search, "field 'etSearch'");

    }

    @Override
    public void unbind(T target) {
        // Every field set in bind is cleared here, so the fragment holds no reference to views
        // after unbinding.
        target.deliveing_scan = null;
        target.recyclerView = null;
        target.llPopLocation = null;
        target.textSignLgcSumit = null;
        target.tvSumitTwo = null;
        target.tvDetailList = null;
        target.llWarn = null;
        target.checkAll = null;
        target.etSearch = null;

    }
}

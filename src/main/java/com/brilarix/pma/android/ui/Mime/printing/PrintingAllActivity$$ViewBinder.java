/*
 * Connects the layout's views to the fields of PrintingAllActivity and lets go of them again, in
 * ButterKnife's binder pattern. bind runs the base binder first, then looks up eleven required
 * views by id and casts each one to its field's type. unbind clears the base fields, then sets the
 * same eleven fields back to null.
 */
package com.brilarix.pma.android.ui.Mime.printing;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.brilarix.pma.android.R;
import com.brilarix.pma.android.base.WrapperBaseActivity$$ViewBinder;

/**
 * The type parameter lets this binder serve PrintingAllActivity and its subclasses. Extending the
 * base binder keeps the fields declared in WrapperBaseActivity bound as well.
 */
public class PrintingAllActivity$$ViewBinder<T extends PrintingAllActivity> extends WrapperBaseActivity$$ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // The base binder runs first, so inherited fields are set before this class's own lookups.
        super.bind(finder, target, source);

        // One local is reused for every lookup. It only carries each found view into the cast that
        // follows.
        View view;
        // findRequiredView fails with the quoted field description when the id is not in the
        // inflated layout, so every id listed here must exist there. castView then checks the view
        // against the type of the field it is assigned to.
        view = finder.findRequiredView(source, R.id.edit_print_search, "field 'mEtSearch'");
        target.mEtSearch = finder.castView(view, R.id.edit_print_search, "field 'mEtSearch'");
        view = finder.findRequiredView(source, R.id.ll_print_submit, "field 'mLlPrint'");
        target.mLlPrint = finder.castView(view, R.id.ll_print_submit, "field 'mLlPrint'");
        view = finder.findRequiredView(source, R.id.ll_print_search, "field 'mLlSearch'");
        target.mLlSearch = finder.castView(view, R.id.ll_print_search, "field 'mLlSearch'");
        view = finder.findRequiredView(source, R.id.tv_pringall_prices, "field 'mTvPrices'");
        target.mTvPrices = finder.castView(view, R.id.tv_pringall_prices, "field 'mTvPrices'");
        view = finder.findRequiredView(source, R.id.tv_pringall_prices_select, "field 'mTvPricesSelect'");
        target.mTvPricesSelect = finder.castView(view, R.id.tv_pringall_prices_select, "field 'mTvPricesSelect'");
        view = finder.findRequiredView(source, R.id.printing_recyclerView, "field 'mRecyclerView'");
        target.mRecyclerView = finder.castView(view, R.id.printing_recyclerView, "field 'mRecyclerView'");
        view = finder.findRequiredView(source, R.id.radio_print_one, "field 'mRbOne'");
        target.mRbOne = finder.castView(view, R.id.radio_print_one, "field 'mRbOne'");
        view = finder.findRequiredView(source, R.id.radio_print_three, "field 'mRbThree'");
        target.mRbThree = finder.castView(view, R.id.radio_print_three, "field 'mRbThree'");
        view = finder.findRequiredView(source, R.id.rb_one_duplicate, "field 'rb_one_duplicate'");
        target.rb_one_duplicate = finder.castView(view, R.id.rb_one_duplicate, "field 'rb_one_duplicate'");
        view = finder.findRequiredView(source, R.id.rb_qr_template, "field 'rb_qr_template'");
        target.rb_qr_template = finder.castView(view, R.id.rb_qr_template, "field 'rb_qr_template'");
        view = finder.findRequiredView(source, R.id.ll_template, "field 'll_template'");
        target.ll_template = finder.castView(view, R.id.ll_template, "field 'll_template'");

    }

    @Override
    public void unbind(T target) {
        // Every field assigned in bind is nulled here, so the activity holds no view references
        // once it is unbound.
        super.unbind(target);


        target.mEtSearch = null;
        target.mLlPrint = null;
        target.mLlSearch = null;
        target.mTvPrices = null;
        target.mTvPricesSelect = null;
        target.mRecyclerView = null;
        target.mRbOne = null;
        target.mRbThree = null;
        target.rb_one_duplicate = null;
        target.rb_qr_template = null;
        target.ll_template = null;
    }
}

/*
 * Wires the detail activity's view fields to its layout and clears them again. bind first lets the
 * superclass binder bind the base activity's views. It then looks up each id in the source through
 * the ButterKnife finder, casts the view to the field's declared type and stores it on the target.
 * unbind also calls the superclass first, then nulls every field that bind assigned, so the
 * activity keeps no view references after it is unbound.
 */
package com.brilarix.pma.android.ui.Mime.sign.fragment.ltlDelivery;

import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.brilarix.pma.android.R;
import com.brilarix.pma.android.base.WrapperBaseActivity$$ViewBinder;
import com.lantavel.pmakeyboard.KeyboardEditText;

/**
 * The bound on T guarantees the target is an LtlDeliveryDetailsActivity, whose package-private
 * view fields are reachable from this class in the same package.
 */
public class LtlDeliveryDetailsActivity$$ViewBinder<T extends LtlDeliveryDetailsActivity> extends WrapperBaseActivity$$ViewBinder<T> {
  /**
   * Every lookup here uses findRequiredView, so each id must be present in the source; a missing
   * view or one of the wrong class stops binding with an error naming the field.
   */
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    // The superclass binder runs first so the base activity's own views are in place before this
    // screen's fields are filled.
    super.bind(finder, target, source);

    // Each statement follows the same pattern: find the view by id, cast it to the field's type
    // and assign it; for example text_sign_ltl_de_suggest must resolve to a LinearLayout because
    // that is the declared type of suggest.
    target.suggest = finder.castView((View) finder.findRequiredView(source, R.id.text_sign_ltl_de_suggest, "field 'suggest'"), R.id.text_sign_ltl_de_suggest, "field 'suggest'");
    target.fragWaybill = finder.castView((View) finder.findRequiredView(source, R.id.llt_sign_fra_ltl_de, "field 'fragWaybill'"), R.id.llt_sign_fra_ltl_de, "field 'fragWaybill'");
    target.mScrollView = finder.castView((View) finder.findRequiredView(source, R.id.ltl_de_scrollView, "field 'mScrollView'"), R.id.ltl_de_scrollView, "field 'mScrollView'");
    target.name = finder.castView((View) finder.findRequiredView(source, R.id.text_sign_ltl_de_name, "field 'name'"), R.id.text_sign_ltl_de_name, "field 'name'");
    target.phone = finder.castView((View) finder.findRequiredView(source, R.id.text_sign_ltl_de_phone, "field 'phone'"), R.id.text_sign_ltl_de_phone, "field 'phone'");
    target.callPhone = finder.castView((View) finder.findRequiredView(source, R.id.llt_sign_ltl_de_phone, "field 'callPhone'"), R.id.llt_sign_ltl_de_phone, "field 'callPhone'");
    target.address = finder.castView((View) finder.findRequiredView(source, R.id.text_sign_ltl_de_address, "field 'address'"), R.id.text_sign_ltl_de_address, "field 'address'");
    target.dfAmount = finder.castView((View) finder.findRequiredView(source, R.id.text_sign_ltl_de_df_amount, "field 'dfAmount'"), R.id.text_sign_ltl_de_df_amount, "field 'dfAmount'");
    target.crAmount = finder.castView((View) finder.findRequiredView(source, R.id.text_sign_ltl_de_cr_amount, "field 'crAmount'"), R.id.text_sign_ltl_de_cr_amount, "field 'crAmount'");
    target.totalAmount = finder.castView((View) finder.findRequiredView(source, R.id.text_sign_ltl_de_total_amount, "field 'totalAmount'"), R.id.text_sign_ltl_de_total_amount, "field 'totalAmount'");
    target.llSelect = finder.castView((View) finder.findRequiredView(source, R.id.ll_sign_ltl_de_type, "field 'llSelect'"), R.id.ll_sign_ltl_de_type, "field 'llSelect'");
    target.signType = finder.castView((View) finder.findRequiredView(source, R.id.text_sign_ltl_de_type, "field 'signType'"), R.id.text_sign_ltl_de_type, "field 'signType'");
    target.selectAll = finder.castView((View) finder.findRequiredView(source, R.id.llt_sign_ltl_de_select_all, "field 'selectAll'"), R.id.llt_sign_ltl_de_select_all, "field 'selectAll'");
    target.mLLRatio = finder.castView((View) finder.findRequiredView(source, R.id.ll_ltl_de_ratio, "field 'mLLRatio'"), R.id.ll_ltl_de_ratio, "field 'mLLRatio'");
    target.mRadioGroup = finder.castView((View) finder.findRequiredView(source, R.id.rg_ltl_de_ratio, "field 'mRadioGroup'"), R.id.rg_ltl_de_ratio, "field 'mRadioGroup'");
    // mRecyclerView must be a RecyclerView here because initViews sets its layout manager and
    // adapter right after binding.
    target.mRecyclerView = finder.castView((View) finder.findRequiredView(source, R.id.sign_ltl_de_recyclerView, "field 'mRecyclerView'"), R.id.sign_ltl_de_recyclerView, "field 'mRecyclerView'");
    target.btnSubmit = finder.castView((View) finder.findRequiredView(source, R.id.llt_sign_ltl_de_submit, "field 'btnSubmit'"), R.id.llt_sign_ltl_de_submit, "field 'btnSubmit'");
    target.textSumit = finder.castView((View) finder.findRequiredView(source, R.id.text_sign_ltl_de_sumit, "field 'textSumit'"), R.id.text_sign_ltl_de_sumit, "field 'textSumit'");
    target.tvWaybillNum = finder.castView((View) finder.findRequiredView(source, R.id.tv_sign_ltl_de_waybilno, "field 'tvWaybillNum'"), R.id.tv_sign_ltl_de_waybilno, "field 'tvWaybillNum'");
    target.llChild = finder.castView((View) finder.findRequiredView(source, R.id.llt_sign_ltl_de_exp_child, "field 'llChild'"), R.id.llt_sign_ltl_de_exp_child, "field 'llChild'");
    target.llChildSelete = finder.castView((View) finder.findRequiredView(source, R.id.ll_sign_ltl_de_child_selete, "field 'llChildSelete'"), R.id.ll_sign_ltl_de_child_selete, "field 'llChildSelete'");
    target.tvChild = finder.castView((View) finder.findRequiredView(source, R.id.text_sign_ltl_de_exp_select_option, "field 'tvChild'"), R.id.text_sign_ltl_de_exp_select_option, "field 'tvChild'");
    target.etChildInput = finder.castView((View) finder.findRequiredView(source, R.id.et_ltl_de_else_input, "field 'etChildInput'"), R.id.et_ltl_de_else_input, "field 'etChildInput'");
    target.tvYueBing = finder.castView((View) finder.findRequiredView(source, R.id.text_sign_ltl_de_yuebing, "field 'tvYueBing'"), R.id.text_sign_ltl_de_yuebing, "field 'tvYueBing'");
    // etWaybill is declared as KeyboardEditText, so the view behind common_et_search must be that
    // class for the cast to succeed; its OK and editor-action listeners depend on it.
    target.etWaybill = finder.castView((View) finder.findRequiredView(source, R.id.common_et_search, "field 'etWaybill'"), R.id.common_et_search, "field 'etWaybill'");
    // The scan image and the search box use common_ ids rather than this screen's ltl_de ids, but
    // they are still looked up in the same source view and are required like the rest.
    target.scan = finder.castView((View) finder.findRequiredView(source, R.id.common_iv_scan, "field 'scan'"), R.id.common_iv_scan, "field 'scan'");
    target.llClose = finder.castView((View) finder.findRequiredView(source, R.id.llt_sign_ltl_de_close, "field 'llClose'"), R.id.llt_sign_ltl_de_close, "field 'llClose'");
    target.rlWaybillContext = finder.castView((View) finder.findRequiredView(source, R.id.rl_ltl_de_waybill_context, "field 'rlWaybillContext'"), R.id.rl_ltl_de_waybill_context, "field 'rlWaybillContext'");
    target.tvPublicsignWarn = finder.castView((View) finder.findRequiredView(source, R.id.tv_ltl_de_unnormal_publicsign_warn, "field 'tvPublicsignWarn'"), R.id.tv_ltl_de_unnormal_publicsign_warn, "field 'tvPublicsignWarn'");
    target.llReturnbillPicture = finder.castView((View) finder.findRequiredView(source, R.id.ll_sign_ltl_de_returnbill_picture, "field 'llReturnbillPicture'"), R.id.ll_sign_ltl_de_returnbill_picture, "field 'llReturnbillPicture'");
    // The last bound field; any view field added to the activity needs a matching line here and a
    // matching null assignment in unbind.
    target.ivReturnbillPicture = finder.castView((View) finder.findRequiredView(source, R.id.iv_sign_ltl_de_returnbill_picture, "field 'ivReturnbillPicture'"), R.id.iv_sign_ltl_de_returnbill_picture, "field 'ivReturnbillPicture'");
  }

  /**
   * Releases the references that bind stored, in the same field order, so the activity no longer
   * points at its views after teardown.
   */
  @Override public void unbind(T target) {
    // Calls the superclass first so the base activity's fields are released along with this
    // screen's fields.
    super.unbind(target);

    // Each assignment mirrors one binding in bind; a field bound there but not cleared here would
    // keep its view reachable after unbinding.
    target.suggest = null;
    target.fragWaybill = null;
    target.mScrollView = null;
    target.name = null;
    target.phone = null;
    target.callPhone = null;
    target.address = null;
    target.dfAmount = null;
    target.crAmount = null;
    target.totalAmount = null;
    target.llSelect = null;
    target.signType = null;
    target.selectAll = null;
    target.mLLRatio = null;
    target.mRadioGroup = null;
    target.mRecyclerView = null;
    target.btnSubmit = null;
    target.textSumit = null;
    target.tvWaybillNum = null;
    target.llChild = null;
    target.llChildSelete = null;
    target.tvChild = null;
    target.etChildInput = null;
    target.tvYueBing = null;
    target.etWaybill = null;
    target.scan = null;
    target.llClose = null;
    target.rlWaybillContext = null;
    target.tvPublicsignWarn = null;
    target.llReturnbillPicture = null;
    target.ivReturnbillPicture = null;
  }
}

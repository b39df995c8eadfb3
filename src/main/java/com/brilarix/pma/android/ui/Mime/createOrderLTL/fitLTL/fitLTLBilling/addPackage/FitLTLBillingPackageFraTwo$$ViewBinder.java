/*
 * Connects the fragment's fields to views in a layout. bind looks up each of 23 views by resource
 * id in source and stores it on the target, cast to the field's type. unbind sets the same 23
 * fields back to null, so any field read after unbind is null. Each id and field pair must match
 * the fragment's @Bind declarations, so a change to one side needs the same change to the other.
 */
package com.brilarix.pma.android.ui.Mime.createOrderLTL.fitLTL.fitLTLBilling.addPackage;

import android.view.View;

import butterknife.ButterKnife;

import com.brilarix.pma.android.R;

/**
 * The type bound T lets the same binder serve any subclass of the fragment, since it writes only
 * fields that the fragment declares.
 */
public class FitLTLBillingPackageFraTwo$$ViewBinder<T extends FitLTLBillingPackageFraTwo> implements ButterKnife.ViewBinder<T> {
  /**
   * The finder resolves ids against source, and the quoted strings only name the field in error
   * messages. An id missing from the layout makes findRequiredView throw, so bind stops at the
   * first absent view and every later field stays unset.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup; it holds the untyped View only until the cast into the
    // typed field.
    View view;
    // 纸箱
    view = finder.findRequiredView(source, R.id.et_ltl_packing_carton_one, "field 'etCartonOne'");
    // castView converts to the field's declared type, here EditText; a layout view of another
    // class makes it throw instead of assigning.
    target.etCartonOne = finder.castView(view, R.id.et_ltl_packing_carton_one, "field 'etCartonOne'");

    view = finder.findRequiredView(source, R.id.et_ltl_packing_carton_two, "field 'etCartonTwo'");
    target.etCartonTwo = finder.castView(view, R.id.et_ltl_packing_carton_two, "field 'etCartonTwo'");

    view = finder.findRequiredView(source, R.id.et_ltl_packing_carton_three, "field 'etCartonThree'");
    target.etCartonThree = finder.castView(view, R.id.et_ltl_packing_carton_three, "field 'etCartonThree'");

    view = finder.findRequiredView(source, R.id.et_ltl_packing_carton_four, "field 'etCartonFour'");
    target.etCartonFour = finder.castView(view, R.id.et_ltl_packing_carton_four, "field 'etCartonFour'");

    // 蓝纤维
    view = finder.findRequiredView(source, R.id.et_ltl_packing_bag_blue_one, "field 'etBagBlueOne'");
    target.etBagBlueOne = finder.castView(view, R.id.et_ltl_packing_bag_blue_one, "field 'etBagBlueOne'");

    view = finder.findRequiredView(source, R.id.et_ltl_packing_bag_blue_two, "field 'etBagBlueTwo'");
    target.etBagBlueTwo = finder.castView(view, R.id.et_ltl_packing_bag_blue_two, "field 'etBagBlueTwo'");

    view = finder.findRequiredView(source, R.id.et_ltl_packing_bag_blue_three, "field 'etBagBlueThree'");
    target.etBagBlueThree = finder.castView(view, R.id.et_ltl_packing_bag_blue_three, "field 'etBagBlueThree'");

    view = finder.findRequiredView(source, R.id.et_ltl_packing_bag_blue_four, "field 'etBagBlueFour'");
    target.etBagBlueFour = finder.castView(view, R.id.et_ltl_packing_bag_blue_four, "field 'etBagBlueFour'");

    // 白纤维
    view = finder.findRequiredView(source, R.id.et_ltl_packing_bag_white_one, "field 'etBagWhiteOne'");
    target.etBagWhiteOne = finder.castView(view, R.id.et_ltl_packing_bag_white_one, "field 'etBagWhiteOne'");

    view = finder.findRequiredView(source, R.id.et_ltl_packing_bag_white_two, "field 'etBagWhiteTwo'");
    target.etBagWhiteTwo = finder.castView(view, R.id.et_ltl_packing_bag_white_two, "field 'etBagWhiteTwo'");

    view = finder.findRequiredView(source, R.id.et_ltl_packing_bag_white_three, "field 'etBagWhiteThree'");
    target.etBagWhiteThree = finder.castView(view, R.id.et_ltl_packing_bag_white_three, "field 'etBagWhiteThree'");

    view = finder.findRequiredView(source, R.id.et_ltl_packing_bag_white_four, "field 'etBagWhiteFour'");
    target.etBagWhiteFour = finder.castView(view, R.id.et_ltl_packing_bag_white_four, "field 'etBagWhiteFour'");

    view = finder.findRequiredView(source, R.id.et_ltl_packing_bag_white_five, "field 'etBagWhiteFive'");
    target.etBagWhiteFive = finder.castView(view, R.id.et_ltl_packing_bag_white_five, "field 'etBagWhiteFive'");

    view = finder.findRequiredView(source, R.id.et_ltl_packing_bag_white_six, "field 'etBagWhiteSix'");
    target.etBagWhiteSix = finder.castView(view, R.id.et_ltl_packing_bag_white_six, "field 'etBagWhiteSix'");

    // 包材
    view = finder.findRequiredView(source, R.id.et_ltl_packing_film_bag_bubble, "field 'etBagBubble'");
    target.etBagBubble = finder.castView(view, R.id.et_ltl_packing_film_bag_bubble, "field 'etBagBubble'");

    view = finder.findRequiredView(source, R.id.et_ltl_packing_cotton_pad, "field 'etCottonPad'");
    target.etCottonPad = finder.castView(view, R.id.et_ltl_packing_cotton_pad, "field 'etCottonPad'");

    // The two film options are CheckBox fields, so these ids must refer to CheckBox views in the
    // layout, not to edit fields.
    view = finder.findRequiredView(source, R.id.cb_ltl_packing_film, "field 'cbFilm'");
    target.cbFilm = finder.castView(view, R.id.cb_ltl_packing_film, "field 'cbFilm'");

    view = finder.findRequiredView(source, R.id.cb_ltl_packing_film_bubble, "field 'cbFilmBubble'");
    target.cbFilmBubble = finder.castView(view, R.id.cb_ltl_packing_film_bubble, "field 'cbFilmBubble'");

    // 费用
    view = finder.findRequiredView(source, R.id.tv_ltl_packing_bag_blue_money, "field 'tvBagBlueMoney'");
    // The three fee labels are plain TextView fields that the fragment later writes subtotals and
    // the total into.
    target.tvBagBlueMoney = finder.castView(view, R.id.tv_ltl_packing_bag_blue_money, "field 'tvBagBlueMoney'");

    view = finder.findRequiredView(source, R.id.tv_ltl_packing_bag_white_money, "field 'tvBagWhiteMoney'");
    target.tvBagWhiteMoney = finder.castView(view, R.id.tv_ltl_packing_bag_white_money, "field 'tvBagWhiteMoney'");

    view = finder.findRequiredView(source, R.id.tv_ltl_packing_money, "field 'tvMoney'");
    target.tvMoney = finder.castView(view, R.id.tv_ltl_packing_money, "field 'tvMoney'");

    // 操作按钮
    view = finder.findRequiredView(source, R.id.tv_ltl_packing_clear, "field 'tvClear'");
    target.tvClear = finder.castView(view, R.id.tv_ltl_packing_clear, "field 'tvClear'");

    // The clear and add labels are only bound here; the fragment attaches their click handling
    // itself.
    view = finder.findRequiredView(source, R.id.tv_ltl_packing_add, "field 'tvAdd'");
    target.tvAdd = finder.castView(view, R.id.tv_ltl_packing_add, "field 'tvAdd'");
  }

  /**
   * Clearing every reference drops the fragment's hold on the views; the list must name the same
   * fields as bind, because any field left out keeps pointing at its view.
   */
  @Override public void unbind(T target) {
    // 纸箱
    target.etCartonOne = null;
    target.etCartonTwo = null;
    target.etCartonThree = null;
    target.etCartonFour = null;
    // 蓝纤维
    target.etBagBlueOne = null;
    target.etBagBlueTwo = null;
    target.etBagBlueThree = null;
    target.etBagBlueFour = null;
    // 白纤维
    target.etBagWhiteOne = null;
    target.etBagWhiteTwo = null;
    target.etBagWhiteThree = null;
    target.etBagWhiteFour = null;
    target.etBagWhiteFive = null;
    target.etBagWhiteSix = null;
    // 包材
    target.etBagBubble = null;
    target.etCottonPad = null;
    target.cbFilm = null;
    target.cbFilmBubble = null;
    // 费用
    target.tvBagBlueMoney = null;
    target.tvBagWhiteMoney = null;
    target.tvMoney = null;
    // 操作按钮
    target.tvClear = null;
    target.tvAdd = null;
  }
}

/*
 * Connects the widgets of the big-customer waybill screen to the fields of its activity, and later
 * disconnects them. bind first lets the parent binder attach the inherited views. It then looks up
 * each of this screen's views by resource id in source, casts the view to the matching field's
 * type and stores it on target. unbind also defers to the parent first, then sets the same fields
 * to null. bind must run before any code reads these fields, and after unbind they are null again.
 */
package com.brilarix.pma.android.ui.Mime.bigCustomer.details;

import butterknife.ButterKnife;

import com.brilarix.pma.android.R;
import com.brilarix.pma.android.base.WrapperBaseActivity$$ViewBinder;

/**
 * The type parameter lets this binder and the parent binder fill the same target. Fields are
 * assigned directly as target.x, so each bound field on the activity must be visible from this
 * package; making one private breaks compilation here.
 */
public class BigCustomerWaybillActivity$$ViewBinder<T extends BigCustomerWaybillActivity> extends WrapperBaseActivity$$ViewBinder<T> {
    /**
     * source is the object searched for views and target is the object whose fields are filled;
     * the two may be the same object. The method returns nothing, and its result is the populated
     * fields.
     */
    @Override
    public void bind(final ButterKnife.Finder finder, T target, Object source) {
        // Parent bindings run first, so fields declared by the wrapper base activity are set
        // before this screen's own. A missing parent view fails here, before any line below runs.
        super.bind(finder, target, source);

        // Each line follows one pattern. findRequiredView searches source for the id and throws if
        // it is absent, and the quoted text field 'ivScan' names the field in the message.
        // castView then converts the View to ivScan's declared type and throws if the layout's
        // widget has another class. The lookups run in order, so a failure here leaves every later
        // field unset.
        target.ivScan = finder.castView(finder.findRequiredView(source, R.id.common_iv_scan_one, "field 'ivScan'"), R.id.common_iv_scan_one, "field 'ivScan'");
        target.llWarn = finder.castView(finder.findRequiredView(source, R.id.BigCustomer_warn, "field 'llWarn'"), R.id.BigCustomer_warn, "field 'llWarn'");
        target.llSubmit = finder.castView(finder.findRequiredView(source, R.id.llt_BigCustomer_submit, "field 'llSubmit'"), R.id.llt_BigCustomer_submit, "field 'llSubmit'");
        // The search box and the scan icon use common_ ids rather than bigCustomer ones, so the
        // layout must include those shared views with exactly these ids.
        target.etSearch = finder.castView(finder.findRequiredView(source, R.id.common_et_search_one, "field 'etSearch'"), R.id.common_et_search_one, "field 'etSearch'");
        target.mRecyclerView = finder.castView(finder.findRequiredView(source, R.id.recyclerview_BigCustomer_waybill, "field 'mRecyclerView'"), R.id.recyclerview_BigCustomer_waybill, "field 'mRecyclerView'");
        target.llTwo = finder.castView(finder.findRequiredView(source, R.id.ll_BigCustomer_two, "field 'llTwo'"), R.id.ll_BigCustomer_two, "field 'llTwo'");
        // etWeight through etVolume are only attached here; the binder performs no parsing or
        // validation of their text.
        target.etWeight = finder.castView(finder.findRequiredView(source, R.id.et_bigCustomer_weight, "field 'etWeight'"), R.id.et_bigCustomer_weight, "field 'etWeight'");
        target.etLong = finder.castView(finder.findRequiredView(source, R.id.et_bigCustomer_long, "field 'etLong'"), R.id.et_bigCustomer_long, "field 'etLong'");
        target.etWide = finder.castView(finder.findRequiredView(source, R.id.et_bigCustomer_wide, "field 'etWide'"), R.id.et_bigCustomer_wide, "field 'etWide'");
        target.etTall = finder.castView(finder.findRequiredView(source, R.id.et_bigCustomer_tall, "field 'etTall'"), R.id.et_bigCustomer_tall, "field 'etTall'");
        target.etSupportValue = finder.castView(finder.findRequiredView(source, R.id.et_bigCustomer_supportValue, "field 'etSupportValue'"), R.id.et_bigCustomer_supportValue, "field 'etSupportValue'");
        target.etPackaging = finder.castView(finder.findRequiredView(source, R.id.et_bigCustomer_packaging, "field 'etPackaging'"), R.id.et_bigCustomer_packaging, "field 'etPackaging'");
        target.etDiscount = finder.castView(finder.findRequiredView(source, R.id.et_bigCustomer_discount, "field 'etDiscount'"), R.id.et_bigCustomer_discount, "field 'etDiscount'");
        target.etVolume = finder.castView(finder.findRequiredView(source, R.id.et_bigCustomer_volume, "field 'etVolume'"), R.id.et_bigCustomer_volume, "field 'etVolume'");
        // Checkbox fields start with ck and often sit next to a related input bound nearby, as
        // with ckHainan and etHainan or ckZBServer and etZBServer. That pairing exists only in the
        // naming; nothing here links their states.
        target.ckDaLian = finder.castView(finder.findRequiredView(source, R.id.ck_bigCustomer_dalian, "field 'ckDaLian'"), R.id.ck_bigCustomer_dalian, "field 'ckDaLian'");
        target.ckHainan = finder.castView(finder.findRequiredView(source, R.id.ck_bigCustomer_hainan, "field 'ckHainan'"), R.id.ck_bigCustomer_hainan, "field 'ckHainan'");
        target.etHainan = finder.castView(finder.findRequiredView(source, R.id.et_bigCustomer_hainan, "field 'etHainan'"), R.id.et_bigCustomer_hainan, "field 'etHainan'");
        target.llProduct = finder.castView(finder.findRequiredView(source, R.id.ll_bigCustomer_product, "field 'llProduct'"), R.id.ll_bigCustomer_product, "field 'llProduct'");
        target.tvProduct = finder.castView(finder.findRequiredView(source, R.id.tv_bigCustomer_product, "field 'tvProduct'"), R.id.tv_bigCustomer_product, "field 'tvProduct'");
        target.ivIsLength = finder.castView(finder.findRequiredView(source, R.id.iv_bigCustomer_isLength_war, "field 'ivIsLength'"), R.id.iv_bigCustomer_isLength_war, "field 'ivIsLength'");
        target.ckTestMacHine = finder.castView(finder.findRequiredView(source, R.id.ck_bigCustomer_testMacHine, "field 'ckTestMacHine'"), R.id.ck_bigCustomer_testMacHine, "field 'ckTestMacHine'");
        target.ckIsEasyInstallAtion = finder.castView(finder.findRequiredView(source, R.id.ck_bigCustomer_isEasyInstallAtion, "field 'ckIsEasyInstallAtion'"), R.id.ck_bigCustomer_isEasyInstallAtion, "field 'ckIsEasyInstallAtion'");
        target.ckZBServer = finder.castView(finder.findRequiredView(source, R.id.ck_bigCustomer_zb_server, "field 'ckZBServer'"), R.id.ck_bigCustomer_zb_server, "field 'ckZBServer'");
        target.etZBServer = finder.castView(finder.findRequiredView(source, R.id.et_bigCustomer_zb_server, "field 'etZBServer'"), R.id.et_bigCustomer_zb_server, "field 'etZBServer'");
        target.etSuperWeit = finder.castView(finder.findRequiredView(source, R.id.et_bigCustomer_superweit, "field 'etSuperWeit'"), R.id.et_bigCustomer_superweit, "field 'etSuperWeit'");
        target.ckSuperWeit = finder.castView(finder.findRequiredView(source, R.id.ck_bigCustomer_superweit, "field 'ckSuperWeit'"), R.id.ck_bigCustomer_superweit, "field 'ckSuperWeit'");
        target.ivBreakableArticles = finder.castView(finder.findRequiredView(source, R.id.iv_bigCustomer_breakableArticles_war, "field 'ivBreakableArticles'"), R.id.iv_bigCustomer_breakableArticles_war, "field 'ivBreakableArticles'");
        target.ckBreakableArticles = finder.castView(finder.findRequiredView(source, R.id.ck_bigCustomer_breakableArticles, "field 'ckBreakableArticles'"), R.id.ck_bigCustomer_breakableArticles, "field 'ckBreakableArticles'");
        target.ckPasswordsign = finder.castView(finder.findRequiredView(source, R.id.ck_bigCustomer_passwordsign, "field 'ckPasswordsign'"), R.id.ck_bigCustomer_passwordsign, "field 'ckPasswordsign'");
        target.tvCount = finder.castView(finder.findRequiredView(source, R.id.tv_bigCustomer_count, "field 'tvCount'"), R.id.tv_bigCustomer_count, "field 'tvCount'");
        target.tvSee = finder.castView(finder.findRequiredView(source, R.id.tv_bigCustomer_see, "field 'tvSee'"), R.id.tv_bigCustomer_see, "field 'tvSee'");
        target.rlWaybill = finder.castView(finder.findRequiredView(source, R.id.rl_rv_bigCustomer_waybill, "field 'rlWaybill'"), R.id.rl_rv_bigCustomer_waybill, "field 'rlWaybill'");
        target.scrollView = finder.castView(finder.findRequiredView(source, R.id.sc_bigCustomer, "field 'scrollView'"), R.id.sc_bigCustomer, "field 'scrollView'");
        // The precious group repeats the dimension inputs under separate _precious ids.
        // etPreciousWeight and etWeight are therefore distinct views, and both must exist in the
        // layout even if one is hidden.
        target.ckPrecious = finder.castView(finder.findRequiredView(source, R.id.ck_bigCustomer_precious, "field 'ckPrecious'"), R.id.ck_bigCustomer_precious, "field 'ckPrecious'");
        target.tvPreciousWarn = finder.castView(finder.findRequiredView(source, R.id.tv_bigCustomer_precious_warn, "field 'tvPreciousWarn'"), R.id.tv_bigCustomer_precious_warn, "field 'tvPreciousWarn'");
        target.llPrecious = finder.castView(finder.findRequiredView(source, R.id.ll_bigCustomer_precious, "field 'llPrecious'"), R.id.ll_bigCustomer_precious, "field 'llPrecious'");
        target.etPreciousWeight = finder.castView(finder.findRequiredView(source, R.id.et_bigCustomer_weight_precious, "field 'etPreciousWeight'"), R.id.et_bigCustomer_weight_precious, "field 'etPreciousWeight'");
        target.etPreciousLong = finder.castView(finder.findRequiredView(source, R.id.et_bigCustomer_long_precious, "field 'etPreciousLong'"), R.id.et_bigCustomer_long_precious, "field 'etPreciousLong'");
        target.etPreciousWide = finder.castView(finder.findRequiredView(source, R.id.et_bigCustomer_wide_precious, "field 'etPreciousWide'"), R.id.et_bigCustomer_wide_precious, "field 'etPreciousWide'");
        target.etPreciousTall = finder.castView(finder.findRequiredView(source, R.id.et_bigCustomer_tall_precious, "field 'etPreciousTall'"), R.id.et_bigCustomer_tall_precious, "field 'etPreciousTall'");
        target.etPreciousVolume = finder.castView(finder.findRequiredView(source, R.id.et_bigCustomer_volume_precious, "field 'etPreciousVolume'"), R.id.et_bigCustomer_volume_precious, "field 'etPreciousVolume'");
        target.ckNonWoodPackaging = finder.castView(finder.findRequiredView(source, R.id.ck_bigCustomer_nonWoodPackaging, "field 'ckNonWoodPackaging'"), R.id.ck_bigCustomer_nonWoodPackaging, "field 'ckNonWoodPackaging'");
        target.ckWoodPackaging = finder.castView(finder.findRequiredView(source, R.id.ck_bigCustomer_woodPackaging, "field 'ckWoodPackaging'"), R.id.ck_bigCustomer_woodPackaging, "field 'ckWoodPackaging'");
        // This id uses the cb_ prefix while the field keeps the ck prefix, so searching the layout
        // for ck_bigCustomer_booth finds nothing.
        target.ckBooth = finder.castView(finder.findRequiredView(source, R.id.cb_bigCustomer_booth, "field 'ckBooth'"), R.id.cb_bigCustomer_booth, "field 'ckBooth'");
        target.ckOverlength160 = finder.castView(finder.findRequiredView(source, R.id.ck_bigCustomer_overlength_160, "field 'ckOverlength160'"), R.id.ck_bigCustomer_overlength_160, "field 'ckOverlength160'");
        target.ckOverlength200 = finder.castView(finder.findRequiredView(source, R.id.ck_bigCustomer_overlength_200, "field 'ckOverlength200'"), R.id.ck_bigCustomer_overlength_200, "field 'ckOverlength200'");
        target.ckMattress = finder.castView(finder.findRequiredView(source, R.id.ck_bigCustomer_mattress, "field 'ckMattress'"), R.id.ck_bigCustomer_mattress, "field 'ckMattress'");
        // This field's name repeats its id instead of following the camel-case style of the
        // others. Because the description text quotes the field name, renaming the field means
        // changing the assignment and the quoted text together.
        target.ck_bigCustomer_mattress_18 = finder.castView(finder.findRequiredView(source, R.id.ck_bigCustomer_mattress_18, "field 'ck_bigCustomer_mattress_18'"), R.id.ck_bigCustomer_mattress_18, "field 'ck_bigCustomer_mattress_18'");
        target.ckOverSize = finder.castView(finder.findRequiredView(source, R.id.ck_bigCustomer_overSize, "field 'ckOverSize'"), R.id.ck_bigCustomer_overSize, "field 'ckOverSize'");
        // This is the last lookup. If every call above succeeded, all fifty fields this binder
        // owns are non-null when bind returns.
        target.ckIsJD = finder.castView(finder.findRequiredView(source, R.id.ck_isjd, "field 'ckIsJD'"), R.id.ck_isjd, "field 'ckIsJD'");
    }

    /**
     * Drops the activity's references to the views bound above, so these fields no longer keep
     * them reachable.
     */
    @Override
    public void unbind(T target) {
        // The parent clears its own fields before this binder clears the screen's fields,
        // mirroring the order used in bind.
        super.unbind(target);

        // Each field set in bind is nulled here in the same order. A field added to bind must also
        // be added to this list, or it will keep pointing at its view after unbind.
        target.ivScan = null;
        target.llWarn = null;
        target.llSubmit = null;
        target.etSearch = null;
        target.mRecyclerView = null;
        target.llTwo = null;
        target.etWeight = null;
        target.etLong = null;
        target.etWide = null;
        target.etTall = null;
        target.etSupportValue = null;
        target.etPackaging = null;
        target.etDiscount = null;
        target.etVolume = null;
        target.ckDaLian = null;
        target.ckHainan = null;
        target.etHainan = null;
        target.llProduct = null;
        target.tvProduct = null;
        target.ivIsLength = null;
        target.ckTestMacHine = null;
        target.ckIsEasyInstallAtion = null;
        target.ckZBServer = null;
        target.etZBServer = null;
        target.etSuperWeit = null;
        target.ckSuperWeit = null;
        target.ivBreakableArticles = null;
        target.ckBreakableArticles = null;
        target.ckPasswordsign = null;
        target.tvCount = null;
        target.tvSee = null;
        target.rlWaybill = null;
        // Setting scrollView and mRecyclerView to null does not stop scrolling or detach an
        // adapter; it only removes this activity's reference.
        target.scrollView = null;
        target.ckPrecious = null;
        target.tvPreciousWarn = null;
        target.llPrecious = null;
        target.etPreciousWeight = null;
        target.etPreciousLong = null;
        target.etPreciousWide = null;
        target.etPreciousTall = null;
        target.etPreciousVolume = null;
        target.ckNonWoodPackaging = null;
        target.ckWoodPackaging = null;
        target.ckBooth = null;
        target.ckOverlength160 = null;
        target.ckOverlength200 = null;
        target.ckMattress = null;
        target.ck_bigCustomer_mattress_18 = null;
        target.ckOverSize = null;
        // After this line the activity holds none of the views from this binder, and any later
        // access through these fields sees null.
        target.ckIsJD = null;
    }
}

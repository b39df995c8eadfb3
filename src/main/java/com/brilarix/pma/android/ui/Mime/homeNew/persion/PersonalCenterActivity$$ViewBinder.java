/*
 * Binds the views of the PersonalCenterActivity layout into its fields and releases them again.
 * bind first lets the WrapperBaseActivity binder fill the inherited fields. It then looks up each
 * id in source, failing when a view is absent, and casts the view to the field's declared type.
 * unbind clears the base fields and then nulls every field set here. Each @Bind field in the
 * activity needs a matching line in both methods, or it stays null or keeps a stale view.
 */
package com.brilarix.pma.android.ui.Mime.homeNew.persion;

import butterknife.ButterKnife;

import com.brilarix.pma.android.R;
import com.brilarix.pma.android.base.WrapperBaseActivity$$ViewBinder;

/**
 * The type parameter lets this binder serve PersonalCenterActivity and its subclasses while
 * writing the package-visible fields directly.
 */
public class PersonalCenterActivity$$ViewBinder<T extends PersonalCenterActivity> extends WrapperBaseActivity$$ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    // Runs first so the inherited fields are ready before this class's fields; each lookup below
    // is independent, so their order does not matter.
    super.bind(finder, target, source);

    // findRequiredView throws with the quoted field description when source lacks the id, so a
    // layout missing any of these views fails here rather than later through a null field;
    // castView then assigns the view as the field's type, e.g. TextView for textPrinterName.
    target.textPrinterName = finder.castView(finder.findRequiredView(source, R.id.text_me_printer_name, "field 'textPrinterName'"), R.id.text_me_printer_name, "field 'textPrinterName'");
    target.textCachesize = finder.castView(finder.findRequiredView(source, R.id.text_me_cache_size, "field 'textCachesize'"), R.id.text_me_cache_size, "field 'textCachesize'");
    target.textVersion = finder.castView(finder.findRequiredView(source, R.id.text_me_update_version, "field 'textVersion'"), R.id.text_me_update_version, "field 'textVersion'");
    target.updatePoint = finder.castView(finder.findRequiredView(source, R.id.img_me_update_point, "field 'updatePoint'"), R.id.img_me_update_point, "field 'updatePoint'");
    target.btnOrder = finder.castView(finder.findRequiredView(source, R.id.llt_me_order, "field 'btnOrder'"), R.id.llt_me_order, "field 'btnOrder'");
    target.btnPrinter = finder.castView(finder.findRequiredView(source, R.id.rlt_me_printer, "field 'btnPrinter'"), R.id.rlt_me_printer, "field 'btnPrinter'");
    target.btnLogout = finder.castView(finder.findRequiredView(source, R.id.llt_me_logout, "field 'btnLogout'"), R.id.llt_me_logout, "field 'btnLogout'");
    target.btnModifyPW = finder.castView(finder.findRequiredView(source, R.id.llt_me_modify_pw, "field 'btnModifyPW'"), R.id.llt_me_modify_pw, "field 'btnModifyPW'");
    target.btnCache = finder.castView(finder.findRequiredView(source, R.id.rlt_me_cache, "field 'btnCache'"), R.id.rlt_me_cache, "field 'btnCache'");
    target.btnUpdate = finder.castView(finder.findRequiredView(source, R.id.rlt_me_update, "field 'btnUpdate'"), R.id.rlt_me_update, "field 'btnUpdate'");
    target.btnuploading = finder.castView(finder.findRequiredView(source, R.id.ll_me_uploading, "field 'btnuploading'"), R.id.ll_me_uploading, "field 'btnuploading'");
    target.rlPhonenum = finder.castView(finder.findRequiredView(source, R.id.rlt_me_phonenum, "field 'rlPhonenum'"), R.id.rlt_me_phonenum, "field 'rlPhonenum'");
    target.tvPhonenum = finder.castView(finder.findRequiredView(source, R.id.text_me_phonenum_name, "field 'tvPhonenum'"), R.id.text_me_phonenum_name, "field 'tvPhonenum'");
    target.rlFiltration = finder.castView(finder.findRequiredView(source, R.id.rlt_me_filtration, "field 'rlFiltration'"), R.id.rlt_me_filtration, "field 'rlFiltration'");
    target.llID = finder.castView(finder.findRequiredView(source, R.id.ll_me_id, "field 'llID'"), R.id.ll_me_id, "field 'llID'");
    // Switches are bound like any other view; the activity attaches their listeners later, so
    // binding alone writes no preferences.
    target.swPrintSize = finder.castView(finder.findRequiredView(source, R.id.switch_print_size, "field 'swPrintSize'"), R.id.switch_print_size, "field 'swPrintSize'");
    target.swShock = finder.castView(finder.findRequiredView(source, R.id.sw_me_shock, "field 'swShock'"), R.id.sw_me_shock, "field 'swShock'");
    target.swBell = finder.castView(finder.findRequiredView(source, R.id.sw_me_bell, "field 'swBell'"), R.id.sw_me_bell, "field 'swBell'");
    target.swScan = finder.castView(finder.findRequiredView(source, R.id.sw_me_scan, "field 'swScan'"), R.id.sw_me_scan, "field 'swScan'");
    target.swFitorder = finder.castView(finder.findRequiredView(source, R.id.sw_me_fitorder, "field 'swFitorder'"), R.id.sw_me_fitorder, "field 'swFitorder'");
    target.swFitorderLTL = finder.castView(finder.findRequiredView(source, R.id.sw_me_fitorder_ltl, "field 'swFitorderLTL'"), R.id.sw_me_fitorder_ltl, "field 'swFitorderLTL'");
    target.swFingerprint = finder.castView(finder.findRequiredView(source, R.id.sw_me_fingerprint, "field 'swFingerprint'"), R.id.sw_me_fingerprint, "field 'swFingerprint'");
    target.swGesture = finder.castView(finder.findRequiredView(source, R.id.sw_me_gesture, "field 'swGesture'"), R.id.sw_me_gesture, "field 'swGesture'");
    // The id keeps the spelling switch_sacn_frame, which must match the layout resource exactly.
    target.swScanFrame = finder.castView(finder.findRequiredView(source, R.id.switch_sacn_frame, "field 'swScanFrame'"), R.id.switch_sacn_frame, "field 'swScanFrame'");
    target.rlScale = finder.castView(finder.findRequiredView(source, R.id.rlt_me_scale, "field 'rlScale'"), R.id.rlt_me_scale, "field 'rlScale'");
    target.tvScale = finder.castView(finder.findRequiredView(source, R.id.text_me_scale_name, "field 'tvScale'"), R.id.text_me_scale_name, "field 'tvScale'");
    target.llt_workcard = finder.castView(finder.findRequiredView(source, R.id.llt_workcard, "field 'llt_workcard'"), R.id.llt_workcard, "field 'llt_workcard'");
    target.ll_terms = finder.castView(finder.findRequiredView(source, R.id.llt_terms, "field 'll_terms'"), R.id.llt_terms, "field 'll_terms'");
    target.iv_pre_face = finder.castView(finder.findRequiredView(source, R.id.iv_pre_face, "field 'iv_pre_face'"), R.id.iv_pre_face, "field 'iv_pre_face'");
  }

  @Override
  public void unbind(T target) {
    // Base fields are released first, then the ones set in bind, so after unbind the activity
    // holds no view references from this layout.
    super.unbind(target);

    // Every field assigned in bind is cleared here; a field added to bind but not here would keep
    // its view alive after unbinding.
    target.textPrinterName = null;
    target.textCachesize = null;
    target.textVersion = null;
    target.updatePoint = null;
    target.btnOrder = null;
    target.btnPrinter = null;
    target.btnLogout = null;
    target.btnModifyPW = null;
    target.btnCache = null;
    target.btnUpdate = null;
    target.btnuploading = null;
    target.rlPhonenum = null;
    target.tvPhonenum = null;
    target.rlFiltration = null;
    target.llID = null;
    target.swPrintSize = null;
    target.swShock = null;
    target.swBell = null;
    target.swScan = null;
    target.swFitorder = null;
    target.swFitorderLTL = null;
    target.swFingerprint = null;
    target.swGesture = null;
    target.swScanFrame = null;
    target.rlScale = null;
    target.tvScale = null;
    target.llt_workcard = null;
    target.ll_terms = null;
    target.iv_pre_face = null;
  }
}

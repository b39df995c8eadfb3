/*
 * Binds the main screen's views into the fields of a MainActivityNew instance and releases them
 * again. bind resolves each view id against the given source through the ButterKnife finder, casts
 * it to the field's declared type and assigns it; unbind sets the same fields back to null. The
 * ids and types mirror the @Bind annotations on the activity's fields, so a field added, renamed
 * or retyped there must change here too.
 */
package com.brilarix.pma.android.ui.Mime.homeNew;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.brilarix.pma.android.R;
import com.brilarix.pma.android.widget.view.MarqueeTextView;

/**
 * The type parameter lets the same binder fill a subclass of MainActivityNew; the empty
 * constructor only makes the class instantiable.
 */
public class MainActivityNew$$ViewBinder<T extends MainActivityNew> implements ButterKnife.ViewBinder<T> {
    public MainActivityNew$$ViewBinder() {
    }

    /**
     * Each lookup uses findRequiredView, so a layout without one of these ids fails at bind time,
     * not on first use. The quoted "field '…'" string only names the field in that error message.
     */
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // castView checks the found view against the field's type (here TextView) and fails with
        // the same description on a mismatch. Every following line repeats this lookup-cast-assign
        // pattern for one field.
        target.tvUserName = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_userName, "field 'tvUserName'"), R.id.tv_userName, "field 'tvUserName'");
        target.tvUserCode = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_userCode, "field 'tvUserCode'"), R.id.tv_userCode, "field 'tvUserCode'");
        target.tvDeptName = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_deptName, "field 'tvDeptName'"), R.id.tv_deptName, "field 'tvDeptName'");
        target.llHome = (LinearLayout)finder.castView((View)finder.findRequiredView(source, R.id.ll_home, "field 'llHome'"), R.id.ll_home, "field 'llHome'");
        target.llReceive = (LinearLayout)finder.castView((View)finder.findRequiredView(source, R.id.ll_receive, "field 'llReceive'"), R.id.ll_receive, "field 'llReceive'");
        target.llSend = (LinearLayout)finder.castView((View)finder.findRequiredView(source, R.id.ll_send, "field 'llSend'"), R.id.ll_send, "field 'llSend'");
        target.llCompos = (LinearLayout)finder.castView((View)finder.findRequiredView(source, R.id.ll_compos, "field 'llCompos'"), R.id.ll_compos, "field 'llCompos'");
        target.ivHome = (ImageView)finder.castView((View)finder.findRequiredView(source, R.id.iv_home, "field 'ivHome'"), R.id.iv_home, "field 'ivHome'");
        target.ivReceive = (ImageView)finder.castView((View)finder.findRequiredView(source, R.id.iv_receive, "field 'ivReceive'"), R.id.iv_receive, "field 'ivReceive'");
        target.ivSend = (ImageView)finder.castView((View)finder.findRequiredView(source, R.id.iv_send, "field 'ivSend'"), R.id.iv_send, "field 'ivSend'");
        target.ivCompos = (ImageView)finder.castView((View)finder.findRequiredView(source, R.id.iv_compos, "field 'ivCompos'"), R.id.iv_compos, "field 'ivCompos'");
        target.tvHome = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_home, "field 'tvHome'"), R.id.tv_home, "field 'tvHome'");
        target.tvReceive = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_receive, "field 'tvReceive'"), R.id.tv_receive, "field 'tvReceive'");
        target.tvSend = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_send, "field 'tvSend'"), R.id.tv_send, "field 'tvSend'");
        target.tvCompos = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_compos, "field 'tvCompos'"), R.id.tv_compos, "field 'tvCompos'");
        target.tvPersional = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_persional, "field 'tvPersional'"), R.id.tv_persional, "field 'tvPersional'");
        target.vpMain = (ViewPager)finder.castView((View)finder.findRequiredView(source, R.id.vp_main, "field 'vpMain'"), R.id.vp_main, "field 'vpMain'");
        target.tvReceiveGridText = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_receive_grid_text, "field 'tvReceiveGridText'"), R.id.tv_receive_grid_text, "field 'tvReceiveGridText'");
        target.tvComposGridText = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_compos_grid_text, "field 'tvComposGridText'"), R.id.tv_compos_grid_text, "field 'tvComposGridText'");
        // metSearch is typed as TextView, not an editable field, so the search view here only
        // needs TextView behaviour; the id must still match the layout's search element.
        target.metSearch = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.common_four_et_sign_search, "field 'metSearch'"), R.id.common_four_et_sign_search, "field 'metSearch'");
        target.LLScan = (LinearLayout)finder.castView((View)finder.findRequiredView(source, R.id.common_four_lll_sign_scan, "field 'LLScan'"), R.id.common_four_lll_sign_scan, "field 'LLScan'");
        target.llTitle = (LinearLayout)finder.castView((View)finder.findRequiredView(source, R.id.ll_home_title, "field 'llTitle'"), R.id.ll_home_title, "field 'llTitle'");
        // The announcement view must be a MarqueeTextView in the layout, because the cast here
        // targets that class directly.
        target.tvAnnouncement = (MarqueeTextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_main_announcement, "field 'tvAnnouncement'"), R.id.tv_main_announcement, "field 'tvAnnouncement'");
    }

    /**
     * unbind clears the same set of fields that bind fills, so the activity no longer holds its
     * views afterwards; reading any of them after this gives null.
     */
    @Override
    public void unbind(T target) {
        target.tvUserName = null;
        target.tvUserCode = null;
        target.tvDeptName = null;
        target.llHome = null;
        target.llReceive = null;
        target.llSend = null;
        target.llCompos = null;
        target.ivHome = null;
        target.ivReceive = null;
        target.ivSend = null;
        target.ivCompos = null;
        target.tvHome = null;
        target.tvReceive = null;
        target.tvSend = null;
        target.tvCompos = null;
        target.tvPersional = null;
        target.vpMain = null;
        target.tvReceiveGridText = null;
        target.tvComposGridText = null;
        target.metSearch = null;
        target.LLScan = null;
        target.llTitle = null;
        target.tvAnnouncement = null;
    }
}

/*
 * ButterKnife binder that fills MessageCompileFragment's ten view fields from their layout ids,
 * and clears them again in unbind. findRequiredView looks each view up in the given source, and
 * castView converts it to the field's type. The quoted description names the field when a lookup
 * or cast fails.
 */
package com.brilarix.pma.android.ui.Mime.sendMessage;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.brilarix.pma.android.R;

/**
 * The generic bound lets one binder serve MessageCompileFragment and any subclass of it.
 */
public class MessageCompileFragment$$ViewBinder<T extends MessageCompileFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder , final T target , Object source) {
    // Each id must be present in the layout being bound, because findRequiredView is used for all
    // ten fields rather than an optional lookup.
    target.ivNumber = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_message_number, "field 'ivNumber'"), R.id.iv_message_number, "field 'ivNumber'");
    target.ivMoney = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_message_money, "field 'ivMoney'"), R.id.iv_message_money, "field 'ivMoney'");
    target.ivPhone = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_message_phone, "field 'ivPhone'"), R.id.iv_message_phone, "field 'ivPhone'");
    target.ivTime = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_message_time, "field 'ivTime'"), R.id.iv_message_time, "field 'ivTime'");
    target.ivSite = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_message_site, "field 'ivSite'"), R.id.iv_message_site, "field 'ivSite'");
    target.ivRecipients = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_message_recipients, "field 'ivRecipients'"), R.id.iv_message_recipients, "field 'ivRecipients'");
    target.etContext = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.edit_message_context, "field 'etContext'"), R.id.edit_message_context, "field 'etContext'");
    target.etTitle = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.edit_message_title, "field 'etTitle'"), R.id.edit_message_title, "field 'etTitle'");
    target.llLabel = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_message_label, "field 'llLabel'"), R.id.ll_message_label, "field 'llLabel'");
    target.tvWarn = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_message_warn, "field 'tvWarn'"), R.id.tv_message_warn, "field 'tvWarn'");
  }

  /**
   * Nulling every bound field stops the fragment from holding views after they are released. Any
   * field added to bind must also be cleared here.
   */
  @Override
  public void unbind(T target) {
    target.ivNumber = null;
    target.ivMoney = null;
    target.ivPhone = null;
    target.ivTime = null;
    target.ivSite = null;
    target.ivRecipients = null;
    target.etContext = null;
    target.etTitle = null;
    target.llLabel = null;
    target.tvWarn = null;
  }
}

/*
 * Title-bar activity whose wrapper layout adds a subtitle line. Its methods combine the parent's
 * toolbar helpers with subtitle and right-icon visibility to give fixed title-bar setups.
 */
package com.brilarix.pma.android.base;

import android.view.View;
import android.widget.TextView;

import com.brilarix.pma.android.R;

/**
 * 两行标题的Activity基类：在WrapperBaseActivity的标题栏下多一行副标题（任务号、目的部门等）。
 */
public abstract class WrapperTwoBaseActivity<T extends Releasable> extends WrapperBaseActivity<T> {

    public TextView subTitleText;

    @Override
    protected int getWrapperLayoutId() {
        // This layout must also contain every id the parent binder requires, since bind calls
        // super first.
        return R.layout.activity_wrapper_two_base;
    }

    /** 只显示标题，不显示副标题和右边控件 */
    public void setTitleOnly(String title) {
        initToolbar(false);
        setTitleText(title);
        subTitleText.setVisibility(View.GONE);
        titleRightIcon.setVisibility(View.GONE);
    }

    /** 标题加副标题 */
    public void closeTakeStockTask(String title, String subTitle) {
        // Shows the back icon and hides the right text, then fills and shows the subtitle; the
        // right icon's visibility is left as it was.
        initToolbar(false);
        setTitleText(title);
        subTitleText.setText(subTitle);
        subTitleText.setVisibility(View.VISIBLE);
    }

    /** 显示右边图标（右边文字由setRightText显示） */
    public void showRightIcons() {
        titleRightIcon.setVisibility(View.VISIBLE);
    }

    /** 只显示右边图标 */
    public void showRightIconOnly() {
        titleRightText.setVisibility(View.GONE);
        titleRightIcon.setVisibility(View.VISIBLE);
    }
}

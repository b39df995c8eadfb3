/*
 * Base activity that wraps every page layout in a title bar. setContentView(int) inflates the
 * wrapper layout, places the page layout into its fl_base_content FrameLayout and installs the
 * combined tree. The public view fields are filled by WrapperBaseActivity$$ViewBinder, so the
 * helpers below only work after binding has run; they change visibility, text and click listeners
 * on those shared fields. Subclasses swap the wrapper by overriding getWrapperLayoutId, and the
 * new layout must keep the same view ids.
 */
package com.brilarix.pma.android.base;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.brilarix.pma.android.R;

/**
 * 带标题栏的Activity基类：setContentView把页面布局放进标题栏下方的容器。
 * 标题栏：左边返回图标(iv_titleimage)和返回文字，中间标题，右边文字(title_single_right_text)和图标(iv_title_three_right)。
 * 这些控件由WrapperBaseActivity$$ViewBinder绑定。
 */
public abstract class WrapperBaseActivity<T extends Releasable> extends BaseActivity<T> {

    /**
     * Assigned and cleared by the binder; they are null before bind and after unbind, so the
     * helpers below throw NullPointerException outside that window.
     */
    public ImageView titleImage;
    public TextView titleBackText;
    public TextView titleText;
    public TextView titleRightText;
    public ImageView titleRightIcon;

    /** 标题栏布局，子类可换成别的带同样控件的布局 */
    protected int getWrapperLayoutId() {
        return R.layout.activity_wrapper_base;
    }

    @Override
    public void setContentView(int layoutResID) {
        // The wrapper is inflated without a parent, so its root layout params are dropped; the
        // MATCH_PARENT params set below give it full size again.
        View root = LayoutInflater.from(this).inflate(getWrapperLayoutId(), null);
        FrameLayout content = (FrameLayout) root.findViewById(R.id.fl_base_content);
        // attachToRoot true adds the page layout straight into the content frame, so its layout
        // params are taken relative to that FrameLayout.
        LayoutInflater.from(this).inflate(layoutResID, content, true);
        root.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        // This calls the View overload, not the int one, so it does not recurse; the int overload
        // is only the entry point for page layouts.
        setContentView(root);
    }

    /**
     * 初始化标题栏：返回图标点击关闭页面；showRight为true时显示右边文字
     */
    public void initToolbar(boolean showRight) {
        // Shows the back icon and makes a tap act like the back key. With showRight false, the
        // right text is hidden with GONE, so it takes no space.
        titleImage.setVisibility(View.VISIBLE);
        titleImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        titleRightText.setVisibility(showRight ? View.VISIBLE : View.GONE);
    }

    public void initToolbar() {
        // The no-argument form always hides the right text.
        initToolbar(false);
    }

    public void setTitleText(String title) {
        titleText.setText(title);
    }

    public void setTitleRes(int resId) {
        // Resolves the string resource first, then sets it through setTitleText.
        setTitleText(getString(resId));
    }

    /** 显示返回图标和它旁边的文字 */
    public void setTitleTextWithBack(String text) {
        // initToolbar(false) runs first, so the back icon is shown and any right text is hidden
        // before the back text appears.
        initToolbar(false);
        titleBackText.setText(text);
        titleBackText.setVisibility(View.VISIBLE);
    }

    public void setRightText(String text) {
        titleRightText.setText(text);
        titleRightText.setVisibility(View.VISIBLE);
    }

    /** 右边文字的点击交给onClick */
    public void bindRightClick() {
        // The activity itself is the listener, so the right text and the right icon reach the same
        // onClick and must be told apart by view id.
        titleRightText.setOnClickListener(this);
    }

    public void showRightRightIcon() {
        titleRightIcon.setVisibility(View.VISIBLE);
    }

    public void hideRightIcon() {
        titleRightIcon.setVisibility(View.GONE);
    }

    /** 右边图标的点击交给onClick */
    public void bindRightIconClick() {
        titleRightIcon.setOnClickListener(this);
    }

    public ImageView getTitleImageView() {
        // These getters return the bound views themselves, so callers can change them directly;
        // they return null outside the bind–unbind window.
        return titleImage;
    }

    public ImageView getRightIconView() {
        return titleRightIcon;
    }

    public TextView getRightTextView() {
        return titleRightText;
    }
}

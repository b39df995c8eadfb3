/*
 * Binds the home-screen menu grid tiles: an icon, a title taken from a string resource, and a
 * count badge. The screen class is computed once in the constructor from the default display size.
 * On every bind it then sets the title text size and the icon size.
 */
package com.brilarix.pma.android.ui.adapter;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;

import com.brilarix.pma.android.R;
import com.brilarix.pma.android.base.CommonViewHolder;
import com.brilarix.pma.android.base.ItemListAdapter;
import com.brilarix.pma.android.base.PMAApplication;
import com.brilarix.pma.android.entitys.MainMenuBean;
import com.brilarix.pma.android.utils.LogUtils;
import com.brilarix.pma.android.utils.PmaTextUtils;

import java.util.List;

/**
 * 首页列表适配器
 */
public class HomeGridAdapter extends ItemListAdapter<MainMenuBean> {
    private static final String TAG = "HomeRecyGirdAdapter";
    // 屏幕类型，由 computeScreenType() 计算
    private int screenType = 0;

    public HomeGridAdapter(Context context, List<MainMenuBean> items, int layoutId) {
        super(context, items, layoutId);
        // Computed only once, so later display changes do not update it.
        screenType = computeScreenType();
    }

    @Override
    public void onBindItem(CommonViewHolder holder, int position) {
        MainMenuBean bean = items.get(position);
        if (bean != null) {

            holder.setImageResource2(R.id.iv_icon, bean.getTitleIcon());
            try {
                // bean.getName() holds a string resource id. If the lookup fails, the error is
                // logged and the title keeps whatever text the recycled view already had.
                String titleStr = PMAApplication.getInstance().getResources().getString(bean.getName());
                if (PmaTextUtils.isNotEmpty(titleStr)) {
                    holder.setText2(R.id.tv_title, titleStr);
                } else {
                    holder.setText2(R.id.tv_title, "");
                }
            } catch (Exception e) {
                LogUtils.error(TAG, e.getMessage());
            }

            // 根据屏幕类型设置文字大小和图标尺寸
            int textSize = 15;
            int imgHeight = 80;
            int imgWith = 80;
            if (1 == screenType) {
                imgHeight = 30;
                imgWith = 30;
                textSize = 12;
            } else if (2 == screenType) {
                imgHeight = 40;
                imgWith = 40;
                textSize = 12;
            } else if (3 == screenType) {
                textSize = 13;
            }
            // setTextSize takes scaled pixels, while the layout params set below are raw pixels.
            holder.findTextView(R.id.tv_title).setTextSize(textSize);
            ImageView iv = holder.findImageView(R.id.iv_icon);
            ViewGroup.LayoutParams params = iv.getLayoutParams();
            params.height = imgHeight;
            params.width = imgWith;
            iv.setLayoutParams(params);
        }
        // The badge shows only positive counts, for example 3 as "3"; zero or a negative count
        // hides it with GONE.
        if (items.get(position).getCount() > 0) {
            holder.findTextView(R.id.home_grid_text).setVisibility(View.VISIBLE);
            holder.setText2(R.id.home_grid_text, items.get(position).getCount() + "");
        } else {
            holder.findTextView(R.id.home_grid_text).setVisibility(View.GONE);
        }
    }

    /**
     * 判断屏幕类型
     */
    private int computeScreenType() {
        int type;
        WindowManager wm = (WindowManager) PMAApplication.getInstance().getSystemService(
                Context.WINDOW_SERVICE);
        DisplayMetrics outMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(outMetrics);
        // Width and height are the display's pixel dimensions, read through the application's
        // window service.
        int width = outMetrics.widthPixels;
        int height = outMetrics.heightPixels;
        // 屏幕小
        if (width <= 480 && height <= 800) {
            type = 2;
            // 不超过 1080x1920 的屏幕
        } else if (width <= 1080 && height <= 1920) {
            type = 3;
        } else {
            type = 4;
        }
        return type;
    }
}

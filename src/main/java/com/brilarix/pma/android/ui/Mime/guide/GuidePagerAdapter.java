/*
 * Serves a fixed list of prebuilt views to a ViewPager. Each page view is added to the container
 * when requested, returned as its own key, and removed when discarded, so the identity test in
 * isViewFromObject matches a page to its key.
 */
package com.brilarix.pma.android.ui.Mime.guide;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/**
 * viewpager适配器
 */
public class GuidePagerAdapter extends PagerAdapter {
    private List<View> pages;

    public GuidePagerAdapter(List<View> pages) {
        super();
        this.pages = pages;
    }

    @Override
    public int getCount() {
        return pages.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        container.addView(pages.get(position));
        return pages.get(position);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView(pages.get(position));
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

}

/*
 * Supplies a pager with fragments taken by position from a list and tab titles from an array. The
 * page count comes from the titles array, so the list must hold at least as many fragments as
 * there are titles.
 */
package com.brilarix.pma.android.ui.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

public class TabPagerAdapter extends FragmentPagerAdapter {

    private List<Fragment> fragments;

    private String[] titles;

    public TabPagerAdapter(FragmentManager fm,List<Fragment> fragments,String[] titles) {
        super(fm);
        this.fragments=fragments;
        this.titles=titles;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return titles.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles[position];
    }
    /**
     * Replacing the titles also changes getCount.
     */
    public void setTitles(String[] titles) {
        this.titles = titles;
    }

}

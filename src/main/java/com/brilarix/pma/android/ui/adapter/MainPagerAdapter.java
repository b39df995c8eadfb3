/*
 * Serves a fixed list of fragments to a ViewPager: page i is fragments.get(i), and the page count
 * is the list size.
 */
package com.brilarix.pma.android.ui.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Viewpager适配器
 */
public class MainPagerAdapter extends FragmentPagerAdapter {

    private List<Fragment> fragments = new ArrayList<>();


    public MainPagerAdapter(FragmentManager fm,  List<Fragment> fragments) {
        super(fm);
        // Replaces the empty default list with the caller's list reference, so that list must not
        // be null.
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int i) {
        return fragments.get(i);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }
}

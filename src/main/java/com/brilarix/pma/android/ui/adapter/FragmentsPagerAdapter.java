/*
 * Pages a ViewPager over a caller-supplied list of fragments, in list order.
 */
package com.brilarix.pma.android.ui.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

/**
 * FragmentPagerAdapter
 */
public class FragmentsPagerAdapter extends FragmentPagerAdapter {
	private List<Fragment> fragments;
	
	public FragmentsPagerAdapter(FragmentManager fm, List<Fragment> fragments) {
		super(fm);
		// Keeps the caller's list itself. Page positions map straight onto list indices, and the
		// page count is the list's size.
		this.fragments = fragments;
	}
	
	@Override
	public Fragment getItem(int position) {
		return fragments.get(position);
	}
	
	@Override
	public int getCount() {
		return fragments.size();
	}
}

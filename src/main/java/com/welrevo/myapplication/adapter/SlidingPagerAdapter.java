package com.welrevo.myapplication.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * Pages of a SlidingTabLayout: one fragment per page, titled from the list of titles at the same
 * position. Both lists must be set before the adapter goes to the ViewPager.
 */
public class SlidingPagerAdapter extends FragmentPagerAdapter {

    private List<String> mTitles;
    private List<Fragment> mFragments;

    public SlidingPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    public void setmTitles(List<String> mTitles) {
        this.mTitles = mTitles;
    }

    public void setmFragments(List<Fragment> mFragments) {
        this.mFragments = mFragments;
    }

    @Override
    public Fragment getItem(int position) {
        return mFragments.get(position);
    }

    @Override
    public int getCount() {
        return mFragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mTitles.get(position);
    }
}

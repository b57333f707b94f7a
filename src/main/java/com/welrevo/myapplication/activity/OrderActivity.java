/*
 * Shows orders as tabs over a ViewPager: one OrderFragment per title from the presenter, each
 * built with its tab index. It opens on the tab given by the "pageNum" extra, which defaults to 0.
 */
package com.welrevo.myapplication.activity;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.flyco.tablayout.SlidingTabLayout;
import com.welrevo.myapplication.BaseActivity;
import com.welrevo.myapplication.R;
import com.welrevo.myapplication.adapter.SlidingPagerAdapter;
import com.welrevo.myapplication.fragment.OrderFragment;
import com.welrevo.myapplication.mvp.contract.OrderActContract;
import com.welrevo.myapplication.mvp.presenter.OrderActPresenter;

import java.util.ArrayList;
import java.util.List;

public class OrderActivity extends BaseActivity implements OrderActContract.View {

    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.sliding)
    SlidingTabLayout sliding;
    private OrderActContract.Presenter presenter = new OrderActPresenter(this);
    private ArrayList<Fragment> fragmentList;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order);
        ButterKnife.bind(this);
        initView(getIntent().getIntExtra("pageNum", 0));
    }

    /**
     * 初始化
     */
    private void initView(int pageNum) {
        List<String> strings = presenter.getTitleList();
        SlidingPagerAdapter slidingPagerAdapter = new SlidingPagerAdapter(getSupportFragmentManager());
        slidingPagerAdapter.setmTitles(strings);
        fragmentList = new ArrayList<>();
        for (int i = 0; i < strings.size(); i++) {
            OrderFragment fragment = new OrderFragment(i);
            fragmentList.add(fragment);
        }
        slidingPagerAdapter.setmFragments(fragmentList);
        // Keeps every page in memory, for example 3 offscreen pages for 4 titles, so switching
        // tabs does not rebuild fragments.
        viewPager.setOffscreenPageLimit(strings.size() - 1);
        viewPager.setAdapter(slidingPagerAdapter);
        sliding.setViewPager(viewPager);
        // Set after the pager is attached, so the initial tab also moves the pager.
        sliding.setCurrentTab(pageNum);
    }

    @OnClick(R.id.rl_back)
    public void onViewClicked() {
        finish();
    }
}

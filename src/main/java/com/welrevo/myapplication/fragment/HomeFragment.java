/*
 * Home tab that loads only when first shown. lazyLoad binds the views, moves the top bar below the
 * status bar and asks the presenter for the dictionary; initView then builds the tab pages from
 * the entries. The loading dialog and error toasts go through the hosting MainActivity. The
 * entries are kept so other code can read the first two values later.
 */
package com.welrevo.myapplication.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.blankj.utilcode.util.ToastUtils;
import com.flyco.tablayout.SlidingTabLayout;
import com.lzy.okgo.model.Response;
import com.welrevo.myapplication.MainActivity;
import com.welrevo.myapplication.R;
import com.welrevo.myapplication.activity.EggBoxSpecialActivity;
import com.welrevo.myapplication.activity.OuHuangChouActivity;
import com.welrevo.myapplication.adapter.SlidingPagerAdapter;
import com.welrevo.myapplication.bean.DictBean;
import com.welrevo.myapplication.mvp.contract.HomeContract;
import com.welrevo.myapplication.mvp.presenter.HomePresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * Home tab: one draw list page per egg_draw_type entry under a tab strip, and the ways into the
 * special zones and the lucky multi-draw.
 */
public class HomeFragment extends LazyLoadFragment implements HomeContract.View {

    @BindView(R.id.rl_1)
    RelativeLayout rl1;
    @BindView(R.id.sliding)
    SlidingTabLayout sliding;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    Unbinder unbinder;

    private MainActivity activity;
    private HomeContract.Presenter presenter = new HomePresenter(this);
    /**
     * Reset in onDestroyView, so a recreated view is bound and loaded again the next time the page
     * is shown.
     */
    private boolean isInitView;
    /**
     * The dictionary entries the tabs were built from, in tab order.
     */
    private List<DictBean.DataBean.ListBean> dictList;

    @Override
    protected int setContentView() {
        return R.layout.fragment_home;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The cast makes MainActivity the only possible host; any other activity throws
        // ClassCastException here.
        activity = (MainActivity) getActivity();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinder is still null if the view was destroyed before the page was ever shown, so
        // there is nothing to unbind.
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
            isInitView = false;
        }
    }

    @Override
    protected void lazyLoad() {
        // lazyLoad runs on every visit, so this guard limits binding and the dictionary request to
        // once per view.
        if (!isInitView) {
            unbinder = ButterKnife.bind(this, getContentView());
            isInitView = true;

            // The cast requires rl_1 to sit inside a RelativeLayout; statusBarHeight comes from
            // the host.
            RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) rl1.getLayoutParams();
            lp.topMargin = activity.statusBarHeight;
            rl1.setLayoutParams(lp);

            // Closed again by initView on success or by netErr on failure.
            loadingShow();
            presenter.getDist();
        }
    }

    @Override
    public void initView(List<DictBean.DataBean.ListBean> datas) {
        loadingDismiss();
        dictList = datas;
        // getPageTitle reads this list by position, so it must have one title per page, in the
        // same order as datas.
        List<String> titleList = presenter.getTitleList(datas);
        ArrayList<Fragment> fragmentList = new ArrayList<>();
        for (int i = 0; i < datas.size(); i++) {
            // Each page lists the draws of its entry's value.
            fragmentList.add(HomeChildFragment.newInstance(datas.get(i).getValue()));
        }
        // The pages live inside this fragment, so they belong to its child fragment manager.
        SlidingPagerAdapter slidingPagerAdapter = new SlidingPagerAdapter(getChildFragmentManager());
        slidingPagerAdapter.setmTitles(titleList);
        slidingPagerAdapter.setmFragments(fragmentList);
        // Keeps every page alive: with 4 entries the limit is 3, so switching tabs never destroys
        // a page.
        viewPager.setOffscreenPageLimit(titleList.size() - 1);
        viewPager.setAdapter(slidingPagerAdapter);
        // The tab strip reads its titles from the adapter, so the adapter must be set first.
        sliding.setViewPager(viewPager);
    }

    @OnClick({R.id.tv_special, R.id.tv_ou_huang})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_special:
                startActivity(new Intent(activity, EggBoxSpecialActivity.class));
                break;
            case R.id.tv_ou_huang:
                startActivity(new Intent(activity, OuHuangChouActivity.class));
                break;
        }
    }

    @Override
    public void netErr(Response<String> s) {
        loadingDismiss();
        ToastUtils.showShort(s.getException().toString());
    }

    @Override
    public void loadingShow() {
        // Every request uses the host's single dialog, which BaseActivity dismisses in onDestroy.
        activity.loadingShow();
    }

    @Override
    public void loadingDismiss() {
        activity.loadingDismiss();
    }

    /**
     * Value of the first egg_draw_type entry. Null until the dictionary has arrived.
     */
    public String getCategoryValue1() {
        return dictList == null ? null : dictList.get(0).getValue();
    }

    /**
     * Value of the second egg_draw_type entry. Null until the dictionary has arrived.
     */
    public String getCategoryValue2() {
        // This needs at least two entries in the dictionary.
        return dictList == null ? null : dictList.get(1).getValue();
    }
}

package com.welrevo.myapplication.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

/**
 * Fragment for a ViewPager page: it inflates the layout from setContentView and calls lazyLoad
 * each time the page becomes visible with its view created, the first time included. Subclasses
 * do their own one-time work inside lazyLoad.
 */
public abstract class LazyLoadFragment extends Fragment {

    private View contentView;
    /**
     * True between onCreateView and onDestroyView, so lazyLoad never runs without a view.
     */
    private boolean isViewCreated;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        contentView = inflater.inflate(setContentView(), container, false);
        isViewCreated = true;
        loadIfVisible();
        return contentView;
    }

    /**
     * Called by the pager (FragmentPagerAdapter without a behaviour) when the page is shown or
     * hidden.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        loadIfVisible();
    }

    private void loadIfVisible() {
        if (isViewCreated && getUserVisibleHint()) {
            lazyLoad();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        isViewCreated = false;
    }

    /**
     * 布局 id
     */
    protected abstract int setContentView();

    /**
     * 页面可见时调用
     */
    protected abstract void lazyLoad();

    protected View getContentView() {
        return contentView;
    }
}

/*
 * Pages come from setPages, which sets a new adapter, resets the indicator to its first dot and
 * restarts the timer; setAutoPlay is read only when setPages runs or the view is attached, and the
 * indicator follows the pager through onPageSelected.
 */
package com.to.aboomy.banner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the banner view (com.to.aboomy.banner.Banner), which no registry serves: a
 * ViewPager with one page per item made by the HolderCreator, an optional indicator at the
 * bottom centre, and turning to the next page (after the last, back to the first) every
 * autoTurningTime ms while auto play is on and the view is attached.
 */
public class Banner extends RelativeLayout {
    private final ViewPager viewPager;
    private IndicatorView indicatorView;
    private HolderCreator holderCreator;
    private List<?> items = new ArrayList<>();
    private long autoTurningTime;
    private boolean autoPlay;

    private final Runnable turning = new Runnable() {
        @Override
        public void run() {
            int count = items.size();
            if (count > 1) {
                viewPager.setCurrentItem((viewPager.getCurrentItem() + 1) % count, true);
            }
            postDelayed(this, autoTurningTime);
        }
    };

    public Banner(Context context) {
        this(context, null);
    }

    public Banner(Context context, AttributeSet attrs) {
        super(context, attrs);
        viewPager = new ViewPager(context);
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                if (indicatorView != null) {
                    indicatorView.onPageSelected(position);
                }
            }
        });
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public Banner setAutoTurningTime(long autoTurningTime) {
        this.autoTurningTime = autoTurningTime;
        return this;
    }

    public Banner setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
        return this;
    }

    public Banner setPageTransformer(boolean reverseDrawingOrder, ViewPager.PageTransformer transformer) {
        viewPager.setPageTransformer(reverseDrawingOrder, transformer);
        return this;
    }

    public Banner setIndicator(IndicatorView indicatorView) {
        if (this.indicatorView != null) {
            removeView(this.indicatorView);
        }
        this.indicatorView = indicatorView;
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        params.addRule(ALIGN_PARENT_BOTTOM);
        params.addRule(CENTER_HORIZONTAL);
        params.bottomMargin = (int) (10 * getResources().getDisplayMetrics().density);
        addView(indicatorView, params);
        indicatorView.initIndicatorCount(items.size());
        return this;
    }

    public Banner setHolderCreator(HolderCreator holderCreator) {
        this.holderCreator = holderCreator;
        return this;
    }

    public Banner setPages(List<?> items) {
        this.items = items;
        viewPager.setAdapter(new BannerAdapter());
        if (indicatorView != null) {
            indicatorView.initIndicatorCount(items.size());
        }
        startTurning();
        return this;
    }

    private void startTurning() {
        removeCallbacks(turning);
        if (autoPlay) {
            postDelayed(turning, autoTurningTime);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        startTurning();
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(turning);
        super.onDetachedFromWindow();
    }

    private class BannerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            View view = holderCreator.createView(container.getContext(), position, items.get(position));
            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
    }
}

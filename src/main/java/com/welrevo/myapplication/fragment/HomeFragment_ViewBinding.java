/*
 * Looks up HomeFragment's top bar, tab strip and pager and stores them in its fields. It also
 * hooks the two header entries so each click reaches onViewClicked with the clicked view, which
 * switches on its id. The clickable views are kept in fields of their own because unbind must
 * remove their listeners. Calls run in order: the constructor once, then unbind at most once.
 */
package com.welrevo.myapplication.fragment;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.welrevo.myapplication.R;

/**
 * Binds HomeFragment's views and routes both header clicks to onViewClicked. unbind clears them
 * again.
 */
public class HomeFragment_ViewBinding implements Unbinder {
  private HomeFragment target;

  private View tvSpecialView;

  private View tvOuHuangView;

  @UiThread
  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    View view;
    target.rl1 = Utils.findRequiredViewAsType(source, R.id.rl_1, "field 'rl1'", RelativeLayout.class);
    target.sliding = Utils.findRequiredViewAsType(source, R.id.sliding, "field 'sliding'", SlidingTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    // Fails with an exception if the layout has no tv_special, and the message names the method
    // the click was meant for.
    view = Utils.findRequiredView(source, R.id.tv_special, "method 'onViewClicked'");
    tvSpecialView = view;
    // ButterKnife's debouncing listener drops a repeat click that arrives before the previous one
    // has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // target is final so the anonymous listener can capture it.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_ou_huang, "method 'onViewClicked'");
    tvOuHuangView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rl1 = null;
    target.sliding = null;
    target.viewPager = null;

    // Removing the listener drops the anonymous class and with it the listener's hold on the
    // fragment.
    tvSpecialView.setOnClickListener(null);
    tvSpecialView = null;
    tvOuHuangView.setOnClickListener(null);
    tvOuHuangView = null;
  }
}

/*
 * Looks up MineFragment's header views and stores them in its fields. It also hooks nine clickable
 * entries: the header, four order entries, address, assets, consume and service. Every listener
 * calls the same onViewClicked, which tells them apart by view id. Each clickable view is kept in
 * its own field because unbind must remove its listener. The constructor runs once per bind and
 * unbind runs at most once; a second call throws.
 */
package com.welrevo.myapplication.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welrevo.myapplication.R;

/**
 * Binds MineFragment's header views and routes the header and every entry to onViewClicked.
 * unbind clears them again.
 */
public class MineFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound. It is nulled by unbind and marks whether bindings are still live.
   */
  private MineFragment target;

  /**
   * This field and the eight below hold the clickable views only so unbind can detach their
   * listeners.
   */
  private View rlHeadView;

  private View tvOrderAllView;

  private View tvOrder1View;

  private View tvOrder2View;

  private View tvOrder3View;

  private View tvAddressView;

  private View tvAssetsView;

  private View tvConsumeView;

  private View tvServiceView;

  /**
   * target is final so each anonymous listener can capture it.
   */
  @UiThread
  public MineFragment_ViewBinding(final MineFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup fails with an exception naming the field if the id is missing or the view has a
    // different type.
    target.rl1 = Utils.findRequiredViewAsType(source, R.id.rl_1, "field 'rl1'", RelativeLayout.class);
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    // Fails if the layout lacks rl_head, and the message names onViewClicked as the method the
    // click was meant for.
    view = Utils.findRequiredView(source, R.id.rl_head, "method 'onViewClicked'");
    rlHeadView = view;
    // The debouncing listener drops a repeat click that arrives before the previous one has been
    // handled. A double tap on an entry therefore starts one activity, not two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_order_all, "method 'onViewClicked'");
    tvOrderAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_order_1, "method 'onViewClicked'");
    tvOrder1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_order_2, "method 'onViewClicked'");
    tvOrder2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_order_3, "method 'onViewClicked'");
    tvOrder3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_address, "method 'onViewClicked'");
    tvAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The assets entry goes through the same onViewClicked, which decides there whether to ask for
    // a login.
    view = Utils.findRequiredView(source, R.id.tv_assets, "method 'onViewClicked'");
    tvAssetsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_consume, "method 'onViewClicked'");
    tvConsumeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_service, "method 'onViewClicked'");
    tvServiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Must run on the thread that owns the views, once per bind. MineFragment calls it from
   * onDestroyView.
   */
  @Override
  @CallSuper
  public void unbind() {
    MineFragment target = this.target;
    // Clearing target first is what makes a repeated unbind reach this check and fail.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's fields drops its references to the destroyed view tree.
    target.rl1 = null;
    target.ivHead = null;
    target.tvName = null;
    target.tvPhone = null;

    // Removing each listener drops the anonymous class and its reference to the fragment. The view
    // field is nulled too, so the binding holds no view either.
    rlHeadView.setOnClickListener(null);
    rlHeadView = null;
    tvOrderAllView.setOnClickListener(null);
    tvOrderAllView = null;
    tvOrder1View.setOnClickListener(null);
    tvOrder1View = null;
    tvOrder2View.setOnClickListener(null);
    tvOrder2View = null;
    tvOrder3View.setOnClickListener(null);
    tvOrder3View = null;
    tvAddressView.setOnClickListener(null);
    tvAddressView = null;
    tvAssetsView.setOnClickListener(null);
    tvAssetsView = null;
    tvConsumeView.setOnClickListener(null);
    tvConsumeView = null;
    tvServiceView.setOnClickListener(null);
    tvServiceView = null;
  }
}

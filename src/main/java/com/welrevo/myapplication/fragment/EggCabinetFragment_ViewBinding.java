/*
 * Binds EggCabinetFragment's fields to views by id and routes clicks on the recycle and ship text
 * views to its onViewClicked; unbind reverses all of it and can run only once. A required lookup
 * fails with the given field description when an id is missing, and the click wrappers drop rapid
 * repeat clicks.
 */
package com.welrevo.myapplication.fragment;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welrevo.myapplication.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class EggCabinetFragment_ViewBinding implements Unbinder {
  private EggCabinetFragment target;

  /**
   * Keeps the clicked views so unbind can remove their listeners after the fragment's fields are
   * cleared.
   */
  private View view7f090256;

  private View view7f090245;

  @UiThread
  public EggCabinetFragment_ViewBinding(final EggCabinetFragment target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.rl1 = Utils.findRequiredViewAsType(source, R.id.rl_1, "field 'rl1'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_not_want, "field 'tvNotWant' and method 'onViewClicked'");
    target.tvNotWant = Utils.castView(view, R.id.tv_not_want, "field 'tvNotWant'", TextView.class);
    view7f090256 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_go_order, "field 'tvGoOrder' and method 'onViewClicked'");
    target.tvGoOrder = Utils.castView(view, R.id.tv_go_order, "field 'tvGoOrder'", TextView.class);
    view7f090245 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    EggCabinetFragment target = this.target;
    // Clearing target first makes a second unbind throw instead of touching null views; the
    // fragment avoids this by nulling its Unbinder after use.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.refreshLayout = null;
    target.rl1 = null;
    target.tvNotWant = null;
    target.tvGoOrder = null;

    // Removing the listeners drops their captured references to the fragment, so the released
    // views no longer hold onto it.
    view7f090256.setOnClickListener(null);
    view7f090256 = null;
    view7f090245.setOnClickListener(null);
    view7f090245 = null;
  }
}

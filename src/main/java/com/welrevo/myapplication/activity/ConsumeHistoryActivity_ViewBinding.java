/*
 * Connects ConsumeHistoryActivity to its layout. The constructor fills the list and refresh-layout
 * fields and routes the back view's clicks to onViewClicked. unbind reverses this, and it may run
 * only once per binding.
 */
package com.welrevo.myapplication.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.welrevo.myapplication.R;

/**
 * ButterKnife binding for ConsumeHistoryActivity: the list, its refresh layout and the back click.
 */
public class ConsumeHistoryActivity_ViewBinding implements Unbinder {
  private ConsumeHistoryActivity target;

  private View rlBackView;

  @UiThread
  public ConsumeHistoryActivity_ViewBinding(ConsumeHistoryActivity target) {
    // With no source view given, views are looked up from the window's decor view, so the content
    // view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ConsumeHistoryActivity_ViewBinding(final ConsumeHistoryActivity target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'onViewClicked'");
    rlBackView = view;
    // The debouncing listener ignores rapid repeat taps, so back cannot call finish twice in a
    // burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ConsumeHistoryActivity target = this.target;
    // A second unbind fails here, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.refreshLayout = null;

    rlBackView.setOnClickListener(null);
    rlBackView = null;
  }
}

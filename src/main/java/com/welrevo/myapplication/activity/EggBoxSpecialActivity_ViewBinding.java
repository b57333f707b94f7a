/*
 * Connects EggBoxSpecialActivity to its layout. The constructor fills the title, both lists and
 * both refresh layouts, and routes the back view's clicks to the no-argument onViewClicked. unbind
 * nulls those fields and the listener, and calling it twice fails.
 */
package com.welrevo.myapplication.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.welrevo.myapplication.R;

/**
 * ButterKnife binding for EggBoxSpecialActivity: the title, both lists with their refresh layouts,
 * and the back click.
 */
public class EggBoxSpecialActivity_ViewBinding implements Unbinder {
  private EggBoxSpecialActivity target;

  private View rlBackView;

  @UiThread
  public EggBoxSpecialActivity_ViewBinding(EggBoxSpecialActivity target) {
    // The window's decor view is the lookup root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EggBoxSpecialActivity_ViewBinding(final EggBoxSpecialActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a wrong view type fails here, during binding, not later when goBack touches
    // the view.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.recyclerViewContent = Utils.findRequiredViewAsType(source, R.id.recycler_view_content, "field 'recyclerViewContent'", RecyclerView.class);
    target.refreshLayoutContent = Utils.findRequiredViewAsType(source, R.id.refreshLayout_content, "field 'refreshLayoutContent'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'onViewClicked'");
    rlBackView = view;
    // The debouncing listener drops rapid repeat taps, so one burst of taps makes one goBack call.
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
    EggBoxSpecialActivity target = this.target;
    // target is cleared first, so a second unbind throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.recyclerView = null;
    target.refreshLayout = null;
    target.recyclerViewContent = null;
    target.refreshLayoutContent = null;

    // Removing the listener stops a late click from calling into an activity whose fields are now
    // null.
    rlBackView.setOnClickListener(null);
    rlBackView = null;
  }
}

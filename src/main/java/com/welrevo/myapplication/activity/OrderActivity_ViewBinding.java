/*
 * Looks up OrderActivity's pager and sliding tab strip in a root view, assigns them to the
 * activity's fields, and wires the back view to the activity's onViewClicked. Only the back view
 * is kept here, because its listener is the one unbind must remove. unbind clears that listener
 * and all three references, and throws if called twice.
 */
package com.welrevo.myapplication.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.welrevo.myapplication.R;

/**
 * ButterKnife binding for OrderActivity: the pager, its tab strip and the back click.
 */
public class OrderActivity_ViewBinding implements Unbinder {
  private OrderActivity target;

  private View rlBackView;

  @UiThread
  public OrderActivity_ViewBinding(OrderActivity target) {
    // Binds against the decor view, the root of the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderActivity_ViewBinding(final OrderActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is absent or the view has another type, naming the field in the message.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.sliding = Utils.findRequiredViewAsType(source, R.id.sliding, "field 'sliding'", SlidingTabLayout.class);
    // onViewClicked takes no argument, so the clicked view is dropped.
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'onViewClicked'");
    rlBackView = view;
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
    OrderActivity target = this.target;
    // target doubles as the bound flag, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.sliding = null;

    rlBackView.setOnClickListener(null);
    rlBackView = null;
  }
}

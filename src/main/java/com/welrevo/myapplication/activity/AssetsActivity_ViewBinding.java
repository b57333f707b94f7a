/*
 * Connects AssetsActivity to its layout. It finds the balance text and the option grid by id and
 * casts them, and routes back taps through a debouncing listener to onViewClicked. unbind clears
 * both fields and the listener, and a second call throws.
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

import com.welrevo.myapplication.R;

/**
 * ButterKnife binding for AssetsActivity: the balance, the option grid and the back click.
 */
public class AssetsActivity_ViewBinding implements Unbinder {
  private AssetsActivity target;

  private View rlBackView;

  @UiThread
  public AssetsActivity_ViewBinding(AssetsActivity target) {
    // Requires setContentView to have run, because views are found from the decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AssetsActivity_ViewBinding(final AssetsActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is absent or the view has the wrong type.
    target.tvCoin = Utils.findRequiredViewAsType(source, R.id.tv_coin, "field 'tvCoin'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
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
    AssetsActivity target = this.target;
    // A cleared target means this binding was already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCoin = null;
    target.recyclerView = null;

    // Dropping the listener frees the activity that the anonymous class holds.
    rlBackView.setOnClickListener(null);
    rlBackView = null;
  }
}

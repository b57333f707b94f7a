/*
 * Binds OuHuangChouActivity by finding the result panel and result grid in a root view and
 * assigning them to the activity's fields. It also gives four views click listeners that all call
 * onViewClicked with the clicked view. Each clicked view is kept in its own field so unbind can
 * remove its listener. unbind then nulls the activity fields and this binding's references.
 */
package com.welrevo.myapplication.activity;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welrevo.myapplication.R;

/**
 * Wires OuHuangChouActivity's result panel and routes the four clickable views to onViewClicked.
 * unbind reverses this and may run only once.
 */
public class OuHuangChouActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind nulls it and uses that to reject a second call.
   */
  private OuHuangChouActivity target;

  private View rlBackView;

  private View tvRuleView;

  private View tvSvgaView;

  private View tvCloseView;

  @UiThread
  public OuHuangChouActivity_ViewBinding(OuHuangChouActivity target) {
    // The root is the decor view, so every id is searched in the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OuHuangChouActivity_ViewBinding(final OuHuangChouActivity target, View source) {
    this.target = target;

    View view;
    // Throws when the id is missing or the view has another type, naming the field in the message.
    target.rlResult = Utils.findRequiredViewAsType(source, R.id.rl_result, "field 'rlResult'", RelativeLayout.class);
    target.rvResult = Utils.findRequiredViewAsType(source, R.id.rv_result, "field 'rvResult'", RecyclerView.class);
    // The local view holds each clickable view in turn; the field copy is the one unbind uses.
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'onViewClicked'");
    rlBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passing the clicked view on lets the single handler switch on its id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_rule, "method 'onViewClicked'");
    tvRuleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_svga, "method 'onViewClicked'");
    tvSvgaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_close, "method 'onViewClicked'");
    tvCloseView = view;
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
    OuHuangChouActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlResult = null;
    target.rvResult = null;

    // Listeners are removed first, so no click reaches the activity after unbind.
    rlBackView.setOnClickListener(null);
    rlBackView = null;
    tvRuleView.setOnClickListener(null);
    tvRuleView = null;
    tvSvgaView.setOnClickListener(null);
    tvSvgaView = null;
    tvCloseView.setOnClickListener(null);
    tvCloseView = null;
  }
}

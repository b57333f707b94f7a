/*
 * Connects SelectAddressActivity to its layout. The constructor looks up recycler_view and
 * refreshLayout into the activity's fields and sends clicks on rl_back, tv_add_address and tv_sure
 * to onViewClicked through debouncing listeners. The clicked views are kept in fields so that
 * unbind can detach their listeners and null every reference. unbind works once; a second call
 * throws.
 */
package com.welrevo.myapplication.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welrevo.myapplication.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class SelectAddressActivity_ViewBinding implements Unbinder {
  private SelectAddressActivity target;

  private View rlBackView;

  private View tvAddAddressView;

  private View tvSureView;

  @UiThread
  public SelectAddressActivity_ViewBinding(SelectAddressActivity target) {
    // Searches the activity's whole window, starting from the decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectAddressActivity_ViewBinding(final SelectAddressActivity target, View source) {
    this.target = target;

    View view;
    // Fails with an exception if the view is missing or has another type; the quoted text names
    // the field in that error.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'onViewClicked'");
    rlBackView = view;
    // Ignores repeated clicks that arrive in quick succession, so one tap cannot start
    // onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_add_address, "method 'onViewClicked'");
    tvAddAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sure, "method 'onViewClicked'");
    tvSureView = view;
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
    SelectAddressActivity target = this.target;
    // A null target marks the bindings as already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.refreshLayout = null;

    // Removing the listeners drops the anonymous classes that hold the activity.
    rlBackView.setOnClickListener(null);
    rlBackView = null;
    tvAddAddressView.setOnClickListener(null);
    tvAddAddressView = null;
    tvSureView.setOnClickListener(null);
    tvSureView = null;
  }
}

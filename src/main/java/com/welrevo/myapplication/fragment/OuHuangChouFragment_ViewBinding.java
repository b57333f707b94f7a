/*
 * Wires the fragment's view fields to views found by id in the inflated layout, so the fragment
 * can use them as soon as the constructor returns. unbind must be called once, when those views go
 * away; it nulls the fields again and drops this binder's reference to the fragment.
 */
package com.welrevo.myapplication.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SegmentTabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.welrevo.myapplication.R;

/**
 * ButterKnife binder for OuHuangChouFragment. It fills the tab bar, the list and its refresh layout
 * from source and clears them on unbind.
 */
public class OuHuangChouFragment_ViewBinding implements Unbinder {
  /**
   * Cleared on unbind, so a null here means the bindings are gone.
   */
  private OuHuangChouFragment target;

  @UiThread
  public OuHuangChouFragment_ViewBinding(OuHuangChouFragment target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the id is missing or the view has another type, so
    // a layout mismatch shows at bind time.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", SegmentTabLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OuHuangChouFragment target = this.target;
    // A second unbind fails here instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.recyclerView = null;
    target.refreshLayout = null;
  }
}

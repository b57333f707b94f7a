/*
 * Connects NiuDanChouJiangActivity's view fields and its onViewClicked handler to the views in a
 * given root. Each view is looked up by id and stored in the matching activity field. Clickable
 * views also get a debounced listener that forwards to onViewClicked. Every clickable view is kept
 * in its own field so that unbind can remove its listener. The object is built once and unbound
 * once; a second unbind throws.
 */
package com.welrevo.myapplication.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.opensource.svgaplayer.SVGAImageView;
import com.welrevo.myapplication.R;

public class NiuDanChouJiangActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which marks the bindings as cleared.
   */
  private NiuDanChouJiangActivity target;

  private View viewRlList;

  private View viewTvRecharge;

  private View viewIvGo;

  private View viewIvIdsPic;

  private View viewRlBack;

  private View viewIvCollect;

  private View viewIvDetail;

  private View viewIvTry;

  private View viewIvAgain;

  @UiThread
  public NiuDanChouJiangActivity_ViewBinding(NiuDanChouJiangActivity target) {
    // Uses the window's decor view as the root, so the whole activity layout is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NiuDanChouJiangActivity_ViewBinding(final NiuDanChouJiangActivity target, View source) {
    this.target = target;

    View view;
    // Throws when the id is missing or the view has another type; the quoted string names the
    // field in that error.
    target.ivPic = Utils.findRequiredViewAsType(source, R.id.iv_pic, "field 'ivPic'", ImageView.class);
    target.svga = Utils.findRequiredViewAsType(source, R.id.svga, "field 'svga'", SVGAImageView.class);
    target.rlResult = Utils.findRequiredViewAsType(source, R.id.rl_result, "field 'rlResult'", RelativeLayout.class);
    target.ivRes5 = Utils.findRequiredViewAsType(source, R.id.iv_res5, "field 'ivRes5'", ImageView.class);
    target.ivRes6 = Utils.findRequiredViewAsType(source, R.id.iv_res6, "field 'ivRes6'", ImageView.class);
    // Views that need both a field and a click handler are looked up once, cast, stored, and then
    // given the listener.
    view = Utils.findRequiredView(source, R.id.iv_ids_pic, "field 'ivIdsPic' and method 'onViewClicked'");
    target.ivIdsPic = Utils.castView(view, R.id.iv_ids_pic, "field 'ivIdsPic'", ImageView.class);
    viewIvIdsPic = view;
    // The debouncing listener ignores rapid repeat clicks, so one tap starts one draw or one
    // request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvUserPrice = Utils.findRequiredViewAsType(source, R.id.tv_user_price, "field 'tvUserPrice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_recharge, "field 'tvRecharge' and method 'onViewClicked'");
    target.tvRecharge = Utils.castView(view, R.id.tv_recharge, "field 'tvRecharge'", TextView.class);
    viewTvRecharge = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvDec = Utils.findRequiredViewAsType(source, R.id.tv_dec, "field 'tvDec'", TextView.class);
    target.tvCollect = Utils.findRequiredViewAsType(source, R.id.tv_collect, "field 'tvCollect'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.rl_list, "field 'rlList' and method 'onViewClicked'");
    target.rlList = Utils.castView(view, R.id.rl_list, "field 'rlList'", RelativeLayout.class);
    viewRlList = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.rlCollectContainer = Utils.findRequiredViewAsType(source, R.id.rl_collect_container, "field 'rlCollectContainer'", RelativeLayout.class);
    // Bound only for clicks, so the activity holds no field for this view.
    view = Utils.findRequiredView(source, R.id.iv_try, "method 'onViewClicked'");
    viewIvTry = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_go, "method 'onViewClicked'");
    viewIvGo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'onViewClicked'");
    viewRlBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_detail, "method 'onViewClicked'");
    viewIvDetail = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_again, "method 'onViewClicked'");
    viewIvAgain = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_collect, "method 'onViewClicked'");
    viewIvCollect = view;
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
    // Taken into a local and cleared first, so a repeated call fails on the check above instead of
    // running twice.
    NiuDanChouJiangActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the activity's references to the bound views.
    target.ivPic = null;
    target.svga = null;
    target.rlResult = null;
    target.ivRes5 = null;
    target.ivRes6 = null;
    target.ivIdsPic = null;
    target.tvPrice = null;
    target.tvUserPrice = null;
    target.tvRecharge = null;
    target.tvDec = null;
    target.tvCollect = null;
    target.recyclerView = null;
    target.rlList = null;
    target.rlCollectContainer = null;

    // Removing each listener stops these views from calling back into the activity.
    viewIvIdsPic.setOnClickListener(null);
    viewIvIdsPic = null;
    viewTvRecharge.setOnClickListener(null);
    viewTvRecharge = null;
    viewRlList.setOnClickListener(null);
    viewRlList = null;
    viewIvTry.setOnClickListener(null);
    viewIvTry = null;
    viewIvGo.setOnClickListener(null);
    viewIvGo = null;
    viewRlBack.setOnClickListener(null);
    viewRlBack = null;
    viewIvDetail.setOnClickListener(null);
    viewIvDetail = null;
    viewIvAgain.setOnClickListener(null);
    viewIvAgain = null;
    viewIvCollect.setOnClickListener(null);
    viewIvCollect = null;
  }
}

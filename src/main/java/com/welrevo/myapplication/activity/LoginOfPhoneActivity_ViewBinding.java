/*
 * Connects LoginOfPhoneActivity to its views when constructed and disconnects them on unbind. The
 * constructor looks up the phone field and two clickable views in the given root. It keeps the
 * clickable views so their listeners can be removed later. Both clicks go to the same
 * onViewClicked, which tells them apart by the view passed in. unbind may run only once, after
 * construction.
 */
package com.welrevo.myapplication.activity;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welrevo.myapplication.R;

/**
 * Binds LoginOfPhoneActivity's phone field and routes its clicks to onViewClicked. unbind clears
 * them.
 */
public class LoginOfPhoneActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; null marks the bindings as cleared.
   */
  private LoginOfPhoneActivity target;

  private View rlBackView;

  private View tvGetCodeView;

  @UiThread
  public LoginOfPhoneActivity_ViewBinding(LoginOfPhoneActivity target) {
    // The window's decor view is the root, so ids are searched across the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginOfPhoneActivity_ViewBinding(final LoginOfPhoneActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing or the view is not an EditText, so a layout mismatch fails at
    // bind time rather than at first use.
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'onViewClicked'");
    rlBackView = view;
    // The debouncing listener drops repeat clicks that come in quick succession before passing one
    // on to the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_get_code, "method 'onViewClicked'");
    tvGetCodeView = view;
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
    LoginOfPhoneActivity target = this.target;
    // A second unbind throws here instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etPhone = null;

    // Each listener is removed before its reference is dropped, so the view no longer calls into
    // the activity.
    rlBackView.setOnClickListener(null);
    rlBackView = null;
    tvGetCodeView.setOnClickListener(null);
    tvGetCodeView = null;
  }
}

/*
 * Connects LoginOfPhoneAct2Activity to its layout. The constructor fills the phone text and the
 * code field. Back, get-code and login all route to the one onViewClicked, which tells them apart
 * by view id. unbind clears the fields and the three listeners, and it may run only once.
 */
package com.welrevo.myapplication.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welrevo.myapplication.R;

/**
 * Binds LoginOfPhoneAct2Activity's phone text and code field and routes its clicks to
 * onViewClicked. unbind clears them.
 */
public class LoginOfPhoneAct2Activity_ViewBinding implements Unbinder {
  private LoginOfPhoneAct2Activity target;

  private View rlBackView;

  private View tvGetCodeView;

  private View tvLoginView;

  @UiThread
  public LoginOfPhoneAct2Activity_ViewBinding(LoginOfPhoneAct2Activity target) {
    // The decor view is the lookup root, so setContentView must come first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginOfPhoneAct2Activity_ViewBinding(final LoginOfPhoneAct2Activity target, View source) {
    this.target = target;

    View view;
    // Both fields must exist with these types, or binding fails before onCreate sets the phone
    // text.
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
    // Each click listener debounces, so a burst of taps on login sends one request.
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'onViewClicked'");
    rlBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Get-code shares the handler; the view's id selects the request.
    view = Utils.findRequiredView(source, R.id.tv_get_code, "method 'onViewClicked'");
    tvGetCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The listener keeps a reference to target, which is why unbind must detach it.
    view = Utils.findRequiredView(source, R.id.tv_login, "method 'onViewClicked'");
    tvLoginView = view;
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
    LoginOfPhoneAct2Activity target = this.target;
    // target is cleared before the fields, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPhone = null;
    target.etCode = null;

    // Detaching each listener leaves no click path into an activity whose fields are now null.
    rlBackView.setOnClickListener(null);
    rlBackView = null;
    tvGetCodeView.setOnClickListener(null);
    tvGetCodeView = null;
    tvLoginView.setOnClickListener(null);
    tvLoginView = null;
  }
}

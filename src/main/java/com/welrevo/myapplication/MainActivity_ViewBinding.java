/*
 * Binding helper for MainActivity: it finds the five views behind its @BindView fields by id
 * inside a root view, casts each one and stores it in the field. unbind() sets the same fields
 * back to null.
 */
package com.welrevo.myapplication;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.CommonTabLayout;
import com.welrevo.myapplication.view.NoSrcollViewPage;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    // Uses the window's decor view as the root, so the layout must already be set, as in onCreate
    // after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(MainActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when an id is missing or the view has another type, quoting
    // the field description in the message.
    target.bottomNavigationBar = Utils.findRequiredViewAsType(source, R.id.bottom_navigation_bar, "field 'bottomNavigationBar'", CommonTabLayout.class);
    target.vpHome = Utils.findRequiredViewAsType(source, R.id.vp_home, "field 'vpHome'", NoSrcollViewPage.class);
    target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'drawerLayout'", DrawerLayout.class);
    target.tv_price_1 = Utils.findRequiredViewAsType(source, R.id.tv_price_1, "field 'tv_price_1'", TextView.class);
    target.tv_price_2 = Utils.findRequiredViewAsType(source, R.id.tv_price_2, "field 'tv_price_2'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    // The target is cleared before the fields, so a second unbind() throws instead of running
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bottomNavigationBar = null;
    target.vpHome = null;
    target.drawerLayout = null;
    target.tv_price_1 = null;
    target.tv_price_2 = null;
  }
}

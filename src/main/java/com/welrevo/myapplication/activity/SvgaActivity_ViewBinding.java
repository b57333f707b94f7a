/*
 * Binds SvgaActivity's svga field to the required R.id.svga view, searched from the decor view or
 * from a given root. unbind nulls the field and throws if called a second time.
 */
package com.welrevo.myapplication.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.opensource.svgaplayer.SVGAImageView;
import com.welrevo.myapplication.R;

public class SvgaActivity_ViewBinding implements Unbinder {
  private SvgaActivity target;

  @UiThread
  public SvgaActivity_ViewBinding(SvgaActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SvgaActivity_ViewBinding(SvgaActivity target, View source) {
    this.target = target;

    // Throws if the view is missing or is not an SVGAImageView.
    target.svga = Utils.findRequiredViewAsType(source, R.id.svga, "field 'svga'", SVGAImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SvgaActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.svga = null;
  }
}

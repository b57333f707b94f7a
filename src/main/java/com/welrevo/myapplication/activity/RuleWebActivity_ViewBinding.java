/*
 * Connects RuleWebActivity to its layout. The constructor assigns the WebView, the title text and
 * the rl1 container to the activity's fields. It then routes clicks on the back view to
 * onViewClicked through a debouncing listener. unbind clears the fields and the listener.
 */
package com.welrevo.myapplication.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welrevo.myapplication.R;

public class RuleWebActivity_ViewBinding implements Unbinder {
    private RuleWebActivity target;

    private View rlBackView;

    @UiThread
    public RuleWebActivity_ViewBinding(RuleWebActivity target) {
        // Looks views up from the window's decor view, so setContentView must have run first.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public RuleWebActivity_ViewBinding(final RuleWebActivity target, View source) {
        this.target = target;
        // Throws if the id is missing from the layout or has another view type.
        target.webView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'webView'", WebView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.rl1 = Utils.findRequiredViewAsType(source, R.id.rl_1, "field 'rl1'", RelativeLayout.class);
        View view;
        view = Utils.findRequiredView(source, R.id.rl_back, "method 'onViewClicked'");
        rlBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        RuleWebActivity target = this.target;
        // Only the first unbind succeeds; any later call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.webView = null;
        target.tvTitle = null;
        target.rl1 = null;

        rlBackView.setOnClickListener(null);
        rlBackView = null;
    }
}

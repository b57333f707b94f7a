/*
 * Connects ProductDetailActivity to its layout. The constructor looks up the list, the tab bar and
 * the bar container, and assigns them to the activity's fields. It then routes clicks on the two
 * back views and the exchange view to onViewClicked through debouncing listeners. unbind undoes
 * all of this and may run only once.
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

import com.flyco.tablayout.CommonTabLayout;
import com.welrevo.myapplication.R;

public class ProductDetailActivity_ViewBinding implements Unbinder {
    private ProductDetailActivity target;

    private View rlBackView;
    private View ivBackView;
    private View tvExchangeView;

    @UiThread
    public ProductDetailActivity_ViewBinding(ProductDetailActivity target) {
        // Without an explicit root, views are looked up from the window's decor view, so
        // setContentView must already have run.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ProductDetailActivity_ViewBinding(final ProductDetailActivity target, View source) {
        this.target = target;
        // findRequiredViewAsType throws when the id is missing or the view has another type.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        target.sliding = Utils.findRequiredViewAsType(source, R.id.sliding, "field 'sliding'", CommonTabLayout.class);
        target.rlBarContainer = Utils.findRequiredViewAsType(source, R.id.rl_bar_container, "field 'rlBarContainer'", RelativeLayout.class);
        View view;
        view = Utils.findRequiredView(source, R.id.rl_back, "method 'onViewClicked'");
        rlBackView = view;
        // The debouncing listener drops rapid repeated clicks before they reach onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
        ivBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_exchange, "method 'onViewClicked'");
        tvExchangeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ProductDetailActivity target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.sliding = null;
        target.rlBarContainer = null;

        // Listeners are removed so the views no longer point back to the activity.
        rlBackView.setOnClickListener(null);
        rlBackView = null;
        ivBackView.setOnClickListener(null);
        ivBackView = null;
        tvExchangeView.setOnClickListener(null);
        tvExchangeView = null;
    }
}

package com.welrevo.myapplication.adapter;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.welrevo.myapplication.R;

import java.util.List;

/**
 * Detail rows of a product: each item is an html text shown in the row's WebView. While the list
 * stands at the detail row, touches on the WebView are kept from the list so the page scrolls
 * inside the WebView.
 */
public class ProductDetailAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    private WebView webView;
    private boolean disallowIntercept;

    public ProductDetailAdapter(int layoutResId, List<String> data) {
        super(layoutResId, data);
    }

    @SuppressLint({"SetJavaScriptEnabled", "ClickableViewAccessibility"})
    @Override
    protected void convert(@NonNull BaseViewHolder helper, String item) {
        webView = helper.getView(R.id.web_view);
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDefaultTextEncodingName("utf-8");
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // 图片宽度不超过屏幕
                view.loadUrl("javascript:(function(){var objs = document.getElementsByTagName('img'); " +
                        "for(var i=0;i<objs.length;i++) " +
                        "{var img = objs[i];  " +
                        "img.style.maxWidth = '100%'; img.style.height = 'auto'; " +
                        "}" +
                        "})()");
            }
        });
        webView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                v.getParent().requestDisallowInterceptTouchEvent(disallowIntercept);
                return false;
            }
        });
        webView.loadDataWithBaseURL(null, item, "text/html", "utf-8", null);
    }

    /**
     * true once the list has reached the detail row: the WebView then keeps its touches.
     */
    public void requestDisallowIntercept(boolean disallowIntercept) {
        this.disallowIntercept = disallowIntercept;
    }

    /**
     * Empties, detaches and destroys the WebView; called when the screen is destroyed.
     */
    public void destroyWebView() {
        if (webView != null) {
            webView.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
            webView.clearHistory();
            ((ViewGroup) webView.getParent()).removeView(webView);
            webView.destroy();
            webView = null;
        }
    }
}

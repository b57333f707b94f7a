/*
 * Shows a rule page chosen by the "ruleCode" extra. onCreate shows a loading dialog, sets up the
 * WebView and moves the title bar below the status bar, then asks the presenter for the rule. The
 * presenter answers with initContent, which loads the HTML and sets the title. onPageFinished or
 * netErr dismisses the dialog, and onDestroy takes the WebView down.
 */
package com.welrevo.myapplication.activity;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.ValueCallback;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.BarUtils;
import com.jaeger.library.StatusBarUtil;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.welrevo.myapplication.BaseActivity;
import com.welrevo.myapplication.R;
import com.welrevo.myapplication.bean.RuleCodeBean;
import com.welrevo.myapplication.mvp.contract.RuleWebActContract;
import com.welrevo.myapplication.mvp.presenter.RuleWebActPresenter;

public class RuleWebActivity extends BaseActivity implements RuleWebActContract.View {

    @BindView(R.id.web_view)
    WebView webView;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rl_1)
    RelativeLayout rl1;

    private RuleWebActContract.Presenter presenter = new RuleWebActPresenter(this);
    /**
     * Shown in onCreate before the request; dismissed by onPageFinished after content loads or by
     * netErr on failure.
     */
    private QMUITipDialog qmuiTipDialog;

    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rule_web);
        ButterKnife.bind(this);
        StatusBarUtil.setTranslucentForImageView(this, 0, null);
        qmuiTipDialog = new QMUITipDialog.Builder(this)
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("请稍等...")
                .create();
        qmuiTipDialog.show();
        // Null when the extra is absent; passed to the presenter unchecked.
        String ruleCode = getIntent().getStringExtra("ruleCode");

        initView();

        // The translucent status bar lets content draw under it, so rl1 is pushed down by the
        // status bar height.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) rl1.getLayoutParams();
        layoutParams.topMargin = BarUtils.getStatusBarHeight();
        rl1.setLayoutParams(layoutParams);

        presenter.getRuleContent(ruleCode);
    }

    @SuppressLint("SetJavaScriptEnabled")
    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    public void initView() {
        // 使用默认编码打开网页  UTF-8
        WebSettings webSettings = webView.getSettings();
        webSettings.setDefaultTextEncodingName("utf-8");

        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {

            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Every link opens in this same WebView; returning true tells the WebView the load
                // is already handled.
                webView.loadUrl(url);
                return true;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                qmuiTipDialog.dismiss();
            }
        });

        // Runs in initView before initContent has loaded any page; the returned string is only
        // printed.
        webView.evaluateJavascript("javascript:JSMethod()", new ValueCallback<String>() {
            @Override
            public void onReceiveValue(String value) {
                //此处为 js 返回的结果
                System.out.println(value);
            }
        });

    }

    @Override
    protected void onDestroy() {
        // The view is detached from its parent and stopped before destroy(), and super.onDestroy
        // runs last.
        if (webView != null) {
            ViewParent parent = webView.getParent();
            if (parent != null) {
                ((ViewGroup) parent).removeView(webView);
            }
            webView.stopLoading();
            webView.getSettings().setJavaScriptEnabled(false);
            webView.clearHistory();
            webView.clearView();
            webView.removeAllViews();
            webView.destroy();
        }
        super.onDestroy();
    }

    /**
     * Only hides the loading dialog; the presenter reports failures through netErr(Response).
     */
    public void netErr() {
        if (qmuiTipDialog != null) {
            qmuiTipDialog.dismiss();
        }
    }

    @OnClick(R.id.rl_back)
    public void onViewClicked() {
        finish();
    }

    @Override
    public void initContent(RuleCodeBean.DataBean data) {
        // Unlike loadData, loadDataWithBaseURL takes the HTML as it is, '#' and '%' included.
        webView.loadDataWithBaseURL(null, data.getContent(), "text/html", "utf-8", null);
        // The page title comes from the rule's name.
        tvTitle.setText(data.getName());
    }
}

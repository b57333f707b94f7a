/*
 * Shows one draw box and runs draws against it. On creation it asks the presenter for the box
 * detail and the account balance, decodes the SVGA animation and opens two audio clips. A draw
 * plays the first clip and asks the presenter for the result. The result appears only once both
 * the reply (winBonusSuccess) and the end of that clip have happened, in either order, which
 * isMusicComplete and the held dataBean track. initView fills in the price, the title, a detail
 * WebView for the bottom sheet and a horizontal list of collected items. That list panel opens and
 * closes by animating its container width between zero and the width measured in onStart.
 */
package com.welrevo.myapplication.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.welrevo.myapplication.BaseActivity;
import com.welrevo.myapplication.R;
import com.welrevo.myapplication.adapter.CollectAdapter;
import com.welrevo.myapplication.bean.BoxDetailBean;
import com.welrevo.myapplication.bean.WinBonusBean;
import com.welrevo.myapplication.bean.message.RefreshEggCabineMessage;
import com.welrevo.myapplication.dialog.CustomDialog1;
import com.welrevo.myapplication.mvp.contract.NiuDanChouJiangActContract;
import com.welrevo.myapplication.mvp.presenter.NiuDanChouJiangActPresenter;
import com.welrevo.myapplication.utils.NumFormatUtil;
import com.welrevo.myapplication.utils.ValueAnim;
import com.rey.material.app.BottomSheetDialog;

import java.io.IOException;

import me.jessyan.autosize.internal.CustomAdapt;

import org.greenrobot.eventbus.EventBus;
import org.jetbrains.annotations.NotNull;

public class NiuDanChouJiangActivity extends BaseActivity implements CustomAdapt, NiuDanChouJiangActContract.View {
    @BindView(R.id.iv_pic)
    ImageView ivPic;
    @BindView(R.id.svga)
    SVGAImageView svga;
    @BindView(R.id.rl_result)
    RelativeLayout rlResult;
    @BindView(R.id.iv_res5)
    ImageView ivRes5;
    @BindView(R.id.iv_res6)
    ImageView ivRes6;
    @BindView(R.id.iv_ids_pic)
    ImageView ivIdsPic;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_user_price)
    TextView tvUserPrice;
    @BindView(R.id.tv_recharge)
    TextView tvRecharge;
    @BindView(R.id.tv_dec)
    TextView tvDec;
    @BindView(R.id.tv_collect)
    TextView tvCollect;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.rl_list)
    RelativeLayout rlList;
    @BindView(R.id.rl_collect_container)
    RelativeLayout rlCollectContainer;
    private CollectAdapter adapter;
    /**
     * Built at field initialisation with this activity as its view, so its replies come back
     * through initView, setAccountView, winBonusSuccess, showDetailDialog and goAssetsActivity.
     */
    private NiuDanChouJiangActContract.Presenter presenter = new NiuDanChouJiangActPresenter(this);
    private BottomSheetDialog sheetDialog;
    private int mainId;
    /**
     * Detail layout inflated in initView and still null before that. The same instance is handed
     * to every new bottom sheet.
     */
    private View cusView;
    private WebView webView;
    private MediaPlayer mediaPlayer;
    /**
     * The first clip plays while a draw is running and the second plays when the result is shown.
     * Both are opened once in initMediaPlayer and closed in onDestroy.
     */
    private AssetFileDescriptor music1, music2;
    /**
     * True once the first clip has ended, or when there is no player to wait for. A result is
     * shown only while this is true.
     */
    private boolean isMusicComplete;
    /**
     * Full width of the collect panel, read after layout. While it is 0, the open and close
     * animations are skipped.
     */
    private int containerWith;
    private boolean isOpen;
    /**
     * 1 after "try" and 2 after "go". It picks which result image shows and whether the cabinet
     * refresh event is posted.
     */
    private int buttonType = 1;
    private boolean isWinBonus;
    /**
     * A result that arrived before the first clip ended, held until the clip finishes. It is set
     * back to null as soon as the result is shown.
     */
    private WinBonusBean.DataBean dataBean;
    private ValueAnim valueAnim = new ValueAnim();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_niudan_choujiang);
        ButterKnife.bind(this);
        // Defaults to -99 when the extra is missing. It is passed unchanged to the box-detail and
        // draw requests.
        mainId = getIntent().getIntExtra("mainId", -99);
        loadingShow();
        presenter.getBoxDetail(mainId);
        presenter.getAccountInfo();
        initSvga();
        initMediaPlayer();

        rlList.setClickable(false);
        tvCollect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(NiuDanChouJiangActivity.this, PrizePreviewActivity.class);
                intent.putExtra("mainId", mainId);
                startActivity(intent);
            }
        });

        // Receives each animated width. Once the width drops below half of the full width, for
        // example below 300 when containerWith is 600, the list is refreshed on every such frame.
        valueAnim.setListener(width -> {
            rlCollectContainer.getLayoutParams().width = width;
            rlCollectContainer.requestLayout();
            if (width < containerWith / 2) {
                adapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    protected void onStart() {
        super.onStart();
        // post runs after layout, so getWidth returns the measured width instead of 0. The width
        // is measured again on every onStart.
        rlCollectContainer.post(() -> containerWith = rlCollectContainer.getWidth());
    }

    @OnClick({R.id.iv_try, R.id.iv_collect, R.id.iv_go, R.id.rl_back, R.id.iv_detail, R.id.tv_recharge, R.id.iv_again,
            R.id.iv_ids_pic, R.id.rl_list})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_try://试一发
                // "Try" records buttonType 1 but sends request type 2, and "go" records 2 but
                // sends 1.
                tryOrgo(1, 2);
                break;
            case R.id.iv_go://狠下血本
                tryOrgo(2, 1);
                break;
            case R.id.rl_back:
                finish();
                break;
            case R.id.iv_detail:
            case R.id.iv_ids_pic:
                // Nothing to show until the box detail has arrived.
                if (cusView == null) break;
                sheetDialog = new BottomSheetDialog(this);
                //解决一个view不能被add两次的问题
                if (cusView.getParent() != null) {
                    FrameLayout frameLayout = (FrameLayout) cusView.getParent();
                    frameLayout.removeAllViews();
                }
                sheetDialog.applyStyle(R.style.AppBaseTheme)
                        .contentView(cusView)
                        .heightParam(ViewGroup.LayoutParams.WRAP_CONTENT)
                        .inDuration(500)
                        .outDuration(500)
                        .cancelable(true)
                        .show();
                break;
            case R.id.iv_again:
                // Hides the result overlay and stops the animation so another draw can start.
                rlResult.setVisibility(View.GONE);
                svga.stopAnimation();
                break;

            case R.id.tv_recharge:
                loadingShow();
                presenter.getUserInfo();
                break;

            case R.id.iv_collect:
                // Dims the backdrop and makes it clickable, so a tap outside the panel reaches the
                // rl_list case and closes it.
                rlList.setBackgroundColor(0x44000000);
                rlList.setClickable(true);
                rlCollectContainer.setVisibility(View.VISIBLE);
                // Skipped while the width is unknown or the panel is already open, so repeated
                // taps do not restart the animation.
                if (containerWith != 0 && !isOpen) {
                    isOpen = true;
                    valueAnim.startValue(0, containerWith, rlCollectContainer);
                }
                break;

            case R.id.rl_list:
                closeCollect();
                break;

            default:
                break;
        }
    }

    /**
     * Reverses the open step: clears the dim, stops catching taps, and animates from the full
     * width back to 0 only when the panel is open.
     */
    private void closeCollect() {
        rlList.setBackgroundColor(Color.TRANSPARENT);
        rlList.setClickable(false);
        if (containerWith != 0 && isOpen) {
            isOpen = false;
            valueAnim.startValue(containerWith, 0, rlCollectContainer);
        }
    }

    /**
     * Starts one draw: shows loading, restarts the first clip, then sends the request. The clip is
     * prepared asynchronously and started from onPrepared.
     */
    private void tryOrgo(int buttonType, int type) {
        loadingShow();
        // Cleared before the request, so the reply waits for the new clip and is not shown at
        // once.
        isMusicComplete = false;
        try {
            if (mediaPlayer != null) {
                mediaPlayer.reset();
                mediaPlayer.setDataSource(music1.getFileDescriptor(), music1.getStartOffset(), music1.getLength());
                mediaPlayer.prepareAsync();
            } else {
                // With no player, for example after onStop released it, the result is shown as
                // soon as it arrives.
                isMusicComplete = true;
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        this.buttonType = buttonType;
        isWinBonus = false;
        presenter.winTheBonus(mainId, type);
    }

    /**
     * If either asset fails to open, the exception leaves mediaPlayer null, and draws then skip
     * waiting for music.
     */
    private void initMediaPlayer() {
        try {
            music1 = getAssets().openFd("chongjianzhong.mp3");
            music2 = getAssets().openFd("chongjianEnd.mp3");
            mediaPlayer = new MediaPlayer();
            // Fires when either clip ends. After the second clip, dataBean is already null, so
            // nothing further happens.
            mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    isMusicComplete = true;
                    if (dataBean != null)
                        winBonusSuccess(dataBean);
                }
            });
            mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    mediaPlayer.start();
                }
            });
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Decoding is asynchronous and the drawable is set only on success. onError does nothing,
     * which leaves the view without a drawable.
     */
    private void initSvga() {
        SVGAParser parser = new SVGAParser(this);
        parser.init(this);
        parser.decodeFromAssets("choujiang.svga", new SVGAParser.ParseCompletion() {
            @Override
            public void onError() {
            }

            @Override
            public void onComplete(@NotNull SVGAVideoEntity svgaVideoEntity) {
                SVGADrawable drawable = new SVGADrawable(svgaVideoEntity);
                svga.setImageDrawable(drawable);
            }
        });

    }

    @Override
    protected void onStop() {
        super.onStop();
        if (mediaPlayer != null)
        {
            // The player is not created again on a later onStart, so draws after returning to the
            // screen play no sound.
            mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer = null;
            // The released player never ends the first clip, so a draw waiting on it goes on now.
            isMusicComplete = true;
            if (dataBean != null)
                winBonusSuccess(dataBean);
        }
    }

    @Override
    protected void onDestroy() {
        // Passing true also clears the current frame.
        svga.stopAnimation(true);
        if (webView != null) {
            // Blanks the page and detaches the WebView from the dialog layout before destroying
            // it.
            webView.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
            webView.clearHistory();
            ((ViewGroup) webView.getParent()).removeView(webView);
            webView.destroy();
            webView = null;
        }
        try {
            if (music1 != null) music1.close();
            if (music2 != null) music2.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        super.onDestroy();
    }

    @Override
    public void winBonusSuccess(WinBonusBean.DataBean dataBean) {
        isWinBonus = true;
        if (isMusicComplete) {
            try {
                if (mediaPlayer != null) {
                    mediaPlayer.reset();
                    mediaPlayer.setDataSource(music2.getFileDescriptor(), music2.getStartOffset(), music2.getLength());
                    mediaPlayer.prepareAsync();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
            loadingDismiss();
            // Cleared before display, so a later clip completion does not show this result a
            // second time.
            this.dataBean = null;
            if (dataBean != null)
                Glide.with(this).load(dataBean.getLdsSubPic()).into(ivPic);
            rlResult.setVisibility(View.VISIBLE);
            // A buttonType of 1 shows ivRes5 and any other value shows ivRes6, keeping the other
            // image's space.
            if (buttonType == 1) {
                ivRes5.setVisibility(View.VISIBLE);
                ivRes6.setVisibility(View.INVISIBLE);
            } else {
                ivRes5.setVisibility(View.INVISIBLE);
                ivRes6.setVisibility(View.VISIBLE);
            }
            svga.startAnimation();
            //刷新我的扭蛋柜
            if (buttonType == 2) {
                EventBus.getDefault().post(new RefreshEggCabineMessage());
            }
        } else {
            this.dataBean = dataBean;
        }

    }

    @Override
    public void showDetailDialog(String content) {
        CustomDialog1 dialog1 = new CustomDialog1(this, new CustomDialog1.dialogListener() {

        });
        dialog1.show();
        dialog1.setContent(content);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void initView(BoxDetailBean.DataBean data) {
        Glide.with(this).load(data.getLdsPic()).into(ivIdsPic);
        String price = NumFormatUtil.geStringValue(data.getMultiPrice());
        tvPrice.setText("\u00a5" + price);
        tvDec.setText(data.getLdsTitle());
        // Inflated without a parent. It gets attached later to each bottom sheet opened from the
        // detail click.
        cusView = getLayoutInflater().inflate(R.layout.item_dialog1, null, false);
        sheetDialog = new BottomSheetDialog(this);
        webView = cusView.findViewById(R.id.web_view);
        initWebView(data, webView);

        int collectNum = 0;
        for (BoxDetailBean.DataBean.LdsLuckDrawPoolListBean bean : data.getLdsLuckDrawPoolList()) {
            if (bean.getOwnFlag() == 1) ++collectNum;
        }
        tvCollect.setText("已收集" + collectNum + "/" + data.getLdsLuckDrawPoolList().size() + "款");
        adapter = new CollectAdapter(this, R.layout.item_collect, data.getLdsLuckDrawPoolList());
        adapter.setAnimationEnable(false);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        recyclerView.setAdapter(adapter);
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void initWebView(BoxDetailBean.DataBean data, WebView webView) {
        WebSettings webSettings = webView.getSettings();
        //设置支持js
        webSettings.setJavaScriptEnabled(true);
        //设置缓存机制，可有可无
        webSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        //设置允许访问文件数据
        webSettings.setAllowFileAccess(true);
        //允许js自动打开窗口
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        //解决图片不显示
        webSettings.setLoadsImagesAutomatically(true);
        //解决中文乱码
        webSettings.setDefaultTextEncodingName("utf-8");
        //不使用缓存
        webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        //配置不跳出第三方
        webView.setWebViewClient(new WebViewClient() {

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Every link opens inside this same WebView; returning true stops the system from
                // handling it.
                view.loadUrl(url);
                return true;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Runs after each page load and caps every image at the page width, with height
                // following the aspect ratio.
                webView.loadUrl("javascript:(function(){var objs = document.getElementsByTagName('img'); " +
                        "for(var i=0;i<objs.length;i++) " +
                        "{var img = objs[i];  " +
                        "img.style.maxWidth = '100%'; img.style.height = 'auto'; " +
                        "}" +
                        "})()");
            }
        });

        //加载详情html
        webView.loadDataWithBaseURL(null, data.getLdsDetail(), "text/html", "utf-8", null);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void setAccountView(String amount) {
        // The balance is formatted the same way as the box price in initView.
        String price = NumFormatUtil.geStringValue(amount);
        tvUserPrice.setText("\u00a5" + price);
    }

    @Override
    public void goAssetsActivity(int memberId) {
        Intent intent = new Intent(this, AssetsActivity.class);
        intent.putExtra("memberId", memberId);
        startActivity(intent);
    }

    @Override
    public void onBackPressed() {
        // Back first closes the result overlay. Then it closes the open panel, or else leaves the
        // screen, even when the overlay was just hidden.
        if (rlResult.getVisibility() == View.VISIBLE) {
            rlResult.setVisibility(View.GONE);
            svga.stopAnimation();
        }
        if (isOpen) {
            closeCollect();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public float getSizeInDp() {
        // With isBaseOnWidth false, AutoSize scales this screen against a 667 dp design height.
        return 667;
    }

    @Override
    public boolean isBaseOnWidth() {
        return false;
    }


}

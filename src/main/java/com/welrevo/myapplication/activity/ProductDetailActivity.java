/*
 * Shows one product's detail page. onCreate reads the "id" extra and asks the presenter for the
 * product, and the presenter calls back initView. initView builds a RecyclerView with a header
 * (image banner, name, prices) above a single item that holds the detail HTML. It also wires a
 * two-tab bar to the scroll position. scrollHeight, view1Height and isClickTab are shared by the
 * scroll listener, the tab listener and MyHandler. Message 0 syncs the selected tab and the
 * adapter's intercept flag to the current offset, and message 1 ends a tap-driven scroll.
 */
package com.welrevo.myapplication.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.jaeger.library.StatusBarUtil;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.welrevo.myapplication.BaseActivity;
import com.welrevo.myapplication.R;
import com.welrevo.myapplication.adapter.ProductDetailAdapter;
import com.welrevo.myapplication.bean.ProductDetailBean;
import com.welrevo.myapplication.mvp.contract.ProductDetailActContract;
import com.welrevo.myapplication.mvp.presenter.ProductDetailActPresenter;
import com.to.aboomy.banner.Banner;
import com.to.aboomy.banner.HolderCreator;
import com.to.aboomy.banner.IndicatorView;
import com.to.aboomy.banner.ScaleInTransformer;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class ProductDetailActivity extends BaseActivity implements ProductDetailActContract.View {

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.sliding)
    CommonTabLayout sliding;
    @BindView(R.id.rl_bar_container)
    RelativeLayout rlBarContainer;

    /**
     * Built with this activity as its view; the product request started in onCreate comes back
     * through initView.
     */
    private ProductDetailActContract.Presenter presenter = new ProductDetailActPresenter(this);
    private ProductDetailAdapter adapter;
    /**
     * Scroll offset at which the second tab takes over: header height minus 80dp. It stays 0 until
     * the header's first layout pass.
     */
    private int view1Height;
    /**
     * Running sum of every dy from onScrolled, so it is the list's vertical offset in pixels since
     * the adapter was set; nothing resets it.
     */
    private int scrollHeight;
    private MyHandler myHandler;
    /**
     * True from a tab tap until the scroll next goes idle; while set, onScrolled does not resync
     * the tab, so the tapped tab is not overwritten by intermediate offsets.
     */
    private boolean isClickTab;
    /**
     * Product id from the intent, -99 when absent; sent to the presenter and later passed on as
     * "recordId".
     */
    private int id;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_product_detail);
        ButterKnife.bind(this);
        loadingShow();
        StatusBarUtil.setTranslucentForImageView(this, 0, null);
        QMUIStatusBarHelper.setStatusBarLightMode(this);
        // No check on the -99 default; it is passed to the presenter as is.
        id = getIntent().getIntExtra("id", -99);
        presenter.getProductDetail(id);
        myHandler = new MyHandler(this);
    }

    @Override
    public void initView(ProductDetailBean.DataBean.ProductBean product) {
        // The tab listener handles only positions 0 and 1, so any further titles select nothing.
        ArrayList<CustomTabEntity> titleList = presenter.getTitleList();
        sliding.setTabData(titleList);

        // Holds a single element, so the adapter shows exactly one item below the header.
        List<String> list = new ArrayList<>();
        list.add(product.getDetailHtml());
        adapter = new ProductDetailAdapter(R.layout.item_product_detail, list);
        final RelativeLayout headView1 = (RelativeLayout) LayoutInflater.from(this).inflate(R.layout.item_product_head1, null);
        initHeadView(headView1, product);
        adapter.addHeaderView(headView1);

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);


        //获取第一个布局高度
        headView1.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
            @Override
            public void onGlobalLayout() {
                headView1.getViewTreeObserver().removeOnGlobalLayoutListener(this);

                // The listener removes itself first, so this runs once. Example: header 1200px at
                // density 3, where 80dp is 240px, gives view1Height 960.
                view1Height = headView1.getHeight() - ConvertUtils.dp2px(80);
            }
        });

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                scrollHeight += dy;

                // The bar is transparent at offset 0 and reaches alpha 1 after 80dp; e.g. 120px of
                // 240px gives 0.5.
                float alpha = (float) scrollHeight / ConvertUtils.dp2px(80);
                rlBarContainer.setAlpha(alpha);

                // Message 0 maps the new offset to a tab and intercept flag.
                if (!isClickTab) {
                    myHandler.sendEmptyMessage(0);
                }
            }

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                switch (newState) {
                    // After a tap-driven scroll, message 1 clears isClickTab. Otherwise the tab is
                    // resynced to the final offset.
                    case RecyclerView.SCROLL_STATE_IDLE:
                        if (isClickTab) {
                            myHandler.sendEmptyMessage(1);
                        } else {
                            myHandler.sendEmptyMessage(0);
                        }
                        break;
                }
            }
        });

        sliding.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // At the very top a tap on the first tab does nothing and isClickTab stays false.
                if (scrollHeight == 0 && position == 0) {
                    return;
                }
                isClickTab = true;
                switch (position) {
                    case 0:
                        // Scrolls back to the header; intercept false matches what message 0 sets
                        // for offsets at or below view1Height.
                        recyclerView.smoothScrollToPosition(0);
                        adapter.requestDisallowIntercept(false);
                        break;
                    case 1:
                        // Moves the offset to exactly view1Height. Example: 960 minus 300 scrolls
                        // down 660px; if already past, dy is negative and the list scrolls up.
                        int dy = view1Height - scrollHeight;
                        recyclerView.smoothScrollBy(0, dy);
                        adapter.requestDisallowIntercept(true);
                        break;
                }
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
    }

    @SuppressLint("SetTextI18n")
    private void initHeadView(RelativeLayout headView1, ProductDetailBean.DataBean.ProductBean product) {
        Banner banner = headView1.findViewById(R.id.banner);
        try {
            // Album pictures come as one comma-separated string; each piece becomes a banner page
            // URL. Any exception here leaves the banner unconfigured while the text fields below
            // are still filled.
            String[] split = product.getAlbumPics().split(",");
            ArrayList<String> bannerList = new ArrayList<>();
            for (int i = 0; i < split.length; i++) {
                bannerList.add(split[i]);
            }

            IndicatorView indicatorView = new IndicatorView(this)
                    .setIndicatorColor(Color.DKGRAY)
                    .setIndicatorStyle(2)
                    .setIndicatorSelectorColor(Color.WHITE);
            // Pages turn on their own every 2500 ms.
            banner.setAutoTurningTime(2500)
                    .setAutoPlay(true)
                    .setPageTransformer(true, new ScaleInTransformer())
                    .setIndicator(indicatorView)
                    .setHolderCreator(new ImageHolderCreator())
                    .setPages(bannerList);
        } catch (Exception e) {

        }
        TextView tvName = headView1.findViewById(R.id.tv_name);
        TextView tvDec = headView1.findViewById(R.id.tv_dec);
        TextView tvPriceNow = headView1.findViewById(R.id.tv_price_now);
        TextView tvPriceOld = headView1.findViewById(R.id.tv_price_old);
        TextView tvSale = headView1.findViewById(R.id.tv_sale);
        TextView tvTransFare = headView1.findViewById(R.id.tv_trans_fare);

        tvName.setText(product.getName());
        tvDec.setText(product.getSubTitle());
        // Prices get a ¥ prefix; the old price reads "original price: ¥…" and the sale count
        // "redeemed n items".
        tvPriceNow.setText("¥" + product.getPrice());
        tvPriceOld.setText("原价：¥" + product.getOriginalPrice());
        tvSale.setText("已兑换" + product.getSale() + "件");
        tvTransFare.setText("¥" + product.getFeightAmount());
    }

    @OnClick({R.id.rl_back, R.id.iv_back, R.id.tv_exchange})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
            case R.id.iv_back:
                finish();
                break;
            // Starts address selection with sendType 1 and the product id as recordId.
            case R.id.tv_exchange:
                Intent intent = new Intent(this, SelectAddressActivity.class);
                intent.putExtra("sendType", 1);
                intent.putExtra("recordId", id);
                startActivity(intent);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // adapter stays null if initView was never called back, e.g. when the request failed.
        if (adapter != null) {
            adapter.destroyWebView();
        }
    }

    /**
     * Makes each banner page: an ImageView that stretches the image to fill (FIT_XY), loaded by
     * Glide from the page's data cast to a String URL, with 10dp rounded corners.
     */
    public class ImageHolderCreator implements HolderCreator {
        @Override
        public View createView(Context context, int position, Object data) {
            ImageView imageView = new ImageView(context);
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            Glide.with(ProductDetailActivity.this)
                    .load((String) data)
                    .apply(new RequestOptions()
                            .transform(new RoundedCorners(SizeUtils.dp2px(10))))
                    .into(imageView);
            return imageView;
        }
    }

    /**
     * Runs the scroll-sync messages on the main thread and holds the activity only weakly.
     */
    class MyHandler extends Handler {
        private WeakReference<Activity> reference;

        public MyHandler(Activity activity) {
            reference = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            // Drops messages once the activity has been collected.
            if (reference.get() == null) {
                return;
            }
            switch (msg.what) {
                case 0:
                    // Example with view1Height 960: offset 900 selects tab 0 with intercept false;
                    // 1000 selects tab 1 with intercept true.
                    if (scrollHeight <= view1Height) {
                        if (sliding.getCurrentTab() != 0) {
                            sliding.setCurrentTab(0);
                        }
                        adapter.requestDisallowIntercept(false);
                    } else {
                        if (sliding.getCurrentTab() != 1) {
                            sliding.setCurrentTab(1);
                        }
                        adapter.requestDisallowIntercept(true);
                    }
                    break;
                case 1:
                    isClickTab = false;
                    break;
            }
        }
    }
}

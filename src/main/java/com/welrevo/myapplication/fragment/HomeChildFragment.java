/*
 * Work starts in lazyLoad, an override of the LazyLoadFragment base. It binds the views, makes the
 * list header, shows the host's loader and asks the presenter for the banner and the first page.
 * The presenter answers through the View callbacks: initBanner fills the header, initContentList
 * builds the adapter and installs the tap, refresh and load-more handlers, and refreshContentList
 * then replaces or appends pages. pageNum is the state those handlers share, and errors dismiss
 * the loader and show a toast.
 */
package com.welrevo.myapplication.fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.lzy.okgo.model.Response;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.to.aboomy.banner.Banner;
import com.to.aboomy.banner.HolderCreator;
import com.to.aboomy.banner.IndicatorView;
import com.to.aboomy.banner.ScaleInTransformer;
import com.welrevo.myapplication.MainActivity;
import com.welrevo.myapplication.R;
import com.welrevo.myapplication.activity.NiuDanChouJiangActivity;
import com.welrevo.myapplication.adapter.HomeAdapter1;
import com.welrevo.myapplication.bean.BannerListBean;
import com.welrevo.myapplication.bean.HomeContentBean;
import com.welrevo.myapplication.mvp.contract.HomeChildContract;
import com.welrevo.myapplication.mvp.presenter.HomeChildPresenter;

import java.util.List;

/**
 * One page of the home tab: the banner on top of the draws of one category, in pages of 10 with
 * pull-to-refresh and load-more.
 */
public class HomeChildFragment extends LazyLoadFragment implements HomeChildContract.View {

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    Unbinder unbinder;

    private MainActivity activity;
    /**
     * Built with the fragment, taking this fragment as its view; the View callbacks below are its
     * answers.
     */
    private HomeChildContract.Presenter presenter = new HomeChildPresenter(this);
    /**
     * Null until initContentList runs. refreshContentList uses it, so that callback must not
     * arrive first.
     */
    private HomeAdapter1 adapter;
    /**
     * True while the views are bound. lazyLoad binds and requests only when it is false, and
     * onDestroyView clears it so a new view is bound and loaded again.
     */
    private boolean isInitView;
    /**
     * The page last asked for: refresh sets it to 1 and load-more adds 1 before asking, so two
     * load-mores give 1, 2, 3.
     */
    private int pageNum = 1;
    /**
     * Value of the egg_draw_type entry this page shows, sent as the category of listDraw.
     */
    private String categoryValue;
    /**
     * Header of the list holding the banner. Made before either request goes out, so the banner
     * and the list can arrive in any order.
     */
    private View headView;

    /**
     * The category goes in the arguments Bundle rather than a constructor, because Android
     * restores arguments when it recreates a fragment through the no-arg constructor.
     */
    public static HomeChildFragment newInstance(String categoryValue) {
        HomeChildFragment fragment = new HomeChildFragment();
        Bundle bundle = new Bundle();
        bundle.putString("categoryValue", categoryValue);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int setContentView() {
        return R.layout.fragment_home_child;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The home tab lives in MainActivity, so its pages do as well.
        activity = (MainActivity) getActivity();
        // getArguments() is null for a fragment made without newInstance, so this line would then
        // throw.
        categoryValue = getArguments().getString("categoryValue");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Skipped when no view was ever bound, as unbinder is then null.
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
            isInitView = false;
        }
    }

    @Override
    protected void lazyLoad() {
        if (!isInitView) {
            unbinder = ButterKnife.bind(this, getContentView());
            isInitView = true;

            // Inflated against the list's parent to get its layout params, but not attached,
            // because the adapter adds it as a header later.
            headView = getLayoutInflater().inflate(R.layout.home_child_head_view,
                    (ViewGroup) recyclerView.getParent(), false);

            // Both requests go out together, and only initContentList or netErr dismisses the
            // loader.
            loadingShow();
            presenter.getBanner();
            // Type "0" is every type; the page's own value picks the category.
            presenter.getContent(pageNum, 10, "0", categoryValue, true);
        }
    }

    @Override
    public void initBanner(List<BannerListBean.DataBean> datas) {
        Banner banner = headView.findViewById(R.id.banner);
        IndicatorView indicatorView = new IndicatorView(activity)
                .setIndicatorColor(Color.DKGRAY)
                .setIndicatorStyle(2)
                .setIndicatorSelectorColor(Color.WHITE);
        // The banner plays automatically with a scale-in transition, and ImageHolderCreator makes
        // one page for each entry of datas.
        banner.setAutoTurningTime(2500)
                .setAutoPlay(true)
                .setPageTransformer(true, new ScaleInTransformer())
                .setIndicator(indicatorView)
                .setHolderCreator(new ImageHolderCreator())
                .setPages(datas);
    }

    @Override
    public void initContentList(List<HomeContentBean.DataBean.ListBean> datas) {
        loadingDismiss();
        // A new adapter on each call, holding datas itself; later pages come through
        // refreshContentList instead.
        adapter = new HomeAdapter1(R.layout.item_home1, datas, activity);
        adapter.addHeaderView(headView);
        recyclerView.setLayoutManager(new GridLayoutManager(activity, 2));
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // The parameter adapter hides the field of the same name; both are the adapter
                // this listener is set on.
                HomeContentBean.DataBean.ListBean listBean = (HomeContentBean.DataBean.ListBean) adapter.getData().get(position);
                Intent intent = new Intent(activity, NiuDanChouJiangActivity.class);
                intent.putExtra("mainId", listBean.getId());
                startActivity(intent);
            }
        });
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                pageNum = 1;
                presenter.getContent(pageNum, 10, "0", categoryValue, false);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Counts up before asking, so after pages 1 and 2 this asks for page 3.
                pageNum++;
                presenter.getContent(pageNum, 10, "0", categoryValue, false);
            }
        });
    }

    @Override
    public void refreshContentList(List<HomeContentBean.DataBean.ListBean> datas, boolean isRefresh) {
        // True replaces the list. Otherwise the page is appended, and an empty page marks the end
        // so load-more stops.
        if (isRefresh) {
            // resetNoMoreData turns load-more back on after an earlier empty page ended it.
            refreshLayout.finishRefresh(true);
            refreshLayout.resetNoMoreData();
            adapter.setNewData(datas);
        } else {
            // datas must be non-null, since size() is called on it. A short page, say 4 of 10, is
            // still appended and load-more stays on; only the next, empty page ends it.
            if (datas.size() == 0) {
                refreshLayout.finishLoadMoreWithNoMoreData();
            } else {
                refreshLayout.finishLoadMore(true);
                adapter.addData(datas);
            }
        }
    }

    @Override
    public void netErr(Response<String> s) {
        loadingDismiss();
        // A Throwable's toString gives its class name and message, which are shown here in a short
        // toast.
        ToastUtils.showShort(s.getException().toString());
    }

    @Override
    public void loadingShow() {
        // This page uses the host activity's loader rather than one of its own.
        activity.loadingShow();
    }

    @Override
    public void loadingDismiss() {
        activity.loadingDismiss();
    }

    /**
     * Banner page factory: one FIT_XY ImageView per banner entry, showing its picture with 10dp
     * rounded corners.
     */
    public class ImageHolderCreator implements HolderCreator {
        /**
         * Inner rather than static, so that it can pass HomeChildFragment.this to Glide.
         */
        @Override
        public View createView(Context context, int position, Object data) {
            ImageView imageView = new ImageView(context);
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            // Tying Glide to the fragment drops the load when the fragment is destroyed. data is
            // cast to BannerListBean.DataBean, the type initBanner passed to setPages, and
            // dp2px(10) gives 30 px on a density-3 screen.
            Glide.with(HomeChildFragment.this)
                    .load(((BannerListBean.DataBean) data).getPic())
                    .apply(new RequestOptions()
                            .transform(new RoundedCorners(SizeUtils.dp2px(10))))
                    .into(imageView);
            return imageView;
        }
    }
}

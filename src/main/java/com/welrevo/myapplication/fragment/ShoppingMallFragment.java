/*
 * Shows a paged product list inside MainActivity and drives it through ShoppingMallPresenter.
 * lazyLoad binds the views once per created view, moves the header below the status bar, shows the
 * host's loading dialog and asks for page 1. initView then builds the adapter and wires item
 * clicks, pull-to-refresh and load-more, and later pages or reloads come back through refreshView.
 * pageNum is the state every request path shares. initView has to run before refreshView, because
 * refreshView uses the adapter that initView creates.
 */
package com.welrevo.myapplication.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.lzy.okgo.model.Response;
import com.welrevo.myapplication.MainActivity;
import com.welrevo.myapplication.R;
import com.welrevo.myapplication.activity.ProductDetailActivity;
import com.welrevo.myapplication.adapter.ShoppingMallAdapter;
import com.welrevo.myapplication.bean.ShopMallListBean;
import com.welrevo.myapplication.mvp.contract.ShoppingMallContract;
import com.welrevo.myapplication.mvp.presenter.ShoppingMallPresenter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.List;

/**
 * Product list tab. It loads pages of 10 items, binds its views on the first lazyLoad of each
 * view, and supports pull-to-refresh and load-more.
 */
public class ShoppingMallFragment extends LazyLoadFragment implements ShoppingMallContract.View {

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    Unbinder unbinder;
    @BindView(R.id.rl_1)
    RelativeLayout rl1;

    private ShoppingMallAdapter adapter;
    /**
     * Set in onCreate by casting the host, so hosting this fragment in any other activity throws
     * ClassCastException. Its statusBarHeight and loading dialog are used below.
     */
    private MainActivity activity;
    private ShoppingMallContract.Presenter presenter = new ShoppingMallPresenter(this);
    /**
     * Set while the views are bound. It guards both the binding and the first request, and makes
     * goRefresh do nothing before then.
     */
    private boolean isInitView;
    /**
     * Page last requested. Refresh and goRefresh reset it to 1, and load-more raises it before
     * asking. If page 2 is requested and fails, it drops back to 1, so the next load-more asks for
     * 2 again.
     */
    private int pageNum = 1;

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    @Override
    protected int setContentView() {
        return R.layout.fragment_shop_mall;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = (MainActivity) getActivity();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Null when lazyLoad never ran, because nothing was bound. A view made again is bound and
        // loaded again by lazyLoad.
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
            // The cast requires rl_1's parent to be a RelativeLayout. Setting statusBarHeight as
            // the top margin keeps the header clear of the status bar.
            RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) rl1.getLayoutParams();
            lp.topMargin = activity.statusBarHeight;
            rl1.setLayoutParams(lp);

            loadingShow();
            // First page of 10 items, sort 0, with hasProgress true to match the loadingShow
            // above.
            presenter.getShopMallList(pageNum, 10, 0, true);
        }
    }

    @Override
    public void initView(List<ShopMallListBean.DataBean.ListBean> datas) {
        loadingDismiss();
        // Each call makes a new adapter and new listeners. refreshView relies on this adapter, so
        // it needs initView to have run first.
        adapter = new ShoppingMallAdapter(activity, R.layout.item_shop_mall, datas);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        recyclerView.setAdapter(adapter);
        adapter.addChildClickViewIds(R.id.card_view, R.id.iv_exchange);
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                switch (view.getId()) {
                    case R.id.card_view:
                    case R.id.iv_exchange:
                        Intent intent = new Intent(activity, ProductDetailActivity.class);
                        // The card and the exchange button both open the detail screen, passing
                        // the clicked item's id under the extra "id".
                        intent.putExtra("id", ((ShopMallListBean.DataBean.ListBean) adapter.getItem(position)).getId());
                        startActivity(intent);
                        break;
                }
            }
        });
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Reloads from page 1 without the loading dialog. The refresh header stays until
                // refreshView or netErr finishes it.
                pageNum = 1;
                presenter.getShopMallList(pageNum, 10, 0, false);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Raised before the request, so after page 1 this asks for page 2.
                pageNum++;
                presenter.getShopMallList(pageNum, 10, 0, false);
            }
        });
    }

    @Override
    public void netErr(Response<String> s) {
        loadingDismiss();
        // A failed load-more gives its page number back, so the next one asks for it again.
        if (refreshLayout.isLoading()) pageNum--;
        // Both indicators are finished as failed, so whichever of refresh or load-more was running
        // stops.
        refreshLayout.finishRefresh(false);
        refreshLayout.finishLoadMore(false);
        ToastUtils.showShort(s.getException().toString());
    }

    @Override
    public void refreshView(List<ShopMallListBean.DataBean.ListBean> datas, boolean isRefresh) {
        // When isRefresh is true, datas replaces the whole list. Otherwise datas is a further page
        // to append.
        if (isRefresh) {
            refreshLayout.finishRefresh(true);
            adapter.setNewData(datas);
        } else {
            // An empty page ends load-more in the no-more-data state and leaves the list
            // unchanged. pageNum stays at the empty page's number.
            if (datas.size() == 0) {
                refreshLayout.finishLoadMoreWithNoMoreData();
            } else {
                refreshLayout.finishLoadMore(true);
                adapter.addData(datas);
            }
        }
    }

    @Override
    public void loadingShow() {
        activity.loadingShow();
    }

    @Override
    public void loadingDismiss() {
        activity.loadingDismiss();
    }

    public void goRefresh() {
        // Makes the same request as a pull refresh, but with no indicator. The answer arrives
        // through callbacks that touch the bound views and the adapter, which exist only after
        // lazyLoad.
        if (isInitView) {
            pageNum = 1;
            presenter.getShopMallList(pageNum, 10, 0, false);
        }
    }
}

/*
 * Lists one order status ten orders at a time, loading page 1 when the tab first becomes visible.
 * Every reply comes through initOrderList. The first reply creates the adapter and hooks
 * pull-to-refresh, which resets pageNum to 1, and load-more, which increments it. Later replies
 * are sorted by pageNum: page 1 replaces the list, an empty later page ends load-more, and a
 * non-empty one is appended. pageNum is shared by the listeners and initOrderList, so each reply
 * is read as the page that was last requested. The index given at construction picks the status
 * through getStatus.
 */
package com.welrevo.myapplication.fragment;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.blankj.utilcode.util.ToastUtils;
import com.lzy.okgo.model.Response;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.welrevo.myapplication.R;
import com.welrevo.myapplication.activity.OrderActivity;
import com.welrevo.myapplication.adapter.OrderListAdapter;
import com.welrevo.myapplication.bean.OrderListBean;
import com.welrevo.myapplication.mvp.contract.OrderFragContract;
import com.welrevo.myapplication.mvp.presenter.OrderFragPresenter;

import java.util.List;

/**
 * One tab of the order screen: the orders of one status in pages of 10, with pull-to-refresh and
 * load-more.
 */
public class OrderFragment extends LazyLoadFragment implements OrderFragContract.View {

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    Unbinder unbinder;

    private OrderActivity activity;
    private OrderFragContract.Presenter presenter = new OrderFragPresenter(this);
    private OrderListAdapter adapter;
    private boolean isInitView;
    /**
     * 1-based number of the page last requested. initOrderList relies on it to tell a refresh from
     * a load-more.
     */
    private int pageNum = 1;
    /**
     * Tab index as given by OrderActivity: 0 全部, 1 待发货, 2 已发货, 3 已完成.
     */
    private int index;

    public OrderFragment(int index) {
        // Kept only for getStatus.
        this.index = index;
    }

    @Override
    protected int setContentView() {
        return R.layout.fragment_order;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The cast means this fragment must be hosted by OrderActivity, which supplies the loading
        // indicator and the adapter's context.
        activity = (OrderActivity) getActivity();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null) {
            // Unbinding nulls the bound fields. Resetting isInitView makes the next lazyLoad bind
            // the recreated view and request again.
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

            loadingShow();
            // Starts with page 1 of ten orders. The last argument is true only for this first
            // request; the listeners pass false.
            presenter.getOrderList(pageNum, 10, getStatus(), true);
        }
    }

    /**
     * The tabs after the first follow the order statuses 1 to 3; -1 asks for every order.
     */
    private int getStatus() {
        // For example, index 0 sends -1 and index 2 sends 2.
        return index == 0 ? -1 : index;
    }

    @Override
    public void initOrderList(List<OrderListBean.DataBean.ListBean> datas) {
        // Every page arrives here. The first one builds the list; later ones replace it on a
        // refresh or are appended on load-more.
        if (adapter == null) {
            adapter = new OrderListAdapter(R.layout.item_order_list, datas, activity);
            // Layout manager, adapter and listeners are set once, on the first reply.
            recyclerView.setLayoutManager(new LinearLayoutManager(activity));
            recyclerView.setAdapter(adapter);
            refreshLayout.setOnRefreshListener(new OnRefreshListener() {
                @Override
                public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                    // Resetting to 1 makes the reply take the replace branch below.
                    pageNum = 1;
                    presenter.getOrderList(pageNum, 10, getStatus(), false);
                }
            });
            refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
                @Override
                public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                    // For example, after page 1 a load-more asks for page 2, and its reply takes
                    // one of the last two branches.
                    pageNum++;
                    presenter.getOrderList(pageNum, 10, getStatus(), false);
                }
            });
        } else if (pageNum == 1) {
            refreshLayout.finishRefresh(true);
            // Re-enables load-more after an earlier empty page had ended it.
            refreshLayout.resetNoMoreData();
            adapter.setNewData(datas);
        } else if (datas.size() == 0) {
            // An empty page after the first marks the list as complete and adds nothing.
            refreshLayout.finishLoadMoreWithNoMoreData();
        } else {
            refreshLayout.finishLoadMore(true);
            adapter.addData(datas);
        }
    }

    @Override
    public void netErr(Response<String> s) {
        loadingDismiss();
        ToastUtils.showShort(s.getException().toString());
    }

    @Override
    public void loadingShow() {
        activity.loadingShow();
    }

    @Override
    public void loadingDismiss() {
        activity.loadingDismiss();
    }
}

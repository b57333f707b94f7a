/*
 * Shows the user's consumption history as a paged list. onCreate shows the loading indicator and
 * asks the presenter for page 1. initView then builds the adapter and installs the pull-to-refresh
 * and load-more listeners. refreshView either replaces the adapter's data or appends to it.
 * refreshView dereferences adapter, so it depends on initView having run first.
 */
package com.welrevo.myapplication.activity;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.welrevo.myapplication.BaseActivity;
import com.welrevo.myapplication.R;
import com.welrevo.myapplication.adapter.ConsumeHisAdapterAdapter;
import com.welrevo.myapplication.bean.ConsumeHisBean;
import com.welrevo.myapplication.mvp.contract.ConsumeHistoryActContract;
import com.welrevo.myapplication.mvp.presenter.ConsumeHistoryActPresenter;

import java.util.List;

/**
 * Coin history in pages of 20, with pull-to-refresh and load-more.
 */
public class ConsumeHistoryActivity extends BaseActivity implements ConsumeHistoryActContract.View {

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * Built with this activity as its view, so the presenter's results come back through initView
     * and refreshView.
     */
    private ConsumeHistoryActContract.Presenter presenter = new ConsumeHistoryActPresenter(this);
    /**
     * Stays null until initView runs; every later page goes through this same adapter instance.
     */
    private ConsumeHisAdapterAdapter adapter;
    /**
     * One-based. Refresh resets it to 1, and load-more increments it before the request.
     */
    private int pageNum = 1;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_consume_history);
        ButterKnife.bind(this);
        loadingShow();
        // onCreate passes true as the second argument, while both listeners below pass false.
        presenter.getConsumeHistory(pageNum, true);
    }

    @Override
    public void initView(List<ConsumeHisBean.DataBean.ListBean> datas) {
        adapter = new ConsumeHisAdapterAdapter(R.layout.item_consume_his, datas);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Going back to 1 means a refresh after three load-mores asks for page 1, not page
                // 4.
                pageNum = 1;
                presenter.getConsumeHistory(pageNum, false);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Incremented before the request, so the first load-more asks for page 2.
                pageNum++;
                presenter.getConsumeHistory(pageNum, false);
            }
        });
    }

    @Override
    public void refreshView(List<ConsumeHisBean.DataBean.ListBean> datas, boolean isRefresh) {
        // isRefresh is true for page 1, which replaces the list. A later page is appended, and an
        // empty one ends load-more.
        if (isRefresh) {
            refreshLayout.finishRefresh(true);
            adapter.setNewData(datas);
        } else {
            // An empty page leaves pageNum at its incremented value and puts the layout in its
            // no-more-data state, which stops further load-more calls.
            if (datas.size() == 0) {
                refreshLayout.finishLoadMoreWithNoMoreData();
            } else {
                refreshLayout.finishLoadMore(true);
                adapter.addData(datas);
            }
        }
    }

    @OnClick(R.id.rl_back)
    public void onViewClicked() {
        finish();
    }
}

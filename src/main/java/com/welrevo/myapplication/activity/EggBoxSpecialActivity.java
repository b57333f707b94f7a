/*
 * Shows special zones in two stacked lists on one screen. The zone grid is paged with pageNum.
 * Tapping a zone stores specialId, hides the grid and shows that zone's draw list, which is paged
 * with contentPageNum. initView/refreshView serve the grid and initContentList/refreshContentList
 * serve the draw list. Each list has its own adapter and listeners. goBack hides the draw list
 * again, and closes the screen only when the grid is already showing.
 */
package com.welrevo.myapplication.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.welrevo.myapplication.BaseActivity;
import com.welrevo.myapplication.R;
import com.welrevo.myapplication.adapter.EggBoxSpecialAdapter;
import com.welrevo.myapplication.adapter.HomeAdapter1;
import com.welrevo.myapplication.bean.EggBoxSpecialBean;
import com.welrevo.myapplication.bean.HomeContentBean;
import com.welrevo.myapplication.mvp.contract.EggBoxSpecialActContract;
import com.welrevo.myapplication.mvp.presenter.EggBoxSpecialActPresenter;

import java.util.List;

/**
 * Special zones. The zone grid and the draw list of the chosen zone share this screen; only one
 * of them is shown at a time.
 */
public class EggBoxSpecialActivity extends BaseActivity implements EggBoxSpecialActContract.View {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.recycler_view_content)
    RecyclerView recyclerViewContent;
    @BindView(R.id.refreshLayout_content)
    SmartRefreshLayout refreshLayoutContent;

    /**
     * One presenter serves both lists; the method called decides which view callbacks receive the
     * results.
     */
    private EggBoxSpecialActContract.Presenter presenter = new EggBoxSpecialActPresenter(this);
    private EggBoxSpecialAdapter adapter;
    private HomeAdapter1 contentAdapter;
    /**
     * Page counter for the zone grid only; the draw list's paging leaves it unchanged.
     */
    private int pageNum = 1;
    /**
     * Reset to 1 on every zone tap, so a new zone starts on page 1 even if the last one reached
     * page 4.
     */
    private int contentPageNum = 1;
    /**
     * Set on a zone tap and reused by the draw list's refresh and load-more, so those pages always
     * belong to the zone chosen last.
     */
    private int specialId;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_egg_box_special);
        ButterKnife.bind(this);
        loadingShow();
        // Only the zone grid is requested at start; the draw list waits for a zone tap.
        presenter.getSpecialList(pageNum, true);
    }

    @Override
    public void initView(List<EggBoxSpecialBean.DataBean.ListBean> datas) {
        adapter = new EggBoxSpecialAdapter(R.layout.item_egg_box_special, datas, this);
        // Two columns, so zones fill the grid row by row.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // The grid adapter holds only zone entries, so the position maps straight to the
                // tapped zone.
                EggBoxSpecialBean.DataBean.ListBean listBean = (EggBoxSpecialBean.DataBean.ListBean) adapter.getData().get(position);
                specialId = listBean.getId();
                tvTitle.setText(listBean.getName());
                // The grid is hidden rather than cleared, so returning via goBack shows it as it
                // was.
                refreshLayout.setVisibility(View.GONE);
                refreshLayoutContent.setVisibility(View.VISIBLE);
                contentPageNum = 1;
                loadingShow();
                // The presenter sends its first argument as pageNum and its second as cid.
                presenter.getSpecialDetailList(contentPageNum, specialId, true);
            }
        });
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                pageNum = 1;
                presenter.getSpecialList(pageNum, false);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                pageNum++;
                presenter.getSpecialList(pageNum, false);
            }
        });
    }

    @Override
    public void refreshView(List<EggBoxSpecialBean.DataBean.ListBean> datas, boolean isRefresh) {
        // The same replace-or-append rule as the draw list, applied to the zone grid and pageNum.
        if (isRefresh) {
            refreshLayout.finishRefresh(true);
            adapter.setNewData(datas);
        } else {
            if (datas.size() == 0) {
                // pageNum keeps its incremented value, and the grid's layout stops asking for more
                // pages.
                refreshLayout.finishLoadMoreWithNoMoreData();
            } else {
                refreshLayout.finishLoadMore(true);
                adapter.addData(datas);
            }
        }
    }

    @Override
    public void initContentList(List<HomeContentBean.DataBean.ListBean> datas) {
        // Closes the loading indicator that the zone tap opened.
        loadingDismiss();
        // Clears any no-more-data state left by an earlier zone's draw list, which would otherwise
        // block load-more on this one.
        refreshLayoutContent.resetNoMoreData();
        // A new adapter for each call, so the previous zone's draws are not mixed in.
        contentAdapter = new HomeAdapter1(R.layout.item_home1, datas, this);
        recyclerViewContent.setLayoutManager(new GridLayoutManager(this, 2));
        recyclerViewContent.setAdapter(contentAdapter);
        contentAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                HomeContentBean.DataBean.ListBean listBean = (HomeContentBean.DataBean.ListBean) adapter.getData().get(position);
                Intent intent = new Intent(EggBoxSpecialActivity.this, NiuDanChouJiangActivity.class);
                // The tapped draw's id is passed under "mainId" to the draw screen.
                intent.putExtra("mainId", listBean.getId());
                startActivity(intent);
            }
        });
        refreshLayoutContent.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                contentPageNum = 1;
                // Uses the stored specialId, so the refresh stays on the zone currently shown.
                presenter.getSpecialDetailList(contentPageNum, specialId, false);
            }
        });
        refreshLayoutContent.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                contentPageNum++;
                presenter.getSpecialDetailList(contentPageNum, specialId, false);
            }
        });
    }

    @Override
    public void refreshContentList(List<HomeContentBean.DataBean.ListBean> datas, boolean isRefresh) {
        if (isRefresh) {
            refreshLayoutContent.finishRefresh(true);
            contentAdapter.setNewData(datas);
        } else {
            // An empty page ends load-more on the draw list only; the grid's state is untouched.
            if (datas.size() == 0) {
                refreshLayoutContent.finishLoadMoreWithNoMoreData();
            } else {
                refreshLayoutContent.finishLoadMore(true);
                contentAdapter.addData(datas);
            }
        }
    }

    /**
     * From a zone's draw list, back returns to the zone grid.
     */
    private void goBack() {
        // The draw list's visibility tells which list is on screen.
        if (refreshLayoutContent.getVisibility() == View.VISIBLE) {
            refreshLayoutContent.setVisibility(View.GONE);
            refreshLayout.setVisibility(View.VISIBLE);
            // The title goes back to the grid's title, replacing the zone name set on the tap.
            tvTitle.setText("专区");
        } else {
            finish();
        }
    }

    @OnClick(R.id.rl_back)
    public void onViewClicked() {
        goBack();
    }

    @Override
    public void onBackPressed() {
        // super is not called, so the system back key follows the same two-step path as the back
        // view.
        goBack();
    }
}

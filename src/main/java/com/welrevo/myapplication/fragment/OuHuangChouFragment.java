/*
 * Shows a draw list with one segment tab per draw_type entry and a two-column, paged grid of the
 * draws of the selected type. The first visible lazyLoad binds the views and asks for the
 * dictionary. initView builds the tabs and requests page 1 of the first entry. initContentList
 * creates the grid, sends multi-draw taps to the host activity and hooks refresh and load-more.
 * refreshContentList replaces or appends later pages. type and pageNum are shared by the tab,
 * refresh and load-more listeners, so every request carries the selected type and the current
 * page.
 */
package com.welrevo.myapplication.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.flyco.tablayout.SegmentTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.lzy.okgo.model.Response;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.welrevo.myapplication.R;
import com.welrevo.myapplication.activity.OuHuangChouActivity;
import com.welrevo.myapplication.adapter.OuHuangChou1Adapter;
import com.welrevo.myapplication.bean.DictBean;
import com.welrevo.myapplication.bean.OuHuangChouBean;
import com.welrevo.myapplication.mvp.contract.OuHuangChouContract;
import com.welrevo.myapplication.mvp.presenter.OuHuangChouPresenter;

import java.util.List;

/**
 * Draw list of the OuHuangChou screen: one tab per draw_type entry, and a paged list of the draws
 * of the selected type. The multi-draw button of a row goes to the host activity.
 */
public class OuHuangChouFragment extends LazyLoadFragment implements OuHuangChouContract.View {

    @BindView(R.id.tab_layout)
    SegmentTabLayout tabLayout;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    Unbinder unbinder;

    private OuHuangChouActivity activity;
    private OuHuangChouContract.Presenter presenter = new OuHuangChouPresenter(this);
    private OuHuangChou1Adapter adapter;
    /**
     * Dictionary entries in tab order. onTabSelect maps a tab position to the entry at the same
     * index.
     */
    private List<DictBean.DataBean.ListBean> dictList;
    private boolean isInitView;
    /**
     * 1-based page last requested for the current type.
     */
    private int pageNum = 1;
    /**
     * Value of the selected draw_type entry, sent as the type of listDraw.
     */
    private String type;

    @Override
    protected int setContentView() {
        return R.layout.fragment_ou_huang_chou;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Hosted by OuHuangChouActivity, which runs the multi-draw.
        activity = (OuHuangChouActivity) getActivity();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Resetting isInitView lets lazyLoad bind and fetch again once the view is recreated.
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

            loadingShow();
            // The dictionary reply comes back through initView, or through netErr on failure.
            presenter.getDist();
        }
    }

    @Override
    public void initView(List<DictBean.DataBean.ListBean> datas) {
        dictList = datas;
        List<String> titleList = presenter.getTitleList(datas);
        // The titles come from the same list as dictList, so tab positions line up with its
        // entries.
        tabLayout.setTabData(titleList.toArray(new String[0]));
        tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // For example, selecting tab 1 sets type to the value of dictList.get(1) and
                // starts again from page 1.
                type = dictList.get(position).getValue();
                pageNum = 1;
                // Re-enables load-more, which an earlier type may have ended with an empty page.
                refreshLayout.resetNoMoreData();
                loadingShow();
                presenter.getContent(pageNum, 10, type, "", false);
            }

            @Override
            public void onTabReselect(int position) {
            }
        });
        // The first tab is selected when the list opens.
        type = datas.get(0).getValue();
        // Reading get(0) means the dictionary must have at least one entry.
        presenter.getContent(pageNum, 10, type, "", true);
    }

    @Override
    public void initContentList(List<OuHuangChouBean.DataBean.ListBean> datas) {
        // Hides the indicator shown before the dictionary request.
        loadingDismiss();
        adapter = new OuHuangChou1Adapter(R.layout.item_ou_huang_chou, datas, activity);
        // Two cells per row.
        recyclerView.setLayoutManager(new GridLayoutManager(activity, 2));
        recyclerView.setAdapter(adapter);
        // Only child views registered here reach the child click listener.
        adapter.addChildClickViewIds(R.id.tv_multi);
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                switch (view.getId()) {
                    case R.id.tv_multi:
                        // The row's draw id goes to the host activity, which runs the multi-draw.
                        activity.bonusMulti(((OuHuangChouBean.DataBean.ListBean) adapter.getItem(position)).getId());
                        break;
                }
            }
        });
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Back to page 1 of the current type.
                pageNum = 1;
                presenter.getContent(pageNum, 10, type, "", false);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // For example, after page 2 the next request is for page 3 of the same type.
                pageNum++;
                presenter.getContent(pageNum, 10, type, "", false);
            }
        });
    }

    @Override
    public void refreshContentList(List<OuHuangChouBean.DataBean.ListBean> datas, boolean isRefresh) {
        // True replaces the list (pull to refresh or another tab). Otherwise the page is appended,
        // and an empty page stops load-more.
        if (isRefresh) {
            // Stops the refresh header and puts the new rows in place of the old ones.
            refreshLayout.finishRefresh(true);
            adapter.setNewData(datas);
        } else {
            if (datas.size() == 0) {
                // An empty page marks the list as complete and adds nothing.
                refreshLayout.finishLoadMoreWithNoMoreData();
            } else {
                refreshLayout.finishLoadMore(true);
                adapter.addData(datas);
            }
        }
    }

    @Override
    public void netErr(Response<String> s) {
        // Hides the indicator and toasts the text of the request's exception.
        loadingDismiss();
        ToastUtils.showShort(s.getException().toString());
    }

    @Override
    public void loadingShow() {
        // The indicator belongs to the host activity.
        activity.loadingShow();
    }

    @Override
    public void loadingDismiss() {
        activity.loadingDismiss();
    }
}

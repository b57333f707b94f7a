/*
 * Shows the user's egg items in a three-column pull-to-refresh grid and lets the user select one.
 * The selected item can then be shipped through the address screen or, after a confirmation
 * dialog, handed to the presenter to be recycled. Results come back through initView for the first
 * load, refreshView for reloads and removeView after a recycle. An empty list greys out both
 * buttons and requests a content list that setEmptyView shows in a two-column grid with a header.
 * Views are bound in lazyLoad, and lastClickPotion and recordId hold the single current selection,
 * with -99 meaning none.
 */
package com.welrevo.myapplication.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.lzy.okgo.model.Response;
import com.welrevo.myapplication.MainActivity;
import com.welrevo.myapplication.R;
import com.welrevo.myapplication.activity.NiuDanChouJiangActivity;
import com.welrevo.myapplication.activity.SelectAddressActivity;
import com.welrevo.myapplication.adapter.EggCabineAdapter;
import com.welrevo.myapplication.adapter.HomeAdapter1;
import com.welrevo.myapplication.bean.EggCabinetDataBean;
import com.welrevo.myapplication.bean.HomeContentBean;
import com.welrevo.myapplication.dialog.CustomDialog;
import com.welrevo.myapplication.mvp.contract.EggCabineContract;
import com.welrevo.myapplication.mvp.presenter.EggCabinePresenter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.List;

public class EggCabinetFragment extends LazyLoadFragment implements EggCabineContract.View {

    /**
     * Created with the fragment itself as the view, so presenter callbacks land on the methods
     * below.
     */
    private EggCabineContract.Presenter presenter = new EggCabinePresenter(this);
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.rl_1)
    RelativeLayout rl1;
    private MainActivity activity;
    private EggCabineAdapter adapter;
    /**
     * True from the first lazyLoad until onDestroyView. It gates both binding and goRefresh, so
     * calls made before the view exists are ignored.
     */
    private boolean isInitView;
    Unbinder unbinder;
    @BindView(R.id.tv_not_want)
    TextView tvNotWant;
    @BindView(R.id.tv_go_order)
    TextView tvGoOrder;

    /**
     * Index of the selected grid item, or -99 when nothing is selected; both buttons check it
     * before acting.
     */
    private int lastClickPotion = -99;
    /**
     * Record id of the selected item, passed to the address screen or to rebackDraw. It is not
     * cleared when the selection resets, so check lastClickPotion before trusting it.
     */
    private int recordId = -99;
    /**
     * Both button handlers return at once while this is false.
     */
    private boolean canClickable = true;
    /**
     * Adapter for the fallback content list. It is created once and reused, while its header is
     * removed and re-added as the screen switches between lists.
     */
    private HomeAdapter1 adapter1;

    @Override
    protected int setContentView() {
        return R.layout.fragment_egg_cab;
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The cast throws ClassCastException if any other activity hosts the fragment. The
        // reference supplies loading, the status bar height and category values.
        activity = (MainActivity) getActivity();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing isInitView here makes the next lazyLoad bind the new view and reload. Nulling
        // unbinder keeps a second onDestroyView from unbinding again.
        if (unbinder != null){
            unbinder.unbind();
            unbinder = null;
            isInitView = false;
        }
    }

    @Override
    protected void lazyLoad() {
        // Binding and the first load happen once per view. Later lazyLoad calls do nothing.
        if (!isInitView){
            unbinder = ButterKnife.bind(this,getContentView());

            isInitView = true;

            // Pushes rl1 down by the activity's status bar height so it is not drawn under the
            // status bar.
            RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) rl1.getLayoutParams();
            lp.topMargin = activity.statusBarHeight;
            rl1.setLayoutParams(lp);

            loadingShow();
            initRefresh();
            // The first load passes true; pull-to-refresh and goRefresh pass false.
            presenter.getEggCabineData(true);
        }
    }

    private void initRefresh() {
        // Marks load-more as finished with no more data, so only pull-to-refresh reloads the list;
        // it is repeated after each result.
        refreshLayout.finishLoadMoreWithNoMoreData();
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                presenter.getEggCabineData(false);
            }
        });
    }

    @OnClick({R.id.tv_not_want, R.id.tv_go_order})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_go_order:
                if (!canClickable){
                    return;
                }

                // With nothing selected, only a toast asks the user to choose an egg to ship.
                // Otherwise the address screen opens with sendType 2 and the chosen recordId.
                if (lastClickPotion == -99){
                    ToastUtils.showShort("请选择您要发货的蛋蛋~");
                }else {
                    Intent intent = new Intent(activity, SelectAddressActivity.class);
                    intent.putExtra("sendType",2);
                    intent.putExtra("recordId", recordId);
                    startActivity(intent);
                }
                break;
            case R.id.tv_not_want:
                if (!canClickable){
                    return;
                }

                // Without a selection, a toast asks the user to pick an egg to recycle and no
                // dialog appears.
                if (lastClickPotion == -99){
                    ToastUtils.showShort("请选择您要回收的蛋蛋~");
                    return;
                }

                CustomDialog dialog = new CustomDialog(activity, new CustomDialog.dialogListener() {
                    @Override
                    public void sure() {
                        // Uses the activity's loading indicator, then sends the selected recordId
                        // to the presenter.
                        activity.loadingShow();
                        presenter.rebackDraw(recordId);
                    }
                });
                // show() must come before the setters, because CustomDialog finds its text views
                // only in onCreate.
                dialog.show();
                dialog.setLeftText("我再想想");
                dialog.setLeftTextColor(0xff44acf7);
                dialog.setRighrTextColor(0xff44acf7);
                dialog.setContent("您确定要让系统回收当前的蛋蛋吗？系统回收后，将会按照一定比例兑换成趣币");
                break;
        }
    }

    @Override
    public void initView(List<EggCabinetDataBean.DataBean> list) {
        // On an empty list, the buttons turn grey and disabled and loading stays visible. The
        // first page of 20 content items is then requested for activity.getCategoryValue2().
        if (list.size() == 0){
            setEnableView(0xffb6b6b6,0xffb6b6b6,false);
            presenter.getContent(1,20,"0",activity.getCategoryValue2());
        }else {
            // On a non-empty list, loading ends, the buttons get their active yellow and orange
            // colours, and a fresh grid adapter is built.
            loadingDismiss();
            setEnableView(0xfff7be3f,0xffff5700,true);

            initAdapter(list);

        }

        refreshLayout.finishLoadMoreWithNoMoreData();
    }

    private void initAdapter(List<EggCabinetDataBean.DataBean> list) {
        // Each call replaces any previous adapter and installs a new 3-column grid layout.
        adapter = new EggCabineAdapter(R.layout.item_egg_cabine, list, activity);
        recyclerView.setLayoutManager(new GridLayoutManager(activity,3));
        recyclerView.setAdapter(adapter);

        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                List<EggCabinetDataBean.DataBean> beans =
                        (List<EggCabinetDataBean.DataBean>) adapter.getData();

                // Move the selection mark from the previously chosen item to this one
                if (lastClickPotion != -99){
                    beans.get(lastClickPotion).setSelect(false);
                    beans.get(position).setSelect(true);
                    adapter.notifyItemChanged(lastClickPotion);
                    adapter.notifyItemChanged(position);
                }else {
                    beans.get(position).setSelect(true);
                    adapter.notifyItemChanged(position);
                }

                recordId = beans.get(position).getRecordId();
                lastClickPotion = position;
            }
        });
    }

    /**
     * color1 paints the recycle button and color2 the ship button; both buttons share the enabled
     * flag.
     */
    private void setEnableView(int color1, int color2, boolean enabled) {
        tvNotWant.setBackgroundColor(color1);
        tvGoOrder.setBackgroundColor(color2);
        tvNotWant.setEnabled(enabled);
        tvGoOrder.setEnabled(enabled);
    }

    @Override
    public void refreshView(List<EggCabinetDataBean.DataBean> list) {
        // Reset before anything else, because the old index could point past the end of the new
        // list or at the wrong item in it.
        lastClickPotion = -99;
        // Takes the same empty path as initView. The refresh spinner is left running here, and
        // setEmptyView stops it if it is still refreshing.
        if (list.size() == 0){
            setEnableView(0xffb6b6b6,0xffb6b6b6,false);
            presenter.getContent(1,20,"0",activity.getCategoryValue2());
        }else {
            // Drops the header left by setEmptyView; setEmptyView re-adds it only when the header
            // count is 0.
            if (adapter1 != null)
                adapter1.removeAllHeaderView();
            refreshLayout.finishRefresh(true);
            setEnableView(0xfff7be3f,0xffff5700,true);
            // Reinstalls the 3-column grid and egg adapter, since setEmptyView may have swapped in
            // the 2-column content adapter. The egg adapter is created only if no non-empty list
            // arrived before.
            if (adapter != null){
                recyclerView.setLayoutManager(new GridLayoutManager(activity,3));
                recyclerView.setAdapter(adapter);
                adapter.setNewData(list);

            }else {
                initAdapter(list);
            }
        }

        refreshLayout.finishLoadMoreWithNoMoreData();
    }

    @Override
    public void loadingShow() {
        activity.loadingShow();
    }

    @Override
    public void loadingDismiss() {
        activity.loadingDismiss();
    }

    @Override
    public void netErr(Response<String> err) {
        // Ends both the loading indicator and any refresh, marking the refresh failed, then toasts
        // the exception text.
        loadingDismiss();
        refreshLayout.finishRefresh(false);
        ToastUtils.showShort(err.getException().toString());
    }

    @Override
    public void removeView() {
        // Removes the item at the index chosen before the recycle request, so lastClickPotion must
        // still be valid at this point; it is then reset to none.
        adapter.removeAt(lastClickPotion);
        lastClickPotion = -99;

        // Once the last egg is gone, loading is shown and the same fallback content request as an
        // empty load is made.
        if (adapter.getItemCount() == 0){
            loadingShow();
            presenter.getContent(1,20,"0",activity.getCategoryValue2());
        }
    }

    @Override
    public void setEmptyView(List<HomeContentBean.DataBean.ListBean> listBeans) {
        // Stops a pull-to-refresh that ended with an empty egg list.
        if (refreshLayout.getState() == RefreshState.Refreshing)
            refreshLayout.finishRefresh(true);

        // Built once and then reused. Its item clicks open NiuDanChouJiangActivity with the tapped
        // item's id as mainId.
        if (adapter1 == null){
            adapter1 = new HomeAdapter1(R.layout.item_home1,listBeans,activity);
            adapter1.addChildClickViewIds(R.id.rl_container);
            adapter1.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                    HomeContentBean.DataBean.ListBean listBean = (HomeContentBean.DataBean.ListBean) adapter.getData().get(position);
                    Intent intent = new Intent(activity, NiuDanChouJiangActivity.class);
                    intent.putExtra("mainId",listBean.getId());
                    startActivity(intent);
                }
            });
        }

        // Adds the header only when none is present, so repeated calls never stack headers;
        // refreshView removes it when eggs return.
        if (adapter1.getHeaderLayoutCount() == 0){
            View headerView = getHeaderView();
            adapter1.addHeaderView(headerView);
        }


        // Switches the list to a 2-column grid backed by the content adapter, replacing the egg
        // grid.
        recyclerView.setLayoutManager(new GridLayoutManager(activity,2));
        recyclerView.setAdapter(adapter1);
        adapter1.setNewData(listBeans);

        refreshLayout.finishLoadMoreWithNoMoreData();
    }

    private View getHeaderView() {
        // The RecyclerView's parent supplies the layout params, while attachToRoot false leaves
        // adding the view to the adapter.
        return getLayoutInflater().inflate(R.layout.egg_cabine_head_view,
                (ViewGroup) recyclerView.getParent(), false);
    }

    /**
     * Reloads with false only after lazyLoad has bound the views. Earlier calls are dropped
     * because the bound fields are still null.
     */
    public void goRefresh() {
        if (isInitView)
            presenter.getEggCabineData(false);
    }
}

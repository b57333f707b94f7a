/*
 * Lets the user pick a shipping address from a list loaded through the address presenter, then
 * confirms sending an order record to it. onCreate reads recordId and sendType from the intent and
 * asks for the list with getAddress(false); initAddressView builds the adapter and
 * refreshAddressView later swaps its data, so the first must run before the second. Deleting,
 * setting a default, pull-to-refresh and any AddressMessage event all lead back to
 * getAddress(true). Row taps keep the chosen address in addressId and lastClickPotion. On confirm,
 * sendType picks exchangeOrder or placeOrder, and success posts a refresh event and closes the
 * screen.
 */
package com.welrevo.myapplication.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.welrevo.myapplication.BaseActivity;
import com.welrevo.myapplication.R;
import com.welrevo.myapplication.adapter.AddressSelectAdapter;
import com.welrevo.myapplication.bean.AddressAllListBean;
import com.welrevo.myapplication.bean.message.AddressMessage;
import com.welrevo.myapplication.bean.message.RefreshEggCabineMessage;
import com.welrevo.myapplication.bean.message.RefreshShopMallMessage;
import com.welrevo.myapplication.bean.upjson.UpdateAddressBean;
import com.welrevo.myapplication.dialog.CustomDialog;
import com.welrevo.myapplication.mvp.contract.AddressManagementActContract;
import com.welrevo.myapplication.mvp.presenter.AddressManagementActPresenter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SelectAddressActivity extends BaseActivity implements AddressManagementActContract.View {

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * Built at field initialisation with this activity as its view, so it can call back into the
     * View methods below.
     */
    private AddressManagementActContract.Presenter presenter=new AddressManagementActPresenter(this);
    private AddressSelectAdapter adapter;
    /**
     * Row behind the most recent child click. The default dialog's confirm callback reads it when
     * the user confirms, so a later click before confirming changes which address is sent.
     */
    private AddressAllListBean.DataBean itemAddress;
    /**
     * -99 is the "none" sentinel here and in the fields below.
     */
    private int deleteAddressId = -99;
    /**
     * Adapter position of the row that currently shows the selection mark, or -99 when no row is
     * marked; it is used to clear the old mark.
     */
    private int lastClickPotion = -99;
    /**
     * Id sent with the order; while it is -99, tv_sure only shows a toast.
     */
    private int addressId = -99;
    private int recordId=-99;
    /**
     * Read from the intent; 1 routes confirmation to exchangeOrder and any other value, including
     * the -99 default, routes it to placeOrder.
     */
    private int sendType;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_address_select);
        ButterKnife.bind(this);
        // Paired with the unregister in onDestroy; needed so refreshAddressList receives
        // AddressMessage events.
        EventBus.getDefault().register(this);
        // The list has no paging, so load-more is closed here and again after every refresh.
        refreshLayout.finishLoadMoreWithNoMoreData();
        // Stays visible until refreshAddressView dismisses it.
        loadingShow();
        Intent intent = getIntent();
        recordId = intent.getIntExtra("recordId", -99);
        sendType=intent.getIntExtra("sendType",-99);
        presenter.getAddress(false);
    }

    @Override
    public void initAddressView(List<AddressAllListBean.DataBean> addressAllList) {
        adapter = new AddressSelectAdapter(R.layout.item_address_select, addressAllList);
        // Inflated against the RecyclerView's parent for layout params but not attached; the
        // adapter shows it when the list is empty.
        View inflate = getLayoutInflater().inflate(R.layout.item_address_empty, (ViewGroup) recyclerView.getParent(), false);
        adapter.setEmptyView(inflate);
        // Only views with these ids deliver clicks to the listener below.
        adapter.addChildClickViewIds(
                R.id.tv_delete,
                R.id.iv_delete,
                R.id.tv_edit,
                R.id.iv_edit,
                R.id.iv_select,
                R.id.tv_moren,
                R.id.rl_container
        );
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // Fetched before the switch so each branch and the dialog callbacks it opens see
                // the tapped row.
                itemAddress = (AddressAllListBean.DataBean) adapter.getItem(position);
                switch (view.getId()) {
                    case R.id.tv_delete:
                    case R.id.iv_delete:
                        // Copied so the delete dialog still targets this row even if itemAddress
                        // changes before the user confirms.
                        deleteAddressId = itemAddress.getId();
                        showDeleteDialog();
                        break;
                    case R.id.tv_edit:
                    case R.id.iv_edit:
                        Intent intent = new Intent(SelectAddressActivity.this, EditAddressActivity.class);
                        intent.putExtra("id", itemAddress.getId());
                        startActivity(intent);
                        break;
                    case R.id.iv_select:
                    case R.id.tv_moren:
                        showDefaultDialog();
                        break;
                    case R.id.rl_container:
                        // Move the selection mark from the previously clicked item to this one
                        List<AddressAllListBean.DataBean> data = adapter.getData();
                        // Example: tap row 2, then row 4: row 2 is unmarked, row 4 marked, and
                        // both are redrawn. On the very first tap only the tapped row is set.
                        // Tapping the same row twice clears and then sets it, so it stays marked.
                        if (lastClickPotion != -99) {
                            data.get(lastClickPotion).setSelect(false);
                            data.get(position).setSelect(true);
                            adapter.notifyItemChanged(lastClickPotion);
                            adapter.notifyItemChanged(position);
                        } else {
                            data.get(position).setSelect(true);
                            adapter.notifyItemChanged(position);
                        }
                        addressId = itemAddress.getId();
                        lastClickPotion = position;
                        break;
                }
            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        // Pull-to-refresh reloads the list; refreshAddressView closes the refresh header.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                presenter.getAddress(true);
            }
        });
    }

    private void showDefaultDialog() {
        CustomDialog customDialog = new CustomDialog(SelectAddressActivity.this, new CustomDialog.dialogListener() {
            @Override
            public void sure() {
                loadingShow();
                // Built from the tapped row's own fields, with 1 as the third argument and the row
                // id as the fourth; success arrives in updateSuccess, which reloads the list.
                UpdateAddressBean updateAddressBean = new UpdateAddressBean(
                        itemAddress.getName(),
                        itemAddress.getPhoneNumber(),
                        1, itemAddress.getId(),
                        itemAddress.getDetailAddress(),
                        itemAddress.getProvince(),
                        itemAddress.getCity(),
                        itemAddress.getRegion()
                );
                presenter.updateAddress(updateAddressBean);
            }
        });
        customDialog.show();
        customDialog.setContent("确定将该地址变成默认地址？");
    }

    private void showDeleteDialog() {
        CustomDialog customDialog = new CustomDialog(SelectAddressActivity.this, new CustomDialog.dialogListener() {
            @Override
            public void sure() {
                loadingShow();
                // Success arrives in deleteAddressSuccess, which reloads the list.
                presenter.deleteAddress(deleteAddressId);
            }
        });
        customDialog.show();
        customDialog.setContent("确定要删除改地址么？");

    }

    @Override
    public void refreshAddressView(List<AddressAllListBean.DataBean> addressAllList) {
        loadingDismiss();
        refreshLayout.finishLoadMoreWithNoMoreData();
        // Only pull-to-refresh opens the header; reloads from the first load, from a dialog or
        // from an event arrive with it closed.
        if (refreshLayout.getState().isOpening) {
            refreshLayout.finishRefresh(true);
        }
        // The selection is reset because positions in the new list no longer match
        // lastClickPotion, so the user must pick again before tv_sure goes through.
        adapter.setNewData(addressAllList);
        lastClickPotion = -99;
        addressId = -99;
    }

    @Override
    public void deleteAddressSuccess() {
        // The reload ends in refreshAddressView, which also dismisses the loading shown by the
        // dialog.
        presenter.getAddress(true);
    }

    @Override
    public void updateSuccess() {
        presenter.getAddress(true);
    }

    @Override
    public void placeOrderSuccess() {
        // Posted before finish so the listening screen can refresh when it becomes visible again.
        EventBus.getDefault().post(new RefreshEggCabineMessage());
        finish();
    }

    @Override
    public void exchangeOrderSuccess() {
        EventBus.getDefault().post(new RefreshShopMallMessage());
        finish();
    }

    @OnClick({R.id.rl_back, R.id.tv_add_address, R.id.tv_sure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.tv_add_address:
                startActivity(new Intent(this,AddAddressActivity.class));
                break;
            case R.id.tv_sure:
                // Nothing is sent until a row tap has set addressId.
                if (addressId == -99){
                    ToastUtils.showShort("请选择收货地址");
                }else {
                    CustomDialog customDialog = new CustomDialog(this, new CustomDialog.dialogListener() {
                        @Override
                        public void sure() {
                            loadingShow();
                            // The loading indicator shown here is not dismissed on success,
                            // because the activity finishes instead.
                            if (sendType==1){
                                presenter.exchangeOrder(recordId,addressId);
                            }else {
                                presenter.placeOrder(recordId,addressId);
                            }
                        }
                    });
                    customDialog.show();
                    customDialog.setLeftTextColor(Color.parseColor("#44ACF7"));
                    customDialog.setRighrTextColor(Color.parseColor("#44ACF7"));
                    customDialog.setContent("点击确定后，商品会尽快寄到你选择的地址，您确定要发货吗？");
                    customDialog.setLeftText("我再想想");
                }

                break;
        }
    }

    /**
     * Delivered on the main thread, so any posted AddressMessage reloads the list from the UI
     * thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshAddressList(AddressMessage addressMessage){
        presenter.getAddress(true);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}

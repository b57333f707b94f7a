/*
 * Lists the user's addresses and sends row actions to the presenter. The first load passes false
 * to getAddress and every reload passes true. Any touched row is stored in itemAddress, where the
 * confirm dialogs read it. Delete and set-default each reload the list when they succeed. An
 * AddressMessage posted by AddAddressActivity over EventBus also triggers a reload.
 */
package com.welrevo.myapplication.activity;

import android.content.Intent;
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

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.welrevo.myapplication.BaseActivity;
import com.welrevo.myapplication.R;
import com.welrevo.myapplication.adapter.AddressManegementAdapter;
import com.welrevo.myapplication.bean.AddressAllListBean;
import com.welrevo.myapplication.bean.message.AddressMessage;
import com.welrevo.myapplication.bean.upjson.UpdateAddressBean;
import com.welrevo.myapplication.dialog.CustomDialog;
import com.welrevo.myapplication.mvp.contract.AddressManagementActContract;
import com.welrevo.myapplication.mvp.presenter.AddressManagementActPresenter;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The user's saved addresses, with set-default, delete, edit and add. Unlike SelectAddressActivity
 * nothing is picked or ordered here.
 */
public class AddressManagementActivity extends BaseActivity implements AddressManagementActContract.View {

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    /**
     * Created with this screen as its view before onCreate runs.
     */
    private AddressManagementActContract.Presenter presenter = new AddressManagementActPresenter(this);
    private AddressManegementAdapter adapter;
    /**
     * Null until a row child is first touched. Each touch overwrites it, and the dialogs' sure()
     * reads it later.
     */
    private AddressAllListBean.DataBean itemAddress;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_address_management);
        ButterKnife.bind(this);
        // Required so that refreshAddressList receives AddressMessage. onDestroy undoes it.
        EventBus.getDefault().register(this);
        loadingShow();
        // The loading dialog shown here is closed by BaseActivity.netErr or onDestroy.
        presenter.getAddress(false);
    }

    @Override
    public void initAddressView(List<AddressAllListBean.DataBean> addressAllList) {
        // Each call builds a new adapter. refreshAddressView later reuses it, so it must not run
        // before this method.
        adapter = new AddressManegementAdapter(R.layout.item_address_management, addressAllList);
        // The parent is passed only for layout parameters, and false keeps the view unattached.
        // The adapter shows it when the list is empty.
        View inflate = getLayoutInflater().inflate(R.layout.item_address_empty, (ViewGroup) recyclerView.getParent(), false);
        adapter.setEmptyView(inflate);
        // Only these ids raise child clicks. Each text and icon pair maps to the same action
        // below.
        adapter.addChildClickViewIds(
                R.id.tv_delete,
                R.id.iv_delete,
                R.id.tv_edit,
                R.id.iv_edit,
                R.id.iv_select,
                R.id.tv_moren
        );
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // Kept in a field for the dialogs' sure().
                itemAddress = (AddressAllListBean.DataBean) adapter.getItem(position);
                switch (view.getId()) {
                    case R.id.tv_delete:
                    case R.id.iv_delete:
                        showDeleteDialog();
                        break;
                    case R.id.tv_edit:
                    case R.id.iv_edit:
                        // The edit screen receives the row's id under the key "id".
                        Intent intent = new Intent(AddressManagementActivity.this, EditAddressActivity.class);
                        intent.putExtra("id", itemAddress.getId());
                        startActivity(intent);
                        break;
                    case R.id.iv_select:
                    case R.id.tv_moren:
                        showDefaultDialog();
                        break;
                }
            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
    }

    private void showDefaultDialog() {
        CustomDialog customDialog = new CustomDialog(AddressManagementActivity.this, new CustomDialog.dialogListener() {
            @Override
            public void sure() {
                loadingShow();
                // Sends the row's current fields unchanged, with status 1 and its id, so the
                // request only makes this address the default.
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
        CustomDialog customDialog = new CustomDialog(AddressManagementActivity.this, new CustomDialog.dialogListener() {
            @Override
            public void sure() {
                loadingShow();
                // Deletes by the id of the last touched row.
                presenter.deleteAddress(itemAddress.getId());
            }
        });
        customDialog.show();
        customDialog.setContent("确定要删除改地址么？");
    }

    @Override
    public void refreshAddressView(List<AddressAllListBean.DataBean> addressAllList) {
        // Replaces the list in place. The adapter must exist, which means initAddressView has
        // already run.
        adapter.setNewData(addressAllList);
    }

    @Override
    public void deleteAddressSuccess() {
        // A successful delete reloads the whole list, and a successful update below does the same,
        // rather than editing the adapter's data locally.
        presenter.getAddress(true);
    }

    @Override
    public void updateSuccess() {
        presenter.getAddress(true);
    }

    @Override
    public void exchangeOrderSuccess() {
    }

    @Override
    public void placeOrderSuccess() {
    }

    @OnClick({R.id.rl_back, R.id.tv_add_address})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.tv_add_address:
                // A successful add there posts AddressMessage, which refreshAddressList turns into
                // a reload.
                startActivity(new Intent(this, AddAddressActivity.class));
                break;
        }
    }

    /**
     * MAIN delivers the event on the UI thread, so the reload starts from there.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshAddressList(AddressMessage addressMessage) {
        presenter.getAddress(true);
    }

    @Override
    protected void onDestroy() {
        // Unregistering pairs with the register call in onCreate and stops further AddressMessage
        // deliveries to this closed screen.
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}

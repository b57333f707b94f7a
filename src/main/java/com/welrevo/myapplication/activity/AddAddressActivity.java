/*
 * Collects a new address from seven form fields and sends them to the presenter as raw strings
 * plus a 0 or 1 default flag. ButterKnife fills the fields in onCreate. The save click shows
 * BaseActivity's loading dialog and calls addAddress. addSuccess posts an AddressMessage and
 * closes the screen.
 */
package com.welrevo.myapplication.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.Switch;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.welrevo.myapplication.BaseActivity;
import com.welrevo.myapplication.R;
import com.welrevo.myapplication.bean.AddressDetailBean;
import com.welrevo.myapplication.bean.message.AddressMessage;
import com.welrevo.myapplication.mvp.contract.AddressActContract;
import com.welrevo.myapplication.mvp.presenter.AddressActPresenter;

import org.greenrobot.eventbus.EventBus;

/**
 * New address form. The fields go to the server as typed; the server's message is shown either
 * way.
 */
public class AddAddressActivity extends BaseActivity implements AddressActContract.View {

    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_province)
    EditText etProvince;
    @BindView(R.id.et_city)
    EditText etCity;
    @BindView(R.id.et_region)
    EditText etRegion;
    @BindView(R.id.et_address)
    EditText etAddress;
    @BindView(R.id.sw_default)
    Switch swDefault;
    /**
     * Built in the field initializer, before onCreate, and handed this screen as its view.
     */
    private AddressActContract.Presenter presenter = new AddressActPresenter(this);

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_address);
        // Must run after setContentView, because the bindings look up each field by id in the
        // inflated layout and throw if one is missing.
        ButterKnife.bind(this);
    }

    @Override
    public void initView(AddressDetailBean.DataBean detailBean) {
    }

    @Override
    public void updateSuccess() {
    }

    @Override
    public void addSuccess() {
        // Address lists that are open reload on this message.
        EventBus.getDefault().post(new AddressMessage());
        // finish leads to BaseActivity.onDestroy, which dismisses the loading dialog that the save
        // click showed.
        finish();
    }

    @OnClick({R.id.rl_back, R.id.tv_save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.tv_save:
                // The dialog shown here is closed by netErr on a failed request, or by onDestroy
                // once addSuccess finishes the screen.
                loadingShow();
                // The switch gives the default status: 1 default, 0 not.
                presenter.addAddress(etName.getText().toString(),
                        etPhone.getText().toString(),
                        swDefault.isChecked() ? 1 : 0,
                        etProvince.getText().toString(),
                        etCity.getText().toString(),
                        etRegion.getText().toString(),
                        etAddress.getText().toString());
                break;
        }
    }
}

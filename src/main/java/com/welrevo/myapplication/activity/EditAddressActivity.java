/*
 * Edits one saved address. onCreate reads the address id from the intent and asks the presenter
 * for that address. initView copies the result into the form fields. Save packs the fields and the
 * same id into an UpdateAddressBean for the presenter. On updateSuccess an AddressMessage is
 * posted on EventBus and the screen closes, so other screens can reload their addresses.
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
import com.welrevo.myapplication.bean.upjson.UpdateAddressBean;
import com.welrevo.myapplication.mvp.contract.AddressActContract;
import com.welrevo.myapplication.mvp.presenter.AddressActPresenter;

import org.greenrobot.eventbus.EventBus;

/**
 * Edit form for one saved address. The address is loaded by the "id" extra and saved back under
 * the same id.
 */
public class EditAddressActivity extends BaseActivity implements AddressActContract.View {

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
    private AddressActContract.Presenter presenter = new AddressActPresenter(this);
    /**
     * Set once in onCreate; both the detail request and the save request use this value.
     */
    private int id;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_address);
        ButterKnife.bind(this);
        // Without an "id" extra, -99 is what reaches the presenter.
        id = getIntent().getIntExtra("id", -99);
        loadingShow();
        presenter.getDetailAddress(id);
    }

    @Override
    public void initView(AddressDetailBean.DataBean detailBean) {
        etName.setText(detailBean.getName());
        etPhone.setText(detailBean.getPhoneNumber());
        etProvince.setText(detailBean.getProvince());
        etCity.setText(detailBean.getCity());
        etRegion.setText(detailBean.getRegion());
        etAddress.setText(detailBean.getDetailAddress());
        // Only a status of exactly 1 turns the switch on; any other value leaves it off.
        swDefault.setChecked(detailBean.getDefaultStatus() == 1);
    }

    @Override
    public void updateSuccess() {
        // Posted before finish, so subscribers are told about the change while this screen is
        // still open.
        EventBus.getDefault().post(new AddressMessage());
        finish();
    }

    @Override
    public void addSuccess() {
    }

    @OnClick({R.id.rl_back, R.id.tv_save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.tv_save:
                loadingShow();
                // The arguments are name, phone, the default flag, the id, the detailed address,
                // province, city and region. This order differs from the form's field order, so it
                // must match UpdateAddressBean's constructor.
                UpdateAddressBean updateAddressBean = new UpdateAddressBean(
                        etName.getText().toString(),
                        etPhone.getText().toString(),
                        swDefault.isChecked() ? 1 : 0, id,
                        etAddress.getText().toString(),
                        etProvince.getText().toString(),
                        etCity.getText().toString(),
                        etRegion.getText().toString()
                );
                presenter.updateAddress(updateAddressBean);
                break;
        }
    }
}

package com.welrevo.myapplication.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.welrevo.myapplication.BaseActivity;
import com.welrevo.myapplication.R;
import com.welrevo.myapplication.mvp.contract.LoginOfPhoneActContract;
import com.welrevo.myapplication.mvp.presenter.LoginOfPhoneActPresenter;

/**
 * First step of the phone login: the phone number, and the request for its auth code.
 */
public class LoginOfPhoneActivity extends BaseActivity implements LoginOfPhoneActContract.View {

    @BindView(R.id.et_phone)
    EditText etPhone;
    private LoginOfPhoneActContract.Presenter presenter = new LoginOfPhoneActPresenter(this);

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login_of_phone);
        ButterKnife.bind(this);
    }

    @OnClick({R.id.rl_back, R.id.tv_get_code})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.tv_get_code:
                // The server checks the number; a wrong one comes back as its message.
                loadingShow();
                presenter.getCode(etPhone.getText().toString().trim());
                break;
        }
    }

    @Override
    public void getAuthCodeSuccess() {
        // The code went to the number typed here, so the next step logs in with it.
        Intent intent = new Intent(this, LoginOfPhoneAct2Activity.class);
        intent.putExtra("phone", etPhone.getText().toString().trim());
        startActivity(intent);
    }
}

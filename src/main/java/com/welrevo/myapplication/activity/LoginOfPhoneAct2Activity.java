package com.welrevo.myapplication.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.welrevo.myapplication.BaseActivity;
import com.welrevo.myapplication.MainActivity;
import com.welrevo.myapplication.R;
import com.welrevo.myapplication.bean.UserInfoBean;
import com.welrevo.myapplication.bean.message.LoginSuccessMessage;
import com.welrevo.myapplication.mvp.contract.LoginOfPhoneAct2Contract;
import com.welrevo.myapplication.mvp.presenter.LoginOfPhoneAct2Presenter;

import org.greenrobot.eventbus.EventBus;

/**
 * Second step of the phone login: the auth code sent to the phone of the first step. Once logged
 * in, the user's info is fetched and announced, and the login screens close.
 */
public class LoginOfPhoneAct2Activity extends BaseActivity implements LoginOfPhoneAct2Contract.View {

    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.et_code)
    EditText etCode;
    private LoginOfPhoneAct2Contract.Presenter presenter = new LoginOfPhoneAct2Presenter(this);
    private String phone;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login_of_phone2);
        ButterKnife.bind(this);
        phone = getIntent().getStringExtra("phone");
        tvPhone.setText("验证码已发送至 " + phone);
    }

    @OnClick({R.id.rl_back, R.id.tv_get_code, R.id.tv_login})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.tv_get_code:
                presenter.getCode(phone);
                break;
            case R.id.tv_login:
                // A wrong or empty code comes back as the server's message.
                presenter.login(phone, etCode.getText().toString().trim());
                break;
        }
    }

    @Override
    public void loginSuccess() {
        // The token is stored and sent as a header by now, so the info request carries it.
        presenter.getUserInfo();
    }

    @Override
    public void getUserInfoSuccess(UserInfoBean.DataBean dataBean) {
        EventBus.getDefault().post(new LoginSuccessMessage(dataBean));
        // The login screen was opened after every other screen had been closed, so the main
        // screen is opened again before the login screens close.
        startActivity(new Intent(this, MainActivity.class));
        instance.popAllActivity();
    }
}

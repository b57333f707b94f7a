/*
 * Entry screen for logging in. Its only actions are closing itself and opening the phone-number
 * step. ButterKnife binds no fields here; it only wires the two click handlers.
 */
package com.welrevo.myapplication.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.welrevo.myapplication.BaseActivity;
import com.welrevo.myapplication.R;
import com.welrevo.myapplication.mvp.contract.LoginActContract;

/**
 * Login entry: the way into the phone-code login.
 */
public class LoginActivity extends BaseActivity implements LoginActContract.View {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        ButterKnife.bind(this);
    }

    @OnClick({R.id.rl_back, R.id.tv_phone_login})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.tv_phone_login:
                // This screen stays on the back stack, so backing out of the phone step returns
                // here.
                startActivity(new Intent(this, LoginOfPhoneActivity.class));
                break;
        }
    }
}

/*
 * Requests an auth code for a phone number and tells the view when the server accepts it. The
 * reply is parsed with fastjson, loading is dismissed first, the server message is toasted on both
 * outcomes, and only code 200 also calls getAuthCodeSuccess. Transport failures go to view.netErr
 * without a loadingDismiss call here.
 */
package com.welrevo.myapplication.mvp.presenter;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.ToastUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.welrevo.myapplication.bean.AuthCodeBean;
import com.welrevo.myapplication.mvp.contract.LoginOfPhoneActContract;

public class LoginOfPhoneActPresenter implements LoginOfPhoneActContract.Presenter {
    LoginOfPhoneActContract.View view;

    public LoginOfPhoneActPresenter(LoginOfPhoneActContract.View view) {
        this.view = view;
    }

    @Override
    public void getCode(String telephone) {
        OkGo.<String>get("https://api.sample-shop.example/sso/getAuthCode")
                .params("telephone", telephone)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {


                        AuthCodeBean bean = JSON.parseObject(response.body(), AuthCodeBean.class);
                        view.loadingDismiss();
                        if (bean.getCode() == 200) {
                            ToastUtils.showShort(bean.getMessage());
                            view.getAuthCodeSuccess();
                        } else {
                            ToastUtils.showShort(bean.getMessage());
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        view.netErr(response);
                    }
                });
    }
}

/*
 * Handles phone login: requesting an auth code, logging in with it, and reading the user's
 * profile. A successful login stores the token through SPUtils and installs it as OkGo's common
 * Authorization header, so a getUserInfo request sent after that login carries it. Each reply
 * counts as success only with code 200; otherwise its message is toasted, and transport errors go
 * to view.netErr.
 */
package com.welrevo.myapplication.mvp.presenter;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.HttpHeaders;
import com.lzy.okgo.model.Response;
import com.welrevo.myapplication.bean.AuthCodeBean;
import com.welrevo.myapplication.bean.TokenBean;
import com.welrevo.myapplication.bean.UserInfoBean;
import com.welrevo.myapplication.manager.ConstantsManager;
import com.welrevo.myapplication.mvp.contract.LoginOfPhoneAct2Contract;

public class LoginOfPhoneAct2Presenter implements LoginOfPhoneAct2Contract.Presenter {
    LoginOfPhoneAct2Contract.View view;

    public LoginOfPhoneAct2Presenter(LoginOfPhoneAct2Contract.View view) {
        this.view = view;
    }

    /**
     * Posts the phone number under the name username, together with the auth code.
     */
    @Override
    public void login(String telephone, String authCode) {
        OkGo.<String>post("https://api.sample-shop.example/sso/login")
                .params("username", telephone)
                .params("authCode", authCode)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        TokenBean bean = JSON.parseObject(response.body(), TokenBean.class);
                        if (bean.getCode() == 200) {
                            // The stored value is tokenHead followed directly by token, with
                            // nothing inserted: head "H " and token "t1" give "H t1". The header
                            // set below is built the same way, so the stored and sent values
                            // match.
                            SPUtils.getInstance().put(ConstantsManager.TOKEN, bean.getData().getTokenHead() + bean.getData().getToken());
                            //设置请求头
                            if (OkGo.getInstance().getCommonHeaders() != null) {
                                OkGo.getInstance().getCommonHeaders().remove("Authorization");
                            }
                            OkGo.getInstance().addCommonHeaders(
                                    new HttpHeaders("Authorization", bean.getData().getTokenHead() + bean.getData().getToken())
                            );
                            // loginSuccess is called only after the token is stored and the header
                            // set.
                            view.loginSuccess();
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

    /**
     * Reads the profile; the view gets the parsed data only on code 200, and no loading indicator
     * is dismissed here.
     */
    @Override
    public void getUserInfo() {
        OkGo.<String>get("https://api.sample-shop.example/sso/info").execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                UserInfoBean bean = JSON.parseObject(response.body(), UserInfoBean.class);
                if (bean.getCode() == 200) {
                    view.getUserInfoSuccess(bean.getData());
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

    /**
     * Both branches show the server's message, so the user sees a toast whatever the code; the
     * view itself is called only on a transport failure.
     */
    @Override
    public void getCode(String telephone) {
        OkGo.<String>get("https://api.sample-shop.example/sso/getAuthCode")
                .params("telephone", telephone)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {


                        AuthCodeBean bean = JSON.parseObject(response.body(), AuthCodeBean.class);
                        if (bean.getCode() == 200) {
                            ToastUtils.showShort(bean.getMessage());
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

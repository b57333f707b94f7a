/*
 * Presenter that renews the login token at startup: the refreshed token head and token, joined,
 * are saved to SPUtils under ConstantsManager.TOKEN and set as the Authorization common header, so
 * later OkGo requests carry it. Transport errors go to view.netErr.
 */
package com.welrevo.myapplication.mvp.presenter;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.SPUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.HttpHeaders;
import com.lzy.okgo.model.Response;
import com.welrevo.myapplication.bean.TokenBean;
import com.welrevo.myapplication.manager.ConstantsManager;
import com.welrevo.myapplication.mvp.contract.SplashActContract;

public class SplashActPresenter implements SplashActContract.Presenter {
    SplashActContract.View view;

    public SplashActPresenter(SplashActContract.View view) {
        this.view=view;
    }

    @Override
    public void refreshToken() {
        OkGo.<String>get("https://api.example/sso/refreshToken")
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        TokenBean tokenBean=JSON.parseObject(response.body(), TokenBean.class);
                        // A refused refresh carries no data; the splash goes on as it does on an
                        // error.
                        if (tokenBean.getCode() != 200) return;
                        // The stored value is the head followed directly by the token, e.g. head
                        // "Bearer " and token "abc" give "Bearer abc"; the header below uses the
                        // same string.
                        SPUtils.getInstance().put(ConstantsManager.TOKEN,
                                tokenBean.getData().getTokenHead()+tokenBean.getData().getToken());
                        // Common headers may not exist yet, so the old Authorization value is
                        // removed only when they do, before the new one is added.
                        if (OkGo.getInstance().getCommonHeaders() != null) {
                            OkGo.getInstance().getCommonHeaders().remove("Authorization");
                        }
                        OkGo.getInstance().addCommonHeaders(
                                new HttpHeaders(
                                        "Authorization", tokenBean.getData().getTokenHead()+tokenBean.getData().getToken()));
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        view.netErr();
                    }
                });
    }
}

/*
 * Fetches the user's profile for a mine screen and passes the parsed data to the view on code 200.
 * Other codes toast the server message, and transport failures go to view.netErr.
 */
package com.welrevo.myapplication.mvp.presenter;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.ToastUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.welrevo.myapplication.bean.UserInfoBean;
import com.welrevo.myapplication.mvp.contract.MineFraContract;

public class MineFraPresenter implements MineFraContract.Presenter {
    MineFraContract.View view;

    public MineFraPresenter(MineFraContract.View view) {
        this.view = view;
    }

    /**
     * Neither the success nor the error-code branch dismisses a loading indicator here.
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
}

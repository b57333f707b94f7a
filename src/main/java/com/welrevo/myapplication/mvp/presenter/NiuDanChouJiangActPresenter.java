/*
 * Backs a draw screen with four independent HTTP calls: drawing a bonus, loading box details,
 * reading the lucky coin balance, and reading the user id to open an assets screen. Each parses
 * the body with fastjson, treats code 200 as success, toasts the server message otherwise and
 * routes transport failures to view.netErr. Where loadingDismiss is called differs from call to
 * call, so a new call should copy the pattern of the one it resembles.
 */
package com.welrevo.myapplication.mvp.presenter;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.ToastUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.welrevo.myapplication.bean.AccountInfoBean;
import com.welrevo.myapplication.bean.BoxDetailBean;
import com.welrevo.myapplication.bean.UserInfoBean;
import com.welrevo.myapplication.bean.WinBonusBean;
import com.welrevo.myapplication.mvp.contract.NiuDanChouJiangActContract;

public class NiuDanChouJiangActPresenter implements NiuDanChouJiangActContract.Presenter {
    NiuDanChouJiangActContract.View view;

    public NiuDanChouJiangActPresenter(NiuDanChouJiangActContract.View view) {
        this.view = view;
    }

    /**
     * The type argument is sent under the parameter name status. On success winBonusSuccess gets
     * the data with no loadingDismiss call here; only the non-200 branch dismisses loading.
     */
    @Override
    public void winTheBonus(int mainId, int type) {
        OkGo.<String>post("https://api.sample-shop.example/luck/draw/winTheBonus")
                .params("mainId", mainId)
                .params("status", type)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        WinBonusBean bean = JSON.parseObject(response.body(), WinBonusBean.class);
                        if (bean.getCode() == 200) {
                            view.winBonusSuccess(bean.getData());
                        } else {
                            view.loadingDismiss();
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
     * Loading is dismissed before the code check, so it closes for both outcomes of a parsed
     * reply; code 200 passes the details to initView.
     */
    @Override
    public void getBoxDetail(int id) {
        OkGo.<String>get("https://api.sample-shop.example/luck/draw/getById")
                .params("id", id)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        BoxDetailBean bean = JSON.parseObject(response.body(), BoxDetailBean.class);
                        view.loadingDismiss();
                        if (bean.getCode() == 200) {
                            view.initView(bean.getData());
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
     * Only the lucky coin value of the account data reaches the view, and loading is not dismissed
     * here.
     */
    @Override
    public void getAccountInfo() {
        OkGo.<String>get("https://api.sample-shop.example/sso/accountInfo").execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                AccountInfoBean bean = JSON.parseObject(response.body(), AccountInfoBean.class);
                if (bean.getCode() == 200) {
                    view.setAccountView(bean.getData().getLuckyCoin());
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
     * Uses the same profile request as the other presenters, but only the user id is read, handed
     * to goAssetsActivity after loading is dismissed.
     */
    @Override
    public void getUserInfo() {
        OkGo.<String>get("https://api.sample-shop.example/sso/info").execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                UserInfoBean bean = JSON.parseObject(response.body(), UserInfoBean.class);
                view.loadingDismiss();
                if (bean.getCode() == 200) {
                    view.goAssetsActivity(bean.getData().getId());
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

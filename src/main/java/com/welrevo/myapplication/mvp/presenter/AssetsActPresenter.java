/*
 * Fetches the account's asset information and requests an Alipay prepay payload, passing each
 * result to the view. Both methods run one OkGo request, parse the body with fastjson, dismiss
 * loading and act only on code 200. Other codes toast the server message, and transport failures
 * go to netErr without dismissing loading.
 */
package com.welrevo.myapplication.mvp.presenter;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.ToastUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.welrevo.myapplication.bean.AccountInfoBean;
import com.welrevo.myapplication.bean.AliPayInfo;
import com.welrevo.myapplication.mvp.contract.AssetsActContract;

public class AssetsActPresenter implements AssetsActContract.Presenter {

    /**
     * View that receives every result; it is the presenter's only state and is read from the
     * asynchronous callbacks.
     */
    AssetsActContract.View view;

    public AssetsActPresenter(AssetsActContract.View view) {
        this.view = view;
    }

    /**
     * 账户资产信息
     */
    @Override
    public void getAccountInfo(boolean isInit) {
        // No parameters are sent; isInit picks the view method, so the same response goes to
        // initView when true and to refreshView when false.
        OkGo.<String>get("https://portal.shop.example/sso/accountInfo")
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        AccountInfoBean accountInfoBean = JSON.parseObject(response.body(), AccountInfoBean.class);
                        view.loadingDismiss();
                        if(accountInfoBean.getCode() == 200){
                            if(isInit){
                                view.initView(accountInfoBean.getData());
                            }else {
                                view.refreshView(accountInfoBean.getData());
                            }
                        }else {
                            ToastUtils.showShort(accountInfoBean.getMessage());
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
     * 获取阿里支付页面
     * @param amount
     * @param memberId
     * @param coinCounts
     */
    @Override
    public void getAliInfo(String amount, int memberId, String coinCounts) {
        // The three values go out as form parameters on a POST. amount and coinCounts are
        // forwarded exactly as the caller formatted them, since nothing here converts or checks
        // them.
        OkGo.<String>post("https://portal.shop.example/pay/alipayPrepay")
                .params("amount", amount)
                .params("memberId", memberId)
                .params("coinCounts", coinCounts)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        AliPayInfo aliPayInfo = JSON.parseObject(response.body(), AliPayInfo.class);
                        view.loadingDismiss();
                        if(aliPayInfo.getCode() == 200){
                            // Only the data part of the parsed response reaches goAliPay; the code
                            // and message are consumed here.
                            view.goAliPay(aliPayInfo.getData());
                        }else {
                            ToastUtils.showShort(aliPayInfo.getMessage());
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

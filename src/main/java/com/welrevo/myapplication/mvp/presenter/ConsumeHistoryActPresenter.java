/*
 * Loads the consumption history one page at a time and hands each page's list to the view. One
 * OkGo request per call is parsed with fastjson, and loading is dismissed on every parsed
 * response. The list is forwarded only on code 200; other codes toast the message and transport
 * failures go to netErr.
 */
package com.welrevo.myapplication.mvp.presenter;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.ToastUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.welrevo.myapplication.bean.ConsumeHisBean;
import com.welrevo.myapplication.mvp.contract.ConsumeHistoryActContract;

/**
 * 消费记录
 */
public class ConsumeHistoryActPresenter implements ConsumeHistoryActContract.Presenter {

    ConsumeHistoryActContract.View view;

    public ConsumeHistoryActPresenter(ConsumeHistoryActContract.View view) {
        this.view = view;
    }

    /**
     * 获取消费记录
     * @param pageNum
     * @param isInit
     */
    @Override
    public void getConsumeHistory(int pageNum, boolean isInit) {
        // pageSize is fixed at 20 and the caller chooses pageNum, so pageNum 3 asks for the third
        // block of 20.
        OkGo.<String>get("https://portal.shop.example/sso/listConsume")
                .params("pageNum", pageNum)
                .params("pageSize", 20)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        ConsumeHisBean consumeHisBean = JSON.parseObject(response.body(), ConsumeHisBean.class);
                        view.loadingDismiss();
                        if(consumeHisBean.getCode() == 200){
                            if(isInit){
                                view.initView(consumeHisBean.getData().getList());
                            }else {
                                // The flag is true only on the first page. For example, pageNum 1
                                // gives refreshView(list, true) and pageNum 3 gives
                                // refreshView(list, false).
                                view.refreshView(consumeHisBean.getData().getList(), pageNum == 1);
                            }
                        }else {
                            ToastUtils.showShort(consumeHisBean.getMessage());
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

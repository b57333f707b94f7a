/*
 * Presenter that fetches rule content for a code with OkGo and passes the parsed data to the view,
 * toasting the server message when the code is not 200 and reporting transport errors through
 * netErr.
 */
package com.welrevo.myapplication.mvp.presenter;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.ToastUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.welrevo.myapplication.bean.RuleCodeBean;
import com.welrevo.myapplication.mvp.contract.RuleWebActContract;

public class RuleWebActPresenter implements RuleWebActContract.Presenter {
    RuleWebActContract.View view;

    public RuleWebActPresenter(RuleWebActContract.View view) {
        this.view=view;
    }

    @Override
    public void getRuleContent(String code) {
        OkGo.<String>get("https://api.example/main/listRule")
                .params("code",code)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        RuleCodeBean ruleCodeBean=JSON.parseObject(response.body(), RuleCodeBean.class);
                        // On success the data goes straight to the view without dismissing the
                        // loading indicator; only the non-200 branch dismisses it here.
                        if(ruleCodeBean.getCode()==200){
                            // The whole data object is passed on, not a list taken from it.
                            view.initContent(ruleCodeBean.getData());
                        }else {
                            view.loadingDismiss();
                            ToastUtils.showShort(ruleCodeBean.getMessage());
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

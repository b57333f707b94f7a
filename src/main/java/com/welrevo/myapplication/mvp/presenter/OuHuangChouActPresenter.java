/*
 * Runs a multiple draw: posts mainId, type and multi, parses the reply with fastjson and dismisses
 * loading, then passes the result data to refreshResultView on code 200 or toasts the server
 * message otherwise. Transport failures go to view.netErr.
 */
package com.welrevo.myapplication.mvp.presenter;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.ToastUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.welrevo.myapplication.bean.BonusMultiBean;
import com.welrevo.myapplication.mvp.contract.OuHuangChouActContract;

public class OuHuangChouActPresenter implements OuHuangChouActContract.Presenter {
    OuHuangChouActContract.View view;

    public OuHuangChouActPresenter(OuHuangChouActContract.View view) {
        this.view = view;
    }


    /**
     * Parameter names differ from argument names: multi is sent as status, while type goes as type
     * and mainId as mainId.
     */
    @Override
    public void bonusMulti(int mainId, int type, int multi) {
        OkGo.<String>post("https://api.sample-shop.example/luck/draw/winTheBonusMulti")
                .params("mainId", mainId)
                .params("type", type)
                .params("status", multi)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        BonusMultiBean bean = JSON.parseObject(response.body(), BonusMultiBean.class);
                        view.loadingDismiss();
                        if (bean.getCode() == 200) {
                            view.refreshResultView(bean.getData());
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

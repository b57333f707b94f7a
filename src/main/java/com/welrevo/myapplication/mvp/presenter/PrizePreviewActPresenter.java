/*
 * Presenter that loads the prize pool for one main id with OkGo, parses the body with fastjson and
 * passes the list to the view, or toasts the server message when the code is not 200.
 */
package com.welrevo.myapplication.mvp.presenter;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.ToastUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.welrevo.myapplication.bean.PrizePreviewBean;
import com.welrevo.myapplication.mvp.contract.PrizePreviewActContract;

public class PrizePreviewActPresenter implements PrizePreviewActContract.Presenter {
    PrizePreviewActContract.View view;

    public PrizePreviewActPresenter(PrizePreviewActContract.View view) {
        this.view=view;
    }

    @Override
    public void getPrize(int mainId) {
        // Requests only the first page of up to 50 entries for mainId.
        OkGo.<String>get("https://api.example/luck/draw/listDrawPool")
                .params("mainId",mainId)
                .params("pageNum",1)
                .params("pageSize",50)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        PrizePreviewBean prizePreviewBean= JSON.parseObject(response.body(),PrizePreviewBean.class);
                        // Called before the code check, so the loading indicator closes on both
                        // success and a non-200 code; transport errors go to netErr instead.
                        view.loadingDismiss();
                        if(prizePreviewBean.getCode()==200){
                            view.InitView(prizePreviewBean.getData().getList());
                        }else {
                            ToastUtils.showShort(prizePreviewBean.getMessage());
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

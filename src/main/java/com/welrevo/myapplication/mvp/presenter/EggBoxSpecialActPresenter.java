/*
 * Loads paged subject lists and, for a chosen subject, its paged draw list, passing each page to
 * the view. Both methods ask for 20 items per page with OkGo, parse the body with fastjson and
 * forward the list only on code 200. isInit selects an init method; otherwise a refresh method
 * gets a flag that is true only for pageNum 1. Other codes toast the server message, and transport
 * failures go to netErr. The two methods call loadingDismiss at different points.
 */
package com.welrevo.myapplication.mvp.presenter;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.ToastUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.welrevo.myapplication.bean.EggBoxSpecialBean;
import com.welrevo.myapplication.bean.HomeContentBean;
import com.welrevo.myapplication.mvp.contract.EggBoxSpecialActContract;

public class EggBoxSpecialActPresenter implements EggBoxSpecialActContract.Presenter {

    EggBoxSpecialActContract.View view;

    public EggBoxSpecialActPresenter(EggBoxSpecialActContract.View view) {
        this.view = view;
    }

    /**
     * 获取专区列表
     * @param pageNum
     * @param isInit
     */
    @Override
    public void getSpecialList(int pageNum, boolean isInit) {
        // Example: pageNum 2 with isInit false calls refreshView(list, false), while pageNum 1
        // passes true. Loading is dismissed before either branch runs.
        OkGo.<String>get("https://portal.shop.example/luck/draw/listSubject")
                .params("pageNum", pageNum)
                .params("pageSize", 20)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        EggBoxSpecialBean eggBoxSpecialBean = JSON.parseObject(response.body(), EggBoxSpecialBean.class);
                        view.loadingDismiss();
                        if(eggBoxSpecialBean.getCode() == 200){
                            if(isInit){
                                view.initView(eggBoxSpecialBean.getData().getList());
                            }else {
                                view.refreshView(eggBoxSpecialBean.getData().getList(), pageNum == 1);
                            }
                        }else {
                            ToastUtils.showShort(eggBoxSpecialBean.getMessage());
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
     * 获取专区列表详情
     * @param pageNum
     * @param id
     */
    @Override
    public void getSpecialDetailList(int pageNum, int id, boolean isInit) {
        // The subject id is sent under the parameter name cid, and the response is parsed with
        // HomeContentBean rather than EggBoxSpecialBean.
        OkGo.<String>get("https://portal.shop.example/luck/draw/listSubjectDraw")
                .params("pageNum", pageNum)
                .params("pageSize", 20)
                .params("cid", id)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        HomeContentBean eggBoxSpecialContentBean = JSON.parseObject(response.body(), HomeContentBean.class);
                        // Unlike getSpecialList, loadingDismiss is called on the non-init 200 path
                        // and on the non-200 path; on the init path initContentList calls it.
                        if(eggBoxSpecialContentBean.getCode() == 200){
                            if(isInit){
                                view.initContentList(eggBoxSpecialContentBean.getData().getList());
                            }else {
                                view.loadingDismiss();
                                // Dismissing before refreshContentList means the loading state is
                                // cleared even if the refresh itself takes time to draw.
                                view.refreshContentList(eggBoxSpecialContentBean.getData().getList(), pageNum == 1);
                            }
                        }else {
                            view.loadingDismiss();
                            ToastUtils.showShort(eggBoxSpecialContentBean.getMessage());
                        }
                    }
                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        // Transport errors do not call loadingDismiss here; netErr receives the
                        // raw response.
                        view.netErr(response);
                    }
                });
    }

}

/*
 * Supplies a home tab with a banner and a paged content list, each fetched over HTTP, parsed with
 * fastjson and accepted only when the code is 200. The isInit flag of getContent separates the
 * first fill from later refreshes and paging, and pageNum tells the view whether the result is the
 * first page. Only getContent reports transport failures to the view.
 */
package com.welrevo.myapplication.mvp.presenter;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.ToastUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.welrevo.myapplication.bean.BannerListBean;
import com.welrevo.myapplication.bean.HomeContentBean;
import com.welrevo.myapplication.mvp.contract.HomeChildContract;

public class HomeChildPresenter implements HomeChildContract.Presenter {
    HomeChildContract.View view;


    public HomeChildPresenter(HomeChildContract.View view) {
        this.view = view;
    }

    /**
     * Fetches banners; a non-200 code is dropped without a toast, and with no onError override a
     * network failure reaches only StringCallback's own handling, so the view is not told.
     */
    @Override
    public void getBanner() {
        OkGo.<String>get("https://api.sample-shop.example/home/list").execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                BannerListBean bean = JSON.parseObject(response.body(), BannerListBean.class);
                if (bean.getCode() == 200) {
                    view.initBanner(bean.getData());
                }
            }
        });
    }

    /**
     * isInit true hands the list to initContentList without dismissing loading; otherwise loading
     * is dismissed and refreshContentList also gets a first-page flag.
     */
    @Override
    public void getContent(int pageNum, int pageSize, String type, String category, boolean isInit) {
        OkGo.<String>get("https://api.sample-shop.example/luck/draw/listDraw")
                .params("pageNum", pageNum)
                .params("pageSize", pageSize)
                .params("type", type)
                .params("category", category)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        HomeContentBean bean = JSON.parseObject(response.body(), HomeContentBean.class);
                        if (bean.getCode() == 200) {
                            if (isInit) {
                                view.initContentList(bean.getData().getList());
                            } else {
                                view.loadingDismiss();
                                // pageNum == 1 becomes the first-page flag: pageNum 1 gives true,
                                // pageNum 3 gives false.
                                view.refreshContentList(bean.getData().getList(), pageNum == 1);
                            }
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

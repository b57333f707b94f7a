/*
 * Presenter that loads a page of mall products with OkGo using the given sort value, and routes
 * the parsed list to the view's initial or refresh path depending on isInit; a non-200 code shows
 * the server message.
 */
package com.welrevo.myapplication.mvp.presenter;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.ToastUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.welrevo.myapplication.bean.ShopMallListBean;
import com.welrevo.myapplication.mvp.contract.ShoppingMallContract;

public class ShoppingMallPresenter implements ShoppingMallContract.Presenter {
    /**
     * Set once in the constructor; each callback reports to it.
     */
    ShoppingMallContract.View view;

    public ShoppingMallPresenter(ShoppingMallContract.View view) {
        this.view=view;
    }
    @Override
    public void getShopMallList(int pageNum, int pageSize, int sort, boolean isInit) {
        OkGo.<String>get("https://api.example/product/search")
                .params("pageNum",pageNum)
                .params("pageSize",pageSize)
                .params("sort",sort)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        ShopMallListBean shopMallListBean= JSON.parseObject(response.body(),ShopMallListBean.class);
                        if(shopMallListBean.getCode()==200){
                            // Neither list branch dismisses the loading indicator here; only the
                            // non-200 branch does.
                            if(isInit){
                                view.initView(shopMallListBean.getData().getList());
                            }else{
                                // pageNum == 1 tells the view the list starts over, for example
                                // true for page 1 and false for page 2.
                                view.refreshView(shopMallListBean.getData().getList(),pageNum == 1);
                            }
                        }else{
                            view.loadingDismiss();
                            ToastUtils.showShort(shopMallListBean.getMessage());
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

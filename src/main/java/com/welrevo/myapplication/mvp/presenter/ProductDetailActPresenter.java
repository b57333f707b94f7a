/*
 * Presenter for a product detail screen: it supplies the fixed tab titles and fetches one product
 * by id with OkGo, handing the parsed product to the view or toasting the server message when the
 * code is not 200.
 */
package com.welrevo.myapplication.mvp.presenter;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.ToastUtils;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.welrevo.myapplication.R;
import com.welrevo.myapplication.bean.ProductDetailBean;
import com.welrevo.myapplication.bean.TabEntity;
import com.welrevo.myapplication.mvp.contract.ProductDetailActContract;

import java.util.ArrayList;

public class ProductDetailActPresenter implements ProductDetailActContract.Presenter {
    ProductDetailActContract.View view;

    public ProductDetailActPresenter(ProductDetailActContract.View view) {
        this.view=view;
    }

    @Override
    public ArrayList<CustomTabEntity> getTitleList() {
        // A new list is built on each call, holding two tabs in display order that use the
        // launcher icon for both icon arguments.
        ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();

        mTabEntities.add(new TabEntity("宝贝",R.mipmap.ic_launcher,R.mipmap.ic_launcher));
        mTabEntities.add(new TabEntity("图文详情",R.mipmap.ic_launcher,R.mipmap.ic_launcher));
        return mTabEntities;
    }

    @Override
    public void getProductDetail(int id) {
        OkGo.<String>get("https://api.example/product/detail")
                .params("id",id)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        ProductDetailBean productDetailBean=JSON.parseObject(response.body(), ProductDetailBean.class);
                        // Runs before the code check, so the loading indicator closes whether the
                        // product is shown or the message is toasted.
                        view.loadingDismiss();
                        if(productDetailBean.getCode()==200){
                            // Only the product part of the response data reaches the view.
                            view.initView(productDetailBean.getData().getProduct());
                        }else {
                            ToastUtils.showShort(productDetailBean.getMessage());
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

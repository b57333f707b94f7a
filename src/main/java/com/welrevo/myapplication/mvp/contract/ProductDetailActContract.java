/*
 * Declares a product detail screen. The presenter loads one product by id for initView and builds
 * the CustomTabEntity list that a FlycoTabLayout tab bar takes.
 */
package com.welrevo.myapplication.mvp.contract;

import com.flyco.tablayout.listener.CustomTabEntity;
import com.lzy.okgo.model.Response;
import com.welrevo.myapplication.bean.ProductDetailBean;

import java.util.ArrayList;

public interface ProductDetailActContract {
    interface View {
        void netErr(Response<String> s);

        void initView(ProductDetailBean.DataBean.ProductBean datas);

        void loadingDismiss();
    }

    interface Presenter {
        void getProductDetail(int id);

        ArrayList<CustomTabEntity> getTitleList();
    }

    interface Model {

    }
}

/*
 * Declares the contract that ShoppingMallFragment implements. One presenter call fetches a product
 * page, and the view takes results through initView, through refreshView with isRefresh, or
 * through netErr. The view shows and hides loading itself.
 */
package com.welrevo.myapplication.mvp.contract;

import com.lzy.okgo.model.Response;
import com.welrevo.myapplication.bean.ShopMallListBean;

import java.util.List;

public interface ShoppingMallContract {
    interface View {
        void netErr(Response<String> s);

        void initView(List<ShopMallListBean.DataBean.ListBean> datas);

        void refreshView(List<ShopMallListBean.DataBean.ListBean> datas,boolean isRefresh);

        void loadingDismiss();

        void loadingShow();
    }

    interface Presenter {
        /**
         * ShoppingMallFragment always passes pageSize 10 and sort 0.
         */
        void getShopMallList(int pageNum, int pageSize, int sort, boolean hasProgress);
    }

    interface Model {

    }
}

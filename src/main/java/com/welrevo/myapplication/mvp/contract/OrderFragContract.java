package com.welrevo.myapplication.mvp.contract;

import com.lzy.okgo.model.Response;
import com.welrevo.myapplication.bean.OrderListBean;

import java.util.List;

/**
 * Order list paged by pageNum and pageSize, filtered by an int status.
 */
public interface OrderFragContract {
    interface View {
        void netErr(Response<String> s);

        void initOrderList(List<OrderListBean.DataBean.ListBean> datas);

        void loadingDismiss();

        void loadingShow();
    }

    interface Presenter {
        /**
         * hasProgress is true when the caller has just called loadingShow; the presenter does not
         * read it.
         */
        void getOrderList(int pageNum,int pageSize,int status,boolean hasProgress);
    }

    interface Model {

    }
}

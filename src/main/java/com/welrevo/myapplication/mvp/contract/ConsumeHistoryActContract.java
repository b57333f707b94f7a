/*
 * Declares a paged consumption-history list. The presenter fetches one page by number, and the
 * view receives the items through initView or refreshView, or the failed Response through netErr.
 */
package com.welrevo.myapplication.mvp.contract;

import com.lzy.okgo.model.Response;
import com.welrevo.myapplication.bean.ConsumeHisBean;

import java.util.List;

public interface ConsumeHistoryActContract {
    interface View {
        void netErr(Response<String> s);

        void initView(List<ConsumeHisBean.DataBean.ListBean> datas);

        void refreshView(List<ConsumeHisBean.DataBean.ListBean> datas, boolean isRefresh);

        void loadingDismiss();
    }

    interface Presenter {
        /**
         * Only pageNum goes into the request; isInit picks initView over refreshView.
         */
        void getConsumeHistory(int pageNum, boolean isInit);
    }

    interface Model {

    }
}

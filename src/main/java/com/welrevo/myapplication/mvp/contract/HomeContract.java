/*
 * Declares the home screen. The presenter fetches dictionary entries for initView and can turn
 * such entries into title strings.
 */
package com.welrevo.myapplication.mvp.contract;

import com.lzy.okgo.model.Response;
import com.welrevo.myapplication.bean.DictBean;

import java.util.List;

public interface HomeContract {
    interface View {
        void netErr(Response<String> s);

        void initView(List<DictBean.DataBean.ListBean> datas);
        void loadingDismiss();

        void loadingShow();
    }

    interface Presenter {
        void getDist();
        /**
         * Returns its result directly instead of through a view callback.
         */
        List<String> getTitleList( List<DictBean.DataBean.ListBean> datas);
    }

    interface Model {

    }
}

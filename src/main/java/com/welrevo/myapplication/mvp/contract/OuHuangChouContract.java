/*
 * Declares a screen that pairs dictionary entries with a paged content list. Entries go to
 * initView and can be turned into title strings. Content pages of OuHuangChouBean items go to
 * initContentList or refreshContentList with isRefresh, and errors go to netErr.
 */
package com.welrevo.myapplication.mvp.contract;

import com.lzy.okgo.model.Response;
import com.welrevo.myapplication.bean.DictBean;
import com.welrevo.myapplication.bean.OuHuangChouBean;

import java.util.List;

public interface OuHuangChouContract {
    interface View {
        void netErr(Response<String> s);

        void initView(List<DictBean.DataBean.ListBean> datas);

        void loadingDismiss();

        void loadingShow();

        void refreshContentList(List<OuHuangChouBean.DataBean.ListBean> datas, boolean isRefresh);

        void initContentList(List<OuHuangChouBean.DataBean.ListBean> datas);
    }

    interface Presenter {
        void getDist();
        /**
         * Returns its strings directly, unlike getDist, whose data comes back through initView.
         */
        List<String> getTitleList( List<DictBean.DataBean.ListBean> datas);

        /**
         * type and category are Strings. isFirst marks the first load of the screen.
         */
        void getContent(int page,int pageSize,String type,String category,boolean isFirst);
    }

    interface Model {

    }
}

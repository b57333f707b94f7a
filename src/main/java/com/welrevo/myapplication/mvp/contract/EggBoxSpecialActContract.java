/*
 * Declares a screen with two paged lists, one of specials and one of HomeContentBean content
 * items. Each list has its own init callback and its own refresh callback with an isRefresh flag,
 * and errors go to netErr.
 */
package com.welrevo.myapplication.mvp.contract;

import com.lzy.okgo.model.Response;
import com.welrevo.myapplication.bean.EggBoxSpecialBean;
import com.welrevo.myapplication.bean.HomeContentBean;

import java.util.List;

public interface EggBoxSpecialActContract {
    interface View {
        void netErr(Response<String> s);

        void initView(List<EggBoxSpecialBean.DataBean.ListBean> datas);

        void refreshView(List<EggBoxSpecialBean.DataBean.ListBean> datas,boolean isRefresh);

        void loadingDismiss();

        void initContentList(List<HomeContentBean.DataBean.ListBean> datas);

        void refreshContentList(List<HomeContentBean.DataBean.ListBean> datas,boolean isRefresh);
    }

    interface Presenter {
        /**
         * Both calls take a page number plus a progress flag.
         */
        void getSpecialList(int pageNUm,boolean hasProgress);

        /**
         * Beyond getSpecialList's arguments, this adds specialId, the special whose content items
         * are fetched.
         */
        void getSpecialDetailList(int pageNum,int specialId,boolean hasProgress);
    }

    interface Model {

    }
}

/*
 * Declares a home child tab with banners and a paged content list. Banners reach initBanner, and
 * content pages reach initContentList or refreshContentList.
 */
package com.welrevo.myapplication.mvp.contract;

import com.lzy.okgo.model.Response;
import com.welrevo.myapplication.bean.BannerListBean;
import com.welrevo.myapplication.bean.HomeContentBean;

import java.util.List;

public interface HomeChildContract {
    interface View {
        void netErr(Response<String> s);

        void initContentList(List<HomeContentBean.DataBean.ListBean> datas);

        void refreshContentList(List<HomeContentBean.DataBean.ListBean> datas, boolean isRefresh);

        void loadingDismiss();

        void loadingShow();

        void initBanner(List<BannerListBean.DataBean> datas);
    }

    interface Presenter {
        /**
         * type and category are Strings. isFirst marks the first load of the screen.
         */
        void getContent(int page,int pageSize,String type,String category,boolean isFirst);

        /**
         * Takes no arguments. Its results match initBanner's list of BannerListBean.DataBean.
         */
        void getBanner();
    }

    interface Model {

    }
}

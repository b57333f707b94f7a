package com.welrevo.myapplication.mvp.contract;

import com.lzy.okgo.model.Response;
import com.welrevo.myapplication.bean.DictBean;
import com.welrevo.myapplication.bean.OuHuangChouBean;

import java.util.List;

/**
 * Dictionary entries and title mapping as in HomeContract, plus a paged content list.
 */
public interface OuHuangChouContract {
    interface View {
        void netErr(Response<String> s);

        void initView(List<DictBean.DataBean.ListBean> datas);

        void loadingDismiss();

        void loadingShow();

        void refreshContentList(List<OuHuangChouBean.DataBean.ListBean> datas, boolean isNo);

        void initContentList(List<OuHuangChouBean.DataBean.ListBean> datas);
    }

    interface Presenter {
        void getDist();
        List<String> getTitleList( List<DictBean.DataBean.ListBean> datas);

        /**
         * categoryId and keyword are Strings. isFirst separates the first page from later ones.
         */
        void getContent(int page,int pageSize,String categoryId,String keyword,boolean isFirst);
    }

    interface Model {

    }
}

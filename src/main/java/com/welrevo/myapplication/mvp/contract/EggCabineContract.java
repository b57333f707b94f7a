/*
 * Declares a cabinet screen. The presenter fetches cabinet records, sends one record back by its
 * int id, and fetches paged content items that the view can show through setEmptyView. The view
 * also shows and hides loading itself.
 */
package com.welrevo.myapplication.mvp.contract;

import com.lzy.okgo.model.Response;
import com.welrevo.myapplication.bean.EggCabinetDataBean;
import com.welrevo.myapplication.bean.HomeContentBean;

import java.util.List;

public interface EggCabineContract {
    interface View {
        void netErr(Response<String> s);

        void initView(List<EggCabinetDataBean.DataBean> datas);

        void refreshView(List<EggCabinetDataBean.DataBean> datas);

        void loadingDismiss();

        void loadingShow();

        void setEmptyView(List<HomeContentBean.DataBean.ListBean> datas);

        void removeView();
    }

    interface Presenter {
        /**
         * type and category are Strings here.
         */
        void getContent(int pageNum,int pageSize,String type,String category);

        void rebackDraw(int id);

        void getEggCabineData(boolean hasProgress);
    }

    interface Model {

    }
}

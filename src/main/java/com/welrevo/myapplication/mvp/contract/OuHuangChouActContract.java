/*
 * Declares a multi-draw. The presenter sends an id, a type and a count, and the view receives the
 * list of results through refreshResultView.
 */
package com.welrevo.myapplication.mvp.contract;

import com.lzy.okgo.model.Response;
import com.welrevo.myapplication.bean.BonusMultiBean;

import java.util.List;

public interface OuHuangChouActContract {
    interface View {
        void netErr(Response<String> s);

        void loadingDismiss();

        void refreshResultView(List<BonusMultiBean.DataBean> datas);
    }

    interface Presenter {
        void bonusMulti(int id,int type,int count);
    }

    interface Model {

    }
}

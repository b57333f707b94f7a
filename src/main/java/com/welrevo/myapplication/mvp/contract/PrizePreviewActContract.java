/*
 * The presenter fetches prizes by an int id, and the view receives the items through InitView, or
 * the failed Response through netErr.
 */
package com.welrevo.myapplication.mvp.contract;

import com.lzy.okgo.model.Response;
import com.welrevo.myapplication.bean.PrizePreviewBean;

import java.util.List;

/**
 * Prize list for one id.
 */
public interface PrizePreviewActContract {
    interface View {
        void netErr(Response<String> s);
        void loadingDismiss();

        void InitView(List<PrizePreviewBean.DataBean.ListBean> datas);
    }

    interface Presenter {
        void getPrize(int id);
    }

    interface Model {

    }
}

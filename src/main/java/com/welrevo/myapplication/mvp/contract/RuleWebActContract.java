/*
 * Declares a rule page. The presenter fetches content by a String code, and the view receives the
 * RuleCodeBean data through initContent.
 */
package com.welrevo.myapplication.mvp.contract;

import com.lzy.okgo.model.Response;
import com.welrevo.myapplication.bean.RuleCodeBean;

public interface RuleWebActContract {
    interface View {
        void netErr(Response<String> s);
        void initContent(RuleCodeBean.DataBean data);
        void loadingDismiss();
    }

    interface Presenter {
        void getRuleContent(String code);
    }

    interface Model {

    }
}

/*
 * Declares a tab whose presenter fetches user info with no arguments, for getUserInfoSuccess or
 * netErr, while the view shows and hides loading.
 */
package com.welrevo.myapplication.mvp.contract;

import com.lzy.okgo.model.Response;
import com.welrevo.myapplication.bean.UserInfoBean;

public interface MineFraContract {
    interface View {
        void netErr(Response<String> s);

        void getUserInfoSuccess(UserInfoBean.DataBean dataBean);

        void loadingShow();

        void loadingDismiss();
    }

    interface Presenter {
        void getUserInfo();
    }

    interface Model {

    }
}

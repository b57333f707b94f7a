/*
 * Declares a phone login. The presenter requests a code for a mobile number, logs in with the
 * number and the code, then fetches user info for getUserInfoSuccess.
 */
package com.welrevo.myapplication.mvp.contract;

import com.lzy.okgo.model.Response;
import com.welrevo.myapplication.bean.UserInfoBean;

public interface LoginOfPhoneAct2Contract {
    interface View {
        void netErr(Response<String> s);

        void loadingDismiss();

        void loginSuccess();

        void getUserInfoSuccess(UserInfoBean.DataBean dataBean);
    }

    interface Presenter {
        void login(String mobile, String code);

        void getCode(String mobile);

        void getUserInfo();
    }

    interface Model {

    }
}

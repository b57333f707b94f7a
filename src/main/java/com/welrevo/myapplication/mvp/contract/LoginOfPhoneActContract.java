/*
 * Declares a code request. The presenter asks for a code by mobile number, and the view hears
 * success or an error.
 */
package com.welrevo.myapplication.mvp.contract;

import com.lzy.okgo.model.Response;

public interface LoginOfPhoneActContract {
    interface View {
        void netErr(Response<String> s);
        void getAuthCodeSuccess();
        void loadingDismiss();
    }

    interface Presenter {
        void getCode(String mobile);
    }

    interface Model {

    }
}

/*
 * Declares the main screen's view callbacks. initView takes no data, and the presenter declares
 * nothing.
 */
package com.welrevo.myapplication.mvp.contract;

import com.lzy.okgo.model.Response;

public interface MainActContract {
    interface View {
        void netErr(Response<String> s);
        void initView();
        void loadingDismiss();
        void loadingShow();
    }

    interface Presenter {

    }

    interface Model {

    }
}

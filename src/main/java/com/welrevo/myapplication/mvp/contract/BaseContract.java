/*
 * Declares the three callbacks that views share: network error, and showing and hiding loading.
 */
package com.welrevo.myapplication.mvp.contract;

import com.lzy.okgo.model.Response;

public interface BaseContract {
    interface View {
        void netErr(Response<String> s);
        void loadingDismiss();
        void loadingShow();
    }

    interface Presenter {

    }

    interface Model {

    }
}

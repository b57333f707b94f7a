/*
 * Declares a splash step. The presenter refreshes the token, and the view receives an int isLogin
 * or a bare error.
 */
package com.welrevo.myapplication.mvp.contract;

public interface SplashActContract {
    interface View {
        void netErr();

        void toMainAct(int isLogin);
    }

    interface Presenter {
        void refreshToken();
    }

    interface Model {

    }
}

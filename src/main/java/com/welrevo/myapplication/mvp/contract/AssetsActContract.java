/*
 * Declares an account screen. The presenter fetches account info, which the view takes through
 * initView or refreshView, and it requests Alipay order data, whose order string the view takes
 * through goAliPay.
 */
package com.welrevo.myapplication.mvp.contract;

import com.lzy.okgo.model.Response;
import com.welrevo.myapplication.bean.AccountInfoBean;

public interface AssetsActContract {
    interface View {
        void netErr(Response<String> s);

        void initView(AccountInfoBean.DataBean dataBean);

        void refreshView(AccountInfoBean.DataBean dataBean);

        void loadingDismiss();

        void goAliPay(String orderStr);
    }

    interface Presenter {
        void getAccountInfo(boolean hasProgress);

        /**
         * amount and coinCounts are Strings, memberId an int.
         */
        void getAliInfo(String amount, int memberId, String coinCounts);
    }

    interface Model {

    }
}

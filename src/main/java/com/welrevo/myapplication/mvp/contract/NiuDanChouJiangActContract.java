package com.welrevo.myapplication.mvp.contract;

import com.lzy.okgo.model.Response;
import com.welrevo.myapplication.bean.BoxDetailBean;
import com.welrevo.myapplication.bean.WinBonusBean;

/**
 * Draw screen: box detail, a draw of count items, account balance and user info.
 */
public interface NiuDanChouJiangActContract {
    interface View {
        void netErr(Response<String> s);

        void initView(BoxDetailBean.DataBean dataBean);
        void loadingDismiss();

        void winBonusSuccess(WinBonusBean.DataBean dataBean);

        void setAccountView(String balance);

        void showDetailDialog(String nickname);

        /**
         * type is an int passed on when opening the assets screen.
         */
        void goAssetsActivity(int type);
    }

    interface Presenter {
        void getBoxDetail(int id);
        void winTheBonus(int id,int count);
        void getAccountInfo();
        void getUserInfo();
    }

    interface Model {

    }
}

package com.welrevo.myapplication.mvp.contract;

import com.lzy.okgo.model.Response;
import com.welrevo.myapplication.bean.BoxDetailBean;
import com.welrevo.myapplication.bean.WinBonusBean;

/**
 * Draw screen: box detail, a draw of the given type, account balance and user info.
 */
public interface NiuDanChouJiangActContract {
    interface View {
        void netErr(Response<String> s);

        void initView(BoxDetailBean.DataBean dataBean);
        void loadingDismiss();

        void winBonusSuccess(WinBonusBean.DataBean dataBean);

        void setAccountView(String balance);

        void showDetailDialog(String content);

        /**
         * memberId is the user id passed on when opening the assets screen.
         */
        void goAssetsActivity(int memberId);
    }

    interface Presenter {
        void getBoxDetail(int id);
        void winTheBonus(int mainId,int type);
        void getAccountInfo();
        void getUserInfo();
    }

    interface Model {

    }
}

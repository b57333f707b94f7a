/*
 * Wraps a single UserInfoBean.DataBean reference, stored as given by the constructor and
 * replaceable through the setter; nothing checks it for null.
 */
package com.welrevo.myapplication.bean.message;

import com.welrevo.myapplication.bean.UserInfoBean;

public class LoginSuccessMessage {
    private UserInfoBean.DataBean infoBean;

    public LoginSuccessMessage(UserInfoBean.DataBean infoBean) {
        this.infoBean = infoBean;
    }

    public UserInfoBean.DataBean getInfoBean() {
        return infoBean;
    }

    public void setInfoBean(UserInfoBean.DataBean infoBean) {
        this.infoBean = infoBean;
    }
}

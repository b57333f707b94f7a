/*
 * Declares the view and presenter for an address form. The presenter loads one address by id,
 * saves changes to it, or creates a new one, and the view hears back through a callback for each
 * outcome or netErr.
 */
package com.welrevo.myapplication.mvp.contract;

import com.lzy.okgo.model.Response;
import com.welrevo.myapplication.bean.AddressDetailBean;
import com.welrevo.myapplication.bean.upjson.UpdateAddressBean;

public interface AddressActContract {
    interface View {
        void netErr(Response<String> s);

        void initView(AddressDetailBean.DataBean detailBean);

        void updateSuccess();

        void loadingDismiss();

        void addSuccess();
    }

    interface Presenter {
        void getDetailAddress(int id);

        void updateAddress(UpdateAddressBean upJsonBean);

        /**
         * A new address is sent as separate fields, while updateAddress takes a whole
         * UpdateAddressBean.
         */
        void addAddress(String contacts, String mobile, int status, String provinceName, String cityName, String areaName, String detailInfo);
    }

    interface Model {

    }
}

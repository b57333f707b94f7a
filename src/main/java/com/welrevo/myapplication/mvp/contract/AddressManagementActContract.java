package com.welrevo.myapplication.mvp.contract;

import com.lzy.okgo.model.Response;
import com.welrevo.myapplication.bean.AddressAllListBean;
import com.welrevo.myapplication.bean.upjson.UpdateAddressBean;

import java.util.List;

/**
 * Contract for the address list screen. It can also order a chosen product and amount.
 */
public interface AddressManagementActContract {
    interface View {
        void initAddressView(List<AddressAllListBean.DataBean> datas);
        void netErr(Response<String> s);
        void loadingDismiss();
        void updateSuccess();
        void refreshAddressView(List<AddressAllListBean.DataBean> datas);
        void deleteAddressSuccess();
        void exchangeOrderSuccess();
        void placeOrderSuccess();
    }

    interface Presenter {
        void getAddress(boolean hasProgress);
        void updateAddress(UpdateAddressBean upJsonBean);
        void deleteAddress(int id);
        /**
         * exchangeOrder and placeOrder take the same productId and amount but report success
         * through separate callbacks.
         */
        void exchangeOrder(int productId,int amount);
        void placeOrder(int productId,int amount);
    }

    interface Model {

    }
}

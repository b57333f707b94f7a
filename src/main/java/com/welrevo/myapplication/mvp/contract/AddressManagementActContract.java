package com.welrevo.myapplication.mvp.contract;

import com.lzy.okgo.model.Response;
import com.welrevo.myapplication.bean.AddressAllListBean;
import com.welrevo.myapplication.bean.upjson.UpdateAddressBean;

import java.util.List;

/**
 * Contract for the address list screen. It can also send a product or a cabinet record to the
 * chosen address.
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
        void getAddress(boolean isRefresh);
        void updateAddress(UpdateAddressBean upJsonBean);
        void deleteAddress(int id);
        /**
         * exchangeOrder takes a product id and placeOrder a cabinet record id, each with the
         * chosen address id; they report success through separate callbacks.
         */
        void exchangeOrder(int productId,int addressId);
        void placeOrder(int recordId,int addressId);
    }

    interface Model {

    }
}

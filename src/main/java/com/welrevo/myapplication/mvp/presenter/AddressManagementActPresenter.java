/*
 * Backs the address list screen: loading, deleting and updating saved addresses, and placing
 * either a cart order or a direct exchange order against a chosen address. Every method sends one
 * OkGo request and parses the body with fastjson, treating code 200 as success. It then forwards
 * the result to the view, while onError hands the raw response to netErr. The methods differ in
 * when they call loadingDismiss. getAddress, placeOrder and exchangeOrder call it on every parsed
 * response, while deleteAddress and updateAddress call it only on failure.
 */
package com.welrevo.myapplication.mvp.presenter;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.ToastUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.welrevo.myapplication.bean.AddressAllListBean;
import com.welrevo.myapplication.bean.CommonBean;
import com.welrevo.myapplication.bean.CommonBean2;
import com.welrevo.myapplication.bean.upjson.ExchangeOrderBean;
import com.welrevo.myapplication.bean.upjson.UpdateAddressBean;
import com.welrevo.myapplication.mvp.contract.AddressManagementActContract;

public class AddressManagementActPresenter implements AddressManagementActContract.Presenter {

    /**
     * The only state the presenter keeps. Requests are independent, so several may be in flight at
     * once, and their callbacks reach this view in whatever order responses arrive.
     */
    AddressManagementActContract.View view;

    public AddressManagementActPresenter(AddressManagementActContract.View view) {
        this.view = view;
    }

    /**
     * 获取地址列表
     * @param isRefresh
     */
    @Override
    public void getAddress(boolean isRefresh) {
        // No parameters are sent; isRefresh only chooses which view method receives the list, so
        // one request serves both first load and refresh. For example, true calls
        // refreshAddressView(data) and false calls initAddressView(data).
        OkGo.<String>get("https://portal.shop.example/member/address/list")
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        AddressAllListBean addressListBean = JSON.parseObject(response.body(),
                                AddressAllListBean.class);
                        view.loadingDismiss();
                        if(addressListBean.getCode() == 200){
                            if(isRefresh){
                                view.refreshAddressView(addressListBean.getData());
                            }else {
                                view.initAddressView(addressListBean.getData());
                            }
                        }else {
                            ToastUtils.showShort(addressListBean.getMessage());
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        view.netErr(response);
                    }
                });
    }

    /**
     * 删除地址
     * @param id
     */
    @Override
    public void deleteAddress(int id) {
        // The id is sent as a form parameter on a POST, not as a JSON body.
        OkGo.<String>post("https://portal.shop.example/member/address/delete")
                .params("id", id)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        CommonBean2 commonBean2 = JSON.parseObject(response.body(), CommonBean2.class);
                        // On code 200 this method does not call loadingDismiss, so after a
                        // successful delete the loading state is whatever deleteAddressSuccess
                        // leaves it in. On failure the message is toasted and loading is
                        // dismissed.
                        if(commonBean2.getCode() == 200){
                            view.deleteAddressSuccess();
                        }else {
                            ToastUtils.showShort(commonBean2.getMessage());
                            view.loadingDismiss();
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        // Transport failures do not dismiss loading here; netErr receives the raw
                        // response.
                        view.netErr(response);
                    }
                });
    }

    /**
     * 更新地址
     * @param upAddressBean
     */
    @Override
    public void updateAddress(UpdateAddressBean upAddressBean) {
        // Same request as the single-address screen's update, but here a successful response skips
        // both loadingDismiss and the toast. A failed response dismisses loading before toasting
        // the message.
        String s = JSONObject.toJSONString(upAddressBean);
        OkGo.<String>post("https://portal.shop.example/member/address/update")
                .upJson(s)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        CommonBean2 commonBean2 = JSON.parseObject(response.body(), CommonBean2.class);
                        if(commonBean2.getCode() == 200){
                            view.updateSuccess();
                        }else {
                            view.loadingDismiss();
                            ToastUtils.showShort(commonBean2.getMessage());
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        view.netErr(response);
                    }
                });
    }

    /**
     * 下单
     * @param recordId
     * @param addressId
     */
    @Override
    public void placeOrder(int recordId, int addressId) {
        // recordId and addressId are sent to cart/confirmOrder.
        OkGo.<String>post("https://portal.shop.example/cart/confirmOrder")
                .params("recordId", recordId)
                .params("addressId", addressId)
                .execute(new StringCallback() {
                    // On code 200 the view is told first, and the toast then shows the response's
                    // data field rather than its message. Any other code shows the message
                    // instead.
                    @Override
                    public void onSuccess(Response<String> response) {
                        CommonBean2 commonBean2 = JSON.parseObject(response.body(), CommonBean2.class);
                        view.loadingDismiss();
                        if(commonBean2.getCode() == 200){
                            view.placeOrderSuccess();
                            ToastUtils.showShort(commonBean2.getData());
                        }else {
                            ToastUtils.showShort(commonBean2.getMessage());
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        view.netErr(response);
                    }
                });
    }

    /**
     * 兑换下单
     * @param productId
     * @param addressId
     */
    @Override
    public void exchangeOrder(int productId, int addressId) {
        // Both ints become strings, e.g. productId 12 and addressId 3 are sent as "12" and "3".
        ExchangeOrderBean exchangeOrderBean = new ExchangeOrderBean("" + productId, "" + addressId);
        // The direct order goes out as a JSON body, whereas placeOrder uses form parameters, and
        // its response is parsed as CommonBean instead of CommonBean2.
        String s = JSONObject.toJSONString(exchangeOrderBean);
        OkGo.<String>post("https://portal.shop.example/order/directOrder")
                .upJson(s)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        CommonBean commonBean = JSON.parseObject(response.body(), CommonBean.class);
                        view.loadingDismiss();
                        // The message is toasted for every parsed response, so the server text
                        // appears before exchangeOrderSuccess fires for code 200 and also when the
                        // order fails.
                        ToastUtils.showShort(commonBean.getMessage());
                        if(commonBean.getCode() == 200){
                            view.exchangeOrderSuccess();
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        view.netErr(response);
                    }
                });
    }
}

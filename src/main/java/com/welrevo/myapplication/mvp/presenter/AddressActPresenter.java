/*
 * Sends the add, detail and update requests for a single delivery address and reports each outcome
 * to the view it was built with. Each method issues one OkGo request and parses the body with
 * fastjson into a bean, where code 200 marks success. It then dismisses the view's loading state
 * and calls the matching view callback. Transport failures skip parsing and go straight to netErr.
 * The view passed to the constructor is the only state, and every asynchronous callback reads it.
 */
package com.welrevo.myapplication.mvp.presenter;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.ToastUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.welrevo.myapplication.bean.AddressDetailBean;
import com.welrevo.myapplication.bean.CommonBean2;
import com.welrevo.myapplication.bean.upjson.UpAddressBean;
import com.welrevo.myapplication.bean.upjson.UpdateAddressBean;
import com.welrevo.myapplication.mvp.contract.AddressActContract;

public class AddressActPresenter implements AddressActContract.Presenter {

    /**
     * View that receives every result; it is set by the constructor and read inside each
     * asynchronous callback.
     */
    AddressActContract.View view;

    public AddressActPresenter(AddressActContract.View view) {
        this.view = view;
    }

    /**
     * 添加地址
     * @param name
     * @param phone
     * @param isDefault
     * @param province
     * @param city
     * @param district
     * @param address
     */
    @Override
    public void addAddress(String name, String phone, int isDefault, String province,
                           String city, String district, String address) {
        // The seven arguments are wrapped in an UpAddressBean and serialized to a JSON string,
        // which is sent as the request body rather than as form parameters; isDefault passes
        // through unchanged as an int.
        UpAddressBean upAddressBean = new UpAddressBean(name, phone, isDefault,
                province, city, district, address);
        String s = JSONObject.toJSONString(upAddressBean);
        OkGo.<String>post("https://portal.shop.example/member/address/add")
                .upJson(s)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        CommonBean2 commonBean2 = JSON.parseObject(response.body(), CommonBean2.class);
                        view.loadingDismiss();
                        // The server message is toasted for every parsed response, so the user
                        // sees failure text as well as success text; addSuccess fires only when
                        // the code is 200.
                        ToastUtils.showShort(commonBean2.getMessage());
                        if(commonBean2.getCode() == 200){
                            view.addSuccess();
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        // Network or HTTP failures are not parsed; the raw response goes to the
                        // view, and loadingDismiss is not called on this path.
                        view.netErr(response);
                    }
                });
    }

    /**
     * 获取地址详情
     * @param id
     */
    @Override
    public void getDetailAddress(int id) {
        // The id goes out as a query parameter. On code 200 the parsed data object is handed to
        // initView; on any other code only the server message is shown.
        OkGo.<String>get("https://portal.shop.example/member/address/getItem")
                .params("id", id)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        AddressDetailBean addressDetailBean = JSON
                                .parseObject(response.body(), AddressDetailBean.class);
                        view.loadingDismiss();
                        if(addressDetailBean.getCode() == 200){
                            view.initView(addressDetailBean.getData());
                        }else {
                            ToastUtils.showShort(addressDetailBean.getMessage());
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
     * 更新地址
     * @param upAddressBean
     */
    @Override
    public void updateAddress(UpdateAddressBean upAddressBean) {
        // Unlike addAddress, which assembles its own bean, this takes a caller-built
        // UpdateAddressBean and posts it unchanged as a JSON body.
        String s = JSONObject.toJSONString(upAddressBean);
        OkGo.<String>post("https://portal.shop.example/member/address/update")
                .upJson(s)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        CommonBean2 commonBean2 = JSON.parseObject(response.body(), CommonBean2.class);
                        view.loadingDismiss();
                        // As in addAddress, the message is toasted on every parsed response, and
                        // updateSuccess fires only for code 200.
                        ToastUtils.showShort(commonBean2.getMessage());
                        if(commonBean2.getCode() == 200){
                            view.updateSuccess();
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

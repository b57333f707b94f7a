/*
 * Loads one page of orders filtered by status and passes its list to the view. The reply is parsed
 * with fastjson and loading is dismissed once it arrives; code 200 fills the list, other codes
 * toast the server message, and transport failures go to view.netErr.
 */
package com.welrevo.myapplication.mvp.presenter;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.ToastUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.welrevo.myapplication.bean.OrderListBean;
import com.welrevo.myapplication.mvp.contract.OrderFragContract;

public class OrderFragPresenter implements OrderFragContract.Presenter {
    OrderFragContract.View view;

    public OrderFragPresenter(OrderFragContract.View view) {
        this.view = view;
    }

    /**
     * pageNum, pageSize and status are sent to the server as given, and initOrderList receives
     * only the list of the requested page.
     */
    @Override
    public void getOrderList(int pageNum, int pageSize, int status, boolean hasProgress) {

        OkGo.<String>get("https://api.sample-shop.example/order/list")
                .params("pageNum", pageNum)
                .params("pageSize", pageSize)
                .params("status", status)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        OrderListBean bean = JSON.parseObject(response.body(), OrderListBean.class);
                        view.loadingDismiss();
                        if (bean.getCode() == 200) {
                            view.initOrderList(bean.getData().getList());
                        } else {
                            ToastUtils.showShort(bean.getMessage());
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

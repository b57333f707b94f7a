/*
 * Supplies the fixed tab titles of an order screen and makes no network call.
 */
package com.welrevo.myapplication.mvp.presenter;

import com.welrevo.myapplication.mvp.contract.OrderActContract;

import java.util.ArrayList;
import java.util.List;

public class OrderActPresenter implements OrderActContract.Presenter {
    OrderActContract.View view;

    public OrderActPresenter(OrderActContract.View view) {
        this.view = view;
    }

    /**
     * Builds a new list of four labels on each call, in the same order every time, so tab index 0
     * gets the first label.
     */
    @Override
    public List<String> getTitleList() {
        List<String> list = new ArrayList<>();
        list.add("全部");
        list.add("待发货");
        list.add("已发货");
        list.add("已完成");
        return list;
    }
}

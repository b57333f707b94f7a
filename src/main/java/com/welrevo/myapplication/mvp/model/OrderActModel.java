/*
 * Empty implementation of OrderActContract.Model: no fields, and only a no-argument constructor.
 */
package com.welrevo.myapplication.mvp.model;

import com.welrevo.myapplication.mvp.contract.OrderActContract;

public class OrderActModel implements OrderActContract.Model {
    public OrderActModel() {
    }
}

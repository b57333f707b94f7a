/*
 * Empty implementation of OrderFragContract.Model: no fields, and only a no-argument constructor.
 */
package com.welrevo.myapplication.mvp.model;

import com.welrevo.myapplication.mvp.contract.OrderFragContract;

public class OrderFragModel implements OrderFragContract.Model {
    public OrderFragModel() {
    }
}

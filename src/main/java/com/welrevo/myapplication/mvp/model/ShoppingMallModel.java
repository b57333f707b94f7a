/*
 * Empty implementation of ShoppingMallContract.Model: no fields, and only a no-argument
 * constructor.
 */
package com.welrevo.myapplication.mvp.model;

import com.welrevo.myapplication.mvp.contract.ShoppingMallContract;

public class ShoppingMallModel implements ShoppingMallContract.Model {
    public ShoppingMallModel() {
    }
}

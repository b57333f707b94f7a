/*
 * Empty implementation of HomeContract.Model: no fields, and only a no-argument constructor.
 */
package com.welrevo.myapplication.mvp.model;

import com.welrevo.myapplication.mvp.contract.HomeContract;

public class HomeModel implements HomeContract.Model {
    public HomeModel() {
    }
}

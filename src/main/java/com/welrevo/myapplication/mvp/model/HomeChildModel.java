/*
 * Empty implementation of HomeChildContract.Model: no fields, and only a no-argument constructor.
 */
package com.welrevo.myapplication.mvp.model;

import com.welrevo.myapplication.mvp.contract.HomeChildContract;

public class HomeChildModel implements HomeChildContract.Model {
    public HomeChildModel() {
    }
}

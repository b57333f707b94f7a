/*
 * Empty implementation of MainActContract.Model: no fields, and only a no-argument constructor.
 */
package com.welrevo.myapplication.mvp.model;

import com.welrevo.myapplication.mvp.contract.MainActContract;

public class MainActModel implements MainActContract.Model {
    public MainActModel() {
    }
}

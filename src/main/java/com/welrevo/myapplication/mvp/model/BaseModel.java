/*
 * Empty implementation of BaseContract.Model: no fields, and only a no-argument constructor.
 */
package com.welrevo.myapplication.mvp.model;

import com.welrevo.myapplication.mvp.contract.BaseContract;

public class BaseModel implements BaseContract.Model {
    public BaseModel() {
    }
}

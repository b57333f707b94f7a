/*
 * Empty implementation of MineFraContract.Model: no fields, and only a no-argument constructor.
 */
package com.welrevo.myapplication.mvp.model;

import com.welrevo.myapplication.mvp.contract.MineFraContract;

public class MineFraModel implements MineFraContract.Model {
    public MineFraModel() {
    }
}

/*
 * Empty implementation of OuHuangChouContract.Model: no fields, and only a no-argument
 * constructor.
 */
package com.welrevo.myapplication.mvp.model;

import com.welrevo.myapplication.mvp.contract.OuHuangChouContract;

public class OuHuangChouModel implements OuHuangChouContract.Model {
    public OuHuangChouModel() {
    }
}

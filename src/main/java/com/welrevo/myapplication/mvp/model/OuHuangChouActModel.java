/*
 * Empty implementation of OuHuangChouActContract.Model: no fields, and only a no-argument
 * constructor.
 */
package com.welrevo.myapplication.mvp.model;

import com.welrevo.myapplication.mvp.contract.OuHuangChouActContract;

public class OuHuangChouActModel implements OuHuangChouActContract.Model {
    public OuHuangChouActModel() {
    }
}

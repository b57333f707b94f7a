/*
 * Empty implementation of EggBoxSpecialActContract.Model: no fields, and only a no-argument
 * constructor.
 */
package com.welrevo.myapplication.mvp.model;

import com.welrevo.myapplication.mvp.contract.EggBoxSpecialActContract;

public class EggBoxSpecialActModel implements EggBoxSpecialActContract.Model {
    public EggBoxSpecialActModel() {
    }
}

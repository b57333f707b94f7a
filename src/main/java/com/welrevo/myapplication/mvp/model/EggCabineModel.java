/*
 * Empty implementation of EggCabineContract.Model: no fields, and only a no-argument constructor.
 */
package com.welrevo.myapplication.mvp.model;

import com.welrevo.myapplication.mvp.contract.EggCabineContract;

public class EggCabineModel implements EggCabineContract.Model {
    public EggCabineModel() {
    }
}

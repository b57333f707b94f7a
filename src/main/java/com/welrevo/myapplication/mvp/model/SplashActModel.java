/*
 * Empty implementation of SplashActContract.Model: no fields, and only a no-argument constructor.
 */
package com.welrevo.myapplication.mvp.model;

import com.welrevo.myapplication.mvp.contract.SplashActContract;

public class SplashActModel implements SplashActContract.Model {
    public SplashActModel() {
    }
}

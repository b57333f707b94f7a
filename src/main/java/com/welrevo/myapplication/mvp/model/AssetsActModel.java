/*
 * Empty implementation of AssetsActContract.Model: no fields, and only a no-argument constructor.
 */
package com.welrevo.myapplication.mvp.model;

import com.welrevo.myapplication.mvp.contract.AssetsActContract;

public class AssetsActModel implements AssetsActContract.Model {
    public AssetsActModel() {
    }
}

/*
 * Empty implementation of ProductDetailActContract.Model: no fields, and only a no-argument
 * constructor.
 */
package com.welrevo.myapplication.mvp.model;

import com.welrevo.myapplication.mvp.contract.ProductDetailActContract;

public class ProductDetailActModel implements ProductDetailActContract.Model {
    public ProductDetailActModel() {
    }
}

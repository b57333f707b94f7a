/*
 * Empty implementation of PrizePreviewActContract.Model: no fields, and only a no-argument
 * constructor.
 */
package com.welrevo.myapplication.mvp.model;

import com.welrevo.myapplication.mvp.contract.PrizePreviewActContract;

public class PrizePreviewActModel implements PrizePreviewActContract.Model {
    public PrizePreviewActModel() {
    }
}

/*
 * Empty implementation of ConsumeHistoryActContract.Model: no fields, and only a no-argument
 * constructor.
 */
package com.welrevo.myapplication.mvp.model;

import com.welrevo.myapplication.mvp.contract.ConsumeHistoryActContract;

public class ConsumeHistoryActModel implements ConsumeHistoryActContract.Model {
    public ConsumeHistoryActModel() {
    }
}

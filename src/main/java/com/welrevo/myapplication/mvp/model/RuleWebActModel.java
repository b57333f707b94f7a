/*
 * Empty implementation of RuleWebActContract.Model: no fields, and only a no-argument constructor.
 */
package com.welrevo.myapplication.mvp.model;

import com.welrevo.myapplication.mvp.contract.RuleWebActContract;

public class RuleWebActModel implements RuleWebActContract.Model {
    public RuleWebActModel() {
    }
}

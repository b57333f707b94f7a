/*
 * Empty implementation of NiuDanChouJiangActContract.Model: no fields, and only a no-argument
 * constructor.
 */
package com.welrevo.myapplication.mvp.model;

import com.welrevo.myapplication.mvp.contract.NiuDanChouJiangActContract;

public class NiuDanChouJiangActModel implements NiuDanChouJiangActContract.Model {
    public NiuDanChouJiangActModel() {
    }
}

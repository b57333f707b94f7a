/*
 * Declares an empty View interface with no presenter or model.
 */
package com.welrevo.myapplication.mvp.contract;

public interface LoginActContract {
    interface View {

    }
}

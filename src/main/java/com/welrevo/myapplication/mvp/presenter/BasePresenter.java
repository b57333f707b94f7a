/*
 * Empty implementation of BaseContract.Presenter, with no members and no state.
 */
package com.welrevo.myapplication.mvp.presenter;

import com.welrevo.myapplication.mvp.contract.BaseContract;

public class BasePresenter implements BaseContract.Presenter {
}

/*
 * Empty presenter: it adds nothing to MainActContract.Presenter and holds no view.
 */
package com.welrevo.myapplication.mvp.presenter;

import com.welrevo.myapplication.mvp.contract.MainActContract;

public class MainActPresenter implements MainActContract.Presenter {
}

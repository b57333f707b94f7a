/*
 * Declares an empty view and a presenter that only builds a list of title strings.
 */
package com.welrevo.myapplication.mvp.contract;

import java.util.List;

public interface OrderActContract {
    interface View {

    }

    interface Presenter {
        List<String> getTitleList();
    }

    interface Model {

    }
}

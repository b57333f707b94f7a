package com.qiyukf.unicorn.o;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;

import androidx.fragment.app.Fragment;

/**
 * Stand-in for the customer-service SDK's keyboard helper (com.qiyukf.unicorn.o.g).
 */
public class g {

    /**
     * Hides the soft keyboard from the fragment's window.
     */
    public static void a(Fragment fragment) {
        InputMethodManager manager = (InputMethodManager) fragment.getContext()
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        manager.hideSoftInputFromWindow(fragment.getView().getWindowToken(), 0);
    }
}

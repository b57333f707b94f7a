package com.qiyukf.unicorn.o;

import com.qiyukf.unicorn.l.d;

/**
 * Stand-in for the customer-service SDK's size helper (com.qiyukf.unicorn.o.n).
 */
public class n {

    /**
     * dp to pixels, with the density of the app's resources.
     */
    public static int a(int dp) {
        return (int) (dp * d.a().getContext().getResources().getDisplayMetrics().density + 0.5f);
    }
}

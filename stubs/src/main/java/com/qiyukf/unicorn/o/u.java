package com.qiyukf.unicorn.o;

import android.widget.TextView;

/**
 * Stand-in for the customer-service SDK's view helper (com.qiyukf.unicorn.o.u).
 */
public class u {

    /**
     * Shows the view as enabled or greyed out. The view stays clickable, so a tap on a disabled
     * entry can still say why it does nothing.
     */
    public static void a(TextView view, boolean enabled) {
        view.setAlpha(enabled ? 1f : 0.5f);
    }
}

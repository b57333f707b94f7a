package com.qiyukf.unicorn.o;

import android.widget.Toast;

import com.qiyukf.unicorn.l.d;

/**
 * Stand-in for the customer-service SDK's toast helper (com.qiyukf.unicorn.o.p).
 */
public class p {

    /**
     * Long toast, for failures.
     */
    public static void a(String text) {
        Toast.makeText(d.a().getContext(), text, Toast.LENGTH_LONG).show();
    }

    /**
     * Short toast, for refused taps.
     */
    public static void b(String text) {
        Toast.makeText(d.a().getContext(), text, Toast.LENGTH_SHORT).show();
    }
}

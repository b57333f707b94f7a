package com.welrevo.myapplication.utils;

import android.animation.ValueAnimator;
import android.view.View;

/**
 * Animates an int from a start to an end value and hands every step to the listener, which
 * applies it (e.g. as the width of a panel).
 */
public class ValueAnim {

    private static final long DURATION = 300;

    private OnValueListener listener;

    public interface OnValueListener {
        void onValue(int value);
    }

    public void setListener(OnValueListener listener) {
        this.listener = listener;
    }

    /**
     * view is the view being animated; the listener, set first, applies each value to it. It is
     * called on the main thread for each frame, the last call with end.
     */
    public void startValue(int start, int end, View view) {
        ValueAnimator animator = ValueAnimator.ofInt(start, end);
        animator.setDuration(DURATION);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                listener.onValue((int) animation.getAnimatedValue());
            }
        });
        animator.start();
    }
}

/*
 * Drives frame changes with a linear ValueAnimator that counts from 0 to frames minus 1 and
 * repeats without end; for example, 30 frames at 15 fps give one 2000 ms pass.
 */
package com.opensource.svgaplayer;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;

/**
 * Stand-in for the SVGA player's view (com.opensource.svgaplayer.SVGAImageView), which no
 * registry serves. startAnimation plays the frames of its SVGADrawable in a loop at the
 * entity's fps until stopAnimation; stopping clears the picture unless told not to.
 */
public class SVGAImageView extends ImageView {
    private ValueAnimator animator;

    public SVGAImageView(Context context) {
        super(context);
    }

    public SVGAImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SVGAImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void startAnimation() {
        stopAnimation(false);
        Drawable drawable = getDrawable();
        if (!(drawable instanceof SVGADrawable)) {
            return;
        }
        final SVGADrawable svgaDrawable = (SVGADrawable) drawable;
        SVGAVideoEntity videoItem = svgaDrawable.getVideoItem();
        svgaDrawable.setCleared(false);
        animator = ValueAnimator.ofInt(0, videoItem.getFrames() - 1);
        animator.setDuration(videoItem.getFrames() * 1000L / videoItem.fps);
        animator.setInterpolator(new LinearInterpolator());
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                svgaDrawable.setCurrentFrame((Integer) animation.getAnimatedValue());
            }
        });
        animator.start();
    }

    public void stopAnimation() {
        stopAnimation(true);
    }

    public void stopAnimation(boolean clear) {
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
        Drawable drawable = getDrawable();
        if (drawable instanceof SVGADrawable) {
            ((SVGADrawable) drawable).setCleared(clear);
        }
    }
}

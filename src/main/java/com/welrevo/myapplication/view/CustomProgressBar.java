package com.welrevo.myapplication.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * Rounded horizontal bar filled to a percentage, with the percentage written on it. The fill
 * and the text are drawn once the state is STATE_PROGRESS; before that only the track shows.
 */
public class CustomProgressBar extends View {

    public static final int STATE_PROGRESS = 105;

    private Paint trackPaint;
    private Paint progressPaint;
    private Paint textPaint;
    private RectF rectF = new RectF();
    /**
     * 0 to 100; values outside are drawn as 0 or 100.
     */
    private float progress;
    private int state;

    public CustomProgressBar(Context context) {
        super(context);
        init();
    }

    public CustomProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        trackPaint.setColor(Color.rgb(255, 227, 194));
        progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        progressPaint.setColor(Color.rgb(255, 138, 0));
        textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setColor(Color.WHITE);
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    public void setProgress(float progress) {
        this.progress = progress;
        invalidate();
    }

    public void setState(int state) {
        this.state = state;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float width = getWidth();
        float height = getHeight();
        float radius = height / 2;
        rectF.set(0, 0, width, height);
        canvas.drawRoundRect(rectF, radius, radius, trackPaint);
        if (state != STATE_PROGRESS) {
            return;
        }
        float percent = Math.max(0, Math.min(100, progress));
        if (percent > 0) {
            // The fill is never narrower than the bar is high, so its rounded ends stay whole.
            rectF.set(0, 0, Math.max(height, width * percent / 100), height);
            canvas.drawRoundRect(rectF, radius, radius, progressPaint);
        }
        // The text fills three quarters of the bar's height, centred.
        textPaint.setTextSize(height * 0.75f);
        Paint.FontMetrics metrics = textPaint.getFontMetrics();
        float baseline = height / 2 - (metrics.ascent + metrics.descent) / 2;
        canvas.drawText(Math.round(percent) + "%", width / 2, baseline, textPaint);
    }
}

package com.welrevo.myapplication.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.welrevo.myapplication.utils.NumFormatUtil;

/**
 * Rounded horizontal bar showing a count out of a total, e.g. setProgress(80, "100") fills 80 %
 * and writes "80/100" on it. As with CustomProgressBar, the fill and the text are drawn once
 * the state is STATE_PROGRESS.
 */
public class CustomProgressBar2 extends View {

    public static final int STATE_PROGRESS = 105;

    private Paint trackPaint;
    private Paint progressPaint;
    private Paint textPaint;
    private RectF rectF = new RectF();
    private float progress;
    private String total;
    private int state;

    public CustomProgressBar2(Context context) {
        super(context);
        init();
    }

    public CustomProgressBar2(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        trackPaint.setColor(Color.rgb(226, 214, 255));
        progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        progressPaint.setColor(Color.rgb(140, 82, 255));
        textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setColor(Color.WHITE);
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    /**
     * total must be a number; it is written as given.
     */
    public void setProgress(float progress, String total) {
        this.progress = progress;
        this.total = total;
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
        float ratio = Math.max(0, Math.min(1, progress / Float.parseFloat(total)));
        if (ratio > 0) {
            rectF.set(0, 0, Math.max(height, width * ratio), height);
            canvas.drawRoundRect(rectF, radius, radius, progressPaint);
        }
        // The text fills three quarters of the bar's height, centred.
        textPaint.setTextSize(height * 0.75f);
        Paint.FontMetrics metrics = textPaint.getFontMetrics();
        float baseline = height / 2 - (metrics.ascent + metrics.descent) / 2;
        canvas.drawText(NumFormatUtil.geStringValue(String.valueOf(progress)) + "/" + total, width / 2, baseline, textPaint);
    }
}

/*
 * Banner drives this view: initIndicatorCount sets the dot count and selects the first dot, and
 * onPageSelected moves the selection; the measured width allows for the wider selected bar.
 */
package com.to.aboomy.banner;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;

/**
 * Stand-in for the banner's page indicator (com.to.aboomy.banner.IndicatorView), which no
 * registry serves: one dot per page, the current one in the selector colour. Style 0 draws
 * every dot round; any other style draws the current one as a bar twice as wide.
 */
public class IndicatorView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private final float dotSize;
    private final float spacing;
    private int indicatorColor = Color.GRAY;
    private int indicatorSelectorColor = Color.WHITE;
    private int indicatorStyle;
    private int count;
    private int current;

    public IndicatorView(Context context) {
        super(context);
        float density = context.getResources().getDisplayMetrics().density;
        dotSize = 6 * density;
        spacing = 6 * density;
    }

    public IndicatorView setIndicatorColor(int indicatorColor) {
        this.indicatorColor = indicatorColor;
        invalidate();
        return this;
    }

    public IndicatorView setIndicatorSelectorColor(int indicatorSelectorColor) {
        this.indicatorSelectorColor = indicatorSelectorColor;
        invalidate();
        return this;
    }

    public IndicatorView setIndicatorStyle(int indicatorStyle) {
        this.indicatorStyle = indicatorStyle;
        requestLayout();
        return this;
    }

    void initIndicatorCount(int count) {
        this.count = count;
        this.current = 0;
        requestLayout();
        invalidate();
    }

    void onPageSelected(int position) {
        current = position;
        invalidate();
    }

    private float selectedWidth() {
        return indicatorStyle == 0 ? dotSize : dotSize * 2;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = count == 0 ? 0 : (int) Math.ceil((count - 1) * (dotSize + spacing) + selectedWidth());
        setMeasuredDimension(width, (int) Math.ceil(dotSize));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float left = 0;
        for (int i = 0; i < count; i++) {
            float width = i == current ? selectedWidth() : dotSize;
            paint.setColor(i == current ? indicatorSelectorColor : indicatorColor);
            rect.set(left, 0, left + width, dotSize);
            canvas.drawRoundRect(rect, dotSize / 2, dotSize / 2, paint);
            left += width + spacing;
        }
    }
}

/*
 * A rounded bar that fills from the left in proportion to a progress value clamped to 0-100.
 * setCurrentProgress stores the value and redraws, and onDraw paints a gray track and then the
 * blue fill over it.
 */
package com.brilarix.pma.android.widget.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * 水平进度条，进度 0-100
 */
public class HorizontalProgressBar extends View {

    private float currentProgress;
    private Paint bgPaint;
    private Paint progressPaint;
    private RectF rect = new RectF();

    public HorizontalProgressBar(Context context) {
        this(context, null);
    }

    public HorizontalProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        bgPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        bgPaint.setColor(Color.LTGRAY);
        progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        progressPaint.setColor(Color.BLUE);
    }

    /**
     * 设置当前进度
     */
    public void setCurrentProgress(float progress) {
        // Out-of-range input is clamped rather than rejected, so 150 is stored as 100 and -5 as 0.
        this.currentProgress = Math.max(0, Math.min(100, progress));
        invalidate();
    }

    public float getCurrentProgress() {
        return currentProgress;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // A corner radius of half the height gives the bar round ends.
        float radius = getHeight() / 2f;
        rect.set(0, 0, getWidth(), getHeight());
        canvas.drawRoundRect(rect, radius, radius, bgPaint);
        // With width 200 and progress 25, the fill ends at x = 50. At 0 the fill rectangle has
        // zero width.
        rect.set(0, 0, getWidth() * currentProgress / 100f, getHeight());
        canvas.drawRoundRect(rect, radius, radius, progressPaint);
    }
}

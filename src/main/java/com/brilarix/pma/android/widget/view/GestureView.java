/*
 * A square 3x3 pattern pad. Touches are mapped to dot indexes 0-8, which are collected in order
 * without repeats into pointList, then drawn as highlighted dots joined by lines. On finger-up the
 * listener gets a copy of the indexes and a string of the 1-based numbers. Each gesture starts by
 * clearing the list. reset clears it from code and also notifies the listener.
 */
package com.brilarix.pma.android.widget.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * 手势密码控件：3x3 的点阵，手指划过的点依次连成密码(点的序号 1-9 拼成的字符串)
 */
public class GestureView extends View {

    private static final int COUNT = 3;

    private Paint dotPaint;
    private Paint linePaint;
    /**
     * Dot indexes in the order they were touched. Each index appears at most once, and it is only
     * emptied on ACTION_DOWN or by reset.
     */
    private List<Integer> pointList = new ArrayList<>();
    private GestureListener listener;
    /**
     * true：设置手势密码；false：验证手势密码
     */
    private boolean operation;

    public GestureView(Context context) {
        this(context, null);
    }

    public GestureView(Context context, AttributeSet attrs) {
        super(context, attrs);
        dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        dotPaint.setColor(Color.GRAY);
        linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        linePaint.setColor(Color.BLUE);
        linePaint.setStrokeWidth(8);
    }

    public void setListener(GestureListener listener) {
        this.listener = listener;
    }

    public void setOperation(boolean operation) {
        this.operation = operation;
    }

    /**
     * 清除已划的手势
     */
    public void reset() {
        // Unlike ACTION_DOWN, which clears silently apart from onGestureStart, this path also
        // fires onGestureReset.
        pointList.clear();
        invalidate();
        if (listener != null) {
            listener.onGestureReset();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        // The height spec is ignored and the view is made as tall as it is wide, so the cells come
        // out square.
        setMeasuredDimension(width, width);
    }

    private float cellSize() {
        // Uses the laid-out width, so before layout this is 0 and every dot collapses to the
        // origin.
        return getWidth() / (float) COUNT;
    }

    private float centerX(int index) {
        // Column from index % 3. With width 300 the cell is 100, so index 5 is in column 2 and
        // centerX is 250.
        return (index % COUNT + 0.5f) * cellSize();
    }

    private float centerY(int index) {
        // Row from integer division by 3. With width 300, index 5 is in row 1, so centerY is 150.
        return (index / COUNT + 0.5f) * cellSize();
    }

    /**
     * 触摸点所在的点序号(0-8)，不在点上返回 -1
     */
    private int findPoint(float x, float y) {
        // The hit circle has a radius of a quarter of a cell, 25 px for a 300 px view. Touches in
        // the gaps between dots return -1.
        float radius = cellSize() / 4;
        for (int i = 0; i < COUNT * COUNT; i++) {
            float dx = x - centerX(i);
            float dy = y - centerY(i);
            // Squared distances avoid a square root. The first matching index wins, though the
            // circles cannot overlap at this radius.
            if (dx * dx + dy * dy <= radius * radius) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float touchX = event.getX();
        float touchY = event.getY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Every new touch starts a fresh gesture, dropping the previous pattern.
                pointList.clear();
                if (listener != null) {
                    listener.onGestureStart();
                }
                // The starting touch may land between dots, giving -1, which addPoint ignores.
                addPoint(findPoint(touchX, touchY));
                break;
            case MotionEvent.ACTION_MOVE:
                addPoint(findPoint(touchX, touchY));
                break;
            case MotionEvent.ACTION_UP:
                // A gesture that touched no dot reports nothing, so onGestureFinished always gets
                // at least one point.
                if (!pointList.isEmpty() && listener != null) {
                    StringBuilder password = new StringBuilder();
                    for (Integer point : pointList) {
                        password.append(point + 1);
                    }
                    // Points [0, 4, 8] become the string "159". The list is copied so a later
                    // ACTION_DOWN cannot change what the listener holds.
                    listener.onGestureFinished(new ArrayList<>(pointList), password.toString());
                }
                break;
            default:
                break;
        }
        invalidate();
        // Returning true for every action keeps this view receiving the MOVE and UP events that
        // follow a DOWN.
        return true;
    }

    private void addPoint(int index) {
        // Skips -1 and any dot already used, so dragging back over a dot neither adds it again nor
        // fires onGestureChanged.
        if (index >= 0 && !pointList.contains(index)) {
            pointList.add(index);
            if (listener != null) {
                listener.onGestureChanged(pointList.size());
            }
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Drawn dots are half the size of the hit circle, 12.5 px for a 300 px view.
        float radius = cellSize() / 8;
        for (int i = 0; i < COUNT * COUNT; i++) {
            dotPaint.setColor(pointList.contains(i) ? Color.BLUE : Color.GRAY);
            canvas.drawCircle(centerX(i), centerY(i), radius, dotPaint);
        }
        // Starts at 1 so each segment joins a point to the one before it. A single point draws no
        // line.
        for (int i = 1; i < pointList.size(); i++) {
            canvas.drawLine(centerX(pointList.get(i - 1)), centerY(pointList.get(i - 1)),
                    centerX(pointList.get(i)), centerY(pointList.get(i)), linePaint);
        }
    }

    /**
     * 手势监听
     */
    public interface GestureListener {
        void onGestureStart();

        void onGestureChanged(int pointCount);

        void onGestureFinished(List<Integer> pointList, String password);

        void onGestureReset();
    }
}

/*
 * A ListView that caps its measured height at a maximum read from its styleable attribute, and
 * measures as usual when no maximum is set.
 */
package com.brilarix.pma.android.widget.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.ListView;

import com.brilarix.pma.android.R;

/**
 * 带最大限制高度的ListView
 *
 */
public class MaxHeightListView extends ListView {

    private float maxHeight = -1f;

    public MaxHeightListView(Context context) {
        this(context, null);
    }

    public MaxHeightListView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.listViewStyle);
    }

    public MaxHeightListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.MaxHeightListView, 0, defStyleAttr);
        // Returns -1 when the attribute is absent, and the cap check in onMeasure treats that as
        // no limit.
        maxHeight = a.getDimension(0, -1f);
        a.recycle();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = MeasureSpec.getSize(heightMeasureSpec);
        // The cap replaces the spec only when it is no larger than the offered size. For example,
        // a max of 300 with an offered 800 becomes AT_MOST 300, while an offered 200 keeps the
        // original spec. intValue drops any fraction.
        heightMeasureSpec = (maxHeight <= height) && maxHeight > -1f
                ? MeasureSpec.makeMeasureSpec(Float.valueOf(maxHeight).intValue(), MeasureSpec.AT_MOST) : heightMeasureSpec;
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

}

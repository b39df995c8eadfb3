/*
 * A single-line text view whose text scrolls as a marquee forever. It reports itself focused at
 * all times, because the marquee only runs while the view reports focus.
 */
package com.brilarix.pma.android.widget.view;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.text.TextUtils;
import android.util.AttributeSet;

/**
 * 跑马灯 TextView：始终视为获得焦点，使文字一直滚动
 */
public class MarqueeTextView extends AppCompatTextView {

    public MarqueeTextView(Context context) {
        this(context, null);
    }

    public MarqueeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setSingleLine(true);
        setEllipsize(TextUtils.TruncateAt.MARQUEE);
        // -1 sets no repeat limit, so the scrolling never stops on its own.
        setMarqueeRepeatLimit(-1);
    }

    @Override
    public boolean isFocused() {
        // Always returning true keeps the marquee running even when another view holds the real
        // focus.
        return true;
    }
}

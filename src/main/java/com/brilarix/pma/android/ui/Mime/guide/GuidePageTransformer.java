/*
 * Fades and shrinks guide pages as they slide away from the centre, and hides pages more than one
 * width off.
 */
package com.brilarix.pma.android.ui.Mime.guide;

import android.support.v4.view.ViewPager;
import android.view.View;

/**
 * 引导页切换动画：滑出的页面渐隐并略微缩小
 */
public class GuidePageTransformer implements ViewPager.PageTransformer {

    private static final float MIN_SCALE = 0.85f;

    @Override
    public void transformPage(View page, float position) {
        if (position < -1 || position > 1) {
            page.setAlpha(0f);
        } else {
            // For position 0.5 the scale clamps to 0.85 and alpha is 0.5; for position 0.1 both
            // scale and alpha are 0.9.
            float scale = Math.max(MIN_SCALE, 1 - Math.abs(position));
            page.setScaleX(scale);
            page.setScaleY(scale);
            page.setAlpha(1 - Math.abs(position));
        }
    }
}

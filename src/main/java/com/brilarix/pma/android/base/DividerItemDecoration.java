/*
 * Draws solid-colour bars between RecyclerView children and reserves room for them. In HORIZONTAL
 * mode each child gets a bar dividerSize pixels tall below it, spanning the parent's width inside
 * its padding. In the other mode each child gets a bar dividerSize pixels wide to its right,
 * spanning the parent's height inside its padding. getItemOffsets reserves exactly that strip on
 * the same side, so the bars land in gaps rather than over content. Instances come only from the
 * two static factories.
 */
package com.brilarix.pma.android.base;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.annotation.ColorInt;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

public class DividerItemDecoration extends RecyclerView.ItemDecoration {

	private static final int VERTICAL         = 0;
	private static final int HORIZONTAL       = 1;
	/**
	 * Bar thickness in pixels; stays 1 when a factory is given zero or a negative size.
	 */
	private int dividerSize                   = 1;
	private int orientation;
	/**
	 * One rectangle reused for every bar, so drawing allocates nothing per child.
	 */
	private Rect bounds                       = new Rect(0, 0, 0, 0);
	private Paint paint;


	private DividerItemDecoration(int orientation, @ColorInt int color, int size) {
		this.paint = new Paint();
		this.orientation = orientation;
		if (size > 0) {
			this.dividerSize = size;
		}
		this.paint.setColor(color);
	}

	@Override
	public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
		super.onDraw(c, parent, state);

		// The check matches the one in getItemOffsets, so the drawn bar and the reserved gap are
		// always on the same side.
		if (orientation == HORIZONTAL) {
			drawHorizontal(c, parent);
		} else {
			drawVertical(c, parent);
		}
	}

	public void drawHorizontal(Canvas c, RecyclerView parent) {
		int left = parent.getPaddingLeft();
		int right = parent.getWidth() - parent.getPaddingRight();
		final int childCount = parent.getChildCount();
		for (int i = 0; i < childCount; i++) {
			final View child = parent.getChildAt(i);
			final ViewGroup.LayoutParams lp = child.getLayoutParams();
			// The bar starts below the child's bottom margin, e.g. child bottom 300, bottom margin
			// 8 and size 2 give a bar from 308 to 310.
			final int top = child.getBottom() + ((RecyclerView.LayoutParams) lp).bottomMargin;
			final int bottom = top + dividerSize;
			bounds.set(left, top, right, bottom);
			c.drawRect(bounds, paint);
		}
	}

	public void drawVertical(Canvas c, RecyclerView parent) {
		int top = parent.getPaddingTop();
		int bottom = parent.getHeight() - parent.getPaddingBottom();

		final int childCount = parent.getChildCount();
		for (int i = 0; i < childCount; i++) {
			final View child = parent.getChildAt(i);
			final ViewGroup.LayoutParams lp = child.getLayoutParams();
			// Same scheme to the right: child right 400, right margin 4 and size 2 give a bar from
			// 404 to 406.
			final int left = child.getRight() + ((RecyclerView.LayoutParams) lp).rightMargin;
			final int right = left + dividerSize;
			bounds.set(left, top, right, bottom);
			c.drawRect(bounds, paint);
		}
	}

	@Override
	public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
		super.getItemOffsets(outRect, view, parent, state);

		if (orientation == HORIZONTAL) {
			// Every child, the last one included, gets this bottom offset, matching the bar
			// drawHorizontal paints under each child.
			outRect.set(0, 0, 0, dividerSize);
		} else {
			outRect.set(0, 0, dividerSize, 0);
		}
	}

	public static DividerItemDecoration createHorizontal(@ColorInt int color, int size) {
		return new DividerItemDecoration(HORIZONTAL, color, size);
	}

	public static DividerItemDecoration createVertical(@ColorInt int color, int size) {
		return new DividerItemDecoration(VERTICAL, color, size);
	}
}

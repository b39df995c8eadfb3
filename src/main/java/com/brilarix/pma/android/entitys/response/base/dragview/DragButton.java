/*
 * A text view that the user can drag around inside its parent, kept within the parent's padded
 * area, while short touches still reach the normal click handling. onMeasure records the view's
 * own size and schedules a read of the parent's size. onTouchEvent uses both sizes to move the
 * view with layout() on each move. isDrag tells callers whether the last gesture moved the view.
 */
package com.brilarix.pma.android.entitys.response.base.dragview;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewGroup;

public class DragButton extends AppCompatTextView {
	/**
	 * Touch position at ACTION_DOWN, relative to this view; since the view follows the finger,
	 * each later move is measured against this point inside the view.
	 */
	private float downX;
	private float downY;
	private int myWidth;
	private int myHeight;
	private int parentWidth;
	private int parentHeight;
	/**
	 * Reset on every ACTION_DOWN and set once a move passes the threshold.
	 */
	private boolean isDrag = false;
	private ViewGroup parentView;

	public boolean isDrag() {
		return isDrag;
	}

	public DragButton(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		myWidth = getMeasuredWidth();
		myHeight = getMeasuredHeight();
		// The parent's size is read in a posted runnable, after the current layout pass, and only
		// while either stored dimension is still 0; until it runs, parentWidth and parentHeight
		// stay 0.
		if (parentHeight == 0 || parentWidth == 0) {
			parentView = (ViewGroup) this.getParent();
			parentView.post(new Runnable() {

				@Override
				public void run() {
					parentWidth = parentView.getMeasuredWidth();
					parentHeight = parentView.getMeasuredHeight();
				}
			});
		}
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if (isEnabled()) {
			switch (event.getAction()) {
			case MotionEvent.ACTION_DOWN:
				isDrag = false;
				downX = event.getX();
				downY = event.getY();
				break;
			case MotionEvent.ACTION_MOVE:
				float incrementX = event.getX() - downX;
				float incrementY = event.getY() - downY;
				// Moves of 10 pixels or less on both axes are ignored, so a slightly shaky tap
				// stays a click; a move of (6, -8) changes nothing, while (12, 3) moves the view.
				if ((Math.abs(incrementX) > 10 || Math.abs(incrementY) > 10)) {
					isDrag = true;
					int backLeft = (int) (getLeft() + incrementX);
					int backRight = backLeft + myWidth;
					int backTop = (int) (getTop() + incrementY);
					int backBottom = backTop + myHeight;
					// Each axis is clamped on its own, keeping the size at myWidth by myHeight;
					// with parent width 500, no padding and width 100, a left of 450 gives right
					// 550 > 500, so right becomes 500 and left 400.
					if (backLeft < parentView.getPaddingLeft()) {
						backLeft = parentView.getPaddingLeft();
						backRight = backLeft + myWidth;
					} else if (backRight > parentWidth - parentView.getPaddingRight()) {
						backRight = parentWidth - parentView.getPaddingRight();
						backLeft = backRight - myWidth;
					}
					// The vertical clamp follows the same rule against the top padding and
					// parentHeight minus the bottom padding.
					if (backTop < parentView.getPaddingTop()) {
						backTop = parentView.getPaddingTop();
						backBottom = backTop + myHeight;
					} else if (backBottom > parentHeight - parentView.getPaddingBottom()) {
						backBottom = parentHeight - parentView.getPaddingBottom();
						backTop = backBottom - myHeight;
					}
					layout(backLeft, backTop, backRight, backBottom);
				}
				break;
			case MotionEvent.ACTION_UP:
				// Returning false here keeps super.onTouchEvent from seeing the ACTION_UP, so no
				// click fires at the end of a drag.
				if (isDrag) {
					return false;
				}
				break;
			}
			return super.onTouchEvent(event);
		}
		// A disabled button consumes no touches at all.
		return false;

	}
}

/*
 * Draws a loading spinner: a translucent white circle with an opaque white 100-degree arc on top,
 * whose start angle is driven by a repeating ValueAnimator. start() first cancels any animator
 * still held, then builds a new one that runs from 0 to 1 over one second at a linear rate and
 * repeats forever. Each update turns the fraction into an angle from 0 to 360 and invalidates the
 * view, so onDraw repaints the arc at that angle. onMeasure takes the smaller measured side as the
 * square drawing size.
 */
package com.brilarix.pma.android.widget.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

/**
 * 常用业务数据加载提示框
 *
 */
public class LVCircularRing extends View {

	private Paint paint;
	private float viewSize = 0;
	private float strokeInset = 0;
	private float startAngle = 0;

	ValueAnimator animator;

	public LVCircularRing(Context context) {
		this(context, null);
	}

	public LVCircularRing(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public LVCircularRing(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		initPaint();
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		// The smaller side is used so the circle fits. For example, a 200x120 view gives viewSize
		// 120, so the circle is centred at (60,60) from the top-left corner with radius 55.
		if (getMeasuredWidth() > getMeasuredHeight()) {
			viewSize = getMeasuredHeight();
		}else{
			viewSize = getMeasuredWidth();
		}
		strokeInset = 5;

	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		// Alpha 100 of 255 makes the full circle a faint track. The shared paint is then set back
		// to opaque white for the arc.
		paint.setColor(Color.argb(100, 255, 255, 255));
		canvas.drawCircle(viewSize / 2, viewSize / 2, viewSize / 2 - strokeInset, paint);
		
		paint.setColor(Color.WHITE);
		canvas.drawArc(new RectF(strokeInset, strokeInset, viewSize - strokeInset, viewSize - strokeInset),
				startAngle, 100, false, paint);
	}

	private void initPaint() {
		paint = new Paint();
		paint.setAntiAlias(true);
		paint.setStyle(Paint.Style.STROKE);
		paint.setColor(Color.WHITE);
		paint.setStrokeWidth(8);
	}

	public void start() {
		// Stopping first cancels the animator held in the field, so repeated start() calls do not
		// leave an older animator still updating startAngle.
		this.stop();
		this.startAnimator(0f, 1f, 1000);
	}

	public void stop() {
		if (animator != null) {
			this.clearAnimation();
			animator.setRepeatCount(1);
			animator.cancel();
			animator.end();
		}
	}

	private ValueAnimator startAnimator(float start, float end, long duration) {
		animator = ValueAnimator.ofFloat(start, end);
		animator.setDuration(duration);
		animator.setInterpolator(new LinearInterpolator());
		animator.setRepeatCount(ValueAnimator.INFINITE);

		animator.setRepeatMode(ValueAnimator.RESTART);
		animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {

			@Override
			public void onAnimationUpdate(ValueAnimator animation) {
				float fraction = (Float) animation.getAnimatedValue();
				// A fraction of 0.25 gives startAngle 90, so the arc spans 90 to 190 degrees.
				startAngle = 360 * fraction;
				invalidate();
			}

		});

		animator.addListener(new AnimatorListenerAdapter() {

			@Override
			public void onAnimationEnd(Animator animation) {
				super.onAnimationEnd(animation);
			}

		});

		if (!animator.isRunning()) {
			animator.start();
		}
		return animator;
	}

}

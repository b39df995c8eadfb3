/*
 * Builds one DragButton inside a full-size FrameLayout overlay added to an activity's window and
 * keeps it in a static field so other code can fetch, show or hide it. Each create call replaces
 * the stored button with a new one. A detach listener and destoryDragButton both clear the field.
 */
package com.brilarix.pma.android.entitys.response.base.dragview;

import android.app.Activity;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.brilarix.pma.android.R;

public class DragButtonUtil {
	/**
	 * Shared button; null before any create call, after destoryDragButton, or once the stored
	 * button is detached from its window.
	 */
	private static DragButton dragButton;

	public static DragButton getDragButton() {
		return dragButton;
	}

	public static void createDragButton(Activity activity, int gravity) {
		//创建FrameLayout作为容器
		FrameLayout frameLayout = new FrameLayout(activity);

		//创建DragButton实例
		dragButton = new DragButton(activity, null);
		// Width and height come from dimension resources, cut to whole pixels by the int cast.
		FrameLayout.LayoutParams params = new FrameLayout.LayoutParams((int) activity.getResources().getDimension(R.dimen.x269), (int) activity.getResources().getDimension(R.dimen.y299));
		params.gravity = gravity;
		params.bottomMargin = 139;
		dragButton.setLayoutParams(params);
		releaseOnDetach(dragButton);
		//DragButton添加进FrameLayout
		frameLayout.addView(dragButton);
		// -1 is MATCH_PARENT for both sides, so the overlay covers the activity's content and the
		// gravity positions the button within it.
		WindowManager.LayoutParams lp = new WindowManager.LayoutParams(-1, -1);
		//容器层添加进Activity中
		activity.getWindow().addContentView(frameLayout, lp);

	}

	/**
	 * Same steps as the other overload, but width and height are given directly in pixels.
	 */
	public static void createDragButton(Activity activity, int width, int height, int gravity) {
		//创建FrameLayout作为容器
		FrameLayout frameLayout = new FrameLayout(activity);

		//创建DragButton实例
		dragButton = new DragButton(activity, null);
		FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(width, height);
		params.gravity = gravity;
		params.bottomMargin = 139;
		dragButton.setLayoutParams(params);
		releaseOnDetach(dragButton);
		//DragButton添加进FrameLayout
		frameLayout.addView(dragButton);
		WindowManager.LayoutParams lp = new WindowManager.LayoutParams(-1, -1);
		//容器层添加进Activity中
		activity.getWindow().addContentView(frameLayout, lp);
	}

	/**
	 * Needs a prior create call with the field still holding a button.
	 */
	public static void hidedragButton() {
		dragButton.setVisibility(View.GONE);
	}

	/**
	 * Needs a prior create call with the field still holding a button.
	 */
	public static void showDragButton() {
		dragButton.setVisibility(View.VISIBLE);
	}

	public static void destoryDragButton() {
		dragButton = null;
	}

	private static void releaseOnDetach(final DragButton button) {
		button.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
			@Override
			public void onViewAttachedToWindow(View v) {
			}

			@Override
			public void onViewDetachedFromWindow(View v) {
				// The identity check keeps an older button, detached after a newer one was
				// created, from clearing the newer reference.
				if (dragButton == v) {
					dragButton = null;
				}
			}
		});
	}
}

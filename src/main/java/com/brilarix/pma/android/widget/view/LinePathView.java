/*
 * A handwriting pad that collects each touch stroke in a Path, smoothed with quadratic curves, and
 * draws it live over an offscreen bitmap. On finger-up the stroke is drawn into that bitmap.
 * onSizeChanged creates the bitmap at the view's size and fills it with the background colour, so
 * drawing, clear() and the export methods all need the view to have been laid out first. Export
 * either returns the bitmap or writes it as a PNG, optionally cropped to the box around all pixels
 * that differ from the background, plus a margin. The drawn flag records whether any stroke has
 * been drawn into the bitmap since creation or the last clear().
 */
package com.brilarix.pma.android.widget.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.support.annotation.ColorInt;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.brilarix.pma.android.utils.BitmapUtils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * 手写板
 *
 */
public class LinePathView extends View {

	/**
	 * 笔刷画板
	 */
	private Bitmap bitmap;
	/**
	 * Drawing target backed by the bitmap; finished strokes are drawn here so they stay after the
	 * path is reset.
	 */
	private Canvas bitmapCanvas;
	
	/** View上下文 */
	private Context context;
	/** 默认的笔宽 */
	private int paintWidth = 10;
	
	/** 画笔颜色 */
	private int penColor = Color.BLACK;
	/** 背景颜色 */
	private int backColor = Color.WHITE;
	/** 画板有无内容 */
	private boolean drawn;
	/**
	 * 由直线组成的路径，供Path画笔直接绘制
	 */
	private final Path path = new Path();
	/** 画笔 */
	private final Paint paint = new Paint();

	public LinePathView(Context context) {
		super(context);
		initView(context);
	}

	public LinePathView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initView(context);
	}

	public LinePathView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		initView(context);
	}

	private void initView(Context context) {
		this.context = context;
		// 设置抗锯齿
		paint.setAntiAlias(true);
		//画笔样式
		paint.setStyle(Paint.Style.STROKE);
		// 设置宽度
		paint.setStrokeWidth(paintWidth);
		//笔触颜色
		paint.setColor(penColor);
		drawn = false;
	}
	
	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		super.onSizeChanged(w, h, oldw, oldh);
		//normal画布
		bitmap = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
		bitmapCanvas = new Canvas(bitmap);
		//设置画布背景颜色
		bitmapCanvas.drawColor(backColor);
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		// The bitmap holds the finished strokes and the stroke still in progress is drawn over it.
		canvas.drawBitmap(bitmap, 0, 0, paint);
		canvas.drawPath(path, paint);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		switch (event.getAction()) {
		//手指按下
		case MotionEvent.ACTION_DOWN:
			touchDown(event);
			break;
		//手指移动
		case MotionEvent.ACTION_MOVE:
			touchMove(event);
			break;
		//手指弹起
		case MotionEvent.ACTION_UP:
			// On finger-up the current stroke is drawn into the bitmap and the path is emptied, so
			// the path only ever holds the stroke being drawn.
			bitmapCanvas.drawPath(path, paint);
			path.reset();
			if (!drawn) {
				drawn = true;
			}
			break;
		default:
			break;
		}
		invalidate();
		// Returning true for every event keeps this view receiving the MOVE and UP events of the
		// gesture.
		return true;
	}

	/** 上一次X坐标 */
	private float lastX;
	/** 上一次Y坐标 */
	private float lastY;

	private void touchDown(MotionEvent event) {
		// Reset drops any path left by a gesture that ended without ACTION_UP, such as a cancel,
		// which falls to the default branch.
		path.reset();
		final float x = event.getX();
		final float y = event.getY();
		lastX = x;
		lastY = y;
		path.moveTo(x, y);
	}

	private void touchMove(MotionEvent event) {
		final float x = event.getX();
		final float y = event.getY();
		final float previousX = lastX;
		final float previousY = lastY;
		//两点的距离
		final float dx = Math.abs(x - previousX);
		final float dy = Math.abs(y -previousY );
		// Moves under 3 px on both axes are skipped and lastX/lastY are not updated, so small
		// movements add up until one axis passes the threshold.
		if (dx >= 3 || dy >= 3) {
			//设置贝塞尔曲线的操作点为起点和终点的一半
			final float cX = (x + previousX) / 2;
			final float cY = (y + previousY) / 2;
			//二次贝塞尔，实现平滑曲线，previousX, previousY为操作点，cX, cY为终点
			path.quadTo(previousX, previousY, cX, cY);
			lastX = x;
			lastY =y;
		}
	}

	/**
	 * 清除
	 */
	public void clear() {
		// Does nothing before the first layout, because bitmapCanvas is created in onSizeChanged.
		if (bitmapCanvas != null) {
			paint.setColor(Color.WHITE);
			//清空bitmapCanvas中的画布图像
			bitmapCanvas.drawPaint(paint);
			// The pen colour is put back so later strokes do not draw in the white used to wipe
			// the canvas.
			paint.setColor(penColor);
			//设置画布颜色
			bitmapCanvas.drawColor(backColor);
			invalidate();
			drawn = false;
		}
	}
	
	/**
	 * 画板中是否有内容
	 */
	public boolean isDrawn() {
		return drawn;
	}

    /**
     * 保存画板
     *
     * @param path
     *            保存到路径
     * @throws IOException
     */
    public void saveToFile(String path) throws IOException {
        // Writes the whole bitmap without cropping.
        saveToFileWithMargin(path, false, 0);
    }

    /**
     * 保存画板
     *
     * @param path
     *            保存到路径
     * @param clearBlank
     *            是否清楚周边白色频
     * @param blank
     *            边距
     * @throws IOException
     */
    public void saveToFileWithMargin(String path, boolean clearBlank, int blank) throws IOException {
        Bitmap bitMap = this.bitmap;
        // Cropping builds a separate bitmap, so the pad's own bitmap is left as it is.
        if (clearBlank) {
            bitMap = cropBitmap(bitMap, blank);
        }
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
		/*把位图的压缩信息写入到一个指定的输出流中,参数100表示以最高质量压缩*/
        bitMap.compress(Bitmap.CompressFormat.PNG, 100, bos);
        byte[] buffer = bos.toByteArray();
        if (buffer != null) {
            File file = new File(path);
            // Any existing file is deleted, then the PNG bytes are written in full.
            if (file.exists()) {
                file.delete();
            }
            OutputStream outputStream = new FileOutputStream(file);
            outputStream.write(buffer);
            outputStream.close();
        }
    }

    /**
     * 获取bitmap
     *
     * @param clearBlank
     *            是否清楚周边白色频
     * @param blank
     *            边距
     */
    public Bitmap getBitmap(boolean clearBlank, int blank) {
        // Without cropping, this returns the pad's own bitmap, so strokes drawn later will also
        // show in it.
        Bitmap bitMap = this.bitmap;
        if (clearBlank) {
            bitMap = cropBitmap(bitMap, blank);
        }
        return bitMap;
    }

    public Bitmap getSaveBitMap() {
       return BitmapUtils.toSaveBitmap(bitmap);
    }

    /**
     * 裁剪bitmap白色频
     */
    private Bitmap cropBitmap(Bitmap bitmap, int margin) {
        // Scans rows from the top and from the bottom, then columns from the left and from the
        // right. Each scan stops at the first line that holds a pixel different from backColor.
        int h = bitmap.getHeight();
        int w = bitmap.getWidth();
        int top = 0;
        int left = 0;
        int right = 0;
        int bottom = 0;

        boolean breakFlag = false;// 跳出循环标志
        // One row buffer of width w is reused for every row; it is later replaced by a column
        // buffer of height h.
        int[] pixs = new int[w];// 像素数组
        // 上->下 横向循环
        for (int row = 0; row < h; row++) {
            bitmap.getPixels(pixs, 0, w, 0, row, w, 1);
            for (int pix : pixs) {
                if (pix != backColor) {// 当前不为白色点像素
                    top = row;
                    breakFlag = true;
                    break;
                }
            }
            if (breakFlag) {
                break;
            }
        }

        // 下->上 横向循环
        breakFlag = false;
        for (int row = h - 1; row >= 0; row--) {
            bitmap.getPixels(pixs, 0, w, 0, row, w, 1);
            for (int pix : pixs) {
                if (pix != backColor) {
                    bottom = row;
                    breakFlag = true;
                    break;
                }
            }
            if (breakFlag) {
                break;
            }
        }

        // 数组长度为H 竖向循环
        pixs = new int[h];
        // 左->右 竖向循环
        breakFlag = false;
        for (int col = 0; col < w; col++) {
            // With width 1 and stride 1, getPixels reads a whole column into the h-long array.
            bitmap.getPixels(pixs, 0, 1, col, 0, 1, h);
            for (int pix : pixs) {
                if (pix != backColor) {
                    left = col;
                    breakFlag = true;
                    break;
                }
            }
            if (breakFlag) {
                break;
            }
        }

        // 右->左 竖向循环
        breakFlag = false;
        for (int col = w - 1; col > 0; col--) {
            bitmap.getPixels(pixs, 0, 1, col, 0, 1, h);
            for (int pix : pixs) {
                if (pix != backColor) {
                    right = col;
                    breakFlag = true;
                    break;
                }
            }
            if (breakFlag) {
                break;
            }
        }
        if (margin < 0) {
            margin = 0;
        }
        // For example, ink in columns 40 to 200 of a 400-wide bitmap with margin 10 gives left 30
        // and right 210. The results are clamped to 0 and w-1.
        left = left - margin > 0 ? left - margin : 0;
        top = top - margin > 0 ? top - margin : 0;
        right = right + margin < w - 1 ? right + margin : w - 1;
        bottom = bottom + margin < h - 1 ? bottom + margin : h - 1;
        // All four bounds stay 0 only when the margin is 0 and no ink is found (or ink exists only
        // at pixel 0,0). The fixed 350x250 region starting at (1,1) then needs a bitmap of at
        // least 352x252.
        if (left == 0 && top == 0 && right == 0 && bottom == 0) {
            left = 1;
            top = 1;
            right = 351;
            bottom = 251;
        }
        // The width is right - left, so with left 30 and right 210 the result is 180 pixels wide
        // and covers columns 30 to 209.
        return Bitmap.createBitmap(bitmap, left, top, right - left, bottom - top);
    }

	/**
	 * 设置笔宽
	 * 
	 * @param paintWidth
	 */
	public void setPaintWidth(int paintWidth) {
		// A width of zero or less falls back to the default of 10.
		if (paintWidth <= 0) {
			paintWidth = 10;
		}
		this.paintWidth = paintWidth;
		paint.setStrokeWidth(paintWidth);
	}

	public void setBackColor(@ColorInt int color) {
		// Affects later fills and crop comparisons only; the current bitmap is not repainted until
		// clear() or a resize.
		backColor = color;
	}

	public void setPenColor(int color) {
		// Applies to strokes drawn from now on; strokes already in the bitmap keep their colours.
		penColor = color;
		paint.setColor(penColor);
	}
}

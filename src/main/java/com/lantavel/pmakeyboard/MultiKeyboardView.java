/*
 * Android KeyboardView that repaints chosen keys over the stock rendering: after super.onDraw,
 * each key gets a background drawable, an icon or a centered label picked by its first key code
 * and by the keyboardViewType attribute. Codes listed in the shared excludedKeyCodes array get a
 * special background and the special label size; other unhandled keys get only a normal label.
 * Text sizes and view type are read from XML attributes once in the constructor. shuffleDigits
 * reassigns the digit keys' codes and labels in random order and re-sets the keyboard.
 */
package com.lantavel.pmakeyboard;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;
import android.util.AttributeSet;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class MultiKeyboardView extends KeyboardView {


    private Rect keyBounds = new Rect();
    /**
     * Shared by every instance and empty by default, so no key counts as excluded until code
     * assigns an array here; it is read again on each draw.
     */
    public static int[] excludedKeyCodes = {};


    private int labelTextSize;
    private int specialLabelTextSize;

    /**
     * Arrays.asList gives a fixed-size list whose set works, so Collections.shuffle can reorder it
     * in place; the order persists in this field between calls.
     */
    private final List<Character> digitChars = Arrays.asList('0', '1', '2', '3', '4', '5', '6', '7', '8', '9');

    /**
     * 0 unless set in XML; value 1 switches excluded and confirm keys to the corner4 backgrounds
     * in onDraw.
     */
    private int keyboardViewType;


    public MultiKeyboardView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MultiKeyboardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        readAttributes(context, attrs, defStyleAttr);
    }


    private void readAttributes(Context context, AttributeSet attrs, int defStyle) {
        // defStyle is forwarded as the default style attribute; the fallback sizes of 14 are raw
        // pixels, not scaled dp.
        final TypedArray attributes = context.obtainStyledAttributes(attrs, R.styleable.MultiKeyboardView, defStyle,
                0);
        labelTextSize = attributes.getDimensionPixelSize(R.styleable.MultiKeyboardView_labelTextSize, 14);
        specialLabelTextSize = attributes.getDimensionPixelSize(R.styleable.MultiKeyboardView_specialLabelTextSize, 14);


        keyboardViewType = attributes.getInt(R.styleable.MultiKeyboardView_keyboardViewType, 0);
        attributes.recycle();
    }


    /**
     * Order matters: super.onDraw paints the stock keys and everything here paints over them. For
     * excluded keys, view type 1 uses the gray corner4 background for -20, -5, -21 and -22 and the
     * confirm corner4 background otherwise; other view types use the special-key background. The
     * code chain then handles specific keys and continues, and any key it skips gets a normal-size
     * label unless excluded, so an excluded key that also matches the chain is painted by both
     * steps, the later one on top.
     */
    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas); // 首先调用父类的onDraw方法，以绘制基本的键盘元素


        // 获取当前键盘
        Keyboard keyboard = getKeyboard();
        for (Keyboard.Key key : getKeyboard().getKeys()) {

            if (isExcludedKey(key.codes[0])) {
                if (keyboardViewType == 1) {
                    if (key.codes[0] == -20 || key.codes[0] == -5 || key.codes[0] == -21 || key.codes[0] == -22) {
                        drawKeyBackground(key, canvas, R.drawable.selector_keyboard_confirm_key_gray_corner4);
                    } else {
                        drawKeyBackground(key, canvas, R.drawable.selector_keyboard_confirm_key_corner4);
                    }
                } else {
                    drawKeyBackground(key, canvas, R.drawable.selector_keyboard_special_key_bg); // 绘制背景
                }
                drawLabel(key, canvas, true);
            }
            if (key.codes[0] == -5) { // 删除键
                drawIcon(key, canvas, R.drawable.common_icon_click_keyboard_delete);
                continue;
            } else if (key.codes[0] == -13) { // 确认键
                if (keyboardViewType == 1) {
                    drawKeyBackground(key, canvas, R.drawable.selector_keyboard_confirm_key_corner4);
                } else {
                    drawKeyBackground(key, canvas, R.drawable.selector_keyboard_confirm_key_bg); // 绘制背景
                }
                drawLabel(key, canvas, true);
                continue;
            } else if (key.codes[0] == -20) { // 大小写切换键
                // 根据大写锁定状态显示不同的图标
                int iconResource = keyboard.isShifted() ? R.drawable.common_icon_click_keyboard_capital_open : R.drawable.common_icon_click_keyboard_capital_close;
                drawIcon(key, canvas, iconResource);
                continue;
            } else if (key.codes[0] == -22) { // 收起键盘键

                drawIcon(key, canvas, R.drawable.common_icon_click_keyboard_down);
                continue;
            } else if (key.codes[0] == -8) {
                drawKeyBackground(key, canvas, R.drawable.selector_key_background);
                drawLabel(key, canvas, true);
                continue;
            } else if (key.codes[0] == 32) { // 空格键
                drawKeyBackground(key, canvas, R.drawable.selector_key_qwer);
                drawLabel(key, canvas, true);
                continue;
            } else if (key.codes[0] == -21 ||
                    key.codes[0] == -6 ||
                    key.codes[0] == -7
            ) {
                drawLabel(key, canvas, true);
                continue;
            }


            if (!isExcludedKey(key.codes[0])) {
                drawLabel(key, canvas, false);
            }
        }
    }

    /**
     * Fits the icon into a 24dp square, shrinks it to fit the key while keeping the intrinsic
     * aspect ratio, and centers it offset by the view padding. At density 3.0 the target is 72x72;
     * a key 60 wide clamps width to 60 and, for a 48x48 icon, height to 60*48/48 = 60; a key 50
     * high then clamps height to 50 and width to 50.
     */
    private void drawIcon(Keyboard.Key key, Canvas canvas, int iconResourceId) {
        Drawable iconDrawable = getResources().getDrawable(iconResourceId);


        // 获取原始图标的尺寸
        int originalWidth = iconDrawable.getIntrinsicWidth();
        int originalHeight = iconDrawable.getIntrinsicHeight();

        // 设置目标尺寸
        int targetWidth = dpToPx(24);
        // With a positive screen density both targets are positive, so the first branch keeps them
        // and the ratio branches apply only if dpToPx returns zero or less.
        int targetHeight = dpToPx(24);

        // 如果目标宽度和高度中的任一大于0，则等比例缩放
        if (targetWidth > 0 && targetHeight > 0) {
            // 不需要改变原尺寸，直接使用目标尺寸
        } else if (targetWidth > 0) {
            targetHeight = (targetWidth * originalHeight) / originalWidth; // 保持比例
        } else if (targetHeight > 0) {
            targetWidth = (targetHeight * originalWidth) / originalHeight; // 保持比例
        } else {
            // 如果二者都不大于0，保持原样
            targetWidth = originalWidth;
            targetHeight = originalHeight;
        }

        // 确保目标尺寸不超过键的边界
        if (targetWidth > key.width) {
            targetWidth = key.width; // 限制宽度
            // 保持比例
            targetHeight = (targetWidth * originalHeight) / originalWidth;
        }

        if (targetHeight > key.height) {
            targetHeight = key.height; // 限制高度
            // 保持比例
            targetWidth = (targetHeight * originalWidth) / originalHeight;
        }

        // 计算图标居中显示的左上角坐标
        int centerX = key.x + (key.width - targetWidth) / 2 + this.getPaddingLeft();
        int centerY = key.y + (key.height - targetHeight) / 2 + this.getPaddingTop();

        keyBounds.set(centerX, centerY, centerX + targetWidth, centerY + targetHeight);

        // 设置图标的新边界
        iconDrawable.setBounds(keyBounds.left, keyBounds.top, keyBounds.right, keyBounds.bottom);
        iconDrawable.draw(canvas);


    }


    private boolean isExcludedKey(int keyCode) {
        for (int excludedKey : excludedKeyCodes) {
            if (keyCode == excludedKey) {
                return true;
            }
        }
        return false;
    }

    /**
     * Loads the drawable anew on each call and sizes it to the key's rectangle shifted by the view
     * padding. The key's current drawable state is applied so selectors can show the pressed look;
     * a key whose first code is 0 keeps the drawable's default state.
     */
    private void drawKeyBackground(Keyboard.Key key, Canvas canvas, int background) {

        Drawable keyBackground = getResources().getDrawable(background);
        // 获取键的当前绘图状态
        int[] drawableState = key.getCurrentDrawableState();
        if (key.codes[0] != 0) {
            keyBackground.setState(drawableState); // 设置状态
        }

        keyBackground.setBounds(
                key.x + this.getPaddingLeft(),
                key.y + this.getPaddingTop(),
                key.x + key.width + this.getPaddingLeft(),
                key.y + this.getPaddingTop() + key.height);

        keyBackground.draw(canvas); // 绘制背景

    }

    /**
     * Does nothing when the key has no text label, so icon-only keys stay untouched. Text is
     * centered horizontally, and the baseline sits below the key's vertical center by (textSize -
     * descent - 6)/2, e.g. size 42 with descent 9 puts it 13.5 px below. The confirm key's label
     * is white and turns black while pressed; every other label is black.
     */
    private void drawLabel(Keyboard.Key key, Canvas canvas, boolean isForceBoldText) {
        if (key.label != null) {
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint.setTextAlign(Paint.Align.CENTER);
            paint.setFakeBoldText(false);
            if (isForceBoldText) {
                paint.setTextSize(specialLabelTextSize);
            } else {
                paint.setTextSize(labelTextSize);
            }

            // 设置颜色
            if (key.codes[0] == -13) { // 确认键的编码
                if (key.pressed) {
                    paint.setColor(Color.BLACK); // 按下后为黑色
                } else {
                    paint.setColor(Color.WHITE); // 默认为白色
                }
            } else {
                paint.setColor(Color.BLACK); // 非确认键为黑色
            }

            canvas.drawText(key.label.toString(), key.x + ((int) key.width / 2) + this.getPaddingLeft(), key.y
                            + ((int) key.height / 2) + ((paint.getTextSize() - paint.descent() - 6) / 2) + this.getPaddingTop(),
                    paint);
        }
    }


    /**
     * Returns without change when there is no keyboard or no keys. Each key whose first code is a
     * character '0' to '9' receives the next shuffled digit as both code and label, in key order,
     * so at most ten digit keys are expected; an eleventh would push digitIndex past the list and
     * get would throw IndexOutOfBoundsException.
     */
    public void shuffleDigits() {

        Keyboard keyboard = getKeyboard();
        if (keyboard != null) {
            if (keyboard.getKeys() != null && keyboard.getKeys().size() > 0) {
                int digitIndex = 0;

                Collections.shuffle(digitChars); // 打乱数字

                for (Keyboard.Key key : getKeyboard().getKeys()) {
                    if (isDigitCode(key.codes[0])) { // 检查按键编码是否为数字
                        char keyChar;
                        keyChar = digitChars.get(digitIndex);
                        // The code is stored as the char value, e.g. '7' becomes 55, so the key
                        // reports its new digit and isDigitCode still matches it on the next
                        // shuffle.
                        key.codes[0] = keyChar;
                        key.label = Character.toString(keyChar);
                        digitIndex++;
                    }
                }
                setKeyboard(keyboard);
            }
        }
    }

    // 数字键的键值为字符'0'-'9'
    private boolean isDigitCode(int keyCode) {
        return keyCode >= '0' && keyCode <= '9';
    }

    private int dpToPx(int dp) {
        float density = getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds to nearest: 24dp at density 1.33 is 31.92, plus
        // 0.5 gives 32.42, cast to 32.
        return (int) (dp * density + 0.5f); // 四舍五入
    }

}

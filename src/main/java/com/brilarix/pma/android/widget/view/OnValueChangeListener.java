/*
 * A callback that receives a new integer value.
 */
package com.brilarix.pma.android.widget.view;

/**
 * 数值变化监听
 */
public interface OnValueChangeListener {
    void onValueChanged(int value);
}

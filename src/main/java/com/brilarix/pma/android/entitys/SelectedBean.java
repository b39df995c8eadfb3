/*
 * Holds a single selected flag, false until setSelected is called.
 */
package com.brilarix.pma.android.entitys;

/**
 * 可选中的列表项基类
 */
public class SelectedBean {
	private boolean selected;// 是否选中

	public boolean isSelected() {
		return selected;
	}

	public void setSelected(boolean selected) {
		this.selected = selected;
	}
}

/*
 * Callback receiving the three option indexes whenever the scrolled selection changes.
 */
package com.obteto.basicres.view.pickerpkg.listener;

/**
 * 滚动选择器 option1:左侧选项 option2:中间选项 option3:右侧选项
 */

public interface OnOptionsSelectChangeListener {
	void onOptionsSelectChanged(int options1, int option2, int options3);
}

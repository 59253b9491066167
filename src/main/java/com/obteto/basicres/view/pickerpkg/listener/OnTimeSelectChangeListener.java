/*
 * Callback receiving the scrolled Date and an int type on each change.
 */
package com.obteto.basicres.view.pickerpkg.listener;

import java.util.Date;

/**
 * 时间选择器滚动改变监听器
 */

public interface OnTimeSelectChangeListener {
	void onTimeSelectChanged(Date date, int type);
}

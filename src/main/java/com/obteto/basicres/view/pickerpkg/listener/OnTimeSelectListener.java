/*
 * Callback receiving the selected Date, a View and an int type.
 */
package com.obteto.basicres.view.pickerpkg.listener;

import android.view.View;

import java.util.Date;

/**
 * 时间选择器
 */
public interface OnTimeSelectListener {
	void onTimeSelect(Date date, View v, int type);
}

/*
 * Single callback that receives a View for setting up a custom layout.
 */
package com.obteto.basicres.view.pickerpkg.listener;

import android.view.View;

/**
 * Desc:自定义选择器布局接口
 */
public interface CustomListener {
	void customLayout(View v);
}

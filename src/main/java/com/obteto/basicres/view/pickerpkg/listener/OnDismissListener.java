package com.obteto.basicres.view.pickerpkg.listener;

/**
 * window dismiss callback
 */

public interface OnDismissListener {
	void onDismiss(Object obj);
}

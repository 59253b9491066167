/*
 * Single callback reporting a changed time selection through one int argument.
 */
package com.obteto.basicres.view.pickerpkg.listener;

public interface ISelectTimeCallback {
	void onTimeSelectChanged(int postion);
}

/*
 * Background thread whose run hands control to runAutoFilter on its EcgFilter.
 */
package com.jalvavan.proxy.util;

final class AutoFilterThread extends Thread
{

	private EcgFilter owner;

	AutoFilterThread(EcgFilter filter) {

		owner = filter;
	}

	@Override
	public final void run() {

		owner.runAutoFilter();
	}
}

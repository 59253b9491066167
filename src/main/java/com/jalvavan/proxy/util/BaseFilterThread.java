/*
 * Background thread whose run hands control to runBaseFilter on its EcgFilter.
 */
package com.jalvavan.proxy.util;

final class BaseFilterThread extends Thread 
{	

	private EcgFilter owner;

    BaseFilterThread(EcgFilter filter) {

		owner = filter;
	}

    @Override
    public final void run() {

		owner.runBaseFilter();
	}
}

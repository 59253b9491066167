/*
 * Holds the one EcgFilter that getInstance returns, built when this class initializes.
 */
package com.jalvavan.proxy.util;

final class EcgFilterHolder 
{
	static EcgFilter instance = new EcgFilter();

	private EcgFilterHolder() {
	}
}

/*
 * Spelling strings for a country; search matches simpleSpell and wholeSpell.
 */
package com.obteto.interactivity.login.countrycode;

public class CountrySortToken {
	public String simpleSpell = "";
	public String wholeSpell = "";
	public String chName = "";
}

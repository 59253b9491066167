/*
 * Holds one country's name, dialing number and sort key; simpleCountryNumber is the number without
 * hyphens or whitespace, so "+1-684" gives "+1684".
 */
package com.obteto.interactivity.login.countrycode;

import android.graphics.drawable.Drawable;

public class CountryModel {

	public String countryName;
	public String countryNumber;
	public String countrySortKey;
	public Drawable contactPhoto;

	public String simpleCountryNumber;

	public CountryModel(String name, String number, String sortKey) {
		countryName = name;
		countryNumber = number;
		countrySortKey = sortKey;
		if (countryNumber != null) {
			simpleCountryNumber = countryNumber.replaceAll("\\-|\\s", "");
		}
	}
}

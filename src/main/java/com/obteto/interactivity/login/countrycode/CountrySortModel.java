/*
 * Adds the group letter and spelling tokens used to sort and search countries.
 */
package com.obteto.interactivity.login.countrycode;

public class CountrySortModel extends CountryModel {
	public String sortLetters;
	public CountrySortToken sortToken = new CountrySortToken();

	public CountrySortModel(String name, String number, String sortKey) {
		super(name, number, sortKey);
	}

}

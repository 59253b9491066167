package com.obteto.interactivity.login.countrycode;

import java.util.Comparator;

/**
 * Puts "@" entries first and "#" entries last; all others sort by string comparison of
 * sortLetters. Two "@" or two "#" entries compare as equal.
 */
public class CountryComparator implements Comparator<CountrySortModel> {

    @Override
    public int compare(final CountrySortModel thisValue, final CountrySortModel thatValue) {
        if (("@".equals(thisValue.sortLetters) || "#".equals(thisValue.sortLetters))
                && thisValue.sortLetters.equals(thatValue.sortLetters)) {
            return 0;
        } else if ("@".equals(thisValue.sortLetters) || "#".equals(thatValue.sortLetters)) {
            return -1;
        } else if ("#".equals(thisValue.sortLetters) || "@".equals(thatValue.sortLetters)) {
            return 1;
        } else {
            return thisValue.sortLetters.compareTo(thatValue.sortLetters);
        }
    }
}

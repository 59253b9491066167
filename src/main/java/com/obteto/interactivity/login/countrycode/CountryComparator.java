package com.obteto.interactivity.login.countrycode;

import java.util.Comparator;

/**
 * Puts "@" entries first and "#" entries last; all others sort by string comparison of
 * sortLetters. Two "@" or two "#" entries both return -1, so the comparison is not symmetric for
 * them.
 */
public class CountryComparator implements Comparator<CountrySortModel> {

    @Override
    public int compare(final CountrySortModel thisValue, final CountrySortModel thatValue) {
        if ("@".equals(thisValue.sortLetters) || "#".equals(thatValue.sortLetters)) {
            return -1;
        } else if ("#".equals(thisValue.sortLetters) || "@".equals(thatValue.sortLetters)) {
            return 1;
        } else {
            return thisValue.sortLetters.compareTo(thatValue.sortLetters);
        }
    }
}

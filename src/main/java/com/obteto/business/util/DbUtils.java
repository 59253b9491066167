package com.obteto.business.util;

/**
 * Rows read from a database, handed on one at a time.
 */
public class DbUtils {

    public interface ValuesAdapter {
        /**
         * One row's values and how far the reading has come (0 to 1).
         */
        void onValues(Object[] values, float progress);

        void onComplete();
    }
}

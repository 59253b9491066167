/*
 * Turns any list of values into a lowercase hex MD5 string, so the same inputs give the same key.
 */
package com.obteto.core.util;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * MD5 keys for the analysis cache, made from the values an analysis depends on.
 */
public final class MD5Utils {

    private MD5Utils() {
    }

    public static String getMD5(Object... values) {
        StringBuilder source = new StringBuilder();
        for (Object value : values) {
            // Puts '_' after each value, so (1, 2) and (12) differ: "1_2_" against "12_".
            source.append(value).append('_');
        }
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(source.toString().getBytes());
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                // b & 0xff makes the byte unsigned, so %02x prints exactly two digits, e.g. -1
                // becomes "ff".
                hex.append(String.format("%02x", b & 0xff));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            // Without MD5, the joined text itself becomes the key.
            return source.toString();
        }
    }
}

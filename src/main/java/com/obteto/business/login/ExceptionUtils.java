/*
 * Declares an empty class with no members in this package.
 */
package com.obteto.business.login;

public class ExceptionUtils {
}

/*
 * Declares an empty public class with no fields or methods.
 */
package smart.p0000.utils;

public class GJClass {
}

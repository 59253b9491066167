/*
 * Keeps one shared Hello, created when this class is first initialised; any code in the package
 * can reassign it.
 */
package com.jalvavan.ndk;

final class HelloHolder {
    static Hello instance = new Hello();

    private HelloHolder() {
    }
}

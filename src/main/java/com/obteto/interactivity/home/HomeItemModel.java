/*
 * Placeholder row type; each home section reads its content from HomeViewModel instead.
 */
package com.obteto.interactivity.home;

public class HomeItemModel {
}

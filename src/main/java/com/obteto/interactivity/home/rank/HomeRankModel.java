/*
 * Holds no fields; the rank adapter adds blank instances of it as placeholder rows.
 */
package com.obteto.interactivity.home.rank;

public class HomeRankModel {
}

/*
 * Declares an empty class with no fields, constructor or methods.
 */
package com.obteto.interactivity.runningzone.viewModel;

public class RunningZoneDetailTitleViewViewModel {
}

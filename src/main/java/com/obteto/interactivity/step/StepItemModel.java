/*
 * Declares an empty class with no fields or methods.
 */
package com.obteto.interactivity.step;

public class StepItemModel {
}

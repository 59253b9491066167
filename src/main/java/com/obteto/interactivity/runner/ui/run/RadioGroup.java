/*
 * Declares an empty class with no fields or methods.
 */
package com.obteto.interactivity.runner.ui.run;

public class RadioGroup {

}

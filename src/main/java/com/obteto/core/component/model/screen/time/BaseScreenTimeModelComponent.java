/*
 * Empty abstract class that declares no superclass or interface.
 */
package com.obteto.core.component.model.screen.time;

public abstract class BaseScreenTimeModelComponent {

}

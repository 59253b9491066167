/*
 * Empty class that declares no fields or methods.
 */
package com.obteto.core.component.model.temperature.body;

public class BodyTemperatureModel {

}

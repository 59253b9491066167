/*
 * Empty abstract base joining BaseInteractivityLayer with the WeatherInteractivityComponentService
 * contract, adding no fields or methods of its own.
 */
package com.obteto.business.base.component;

import com.obteto.business.base.layer.BaseInteractivityLayer;
import com.obteto.business.component.WeatherInteractivityComponentService;

public abstract class BaseWeatherInteractivityComponent extends BaseInteractivityLayer implements WeatherInteractivityComponentService {

}

/*
 * Empty abstract base that puts BaseBusinessLayer and WeatherBusinessComponentService under one
 * type, with no members.
 */
package com.obteto.business.base.component;

import com.obteto.business.base.layer.BaseBusinessLayer;
import com.obteto.business.component.WeatherBusinessComponentService;

public abstract class BaseWeatherBusinessComponent extends BaseBusinessLayer implements WeatherBusinessComponentService {

}

/*
 * Lists sn, id, minTime, maxTime, time and duration as heart rate enum constants.
 */
package com.obteto.core.component.model.heart.entity;

public enum  HeartRateCondition {
    sn, id, minTime, maxTime, time,duration
}

/*
 * Holds a group of body temperature readings together with an overall maximum, minimum and average
 * and lists of maximum, minimum and average values. It is a plain holder: setters only store what
 * they are given, so nothing keeps the single values consistent with the lists, and callers must
 * fill them together.
 */
package com.obteto.core.component.model.temperature.body.analysis;

import java.util.List;

/**
 * 体温 多条数据 实体类
 */
public class BodyTemperatureMultiModel {

    /**
     * Stays 0f until set, which cannot be told apart from a real reading of zero.
     */
    private float maxTemperature;
    private float minTemperature;
    private float averageTemperature;
    /**
     * Null until set; the getter returns the stored list itself, so a caller's changes to it also
     * change this object.
     */
    private List<Float> maxTemperatureList;
    private List<Float> minTemperatureList;
    private List<Float> averageTemperatureList;
    /**
     * Null until set; no relation between its length and the Float lists' lengths is enforced.
     */
    private List<BodyTemperatureSingleModel> temperatureSingleModelList;

    public float getMaxTemperature() {
        return maxTemperature;
    }

    public void setMaxTemperature(float maxTemperature) {
        this.maxTemperature = maxTemperature;
    }

    public float getMinTemperature() {
        return minTemperature;
    }

    public void setMinTemperature(float minTemperature) {
        this.minTemperature = minTemperature;
    }

    public float getAverageTemperature() {
        return averageTemperature;
    }

    public void setAverageTemperature(float averageTemperature) {
        this.averageTemperature = averageTemperature;
    }

    public List<Float> getAverageTemperatureList() {
        return averageTemperatureList;
    }

    public void setAverageTemperatureList(List<Float> averageTemperatureList) {
        this.averageTemperatureList = averageTemperatureList;
    }

    public List<Float> getMaxTemperatureList() {
        return maxTemperatureList;
    }

    public void setMaxTemperatureList(List<Float> maxTemperatureList) {
        this.maxTemperatureList = maxTemperatureList;
    }

    public List<Float> getMinTemperatureList() {
        return minTemperatureList;
    }

    public void setMinTemperatureList(List<Float> minTemperatureList) {
        this.minTemperatureList = minTemperatureList;
    }

    public List<BodyTemperatureSingleModel> getTemperatureSingleModelList() {
        return temperatureSingleModelList;
    }

    public void setTemperatureSingleModelList(List<BodyTemperatureSingleModel> temperatureSingleModelList) {
        this.temperatureSingleModelList = temperatureSingleModelList;
    }
}

/*
 * Holds a group of environment temperature readings together with lists of average, maximum and
 * minimum values and overall maximum, minimum and average figures. Setters only store what they
 * are given, so nothing computes the overall figures from the lists or checks that they match;
 * callers must fill both.
 */
package com.obteto.core.component.model.temperature.environment.analysis;

import java.util.List;

public class EnvironmentTemperatureMultiModel {

    /**
     * Null until set; the getter returns the stored list itself, so a caller's edits to it also
     * change this object.
     */
    private List<Float> averageTemperatureList;
    private List<Float> maxTemperatureList;
    private List<Float> minTemperatureList;
    /**
     * Null until set; nothing ties its size to the sizes of the Float lists.
     */
    private List<EnvironmentTemperatureSingleModel> temperatureSingleModelList;
    /**
     * Defaults to 0f until set, which looks the same as a measured zero.
     */
    private float maxTemperature;
    private float minTemperature;
    private float averageTemperature;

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

    public List<EnvironmentTemperatureSingleModel> getTemperatureSingleModelList() {
        return temperatureSingleModelList;
    }

    public void setTemperatureSingleModelList(List<EnvironmentTemperatureSingleModel> temperatureSingleModelList) {
        this.temperatureSingleModelList = temperatureSingleModelList;
    }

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
}

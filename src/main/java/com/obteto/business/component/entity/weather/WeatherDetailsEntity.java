/*
 * Plain bean that describes the weather for a period. It holds a time value, start and end weather
 * codes kept as strings, and the highest and lowest temperatures. The fields are private and are
 * reached only through getters and setters, which read and write them with no checks or
 * conversion.
 */
package com.obteto.business.component.entity.weather;

/**
 * 天气实体类
 */
public class WeatherDetailsEntity {
    /**
     * 时间
     */
    private int weatherTime;
    /**
     * 开始天气
     */
    private String startWeatherNumber;
    /**
     * 结束天气
     */
    private String endWeatherNumber;
    /**
     * 最高气温
     */
    private int highestTemp;
    /**
     * 最低气温
     */
    private int lowestTemp;
    /**
     * Leaves the int fields at 0 and both weather codes null until the setters fill them.
     */
    public WeatherDetailsEntity() {
    }

    /**
     * Arguments follow field order: time, start code, end code, highest temperature, then lowest.
     * Swapping the last two stores an inverted range without any error.
     */
    public WeatherDetailsEntity(int weatherTime, String startWeatherNumber, String endWeatherNumber, int highestTemp, int lowestTemp) {
        this.weatherTime = weatherTime;
        this.startWeatherNumber = startWeatherNumber;
        this.endWeatherNumber = endWeatherNumber;
        this.highestTemp = highestTemp;
        this.lowestTemp = lowestTemp;
    }

    public int getWeatherTime() {
        return weatherTime;
    }

    public void setWeatherTime(int weatherTime) {
        this.weatherTime = weatherTime;
    }

    public String getStartWeatherNumber() {
        return startWeatherNumber;
    }

    public void setStartWeatherNumber(String startWeatherNumber) {
        this.startWeatherNumber = startWeatherNumber;
    }

    public String getEndWeatherNumber() {
        return endWeatherNumber;
    }

    public void setEndWeatherNumber(String endWeatherNumber) {
        this.endWeatherNumber = endWeatherNumber;
    }

    public int getHighestTemp() {
        return highestTemp;
    }

    public void setHighestTemp(int highestTemp) {
        this.highestTemp = highestTemp;
    }

    public int getLowestTemp() {
        return lowestTemp;
    }

    public void setLowestTemp(int lowestTemp) {
        this.lowestTemp = lowestTemp;
    }
}

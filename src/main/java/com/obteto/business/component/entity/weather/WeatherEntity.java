package com.obteto.business.component.entity.weather;

import java.util.List;

/**
 * The weather of one place as the server's weather details answer it (JSON); location and lastTime are set by
 * WeatherBusinessComponent when it caches the answer.
 */
public class WeatherEntity {
    private String location;
    private long lastTime;
    /**
     * The answer fields have only getters; they are filled from the JSON, not by code here.
     */
    private String weatherNumber;
    /**
     * temp stays 0 when the JSON lacks it, which cannot be told apart from a reading of zero.
     */
    private int temp;
    private String sunrise;
    private String sunset;
    private String suggest;
    private String suggestEnglish;
    private List<WeatherDetailsEntity> infoList;

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public long getLastTime() {
        return lastTime;
    }

    public void setLastTime(long lastTime) {
        this.lastTime = lastTime;
    }

    public String getWeatherNumber() {
        return weatherNumber;
    }

    public int getTemp() {
        return temp;
    }

    public String getSunrise() {
        return sunrise;
    }

    public String getSunset() {
        return sunset;
    }

    public String getSuggest() {
        return suggest;
    }

    public String getSuggestEnglish() {
        return suggestEnglish;
    }

    /**
     * Null when the answer carries no details list.
     */
    public List<WeatherDetailsEntity> getInfoList() {
        return infoList;
    }
}

package com.obteto.protocol.http.sdk.model;

import java.util.ArrayList;
import java.util.List;

/**
 * The body of an analysis upload: the user and the days of analysis.
 */
public class AnalysisDataModel<T> {
    private long userId;
    private List<T> data = new ArrayList<>();

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public List<T> getData() {
        return data;
    }

    public void setData(List<T> data) {
        this.data = data;
    }
}

package com.obteto.analysis.sleep.model;

import java.util.List;

/**
 * The server's answer to the query of the user's sleep entries of a month.
 */
public class ResultInputSleepModel {
    private List<InputSleepModel> sleepSelfInfoBos;

    /**
     * Null when the answer held no list; there is no default.
     */
    public List<InputSleepModel> getSleepSelfInfoBos() {
        return sleepSelfInfoBos;
    }
}

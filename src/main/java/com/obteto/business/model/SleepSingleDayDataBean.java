/*
 * Groups what one day's sleep view needs: the SleepDayBusinessModel summary, sleep levels as a
 * list of SleepTime lists, LineDataBean points for heart rate, an average heart rate and a list of
 * start and end SleepTime values.
 */
package com.obteto.business.model;

import com.obteto.basicres.view.data.LineDataBean;

import java.util.ArrayList;
import java.util.List;

public class SleepSingleDayDataBean {
    private SleepDayBusinessModel sleepStatus;
    private List<List<SleepTime>> sleepLevel;
    private List<LineDataBean> HRList;
    /**
     * Only this list starts out empty rather than null, so getStartAndEnd is non-null until
     * setStartAndEnd is given null. sleepLevel and HRList stay null until they are set.
     */
    private List<SleepTime> startAndEnd = new ArrayList<>();
    private int averageHR;

    public SleepDayBusinessModel getSleepStatus() {
        return sleepStatus;
    }

    public void setSleepStatus(SleepDayBusinessModel sleepStatus) {
        this.sleepStatus = sleepStatus;
    }

    public List<List<SleepTime>> getSleepLevel() {
        return sleepLevel;
    }

    public void setSleepLevel(List<List<SleepTime>> sleepLevel) {
        this.sleepLevel = sleepLevel;
    }

    public List<LineDataBean> getHRList() {
        return HRList;
    }

    /**
     * The parameter differs from the field HRList only in case, so the assignment needs no this
     * prefix.
     */
    public void setHRList(List<LineDataBean> hrList) {
        HRList = hrList;
    }

    public int getAverageHR() {
        return averageHR;
    }

    public void setAverageHR(int averageHR) {
        this.averageHR = averageHR;
    }

    public void setStartAndEnd(List<SleepTime> startAndEnd) {
        this.startAndEnd = startAndEnd;
    }

    public List<SleepTime> getStartAndEnd() {
        return startAndEnd;
    }
}

package com.obteto.analysis.sleep.model;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * The sleep segments found for one requested day, with the count of awake segments between them.
 */
public class SleepResultData {
    private List<SleepTreeBeanCompat> mTreeBeen;
    private int mTimes;
    private Date mDate;
    private boolean hasData;

    /**
     * An empty result: a fresh list, no awake segments and hasData false, so this constructor
     * never leaves the list null.
     */
    public SleepResultData(Date date) {
        this(new ArrayList<SleepTreeBeanCompat>(), 0, date, false);
    }

    /**
     * The list is kept as given, not copied.
     */
    public SleepResultData(List<SleepTreeBeanCompat> treeBeen, int times, Date date, boolean hasData) {
        this.mTreeBeen = treeBeen;
        this.mTimes = times;
        this.mDate = date;
        this.hasData = hasData;
    }

    public List<SleepTreeBeanCompat> getmTreeBeen() {
        return mTreeBeen;
    }
}

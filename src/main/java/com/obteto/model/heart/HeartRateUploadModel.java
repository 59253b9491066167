package com.obteto.model.heart;

import com.obteto.core.component.model.heart.entity.HeartRateModel;
import java.util.List;

/**
 * One day's records for the cloud upload: the day's start (seconds) and its records.
 */
public class HeartRateUploadModel {
    private long time;
    private List<HeartRateModel> heartRateMetadataList;

    /**
     * time is in seconds; a millisecond value would be 1000 times too large.
     */
    public void setTime(long time) {
        this.time = time;
    }

    public void setHeartRateMetadataList(List<HeartRateModel> heartRateMetadataList) {
        this.heartRateMetadataList = heartRateMetadataList;
    }
}

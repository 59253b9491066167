package com.obteto.model.step.model;

import com.obteto.core.component.model.step.StepEntity;
import java.util.List;

/**
 * One day's records for the cloud upload: the day's start (seconds) and its records.
 */
public class StepUploadModel {
    private long time;
    private List<StepEntity> walkMetadataList;

    /**
     * Seconds, not milliseconds: one day later is 86400 more.
     */
    public void setTime(long time) {
        this.time = time;
    }

    public void setWalkMetadataList(List<StepEntity> walkMetadataList) {
        this.walkMetadataList = walkMetadataList;
    }
}

package com.obteto.model.motion.size.model;

import com.obteto.core.component.model.motion.MotionSizeEntity;
import java.util.List;

/**
 * One day's records for the cloud upload: the day's start (seconds) and its records.
 */
public class ActionRateUploadModel {
    private long time;
    private List<MotionSizeEntity> actionRangeMetadataList;

    public void setTime(long time) {
        this.time = time;
    }

    /**
     * Stored as passed, not copied; a null list is kept as null.
     */
    public void setActionRangeMetadataList(List<MotionSizeEntity> actionRangeMetadataList) {
        this.actionRangeMetadataList = actionRangeMetadataList;
    }
}

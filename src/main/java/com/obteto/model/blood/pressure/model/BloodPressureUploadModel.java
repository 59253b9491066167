package com.obteto.model.blood.pressure.model;

import com.obteto.core.component.model.blood.pressure.BloodPressureEntity;
import java.util.List;

/**
 * One day's records for the cloud upload: the day's start (seconds) and its records.
 */
public class BloodPressureUploadModel {
    private long time;
    private List<BloodPressureEntity> bloodPressureMetadataList;

    public void setTime(long time) {
        this.time = time;
    }

    /**
     * The list is stored as passed, not copied; later changes to it show in the upload.
     */
    public void setBloodPressureMetadataList(List<BloodPressureEntity> bloodPressureMetadataList) {
        this.bloodPressureMetadataList = bloodPressureMetadataList;
    }
}

/*
 * Bundles a time value with a list of SenorModel entries for upload.
 */
package com.obteto.protocol.http.model.senor;

import com.obteto.protocol.http.model.BaseModel;

import java.util.List;

public class UploadSenorModel extends BaseModel {
    private long time;

    private List<SenorModel> dataList;

    public void setTime(long time) {
        this.time = time;
    }

    public void setDataList(List<SenorModel> dataList) {
        // Stores the caller's list itself, so later changes to that list show here.
        this.dataList = dataList;
    }
}

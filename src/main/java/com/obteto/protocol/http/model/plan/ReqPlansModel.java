/*
 * Adds a plan list id to the fields inherited from ReqPageModel.
 */
package com.obteto.protocol.http.model.plan;

import com.obteto.protocol.http.model.ReqPageModel;

public class ReqPlansModel extends ReqPageModel {

    /**
     * Zero until set.
     */
    private long planListId;

    public long getPlanListId() {
        return planListId;
    }

    public void setPlanListId(long planListId) {
        this.planListId = planListId;
    }
}

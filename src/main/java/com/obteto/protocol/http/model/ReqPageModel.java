/*
 * Adds a page index and a page size to the inherited user id. Both start at zero, and nothing here
 * checks their range.
 */
package com.obteto.protocol.http.model;

/**
 * A page of a user's list.
 */
public class ReqPageModel extends BaseModel {
    private int pageIndex;
    private int pageSize;

    public int getPageIndex() {
        return pageIndex;
    }

    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }
}

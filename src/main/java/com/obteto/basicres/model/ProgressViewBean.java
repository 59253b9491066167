package com.obteto.basicres.model;

import java.util.List;

/**
 * What a PmpdEncapsulatedProgressView shows: its rows and how many row places it has.
 */
public class ProgressViewBean {
    private List<ProgressViewDataBean> list;
    /**
     * Set separately, not derived from the list's length.
     */
    private int size;

    public List<ProgressViewDataBean> getList() {
        return list;
    }

    public void setList(List<ProgressViewDataBean> list) {
        this.list = list;
    }

    public int getSize() {
        return size;
    }

    public void setSize(int size) {
        this.size = size;
    }
}

package com.obteto.business.blood.pressure.model;

import java.util.List;

/**
 * The parts of a progress bar: how many, and each part.
 */
public class ProgressViewBean {
    /**
     * size is set apart from list, so nothing keeps it equal to the list's length.
     */
    private int size;
    private List<ProgressViewDataBean> list;

    public void setSize(int size) {
        this.size = size;
    }

    public void setList(List<ProgressViewDataBean> list) {
        this.list = list;
    }
}

package com.obteto.basicres.model;

import android.databinding.ObservableInt;

import java.util.List;

/**
 * The bound model of pmpd_encapsulated_progressview: its rows, and the number of row places, which shows or
 * hides each row.
 */
public class ProgressViewObservableBean {
    /**
     * Observable, so the bound layout updates when size changes; list is not, and replacing it
     * does not refresh the view by itself.
     */
    public final ObservableInt size = new ObservableInt();
    private List<ProgressViewDataBean> list;

    public List<ProgressViewDataBean> getList() {
        return list;
    }

    public void setList(List<ProgressViewDataBean> list) {
        this.list = list;
    }
}

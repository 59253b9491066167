/*
 * Contract for switching between map and sport panel and supplying recorded track points.
 */
package com.obteto.interactivity.runner.ui.common.base;

import com.obteto.business.component.entity.sport.TrackEntity;

import java.util.List;

public interface SportControl {

    void showMapFragment();

    void showSportPanel();

    List<TrackEntity> acquirePointList();
}

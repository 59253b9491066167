/*
 * Wraps a list of AlarmModel entries in one holder object; the no-argument constructor leaves the
 * list null, and the list reference is stored as given, so later changes to the caller's list show
 * through getAlarmModelList.
 */
package com.obteto.interactivity.device.model;

import java.util.List;

public class AlarmListModel {
    List<AlarmModel> mAlarmModelList;

    public AlarmListModel() {
    }

    public AlarmListModel(List<AlarmModel> alarmModelList) {
        mAlarmModelList = alarmModelList;
    }

    public List<AlarmModel> getAlarmModelList() {
        return mAlarmModelList;
    }

    public void setAlarmModelList(List<AlarmModel> alarmModelList) {
        mAlarmModelList = alarmModelList;
    }
}

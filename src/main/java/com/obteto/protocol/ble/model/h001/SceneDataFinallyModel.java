/*
 * Holds a list of directory messages and a list of data messages, each null until set and kept by
 * reference without copying.
 */
package com.obteto.protocol.ble.model.h001;

import java.util.List;

public class SceneDataFinallyModel {
    private List<SceneDirectoryMsg> mSceneDirectoryMsgList;
    private List<SceneDataMsg> mSceneDataMsgList;

    public List<SceneDirectoryMsg> getSceneDirectoryMsgList() {
        return mSceneDirectoryMsgList;
    }

    public void setSceneDirectoryMsgList(List<SceneDirectoryMsg> sceneDirectoryMsgList) {
        mSceneDirectoryMsgList = sceneDirectoryMsgList;
    }

    public List<SceneDataMsg> getSceneDataMsgList() {
        return mSceneDataMsgList;
    }

    public void setSceneDataMsgList(List<SceneDataMsg> sceneDataMsgList) {
        mSceneDataMsgList = sceneDataMsgList;
    }
}

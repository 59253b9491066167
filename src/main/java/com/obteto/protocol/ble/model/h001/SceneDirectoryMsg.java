/*
 * Pairs a directory entry's count and sport style, both fixed at construction and without setters,
 * with a SceneDataModel that is attached later and is null until setSceneDataModel is called.
 */
package com.obteto.protocol.ble.model.h001;

public class SceneDirectoryMsg {

    private int mCount;
    private int mStyle;
    private SceneDataModel mSceneDataModel;

    public SceneDirectoryMsg(int count, int style) {
        mCount = count;
        mStyle = style;
    }

    public int getCount() {
        return mCount;
    }


    public int getStyle() {
        return mStyle;
    }

    /**
     * Returns null until a model has been set, so callers must check before dereferencing.
     */
    public SceneDataModel getSceneDataModel() {
        return mSceneDataModel;
    }

    public void setSceneDataModel(SceneDataModel sceneDataModel) {
        mSceneDataModel = sceneDataModel;
    }
}

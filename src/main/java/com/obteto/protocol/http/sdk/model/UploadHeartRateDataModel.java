/*
 * Holds one sync upload: a user id, a sync timestamp, a data payload, an app key and an SDK
 * version, plus a sync type fixed at construction. Setters fill the fields after construction.
 * toString renders a JSON-style object whose timestamp key depends on the sync type, and it leaves
 * out the app key and the SDK version.
 */
package com.obteto.protocol.http.sdk.model;

import com.obteto.core.component.protocol.http.HttpSdkProtocolComponentService;

public class UploadHeartRateDataModel {
    private long userId;
    private long heartRateSynTime;
    private String data;
    private String appKey;
    private String sdkVersion;
    private int syncType;


    @Override
    public String toString() {
        String time="";
        // The sync type picks the timestamp key: 3 gives heartRateSynTime, 1 walkSynTime, 2
        // actionRateSynTime and 6 bloodPressureSynTime.
        if(syncType==3)
            time="heartRateSynTime";
        else if(syncType==1)
            time="walkSynTime";
        else if(syncType==2)
            time="actionRateSynTime";
        else if(syncType==6)
            time="bloodPressureSynTime";

        // The data string is inserted without quotes, so it must already be valid JSON. For
        // example, user 7, type 1, time 1000 and data [1,2] give {"userId":7, "walkSynTime":1000,
        // "data":[1,2]}.
        return "{\"userId\":" + userId + ", \""+time+"\":" + heartRateSynTime + ", \"data\":" + data + "}";
    }

    /**
     * The type is annotated with the UserSyncTimeType constant set, and no setter exists, so it
     * cannot change after construction.
     */
    public UploadHeartRateDataModel(@HttpSdkProtocolComponentService.UserSyncTimeType final int syncType) {
        this.syncType = syncType;
    }

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public long getHeartRateSynTime() {
        return heartRateSynTime;
    }

    public void setHeartRateSynTime(long heartRateSynTime) {
        this.heartRateSynTime = heartRateSynTime;
    }

    /**
     * getBody and setBody read and write the data field that toString emits under the key "data".
     */
    public String getBody() {
        return data;
    }

    public void setBody(String body) {
        this.data = body;
    }

    public String getAppKey() {
        return appKey;
    }

    public void setAppKey(String appKey) {
        this.appKey = appKey;
    }

    public String getSdkVersion() {
        return sdkVersion;
    }

    public void setSdkVersion(String sdkVersion) {
        this.sdkVersion = sdkVersion;
    }
}

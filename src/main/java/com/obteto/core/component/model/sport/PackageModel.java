/*
 * Room entity for one device data packet in package_data_table, which Gson also reads from JSON.
 * Its composite key spans time, user id, value and style, so a row is unique only by all four
 * together; uploadState records whether the row was uploaded.
 */
package com.obteto.core.component.model.sport;

import android.arch.persistence.room.ColumnInfo;
import android.arch.persistence.room.Entity;

import com.google.gson.annotations.SerializedName;
import com.obteto.core.component.FooAnnotation;

/**
 * 数据包实体
 */
@Entity(tableName = "package_data_table",primaryKeys = {"time", "user_id", "value", "style"})
public class PackageModel {
    @ColumnInfo(name = "time")
    public long time; //数据插入时间

    @ColumnInfo(name = "user_id")
    @FooAnnotation
    public long userId;

    @ColumnInfo(name = "upload_state")
    @FooAnnotation
    public int uploadState; //0 default,代表没有上传 1 upload,代表已经上次

    @ColumnInfo(name = "value")
    public int value; //数据值

    @ColumnInfo(name = "device_sn")
    public String sn; //上传时的设备SN码

    // Gson fills this field from the JSON key type or from the alternate key style, and Room keeps
    // it in the style column.
    @ColumnInfo(name = "style")
    //如果设备返回的字段是style则更改为style
    @SerializedName(value = "type", alternate = "style")
    public int style;

    public PackageModel() {
    }

    @Override
    public String toString() {
        return "{" +
                "time:" + time +
                ", userId:" + userId +
                ", uploadState:" + uploadState +
                ", value:" + value +
                ", sn:'" + sn + '\'' +
                ", style:" + style +
                '}';
    }
}

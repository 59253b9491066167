/*
 * Room entity holding one device's configuration row in table device_info_model_table. Room maps
 * each public field to the column named in its ColumnInfo annotation, so changing a column string
 * changes the stored schema.
 */
package com.obteto.protocol.ble.db;

import android.arch.persistence.room.ColumnInfo;
import android.arch.persistence.room.Entity;
import android.arch.persistence.room.Index;
import android.arch.persistence.room.PrimaryKey;

import com.obteto.core.component.FooAnnotation;

/**
 * The unique index on firmwareNumber means a second row with the same firmwareNumber is rejected
 * by SQLite unless the inserting DAO sets another conflict strategy.
 */
@Entity(indices = {@Index(value = {"firmwareNumber"},
        unique = true)},tableName = "device_info_model_table")
public class DeviceInfoModel {
    @FooAnnotation
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "id")
    public long id;
    @ColumnInfo(name = "chipNumber")
    public String chipNumber;  /*芯片表盘标识 adr adn*/
    @ColumnInfo(name = "functionList")
    public String functionList;   /*功能列表 80 87 88 F0 8d. 控制哪些功能可以显示*/
    @ColumnInfo(name = "picture")
    public String picture;       /*图片和综合信息一般显示数量*/
    @ColumnInfo(name = "version")  /*protocol表盘的协议版本号*/
    public int version;
    @ColumnInfo(name = "protocolType")  /*推送的表盘的通信协议类型*/
    public int protocolType;
    @ColumnInfo(name = "firmwareNumber")
    public String firmwareNumber; /*表盘版本信息公用体 阅读器版本*/
    @ColumnInfo(name = "dialNumber")
    public int dialNumber;/*表盘的数量 reserved*/
    @ColumnInfo(name = "otaType")
    public int otaType;
    @ColumnInfo(name = "pointerNumber")
    public int pointerNumber; /*指南针表盘指针的数量标识:0，无指针
                                                1有指针但是指针不带转轴
                                                2指针带转轴 单指针 8E*/
}

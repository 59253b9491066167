/*
 * Room DAO for device information rows. It inserts, deletes and updates by entity, and looks up a
 * row by firmware number.
 */
package com.obteto.protocol.ble.db;

import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Delete;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.Query;
import android.arch.persistence.room.Update;

@Dao
public interface DeviceInfoDao {

    /**
     * Returns the new row id. A firmware number that is already stored aborts the insert because
     * of the unique index.
     */
    @Insert
    long save(DeviceInfoModel deviceInfoModel);//保存一条设备信息

    @Delete
    int delete(DeviceInfoModel deviceInfoModel);//删除一条设备信息

    /**
     * Matches on id only and returns the number of rows changed, 0 when the id is absent.
     */
    @Update
    int upDate(DeviceInfoModel deviceInfoModel);//更新一条设备信息

    /**
     * Returns null when no row matches.
     */
    @Query("SELECT * from device_info_model_table WHERE firmwareNumber=:firmwareNumber")
    DeviceInfoModel reqDeviceInfoModel(String firmwareNumber);//根据固件号查询设备信息
}

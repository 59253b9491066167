/*
 * Room database that holds the device information table. It is reached through one process-wide
 * instance, created on first use by getInstance, and its DAO is reached through deviceInfoDao.
 */
package com.obteto.protocol.ble.db;

import android.arch.persistence.room.Database;
import android.arch.persistence.room.Room;
import android.arch.persistence.room.RoomDatabase;
import android.content.Context;

/**
 * @decs: 设备数据库
 */
@Database(entities = DeviceInfoModel.class, version = 1)//to do 每次实体数据表结构发生改变都需要改变此版本号
public abstract class BaseBleModelDb extends RoomDatabase {

    private static final String DB_NAME = "PMPD_DEVICE";
    private static BaseBleModelDb sInstance;


    /*单例*/
    public static BaseBleModelDb getInstance(Context context) {
        if (sInstance == null) {
            synchronized (BaseBleModelDb.class) {
                if (sInstance == null) {
                    // The application context is kept, so the singleton does not retain the
                    // caller's possibly short-lived context. Later calls ignore their context
                    // argument.
                    sInstance = Room.databaseBuilder(context.getApplicationContext(),
                            BaseBleModelDb.class, DB_NAME).build();
                }
            }
        }
        return sInstance;
    }

    /**
     * Room supplies the body of this method in BaseBleModelDb_Impl.
     */
    public abstract DeviceInfoDao deviceInfoDao();
}

/*
 * Process-wide entry point to the watch database. getInstance lazily builds one DBUtils and one
 * manager, and every other method forwards to the SportsDBUtils that DBUtils owns. The target,
 * step, sleep and UV methods are synchronized on the singleton, so calls through them run one at a
 * time; the memory query and delete methods are not synchronized. getInstance has to run before
 * any instance method, because only getInstance sets mDbUtils.
 */
package com.smart.smartutils.db;

import android.content.Context;
import android.text.TextUtils;

import com.smart.smartutils.bean.TargetBean;
import com.smart.smartutils.bean.UvEntity;
import com.smart.smartutils.bean.WatchBean;

import java.util.Date;
import java.util.List;

public class SQLHelperManager {
	
	private static SQLHelperManager mSqlHelperManager = null;
	private static DBUtils mDbUtils = null;
	
	/**
	 * The Context passed on the first call is the one the database keeps; contexts passed on later
	 * calls are ignored.
	 */
	public static SQLHelperManager getInstance(Context context) {
		if (mSqlHelperManager == null) {
			synchronized (SQLHelperManager.class) {
				if (mSqlHelperManager == null) {
					mDbUtils = new DBUtils(context);
					mSqlHelperManager = new SQLHelperManager();
				}
			}
		}
		return mSqlHelperManager;
	}

    /**
     * 为当前设备插入默认目标
     */
	public synchronized void insertDefaultTarget() {
        String uuid = UserDefaults.getUserDefault().getDeviceUUID();
        // When no device UUID is stored, no target row is written.
        if (!TextUtils.isEmpty(uuid)){
            int step = UserDefaults.getUserDefault().getStepTarget();
            int sleep = UserDefaults.getUserDefault().getSleepTarget();
            // The targets come from the stored defaults, and the current time becomes the set
            // date.
            TargetBean deBean = new TargetBean(step,sleep,new Date());
            mDbUtils.sportsDBUtils.insertSportTarget(deBean,uuid);
        }
	};

	public synchronized TargetBean getDefaultTarget(String uuid, Date date){
		return mDbUtils.sportsDBUtils.getSportTarget(uuid,date);
	}
	
	public synchronized List<WatchBean> queryOneDay(Date date, String deviceUUID) {
		return mDbUtils.sportsDBUtils.queryOneDay(date, deviceUUID);
	}

	public synchronized List<WatchBean> queryOneDay(Date date, String deviceUUID, int type) {
		return mDbUtils.sportsDBUtils.queryOneDay(date, deviceUUID,type);
	}
	
	public synchronized List<UvEntity> getUVData(String row,int value,boolean isDesc) {
		return mDbUtils.sportsDBUtils.getUVData(row,value,isDesc);
	}

	public synchronized List<UvEntity> getUVData(String row,int value,boolean isDesc,int limit) {
		return mDbUtils.sportsDBUtils.getUVData(row,value,isDesc,limit);
	}

	public synchronized void insertUvValue(final UvEntity uvEntity){
		mDbUtils.sportsDBUtils.insertUvValue(uvEntity);
	}

	/**
	 * Reports whatever success flag SportsDBUtils.insertByList returns; address is passed through
	 * unchanged.
	 */
	public synchronized boolean insertByList(List<WatchBean> waitSaveArrayList,String address) {
		return mDbUtils.sportsDBUtils.insertByList(waitSaveArrayList,address);
	}
	
	public synchronized boolean insertSleepData(List<WatchBean> waitSaveArrayList,String deviceUUID) {
		return mDbUtils.sportsDBUtils.insertSleepData(waitSaveArrayList,deviceUUID);
	}

	public synchronized List<WatchBean> getSleepData(String uuid, Date date) {
		return mDbUtils.sportsDBUtils.getSleepData(uuid, date);
	}
	
	/**
	 * Unlike the methods above, this one is not synchronized; flage is passed through unchanged.
	 */
	public String queryMemory(int flage) {
		return mDbUtils.sportsDBUtils.queryDataMemory(flage);
	}
	
	public String queryUVMemory() {
		return mDbUtils.sportsDBUtils.queryUVMemory();
	}

	public  void deleteMemory(int flage) {
		mDbUtils.sportsDBUtils.deleteDataMemory(flage);
	}
	
	public  void deleteUvMemory() {
		 mDbUtils.sportsDBUtils.deleteUVMemory();
	}

}

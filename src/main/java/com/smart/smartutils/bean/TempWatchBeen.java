/*
 * Buffers one day's WatchBean records in memory, tagged with a date and a lock flag. Callers check
 * comparisonDate against the buffered day, then clear and refill the buffer with insertData.
 * getStepList returns a new list holding only records tagged with mType 2. The lock flag is only
 * stored here and starts true.
 */
package com.smart.smartutils.bean;

import com.smart.smartutils.untils.SimpleDateUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 临时手表数据存储对象
 */

public class TempWatchBeen implements Serializable{

	private List<WatchBean> mListWatchBeen = new ArrayList<>();

	/**
	 * Defaults to the creation time, so a new buffer matches today until setDate replaces it.
	 */
	private Date mDate = new Date();

	private boolean isLock = true;

	/**
	 * 比较装载的数据日期和传入的日期是不是同一天
	 * @param date
	 * @return 是返回true  不是返回false
	 */
	public boolean comparisonDate(Date date){
		int result = SimpleDateUtils.compareDate(mDate,date);
		if (result == 0) {//相同的日期
			return true;
		} else{
			return false;
		}
	}

	public void clear(){
		mListWatchBeen.clear();
	}

	public void insertData(List<WatchBean> list){
		mListWatchBeen.addAll(list);
	}

	public void setDate(Date date){
		mDate = date;
	}

	public void setLock(boolean lock) {
		isLock = lock;
	}

	public boolean isLock() {
		return isLock;
	}

	public boolean isEmpty(){
		if (mListWatchBeen.size() == 0){
			return true;
		} else {
			return false;
		}
	}

	/**
	 *
	 * @return 步数来源列表
     */
	public List<WatchBean> getStepList(){
		List<WatchBean> watchBeen = new ArrayList<>();
		for (WatchBean bean : mListWatchBeen){
			// The default mType is 0, so beans that were never tagged are left out of the result.
			if (bean.getmType() == 2){
				watchBeen.add(bean);
			}
		}
		return watchBeen;
	}

}

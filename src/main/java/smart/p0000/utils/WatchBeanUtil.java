/*
 * Turns a list of device step records into timed sleep segments for display, storing the raw
 * records first. createSleepTreeBean walks the records in order and keeps the open segment's type
 * and start date along with record counters. It switches between type 0 (light) and type 1 (deep)
 * based on step values, and adds a type 2 segment at every break of ten or more minutes.
 * getSleepBean builds each segment with its length in hours and a mode code. changeTreeBeansType
 * then drops the segments before the requested day and clamps the first kept segment to midnight.
 */
package smart.p0000.utils;

import android.util.Log;

import com.obteto.analysis.sleep.SleepDataCompat;
import com.smart.smartutils.bean.WatchBean;
import com.smart.smartutils.db.SQLHelperManager;
import com.smart.smartutils.db.UserDefaults;
import com.smart.smartutils.untils.ContextInstance;
import com.smart.smartutils.untils.SimpleDateUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import smart.p0000.bean.SleepTreeBean;

public class WatchBeanUtil {

    /**
     * 将设备获取的数据实体类转化为Tree实体类
     * @param watchBeans
     * @param currenDate
     * @return
     */
    public static List<SleepTreeBean>watchBeanToTreeBean(List<WatchBean>watchBeans,Date currenDate){
        // Delegates unchanged; an empty input gives an empty list.
        return createSleepTreeBean(watchBeans,currenDate);
    }

    private static List<SleepTreeBean>createSleepTreeBean(List<WatchBean>watchBeans,Date mCurrenDate){
        // Every call writes the raw records to the database under the current device UUID before
        // grouping; records at or before the newest one stored are skipped.
        SQLHelperManager.getInstance(ContextInstance.getmContext()).insertSleepData(watchBeans, UserDefaults.getUserDefault().getDeviceUUID());

        // count counts the breaks found in the whole input and ends up as the tag of the first
        // returned segment, even when segments before that break are dropped later.
        int count=0;
        List<SleepTreeBean>sleepTreeBeans=new ArrayList<SleepTreeBean>();
        // mWorkSleep counts records in the open type-0 segment and mDeepSleep those in the open
        // type-1 segment; each restarts at 0 after a break and when the type changes.
        int mWorkSleep = 0;//浅睡睡眠
        int mDeepSleep = 0;//深睡睡眠
        int type=0;//睡眠类型
        Date startDate=new Date();
        Date endDate=new Date();
        // isToSleep stays true until the first deep segment after the start or after a break, and
        // selects getToSleepMins over getSoftSleepMin as the light minimum.
        boolean isToSleep=true;
        Date minData = new Date();
        Date onCurrentDate=new Date();
        // mBackSleep counts consecutive quiet records, those isDeepValue accepts, once the light
        // minimum is passed; three in a row open a deep segment.
        int mBackSleep = 0;//不打扰睡眠

        // The index is moved back inside the body (i-3 and i--) so that records are read again
        // under the new type.
        for (int i=0;i<watchBeans.size();i++){
            WatchBean mWatchBean = watchBeans.get(i);
            Date mPreDate = null;
            Date mCurrentDate = null;
            if (mWatchBean == null){
                continue;
            }else{
                // The first record is compared with itself, so it never opens a break.
                if(i==0){
                    mCurrentDate=mWatchBean.getDateTime();
                    mPreDate=mWatchBean.getDateTime();
                }else{
                    // A record whose predecessor is null is skipped too, because its gap cannot be
                    // measured.
                    WatchBean mPre=watchBeans.get(i-1);
                    if (mPre==null){
                        continue;
                    }else {
                        mPreDate=mPre.getDateTime();
                        mCurrentDate=mWatchBean.getDateTime();
                    }
                }
            }

            // The distance is treated as minutes; for example, records at 01:00 and 01:15 close
            // the open segment at 01:00 and add a 0.25-hour break segment from 01:00 to 01:15.
            if (SimpleDateUtils.getDateDistance(mCurrentDate,mPreDate)>=10){
                //相隔10分钟及以上进行分组
                SleepTreeBean sleepTreeBean=getSleepBean(startDate,mPreDate,type);
                sleepTreeBeans.add(sleepTreeBean);
                mWorkSleep = 0;
                mDeepSleep = 0;
                //断开处添加间隔段
                sleepTreeBeans.add(getSleepBean(mPreDate,mCurrentDate,2));
                // The current record then falls into the type-0 branch with mWorkSleep at 0, so it
                // becomes the start of a fresh light segment.
                isToSleep=true;
                type=0;
                count++;
            }
            if (type==0){
                if (isToSleep){
                    mWorkSleep++;
                    //入睡计算
                    if (1==mWorkSleep){
                        startDate=mWatchBean.getDateTime();
                    }else{
                        // The minute setting divided by 5 is an integer record count; for example,
                        // 30 gives 6, so quiet checks start with the 7th record of the segment.
                        if (mWorkSleep>(SleepDataCompat.getToSleepMins()/5)){
                            //超过入睡时间后做入睡判断
                            if (SleepDataCompat.isDeepValue(mWatchBean.getStep())){
                                mBackSleep++;
                                Log.w("ARZE77","run------------>"+mBackSleep);
                                if (3==mBackSleep){
                                    // The light segment ends at the first of the three quiet
                                    // records, which also becomes the start of the deep segment.
                                    endDate=watchBeans.get(i-2).getDateTime();
                                    //连续三次不打扰记为开始入睡模式
                                    SleepTreeBean sleepTreeBean=getSleepBean(startDate,endDate,type);
                                    sleepTreeBeans.add(sleepTreeBean);
                                    // Together with i=i-3, the loop's i++ lands on record i-2, so
                                    // the three quiet records are read again as the first deep
                                    // records.
                                    type=1;
                                    mWorkSleep = 0;
                                    mBackSleep = 0;
                                    //重新回拨两次
                                    i=i-3;
                                    // From here until the next break, the getSoftSleepMin minimum
                                    // applies instead.
                                    isToSleep=false;
                                }else {
                                    // On the last record the light segment is closed there, even
                                    // with fewer than three quiet records seen.
                                    if (i ==watchBeans.size() -1){
                                        //最后一条，结束当前段
                                        endDate = mWatchBean.getDateTime();
                                        sleepTreeBeans.add(getSleepBean(startDate,endDate,type));
                                    }
                                }
                            }else{
                                //中断不打扰睡眠重新计算
                                mBackSleep = 0;
                                if (i== watchBeans.size()-1){
                                    //最后一条，且为清醒
                                    endDate=mWatchBean.getDateTime();
                                    sleepTreeBeans.add(getSleepBean(startDate,endDate,type));
                                }
                            }
                        }else if (i==watchBeans.size()-1){
                            //last record before the threshold, close the current segment
                            endDate=mWatchBean.getDateTime();
                            // A segment that holds only its first record when the list ends is not
                            // closed, because this branch sits under the mWorkSleep-above-1 case.
                            sleepTreeBeans.add(getSleepBean(startDate,endDate,type));
                        }
                    }
                }else{
                    mWorkSleep++;
                    if (1==mWorkSleep){
                        startDate=mWatchBean.getDateTime();
                    }else{
                        // Same steps as the branch above, except that this branch uses the
                        // getSoftSleepMin minimum and leaves isToSleep false.
                        if (mWorkSleep>(SleepDataCompat.getSoftSleepMin()/5)){
                            if (SleepDataCompat.isDeepValue(mWatchBean.getStep())){
                                mBackSleep++;
                                //不打扰睡眠记录
                                if (3==mBackSleep){
                                    endDate=watchBeans.get(i-2).getDateTime();
                                    sleepTreeBeans.add(getSleepBean(startDate,endDate,type));
                                    type=1;
                                    mWorkSleep = 0;
                                    mBackSleep = 0;
                                    //重新回拨两次
                                    i=i-3;
                                }else {
                                    if (i == watchBeans.size() -1){
                                        //最后一条，结束当前段
                                        endDate = mWatchBean.getDateTime();
                                        sleepTreeBeans.add(getSleepBean(startDate,endDate,type));
                                    }
                                }

                            }else {
                                //中断不打扰睡眠重新计算
                                mBackSleep = 0;
                                if (i== watchBeans.size()-1){
                                    //最后一条，且为清醒
                                    endDate=mWatchBean.getDateTime();
                                    sleepTreeBeans.add(getSleepBean(startDate,endDate,type));
                                }
                            }

                        }else if (i==watchBeans.size()-1){
                            //last record before the threshold, close the current segment
                            endDate=mWatchBean.getDateTime();
                            sleepTreeBeans.add(getSleepBean(startDate,endDate,type));
                        }
                    }
                }
            }else if(1==type){
                //深睡计算
                mDeepSleep++;
                // A deep segment starts at its first record, which after a move back is the first
                // of the three quiet records.
                if (1==mDeepSleep){
                    startDate=mWatchBean.getDateTime();
                }else {
                    //深睡达到设定时长后结束该深睡段
                    if (mDeepSleep==(SleepDataCompat.getSoftDeepSleepMin()/5)){
                        endDate=mWatchBean.getDateTime();
                        sleepTreeBeans.add(getSleepBean(startDate,endDate,type));
                        type=0;
                        mDeepSleep = 0;
                        continue;
                    }
                    // A record that isChangeDeepSleepValue accepts ends the deep segment at its
                    // own time. The i-- makes the loop read that same record again as the start of
                    // a new light segment.
                    if (SleepDataCompat.isChangeDeepSleepValue(mWatchBean.getStep())){
                        mDeepSleep=0;
                        endDate=mWatchBean.getDateTime();
                        sleepTreeBeans.add(getSleepBean(startDate,endDate,type));
                        type=0;
                        i--;
                    }
                    // This check sees i after any i-- above, so when the last record itself ends
                    // deep sleep, the deep segment closed just above is the final one.
                    if (i==watchBeans.size()-1){
                        //最后一条，为深睡眠
                        sleepTreeBeans.add(getSleepBean(startDate,watchBeans.get(i).getDateTime(),type));
                    }
                }
                Log.w("ARZE77","run------------>deepSleepCount"+mDeepSleep);
            }
        }
        List<SleepTreeBean> treeBeans=changeTreeBeansType(sleepTreeBeans,mCurrenDate);
        if (treeBeans.size()>0){
            // Nothing is tagged when no segments result, as with an empty input.
            treeBeans.get(0).setmTag(count);
        }

        return treeBeans;
    }


    /**
     * 将分组后信息赋予类型
     * @param startDate
     * @param endDate
     * @param mCurrenDate
     * @return
     */
    private static SleepTreeBean getSleepBean(Date startDate, Date endDate, int mCurrenDate) {
        // The minute distance is divided by 60 as a float; for example, 90 minutes gives 1.5
        // hours.
        float h=(float) SimpleDateUtils.getDateDistance(endDate, startDate);
        SleepTreeBean sleepTreeBean1= new SleepTreeBean(h / 60);
        // The int parameter mCurrenDate carries the segment type: 0 gives mode 2, 1 gives mode 3,
        // and the break type 2 gives mode 1. Any other value sets no mode here.
        if (mCurrenDate==0){
            sleepTreeBean1.setmMode(2);
        }else if (1==mCurrenDate){
            sleepTreeBean1.setmMode(3);
        }else if (2==mCurrenDate){
            sleepTreeBean1.setmMode(1);
        }

        sleepTreeBean1.setmStartDate(startDate);
        sleepTreeBean1.setmEndDate(endDate);
        return  sleepTreeBean1;
    }

    /**
     * 根据传进来的日期减5分钟
     */
    private Date changeTheDate(Date date) {
        // Works on a copy, so the given Date is left unchanged. setMinutes with a negative value
        // rolls back into the previous hour, so 10:02 becomes 09:57.
        Date curDate = (Date) date.clone();
        int minutes = date.getMinutes();
        curDate.setMinutes(minutes - 5);
        return curDate;
    }

    /**
     * 强制性转化为当天日期
     * @param sleepTreeBeans 已转化好的用于展示的数据
     * @param mCurrentDate   日期
     * @return
     */
    private static List<SleepTreeBean>changeTreeBeansType(List<SleepTreeBean> sleepTreeBeans,
                                                 Date mCurrentDate) {
        List<SleepTreeBean> sleepTreeBeanList = new ArrayList<>();
        //从第一个结束于当天的分段开始，没有则从头开始
        int index = 0;
        // Only the first segment for which compareDate returns 0 counts. If none matches, index
        // stays 0 and every segment is kept.
        for (int i = 0; i < sleepTreeBeans.size(); i++){
            SleepTreeBean sleepTreeBean = sleepTreeBeans.get(i);
            Date cDate = sleepTreeBean.getmEndDate();
            if (SimpleDateUtils.compareDate(cDate,mCurrentDate)==0){
                index = i;
                break;
            }
        }
        // Segments before index are dropped; the rest keep their order and are the same objects as
        // in the input list, changed in place.
        for (int j = index; j < sleepTreeBeans.size(); j++){
            SleepTreeBean treeBean = sleepTreeBeans.get(j);
            if (j == index){
                Date startDate = treeBean.getmStartDate();
                // A first kept segment that does not start on the given day is clamped to 00:00 of
                // its end date, with seconds left as they were. For example, 23:30 to 00:45
                // becomes 00:00 to 00:45, with mHour 0.75.
                if (SimpleDateUtils.compareDate(mCurrentDate,startDate)!=0){
                    // The end date is cloned so that setting the hours and minutes does not move
                    // the segment's end.
                    Date data = (Date)treeBean.getmEndDate().clone();
                    data.setHours(00);
                    data.setMinutes(00);
                    treeBean.setmStartDate(data);
                    treeBean.setmHour(SimpleDateUtils.getDateDistance(treeBean.getmEndDate(),treeBean.getmStartDate())/(float)60);
                    sleepTreeBeanList.add(treeBean);
                }else{
                    sleepTreeBeanList.add(treeBean);
                }

            }else{
                sleepTreeBeanList.add(treeBean);
            }
        }
        return  sleepTreeBeanList;
    }
}

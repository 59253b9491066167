/*
 * Turns one batch of timestamped step records into per-day sleep reports and hands the result to a
 * ResultObserve. updateData checks the batch, resets the shared lists and fills mRequestDate with
 * the days to report. It then queues dealData on ThreadPoolManager, which calls start. start runs
 * this chain: checkoutError picks sleep-looking records, removeError keeps whole segments,
 * createSleepFist splits sleep from awake time, getDetailSleepTree splits sleep into light and
 * deep, and getSleepResultData cuts each day's window. The isStart flag blocks a new batch until
 * callBackResult clears it.
 */
package com.obteto.analysis.sleep;

import android.support.annotation.NonNull;
import android.util.Log;

import com.obteto.analysis.sleep.model.DrawDeepBean;
import com.obteto.analysis.sleep.model.SleepResultData;
import com.obteto.analysis.sleep.model.SleepTreeBeanCompat;
import com.obteto.analysis.sleep.model.WatchBeanCompat;
import com.obteto.analysis.sleep.utils.ThreadPoolManager;
import com.obteto.analysis.sleep.utils.TimeHelper;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * The public updateData methods and the worker's synchronized start both lock this instance, so a
 * new batch cannot clear the lists while a batch is being analysed.
 */
public class SleepDataComponent {
    private static final String TAG = "SleepDataComponent";

    /**
     * All records of the current batch, in input order; checkoutError reads them by index.
     */
    private List<WatchBeanCompat> mSumWatch = new ArrayList<>();
    /**
     * Only cleared by clearMemory; nothing in this class adds to it.
     */
    private List<WatchBeanCompat> mCheckoutBean = new ArrayList<>();
    /**
     * First holds the records that checkoutError accepts as sleep. start then replaces it with the
     * segments that removeError keeps.
     */
    private List<WatchBeanCompat> mSleepWatchBeanCompat = new ArrayList<>();
    /**
     * A second reference list to the same record objects as mSumWatch, exposed through
     * getmCopyBean.
     */
    private List<WatchBeanCompat> mCopyBean = new ArrayList<>();
    private ResultObserve mResultObserve;
    /**
     * Days for which changeTreeBeansType builds one SleepResultData each, in this order.
     */
    private List<Date> mRequestDate = new ArrayList<>();
    /**
     * Reset by initOption but not read anywhere in the class.
     */
    private int mTimes=0;
    /**
     * True from initOption until callBackResult. A call that arrives meanwhile is answered with
     * onInterrupt instead of being processed.
     */
    private boolean isStart=false;//用来防止重复进入
    /**
     * Set to true when the batch has at least 24 records, and passed into every SleepResultData.
     */
    private boolean hasData=false;


    /**
     * Processes a batch for one requested day only. The date is cloned, so later changes to the
     * caller's Date do not affect the report, but it must not be null.
     */
    public synchronized void updateData(List<WatchBeanCompat> watchBeen,Date date) {
      Log.i(TAG, "updateData: "+String.valueOf(watchBeen==null)+String.valueOf(isStart));
       // A running batch or a null list ends the call with onInterrupt and leaves the running
       // state and lists untouched.
       if (isStart||watchBeen==null){
           interrupt();
           return;
       }
       if (watchBeen.size()>=24){
           hasData=true;
       }else {
           hasData=false;
       }
       // initOption must run before the date is added, because it clears mRequestDate.
       initOption();
       mRequestDate.add((Date) date.clone());
       // A batch whose first record is later than its last is rejected. isStart is cleared again
       // so that the next call is not blocked.
       if (checkTime(watchBeen)){
           dealData(watchBeen);
       }else {
           isStart=false;
           interrupt();
       }
    }

    /**
     * Compares only the endpoints: an empty list passes, and records in between are not checked
     * for order.
     */
    private boolean checkTime(@NonNull List<WatchBeanCompat> watchBeen){
       return watchBeen.size()<=0||!watchBeen.get(0).getDateTime().after(watchBeen.get(watchBeen.size() - 1).getDateTime());
    }

    /**
     * Marks the component busy and drops every result list from the previous batch.
     */
    private void initOption(){
        mTimes=0;
        isStart=true;
        clearMemory();
        mRequestDate.clear();
    }
    /**
     * Does nothing if no observer is registered.
     */
    private void interrupt(){
        if (mResultObserve!=null){
            mResultObserve.onInterrupt();
        }
    }
    /**
     * Same checks as the dated overload, but the days to report are derived from the batch's own
     * first and last record.
     */
    public synchronized void updateData(List<WatchBeanCompat> watchBeen) {
        if (isStart||watchBeen==null){
            interrupt();
            return ;
        }
        if (watchBeen.size()>=24){
            hasData=true;
        }else {
            hasData=false;
        }
        initOption();
        // mRequestDate was just cleared, so it holds only the days of this batch.
        initRequestDate(watchBeen);
        if (checkTime(watchBeen)){
            dealData(watchBeen);
        }else {
            isStart=false;
            interrupt();
        }

    }

    /**
     * Adds one Date per calendar step from the first record's date through the last record's date.
     * For example, records from 22:00 on the 3rd to 07:00 on the 5th give three entries. Each
     * entry keeps the first record's time of day.
     */
    private void initRequestDate(List<WatchBeanCompat> watchBeen) {
        if (watchBeen.size() > 0) {
            Date startDate = (Date) watchBeen.get(0).getDateTime().clone();
            Date endDate = (Date) watchBeen.get(watchBeen.size() - 1).getDateTime().clone();
            // The loop ends once TimeHelper.compareDate finds the start past the end; an empty
            // batch leaves mRequestDate empty.
            while (TimeHelper.compareDate(startDate, endDate) <= 0) {
                mRequestDate.add((Date) startDate.clone());
                // Date.setDate rolls over month ends, so stepping past the 31st moves to the next
                // month.
                startDate.setDate(startDate.getDate() + 1);
            }
        }
        for (Date date : mRequestDate) {
            Log.w("MainTest", "initRequestDate::---->" + date.toString());
        }
    }

    /**
     * Runs the analysis off the calling thread. The result arrives later through the observer, on
     * a pool thread.
     */
    private void dealData(final List<WatchBeanCompat> watchBeen) {
        ThreadPoolManager.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                // mSumWatch holds the same objects as the caller's list, so the step change below
                // is visible in mSumWatch, in mCopyBean and to the caller.
                mSumWatch.addAll(watchBeen);
                for (int i = 0; i < watchBeen.size(); i++) {
                    WatchBeanCompat bean = watchBeen.get(i);
                    // Every record of data type 2 gets step 10000. That value is above the step
                    // limits used by toSleep and checkoutError.
                    if (bean.getDataType() == 2) {
                        bean.setStep(10000);
                    }
                }
                mCopyBean.addAll(mSumWatch);
                start();
            }
        });
    }

    /**
     * Empties the four record lists but keeps mRequestDate; initOption clears that separately.
     */
    private void clearMemory() {
        mCheckoutBean.clear();
        mSumWatch.clear();
        mCopyBean.clear();
        mSleepWatchBeanCompat.clear();
    }

    /**
     * The order matters: checkoutError fills mSleepWatchBeanCompat from mSumWatch, and removeError
     * must work on that filled list.
     */
    private synchronized void start() {
        checkoutError(mSumWatch);
        // The field now points at the list of records that removeError collected, not at the list
        // it walked.
        mSleepWatchBeanCompat=removeError(mSleepWatchBeanCompat);
        callBackResult(getTreeBean(mSleepWatchBeanCompat));
    }

    /**
     * Only the first SleepResultData is delivered, which is the first requested day.
     */
    private void callBackResult(List<SleepResultData> data) {
        if (mResultObserve != null){
            // isStart is cleared only inside this null check, so it is cleared only when an
            // observer is registered.
            isStart=false;
            // A first day without segments is reported as onSuccessful(null), not as an empty
            // list.
            if (data.size()>0&&data.get(0).getmTreeBeen().size()>0){
                mResultObserve.onSuccessful(data.get(0).getmTreeBeen());
            }else {
                mResultObserve.onSuccessful(null);
            }
       }
    }

    /**
     * Splits the list into runs whose neighbouring records are at most 5 minutes apart, counts
     * each run's records in times, and collects the runs it keeps. Runs under 24 records are
     * dropped. Runs of 24 to 35 are kept whole. Runs of 36 to 48 are kept only if isErrorBeans
     * finds no match. Longer runs keep or drop their leading part from isErrorBeans' match, and a
     * long enough tail is copied back into the list to be scanned again.
     */
    private List<WatchBeanCompat> removeError(List<WatchBeanCompat> sleepWatch) {
        Date curDate = new Date(),sleepDate=new Date();
        List<WatchBeanCompat> removeBeans = new ArrayList<>();
        boolean isStart=true;
        int times=0,startIndex=0;
        // i is moved by hand. A run boundary does not advance i, so the record that broke the run
        // starts the next one.
        for (int i = 0;i<sleepWatch.size();){
            // Opens a run at i with a count of one.
            if (i==0||isStart){
                isStart=false;
                times++;
                startIndex=i;
                i++;
            }else{
                curDate=sleepWatch.get(i-1).getDateTime();
                sleepDate=sleepWatch.get(i).getDateTime();
                // A run ends at a gap over 5 minutes or at the last record. The record at i is not
                // part of the run, except as noted below.
                if (TimeHelper.getDateDistance(sleepDate,curDate)>5||i==sleepWatch.size()-1){
                    //表示到了终点
                    if (i==sleepWatch.size()-1&&5==TimeHelper.getDateDistance(sleepDate,curDate)){
                        times++;
                    }
                    // The window check starts 12 records into the run, at startIndex+12. Since
                    // times is at least 36, records up to startIndex+35 exist for the first
                    // 24-record window.
                    if (times>=36&&times<=48){
                        // The third argument, i, is the run's end index. It bounds how far the
                        // window may slide.
                        ErrorBean bean = isErrorBeans(sleepWatch, startIndex + 12, i);
                        if (!bean.isError){
                            for (int j = startIndex;j<i;j++){
                                removeBeans.add(sleepWatch.get(j));
                            }
                        }
                    }else if (times<24){
                        //这种你一定不能要，0-24误操作
                    }else if (times>=24&&times<36) {
                        // Runs of 24 to 35 records are kept whole: startIndex up to but not
                        // including i.
                        for (int j = startIndex;j<i;j++){
                            removeBeans.add(sleepWatch.get(j));
                        }
                    }else{
                        //如果大于48
                        ErrorBean bean = isErrorBeans(sleepWatch, startIndex + 12, i);
                        // Keeps the run from its start through the last index of the matching
                        // window.
                        if (bean.isError&&!bean.isCancel){
                            for (int j = startIndex;j<bean.endIndex+1;j++){
                                removeBeans.add(sleepWatch.get(j));
                            }
                            // The records after the match are counted as times minus the kept
                            // length. For example, times=60 with startIndex=0 and endIndex=30
                            // leaves 29, which is above 23, so the tail is scanned again.
                            if((times-(bean.endIndex-startIndex+1))>23){
                                List<WatchBeanCompat> newSleepWatch=new ArrayList<>();
                                // The tail runs from endIndex+1 through i. The size check stops at
                                // the list end when i is the last index.
                                for (int j=bean.endIndex+1;j<=i;j++){
                                    if (j<sleepWatch.size()){

                                        newSleepWatch.add(sleepWatch.get(j));
                                    }
                                }
                                // toSleep finds where sleep starts inside the tail. If it finds
                                // nothing, the tail is left out.
                                int outposition=toSleep(newSleepWatch,0);
                                if (-1!=outposition){
                                    //去掉入睡点之前的数据，剩下的插回去重新计算
                                    for (int j=outposition-1;j>=0;j--){
                                        // Removes the records before the sleep start from the
                                        // front of the copy.
                                        newSleepWatch.remove(0);
                                    }
                                    // Inserting in reverse at position i+1 keeps the copy's
                                    // original order right after i.
                                    for (int j=newSleepWatch.size()-1;j>=0;j--){
                                        sleepWatch.add(i+1,newSleepWatch.get(j));
                                    }
                                    // With isStart set below, the next pass opens a new run at
                                    // i+1, so the inserted copies are counted and judged like any
                                    // other run.
                                    i=i+1;
                                }
                            }
                        }else if(!bean.isError){
                            // No window matched, so the whole run is kept. The last record is
                            // added as well when the run ends at the list end.
                            for (int j = startIndex;j<i;j++){
                                removeBeans.add(sleepWatch.get(j));
                            }
                            if (i==sleepWatch.size()-1){
                                removeBeans.add(sleepWatch.get(i));
                            }
                        }else if (bean.isError&&bean.isCancel){
                            // A cancelled match keeps nothing from the run's start; only the tail
                            // after the match can come back through the same reinsertion as above.
                            if((times-(bean.endIndex-startIndex+1))>23){
                                List<WatchBeanCompat> newSleepWatch=new ArrayList<>();
                                for (int j=bean.endIndex+1;j<=i;j++){
                                    if (j<sleepWatch.size()){
                                        newSleepWatch.add(sleepWatch.get(j));
                                    }
                                }
                                int outposition=toSleep(newSleepWatch,0);
                                if (-1!=outposition){
                                    //去掉入睡点之前的数据，剩下的插回去重新计算
                                    for (int j=outposition-1;j>=0;j--){
                                        newSleepWatch.remove(0);
                                    }
                                    for (int j=newSleepWatch.size()-1;j>=0;j--){
                                        sleepWatch.add(i+1,newSleepWatch.get(j));
                                    }
                                    i=i+1;
                                }
                            }
                        }
                    }
                    // The next pass starts the new run at this same i.
                    startIndex=i;
                    isStart=true;
                    times=0;
                }else{
                    times++;
                    i++;
                }
            }
        }
        return removeBeans;
    }

    /**
     * Checks a 24-record window starting at index and, if it does not match, slides it forward one
     * record at a time. A window matches when more than 20 steps are below 30 and fewer than 2 are
     * above 1000, or when more than 12 steps are above 1000 and fewer than 3 are below 50.
     * endIndex is the matching window's last index, and isError stays false when no window
     * matches.
     */
    private ErrorBean isErrorBeans(List<WatchBeanCompat> sleepWatchBeanCompat,int index,int length){
        ErrorBean bean=new ErrorBean();
        int zeroMoreThan50=0,to100=0,zereMoreThan100=0,lowerThan1000=0;
        // Reads records index to index+23, so the list must hold them.
        for (int i=index;i<index+24;i++){
            WatchBeanCompat watchBeanCompat = sleepWatchBeanCompat.get(i);
            if (watchBeanCompat.getStep()<30){
                zeroMoreThan50++;
            }
            if (watchBeanCompat.getStep()>1000){
                zereMoreThan100 ++;
                lowerThan1000 ++;
            }
            if (watchBeanCompat.getStep()<50){
                to100 ++;
            }
        }
        //检测是否从一开始满足条件
        if (zeroMoreThan50>20&&zereMoreThan100<2){
            // A match in the very first window is always marked cancelled.
            bean.isError=true;
            bean.endIndex=index+23;
            bean.isCancel=true;
            return bean;
        }else if (lowerThan1000>12&&to100<3){
            // zereMoreThan100 and lowerThan1000 always hold the same count: steps above 1000.
            bean.isError=true;
            bean.endIndex=index+23;
            bean.isCancel=true;
            return bean;
        }
        //检测不满足条件的后半部分是不是满足条件
        int to10=2;
        // Slides while i+23 is at most length, so the last window may end on the record at index
        // length itself.
        for (int i=index+1;length-i>=23;i++){
            WatchBeanCompat curBeanCompat = sleepWatchBeanCompat.get(i-1);
            WatchBeanCompat nextBeanCompat  = sleepWatchBeanCompat.get(i+23);
            // The else-if chain updates the counters the same way they were filled: a step below
            // 30 also counts toward below 50.
            if (curBeanCompat.getStep()<30){
                zeroMoreThan50--;
                to100--;
            }else if (curBeanCompat.getStep()<50){
                to100--;
            }else if (curBeanCompat.getStep()>1000){
                zereMoreThan100--;
                lowerThan1000--;
            }
            // The record entering at i+23 is added with the same rules as the one that left.
            if (nextBeanCompat.getStep()<30){
                zeroMoreThan50++;
                to100++;
            }else if (nextBeanCompat.getStep()<50){
                to100++;
            }else if (nextBeanCompat.getStep()>1000){
                zereMoreThan100++;
                lowerThan1000++;
            }
            // to10 equals m+1 when the window starts at index+m.
            if (zeroMoreThan50>20&&zereMoreThan100<2){
                bean.isError=true;
                bean.endIndex=i+23;
                // So only a match whose window starts 12 or more records after index is marked not
                // cancelled.
                if (to10>=13){
                    bean.isCancel=false;
                }else{
                    bean.isCancel=true;
                }
                break;
            }else if (lowerThan1000>12&&to100<3){
                bean.isError=true;
                bean.endIndex=i+23;
                if (to10>=13){
                    bean.isCancel=false;
                }else{
                    bean.isCancel=true;
                }
                break;
            }
            to10++;
        }
        return bean;
    }


    /**
     * Appends to mSleepWatchBeanCompat, which must be empty beforehand, as clearMemory leaves it.
     * It starts at the first sleep start that toSleep finds and adds each following record while
     * it stays asleep. When a record wakes, it jumps to the next sleep start and adds that record.
     */
    private void checkoutError(List<WatchBeanCompat> sumWatch){
        // With no sleep start anywhere, nothing is added and the method returns before the scan.
        int index=toSleep(sumWatch,0);
        if (-1!=index)mSleepWatchBeanCompat.add(sumWatch.get(index));
        Date curDate=new Date();
        Date nextDate=new Date();
        WatchBeanCompat bean=new WatchBeanCompat();
        bean.setStep(0);
        if (-1==index){
            return;
        }
        // i starts at index+1, which is at least 1, so the previous record at i-1 always exists.
        // The i>0 check always holds.
        for(int i=index+1;i<sumWatch.size();i++){
            WatchBeanCompat curBean=sumWatch.get(i);
            WatchBeanCompat nextBeans=sumWatch.get(i);
            if (i>0){
                nextBeans=sumWatch.get(i-1);
            }
            curDate=curBean.getDateTime();
            nextDate=nextBeans.getDateTime();
            // A record still counts as asleep if its step is at most
            // SleepDataCompat.getOutSleep(), it and its previous record together have at most 8000
            // steps, and they are at most 5 minutes apart in either direction.
            if (curBean.getStep()<=SleepDataCompat.getOutSleep()&&curBean.getStep()+nextBeans.getStep()<=8000&&Math.abs(TimeHelper.getDateDistance(curDate,nextDate))<=5){
                mSleepWatchBeanCompat.add(curBean);
            }else{
                // Searches from i+1, so the waking record itself is never added.
                int j=toSleep(sumWatch,i+1);
                if (-1!=j){
                    mSleepWatchBeanCompat.add(sumWatch.get(j));
                    // Setting i to j makes the loop continue with the record after the new sleep
                    // start.
                    i=j;
                }else{
                    break;
                }
            }
        }
        // Debug output of every accepted record time.
        for (WatchBeanCompat sleepBean:mSleepWatchBeanCompat){
            Log.w("MainTest"," checkoutError::  "+sleepBean.getDateTime().toString());
        }
    }

    /**
     * Removes length elements at position index, one at a time. Each removal shifts the next
     * element into that position.
     */
    private void  remove(List<WatchBeanCompat> sleepWatch,int length,int index){
        for(int i=index;i<length+index;i++){
            sleepWatch.remove(index);
        }
    }

    /**
     * Returns the first index of a run, starting from start, whose steps stay below
     * SleepDataCompat.getSleepValue() with gaps of at most 5 minutes. The run must reach
     * getSllepNumber() records, and the last 12 records up to that point must hold more than one
     * step above 200 and more than two below 100. Returns -1 if no run passes.
     */
    private int toSleep(List<WatchBeanCompat>  sleepBeans,int start){
        Log.w("MainTest","toSleep:: start  toSleep"+sleepBeans.size()+"  or "+start);
        int times=0;
        // The scan may move back past start after a failed check, but never below index 0 while i
        // is at least 11.
        for(int i=start;i<sleepBeans.size();i++){
            WatchBeanCompat  sleepBean=sleepBeans.get(i);
            WatchBeanCompat  nextBean=sleepBeans.get(i);
            // At index 0 the record is compared with itself, so the gap is zero.
            if (i>0){
               nextBean=sleepBeans.get(i-1);
            }
            // A low step close to the previous record extends the run.
            if (sleepBean.getStep()<SleepDataCompat.getSleepValue()&&TimeHelper.getDateDistance(sleepBean.getDateTime(),nextBean.getDateTime())<=5){
                times ++;
                // The count is checked only at the exact moment it reaches the required length.
                if (SleepDataCompat.getSllepNumber()==times){
                    int num=0,toHun=0;
                    // The window covers i-11 through i, 12 records, so it assumes i is at least
                    // 11.
                    for (int j=i-11;j<i+1;j++){
                        if (sleepBeans.get(j).getStep()>200){
                            num++;
                        }
                        if (sleepBeans.get(j).getStep()<100){
                            toHun++;
                        }
                    }
                    // Both sides are booleans, so the single & gives the same result as &&, but it
                    // always evaluates both sides.
                    if(num>1&toHun>2){
                        Log.w("SleepDataComponent","toSleep::-1  or "+times);
                        // i-times+1 is the run's first index. For example, with a required count
                        // of 12 reached at i=40, it returns 29.
                        return i-times+1;
                    }
                    // A failed check resets the run. i moves to i-11, and the loop then increments
                    // it to i-10, so the scan starts again from the run's later records.
                    times=0;
                    i=i-11;
                }
            }else if(TimeHelper.getDateDistance(sleepBean.getDateTime(),nextBean.getDateTime())>5&&sleepBean.getStep()<SleepDataCompat.getSleepValue()){
                // A low step after a gap over 5 minutes opens a new run of length one instead of
                // breaking it.
                times=1;
            }else{
                // Any step at or above the sleep value resets the run.
                times=0;
            }
        }
        return -1;
    }

    private List<SleepResultData> getTreeBean(List<WatchBeanCompat> sleepWatchBeanCompats) {
        return createSleepTreeBean(sleepWatchBeanCompats,0);
    }

    /**
     * The sleep argument is not used. The order is fixed: filterBean's output indices are what the
     * DrawDeepBean ranges from createSleepFist refer to, and getDetailSleepTree reads watchBeen
     * with those same indices.
     */
    private  List<SleepResultData> createSleepTreeBean(List<WatchBeanCompat> watchBeen,int sleep) {
        // Reassigning watchBeen makes the steps below all use the filtered list.
        watchBeen = filterBean((watchBeen));
        List<SleepTreeBeanCompat> treeBeans = createSleepFist(watchBeen);
        treeBeans = createDeepSleepTree(treeBeans,watchBeen);
        List<SleepResultData> sleepTreeBeans = changeTreeBeansType(treeBeans);
        return sleepTreeBeans;
    }

    /**
     * Keeps awake segments (mode 1) as they are and replaces each first-stage sleep segment with
     * its light and deep parts. A segment without a DrawDeepBean is dropped.
     */
    private List<SleepTreeBeanCompat> createDeepSleepTree(List<SleepTreeBeanCompat> treeBeans, List<WatchBeanCompat> watchBeen) {
        List<SleepTreeBeanCompat> newTreeBeans=new ArrayList<>();
        for (int i=0;i<treeBeans.size();i++){
            SleepTreeBeanCompat treeBean=treeBeans.get(i);
            // Mode 1 comes from type 2 in createSleepBean, which is the awake type in
            // createSleepFist.
            if (1==treeBean.getMode()){
               newTreeBeans.add(treeBean);
            }else{
                List<SleepTreeBeanCompat> detailSleeps=getDetailSleepTree(treeBean,watchBeen);
                if (detailSleeps!=null){
                    newTreeBeans.addAll(detailSleeps);
                }
            }
        }
        return newTreeBeans;
    }

    /**
     * Walks the segment's records from DrawDeepBean start to end as a two-state machine. Light
     * time switches to deep after a minimum number of records, when a record passes
     * SleepDataCompat.isDeepValue. Deep time ends when enough low-step records have been counted
     * or a record goes over DEEP_SLEEP_VALUE. Each finished phase becomes one segment, and each
     * segment starts 5 minutes before its first record.
     */
    private List<SleepTreeBeanCompat> getDetailSleepTree(SleepTreeBeanCompat treeBean, List<WatchBeanCompat> watchBeen) {
        // A null result tells createDeepSleepTree to drop the segment.
        if (treeBean==null||treeBean.getmDrawDeepBean()==null){
            return null;
        }
        // Both indices refer to the list filterBean returned.
        int index=treeBean.getmDrawDeepBean().getStartIndex();
        int lastIndex=treeBean.getmDrawDeepBean().getEndIndex();
        List<SleepTreeBeanCompat> detailTree=new ArrayList<>();
        // typyPoint is passed as the type to createSleepBean, so light becomes mode 2 and deep
        // becomes mode 3.
        int typyPoint=0;//0=浅睡，1=深睡，2=清醒
        Date curDate=new Date(),nextDate=new Date();
        int tofive=0,darkBack=0;
        // isReady is true only for the first light phase, which uses getToSleepMins(); later light
        // phases use getSoftSleepMin(). Both are minutes divided by 5 to give a record count.
        boolean isReady=true;
        while (true){
           if (index<lastIndex+1){
               WatchBeanCompat watchBeanCompat=watchBeen.get(index);
               // Every record except the last goes through the running state machine; the last one
               // closes the open phase.
               if(index!=lastIndex) {
                    if (typyPoint==0){
                        //浅睡
                        if (isReady){
                            // tofive counts the records of the current light phase. The first
                            // record sets the phase start.
                            tofive++;
                            if (1==tofive){
                                curDate=changeTheDate(watchBeanCompat.getDateTime());
                            }else if (tofive>SleepDataCompat.getToSleepMins()/5&&SleepDataCompat.isDeepValue(watchBeanCompat.getStep())){
                                // The light phase ends at the previous record. The current record
                                // starts the deep phase and is already counted in darkBack.
                                SleepTreeBeanCompat deepBean=createSleepBean(curDate,watchBeen.get(index-1).getDateTime(),typyPoint);
                                detailTree.add(deepBean);
                                darkBack++;
                                curDate=changeTheDate(watchBeanCompat.getDateTime());
                                typyPoint=1;
                                tofive=0;
                                isReady=false;
                            }
                        }else{

                            // Same switch as above, but with the threshold for light phases after
                            // the first.
                            tofive++;
                            if (1==tofive){
                                curDate=changeTheDate(watchBeanCompat.getDateTime());
                            }else if (tofive>SleepDataCompat.getSoftSleepMin()/5&&SleepDataCompat.isDeepValue(watchBeanCompat.getStep())){
                                SleepTreeBeanCompat deepBean=createSleepBean(curDate,watchBeen.get(index-1).getDateTime(),typyPoint);
                                detailTree.add(deepBean);
                                darkBack++;
                                curDate=changeTheDate(watchBeanCompat.getDateTime());
                                typyPoint=1;
                                tofive=0;
                                isReady=false;
                            }
                        }
                    }else if (1==typyPoint){
                        // Each low-step record counts toward the deep length. Reaching
                        // getSoftDeepSleepMin()/5 ends the deep phase, including this record.
                        if (watchBeanCompat.getStep()<=SleepDataCompat.DEEP_SLEEP_VALUE){
                            darkBack++;
                            // After this switch tofive is 0, so the next light record sets a fresh
                            // start time.
                            if (darkBack==SleepDataCompat.getSoftDeepSleepMin()/5){
                                SleepTreeBeanCompat deepBean=createSleepBean(curDate,watchBeanCompat.getDateTime(),typyPoint);
                                detailTree.add(deepBean);
                                typyPoint=0;
                                darkBack=0;
                            }
                        }else{
                            // A record above the deep value ends the deep phase at the previous
                            // record.
                            SleepTreeBeanCompat deepBean=createSleepBean(curDate,watchBeen.get(index-1).getDateTime(),typyPoint);
                            detailTree.add(deepBean);
                            // Stepping back one, before the index++ below, makes the same record
                            // go through the light branch next.
                            index=index-1;
                            typyPoint=0;
                            darkBack=0;
                        }
                    }
                   index++;
                }else{
                  // At the last record, a light phase of at least 6 records followed by a
                  // deep-valued step is split into a light segment and a one-record deep segment.
                  if (typyPoint==0&&6<=tofive&&SleepDataCompat.isDeepValue(watchBeanCompat.getStep())){
                      SleepTreeBeanCompat deepBean=createSleepBean(curDate,watchBeen.get(index-1).getDateTime(),typyPoint);
                      detailTree.add(deepBean);
                      deepBean=createSleepBean(changeTheDate(watchBeanCompat.getDateTime()),watchBeanCompat.getDateTime(),1);
                      detailTree.add(deepBean);
                  }else{
                      // tofive is set to 0 when deep time begins and is not counted during it.
                      if (1==typyPoint) {
                          if (4==tofive){
                              SleepTreeBeanCompat deepBean = createSleepBean(curDate, watchBeen.get(index - 1).getDateTime(), typyPoint);
                              detailTree.add(deepBean);
                              deepBean = createSleepBean(changeTheDate(watchBeanCompat.getDateTime()), watchBeanCompat.getDateTime(), 0);
                              detailTree.add(deepBean);
                          }else{
                              // A last record still at deep level extends the deep segment to its
                              // time. Otherwise the deep segment ends at the previous record and
                              // the last record gets its own five-minute segment.
                              if (watchBeanCompat.getStep()<=SleepDataCompat.DEEP_SLEEP_VALUE){
                                  SleepTreeBeanCompat deepBean = createSleepBean(curDate, watchBeanCompat.getDateTime(), typyPoint);
                                  detailTree.add(deepBean);
                              }else{
                                  SleepTreeBeanCompat deepBean = createSleepBean(curDate, watchBeen.get(index - 1).getDateTime(), typyPoint);
                                  detailTree.add(deepBean);
                                  deepBean = createSleepBean(changeTheDate(watchBeanCompat.getDateTime()), watchBeanCompat.getDateTime(), 1);
                                  detailTree.add(deepBean);
                              }
                          }
                      }else{
                          // If the last record is the first of a light phase, its own time minus 5
                          // minutes is the start.
                          if (0==tofive){
                              curDate=changeTheDate(watchBeanCompat.getDateTime());
                          }
                          // The open light phase always ends at the last record.
                          SleepTreeBeanCompat deepBean=createSleepBean(curDate,watchBeanCompat.getDateTime(),typyPoint);
                          detailTree.add(deepBean);
                      }
                  }
                    break;
                }
           }else{
               break;
           }
        }

    return detailTree;
    }

    /**
     * Splits the filtered records into sleep runs (neighbours less than 10 minutes apart) and the
     * awake gaps between them. Sleep runs are created as type 1 and carry a DrawDeepBean index
     * range; gaps are created as type 2 (mode 1). A single isolated record forms no sleep segment.
     */
    private List<SleepTreeBeanCompat> createSleepFist(List<WatchBeanCompat> watchBeen) {
        Date curDate=new Date();
        Date nextDate=new Date();
        Date fistDate=new Date();
        Date curCutDate=new Date();
        List<SleepTreeBeanCompat> treeBeans=new ArrayList<>();
        // times is the length of the current run and tempTimes its first index.
        int times=1,tempTimes=0;
        //第一阶段先分人睡和清醒
        for (int i=0;i<watchBeen.size();i++){
            // i=0 only starts the first run; each later record closes or extends it.
            WatchBeanCompat bean=watchBeen.get(i);
            if (i!=0){
                curDate=watchBeen.get(i-1).getDateTime();
                nextDate=watchBeen.get(i).getDateTime();
                // The last record always closes the run here, whatever its gap.
                if (TimeHelper.getDateDistance(nextDate,curDate)<10&&i!=watchBeen.size()-1){
                  //在10分钟内还有发生睡眠
                    times++;
                    // When a run reaches two records, its start is fixed 5 minutes before its
                    // first record. For example, records at 23:00 and 23:05 give a start of 22:55
                    // and index 0.
                    if (2==times){
                        if (1==i) {
                            curCutDate = changeTheDate(watchBeen.get(0).getDateTime());
                            tempTimes=0;
                        }else{
                            curCutDate = changeTheDate(watchBeen.get(i - 1).getDateTime());
                            tempTimes=i-1;

                        }
                    }

                }else{
                    // A gap of 10 minutes or more, or the last record, ends a run of at least two
                    // records.
                    if (times>1){
                        int endIndex=i-1;
                        // At the last record, the segment ends at that record and its index is
                        // included.
                        if (i==watchBeen.size()-1){
                            curDate=nextDate;
                            endIndex=i;
                        }
                        // Example: records at 23:00, 23:05, 23:10 and then 23:40 give sleep from
                        // 22:55 to 23:10 with indices 0 to 2.
                        SleepTreeBeanCompat creatSleep=createSleepBean(curCutDate,curDate,1);
                        creatSleep.setmDrawDeepBean(new DrawDeepBean(tempTimes,endIndex));
                        treeBeans.add(creatSleep);
                        times=1;
                    }

                    // For the same example, the awake gap runs from 23:10 to 23:35, 5 minutes
                    // before the next record.
                    if (i!=watchBeen.size()-1) {
                        SleepTreeBeanCompat   leaveBean   =createSleepBean(curDate,changeTheDate(nextDate),2);//清醒
                        treeBeans.add(leaveBean);
                    }
                    // Holds the previous record's time until the next run reaches two records and
                    // replaces it.
                    curCutDate=curDate;
                }
            }
        }
        return treeBeans;
    }

    /**
     * Drops short bursts of records. Records are grouped into clusters by gaps under 55 minutes,
     * and a cluster is kept only if it spans at least 55 minutes from its first record to its
     * last. A single record or an empty list gives an empty result.
     */
    private List<WatchBeanCompat> filterBean(List<WatchBeanCompat> watchBeen){
        Date cutDate=new Date();
        Date curDate=new Date();
        Date cutEntDate=new Date();
        Date nextDate=new Date();
        List<WatchBeanCompat> newWatch=new ArrayList<>();
        int curTime=0;
        // cutDate holds the current cluster's first time, curDate the previous record's time, and
        // curTime the cluster's first index.
        for (int i=0;i<watchBeen.size();i++){
            // The first record opens the first cluster.
            if (i==0){
                cutDate=(Date)watchBeen.get(i).getDateTime().clone();
                cutEntDate=cutDate;
                curDate=cutDate;
                curTime=0;
            }else{
                 // cutEntDate keeps the cluster start, while cutDate briefly holds the new
                 // record's time to measure the gap.
                 curDate=(Date)watchBeen.get(i-1).getDateTime().clone();
                 nextDate=(Date)watchBeen.get(i).getDateTime().clone();
                 cutEntDate=cutDate;
                 cutDate=nextDate;
            }
            // A gap under 55 minutes keeps the cluster open and restores its start time.
            if (TimeHelper.getDateDistance(cutDate,curDate)<55&&i!=watchBeen.size()-1){
                cutDate=cutEntDate;
            }else{
                // At the last record, the cluster's span is measured up to that record.
                if (i==watchBeen.size()-1){
                    curDate=cutDate;
                }
                // Example: records every 5 minutes from 22:00 to 23:00, then a long gap, span 60
                // minutes and are kept. A run from 22:00 to 22:50 spans 50 and is dropped.
                if (TimeHelper.getDateDistance(curDate,cutEntDate)>=55){
                    int length=i-1;
                    if (i==watchBeen.size()-1){
                        length=i;
                    }
                    // Copies the cluster from its first index through the previous record, or
                    // through the last record at the end of the list.
                    for (int j=curTime;j<length+1;j++){
                        newWatch.add(watchBeen.get(j));
                    }
                }else{
                    // In both branches the record that broke the cluster becomes the new cluster
                    // start.
                    cutDate=nextDate;
                }
                // The new cluster starts at i.
                curTime=i;
            }
        }
        return newWatch;
    }


    /**
     * Returns a copy 5 minutes earlier, so the caller's Date is not changed. Date normalises
     * negative minutes, so 00:02 becomes 23:57 of the previous day.
     */
    private Date changeTheDate(Date dateTime) {
         Date newDate=(Date)dateTime.clone();
         newDate.setMinutes(newDate.getMinutes()-5);
        return newDate;
    }

    /***实体类类型转换*/
    private  List<SleepResultData> changeTreeBeansType(List<SleepTreeBeanCompat> beans){
        // The result has one entry per requested day, even when the day has no segments.
        List<SleepResultData> newSleepBeans=new ArrayList<>();
        for (int i=0;i<mRequestDate.size();i++){
            newSleepBeans.add(getSleepResultData(beans,mRequestDate.get(i)));
        }
        return newSleepBeans;
    }

    /**
     * Builds the report for one day. The window runs from 18:00 on the previous day to 17:59 on
     * the given day. Awake gaps over 30 minutes are left out, segments before the window are
     * skipped, segments past its end are cut or dropped, and awake segments at either end are
     * removed. The remaining awake segments are counted.
     */
    private SleepResultData getSleepResultData(List<SleepTreeBeanCompat> beans,Date date) {
        for(int i=0;i<beans.size();i++){
            Log.w("MainTest","before filer::"+beans.get(i).getmStartDate().toString()+"  or "+beans.get(i).getmEndDate().toString());
        }
        List<SleepTreeBeanCompat> newSleepTreeBeans=new ArrayList<>();
        //首先把超过30分钟的清醒段删除
        List<SleepTreeBeanCompat> copyBeans = new ArrayList<>();
        // Works on copies with cloned dates, so clipping here does not change the shared segment
        // list, which is reused for the next day.
        for (int i=0;i<beans.size();i++){
            SleepTreeBeanCompat bean=new SleepTreeBeanCompat();
            bean.setmStartDate((Date)beans.get(i).getmStartDate().clone());
            bean.setmEndDate((Date)beans.get(i).getmEndDate().clone());
            // 1800000 ms is 30 minutes. Only awake segments (mode 1) longer than that are skipped.
            if (beans.get(i).getmEndDate().getTime()-beans.get(i).getmStartDate().getTime()>1800000&&beans.get(i).getMode()==1){
                continue;
            }
            bean.setMode(beans.get(i).getMode());
            bean.setHour((float)beans.get(i).getHour());
            copyBeans.add(bean);
        }
        // cutDate is the day before the requested day.
        Date cutDate=(Date)date.clone();
        cutDate.setDate(cutDate.getDate()-1);
        // The report starts at the first segment that qualifies.
        int startIndex=-1;
        for (int i=0;i<copyBeans.size();i++){
            SleepTreeBeanCompat bean= copyBeans.get(i);
            Date beanStartDate=bean.getmStartDate();
            Date beanEndDate=bean.getmEndDate();
            // Because && binds tighter than ||, this reads as three alternatives: starting on the
            // previous day at 18:00 or later, ending on the previous day after 18:00, or starting
            // on the requested day, each compared through TimeHelper.isEqual.
            if (TimeHelper.isEqual(beanStartDate,cutDate)&&beanStartDate.getHours()>=18||
                    (beanEndDate.getHours()*60+beanEndDate.getMinutes()>18*60&&TimeHelper.isEqual(beanEndDate,cutDate))||TimeHelper.isEqual(date,beanStartDate)){
                    // A segment that starts before 18:00 on another day is moved to start at
                    // 18:00, and its hours are recomputed.
                    if (bean.getmStartDate().getHours()<18&&beanStartDate.getDate()!=date.getDate()){
                        bean.getmStartDate().setHours(18);
                        bean.getmStartDate().setMinutes(0);
                        bean.setHour(TimeHelper.getDateDistance(bean.getmEndDate(),bean.getmStartDate())/60f);
                    }
                    startIndex=i;
                break;
            }
        }
        // No qualifying segment gives an empty SleepResultData for the day.
        if (-1==startIndex){
            newSleepTreeBeans.clear();
            return new SleepResultData(date);
        }
        for (int i=startIndex;i<copyBeans.size();i++){
            newSleepTreeBeans.add(copyBeans.get(i));
        }
        // Example: for the 5th the cut-off is 17:59 on the 5th; the seconds are kept from the
        // requested date.
        Date endDataResilt=(Date)date.clone();
        endDataResilt.setHours(17);
        endDataResilt.setMinutes(59);
        //将超过当天17:59的删除
        for (int i=newSleepTreeBeans.size()-1;i>=0;i--){
            // Walking backwards keeps the indices valid while entries are removed.
            SleepTreeBeanCompat bean=newSleepTreeBeans.get(i);
            // Only segments ending after the cut-off are touched. A segment lying wholly after it
            // is removed.
            if (bean.getmEndDate().after(endDataResilt)){
                if (bean.getmStartDate().after(endDataResilt)){
                    newSleepTreeBeans.remove(bean);
                }else{
                    // A sleep segment that started on the requested day is cut to end at 17:59. A
                    // segment that started on an earlier day and crosses the cut-off is left as
                    // is.
                    if (bean.getMode()!=1&& date.getDate()==bean.getmStartDate().getDate()){
                        bean.setmEndDate((Date)endDataResilt.clone());
                        bean.setHour(TimeHelper.getDateDistance(bean.getmEndDate(),bean.getmStartDate())/60f);
                    }else if (bean.getMode()==1&& date.getDate()==bean.getmStartDate().getDate()){
                        // An awake segment crossing the cut-off on the requested day is removed.
                        newSleepTreeBeans.remove(bean);
                    }
                }
            }

        }
        //删除首尾的清醒段
        SleepTreeBeanCompat shortSleep=null;
        // Removes awake segments at the front until a sleep segment or an empty list is reached.
        while (newSleepTreeBeans.size()>0&&(shortSleep=newSleepTreeBeans.get(0)).getMode()==1){
            newSleepTreeBeans.remove(shortSleep);
        }
        // Then removes awake segments from the back in the same way.
        for (int i=newSleepTreeBeans.size()-1;i>=0;i--){
            SleepTreeBeanCompat manySleep=newSleepTreeBeans.get(i);
            if (manySleep.getMode()!=1){
                break;
            }
            newSleepTreeBeans.remove(manySleep);
        }
        // times counts the awake segments left between sleep segments.
        int times=0;
        for (SleepTreeBeanCompat sleepTreeBeanCompat:newSleepTreeBeans){
             if (sleepTreeBeanCompat.getMode()==1){
                 times++;
             }
        }
        for(int i=0;i<newSleepTreeBeans.size();i++){
            Log.w("MainTest","after filer::"+newSleepTreeBeans.get(i).getmStartDate().toString()+"  or "+newSleepTreeBeans.get(i).getmEndDate().toString());
        }
        return new SleepResultData(newSleepTreeBeans,times,date,hasData);
    }

    /**
     * Tells whether allDate's day of month is one more than leaveDate's. Within the same month it
     * compares the days directly. Across months it adds one day to a copy of leaveDate, so the
     * 31st followed by the 1st counts as one day apart.
     */
    private boolean isOneDay(Date leaveDate,Date allDate) {
        if (leaveDate.getMonth()==allDate.getMonth()) {
            return ((allDate.getDate() - leaveDate.getDate()) == 1);
        }else{
            Date date=(Date)leaveDate.clone();
            date.setDate(date.getDate()+1);
            return (date.getDate()==allDate.getDate());
        }
    }
    /**
     * Hours are the minute distance divided by 60; for example, 22:55 to 23:10 gives 0.25. Types
     * 0, 1 and 2 become modes 2, 3 and 1. Any other type leaves the mode as SleepTreeBeanCompat's
     * constructor set it.
     */
    private SleepTreeBeanCompat createSleepBean(Date startDate,Date endDate,int type) {
        float hour=TimeHelper.getDateDistance(endDate,startDate)/60f;
        SleepTreeBeanCompat bean = new SleepTreeBeanCompat(hour);
        if (type==0){
            bean.setMode(2);
        }else if (1==type){
            bean.setMode(3);
        }else if (2==type){
            bean.setMode(1);
        }
        // Both dates are cloned, so later clipping of this segment does not change the caller's
        // Date objects.
        bean.setmStartDate((Date)startDate.clone());
        bean.setmEndDate((Date)endDate.clone());
       return bean;
    }

    /**
     * Must be set before a batch finishes. Without an observer, the result is dropped and isStart
     * stays set, so later updateData calls only interrupt.
     */
    public void setResultListener(ResultObserve resultObserve){
        this.mResultObserve=resultObserve;
    }

    /**
     * Returns the field itself, which holds the last batch's records, including steps changed for
     * data type 2. The list is refilled by the worker thread.
     */
    public List<WatchBeanCompat> getmCopyBean() {
        return mCopyBean;
    }

    /**
     * Result of isErrorBeans for one run.
     */
    private class  ErrorBean{
        /**
         * True when some 24-record window matched.
         */
        boolean isError=false;
        /**
         * Last index of the matching window, in the list passed to isErrorBeans.
         */
        int  endIndex=0;
        /**
         * True for a match in the first window or within 11 slides of it. removeError then keeps
         * nothing before the match.
         */
        boolean isCancel=false;
    }
}

/*
 * Turns a series of watch step samples into a sleep timeline for one requested date. updateData
 * blocks re-entry with isStart, empties the shared instance lists and stores the date, then start
 * runs a fixed pipeline. checkoutError keeps the samples that follow onsets found by toSleep.
 * removeError screens that result by run length and by the sliding 24-sample test in isErrorBeans.
 * filterBean, createSleepFist and getDetailSleepTree build timed segments, and getSleepResultData
 * trims them to the span from 18:00 on the previous day to 17:59 on the requested day. All working
 * state lives in instance lists, so each result depends on updateData clearing them first.
 */
package com.obteto.analysis.sleep;

import android.util.Log;

import com.obteto.analysis.sleep.model.DrawDeepBean;
import com.obteto.analysis.sleep.model.SleepResultData;
import com.obteto.analysis.sleep.model.SleepTreeBeanCompat;
import com.obteto.analysis.sleep.model.WatchBeanCompat;
import com.obteto.analysis.sleep.utils.TimeHelper;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * updateData and start are synchronized on the instance, and the lists below are rebuilt on every
 * call, so one instance serves one request at a time.
 */
public class SleepDataComponent2 {
    private static final String TAG  = "SleepDataComponent";

    private ResultObserve mResultObserve;
    /**
     * Holds every sample of the current updateData call; checkoutError scans it.
     */
    private List<WatchBeanCompat> mSumWatch = new ArrayList<>();
    private List<WatchBeanCompat> mCheckoutBean = new ArrayList<>();
    /**
     * checkoutError fills this list, then start replaces it with the list removeError returns, and
     * that list feeds getTreeBean.
     */
    private List<WatchBeanCompat> mSleepWatchBeanCompat = new ArrayList<>();
    /**
     * Set by updateData and cleared at the end of start; while it is true, further updateData
     * calls return an empty list.
     */
    private boolean isStart = false;
    private int  mTimes  = 0;
    /**
     * updateData leaves exactly one cloned date here, and changeTreeBeansType builds one result
     * per entry.
     */
    private List<Date> mRequestDate  = new ArrayList<>();
    private List<WatchBeanCompat> mCopyBean = new ArrayList<>();
    private int mMode = 0;
    /**
     * Outcome of isErrorBeans. endIndex is the last index of the flagged 24-sample window.
     * isCancel is true when the flag came from the first window or one of the next eleven shifts,
     * and false when the window starts twelve or more samples later.
     */
    private class ErrorBean{
        boolean isError = false;
        int endIndex = 0;
        boolean isCancel = false;
    }

    /**
     * Returns an empty list without touching state when a run is already in progress or fewer than
     * 12 samples are given. Otherwise the result is the segment list of the first (and only)
     * SleepResultData.
     */
    public synchronized List<SleepTreeBeanCompat> updateData(List<WatchBeanCompat> list, Date date) {

        if (isStart){
            return new ArrayList<>();
        }
        if (null==list||list.size()<12){
            return new ArrayList<>();
        }
        // hasData, passed later into SleepResultData, records whether at least 24 samples arrived.
        if(list.size()>=24){
            hasData = true;
        }else {
            hasData = false;
        }
        mTimes = 0;
        isStart= true;
        clearMemory();
        mRequestDate.clear();
        // The date is cloned, so later changes to the caller's Date do not move the request
        // window.
        mRequestDate.add((Date) date.clone());
        return  dealData(list);
    }

    /**
     * The beans added to mSumWatch are the caller's own objects, so the step overwrite below is
     * visible in the caller's list too.
     */
    private List<SleepTreeBeanCompat>  dealData(List<WatchBeanCompat> list){
        mSumWatch.addAll(list);
        for (int i = 0; i < list.size(); i++) {
            WatchBeanCompat watch = list.get(i);
            if (watch.getDataType() == 2) {
                // With a step of 10000, the step-plus-previous ≤ 8000 test in checkoutError fails
                // for this sample against any non-negative neighbour, which ends a sleep run
                // there.
                watch.setStep(10000);
            }
        }
        return start();
    }

    private void clearMemory(){
        mCheckoutBean.clear();
        mSumWatch.clear();
        mCopyBean.clear();
        mSleepWatchBeanCompat.clear();
    }

    /**
     * The order matters: removeError expects checkoutError's output, and getTreeBean expects the
     * screened list.
     */
    private synchronized List<SleepTreeBeanCompat> start(){

        // 校验错误数据
        checkoutError(mSumWatch);

        // The list removeError returns, not the list passed in, becomes the sleep sample list from
        // here on.
        mSleepWatchBeanCompat = removeError(mSleepWatchBeanCompat);

        List<SleepResultData> mTreeBeen = getTreeBean(mSleepWatchBeanCompat);
        isStart = false;
        // Only the first result is read, because updateData stores a single request date.
        return mTreeBeen.size()==0?new ArrayList<SleepTreeBeanCompat>():mTreeBeen.get(0).getmTreeBeen();
    }

    /**
     * Walks the samples in runs whose neighbours are at most 5 minutes apart. When a run closes,
     * it chooses by length which samples go into the returned list. It may also splice samples
     * back into the input list after the current position, so later iterations see them as a new
     * run.
     */
    private List<WatchBeanCompat> removeError( List<WatchBeanCompat> sleepWatchBeanCompat){
        Date startDate  = new Date();
        Date endDate  = new Date();
        List<WatchBeanCompat> removeBean = new ArrayList<>();
        int sleepCount = 0 , startIndex = 0; boolean isStart = true;
        for (int i = 0; i <sleepWatchBeanCompat.size() ; ) {
            // Opens a new run at i; that sample already counts as the run's first.
            if (isStart|(0==i)){
                startIndex = i;
                isStart = false;
                sleepCount++;i++;continue;
            }else {
                Date start = sleepWatchBeanCompat.get(i-1).getDateTime();
                // 找到开始 找到结束
                Date end = sleepWatchBeanCompat.get(i).getDateTime();
                // A run closes at a gap over 5 minutes or at the last index.
                if (TimeHelper.getDateDistance(end,start)>5|(i==sleepWatchBeanCompat.size()-1)){
                    // At the last index, an on-time 5-minute step counts the final sample into the
                    // run as well.
                    if (i==sleepWatchBeanCompat.size()-1&&5==TimeHelper.getDateDistance(end,start)){
                        sleepCount++;
                    }
                    // Runs of 36 to 48 samples are kept whole (excluding index i) unless
                    // isErrorBeans flags them. The test starts 12 samples in and reads indices
                    // startIndex+12 to startIndex+35, which a run this long always has.
                    if (sleepCount>=36&&sleepCount<=48){
                        //检查是否有错误时间
                        ErrorBean errorBean = isErrorBeans(sleepWatchBeanCompat,startIndex+12,i);
                        if (!errorBean.isError){
                            for (int j = startIndex; j <i ; j++) {
                                removeBean.add(sleepWatchBeanCompat.get(j));
                            }
                        }
                        isStart = true;
                        i = i -1;
                    }else if (sleepCount<24){
                        isStart = true;
                        i = i -1;
                    }
                    else if (sleepCount>=24&&sleepCount<36){
                        for (int j = startIndex; j <i ; j++) {
                            removeBean.add(sleepWatchBeanCompat.get(j));
                        }
                        isStart = true;
                        i = i -1;
                    }else{
                        // Runs over 48 samples: a flag found late (isCancel false) keeps the run
                        // up to the window end. If more than 23 samples follow it, a new onset is
                        // searched in the rest. Example: startIndex 0, endIndex 46, sleepCount 80
                        // gives errorSize 47, which leaves 33.
                        ErrorBean errorBean = isErrorBeans(sleepWatchBeanCompat,startIndex+12,i);
                        if (errorBean.isError&&!errorBean.isCancel){
                            for (int j = startIndex; j <errorBean.endIndex+1 ; j++) {
                                removeBean.add(sleepWatchBeanCompat.get(j));
                            }
                            int errorSize = errorBean.endIndex-startIndex+1;
                            if (sleepCount-errorSize>23){
                                List<WatchBeanCompat> mToSleeBeans = new ArrayList<>();
                                for (int j = errorBean.endIndex+1; j <= i ; j++) {
                                    if (j<sleepWatchBeanCompat.size()){
                                        mToSleeBeans.add(sleepWatchBeanCompat.get(j));
                                    }
                                }
                                int sleep = toSleep(mToSleeBeans,0);
                                if (-1!=sleep){
                                    //去掉前半部分的附加上去
                                    for (int j = sleep-1; j >=0 ; j--) {
                                        // Drops the samples before the onset, so the remainder
                                        // starts at the onset.
                                        mToSleeBeans.remove(0);
                                    }
                                    for (int j = mToSleeBeans.size()-1; j >=0 ; j--) {
                                        // Inserting in reverse order at i+1 leaves the spliced
                                        // samples in their original order after i.
                                        sleepWatchBeanCompat.add(i+1,mToSleeBeans.get(j));
                                    }
                                    // This extra step, combined with i-1 and i++ below, makes the
                                    // next run start at the first spliced sample instead of at the
                                    // boundary sample i.
                                    i++;
                                }


                            }
                        }else {
                            // If nothing is flagged, the run is kept; at the end of the list, the
                            // closing sample i is kept too.
                            if (!errorBean.isError){
                                for (int j = startIndex; j <i ; j++) {
                                    removeBean.add(sleepWatchBeanCompat.get(j));
                                }
                                if (i==sleepWatchBeanCompat.size()-1){
                                    removeBean.add(sleepWatchBeanCompat.get(i));
                                }
                            }else
                            if (errorBean.isError&&errorBean.isCancel){
                                int errorSize = errorBean.endIndex-startIndex+1;
                                if (sleepCount-errorSize>23){
                                    List<WatchBeanCompat> mToSleeBeans = new ArrayList<>();
                                    for (int j = errorBean.endIndex+1; j <= i ; j++) {
                                        if (j<sleepWatchBeanCompat.size()){
                                            mToSleeBeans.add(sleepWatchBeanCompat.get(j));
                                        }
                                    }
                                    int sleep = toSleep(mToSleeBeans,0);
                                    if (-1!=sleep){
                                        for (int j = sleep-1; j >=0 ; j--) {
                                            mToSleeBeans.remove(0);
                                        }
                                        for (int j = mToSleeBeans.size()-1; j >=0 ; j--) {
                                            sleepWatchBeanCompat.add(i+1,mToSleeBeans.get(j));
                                        }
                                        i++;
                                    }
                                }
                            }
                        }
                        // Setting i to i-1, then startIndex to i, then the i++ below, brings the
                        // loop back to the same index, so the boundary sample becomes the first
                        // sample of the next run.
                        isStart = true;
                        i = i -1;
                    }
                    startIndex = i;
                    sleepCount = 0;
                }else {
                    sleepCount++;
                }
                i++;
            }



        }
        return removeBean;
    }
    /**
     * Slides a 24-sample window from start toward end, keeping running counts. It flags either a
     * nearly still window or a window with many high-step samples and few low ones.
     */
    private ErrorBean isErrorBeans(List<WatchBeanCompat> sleepWatchBeanCompat ,int start, int end){
        ErrorBean bean = new ErrorBean();
        int bigLittle = 0 ,big2000 = 0;
        int bigBig = 0;
        int level100 = 0;
        // Reads indices start to start+23, so the list must hold at least start+24 samples.
        for (int i = start; i < start+24; i++) {
            WatchBeanCompat watchBeanCompat = sleepWatchBeanCompat.get(i);
            if (watchBeanCompat.getStep()<30){
                bigLittle++;
            }
            if (watchBeanCompat.getStep()>1000){
                bigBig++;
                big2000++;
            }
            if (watchBeanCompat.getStep()<50){
                level100++;
            }
        }
        // Still pattern: more than 20 of the 24 samples under 30 steps, and fewer than 2 over
        // 1000.
        if (bigLittle>20&&big2000<2){
            bean.isError = true;
            bean.endIndex = (start+23);
            bean.isCancel = true;
            return bean;
        }
        // Active pattern: more than 12 samples over 1000 steps, and fewer than 3 under 50.
        if (bigBig>12&&level100<3){
            bean.isError = true;
            bean.endIndex = (start+23);
            bean.isCancel = true;
            return bean;
        }
        // Each pass drops sample i-1 and adds sample i+23. The window ends no later than end. j
        // numbers the windows, with the first window as 1.
        for (int i = start+1 , j = 2; end-i>= 23; i++ , j++){
            WatchBeanCompat last = sleepWatchBeanCompat.get(i-1);
            WatchBeanCompat end24 = sleepWatchBeanCompat.get(i+23);
            // The else-if chain mirrors the counting above: a step under 30 is also under 50, so
            // both counters move together.
            if (last.getStep()<30){
                bigLittle--;level100--;
            }else if (last.getStep()<50){level100--;}
            else if (last.getStep()>1000){
                big2000--;bigBig--;
            }
            if (end24.getStep()<30){
                bigLittle++;level100++;
            }else if (end24.getStep()<50){level100++;}
            else if (end24.getStep()>1000){
                big2000++;bigBig++;
            }
            if (bigLittle>20&&big2000<2){
                bean.isError = true;
                bean.endIndex = (i+23);
                // j of 13 or more means the window starts at least twelve samples after start.
                if (j>=13){
                    bean.isCancel = false;
                }else {
                    bean.isCancel = true;
                }

                break;
            }
            if (bigBig>12&&level100<3){
                bean.isError = true;
                bean.endIndex = (i+23);
                if (j>=13){
                    bean.isCancel = false;
                }else {
                    bean.isCancel = true;
                }

                break;
            }

        }
        return bean;
    }

    /**
     * Finds the first onset with toSleep, then follows the samples after it. When a sample wakes,
     * it jumps to the next onset found after that sample; the search stops when no further onset
     * exists.
     */
    private void checkoutError(List<WatchBeanCompat> list){
        //检查错误
        int sleep = toSleep(list,0);

       if (-1!=sleep){
           mSleepWatchBeanCompat.add(list.get(sleep));
       }
        Date sleepDate = new Date();
        Date checkDate = new Date();
        WatchBeanCompat checkoutBean = new WatchBeanCompat();
        checkoutBean.setStep(0);

        if (-1==sleep){
            return;
        }
        for (int i = sleep+1; i <list.size() ; i++) {
            WatchBeanCompat watch = list.get(i);
            WatchBeanCompat last = i>0?list.get(i-1):list.get(i);
            // A sample stays asleep if it is at or under getOutSleep, its step plus the previous
            // step is at most 8000, and it follows the previous sample by at most 5 minutes.
            if (watch.getStep()<=SleepDataCompat.getOutSleep()&&
                    watch.getStep()+last.getStep()<=8000&&
                    TimeHelper.getDateDistance(watch.getDateTime(),last.getDateTime())<=5){
                mSleepWatchBeanCompat.add(watch);
            }else {
                // The waking sample i is not kept. The search restarts at i+1, and jumping i to
                // the found onset makes the loop continue just after it.
                int sleepValue  = toSleep(list,i+1);
                if (-1!=sleepValue){
                	mSleepWatchBeanCompat.add(list.get(sleepValue));
                	i= sleepValue;
                }else
                {break;}
            }
        }
        for (int i = 0; i < mSleepWatchBeanCompat.size(); i++) {
            Log.w("MainTest"," checkoutError:: "+" "+mSleepWatchBeanCompat.get(i).getDateTime().toString());
        }
    }

    /**
     * Removes length elements starting at index by removing at the same position each time,
     * because every removal shifts the later elements down.
     */
    private void remove(List<WatchBeanCompat> list , int length, int index){
        for (int i = index; i < length + index; i++) {
            list.remove(index);
        }

    }

    /**
     * Counts consecutive samples under getSleepValue that are no more than 5 minutes apart,
     * starting at index i. It returns the first index of a qualifying run, or -1 if none is found.
     */
    private int toSleep(List<WatchBeanCompat> mSleepWatchBeanCompat, int i){
        int  sleepCount = 0;
        Log.w("MainTest","toSleep:: start  toSleep"+mSleepWatchBeanCompat.size()+"  or "+i);
        for (int j = i; j < mSleepWatchBeanCompat.size(); j++) {
            WatchBeanCompat bean = mSleepWatchBeanCompat.get(j);
            // At index 0 the sample is compared with itself, so the gap test passes.
            WatchBeanCompat lastBean = bean;
            if (j>0){
                lastBean = mSleepWatchBeanCompat.get(j-1);
            }
            if (bean.getStep()< SleepDataCompat.getSleepValue()
                    &&TimeHelper.getDateDistance(bean.getDateTime(),lastBean.getDateTime())<=5){
                sleepCount++;
                if (SleepDataCompat.getSllepNumber()==sleepCount){
                    // Checks the 12 samples ending at j, whatever getSllepNumber returns.
                    int minigIndex = j-11;
                    int big200 = 0,los100= 0;
                    for (int k = minigIndex; k <j+1 ; k++) {
                        if (mSleepWatchBeanCompat.get(k).getStep()>200){
                            big200++;
                        }
                        if (mSleepWatchBeanCompat.get(k).getStep()<100){
                            los100++;
                        }
                    }
                    // The run qualifies only if that window has more than one sample over 200
                    // steps and more than two under 100; with booleans, & gives the same result as
                    // &&.
                    if (big200>1&los100>2){
                        Log.w(TAG,"toSleep::"+-1+"  or "+sleepCount);
                        // Example: j=40 with sleepCount=12 returns 29, the run's first index.
                        int sleepIndex = j - sleepCount+ 1 ;
                        Log.w("MainTest","toSleep::"+sleepIndex);
                        return sleepIndex;

                    }
                    sleepCount = 0;
                    // After resetting, the loop's j++ resumes the scan at minigIndex+1 instead of
                    // after j.
                    j = minigIndex;
                }
            }else {
                sleepCount = 0;
                // A low step after a gap over 5 minutes starts a fresh run of 1 instead of 0.
                if (TimeHelper.getDateDistance(bean.getDateTime(),lastBean.getDateTime())>5
                        &&bean.getStep()< SleepDataCompat.getSleepValue()){
                    sleepCount = 1;
                }

            }
        }
        Log.w("MainTest","toSleep::"+-1);
        return -1;
    }
    private List<SleepResultData> getTreeBean(List<WatchBeanCompat> watchBeanList){

        return  createSleepTreeBean(watchBeanList,0);
    }
    /**
     * The DrawDeepBean indices set by createSleepFist point into the filtered list, so the same
     * filtered list must go to createDeepSleepTree.
     */
    private List<SleepResultData> createSleepTreeBean(List<WatchBeanCompat> watchBeans , int previousDayNoDataMinus ){

        watchBeans = filterBean(watchBeans);
        List<SleepTreeBeanCompat> firstBeanList = createSleepFist(watchBeans);
        return changeTreeBeansType(createDeepSleepTree(firstBeanList,watchBeans));
    }



    /**
     * Beans of mode 1 are the gap beans from createSleepFist (createSleepBean maps 2 to 1) and
     * pass through unchanged; the other beans are expanded into detailed segments.
     */
    private List<SleepTreeBeanCompat> createDeepSleepTree(List<SleepTreeBeanCompat> mFirst ,List<WatchBeanCompat> watchBeans){
        List<SleepTreeBeanCompat> mDeepSleepList = new ArrayList<>();
        for (int i = 0; i < mFirst.size(); i++) {
            SleepTreeBeanCompat bean = mFirst.get(i);
            if (1==bean.getMode()){
                mDeepSleepList.add(bean);
            }else {
                List<SleepTreeBeanCompat> beans =  getDetailSleepTree(bean,watchBeans);
                if (beans!=null){
                    mDeepSleepList.addAll(beans);
                }
            }
        }
        return mDeepSleepList;
    }

    private List<SleepTreeBeanCompat> getDetailSleepTree(SleepTreeBeanCompat mSleepTreeBeanCompat ,List<WatchBeanCompat> watchBean){

        // Beans without a DrawDeepBean give null, which createDeepSleepTree skips.
        if (null == mSleepTreeBeanCompat||mSleepTreeBeanCompat.getmDrawDeepBean()==null){return null;}
        int start = mSleepTreeBeanCompat.getmDrawDeepBean().getStartIndex();
        int end = mSleepTreeBeanCompat.getmDrawDeepBean().getEndIndex();

        List<SleepTreeBeanCompat> mDeepSleepDetailTree = new ArrayList<>();
        // 深睡或者软睡 开始时间
        Date startTreeBeanTime = new Date(); Date lastDate = new Date();
        int i = start;
        int quietCount = 0, noQuietCount = 0;
        boolean isStart = true ;
        int state = 0; // 清醒深睡软睡

        // Walks the run's inclusive index range with a two-state machine. A segment is closed each
        // time the state changes, and each new segment starts 5 minutes before its first sample.
        for (; i < end+1;) {
                WatchBeanCompat bean  = watchBean.get(i);
                // At the run's last sample, the open segment is closed. In some cases a final
                // 5-minute state-1 segment for that sample is appended.
                if (i == end){//最后一个
                    if(0 == state &&6<=quietCount&& SleepDataCompat.isDeepValue(bean.getStep())){
                        mDeepSleepDetailTree.add(createSleepBean(startTreeBeanTime, watchBean.get(i-1).getDateTime(),state));
                        mDeepSleepDetailTree.add(createSleepBean(changeTheDate(bean.getDateTime()),bean.getDateTime(),1));
                    }else if (1== state){
                        if (4==quietCount){
                            mDeepSleepDetailTree.add(createSleepBean(startTreeBeanTime, watchBean.get(i-1).getDateTime(),state));
                            mDeepSleepDetailTree.add(createSleepBean(changeTheDate(bean.getDateTime()),bean.getDateTime(),0));
                        }else {
                            if (bean.getStep()<= SleepDataCompat.DEEP_SLEEP_VALUE) {
                                mDeepSleepDetailTree.add(createSleepBean(startTreeBeanTime, bean.getDateTime(),state));
                            }else{
                                mDeepSleepDetailTree.add(createSleepBean(startTreeBeanTime, watchBean.get(i-1).getDateTime(),state));
                                mDeepSleepDetailTree.add(createSleepBean(changeTheDate(bean.getDateTime()),bean.getDateTime(),1));
                            }
                        }

                    }else
                    {
                        //收尾无浅睡
                        if (0==quietCount){
                            startTreeBeanTime = changeTheDate(bean.getDateTime());
                        }
                        mDeepSleepDetailTree.add(createSleepBean(startTreeBeanTime, bean.getDateTime(),state));
                    }
                    break;
                }
                if (0 == state){
                    if (isStart){
                        quietCount ++;
                        if (1==quietCount){
                            startTreeBeanTime = changeTheDate(bean.getDateTime());
                        }else {
                            // The first state-0 segment must pass getToSleepMins()/5 samples
                            // before it can switch, and later ones getSoftSleepMin()/5. For
                            // example, a return value of 30 needs a 7th sample that passes
                            // isDeepValue.
                            if (quietCount>SleepDataCompat.getToSleepMins()/5){
                                if (SleepDataCompat.isDeepValue(bean.getStep())){
                                    // The state-0 segment ends at the previous sample, and
                                    // noQuietCount starts at 1 to count this sample in state 1.
                                    mDeepSleepDetailTree.add(createSleepBean(startTreeBeanTime, watchBean.get(i-1).getDateTime(),state));
                                    noQuietCount ++;
                                    startTreeBeanTime = changeTheDate(bean.getDateTime());
                                    // changeState
                                    isStart = false;
                                    state = 1;
                                    quietCount = 0;
                                }
                            }
                        }
                    }else {
                        quietCount ++;
                        if (1==quietCount){
                            startTreeBeanTime = changeTheDate(bean.getDateTime());
                        }else {
                            if (quietCount>SleepDataCompat.getSoftSleepMin()/5){
                                if (SleepDataCompat.isDeepValue(bean.getStep())){
                                    mDeepSleepDetailTree.add(createSleepBean(startTreeBeanTime, watchBean.get(i-1).getDateTime(),state));
                                    noQuietCount ++;
                                    startTreeBeanTime = changeTheDate(bean.getDateTime());
                                    // changeState
                                    isStart = false;
                                    state = 1;
                                    quietCount = 0;
                                }
                            }
                        }
                    }
                }else  if (1 == state){
                    // State 1 lasts while steps stay at or under DEEP_SLEEP_VALUE. It ends after
                    // getSoftDeepSleepMin()/5 such samples, with this sample included, or at the
                    // first larger step.
                    if (bean.getStep()<= SleepDataCompat.DEEP_SLEEP_VALUE) {
                        noQuietCount++;
                        if (noQuietCount == SleepDataCompat.getSoftDeepSleepMin()/5) {
                            mDeepSleepDetailTree.add(createSleepBean(startTreeBeanTime, bean.getDateTime(),state));
                            state = 0;//转为清醒
                            noQuietCount = 0;
                        }
                    }else {
                        mDeepSleepDetailTree.add(createSleepBean(startTreeBeanTime, watchBean.get(i-1).getDateTime(),state));
                        // i-- cancels the i++ below, so the same sample is processed again in
                        // state 0.
                        state = 0 ; i--; noQuietCount = 0; // for 的自加
                    }

                }
                i++;
        }
        return mDeepSleepDetailTree;
    }



    /**
     * Splits the filtered samples into runs, where neighbours are under 10 minutes apart, and the
     * gaps between them. Example: 23:00, 23:05, 23:10, then 23:40 gives a run bean from 22:55 to
     * 23:10 over indices 0 to 2, and a gap bean from 23:10 to 23:35.
     */
    private List<SleepTreeBeanCompat> createSleepFist(List<WatchBeanCompat> watchBeans ){

        Date currentDate = new Date();
        Date startDate = new Date();
        Date endDate = new Date();
        List<SleepTreeBeanCompat> mSleepTreeBeanCompats = new ArrayList<>();
        int count = 1 , startIndex = 0; int endIndex = 0;
        for (int i = 0; i <watchBeans.size() ; i++) {

            WatchBeanCompat watchBeanCompat = watchBeans.get(i);
            if (i!=0){
                Date last = watchBeans.get(i-1).getDateTime();
                Date capture = watchBeans.get(i).getDateTime();
                // The last index always closes the current run.
                if (TimeHelper.getDateDistance(capture,last)<10 &&i!= watchBeans.size()-1 ){
                    count++;
                    // The second sample of a run fixes its start, 5 minutes before the run's first
                    // sample.
                    if (2== count){
                        if (1==i){
                            startDate = changeTheDate(watchBeans.get(0).getDateTime());
                            startIndex = 0;
                        }else {
                            startDate = changeTheDate(watchBeans.get(i-1).getDateTime());
                            startIndex = i -1;
                        }

                    }
                }
                else {
                    // A lone sample (count 1) produces no run bean.
                    if (count>1){
                        endDate = i== watchBeans.size()-1?capture:last;
                        endIndex = i== watchBeans.size()-1?i:i-1;
                        SleepTreeBeanCompat mBean =  createSleepBean(startDate,endDate, 1);
                        mBean.setmDrawDeepBean(new DrawDeepBean(startIndex,endIndex));
                        mSleepTreeBeanCompats.add(mBean);
                    }
                    count =1;
                    if (i!= watchBeans.size()-1) {
                        // Gap beans run from the last sample before the gap to 5 minutes before
                        // the sample after it; no gap bean follows the last index.
                        SleepTreeBeanCompat sleepTreeBeanCompat = createSleepBean(last, changeTheDate(capture), 2);
                        mSleepTreeBeanCompats.add(sleepTreeBeanCompat);
                        startDate = last;
                    }

                }
            }


        }
        return mSleepTreeBeanCompats;
    }

    //过滤数据后再改成树
    private List<WatchBeanCompat> filterBean(List<WatchBeanCompat> watchBeans){

        // Keeps only stretches without any gap of 55 minutes or more whose first-to-last span is
        // at least 55 minutes. Example: samples every 5 minutes from 23:00 to 00:30, then 02:00,
        // keep the 90-minute stretch.
        Date currentDate = new Date();
        Date startDate = new Date();
        Date endDate = new Date();
        List<WatchBeanCompat> mSleepWatchBean = new ArrayList<>();

        int startIndex = 0;
        for (int i = 0; i <watchBeans.size() ; i++) {
            Date last;
            Date capture;
            if (i==0){
                startDate = (Date) watchBeans.get(i).getDateTime().clone();
                last = startDate;
                capture = startDate;
                startIndex = i;
            }else{
                last = (Date) watchBeans.get(i-1).getDateTime().clone();
                capture = (Date) watchBeans.get(i).getDateTime().clone();
            }
            // The stretch grows while gaps stay under 55 minutes; the last index always forces a
            // decision.
            if (TimeHelper.getDateDistance(capture,last)<55 &&i!= watchBeans.size()-1 ){
                continue;
            }
            endDate = i== watchBeans.size()-1?capture:last;
            // At the last index, the final sample is counted into the stretch even if it follows a
            // long gap.
            if (TimeHelper.getDateDistance(endDate,startDate)>=55){
                int endIndex = i== watchBeans.size()-1?i:i-1;
                for (; startIndex < endIndex+1; startIndex++) {
                    mSleepWatchBean.add(watchBeans.get(startIndex));
                }
                startDate = capture;
            }else if (i== watchBeans.size()-1){
                startIndex = watchBeans.size()-1;
                continue;
            }
            startIndex = i;
            startDate = capture;
        }
        return mSleepWatchBean;
    }


    /**
     * Date normalises negative minutes, so 00:02 becomes 23:57 on the previous day.
     */
    private Date changeTheDate(Date date){
        Date newBeanDate = (Date)date.clone();
        newBeanDate.setMinutes(newBeanDate.getMinutes()-5);
        return newBeanDate;
    }

    /**
     * One result per stored request date, each built from the same tree list.
     */
    private List<SleepResultData> changeTreeBeansType(List<SleepTreeBeanCompat> mTreeBeen){
        List<SleepResultData> mSleepResultData = new ArrayList<>();
        for (int i = 0; i < mRequestDate.size(); i++) {
            mSleepResultData.add(getSleepResultData(mTreeBeen,mRequestDate.get(i)));
        }
        return mSleepResultData;
    }

    /**
     * Set by updateData and only passed into the SleepResultData built when a night is found.
     */
    private boolean hasData = false;

    /**
     * 得到sleepResultData的所有值
     */
    private SleepResultData getSleepResultData(List<SleepTreeBeanCompat> mTreeBeans, Date requestDate){

        // Logs the untrimmed segments; the trimming below works on copies, so the input beans keep
        // their dates and hours.
        for (int i = 0; i < mTreeBeans.size(); i++) {
            Log.w("MainTest","before filer::"+mTreeBeans.get(i).getmStartDate().toString()+"  or "+mTreeBeans.get(i).getmEndDate().toString() );
        }
        int deep = 0;

        List<SleepTreeBeanCompat> beans = new ArrayList<>();
        List<SleepTreeBeanCompat> copyBeans = new ArrayList<>();
        for (int i = 0; i < mTreeBeans.size(); i++) {
            SleepTreeBeanCompat copy = new SleepTreeBeanCompat();
            copy.setmStartDate((Date) mTreeBeans.get(i).getmStartDate().clone());
            copy.setmEndDate((Date) mTreeBeans.get(i).getmEndDate().clone());
            copy.setMode(mTreeBeans.get(i).getMode());
            copy.setHour((float)mTreeBeans.get(i).getHour());
            copyBeans.add(copy);
        }
        // The previous day; setDate normalises day 0 into the prior month.
        Date yesTody = (Date) requestDate.clone();
        yesTody.setDate(yesTody.getDate()-1);
        //提取晚上开始
        int firstIndex = -1;
        for (int i = 0; i < copyBeans.size(); i++) {
            SleepTreeBeanCompat compat = copyBeans.get(i);
            Date startDate = compat.getmStartDate();
            Date endDate = compat.getmEndDate();

            // The night starts at the first segment that starts on the previous day at 18:00 or
            // later, ends there after 18:00, or matches the request date under TimeHelper.isEqual.
            if(
                    (TimeHelper.isEqual(startDate,yesTody)&&startDate.getHours()>=18)
                    ||
                    (endDate.getHours()*60+endDate.getMinutes()>18*60&&TimeHelper.isEqual(endDate,yesTody))
                    ||
                    (TimeHelper.isEqual(requestDate,startDate))
                    ){
                firstIndex = i;
                // No clipping when the start is already at 18:00 or later, or when it has the same
                // day of the month as the request.
                if (compat.getmStartDate().getHours()>=18||startDate.getDate()==requestDate.getDate()){
                    break;
                }
                // Example: a segment from 17:30 to 19:00 on the previous day becomes 18:00 to
                // 19:00, with hour 1.0.
                compat.getmStartDate().setHours(18);
                compat.getmStartDate().setMinutes(0);
                compat.setHour(TimeHelper.getDateDistance(compat.getmEndDate(),compat.getmStartDate())/60.0f);
                break;
            }
        }
        // With no starting segment, the result carries only the date, without hasData.
        if (-1==firstIndex){
            beans.clear();
            return new SleepResultData(requestDate);
        }else {
            for (int i = firstIndex; i < copyBeans.size(); i++) {
                beans.add(copyBeans.get(i));
            }
        }

        // The night ends at 17:59 on the requested day.
        Date nextNight = (Date) requestDate.clone();
        nextNight.setHours(17);
        nextNight.setMinutes(59);
        // Walking backwards means each removal only shifts indices that have already been visited.
        for (int i = beans.size()-1; i >= 0; i--) {
            SleepTreeBeanCompat compat = beans.get(i);
            if ((compat.getmEndDate().after(nextNight))){
                if (!compat.getmStartDate().after(nextNight)){
                    // A segment crossing 17:59 that starts on the request day's day of the month
                    // is cut at 17:59 if its mode is not 1, and removed if it is; segments that
                    // start after 17:59 are removed.
                    if (!(compat.getMode()==1) &&(requestDate.getDate()==compat.getmStartDate().getDate())) {
                        compat.setmEndDate((Date) nextNight.clone());
                        compat.setHour(TimeHelper.getDateDistance(compat.getmEndDate(),compat.getmStartDate())/60.0f);
                    }else if (compat.getMode() ==1 && requestDate.getDate()==compat.getmStartDate().getDate()){
                        beans.remove(compat);
                    }
                }else {
                    beans.remove(compat);
                }
            }
        }

        // Strips leading gap beans (mode 1); i-- checks the same index again after a removal.
        for (int i = 0; i <beans.size() ; i++) {
            SleepTreeBeanCompat mTree = beans.get(i);
            if (mTree.getMode()==1){
                beans.remove(mTree);
                i--;
            }else {
                break;
            }
        }
        // Strips trailing gap beans the same way, from the end.
        for (int i = beans.size()-1; i >= 0; i--) {
            SleepTreeBeanCompat mTree = beans.get(i);
            if (mTree.getMode()==1){
                beans.remove(mTree);
            }else {
                break;
            }
        }
        // deep counts the mode-1 beans left between the first and last other segments.
        for (int i = 0; i < beans.size(); i++) {
            SleepTreeBeanCompat mTree = beans.get(i);
            if (mTree.getMode()==1){
                deep += 1;
            }
        }

        for (int i = 0; i < beans.size(); i++) {
            Log.w("MainTest","after filer::"+beans.get(i).getmStartDate().toString()+"  or "+beans.get(i).getmEndDate().toString() );
        }
        return new SleepResultData(beans,deep,requestDate,hasData);
    }

    /**
     * True when next is the calendar day after start. Example: Jan 31 and Feb 1 have different
     * months, and start+1 day gives day 1, so the result is true.
     */
    private boolean isOneDay(Date start , Date next){
        int startMonth =  (start.getMonth()) ;
        int nextMonth = (next.getMonth()) ;
        if (startMonth == nextMonth){
            int between = next.getDate()-start.getDate();
            return between == 1;
        }else {
            Date one = (Date) start.clone();
            one.setDate(one.getDate()+1);

            return one.getDate() == next.getDate();
        }
    }

    /**
     * hour is the distance divided by 60. Input mode 0 maps to 2, 1 to 3, and 2 to 1; other inputs
     * leave the mode as the constructor set it. Dates are cloned so callers can reuse theirs.
     */
    private SleepTreeBeanCompat createSleepBean(Date start , Date end , int mode){

        float hour = TimeHelper.getDateDistance(end,start)/60.0f;
        SleepTreeBeanCompat compat = new SleepTreeBeanCompat(hour);
        if (0==mode){
            compat.setMode(2);
        }else if (1==mode){
            compat.setMode(3);
        }
        else if(2==mode){
            compat.setMode(1);
        }
        compat.setmStartDate((Date) start.clone());
        compat.setmEndDate((Date) end.clone());

        return compat;
    }

    public void setResultListener(ResultObserve listener){
        mResultObserve = listener;
    }

    /**
     * Returns the field itself, not a copy; clearMemory empties it on each updateData.
     */
    public List<WatchBeanCompat> getmCopyBean() {
        return mCopyBean;
    }
}

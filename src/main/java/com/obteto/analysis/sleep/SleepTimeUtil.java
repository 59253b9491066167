/*
 * Turns one batch of watch step samples into a sleep timeline for a single requested date.
 * getSleepBean resets the shared lists and stores the date, and then start() runs a fixed chain.
 * checkoutError gathers samples from fall-asleep points found by toSleep, and removeError narrows
 * that set using the windowed step counts from isErrorBeans. The chain continues through
 * filterBean, createSleepFist, createDeepSleepTree and getSleepResultData, which clip the segments
 * to the requested date. The working lists are instance fields reused by every call, so each run
 * clears them first, and the entry points are synchronized.
 */
package com.obteto.analysis.sleep;

import android.content.Context;
import android.os.Handler;
import android.util.Log;

import com.obteto.analysis.sleep.model.DrawDeepBean;
import com.obteto.analysis.sleep.model.SleepBeanCompat;
import com.obteto.analysis.sleep.model.SleepResultData;
import com.obteto.analysis.sleep.model.SleepTreeBeanCompat;
import com.obteto.analysis.sleep.model.WatchBeanCompat;
import com.obteto.analysis.sleep.utils.TimeHelper;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class SleepTimeUtil {
    private static final String TAG = "SleepDataComponent";
    /**
     * All samples of the current call; checkoutError scans this list. It holds the same object
     * references as the caller's list.
     */
    private List<WatchBeanCompat> mSumWatch = new ArrayList<>();
    private Handler mHandler = new Handler();
    private List<WatchBeanCompat> mCheckoutBean = new ArrayList<>();
    /**
     * Filled by checkoutError with samples that follow a detected fall-asleep point, then replaced
     * in start() by the subset that removeError returns.
     */
    private List<WatchBeanCompat> mSleepWatchBeanCompat = new ArrayList<>();
    private ResultObserve mResultObserve;
    private boolean isStart = false;
    /**
     * Reset to 0 for each call and handed to SleepBeanCompat as its second argument.
     */
    private int mTimes = 0;
    /**
     * Dates that changeTreeBeansType builds a result for, one SleepResultData each; getSleepBean
     * leaves exactly one entry here.
     */
    private List<Date> mRequestDate = new ArrayList<>();
    /**
     * Unfiltered copy of the input, exposed through getmCopyBean.
     */
    private List<WatchBeanCompat> mCopyBean = new ArrayList<>();
    private int mMode = 0;
    private boolean hasData = false;

    /**
     * Runs the whole analysis synchronously on the calling thread. The date is cloned so that
     * later changes to the caller's Date object cannot shift the result window.
     */
    public synchronized SleepBeanCompat getSleepBean(Context mContext, List<WatchBeanCompat> mWatchBeanList, Date date) {
        mTimes = 0;
        isStart = true;
        clearMemory();
        mRequestDate.clear();
        mRequestDate.add((Date) date.clone());
        return dealData(mWatchBeanList);
    }

    /**
     * Because mSumWatch and mCopyBean share object references with mWatchBeanList, the step
     * override below also shows up in both lists and in the caller's objects. The order of addAll
     * and the loop therefore does not matter.
     */
    private SleepBeanCompat dealData(List<WatchBeanCompat> mWatchBeanList) {
        mSumWatch.addAll(mWatchBeanList);
        for (int i = 0; i < mWatchBeanList.size(); i++) {
            WatchBeanCompat watchBeanCompat = mWatchBeanList.get(i);
            // A step of 10000 alone exceeds the 8000 pair limit in checkoutError and the 1000 mark
            // counted by isErrorBeans.
            if (watchBeanCompat.getDataType() == 2) {
                watchBeanCompat.setStep(10000);
            }
        }
        mCopyBean.addAll(mSumWatch);
        return start();
    }

    /**
     * Must run before start(), because checkoutError only appends to mSleepWatchBeanCompat and
     * never clears it.
     */
    private void clearMemory() {
        mCheckoutBean.clear();
        mSumWatch.clear();
        mCopyBean.clear();
        mSleepWatchBeanCompat.clear();
    }

    /**
     * changeTreeBeansType returns one entry per requested date, so with the single date set by
     * getSleepBean the list is non-empty. Only its first entry is used.
     */
    private synchronized SleepBeanCompat start() {
        checkoutError(mSumWatch);
        mSleepWatchBeanCompat = removeError(mSleepWatchBeanCompat);
        List<SleepResultData> resultData = getTreeBean(mSleepWatchBeanCompat);
        if (resultData != null && resultData.size() > 0) {
            SleepResultData sleepResultData = resultData.get(0);
            return new SleepBeanCompat(sleepResultData.getmTreeBeen(), mTimes);
        } else {
            return new SleepBeanCompat();
        }
    }
    /**
    * @Title: removeError
    * @Description: 过滤错误数据
    * @param listWatch
    * @return 过滤完成后的list
    */
    private List<WatchBeanCompat> removeError(List<WatchBeanCompat> listWatch){
        // Walks runs of samples whose neighbours are at most 5 apart. tempNoNumber counts the
        // samples of the current run and mIndex is its first index. When a run ends, i points at
        // the sample that broke it, or at the last sample. Runs of 24 or fewer samples are
        // dropped. Runs of 25 to 36 samples are kept whole unless isErrorBeans flags them. Longer
        // runs are kept or trimmed according to the window isErrorBeans reports.
        Date temp = new Date();
        Date temp1 = new Date();
        List<WatchBeanCompat> listError = new ArrayList<>();
        boolean isTemp = true;
        int tempNoNumber = 0;
        int mIndex = 0;
        int i=0;
        while(i<listWatch.size()){
            // Starting a run here marks sample i as its first member. isTemp is set whenever a run
            // closes, so the breaking sample is examined again as the start of the next run.
            if (i == 0 | isTemp) {
                isTemp = false;
                mIndex = i;
                tempNoNumber++;
            } else {
                temp = (Date) listWatch.get(i - 1).getDateTime().clone();
                temp1 = (Date) listWatch.get(i).getDateTime().clone();
                if( (TimeHelper.getDateDistance(temp1, temp) > 5) | i==(listWatch.size()-1) ){
                    //最后一条数据与前一条间隔正好5分钟时，也计入当前连续段
                    if(i==(listWatch.size()-1)&&5 == TimeHelper.getDateDistance(temp1, temp)){
                        tempNoNumber++;
                    }
                    if(tempNoNumber>24&&tempNoNumber<=36){
                        ErrorBean errorBean1 = isErrorBeans(listWatch, mIndex, i);
                        if(!errorBean1.isError){
                            for (int k=mIndex;k<i;k++){
                                listError.add(listWatch.get(k));
                            }
                        }
                        // The continue skips the i++ at the end of the loop, so sample i starts
                        // the next run.
                        isTemp = true;
                        tempNoNumber=0;
                        continue;
                    }
                    if(tempNoNumber<=24){
                        isTemp = true;
                        tempNoNumber=0;
                        continue;
                    }
                    ErrorBean errorBean = isErrorBeans(listWatch, mIndex, i);
                    // A flagged window without the cancel flag keeps the samples from the run
                    // start through the window's last index iEnd. For example, a 40-sample run
                    // flagged at mIndex+23 keeps 24 samples; the 16 left over are not more than
                    // 23, so no rescan happens.
                    if(errorBean.isError&&!errorBean.isCancel){
                        for (int k=mIndex;k<(errorBean.iEnd+1);k++){
                            listError.add(listWatch.get(k));
                        }
                        // If more than 23 samples remain after the flagged window, toSleep
                        // searches them for a new fall-asleep point. The part from that point on
                        // is inserted right after i, in its original order, because the insertion
                        // goes in reverse at index i+1. The loop then scans these inserted samples
                        // as a fresh run.
                        if((tempNoNumber-(errorBean.iEnd-mIndex+1))>23){
                            List<WatchBeanCompat> listTempError = new ArrayList<>();
                            for (int k=(errorBean.iEnd+1);k<=i;k++){
                                if(k<listWatch.size()){
                                    listTempError.add(listWatch.get(k));
                                }
                            }
                            int start = toSleep(listTempError, 0);
                            if (-1 != start) {
                                int number = start - 1;
                                // Removes exactly start elements from the front, so the list now
                                // begins at the index toSleep returned.
                                for (int j = number; j >= 0; j--) {
                                    listTempError.remove(0);
                                }
                                for (int ii = listTempError.size() - 1; ii >= 0; ii--) {
                                    listWatch.add(i+1, listTempError.get(ii));
                                }
                                // Combined with the i-1 and i++ below, the next iteration begins
                                // at the first inserted sample instead of the breaking sample.
                                i=i+1;
                            }
                        }
                    }else if(!errorBean.isError){
                        for (int k=mIndex;k<(i+1);k++){
                            listError.add(listWatch.get(k));
                        }
                    }else{
                        // A flagged window with the cancel flag keeps nothing from the run, but
                        // the remainder after the window may still be rescanned exactly as in the
                        // branch above.
                        if(errorBean.isError&&errorBean.isCancel&&(tempNoNumber-(errorBean.iEnd-mIndex+1))>23){
                            List<WatchBeanCompat> listTempError = new ArrayList<>();
                            for (int k=(errorBean.iEnd+1);k<=i;k++){
                                if(k<listWatch.size()){
                                    listTempError.add(listWatch.get(k));
                                }
                            }
                            int start = toSleep(listTempError, 0);
                            if (-1 != start) {
                                int number = start - 1;
                                for (int j = number; j >= 0; j--) {
                                    listTempError.remove(0);
                                }
                                for (int ii = listTempError.size() - 1; ii >= 0; ii--) {
                                    listWatch.add(i+1, listTempError.get(ii));
                                }
                                i=i+1;
                            }
                        }
                    }
                    // Offsets the i++ at the bottom of the loop, so the sample at the current i is
                    // revisited as the first member of a new run.
                    i=i-1;
                    isTemp = true;
                    tempNoNumber=0;
                }else{
                    tempNoNumber++;
                }
            }
            i++;
        }
        return listError;
    }
    /**
     * Requires at least 24 elements from iStart. removeError only calls it for runs of more than
     * 24 samples. It first tests the window iStart..iStart+23, then slides the window one sample
     * at a time while its last index i+23 stays within iEnd, and returns the first window that
     * passes either test.
     */
    private ErrorBean isErrorBeans(List<WatchBeanCompat> list,int iStart,int iEnd){
        ErrorBean errorBean = new ErrorBean();
        // iMoreThan200 is incremented and decremented only together with iMoreThan1000, so both
        // hold the count of steps above 1000.
        int iLessThan30 = 0;//小于30的数据个数
        int iMoreThan1000 = 0;//大于1000的数据个数
        int iMoreThan200 = 0;//大于1000的数据个数
        int iLessThan50 = 0;//小于50的数据个数
        for (int i=iStart;i<(iStart+24);i++){
            WatchBeanCompat beanCompat = list.get(i);
            if(beanCompat.getStep()<30){
                iLessThan30++;
            }
            if(beanCompat.getStep()>1000){
                iMoreThan1000++;
                iMoreThan200++;
            }
            if(beanCompat.getStep()<50){
                iLessThan50++;
            }
        }
        // First test: more than 20 of the 24 steps below 30 with at most one above 1000. Second
        // test: more than 12 above 1000 with at most two below 50. A hit on the first window
        // always sets isCancel; the second test clears it only when iStart is above 25.
        if(iLessThan30>20&&iMoreThan1000<2){
            errorBean.isError = true;
            errorBean.iEnd = iStart+23;
            errorBean.isCancel = true;
            return errorBean;
        }else if(iMoreThan200>12&&iLessThan50<3){
            errorBean.isError = true;
            errorBean.iEnd = iStart+23;
            if(iStart>25){
                errorBean.isCancel = false;
            }else{
                errorBean.isCancel = true;
            }
            return errorBean;
        }
        // icout equals i - iStart + 1, so icout reaching 25 means the window has slid at least 24
        // places from iStart.
        int i = iStart+1;
        int icout = 2;
        for (;(iEnd-i)>=23;){
            // The counters are updated incrementally. The outgoing sample at i-1 is subtracted and
            // the incoming sample at i+23 is added, so they always describe the window i..i+23. A
            // step below 30 also counts below 50, and a step above 1000 can be neither, which the
            // nested else chains mirror.
            int beanBefore = list.get(i-1).getStep();
            int beanAfter = list.get(i+23).getStep();
            if(beanBefore<30){
                iLessThan30--;
                iLessThan50--;
            }else{
                if(beanBefore<50){
                    iLessThan50--;
                }else{
                    if(beanBefore>1000){
                        iMoreThan1000--;
                        iMoreThan200--;
                    }
                }
            }
            if(beanAfter<30){
                iLessThan30++;
                iLessThan50++;
            }else{
                if(beanAfter<50){
                    iLessThan50++;
                }else{
                    if(beanAfter>1000){
                        iMoreThan1000++;
                        iMoreThan200++;
                    }
                }
            }
            if(iLessThan30>20&&iMoreThan1000<2){
                errorBean.isError = true;
                errorBean.iEnd = i+23;
                if(icout>=25){
                    errorBean.isCancel = false;
                }else{
                    errorBean.isCancel = true;
                }
                return errorBean;
            }else if(iMoreThan200>12&&iLessThan50<3){
                errorBean.isError = true;
                errorBean.iEnd = i+23;
                // Unlike the first test, this cancel decision uses the absolute index i, not the
                // distance slid from iStart.
                if(i>25){
                    errorBean.isCancel = false;
                }else{
                    errorBean.isCancel = true;
                }
                return errorBean;
            }
            i++;icout++;
        }
        // Reached when no window matched; isError stays false and iEnd stays 0.
        return errorBean;
    }
    /**
    * @Title: checkoutNoneError
    * @Description: 找到连续的低步数数据后，删除其后间隔异常的低步数数据
    * @param listWatch
    */
    private void checkoutNoneError(List<WatchBeanCompat> listWatch) {
        List<WatchBeanCompat> listError = new ArrayList<>();
        Date temp = new Date();
        Date temp1 = new Date();
        boolean isTemp = false;
        int tempNoNumber = 0;
        boolean isCancel = false;
        int iError = 0;
        int removeNumber = 0;
        for (int i = 0; i < listWatch.size(); i++) {
            WatchBeanCompat beanError = listWatch.get(i);
            if (i == 0) {
                temp = (Date) beanError.getDateTime().clone();
            } else {
                temp = (Date) listWatch.get(i - 1).getDateTime().clone();
                temp1 = (Date) beanError.getDateTime().clone();
            }
            if(TimeHelper.getDateDistance(temp1, temp) < 8 |isTemp){
                iError++;
                if(iError>=24&&!isCancel){
                    isCancel = true;
                }
                if(!isTemp) {
                    if (beanError.getStep() < SleepDataCompat.getNoneValue()) {
                        tempNoNumber++;
                        if (tempNoNumber == SleepDataCompat.getNoneNumber(isCancel ? 1 : 0)) {
                            if (TimeHelper.getDateDistance(listWatch.get(i).getDateTime(), listWatch.get(i-tempNoNumber+1).getDateTime())==(5*(tempNoNumber-1))) {
                                isTemp = true;
                            } else {
                                isTemp = false;
                            }
                            tempNoNumber = 0;
                            iError = 0;
                            isCancel = false;
                        }
                    } else {
                        tempNoNumber = 0;
                        iError = 0;
                    }
                }else{
                    if(beanError.getStep() <=SleepDataCompat.getNoneValue()&
                            (TimeHelper.getDateDistance(temp1, temp) < (++removeNumber*5 + 2))){
                        listWatch.remove(i);
                        i--;
                    }else{
                        tempNoNumber = 0;
                        removeNumber = 0;
                        isTemp = false;
                    }
                }
            }else{
                tempNoNumber = 0;
                iError = 0;
                isTemp = false;
                isCancel = false;
            }
        }
    }

    @SuppressWarnings("ConstantConditions")
    private void checkoutError(List<WatchBeanCompat> listWatch) {
        // Nothing is collected when toSleep finds no fall-asleep point. Otherwise collection
        // starts at that index and continues while samples stay within the out-of-sleep step
        // limit, the sum with the previous sample is at most 8000, and the gap to it is at most 5.
        int start = toSleep(listWatch, 0);
        if (-1 != start) {
            mSleepWatchBeanCompat.add(listWatch.get(start));
        }
        Date temp = new Date();
        Date temp1 = new Date();
        WatchBeanCompat tempBeanCompat = new WatchBeanCompat();
        tempBeanCompat.setStep(0);
        if (-1 == start) {
            return;
        }
        for (int i = start + 1; i < listWatch.size(); i++) {
            WatchBeanCompat beanCompat = listWatch.get(i);
            WatchBeanCompat beanTemp = listWatch.get(i);
            if (i > 0) {
                beanTemp = listWatch.get(i - 1);
            }
            if (beanCompat.getStep() <= SleepDataCompat.getOutSleep() && (
                    (beanTemp.getStep() + beanCompat.getStep()) <= 8000 &&
                            TimeHelper.getDateDistance(beanCompat.getDateTime(), beanTemp.getDateTime()) <= 5)) {
                mSleepWatchBeanCompat.add(beanCompat);
            } else {
                // The sample that broke the sequence is skipped, and toSleep searches from the
                // next index. When a point is found, i is set to it so that the loop's i++ resumes
                // one past the added sample.
                i = i + 1;
                start = toSleep(listWatch, i);
                if (-1 == start) {
                    break;
                } else {
                    mSleepWatchBeanCompat.add(listWatch.get(start));
                    i = start;
                }
            }
        }
        // Debug only: logs the timestamp of each collected sample.
        if (Config.DEBUG) {
            for (int i = 0; i < mSleepWatchBeanCompat.size(); i++) {
                Log.w(Config.SLEEPCOMPONENT, "run--------> mSleepWatchBeanCompat:　　" + i + "  or " + TimeHelper.getYMDHMString(mSleepWatchBeanCompat.get(i).getDateTime()));
            }
        }
    }

    /**
     * 删除过多的数据
     *
     * @param longNumber
     */
    private void remove(List<WatchBeanCompat> listWatch, int longNumber, int start) {
        for (int m = start; m < longNumber + start; m++) {
            listWatch.remove(start);
        }
    }
    /**
    * @Title: toSleep
    * @Description: 从iMinStart开始查找入睡位置：连续满足睡眠步数条件的数据达到指定条数后，
    *               若最近12条数据中大于200的多于1条且小于100的多于2条则认定入睡，否则回退继续查找
    * @param listWatch
    * @param iMinStart
    * @return 入睡的起始下标，找不到返回-1
    */
    private int toSleep(List<WatchBeanCompat> listWatch, int iMinStart) {
        int tempNoNumber = 0;
        int start = -1;
        for (; iMinStart < listWatch.size(); iMinStart++) {
            WatchBeanCompat beanCompat = listWatch.get(iMinStart);
            // For index 0 the sample is compared with itself, so its gap test compares identical
            // times.
            WatchBeanCompat beanTemp = listWatch.get(iMinStart);
            if (iMinStart > 0) {
                beanTemp = listWatch.get(iMinStart - 1);
            }
            if (beanCompat.getStep() < SleepDataCompat.getSleepValue()) {
                if ((TimeHelper.getDateDistance(beanCompat.getDateTime(), beanTemp.getDateTime()) <= 5)) {
                    tempNoNumber++;
                    if (tempNoNumber == SleepDataCompat.getSllepNumber()) {
                        int countGm200 = 0;
                        int countLt100 = 0;
                        for(int iCount=(iMinStart-11);iCount<(iMinStart+1);iCount++){
                            if (listWatch.get(iCount).getStep() > 200) {
                                countGm200++;
                            }
                            if (listWatch.get(iCount).getStep() < 100) {
                                countLt100++;
                            }
                        }
                        if(countLt100>2 & countGm200>1) {
                            iMinStart = iMinStart + 1;
                            return iMinStart - tempNoNumber;
                        }
                        //不满足入睡条件时回退后重新计数
                        iMinStart = iMinStart - 11;
                        tempNoNumber = 0;
                    }

                } else {
                    tempNoNumber = 0;
                    continue;
                }
            } else {
                tempNoNumber = 0;
                continue;
            }
        }
        return start;
    }
    /**
    * @Title: getTreeBean
    * @Description: 入口函数
    * @param listWatch
    * @return 睡眠树形结构的list
    */
    private List<SleepResultData> getTreeBean(List<WatchBeanCompat> listWatch) {
        return createSleepTreeBean(listWatch, 0);
    }
    /**
    * @Title: createSleepTreeBean
    * @Description: 实质树形数据的入口函数
    * @param listWatch
    * @param mode
    * @return 树形睡眠数据
    */
    private List<SleepResultData> createSleepTreeBean(List<WatchBeanCompat> listWatch, int mode) {
        // Filtering happens before segmentation, so the DrawDeepBean indices created by
        // createSleepFist refer to positions in tempBean. That is why tempBean, not the unfiltered
        // list, is passed to createDeepSleepTree.
        List<WatchBeanCompat> tempBean = filterBean(listWatch);
        List<SleepTreeBeanCompat> sleepTreeBeen = createSleepFist(tempBean);
        List<SleepTreeBeanCompat> sleepTreeBeenTemp = createDeepSleepTree(sleepTreeBeen, tempBean);
        return changeTreeBeansType(sleepTreeBeenTemp);
    }
    /**
    * @Title: createDeepSleepTree
    * @Description: 在第一次检测最大区域后查找深睡区域
    * @param list1 第一次划分出的睡眠段和清醒段
    * @param list2 数据list
    * @return 更新为存在深睡的list
    */
    private List<SleepTreeBeanCompat> createDeepSleepTree(List<SleepTreeBeanCompat> list1, List<WatchBeanCompat> list2) {
        // Segments with mode 1, produced for gaps, are copied as they are. Every other segment is
        // replaced by the finer segments that getDetailSleepTree builds from its sample range; a
        // null result contributes nothing.
        List<SleepTreeBeanCompat> list = new ArrayList<>();
        for (int i = 0; i < list1.size(); i++) {
            SleepTreeBeanCompat beanCompat = list1.get(i);
            if ((1 == beanCompat.getMode())) {
                list.add(beanCompat);
            } else {
                List<SleepTreeBeanCompat> listAS = getDetailSleepTree(beanCompat, list2);
                if (listAS != null) {
                    list.addAll(listAS);
                }
            }
        }
        return list;
    }
    /**
    * @Title: getDetailSleepTree
    * @Description: 分析浅睡段的数据
    * @param treeBeanCompat
    * @param watchBeans
    * @return 包含浅睡和浅睡内深睡活动的list
    */
    private List<SleepTreeBeanCompat> getDetailSleepTree(SleepTreeBeanCompat treeBeanCompat, List<WatchBeanCompat> watchBeans) {
        // Walks the samples from the segment's start index to its end index with two states, which
        // getSleepBean emits as modes 2 and 3. The first mode-0 stretch must exceed
        // getToSleepMins()/5 samples before a deep-value sample can open mode 1, and later
        // stretches must exceed getSoftSleepMin()/5. Integer division applies, so a setting of 32
        // gives 6.
        if (null == treeBeanCompat || null == treeBeanCompat.getmDrawDeepBean()) {
            return null;
        } else {
            int i = treeBeanCompat.getmDrawDeepBean().getStartIndex();
            int end = treeBeanCompat.getmDrawDeepBean().getEndIndex();
            List<SleepTreeBeanCompat> treeBeanCompats = new ArrayList<>();
            Date temp1 = new Date();
            Date tempOther = new Date();
            int tempCount = 0;
            int mode = 0;
            boolean first = true;
            int deepSleep = 0;
            for (; i < (end + 1); ) {
                WatchBeanCompat beanCompat = watchBeans.get(i);
                if (i != end) {
                    if (mode == 0) {
                        if (first) {
                            tempCount++;
                            if (1 == tempCount) {
                                // A segment starts 5 minutes before the timestamp of its first
                                // sample, via changeTheDate.
                                temp1 = changeTheDate(beanCompat.getDateTime());
                            } else {
                                if (tempCount > (SleepDataCompat.getToSleepMins() / 5)) {
                                    if (SleepDataCompat.isDeepValue(beanCompat.getStep())) {
                                        // Closes the mode-0 piece at the previous sample and opens
                                        // mode 1 at this sample. deepSleep starts at 1 because the
                                        // current sample counts toward mode 1.
                                        treeBeanCompats.add(getSleepBean(temp1, watchBeans.get(i - 1).getDateTime(), mode));
                                        deepSleep++;
                                        temp1 = changeTheDate(beanCompat.getDateTime());
                                        mode = 1;
                                        tempCount = 0;
                                        first = false;
                                    }
                                }
                            }
                        } else {
                            tempCount++;
                            if (1 == tempCount) {
                                temp1 = changeTheDate(beanCompat.getDateTime());
                            } else {
                                if (tempCount > (SleepDataCompat.getSoftSleepMin() / 5)) {
                                    if (SleepDataCompat.isDeepValue(beanCompat.getStep())) {
                                        treeBeanCompats.add(getSleepBean(temp1, watchBeans.get(i - 1).getDateTime(), mode));
                                        deepSleep++;
                                        temp1 = changeTheDate(beanCompat.getDateTime());
                                        mode = 1;
                                        tempCount = 0;
                                        first = false;
                                    }
                                }
                            }
                        }
                    } else {
                        if (1 == mode) {
                            if (beanCompat.getStep() <= SleepDataCompat.DEEP_SLEEP_VALUE) {
                                deepSleep++;
                                // After getSoftDeepSleepMin()/5 samples at or below
                                // DEEP_SLEEP_VALUE, the mode-1 piece ends at this sample.
                                // tempCount is still 0 here, so the next sample becomes the start
                                // of a new mode-0 piece.
                                if (deepSleep == SleepDataCompat.getSoftDeepSleepMin() / 5) {
                                    //保持浅睡
                                    treeBeanCompats.add(getSleepBean(temp1, beanCompat.getDateTime(), mode));
                                    mode = 0;
                                    deepSleep = 0;
                                }
                            } else {
                                // A step above DEEP_SLEEP_VALUE closes mode 1 at the previous
                                // sample. The i - 1 makes the loop handle this same sample again
                                // in mode 0.
                                treeBeanCompats.add(getSleepBean(temp1, watchBeans.get(i - 1).getDateTime(), mode));
                                i = i - 1;
                                mode = 0;
                                deepSleep = 0;
                            }
                        }
                    }
                    i++;
                    continue;
                } else {
                    // The final sample always closes the open piece. In mode 0 with at least 6
                    // counted samples, a deep-value final sample becomes a separate one-sample
                    // mode-1 piece.
                    if (mode == 0 && 6 <= tempCount &&SleepDataCompat.isDeepValue(beanCompat.getStep())) {
                        treeBeanCompats.add(getSleepBean(temp1, watchBeans.get(i - 1).getDateTime(), mode));
                        treeBeanCompats.add(getSleepBean(changeTheDate(beanCompat.getDateTime()), beanCompat.getDateTime(), 1));
                    } else {
                        if (1 == mode ) {
                            if(4 == tempCount){
                                treeBeanCompats.add(getSleepBean(temp1, watchBeans.get(i - 1).getDateTime(), mode));
                                treeBeanCompats.add(getSleepBean(changeTheDate(beanCompat.getDateTime()), beanCompat.getDateTime(), 0));
                            }else if (beanCompat.getStep() <= SleepDataCompat.DEEP_SLEEP_VALUE ) {
                                treeBeanCompats.add(getSleepBean(temp1, beanCompat.getDateTime(), mode));
                            } else {
                                treeBeanCompats.add(getSleepBean(temp1, watchBeans.get(i - 1).getDateTime(), mode));
                                treeBeanCompats.add(getSleepBean(changeTheDate(beanCompat.getDateTime()), beanCompat.getDateTime(), 1));
                            }
                        } else {
                            // A tempCount of 0 means the previous sample closed a mode-1 piece, so
                            // the final piece starts from this sample alone.
                            if (0 == tempCount) {
                                temp1 = changeTheDate(beanCompat.getDateTime());
                            }
                            treeBeanCompats.add(getSleepBean(temp1, beanCompat.getDateTime(), mode));
                        }
                    }
                }
                break;
            }
            return treeBeanCompats;
        }
    }
    /**
    * @Title: createSleepFist
    * @Description: 按相邻数据的时间间隔把过滤后的数据划分为睡眠段和清醒段
    * @param listWatch
    * @return 睡眠段和清醒段组成的列表
    */
    private List<SleepTreeBeanCompat> createSleepFist(List<WatchBeanCompat> listWatch) {
        Date temp = new Date();
        Date temp1 = new Date();
        Date tempAll = new Date();
        // number counts the samples of the current run. mIndex and tempAll are set when it reaches
        // 2, so a single sample between two gaps never forms a segment of its own.
        int number = 1;
        int mIndex = 0;

        List<SleepTreeBeanCompat> sleepTreeBeen = new ArrayList<>();
        for (int i = 0; i < listWatch.size(); i++) {
            WatchBeanCompat beanError = listWatch.get(i);
            if (i == 0) {
                continue;
            }
            temp = (Date) listWatch.get(i - 1).getDateTime().clone();
            temp1 = (Date) beanError.getDateTime().clone();
            //间隔达到10分钟或到最后一条数据时结束当前睡眠段，间隔部分作为清醒段
            boolean isGap = TimeHelper.getDateDistance(temp1, temp) >= 10;
            if ((isGap || i == listWatch.size() - 1)) {
                if (!isGap) {
                    number++;
                    if (2 == number) {
                        mIndex = i - 1;
                        tempAll = changeTheDate(listWatch.get(mIndex).getDateTime());
                    }
                }
                if (number > 1) {
                    int endIndex = i - 1;
                    // When the list ends without a gap, the last sample belongs to the run, so the
                    // segment ends at its index and its time.
                    if (!isGap) {
                        endIndex = i;
                        temp = temp1;
                    }
                    SleepTreeBeanCompat sleepTreeBeanAll = getSleepBean(tempAll, temp, 1);
                    sleepTreeBeanAll.setmDrawDeepBean(new DrawDeepBean(mIndex, endIndex));
                    sleepTreeBeen.add(sleepTreeBeanAll);
                }
                if (isGap) {
                    SleepTreeBeanCompat sleepTreeBean = getSleepBean(temp, changeTheDate(temp1), 2);
                    sleepTreeBeen.add(sleepTreeBean);
                    // Resetting number to 1 means the next non-gap sample sets mIndex and tempAll
                    // again from the sample after this gap.
                    tempAll = temp;
                    number = 1;
                }
            } else {
                number++;
                if (2 == number) {
                    if (1 == i) {
                        mIndex = 0;
                        tempAll = changeTheDate(listWatch.get(mIndex).getDateTime());
                    } else {
                        mIndex = i - 1;
                        tempAll = changeTheDate(listWatch.get(mIndex).getDateTime());
                    }
                }
            }
        }
        return sleepTreeBeen;
    }

    /**
     * Groups samples into clusters whose neighbouring gaps are below 55, and keeps a cluster only
     * when its first-to-last span is at least 55. For example, samples every 5 from 22:00 to 23:10
     * followed by a two-hour gap span 70 and are kept, while an isolated stretch from 03:00 to
     * 03:40 is dropped. A trailing sample separated by a gap of 55 or more forms a one-sample
     * cluster and is not kept. An empty input gives an empty list.
     */
    private List<WatchBeanCompat> filterBean(List<WatchBeanCompat> listWatch) {
        if (Config.DEBUG) {
            for (int i = 0; i < listWatch.size(); i++) {
                Log.w(Config.SLEEPCOMPONENT, "run--------> before  index:　　" + i + "  or " + TimeHelper.getYMDHMString(listWatch.get(i).getDateTime()));
            }
        }
        Date temp = new Date();
        Date temp1 = new Date();
        Date tempAll = new Date();
        int mIndex = 0;
        List<WatchBeanCompat> bean = new ArrayList<>();
        for (int i = 0; i < listWatch.size(); i++) {
            //temp1为当前段的起始时间，tempAll为上一条数据的时间，temp为当前数据的时间
            if (i == 0) {
                temp = (Date) listWatch.get(i).getDateTime().clone();
                temp1 = temp;
                tempAll = temp1;
                mIndex = 0;
            } else {
                tempAll = (Date) listWatch.get(i - 1).getDateTime().clone();
                temp1 = temp;
                temp = (Date) listWatch.get(i).getDateTime().clone();
            }
            if (TimeHelper.getDateDistance(temp, tempAll) < 55 && i != listWatch.size() - 1) {
                // Restores temp to the cluster's start time, because the next iteration copies
                // temp into temp1.
                temp = temp1;
                continue;
            }
            // When the last sample continues the current cluster, the cluster's end time and last
            // copied index move to that sample.
            boolean lastJoins = i == listWatch.size() - 1 && TimeHelper.getDateDistance(temp, tempAll) < 55;
            if (lastJoins) {
                tempAll = temp;
            }
            if (TimeHelper.getDateDistance(tempAll, temp1) >= 55) {
                int k = lastJoins ? i : i - 1;
                for (int mLoop = mIndex; mLoop < (k + 1); mLoop++) {
                    bean.add(listWatch.get(mLoop));
                }
            } else {
                if (i == listWatch.size() - 1) {
                    mIndex = listWatch.size() - 1;
                    temp = temp1;
                    continue;
                }
            }
            // The sample that broke the cluster becomes the first index and the start time of the
            // next one.
            mIndex = i;
        }
        if (Config.DEBUG) {
            for (int i = 0; i < bean.size(); i++) {
                Log.w(Config.SLEEPCOMPONENT, "run--------> after  index:　　" + i + "  or " + TimeHelper.getYMDHMString(bean.get(i).getDateTime()));
            }
        }
        return bean;
    }

    /**
     * Date.setMinutes is lenient with negative values, so 02:03 becomes 01:58 in the previous
     * hour. The clone leaves the passed Date unchanged.
     */
    private Date changeTheDate(Date date) {
        Date result = (Date) date.clone();
        int minutes = result.getMinutes();
        result.setMinutes(minutes - 5);
        return result;
    }
    /**
    * @Title: changeTreeBeansType
    * @Description: 按请求的日期生成睡眠结果
    * @param treeBeen
    * @return 每个请求日期对应的睡眠结果
    */
    private List<SleepResultData> changeTreeBeansType(List<SleepTreeBeanCompat> treeBeen) {
        // Debug only: logs every segment's start, end and mode before the per-date results are
        // built.
        List<SleepResultData> data = new ArrayList<>();
        if (Config.DEBUG) {
            for (int i = 0; i < treeBeen.size(); i++) {
                Log.w(Config.SLEEPCOMPONENT, "run--------> index:　　" + i + "  or " + TimeHelper.getYMDHMString(treeBeen.get(i).getmStartDate()) + "  or  " + TimeHelper.getYMDHMString(treeBeen.get(i).getmEndDate()) + "  or " + treeBeen.get(i).getMode());
            }
        }
        for (int i = 0; i < mRequestDate.size(); i++) {
            data.add(getSleepResultData(treeBeen, mRequestDate.get(i)));
        }
        return data;
    }
    /**
    * @Title: getSleepResultData
    * @Description: 截取指定日期的睡眠数据
    * @param treeBeen
    * @param needDate
    * @return 指定日期的睡眠结果
    */
    private SleepResultData getSleepResultData(List<SleepTreeBeanCompat> treeBeen, Date needDate) {
        List<SleepTreeBeanCompat> mSleepTreeBeenCompat = new ArrayList<>();
        List<SleepTreeBeanCompat> resultBeen = new ArrayList<>();
        int mSleepNumber = 0;
        for (int i = 0; i < treeBeen.size(); i++) {
            SleepTreeBeanCompat beanCompat = new SleepTreeBeanCompat();
            beanCompat.setmStartDate((Date) treeBeen.get(i).getmStartDate().clone());
            beanCompat.setmEndDate((Date) treeBeen.get(i).getmEndDate().clone());
            beanCompat.setMode(treeBeen.get(i).getMode());
            beanCompat.setHour((float) treeBeen.get(i).getHour());
            resultBeen.add(beanCompat);
        }
        //寻找当前时间在数据范围内的chart所需要的数据
        int tempInt = -1;
        for (int k = 0; k < resultBeen.size(); k++) {
            SleepTreeBeanCompat sleepTreeBeanTemp = resultBeen.get(k);
            Date tempOne, tempTwo;
            tempOne = sleepTreeBeanTemp.getmStartDate();
            tempTwo = sleepTreeBeanTemp.getmEndDate();
            // 1080 is 18 × 60, so this matches the first segment that either starts on needDate's
            // day of month or ends after 18:00 on the day before needDate. A match that starts
            // before 18:00 on another day has its start moved to 18:00 and its hour value
            // recomputed.
            if (tempOne.getDate() == needDate.getDate() || (tempTwo.getHours() * 60 + tempTwo.getMinutes() > 1080 && isOneDay(tempTwo, needDate))) {
                tempInt = k;
                if (sleepTreeBeanTemp.getmStartDate().getHours() < 18 && tempOne.getDate() != needDate.getDate()) {
                    sleepTreeBeanTemp.getmStartDate().setHours(18);
                    sleepTreeBeanTemp.getmStartDate().setMinutes(0);
                    sleepTreeBeanTemp.setHour(TimeHelper.getDateDistance(sleepTreeBeanTemp.getmEndDate(), sleepTreeBeanTemp.getmStartDate()) / 60);
                }
                break;
            }
        }
        if (-1 == tempInt) {
            mSleepTreeBeenCompat.clear();
            return new SleepResultData(needDate);
        }
        // Everything from the first matching segment onward is taken; later segments are trimmed
        // from the end below.
        for (int j = tempInt; j < resultBeen.size(); j++) {
            mSleepTreeBeenCompat.add(resultBeen.get(j));
        }
        Date tempDate = (Date) needDate.clone();
        tempDate.setHours(17);
        tempDate.setMinutes(59);
        // Iterating backwards keeps the remaining indices valid while removing. Segments starting
        // after 17:59 are dropped. A segment that crosses 17:59 and starts on needDate's day is
        // cut to end at 17:59 if its mode is not 1, and removed if its mode is 1.
        for (int k = mSleepTreeBeenCompat.size() - 1; k >= 0; k--) {
            SleepTreeBeanCompat beanTemp = mSleepTreeBeenCompat.get(k);
            if (beanTemp.getmEndDate().after(tempDate)) {
                if (!beanTemp.getmStartDate().after(tempDate)) {
                    if (beanTemp.getMode() != 1 && (needDate.getDate() == beanTemp.getmStartDate().getDate())) {
                        beanTemp.setmEndDate((Date) tempDate.clone());
                        beanTemp.setHour(TimeHelper.getDateDistance(beanTemp.getmEndDate(), beanTemp.getmStartDate()) / 60f);
                    } else if (beanTemp.getMode() == 1 && (needDate.getDate() == beanTemp.getmStartDate().getDate())) {
                        mSleepTreeBeenCompat.remove(beanTemp);
                    }
                } else {
                    mSleepTreeBeenCompat.remove(beanTemp);
                }
            }
        }
        // Leading mode-1 segments are removed, so the result begins with another mode. The count
        // that follows includes only mode-1 segments between or after the others.
        for (; ; ) {
            if (mSleepTreeBeenCompat.size() > 0) {
                SleepTreeBeanCompat beanTemp = mSleepTreeBeenCompat.get(0);
                if (beanTemp.getMode() == 1) {
                    mSleepTreeBeenCompat.remove(beanTemp);
                } else {
                    break;
                }
            } else {
                break;
            }
        }
        for (SleepTreeBeanCompat beanTemp : mSleepTreeBeenCompat) {
            if (beanTemp.getMode() == 1) {
                mSleepNumber++;
            }
        }
        return new SleepResultData(mSleepTreeBeenCompat,mSleepNumber,needDate,hasData);
    }

    /**
     * True when end falls on the calendar day after start. Within one month this is a day-of-month
     * difference of 1. Across months, start's clone is advanced one day, letting Date roll over,
     * so 31 January and 1 February match.
     */
    private boolean isOneDay(Date start, Date end) {
        if (start.getMonth() == end.getMonth()) {
            int day = end.getDate() - start.getDate();
            return day == 1;
        } else {
            Date temp = (Date) start.clone();
            temp.setDate(temp.getDate() + 1);
            return temp.getDate() == end.getDate();
        }
    }

    /**
     * The hour value is the distance divided by 60. Requested modes map as 0→2, 1→3 and 2→1, and
     * any other value leaves the mode set by the constructor. Both dates are cloned, because
     * callers keep changing and reusing their working Date variables.
     */
    private SleepTreeBeanCompat getSleepBean(Date tempDate, Date tempEnd, int Model) {
        float result = TimeHelper.getDateDistance(tempEnd, tempDate);
        result = result / 60f;
        SleepTreeBeanCompat treeBeanCompat = new SleepTreeBeanCompat(result);
        if (0 == Model) {
            treeBeanCompat.setMode(2);
        } else if (1 == Model) {
            treeBeanCompat.setMode(3);
        } else if (2 == Model) {
            treeBeanCompat.setMode(1);
        }
        treeBeanCompat.setmStartDate((Date) tempDate.clone());
        treeBeanCompat.setmEndDate((Date) tempEnd.clone());
        return treeBeanCompat;
    }

    private boolean createNewWatchBean() {
        return false;
    }

    public void setResultListener(ResultObserve resultObserve) {
        this.mResultObserve = resultObserve;
    }
    /**
    * @Title: getmCopyBean
    * @Description: 返回未经过滤的全部数据
    */
    public List<WatchBeanCompat> getmCopyBean() {
        return mCopyBean;
    }

    /**
     * Result of isErrorBeans. isError marks a 24-sample window that met one of the step tests,
     * iEnd is that window's last index, and isCancel selects the branch removeError takes for the
     * run.
     */
    private class ErrorBean {
        int iEnd;
        boolean isCancel;
        {
            isError = false;
            iEnd = 0;
            isCancel = false;
        }

        boolean isError;
    }
}

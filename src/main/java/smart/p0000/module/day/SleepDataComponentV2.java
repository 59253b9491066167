/*
 * Builds one day's sleep timeline from watch records. getSleepBean loads the requested day and the
 * day before it, and getDataSuccessful merges them in that order and runs a fixed pipeline over
 * the result. checkoutError keeps stretches that begin at an onset found by toSleep, and
 * removeError drops short or implausible stretches. filterBean then discards isolated groups,
 * createSleepFist splits the rest into awake and sleep segments, getDetailSleepTree subdivides
 * each sleep segment, and changeTreeBeansType trims the result to the requested day. The fields
 * hold per-call state that getSleepBean resets, so it must run first; mCurrentDate and
 * mSleepWatchBean are read by later steps.
 */
package smart.p0000.module.day;

import android.content.Context;
import android.util.Log;

import com.smart.smartutils.bean.WatchBean;
import com.smart.smartutils.db.SQLHelperManager;
import com.smart.smartutils.untils.SimpleDateUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import com.obteto.analysis.sleep.model.DrawDeepBean;
import smart.p0000.bean.SleepBean;
import smart.p0000.bean.SleepTreeBean;
import com.obteto.analysis.sleep.SleepDataCompat;

/**
 * 睡眠算法第二版
 */

public class SleepDataComponentV2 {
    /**
     * Day being analysed, cloned from the caller's date; createDeepSleepTree and
     * changeTreeBeansType compare segment dates against it.
     */
    private Date mCurrentDate;
    private List<WatchBean> mTodayWatch = new ArrayList<WatchBean>();
    private List<WatchBean> mPreWatch = new ArrayList<WatchBean>();
    /**
     * Previous day's records followed by the requested day's, so neighbouring indices stay in time
     * order across midnight.
     */
    private List<WatchBean> mSumWatch = new ArrayList<WatchBean>();
    private List<WatchBean> mCheckoutBean = new ArrayList<WatchBean>();
    /**
     * Records checkoutError accepts as sleep, later replaced by the list removeError returns.
     */
    private List<WatchBean> mSleepWatchBean = new ArrayList<WatchBean>();
    /**
     * Merged records taken before any sleep filtering, handed out through getmCopyBean.
     */
    private List<WatchBean> mCopyBean = new ArrayList<>();
    /**
     * 获得睡眠数据
     *
     * @param date
     * @return
     */
    public SleepBean getSleepBean(Context context, Date date, String mac) {
        // When compareDate against now is above 0, an empty SleepBean is returned and every field
        // keeps its previous contents.
        if (SimpleDateUtils.compareDate(date, new Date()) > 0){
            return new SleepBean();
        }
        // Cloned so that no later step mutates the caller's Date.
        mCurrentDate = (Date) date.clone();
        mTodayWatch.clear();
        mPreWatch.clear();
        mCheckoutBean.clear();
        mSumWatch.clear();
        mCopyBean.clear();
        mSleepWatchBean.clear();

        Date queDate = (Date) date.clone();
        /*通过数据库查询当天的数据*/
        mTodayWatch = SQLHelperManager.getInstance(context).queryOneDay(queDate, mac);
        Log.w("DEV199", "run--------->1"+SimpleDateUtils.getDateString(queDate));
        // Moves the query date back one day; java.util.Date rolls day 0 over into the last day of
        // the previous month, so month starts need no special case.
        queDate.setDate(queDate.getDate() - 1);
        Log.w("DEV199", "run--------->2"+SimpleDateUtils.getDateString(queDate));
        // The previous day is loaded because changeTreeBeansType accepts segments that begin from
        // 18:00 on the evening before.
        mPreWatch = SQLHelperManager.getInstance(context).queryOneDay(queDate, mac);
        SleepBean sleepBean = getDataSuccessful();
        return sleepBean;
    }
    /**
     * Runs the pipeline on mPreWatch and mTodayWatch, which getSleepBean must have loaded.
     */
    protected SleepBean getDataSuccessful(){

        mSumWatch.clear();
        // Order matters: every later step compares neighbouring records by index, so the earlier
        // day must come first.
        mSumWatch.addAll(mPreWatch);
        mSumWatch.addAll(mTodayWatch);
        /*数据类型为2的包，步数置为10000*/
        for (int i= 0; i < mSumWatch.size();i++){
            WatchBean bean = mSumWatch.get(i);
            // This mutates the shared bean objects, so mCopyBean and the queried lists see 10000
            // too; in checkoutError, 10000 added to the zero-step preBean exceeds the 8000 sum
            // limit, so such a record ends a sleep stretch.
            if (bean.getDataType() == 2){
                bean.setStep(10000);
            }
        }

        // mCopyBean is cleared only by getSleepBean, so this method relies on being reached
        // through it.
        mCopyBean.addAll(mSumWatch);

        /*1. 过滤出来睡眠*/
        checkoutError(mSumWatch);
        mSleepWatchBean = removeError(mSleepWatchBean);
        /*2. 把睡眠数据归并成树形结构*/
        List<SleepTreeBean> treeBeans = getTreeBean(mSleepWatchBean);
        Log.w("DataOperator", "fetchData  :: "+ SimpleDateUtils.getDateTimeString(mCurrentDate)+"   :  "+treeBeans.size());
        if (treeBeans == null){
            SleepBean sleepBean = new SleepBean();
            return sleepBean;
        }
        SleepBean sleepBean = new SleepBean(treeBeans, 0);
        return sleepBean;

    }
    /*过滤可能的错误睡眠*/
    private List<WatchBean> removeError(List<WatchBean> sleepWatchBean) {
        // Counts the records in the current run. A run ends at a gap over 5 or at the last index,
        // and its length decides its fate: up to 24 records are dropped, 25 to 36 are kept only
        // when there is no error window, and more than 36 are kept, cut or dropped according to
        // isErrorBeans.
        int notDistributeCount = 0;
        Date nextPositionTime = new Date();
        Date currentPoistionTime = new Date();
        List<WatchBean> beanList = new ArrayList<>();
        int beginIndex = 0;
        boolean isFirst = true;
        for (int i=0; i < sleepWatchBean.size();i++){
            // The first record of each run only starts the count; isFirst is set again after every
            // closed run.
            if (0 == i | isFirst){
                isFirst = false;
                notDistributeCount++;
            } else {
                /*初始化后一个包*/
                nextPositionTime = sleepWatchBean.get(i - 1).getDateTime();
                currentPoistionTime = sleepWatchBean.get(i).getDateTime();
                /*出现超过5分钟的间隔,或者到达终点，结束一个睡眠段*/
                if (SimpleDateUtils.getDateDistance(currentPoistionTime, nextPositionTime) > 5 | i == sleepWatchBean.size() - 1){
                    /*跟随最后一个数据包，且是连续的*/
                    if (i == sleepWatchBean.size() - 1 && 5 == SimpleDateUtils.getDateDistance(currentPoistionTime, nextPositionTime)){
                        notDistributeCount++;
                    }
                    // For 25 to 36 records, any error window drops the whole run, whatever
                    // isCancel says.
                    if (notDistributeCount > 24 && notDistributeCount <= 36){
                        ErrorBean errorBean = isErrorBeans(sleepWatchBean, beginIndex, i);
                        if (!errorBean.isError){
                            for (int j=beginIndex; j < i; j++){
                                beanList.add(sleepWatchBean.get(j));
                            }
                        }
                        // Stepping i back makes the loop revisit record i as the first record of
                        // the next run.
                        i--;
                        beginIndex = i + 1;
                        isFirst = true;
                        notDistributeCount = 0;
                    } else if (notDistributeCount <= 24){
                        /*分段的包，直接跳过，*/
                        i--;
                        beginIndex = i + 1;
                        isFirst = true;
                        notDistributeCount = 0;
                    } else {
                        /*正常的程序*/
                        ErrorBean errorBean = isErrorBeans(sleepWatchBean, beginIndex, i);
                        // For longer runs, an error that is not cancelled keeps beginIndex through
                        // the failing window's last record. Example: a run at 0 with 60 records
                        // whose first failing window starts at 30 has currentId 31, so isCancel is
                        // false and records 0 to 53 are kept. A cancelled error drops the run, and
                        // no error keeps it whole.
                        if (errorBean.isError && !errorBean.isCancel){
                            for (int j=beginIndex; j < errorBean.endIndex + 1; j++){
                                beanList.add(sleepWatchBean.get(j));
                            }
                        } else if (!errorBean.isError){
                            for (int j=beginIndex; j < i; j++){
                                beanList.add(sleepWatchBean.get(j));
                            }
                        }
                        i--;
                        beginIndex = i + 1;
                        isFirst = true;
                        notDistributeCount = 0;
                    }

                } else {
                    notDistributeCount++;
                }
            }

        }
        return beanList;
    }
    /**
     * Result of isErrorBeans: whether a failing window was found, the index of that window's last
     * record, and whether the run is dropped rather than cut at endIndex.
     */
    private class ErrorBean {
        boolean isError = false;
        int endIndex = 0;
        boolean isCancel = false;
    }

    /**
     * Slides a 24-record window over startIndex to endIndex and stops at the first window that
     * breaks either rule. It reads 24 records from startIndex at once, which removeError
     * guarantees by calling it only for runs above 24.
     */
    private ErrorBean isErrorBeans(List<WatchBean> sleepWatchBean, int startIndex, int endIndex) {
        ErrorBean errorBean = new ErrorBean();
        /*以24个包为窗口：30以下的数据超过20个且大于1000的数据少于2个，或者大于1000的数据超过12个且50以下的数据少于3个，则为错误。*/
        int sencondCount = 0;
        // max1000 and sencondCount always hold the same count; each rule reads one of them.
        int max30 = 0, max1000 = 0, max50 = 0;
        int start = startIndex;
        int end = endIndex;
        // One-based number of the window under test. The first rule cancels while it is below 25,
        // that is, when the window starts within 24 records of startIndex.
        int currentId = 1;
        for (int j=start; j < start + 24; j++){
            WatchBean bean = sleepWatchBean.get(j);
            if (bean.getStep() < 30){
                max30++;
            }
            if (bean.getStep() > 1000){
                max1000++;
                sencondCount++;
            }
            if (bean.getStep() < 50){
                max50++;
            }
        }
        firstLevel:{
            if (max30 > 20 && max1000 < 2){
                errorBean.isError = true;
                // endIndex is the failing window's last record, start + 23.
                errorBean.endIndex = start + 23;
                if (currentId >= 25){
                    errorBean.isCancel = false;
                } else {
                    errorBean.isCancel = true;
                }
                break firstLevel;
            }
            if (sencondCount > 12 && max50 < 3){
                errorBean.isError = true;
                errorBean.endIndex = start + 23;
                // The second rule tests the absolute list index start, not the window number, so
                // its cancel decision depends on where the run sits in the list.
                if (start > 25){
                    errorBean.isCancel = false;
                } else {
                    errorBean.isCancel = true;
                }
                break firstLevel;
            }
            start++;
            currentId++;
            // The window start..start+23 must end at or before endIndex; for example, startIndex 0
            // and endIndex 30 test starts 1 to 7 here, after window 0 above.
            while (end - start >= 23){
                // Counts update incrementally from the record leaving at start - 1 and the one
                // entering at start + 23. The bands below 30, 30 to 49 and above 1000 are
                // disjoint, so the else-if chain matches the initial count, where a step under 30
                // also counts under 50.
                int beforeValue = sleepWatchBean.get(start - 1).getStep();
                int rearValue = sleepWatchBean.get(start + 23).getStep();
                if (beforeValue < 30){
                    max30--;
                    max50--;
                } else if (beforeValue < 50){
                    max50--;
                }else if (beforeValue > 1000){
                    max1000--;
                    sencondCount--;
                }
                if (rearValue < 30){
                    max30++;
                    max50++;
                } else if (rearValue < 50){
                    max50++;
                } else if (rearValue > 1000){
                    max1000++;
                    sencondCount++;
                }

                if (max30 > 20 && max1000 < 2){
                    errorBean.isError = true;
                    errorBean.endIndex = start + 23;
                    if (currentId >= 25){
                        errorBean.isCancel = false;
                    } else {
                        errorBean.isCancel = true;
                    }
                    break firstLevel;
                }
                if (sencondCount > 12 && max50 < 3){
                    errorBean.isError = true;
                    errorBean.endIndex = start + 23;
                    if (start > 25){
                        errorBean.isCancel = false;
                    } else {
                        errorBean.isCancel = true;
                    }
                    break firstLevel;
                }
                start++;
                currentId++;
            }
        }
        return errorBean;
    }

    /*测试当前的包，是不是正常的节点，是则true*/
    private boolean createNewWatchBean() {
        return false;
    }

    /**
     * Finds a contiguous run of low records, then removes from sumWatch, in place, the near-zero
     * records that follow the run, keeping the run itself.
     */
    private void checkoutNoneError(List<WatchBean> sumWatch) {
        int zeroValue = SleepDataCompat.getNoneValue();
        int lowValueNumber = 0;

        /*状态, 0:无，1有*/
        int lowValueStatus = 0;
        Date endDate = new Date();
        Date currentDate = new Date();
        int distributeTime = 0;
        // Becomes 1 once 24 records have followed each other with gaps under 8, which selects a
        // different run length from getNoneNumber.
        int overHour = 0;
        int noneCount = 0;
        for (int i=0; i < sumWatch.size(); i++){
            WatchBean bean = sumWatch.get(i);
            if (i==0){
                endDate = bean.getDateTime();
            } else {
                endDate = sumWatch.get(i - 1).getDateTime();
                currentDate = bean.getDateTime();
            }
            /*找event的时候, 需要跳出 ，条件更加的宽松 */
            if (lowValueStatus == 1 | SimpleDateUtils.getDateDistance(currentDate, endDate) < 8){
                ++distributeTime;
                if (distributeTime >= 24 && overHour == 0){
                    overHour = 1;
                }
                switch (lowValueStatus){
                    case 0:
                        if (bean.getStep() < zeroValue){
                            lowValueNumber += 1;
                            if (lowValueNumber == SleepDataCompat.getNoneNumber(overHour)){
                                /*验证这些包是否连续*/
                                int distribute = SimpleDateUtils.getDateDistance(sumWatch.get(i).getDateTime(), sumWatch.get(i - lowValueNumber + 1).getDateTime());

                                if (distribute == (lowValueNumber - 1) * 5){
                                    lowValueStatus = 1;
                                    lowValueNumber = 0;
                                    distributeTime = 0;
                                    overHour = 0;
                                } else {
                                    distributeTime = 0;
                                    overHour = 0;
                                    lowValueNumber = 0;
                                }
                            }
                        } else {
                            distributeTime = 0;
                            lowValueNumber = 0;
                        }

                        break;
                    case 1:
                        lowValueNumber = 0;
                        // endDate is the last kept record, because removed ones are gone from the
                        // list, so the allowed gap grows with noneCount. After 2 removals, the
                        // next record must be under 3 * 5 + 2 = 17 from it.
                        if (bean.getStep() <= zeroValue && SimpleDateUtils.getDateDistance(currentDate, endDate) < ((noneCount + 1) * 5 + 2)){
                            sumWatch.remove(i);
                            // Stepping back re-examines the record that shifted into index i.
                            i--;
                            noneCount++;

                        } else {
                            lowValueStatus = 0;
                            noneCount = 0;
                        }
                        break;
                    default:
                        break;
                }
            } else {
                /*重置计数*/
                overHour = 0;
                distributeTime = 0;
                lowValueNumber = 0;
                lowValueStatus = 0;
            }

        }

    }

    /**
     * From each onset that toSleep finds, records are appended while they stay within the
     * getOutSleep limit and the 8000 sum limit. The first record that fails ends the stretch, and
     * the search for the next onset starts just after it; -1 stops the scan.
     */
    private void checkoutError(List<WatchBean> sumWatch) {
        int position = toSleep(sumWatch, 0);
        Log.w("DEV69", "run---------------> position:" + position);
        Date endDate = new Date();
        Date currentDate = new Date();
        WatchBean preBean = new WatchBean();
        preBean.setStep(0);
        if (-1 != position) {
            for (int i=position; i < sumWatch.size(); i++) {
                WatchBean currentBean = sumWatch.get(i);
                if (i < 0) {
                    preBean = sumWatch.get(i - 1);
                }
                if (currentBean.getStep() <= SleepDataCompat.getOutSleep() && preBean.getStep() + currentBean.getStep() <= 8000){
                    mSleepWatchBean.add(currentBean);
                } else {
                    position = toSleep(sumWatch, i + 1);
                    Log.w("DEV69", "run---------------> position:" + position);
                    if (-1 == position){
                        break;
                    }
                    // Set to position - 1 so the loop increment lands exactly on the new onset.
                    i = position - 1;
                    mSleepWatchBean.size();
                }
            }
        }
    }

    /**
     * Deletes position records starting at beginPosition; each pass removes at the same index
     * because the list shifts left after every removal.
     */
    private void remove(List<WatchBean> mSleepWatchBeans, int position, int beginPosition) {
        for (int i=beginPosition; i < position + beginPosition; i++){
            mSleepWatchBeans.remove(beginPosition);
        }
    }

    /**
     * Returns the index of the first record of a sleep onset at or after offx, or -1 if none is
     * found. An onset is getSllepNumber consecutive records under getSleepValue whose check window
     * contains more than two records under 100 and more than one above 200.
     */
    private int toSleep(List<WatchBean> sumWatch, int offx) {
        int sensitive = SleepDataCompat.getSleepValue();
        /*连续多少分钟认定为睡眠状态*/
        int sigin = SleepDataCompat.getSllepNumber();
        int currentCount = 0;
        /*记录是第几个是睡觉的*/
        int beginSleep = -1;
        for (int i=offx; i < sumWatch.size(); i++){
            WatchBean bean = sumWatch.get(i);
            if (bean.getStep() < sensitive){
                currentCount += 1;
                /*连续出现多少个小于这个点，已经认为是开始睡眠*/
                if (sigin == currentCount){
                    int above200 = 0;
                    int low100 = 0;
                    // The check window is the 12 records from i - 11 to i, so it can reach back
                    // before the low run.
                    int begin = i - 11;
                    for (int j=begin; j < i + 1; j++){
                        if (sumWatch.get(j).getStep() > 200){
                            above200 += 1;
                        }
                        if (sumWatch.get(j).getStep() < 100){
                            low100 += 1;
                        }
                    }
                    if (low100 > 2 & above200 > 1){
                        // The onset is the first record of the low run; for example, a count of 6
                        // reached at i = 20 gives 15.
                        beginSleep = i - currentCount + 1;
                        break;
                    } else {
                        currentCount = 0;
                        // After a rejected onset the scan resumes at begin + 1, re-checking
                        // records inside the window.
                        i = begin;
                    }
                }
            } else {
                currentCount = 0;
            }
        }
        return  beginSleep;

    }

    private List<SleepTreeBean> getTreeBean(List<WatchBean> watchBean) {
        List<SleepTreeBean> sleepTreeBeans = createSleepTreeBean(watchBean, 0);
        return sleepTreeBeans;
    }

    /**
     * The DrawDeepBean indices set by createSleepFist refer to filterBeans, so createDeepSleepTree
     * must receive that same filtered list, not the input.
     */
    private List<SleepTreeBean> createSleepTreeBean(List<WatchBean> watchBeanList, int deepSleep){
        List<WatchBean> filterBeans = filterBean(watchBeanList);
        /*按照步数区分结构，先把清醒与睡眠分割开来*/
        List<SleepTreeBean> sleepTreeBeans = createSleepFist(filterBeans);
        List<SleepTreeBean> detailTreeBeans = createDeepSleepTree(sleepTreeBeans, filterBeans);

         /*对结构进行前后过滤*/
         List<SleepTreeBean> finalTreeBeans = changeTreeBeansType(detailTreeBeans);
        return finalTreeBeans;
    }
    /*把睡眠段细分成不同类型的睡眠*/
    private List<SleepTreeBean> createDeepSleepTree(List<SleepTreeBean> detailTreeBeans, List<WatchBean> watchBeanList) {
        List<SleepTreeBean> entireDetailTreeBeans = new ArrayList<SleepTreeBean>();
        for (int i=0; i < detailTreeBeans.size(); i++){
            SleepTreeBean currentTreeBean = detailTreeBeans.get(i);
            // Stored mode 1 marks an awake segment in getSleepBean's mapping and is kept as is.
            // Other segments are replaced by their subdivision, and a segment without a
            // DrawDeepBean yields null and is dropped.
            if (1 == currentTreeBean.getmMode()){
                int dist = SimpleDateUtils.compareDate(currentTreeBean.getmStartDate(), mCurrentDate);
                if (dist == 0){
                    /*现在不需要过滤*/
                }
                entireDetailTreeBeans.add(currentTreeBean);
                continue;
            }
            List<SleepTreeBean> detailSleepTree = getDetailSleepTree(currentTreeBean, watchBeanList);
            if (detailSleepTree  != null){
                entireDetailTreeBeans.addAll(detailSleepTree);

            }
        }
        return entireDetailTreeBeans;
    }

    /**
     * Splits one sleep segment into alternating state-0 and state-1 pieces by walking its index
     * range in the filtered list; getSleepBean stores state 0 as mode 2 and state 1 as mode 3.
     * Reaching endIndex always closes the open piece and returns; an empty range gives an empty
     * list.
     */
    private List<SleepTreeBean> getDetailSleepTree(SleepTreeBean currentBean, List<WatchBean> watchBeanList) {
        if (currentBean == null || currentBean.getmDrawDeepBean() == null){
            return null;
        }
        int beginIndex = currentBean.getmDrawDeepBean().getStartIndex();
        int endIndex = currentBean.getmDrawDeepBean().getEndIndex();
        // True only until the first switch to state 1, so the first state-0 piece uses
        // getToSleepMins as its minimum and later pieces use getSoftSleepMin.
        boolean isLightSleep = true;
        /*从这个list第beginIndex开始，到endIndex，逐个包判断睡眠类型并分段*/
        int beginCount = 0;
        int isDeepSleep = 0;
        int endCount = 0;
        Date beginDate = new Date();
        Date endDate = new Date();
        List<SleepTreeBean> sleeps = new ArrayList<SleepTreeBean>();
        for (int i=beginIndex; i < endIndex + 1; i++){
            WatchBean WatchBean = watchBeanList.get(i);
            if (i == endIndex){
                endDate = WatchBean.getDateTime();
                SleepTreeBean sleep = getSleepBean(beginDate, endDate, isDeepSleep);
                sleeps.add(sleep);
                return sleeps;
            }
            switch (isDeepSleep){
                case 0:
                    if (isLightSleep){
                        beginCount += 1;
                        if (1 == beginCount){
                            /*记录开始时间*/
                            beginDate = changeTheDate(WatchBean.getDateTime());
                        } else if (beginCount > (SleepDataCompat.getToSleepMins() / 5 + 1)){
                            // The minimum is converted to records: a minimum of 30 gives 30 / 5 +
                            // 1 = 7, so from the 8th record on, a deep-value step switches to
                            // state 1.
                            if (SleepDataCompat.isDeepValue(WatchBean.getStep())){
                                endDate = watchBeanList.get(i - 1).getDateTime();
                                SleepTreeBean sleep = getSleepBean(beginDate, endDate, isDeepSleep);
                                sleeps.add(sleep);
                                isDeepSleep = 1;
                                isLightSleep = false;
                                beginCount = 0;
                                // The switching record counts as the first of the state-1 run.
                                endCount++;
                                /*重新赋值开始时间*/
                                beginDate = changeTheDate(WatchBean.getDateTime());
                            }
                        }

                    } else {
                        beginCount += 1;
                        if (1 == beginCount){
                            /*记录开始时间*/
                            beginDate = changeTheDate(WatchBean.getDateTime());
                        } else if (beginCount > (SleepDataCompat.getSoftSleepMin() / 5 + 1)){
                            if (SleepDataCompat.isDeepValue(WatchBean.getStep())){
                                endDate = watchBeanList.get(i - 1).getDateTime();
                                SleepTreeBean sleep = getSleepBean(beginDate, endDate, isDeepSleep);
                                sleeps.add(sleep);
                                isDeepSleep = 1;
                                isLightSleep = false;
                                beginCount = 0;
                                endCount++;
                                /*重新赋值开始时间*/
                                beginDate  = changeTheDate(WatchBean.getDateTime());
                            }
                        }
                    }
                    break;
                case 1:
                    if (SleepDataCompat.isDeepValue(WatchBean.getStep())){
                        endCount++;
                        // A state-1 piece closes after getSoftDeepSleepMin / 5 + 1 deep records
                        // even if more follow; for example, 20 gives 5 records.
                        if (endCount == (SleepDataCompat.getSoftDeepSleepMin() / 5 + 1)){
                            endCount = 0;
                            endDate = WatchBean.getDateTime();
                            SleepTreeBean sleep = getSleepBean(beginDate, endDate, isDeepSleep);
                            sleeps.add(sleep);
                            isDeepSleep = 0;
                            beginCount = 0;
                            beginDate = endDate;
                        }
                    } else {
                        endCount = 0;
                        // A non-deep record ends the piece at the previous record.
                        endDate = watchBeanList.get(i - 1).getDateTime();
                        SleepTreeBean sleep = getSleepBean(beginDate, endDate, isDeepSleep);
                        sleeps.add(sleep);
                        isDeepSleep = 0;
                        beginCount = 0;
                        /*这个包需要在状态0下重新判断一遍*/
                        i--;
                    }

                    break;
            }
        }
        return sleeps;
    }
    /*生成清醒与睡眠*/
    private List<SleepTreeBean> createSleepFist(List<WatchBean> filterBeans) {

        Date currentTime = new Date();
        Date preTime = new Date();
        Date beingDate = new Date();
        Date endDate = new Date();
        int counts = 1, temp = 0;
        List<SleepTreeBean> sleepTreeBean = new ArrayList<SleepTreeBean>();

        // Gaps under 10 extend a sleep run. A larger gap, or the last record, closes the run as a
        // mode-3 segment carrying its index range and, except at the last record, adds an awake
        // mode-1 segment over the gap. Example: 00:00, 00:05, 00:10, 00:40, 00:45 gives sleep from
        // 23:55 to 00:10 over indices 0 to 2, then awake from 00:10 to 00:35.
        for (int i=0; i < filterBeans.size(); i++){
            WatchBean WatchBean = filterBeans.get(i);
            if (0 == i){
                continue;
            }
            preTime = filterBeans.get(i - 1).getDateTime();
            currentTime = filterBeans.get(i).getDateTime();
            /*10分钟内认为是正常睡眠, 因为被过滤数据，中断一定是清醒 */
            if (SimpleDateUtils.getDateDistance(currentTime, preTime) < 10 && i != filterBeans.size() - 1){
                counts++;
                // counts reaching 2 opens a run at the previous record, whose start time is set 5
                // minutes before that record.
                if (2 == counts){
                    if (1 == i){
                        beingDate = changeTheDate(filterBeans.get(0).getDateTime());
                        temp = 0;
                    } else {
                        beingDate = changeTheDate(filterBeans.get(i - 1).getDateTime());
                        temp = i - 1;
                    }
                }
            } else {
                if (counts > 1){
                    int entireBegin = temp;
                    int entireEnd = 0;
                    if (i == filterBeans.size() - 1){
                        endDate = currentTime;
                        entireEnd = i;
                    } else {
                        endDate = preTime;
                        entireEnd= i - 1;
                    }
                    SleepTreeBean sleep = getSleepBean(beingDate, endDate, 1);
                    // These indices point into filterBeans; getDetailSleepTree walks exactly this
                    // range.
                    sleep.setmDrawDeepBean(new DrawDeepBean(entireBegin, entireEnd));
                    sleepTreeBean.add(sleep);
                }
                if (i != filterBeans.size() - 1){
                    beingDate = preTime;
                    endDate = changeTheDate(currentTime);
                    SleepTreeBean sleep = getSleepBean(beingDate, endDate, 2);
                    sleepTreeBean.add(sleep);
                    // Reset to 1 so the record at i can open the next run.
                    counts = 1;

                }
            }
        }
        return sleepTreeBean;
    }

    /*把离群的数据抽离出来*/
    private List<WatchBean> filterBean(List<WatchBean> watchBeanList) {
        Date currentTime = new Date();
        Date preTime = new Date();
        Date beingDate = new Date();
        Date endDate = new Date();
        int temp = 0;
        List<WatchBean> filterBean = new ArrayList<WatchBean>();
        // Cuts the records into groups at gaps of 55 or more and keeps only groups whose
        // first-to-last span is at least 55. Example: records from 22:00 to 22:40 followed by a
        // non-final record at 23:50 span 40 and are dropped. The last record always closes the
        // current group and is included in it.
        for (int i=0; i < watchBeanList.size(); i++){


            if (i == 0){
                preTime = watchBeanList.get(i).getDateTime();
                currentTime = preTime;
                beingDate = preTime;
                temp = 0;
            } else {
                preTime = watchBeanList.get(i - 1).getDateTime();
                currentTime = watchBeanList.get(i).getDateTime();
            }
            if (SimpleDateUtils.getDateDistance(currentTime, preTime) >= 55 || i == watchBeanList.size() - 1){
                endDate = preTime;
                if (i == watchBeanList.size() - 1){
                    endDate = currentTime;
                }
                if (SimpleDateUtils.getDateDistance(endDate, beingDate) >= 55){

                    int entireEnd = i - 1;
                    if (i == watchBeanList.size() - 1){
                        entireEnd = i;
                    }
                    for (int j=temp; j < entireEnd + 1; j++){
                        filterBean.add(watchBeanList.get(j));
                    }
                    /*给下个时间点进行赋值*/
                    temp = i;
                    beingDate = currentTime;
                } else {
                    temp = i;
                    beingDate = currentTime;
                    if (temp == watchBeanList.size() - 1){
                        temp = watchBeanList.size() - 1;
                    }
                }
            }
        }
        return filterBean;
    }

    /**
     * Returns a copy shifted 5 minutes earlier and leaves the argument untouched; setMinutes rolls
     * negative minutes into the previous hour.
     */
    private Date changeTheDate(Date currentTime) {
        Date tempCurrentTime = (Date) currentTime.clone();
        tempCurrentTime.setMinutes(tempCurrentTime.getMinutes() - 5);
        return tempCurrentTime;
    }

    /**
     * Trims the segments to the analysed day, starting at the first segment that begins on
     * mCurrentDate's day of month, or at 18:00 or later within 27 hours of it. Leading awake
     * segments are dropped, and the list is emptied if the last segment does not start on
     * mCurrentDate's date; with no qualifying start the result is empty.
     */
    private List<SleepTreeBean> changeTreeBeansType(List<SleepTreeBean> tempSleepTreeBean) {
        List<SleepTreeBean> sleepTreeBean = new ArrayList<SleepTreeBean>();
        int beginIndex = -1;
        for (int i=0; i < tempSleepTreeBean.size(); i++){
            SleepTreeBean tempTreeBean = tempSleepTreeBean.get(i);
            Date beginDate = tempTreeBean.getmStartDate();
            Date endOfDate = new Date();
            endOfDate.setHours(23);
            endOfDate.setMinutes(59);
            Date endDate = tempTreeBean.getmEndDate();
            // getDate compares only the day of the month. 27 * 3600000 is 27 hours in
            // milliseconds, so a 22:30 start is 1.5 hours before a midnight mCurrentDate and
            // qualifies.
            if (beginDate.getDate() == mCurrentDate.getDate() // 当前日期 == 当天日期
                    || (beginDate.getHours() >= 18 &&
                    Math.abs(beginDate.getTime() - mCurrentDate.getTime()) < 27 * 3600000) // 27小时内属于第二天的数据
                    ){
                beginIndex = i;
                break;

            }
        }
        if (-1 != beginIndex){
            for (int i=beginIndex; i < tempSleepTreeBean.size(); i++){
                SleepTreeBean tempTreeBean = tempSleepTreeBean.get(i);
                sleepTreeBean.add(tempTreeBean);
            }
            /*跨天处理：去掉开头的清醒段，同时检查终点是否在当前天，不是则需要全部数据删除*/
            int beginPosition = 0;

            while (sleepTreeBean.size() > 0){
                // beginPosition stays 0, so each pass inspects the current head of the list.
                SleepTreeBean bean = sleepTreeBean.get(beginPosition);
                if (bean.getmMode() == 1){
                    sleepTreeBean.remove(bean);
                    beginPosition--;
                    beginPosition++;
                } else {
                    break;
                }
            }
            if (sleepTreeBean.size() > 0){
                SleepTreeBean last = sleepTreeBean.get(sleepTreeBean.size() - 1);
                Date lastDate = last.getmStartDate();
                int result = SimpleDateUtils.compareDate(lastDate, mCurrentDate);
                // A night whose last segment starts on a different date than mCurrentDate is
                // discarded completely.
                if (result != 0){
                    sleepTreeBean.clear();
                }
            }
        } else {
            sleepTreeBean.clear();
        }
        return sleepTreeBean;
    }


    /**
     * Wraps a span in a SleepTreeBean whose length is the distance divided by 60 (90 becomes 1.5).
     * The mode argument is remapped: 0 becomes 2, 1 becomes 3 and 2 becomes 1.
     */
    private SleepTreeBean getSleepBean(Date beginDate, Date endDate, int mode) {
        float tim = SimpleDateUtils.getDateDistance(endDate, beginDate) / (float)60;
        SleepTreeBean sleep = new SleepTreeBean(tim);
        if (mode == 0){
            sleep.setmMode(2);
        } else if (1 == mode){
            /*浅睡眠*/
            sleep.setmMode(3);
        } else if (2 == mode){
            /*清醒*/
            sleep.setmMode(1);
        }
        sleep.setmStartDate(beginDate);
        sleep.setmEndDate(endDate);
        return sleep;
    }

    /**
     * Returns the live field, not a copy; the next getSleepBean call clears it.
     */
    public List<WatchBean> getmCopyBean() {
        return mCopyBean;
    }
}

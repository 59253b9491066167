/*
 * Turns stored watch readings into a list of sleep segments for one day and reports it to a
 * ResultObserve. updateData clears the shared list fields and loads the chosen day and the day
 * before on a worker thread. getDataSuccessful merges them, marks low-activity stretches with
 * toSleep and checkoutError, and drops noisy runs through removeError and isErrorBeans.
 * getTreeBean then keeps long stretches (filterBean), cuts them into segments and gaps
 * (createSleepFist), splits segments into light and deep pieces (getDetailSleepTree) and keeps the
 * entries that belong to the chosen day (changeTreeBeansType). Results go back through mHandler,
 * and isStart refuses overlapping runs until then, so setResultListener should be called before
 * updateData.
 */
package smart.p0000.module.day;

import android.content.Context;
import android.os.Handler;
import android.util.Log;

import com.smart.smartutils.bean.WatchBean;
import com.smart.smartutils.db.SQLHelperManager;
import com.smart.smartutils.untils.SimpleDateUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import com.obteto.analysis.sleep.model.DrawDeepBean;
import smart.p0000.bean.SleepTreeBean;
import com.obteto.analysis.sleep.SleepDataCompat;

/**
 * One instance handles one run at a time. Each run refills its list fields on a worker thread,
 * while callbacks and the isStart reset happen on the thread whose looper mHandler is bound to.
 */
public class SleepDataComponent {

    private final static String TAG = SleepDataComponent.class.getSimpleName();

    /**
     * Receives onInterrupt, onFail and onSuccessful; when it is null, a run still computes
     * everything but only clears isStart at the end.
     */
    private ResultObserve mResultObserve;
    /**
     * Readings of the chosen day; the worker replaces this field with the query result instead of
     * filling the cleared list.
     */
    private List<WatchBean> mTodayWatch = new ArrayList<>();
    /**
     * Readings of the day before the chosen day, loaded after the chosen day's query.
     */
    private List<WatchBean> mPreWatch = new ArrayList<>();
    /**
     * Previous day followed by the chosen day; every later step reads readings in this order, and
     * the index values in the pipeline point into this order.
     */
    private List<WatchBean> mSumWatch = new ArrayList<>();
    /**
     * Built with the no-argument constructor, so it posts to the looper of the thread that creates
     * this component, and every observer callback runs there.
     */
    private Handler mHandler = new Handler();
    private List<WatchBean> mCheckoutBean = new ArrayList<>();// 存放待检测的数据
    /**
     * Filled by checkoutError in list order, then replaced by removeError's output before the tree
     * is built.
     */
    private List<WatchBean> mSleepWatchBean = new ArrayList<>();// 存放疑似sleep的数据
    /**
     * Set when a run starts. It is cleared on the handler thread just before onSuccessful, or
     * directly when no observer is set; while it is true, updateData only posts onInterrupt.
     */
    private boolean isStart = false;

    /**
     * Number of mode-1 entries. createDeepSleepTree first counts those starting on mCurrentDate's
     * day, and changeTreeBeansType recounts them over the entries it keeps; the value is passed to
     * onSuccessful.
     */
    private int mTimes = 0;

    /**
     * True when the chosen day alone has at least 24 readings; passed to onSuccessful unchanged.
     */
    private boolean hasData = false;

    /**
     * References to the merged readings of both days, exposed by getmCopyBean.
     */
    private List<WatchBean> mCopyBean = new ArrayList<>();
    /**
     * Clone of the requested date; createDeepSleepTree and changeTreeBeansType compare entry dates
     * against it.
     */
    private Date mCurrentDate;

    /**
     * 获取今天和昨天的数据并计算睡眠结构 正在计算时回调onInterrupt
     *
     * @param context
     * @param date
     * @param id
     */
    public synchronized void updateData(final Context context, final Date date, final String id) {
        if(isStart){
            if (null != mResultObserve) {
                // The interrupt is posted rather than called, so the observer receives it on the
                // handler's thread whichever thread calls updateData.
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        mResultObserve.onInterrupt();
                    }
                });
            }
        } else {
            // The guard rejects a second request while one is still running. isStart is cleared
            // when the run delivers its result or has no observer.
            mCurrentDate = (Date) date.clone();
            // Every list is emptied before the worker starts, because checkoutError appends to
            // mSleepWatchBean and getDataSuccessful appends to mCopyBean.
            mTimes = 0;
            isStart = true;
            mTodayWatch.clear();
            mPreWatch.clear();
            mCheckoutBean.clear();
            mSumWatch.clear();
            mCopyBean.clear();
            mSleepWatchBean.clear();

            // A second clone is needed because the worker moves it back one day, and that shift
            // must not change mCurrentDate.
            final Date queDate = (Date)date.clone();
            // 在子线程中查询数据库
            new Thread(new Runnable() {

                @Override
                public void run() {
                    mTodayWatch = SQLHelperManager.getInstance(context).queryOneDay(queDate,id);
                    Log.w("ARZE199", "run--------->1" + SimpleDateUtils.getDateString(queDate));
                    // Date.setDate normalises out-of-range values, so going back from the 1st
                    // lands on the last day of the previous month.
                    queDate.setDate(queDate.getDate() - 1);
                    Log.w("ARZE199", "run--------->2" + SimpleDateUtils.getDateString(queDate));
                    mPreWatch = SQLHelperManager.getInstance(context).queryOneDay(queDate,id);
                    // Only the chosen day is tested: 23 readings give false even when the previous
                    // day is full.
                    if(mTodayWatch.size()>=24){
                        hasData = true;
                    } else {
                        hasData = false;
                    }
                    // 如果今天和昨天都没有数据 那么回调失败
                    if (mTodayWatch.size() == 0 && mPreWatch.size() == 0 && null != mResultObserve) {
                        mHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                mResultObserve.onFail();
                            }
                        });
                    }
                    // 处理正常数据的代码
                    getDataSuccessful();
                }
            }).start();
        }
    }

    /**
     * 获取到数据之后会执行的代码
     */
    private void getDataSuccessful() {
        // Runs on the worker thread and builds the merged list that the whole pipeline indexes
        // into.
        mSumWatch.clear();// 清空数据
        // 获取到两天的数据 然后进行合并
        mSumWatch.addAll(mPreWatch);
        mSumWatch.addAll(mTodayWatch);
        // Only references are copied, so the step overwrite below is also visible through
        // getmCopyBean.
        mCopyBean.addAll(mSumWatch);

        // dataType为2的数据步数按10000处理
        for(int i =0 ;i<mSumWatch.size();i++){
            WatchBean bean = mSumWatch.get(i);
            // 10000 is above the 8000 combined-step limit in checkoutError. With the other summand
            // zero or more, such a reading never joins a sleep stretch there.
            if(bean.getDataType()==2){
                bean.setStep(10000);
            }
        }
        // 检测noiseAndError的数据
        checkoutError(mSumWatch);
        // 检测垃圾数据
        mSleepWatchBean = removeError(mSleepWatchBean);
        // getTreeBean also sets mTimes, which the posted task reads later on the handler thread.
        final List<SleepTreeBean> treeBeans = getTreeBean(mSleepWatchBean);
        if(null != mResultObserve){
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    // isStart is cleared only here, on the handler thread, right before delivery,
                    // so requests that arrive during the computation get onInterrupt.
                    isStart = false;
                    mResultObserve.onSuccessful(treeBeans,mTimes,hasData);
                }
            });
        } else {
            isStart = false;
        }
    }

    private List<WatchBean> removeError(List<WatchBean> sleepWatchBean) {

        // Splits the suspected sleep readings into runs whose neighbours are at most 5 minutes
        // apart. Runs of 24 readings or fewer are dropped. Runs of 25 to 36 readings are kept
        // whole unless isErrorBeans finds a noise window. Longer runs are kept whole, kept up to
        // the noise window's end, or dropped, depending on isError and isCancel.
        int count = 0;// 记录这段连续数据的条数
        Date begin = new Date();
        Date end = new Date();
        // 这个集合是为了存放被过滤了错误数据的集合
        List<WatchBean> beanList = new ArrayList<WatchBean>();
        int errorBeginIndex = 0;// 记录这段数据的开始位置
        boolean isBegin = true;// 判断这是数据的第一个数据
        for (int i = 0; i < sleepWatchBean.size(); i++) {
            // The single | evaluates both sides. isBegin starts a run after a break, where count
            // goes from 0 back to 1.
            if (i == 0 | isBegin) {
                isBegin = false;
                count++;
            } else {
                Date beforeDate = sleepWatchBean.get(i - 1).getDateTime();
                Date afterDate = sleepWatchBean.get(i).getDateTime();
                // distance是为了检测数据的间隔是否大于我们正常的数据间隔
                boolean distance = SimpleDateUtils.getDateDistance(afterDate, beforeDate) > 5;// 这个if语句是用来判断数据内容是否和前后两条数据相连
                // The last reading also closes the run, so the final run is judged even with no
                // gap after it.
                distance |= (i == sleepWatchBean.size() - 1);
                if (distance) {// 如果数据不连续或者到达最后一条
                    if (i == sleepWatchBean.size() - 1) {// 如果当前位置是最后一条
                        // 并且与前一条相连 那么累加count
                        if (5 == SimpleDateUtils.getDateDistance(afterDate, beforeDate)) {
                            count++;
                        }
                    }
                    if (count > 24 && count <= 36) {// 如果大于两个小时 又小于三个小时的数据那么使用滑动窗口进行判断
                        ErrorBean errorBean = isErrorBeans(sleepWatchBean, errorBeginIndex, i);
                        if (!errorBean.isError) {// 如果这段数据是非噪声数据那么将其添加到保存的集合中
                            for (int j = errorBeginIndex; j < i; j++) {
                                beanList.add(sleepWatchBean.get(j));
                            }
                        }
                        // Stepping i back makes the loop revisit the reading that broke the run,
                        // and isBegin counts it as the first reading of the next run. At the last
                        // reading this starts a one-reading run and the loop ends.
                        i--;
                        errorBeginIndex = i;// 将新的数据的开始index指向这条数据
                        isBegin = true;// 将begin标志为true 表示这条数据是新的数据
                        count = 0;// 重置这个count值
                    } else if (count <= 24) {// 如果数据的时间间隔小于两个小时
                        i--;
                        errorBeginIndex = i;// 将新的数据的开始index指向这条数据
                        isBegin = true;// 将begin标志为true 表示这条数据是新的数据
                        count = 0;// 重置这个count值
                    } else {// 如果数据时间间隔超过三个小时 那么我们直接进行滑动窗口检测
                        ErrorBean errorBean = isErrorBeans(sleepWatchBean, errorBeginIndex, i);
                        if (errorBean.isError && !errorBean.isCancel) {// 如果滑动窗口认定是噪音且不取消
                            // 保留开始位置至窗口结束位置的数据
                            for (int j = errorBeginIndex; j < errorBean.endIndex + 1; j++) {
                                beanList.add(sleepWatchBean.get(j));
                            }
                            i--;
                            errorBeginIndex = i;// 将新的数据的开始index指向这条数据
                            isBegin = true;// 将begin标志为true 表示这条数据是新的数据
                            count = 0;// 重置这个count值
                        } else if (!errorBean.isError) {// 是否不为噪声 将这些数据添加到新的集合中
                            for (int j = errorBeginIndex; j < i; j++) {
                                beanList.add(sleepWatchBean.get(j));
                            }
                            i--;
                            errorBeginIndex = i;// 将新的数据的开始index指向这条数据
                            isBegin = true;// 将begin标志为true 表示这条数据是新的数据
                            count = 0;// 重置这个count值
                        } else {// 其他的情况就是抛弃
                            i--;
                            errorBeginIndex = i;// 将新的数据的开始index指向这条数据
                            isBegin = true;// 将begin标志为true 表示这条数据是新的数据
                            count = 0;// 重置这个count值
                        }
                    }
                } else {
                    count++;
                }
            }
        }
        return beanList;
    }

    private ErrorBean isErrorBeans(List<WatchBean> sleepWatchBean, int errorBeginIndex, int errorEndIndex) {
        // Slides a 24-reading window forward from errorBeginIndex and stops at the first window
        // that looks like noise. A window counts as noise when more than 20 readings are under 30
        // steps and fewer than 2 are above 1000, or when more than 12 are above 1000 and fewer
        // than 3 are under 50. isError stays false when no window up to errorEndIndex qualifies.
        // startIndex + 23 must be a valid index.
        ErrorBean errorBean = new ErrorBean();
        int startIndex = errorBeginIndex;
        // count is 1 for the first window and grows by one per slide, so count >= 25 means the
        // window starts at least 24 readings into the run.
        int count = 1;
        int endIndex = errorEndIndex;// 声明一个窗口查找的下标
        int oneStep = 0;// 这个是查看窗口内有没有步数少于30的数据
        int twoStep = 0;// 查看窗口内有没有步数大于1000的数据
        // twoStep and allTwoStep are updated identically here and in the loop below, so they
        // always hold the same value.
        int allTwoStep = 0;
        int allThreeStep = 0;
        // 对开始位置起的24条数据统计初始窗口
        for (int index = startIndex; index < startIndex + 24; index++) {
            WatchBean w = sleepWatchBean.get(index);
            if (w.getStep() < 30) {// 判断参数是否小于30
                oneStep++;
            }
            if (w.getStep() > 1000) {// 判断参数是否大于1000
                twoStep++;
                allTwoStep++;
            }
            if (w.getStep() < 50) {
                allThreeStep++;
            }
        }

        // For the first window count is 1, so a match here always sets isCancel.
        if (oneStep > 20 && twoStep < 2) {// 如果发现频率大于20时
            errorBean.isError = true;
            errorBean.endIndex = startIndex + 23;
            if (count >= 25) {
                errorBean.isCancel = false;
            } else {
                errorBean.isCancel = true;
            }
            return errorBean;
        } else if (allTwoStep > 12 && allThreeStep < 3) {
            errorBean.isError = true;
            errorBean.endIndex = startIndex + 23;
            // This rule tests the window's list index, not count: a window starting at index 26 or
            // later is not cancelled.
            if(startIndex>25){
                errorBean.isCancel = false;
            } else {
                errorBean.isCancel = true;
            }
            return errorBean;
        }


        // Moves to the second window. Each pass of the loop below removes the reading at
        // startIndex - 1 and adds the reading at startIndex + 23.
        startIndex++;
        count++;

        // The window slides while its last index, startIndex + 23, stays at or before errorEndIndex.
        while ((endIndex - startIndex) >= 23) {
            // 筛选出需要弹出与入栈的数值
            int out = sleepWatchBean.get(startIndex - 1).getStep();
            int in = sleepWatchBean.get(startIndex + 23).getStep();
            // 筛选弹出的数值
            if (out < 30) {// 判断参数是否小于30
                oneStep--;
                allThreeStep--;
            } else if (out < 50) {
                allThreeStep--;
            } else if (out > 1000) {
                twoStep--;
                allTwoStep--;
            }
            // 判断入栈的数值
            if (in < 30) {
                oneStep++;
                allThreeStep++;
            } else if (in < 50) {
                allThreeStep++;
            } else if (in > 1000) {
                twoStep++;
                allTwoStep++;
            }

            if (oneStep > 20 && twoStep < 2) {// 如果发现频率大于20时
                errorBean.isError = true;
                errorBean.endIndex = startIndex + 23;
                if (count >= 25) {
                    errorBean.isCancel = false;
                } else {
                    errorBean.isCancel = true;
                }
                return errorBean;
            } else if (allTwoStep > 12 && allThreeStep < 3) {
                errorBean.isError = true;
                errorBean.endIndex = startIndex + 23;
                if(startIndex>25){
                    errorBean.isCancel = false;
                } else {
                    errorBean.isCancel = true;
                }

                return errorBean;
            }
            startIndex++;
            count++;
        }

        return errorBean;
    }

    /**
     * Result of isErrorBeans: whether a noise window was found, its last index, and whether
     * removeError drops the whole run instead of keeping the part up to endIndex.
     */
    private class ErrorBean {
        boolean isError = false;// 判断是否属于噪音
        int endIndex = 0;// 结束窗口的下标
        boolean isCancel = false;// 判断这个数据窗口是否该把本条数据删除
    }

    private boolean createNewWatchBean() {

        return false;
    }

    // 移除疑似未佩戴时段的数据
    private void checkoutNoneError(List<WatchBean> watchBean) {
        // Works in place on the given list. Once contiguous readings below
        // SleepDataCompat.getNoneValue() reach getNoneNumber(overDistance), the readings that
        // follow at or below that value are removed until one rises above it or a gap grows too
        // long.
        List<WatchBean> okBean = new ArrayList<WatchBean>();
        int count = 0;// 记录连续低于未佩戴阈值的数据条数
        int nowType = 0;// 0--正常数据 1--止步状态
        int distanceCount = 0;// 记录连续数据的条数
        Date before = new Date();
        Date last = new Date();
        int stopCount = 0;// 记录连续删除的数据条数
        // Decides which length getNoneNumber requires from the low stretch, depending on whether
        // 24 connected readings have been seen.
        int overDistance = 0;// 连续数据是否已达到24条 0--未达到 1--已达到

        for (int i = 0; i < watchBean.size(); i++) {
            WatchBean wb = watchBean.get(i);
            if (i == 0) {
                before = wb.getDateTime();
            } else {
                before = watchBean.get(i - 1).getDateTime();
                last = wb.getDateTime();
            }
            // 处在止步状态或者与前一条数据相连
            boolean isDistance = 1 == nowType;
            boolean isAllowStopDistance = (SimpleDateUtils.getDateDistance(last, before)< 8);
            isDistance |= isAllowStopDistance;
            if (isDistance) {
                distanceCount++;
                // 这个是为了算出离开始的时间多久
                if (distanceCount >= 24 && overDistance == 0) {
                    overDistance = 1;
                }
                // 如果是正常数据
                if (nowType == 0) {
                    // 判断所有数据 如果发现低于阈值即为疑似not wear
                    if (wb.getStep() < SleepDataCompat.getNoneValue()) {
                        count++;
                        if (count == SleepDataCompat.getNoneNumber(overDistance)) {// 如果这些数据时间上连续则进入止步状态
                            // The counted readings must span exactly (count - 1) * 5; for example,
                            // 6 readings need a 25-minute span. A missing reading resets the
                            // counters without entering the stop state.
                            if(SimpleDateUtils.getDateDistance(watchBean.get(i).getDateTime(), watchBean.get(i - count + 1).getDateTime()) == (count - 1)*5 ){
                                nowType = 1;
                                count = 0;
                                distanceCount = 0;
                                overDistance = 0;
                            } else {
                                distanceCount = 0;
                                overDistance = 0;
                                count = 0;
                            }
                        }
                    } else {
                        distanceCount = 0;
                        count = 0;
                    }
                } else if (1 == nowType) {
                    count = 0;
                    // 判断当前数据是否符合要求 如果符合要求那么删除这条数据
                    boolean remove = true;
                    remove &= wb.getStep() <= SleepDataCompat.getNoneValue();
                    // After removals, the previous element is the last kept reading, so the
                    // allowed gap widens: with stopCount 2 the next reading must be under 3 * 5 +
                    // 2 = 17 from it.
                    remove &= (SimpleDateUtils.getDateDistance(last, before)<(stopCount+1)*5 + 2);
                    if (remove) {
                        watchBean.remove(i);// 从原集合中删除
                        // Decrementing i makes the next pass read the element that shifted into
                        // the removed slot.
                        i--;
                        stopCount++;
                    } else {
                        // A reading above the threshold, or one too far away, ends the stop state
                        // and is itself kept.
                        nowType = 0;
                        stopCount = 0;
                    }
                }
            } else {
                distanceCount = 0;
                overDistance = 0;
                count = 0;
                nowType = 0;
            }
        }
    }

    private void checkoutError(List<WatchBean> sumWatch) {
        // Starts at the first sleep entry that toSleep finds and appends readings while they stay
        // within getOutSleep() and the 8000 combined-step limit. On the first reading that breaks
        // this, it searches for the next sleep entry after that reading and continues from there,
        // or stops when none is left.
        int beginSleepIndex = toSleep(sumWatch,0);
        Log.w("ARZE69", "run---------------> position:" + beginSleepIndex);

        Date beforeDate = new Date();
        Date afterDate = new Date();

        WatchBean before = new WatchBean();
        before.setStep(0);

        if (-1 != beginSleepIndex) {// 判断是否进入fast sleep模式
            for (int i = beginSleepIndex; i < sumWatch.size(); i++) {
                WatchBean bean = sumWatch.get(i);
                if (i < 0) {
                    before = sumWatch.get(i - 1);
                }
                // 数值不大于出睡阈值 且与前一条数据的步数之和不超过8000
                if (bean.getStep() <= SleepDataCompat.getOutSleep()
                        && before.getStep() + bean.getStep() <= 8000) {
                    mSleepWatchBean.add(bean);
                } else {
                    int newPosition = toSleep(sumWatch, i + 1);
                    Log.w("ARZE69", "run---------------> position:" + newPosition);
                    // 判断后面能否再次查出入睡的数据
                    if (-1 != newPosition) {// 如果有的话
                        // Setting i to one before newPosition lets the loop increment land on it.
                        // The readings in between are not added, so mSleepWatchBean can jump in
                        // time, and removeError later splits on those jumps.
                        i = newPosition - 1;
                        mSleepWatchBean.size();
                    } else {// 如果没有的话结束检测
                        return;
                    }
                }

            }
        }

    }

    /**
     * 通过list的大小与下标移除
     *
     * @param count 个数
     * @param index 下标
     */
    private void remove(List<WatchBean> list, int count, int index) {
        // Removes at the same index each time because later elements shift down; index + count
        // must not exceed the list size.
        for (int i = index; i < (count + index); i++) {
            list.remove(index);
        }
    }

    /**
     * 从offx开始查找进入睡眠的位置
     *
     * @return 进入睡眠的开始下标 没有找到返回-1
     */
    private int toSleep(List<WatchBean> beans, int offx) {
        // Looks for getSllepNumber() consecutive readings under getSleepValue(), then checks the
        // 12 readings ending at the current one: more than 2 must be under 100 and more than 1
        // above 200. Returns the index of the first reading of the low run, or -1.
        int count = 0;// 记录fast sleep的数据个数
        int index = -1;// 记录fast sleep 的位置 没有找到的话就返回这个-1

        WatchBean bean;// 遍历get拿到的 watchbean
        boolean ok = false;
        for (int i = offx; i < beans.size(); i++) {
            bean = beans.get(i);
            if (bean.getStep() < SleepDataCompat.getSleepValue()) {
                count++;
                if (SleepDataCompat.getSllepNumber() == count) {
                    int helpCount = 0;
                    int lessCount = 0;
                    // The window starts 11 readings before i, so i must be at least 11 for these
                    // reads.
                    for (int j = i - 11; j < i + 1; j++) {
                        if (beans.get(j).getStep() > 200) {
                            helpCount++;
                        }
                        if (beans.get(j).getStep() < 100) {
                            lessCount++;
                        }
                    }
                    ok = (lessCount > 2 & helpCount > 1);
                    if (ok) {
                        // i - count + 1 is the first reading of the low run; with count 20 at i =
                        // 50 that is 31.
                        index = i - count + 1;
                        break;
                    } else {
                        count = 0;
                        // On rejection the scan resumes 10 readings back (i - 11 plus the loop
                        // increment) with count 0; a rejection at 40 continues at 30.
                        i -= 11;
                    }
                }
            } else {
                count = 0;
            }
        }
        return index;
    }

    // 根据疑似睡眠的数据生成睡眠结构
    private List<SleepTreeBean> getTreeBean(List<WatchBean> watchBean) {
        return createSleepTreeBean(watchBean,0);
    }

    private List<SleepTreeBean> createSleepTreeBean(List<WatchBean> beans, int softBegin) {
        // 获取到进行过滤之后的数据
        List<WatchBean> list = filterBean(beans);
        // 声明要返回的bean集合
        List<SleepTreeBean> treeBeans = createSleepFist(list);

        // Segments in treeBeans carry DrawDeepBean indices into list, so createDeepSleepTree must
        // receive this same filtered list.
        List<SleepTreeBean> finalTreeBeans = createDeepSleepTree(treeBeans, list);
        // 这段代码是为了区分今天和昨天的数据
        return changeTreeBeansType(finalTreeBeans);

    }

    /**
     * 创建深度睡眠结构
     *
     * @param treeBeans
     * @param watchBeanList
     * @return
     */
    private List<SleepTreeBean> createDeepSleepTree(List<SleepTreeBean> treeBeans, List<WatchBean> watchBeanList) {
        // Mode-1 entries, the gap spans that createSleepFist builds with type 2, pass through and
        // raise mTimes when they start on mCurrentDate's day. Every other entry is replaced by its
        // light and deep pieces from getDetailSleepTree, and is dropped when that returns null.
        List<SleepTreeBean> sleepTreeBeanList = new ArrayList<>();

        for (int i = 0; i < treeBeans.size(); i++) {
            SleepTreeBean sleepTreeBean = treeBeans.get(i);
            // 如果mode为1则直接添加 否则调用深度睡眠算法进行加工
            if (1 == sleepTreeBean.getmMode()) {
                // 对当前当天的睡眠次数进行统计
                if (SimpleDateUtils.compareDate(sleepTreeBean.getmStartDate(), mCurrentDate) == 0) {
                    mTimes++;
                }
                sleepTreeBeanList.add(sleepTreeBean);
            } else {
                List<SleepTreeBean> detailTrees = getDetailSleepTree(sleepTreeBean, watchBeanList);
                if (null != detailTrees) {
                    sleepTreeBeanList.addAll(detailTrees);
                }
            }
        }

        return sleepTreeBeanList;
    }

    // 通过结构tree和原始的watch数据集合进行遍历去细化深度睡眠
    private List<SleepTreeBean> getDetailSleepTree(SleepTreeBean sleepTreeBean, List<WatchBean> beans) {
        // Walks one segment's readings by its DrawDeepBean indices and alternates light (type 0)
        // and deep (type 1) pieces. Returns null when the segment has no DrawDeepBean.
        if(null != sleepTreeBean && null != sleepTreeBean.getmDrawDeepBean()){
            int beginIndex = sleepTreeBean.getmDrawDeepBean().getStartIndex();
            int endIndex = sleepTreeBean.getmDrawDeepBean().getEndIndex();
            // 定义一个集合用来装分割出来的睡眠片段
            List<SleepTreeBean> beanList = new ArrayList<SleepTreeBean>();


            boolean first = true;// 标志量 用来标示这个片段是list的开头部分
            Date beginDate = new Date();
            Date endDate = new Date();
            int type = 0;// 用来记录当前准备添加的type 0--浅睡眠部分 1--深睡眠部分
            WatchBean bean;
            // count tracks readings in the current light piece. deep tracks readings in the
            // current deep piece and starts at 1 for the reading that opens it.
            int count = 0;
            int deep = 0;

            for (int i = beginIndex; i < endIndex + 1; i++) {
                bean = beans.get(i);
                // The final reading always closes whatever piece is open, ending at that reading.
                if (i == endIndex) {// 如果当前到达了最后一条数据
                    endDate = bean.getDateTime();
                    beanList.add(getSleepBean(beginDate, endDate, type));
                    break;
                }

                if (type == 0) {// 模式0
                    if (first) {// 如果是头部分还未赋值
                        count++;
                        if (count == 1) {// 如果是第一条首先赋值给beginDate
                            beginDate = bean.getDateTime();// 拷贝begin date进入
                            beginDate = changeTheDate(beginDate);
                        } else if (count > (SleepDataCompat.getToSleepMins()/5 + 1) ) {// 如果已超过入睡所需的条数
                            if (SleepDataCompat.isDeepValue(bean.getStep())) {// 并且这条数据为深睡值
                                first = false;
                                count = 0;
                                deep++;

                                // The light piece ends at the reading before the deep one, and the
                                // deep piece starts 5 minutes before that deep reading's own time.
                                endDate = beans.get(i - 1).getDateTime();
                                beanList.add(getSleepBean(beginDate, endDate, type));

                                type = 1;
                                beginDate = bean.getDateTime();// 拷贝begin date进入
                                beginDate = changeTheDate(beginDate);
                            }
                        }
                    } else {
                        count++;
                        if (count == 1) {// 如果是第一条首先赋值给beginDate
                            beginDate = bean.getDateTime();// 拷贝begin date进入
                            beginDate = changeTheDate(beginDate);
                        } else if (count > (SleepDataCompat.getSoftSleepMin() / 5 + 1)) {// 如果已超过浅睡所需的条数
                            if (SleepDataCompat.isDeepValue(bean.getStep())) {// 并且这条数据为深睡值
                                first = false;
                                count = 0;
                                deep++;

                                endDate = beans.get(i - 1).getDateTime();
                                beanList.add(getSleepBean(beginDate, endDate, type));

                                type = 1;
                                beginDate = bean.getDateTime();// 拷贝begin date进入
                                beginDate = changeTheDate(beginDate);
                            }
                        }
                    }

                } else if (type == 1) {// 模式1
                    if (SleepDataCompat.isDeepValue(bean.getStep())) {// 如果这条数据为深睡值
                        deep++;
                        // A deep piece closes after getSoftDeepSleepMin() / 5 + 1 deep readings,
                        // ending at this reading. count is 0 then, so the next reading sets
                        // beginDate for the light piece.
                        if (deep == (SleepDataCompat.getSoftDeepSleepMin() / 5 + 1) ) {// 深睡达到规定条数
                            deep = 0;
                            endDate = bean.getDateTime();// 赋endDate
                            beanList.add(getSleepBean(beginDate, endDate, type));
                            type = 0;// 进入模式0
                        }
                    } else {// 不是深睡值
                        deep = 0;
                        endDate = beans.get(i - 1).getDateTime();// 拿到上一个DateTime
                        beanList.add(getSleepBean(beginDate, endDate, type));
                        type = 0;// 切换回模式零
                        // Stepping back reprocesses this non-deep reading in light mode, where it
                        // becomes the first reading and beginDate of the next light piece.
                        i--;
                    }
                }
            }

            return beanList;

        }
        return null;
    }


    private List<SleepTreeBean> createSleepFist(List<WatchBean> beans) {
        // Cuts the filtered readings into runs whose neighbours are under 10 minutes apart. Each
        // run of 2 or more readings becomes a type 1 entry (mode 3) holding its first and last
        // index, and each break adds a type 2 entry (mode 1) spanning the gap.
        Date before = new Date();
        Date after = new Date();

        Date beingDate = new Date();// 记录这段的开始时间
        Date endDate = new Date();// 记录这段的结束时间

        int count = 1;// 记录这段连续数据的条数
        int index = 0;// 记录这段睡眠的开始下标


        WatchBean bean;// 定义一个watchbean
        List<SleepTreeBean> list = new ArrayList<>();
        for (int i = 0; i < beans.size(); i++) {// 开始遍历
            bean = beans.get(i);
            if (i != 0) {// 从第二条数据开始处理
                before = beans.get(i - 1).getDateTime();
                after = beans.get(i).getDateTime();

                boolean sourceDistance = SimpleDateUtils.getDateDistance(after, before) < 10;
                // isEnd is true for every reading but the last, so the last reading always closes
                // the open run.
                boolean isEnd = (i != beans.size() - 1);
                if (sourceDistance && isEnd) {// 如果不超过数据间距并且不是最后一条
                    count++;
                    // The second reading of a run sets the run's start 5 minutes before the first
                    // reading; both branches store i - 1 as the index.
                    if (2 == count) {// 如果等于2则说明开始了新的一段 开始记录开始点
                        if (1 == i) {
                            beingDate = changeTheDate(beans.get(0).getDateTime());
                            index = 0;
                        } else {
                            beingDate = changeTheDate(beans.get(i - 1).getDateTime());
                            index = i - 1;
                        }
                    }
                } else {
                    if (count > 1) {// 如果前面一段是连续的数据 则添加这部分睡眠结构
                        int endIndex;
                        // The last reading closes the run including itself, even when it is 10 or
                        // more minutes after the previous one.
                        if (i == beans.size() - 1) {// 如果当前已经是最后一条数据
                            endDate = after;
                            endIndex = i;

                        } else {// 如果当前只是换了一段 那么以前一条数据作为结束
                            endDate = before;
                            endIndex = i - 1;

                        }
                        SleepTreeBean treeBean = getSleepBean(beingDate, endDate, 1);
                        treeBean.setmDrawDeepBean(new DrawDeepBean(index, endIndex));
                        list.add(treeBean);

                    }
                    // 如果当前只是换了一段 那么将两段之间的间隔添加到目标集合中
                    if (i != beans.size() - 1) {
                        // The gap entry runs from the previous reading to 5 minutes before the
                        // current one, the same start the next run gets; count returns to 1 for
                        // that run.
                        beingDate = before;
                        // 声明一个sleepbean然后对他开始赋值
                        endDate = changeTheDate(after);
                        SleepTreeBean treeBean = getSleepBean(beingDate,endDate,2);
                        list.add(treeBean);
                        count = 1;
                    }
                }
            }
        }
        return list;
    }

    /**
     * 对数据进行过滤操作
     *
     * @param beans
     */
    private List<WatchBean> filterBean(List<WatchBean> beans) {
        // Keeps only stretches whose neighbours are under 55 minutes apart and whose span from
        // first to last reading is at least 55 minutes, copying them in order. Example: readings
        // every 5 minutes from 22:00 to 23:00, then one at 01:00, give a 120-minute gap and a
        // 60-minute span, so those 13 readings are kept.
        Date before = new Date();
        Date after = new Date();

        Date beingDate = new Date();// 记录每段数据的开始时间
        Date endDate = new Date();// 记录当前数据的时间

        int index = 0;// 标志这段数据的开始位置

        List<WatchBean> filterBean = new ArrayList<>();
        for (int i = 0; i < beans.size(); i++) {
            // 第一次初始化赋值
            if (i == 0) {// 如果是第一条数据
                beingDate = (Date) beans.get(i).getDateTime().clone();// 赋予第一条数据进入
                endDate = beingDate;
                before = beingDate;
                index = 0;// 赋值开始采样index
            } else {
                before = (Date) beans.get(i - 1).getDateTime().clone();
                endDate = (Date) beans.get(i).getDateTime().clone();
            }

            // 如果当前数值与前面的一条数值之间大于55分钟
            // 又或者当前是最后一条那么也进行如下操作
            if (SimpleDateUtils.getDateDistance(endDate, before) >= 55 || (i == beans.size() - 1)) {
                Date comparaDate = before;// 赋上前一个值为了后面的对比
                if (i == beans.size() - 1) {// 如果当前是最后一条则赋个值然后与beginDate进行对比
                    comparaDate = endDate;
                }
                // 根据上面的获取到的最后一个时间与开始时间进行对比
                if (SimpleDateUtils.getDateDistance(comparaDate, beingDate) >= 55) {// 如果这段数据不少于55分钟则进行存入操作
                    // 不是最后一条数据时抛弃最后一条数据 最后一条数据的话直接存储
                    int length = i - 1;
                    if (i == beans.size() - 1) {
                        length = i;
                    }
                    for (int k = index; k < length + 1; k++) {
                        filterBean.add(beans.get(k));
                    }
                    // 更新开始位置
                    index = i;
                    // 赋位置
                    beingDate = endDate;
                } else {// 如果少于55分钟则跳过
                    index = i;
                    beingDate = endDate;
                    if (index == beans.size() - 1) {
                        index = beans.size() - 1;
                    }
                }
            }
        }
        return filterBean;
    }

    /**
     * 返回一个提前5分钟的date
     *
     * @return
     */
    private Date changeTheDate(Date preDate) {
        // Works on a clone so the reading's own Date is not shifted. Date normalises negative
        // minutes, so 00:02 becomes 23:57 of the previous day.
        Date date = (Date) preDate.clone();
        // 减去5分钟
        date.setMinutes(date.getMinutes() - 5);
        return date;
    }

    /**
     * 将底层数据所画出来的那个树的数据模型进行再加工 将睡眠时间提前到晚上六点
     * @param sleepTreeBeans
     */
    private List<SleepTreeBean> changeTreeBeansType(List<SleepTreeBean> sleepTreeBeans) {
        // Finds the first entry that starts on mCurrentDate's day of the month, or that starts at
        // 18:00 or later within 27 hours of mCurrentDate, and keeps it and every later entry.
        // Example: with mCurrentDate at 08:00, an entry starting at 21:00 the evening before is 11
        // hours away and is picked.
        List<SleepTreeBean> sleepTreeBeanList = new ArrayList<>();
        int index = -1;// 今天睡眠header的下标 如果这个下标是-1 那么返回这个没有数据的结构
        for (int i = 0; i < sleepTreeBeans.size(); i++) {
            SleepTreeBean bean = sleepTreeBeans.get(i);
            // 这个dateTime代表着新的表中数据添加的结构的开始时间
            Date startDate = bean.getmStartDate();
            Date currentEnd = new Date();
            currentEnd.setHours(23);
            currentEnd.setMinutes(59);

            Date endDate = bean.getmEndDate();
            // 如果开始时间的日期等于当前日期 那么从这里开始
            if (startDate.getDate() == mCurrentDate.getDate()) {
                index = i;
                break;
            } else if (startDate.getHours() >= 18) {// 如果是六点之后开始的睡眠则当做今天的数据返回
                if (Math.abs(startDate.getTime() - mCurrentDate.getTime()) < 97200000) {// 97200000是二十七个小时的毫秒值
                    index = i;
                    break;
                }
            }
        }
        // 如果有index 那么将这series的数据用新集合保存 最后赋值给返回值
        if (-1 != index) {
            for (int i = index; i < sleepTreeBeans.size(); i++) {
                SleepTreeBean bean = sleepTreeBeans.get(i);
                sleepTreeBeanList.add(bean);
            }
            // deleteIndex stays 0, so each pass looks at the current head: leading mode-1 entries
            // are removed until another mode appears or the list is empty.
            int deleteIndex = 0;
            // 删除掉头部的无效片段
            while (sleepTreeBeanList.size() > 0) {// 如果list不为0则继续循环删除无效数据
                SleepTreeBean bean = sleepTreeBeanList.get(deleteIndex);
                if (bean.getmMode() == 1) {// 如果这条为无效数据
                    sleepTreeBeanList.remove(bean);
                    deleteIndex--;
                    deleteIndex++;
                } else {// 如果标志重新回到正常数据之后 那么跳出循环
                    break;
                }
            }
            // 将睡眠记录归零
            mTimes = 0;
            // 遍历去求出睡眠次数
            for (SleepTreeBean sleepTreeBean : sleepTreeBeanList) {
                if (sleepTreeBean.getmMode() == 1) {
                    mTimes++;
                }
            }

            if (sleepTreeBeanList.size() > 0) {
                Date last = sleepTreeBeanList.get(sleepTreeBeanList.size() - 1).getmStartDate();
                // 对比最后一条数据的日期 如果日期不吻合即会返回一个零长度的list
                if (0 != SimpleDateUtils.compareDate(last, mCurrentDate)) {
                    sleepTreeBeanList.clear();
                    return sleepTreeBeanList;
                }
            }
        } else {// 如果没有数据
            sleepTreeBeanList.clear();
            return sleepTreeBeanList;
        }
        return sleepTreeBeanList;
    }

    /**
     * 输入开始时间结束时间 和mode获取到一个treebean
     *
     * @param beginDate 开始时间
     * @param endDate   结束时间
     * @param type      类型
     * @return
     */
    private SleepTreeBean getSleepBean(Date beginDate, Date endDate, int type) {

        // 获取到开始和结束之间的时间
        float value = (float) (SimpleDateUtils.getDateDistance(endDate, beginDate)) / 60;

        // The value handed to SleepTreeBean is the distance divided by 60, so 90 minutes give 1.5.
        // Types map to modes 0 to 2, 1 to 3 and 2 to 1; any other type keeps whatever mode the
        // constructor set.
        SleepTreeBean sleepTreeBean = new SleepTreeBean(value);
        // 当前类型为0 时认定为soft sleep
        if (type == 0) {
            sleepTreeBean.setmMode(2);
        } else if (1 == type) {// 当前类型为1时为deep sleep
            sleepTreeBean.setmMode(3);
        } else if (2 == type) {
            sleepTreeBean.setmMode(1);
        }
        sleepTreeBean.setmStartDate(beginDate);
        sleepTreeBean.setmEndDate(endDate);

        return sleepTreeBean;
    }

    /**
     * Read on the worker thread when results are ready and in updateData, so whichever observer is
     * set at those moments receives the callbacks.
     */
    public void setResultListener(ResultObserve resultListener) {
        this.mResultObserve = resultListener;
    }

    /**
     * Returns the live list, not a copy: it is filled on the worker thread during a run and
     * cleared when the next run starts.
     */
    public List<WatchBean> getmCopyBean(){
        return mCopyBean;
    }
}

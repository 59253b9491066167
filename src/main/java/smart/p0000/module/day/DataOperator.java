/*
 * Builds one day's page of step and sleep figures for a connected wearable and keeps it current.
 * It inflates a layout, reads that date's step records from the local database for the last
 * connected device, and merges them with the latest live step count to draw the ring, the numbers,
 * the hourly bars and the three summary cards. Sleep figures come back asynchronously from
 * SleepDataComponent through onSuccessful. The progress view's isOut() picks sport mode or sleep
 * mode for every redraw. On a live page (pull-to-refresh allowed) a broadcast receiver and a
 * 10-second timer drive Bluetooth syncs, and destroyReceiver, destroyTimer and unReceiver must be
 * called to release them.
 */
package smart.p0000.module.day;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.smart.smartutils.bean.TempWatchBeen;
import com.smart.smartutils.bean.WatchBean;
import com.smart.smartutils.ble.BleService;
import com.smart.smartutils.db.SQLHelperManager;
import com.smart.smartutils.db.StaticSouce;
import com.smart.smartutils.db.UserDefaults;
import com.smart.smartutils.untils.DateUtil;
import com.smart.smartutils.untils.L;
import com.smart.smartutils.untils.SimpleDateUtils;
import com.smart.smartutils.untils.SportDataUpdateUtil;
import com.smart.smartutils.untils.sport.OutTimerUtil;
import com.smart.smartutils.version.VersionInit;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Observable;
import java.util.Observer;
import java.util.Timer;
import java.util.TimerTask;

import smart.p0000.R;
import smart.p0000.bean.SleepBean;
import smart.p0000.bean.SleepTreeBean;
import smart.p0000.bean.SmartLinearBean;
import smart.p0000.bean.SportBean;
import smart.p0000.bean.TreeBean;
import smart.p0000.module.analysis.AnalysisFragment;
import smart.p0000.module.main.MainActivity;
import com.smart.smartutils.untils.DialogUtil;
import smart.p0000.utils.DisplayUtil;
import smart.p0000.utils.SpanUtil;
import smart.p0000.utils.SportDataUtil;
import smart.p0000.view.AnimationTextView;
import smart.p0000.view.SmartBreathView;
import smart.p0000.view.SmartDayShowLayout;
import smart.p0000.view.SmartProgressBaseView;
import smart.p0000.view.SmartSleepTreeView;
import smart.p0000.view.SmartTreeView;

public class DataOperator implements OperatorInterface, SmartTreeView.OnTreeSelect, SmartProgressBaseView.OnSelectCircle,
        PullToRefreshBase.OnRefreshListener2<ScrollView>, ResultObserve, View.OnClickListener {

    /**
     * Bundle keys shared by getSaveBundle and setSaveBundle.
     */
    public static final String CURRENT_STEP = "CURRENT_STEP";
    public static final String OLD_STEP = "OLD_STEP";
    /**
     * The leading and trailing slashes let this be appended directly to the storage root, and then
     * to the file name, in saveDateToFile.
     */
    private static final String FILE_NAME = "/OTATEST/";
    private View mDecorView;
    private List<WatchBean> mDataList = new ArrayList<>();
    private ViewHolder mSportViewHolder = new ViewHolder();
    private SportBean mSportBean = new SportBean();
    private SleepBean mSleepBean = new SleepBean();
    private Date mCurrentDate = new Date();
    /**
     * Date seen at the previous ACTION_TIME_TICK; comparing against it is how a new calendar day
     * is detected.
     */
    private Date mListenerDate = new Date();
    /**
     * Latest live step count for today, with -1 meaning not known yet; whenever it exceeds the
     * database total for today, it is what the page shows.
     */
    private int mCurrentStep = -1;
    /**
     * Starting value handed to the step text animation, so the number counts up from the previous
     * reading.
     */
    private int mOldStep = -1;
    /**
     * True for the live page: it gates the receivers, the timer, pull-to-refresh and the top
     * margin.
     */
    private boolean isCanPullToRefresh = true;
    private UploadReceiver mUploadReceiver;
    private List<SmartLinearBean> mBeans = new ArrayList<>();
    private DialogUtil mDialogUtil;
    private Typeface mTypeface;
    private SleepDataComponent mSleepDataComponent = new SleepDataComponent();
    private Activity mActivity;
    /**
     * Most recent live step reading with its time; setTreeViewShow adds its surplus over the
     * database total to a single hourly bar.
     */
    private WatchBean mExtraWatchBean = new WatchBean();
    private RefreshInterface mRefreshInterface;
    /**
     * Created eagerly; startTimer cancels and replaces it, because a cancelled Timer cannot
     * schedule again.
     */
    private Timer mTimer = new Timer();
    private NewDeviceReceiver mReceiver = new NewDeviceReceiver();
    private boolean hasSleepData = false;
    /**
     * Sleep segments padded to a full day by changeTheDate, exposed through getmSleepTreeBeans.
     */
    private List<SleepTreeBean> mSleepTreeBeans;

    /**
     * A null date keeps today. isCanPullToRefresh must be set before initOption, which reads it to
     * decide on receivers and the timer.
     */
    public DataOperator(Activity activity, Date date, boolean isCan, RefreshInterface refreshInterface) {
        if (date != null) {
            mCurrentDate = date;
        }
        mRefreshInterface = refreshInterface;
        isCanPullToRefresh = isCan;
        initOption(activity);
    }

    /**
     * Leaves isCanPullToRefresh at true, so this page always registers its receivers and starts
     * the timer.
     */
    public DataOperator(Activity activity, RefreshInterface refreshInterface) {
        initOption(activity);
        mRefreshInterface = refreshInterface;
    }

    /**
     * Order matters: the view is inflated and mActivity stored before initViews, which uses both,
     * and views exist before listeners and the first data load attach to them.
     */
    private void initOption(Activity activity) {
        mDecorView = LayoutInflater.from(activity).inflate(R.layout.fragment_day_pager_layout, null);
        mActivity = activity;
        initViews();
        initListeners();
        initData();
        if (isCanPullToRefresh) {
            initReceivers();
        }
    }

    private void initViews() {
        // The same typeface is used for the step number and is passed to the summary cards in
        // bindData.
        mTypeface = Typeface.createFromAsset(mActivity.getAssets(), "fonts/smartmovt.ttf");
        mSportViewHolder.mSmartProgressView = (SmartProgressBaseView) mDecorView.findViewById(R.id.fragment_day_smartview);
        mSportViewHolder.mStepTv = (AnimationTextView) mDecorView.findViewById(R.id.fragment_day_step_tv);
        mSportViewHolder.mNumberTv = (AnimationTextView) mDecorView.findViewById(R.id.fragment_day_num_tv);
        mSportViewHolder.mSmartTreeView = (SmartTreeView) mDecorView.findViewById(R.id.fragment_day_smart_tree_view);
        mSportViewHolder.mSleepTreeView = (SmartSleepTreeView) mDecorView.findViewById(R.id.fragment_day_smart_view);
        mSportViewHolder.mSleepTreeView.setDrawDate(true);
        mSportViewHolder.mPullToRefreshScrollView = (PullToRefreshScrollView) mDecorView.findViewById(R.id.fragment_day_pulltoRefresh);
        // Pull is kept off at first; setPullStatusSetting turns it on according to
        // isCanPullToRefresh one second later.
        mSportViewHolder.mPullToRefreshScrollView.setPullToRefreshEnabled(false);
        mSportViewHolder.mSportUpdateLayout = (ViewGroup) mDecorView.findViewById(R.id.sport_progress_layout);
        mSportViewHolder.mSmartBreathView = (SmartBreathView) mDecorView.findViewById(R.id.fragment_breath_view);
        mSportViewHolder.mSmartBreathView.startBreathAnim();
        mSportViewHolder.mShowParentLayout = (SmartDayShowLayout) mDecorView.findViewById(R.id.fragment_data_show_layout);
        mSportViewHolder.mTreeLayout = (ViewGroup) mDecorView.findViewById(R.id.fragment_tree_show_layout);
        mSportViewHolder.mFragment = (FrameLayout) mDecorView.findViewById(R.id.fragment_day_top_layout);
        mSportViewHolder.mStepTv.setTypeface(mTypeface);
        mSportViewHolder.mConnectTipTv = (TextView) mDecorView.findViewById(R.id.fragment_day_connect_tip);
        mSportViewHolder.mNoDataTipTv = (TextView) mDecorView.findViewById(R.id.fragment_day_data_tip_tv);
        mSportViewHolder.mNoDataTipTv = (TextView) mDecorView.findViewById(R.id.fragment_day_data_tip_tv);
        mDialogUtil = new DialogUtil(mActivity);
        // Hidden gesture: ten taps on the connect tip, each within 2000 ms of the one before,
        // export the data file and open it. The 7th tap shows a toast counting down the rest. Any
        // longer gap resets the counter to zero, so the tap that ended the gap is not counted.
        mSportViewHolder.mConnectTipTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pressNum++;
                lastTime = rightNow;
                rightNow = System.currentTimeMillis();
                // On the first tap lastTime becomes the initial 0, so the gap test is skipped and
                // that tap counts as 1.
                if ((rightNow - lastTime > 2000) && (lastTime != 0)) {
                    initSendData();
                } else {
                    if (pressNum == 7) {
                        Toast.makeText(mActivity, "再点击3次，发送数据信息！", Toast.LENGTH_SHORT).show();
                    }
                    if (pressNum == 10) {
                        sendText();
                        initSendData();
                    }
                }
            }
        });
        // Both calls depend on isCanPullToRefresh, which the constructor has already set.
        setPullStatusSetting();
        setLayoutParams();
        if (isCanPullToRefresh) {
            startTimer();
        }
    }

    /**
     * Timestamps of the previous and latest tap for the hidden gesture; 0 means no tap yet.
     */
    private long lastTime;
    private long rightNow;

    /**
     * 清除数据
     */
    private void initSendData() {
        // Clears all three gesture fields so the next tap starts a fresh sequence.
        lastTime = 0;
        rightNow = 0;
        pressNum = 0;
    }

    private int pressNum = 0;

    /**
     * 发送数据文件
     */
    private void sendText() {
        saveDateToFile();
    }

    private Handler mHandler = new Handler();

    /**
     * 将数据存储到文件中
     */
    private synchronized void saveDateToFile() {
        List<WatchBean>  mList = mSleepDataComponent.getmCopyBean();
        String ALBUM_PATH = Environment.getExternalStorageDirectory() + FILE_NAME;
        L.i("ARZE27", "run-------------------------->" + ALBUM_PATH);
        File dirFile = new File(ALBUM_PATH);
        // File.delete only removes an empty directory, and mkdir just returns false when the
        // directory is still there, so neither step throws.
        if (dirFile.exists()) {
            dirFile.delete();
        }
        dirFile.mkdir();
        StringBuffer buffer = new StringBuffer("\n\n\n\n");
        // The name is the current time in milliseconds, so each export creates a separate file.
        final File file = new File(ALBUM_PATH + String.valueOf(System.currentTimeMillis()) + ".txt");
        BufferedOutputStream bos = null;
        try {
            bos = new BufferedOutputStream(new FileOutputStream(file));
            String info = "设备名称" + UserDefaults.getUserDefault().getDeviceName() + "\n" + "使用者名称：" + UserDefaults.getUserDefault().getNickName();
            // getBytes with no argument encodes with the platform default charset.
            byte[] bytes = info.getBytes();
            bos.write(bytes);
            String data = null;
            for (int i = 0; i < mList.size(); i++) {
                data = "睡眠数据 = " + mList.get(i).getSleepData() + "\n" + "睡眠时间 = " + DateUtil.getDateToString(mList.get(i).getDateTime());
                WatchBean watchBean = mList.get(i);
                String temp = String.valueOf(watchBean.getStep()) + ",";
                // For records whose data type is 2, the fixed token "10000" is written instead of
                // the record's own step count.
                if (2 == watchBean.getDataType()) {
                    temp = "10000" + ",";
                }
                buffer.append(temp);
                byte[] d = data.getBytes();
                bos.write(d);
            }
            byte[] dd = buffer.toString().getBytes();
            bos.write(dd);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
        } finally {
            if (bos != null) {
                try {
                    bos.flush();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                try {
                    bos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        // Posted to mHandler so the activity is started on the thread that built this object, not
        // the caller's.
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                sendByQQ(file);
            }
        });
    }

    /**
     * Asks the system to open the file as plain text through a file Uri.
     */
    private void sendByQQ(File file) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(Uri.fromFile(file), "text/plain");
        mActivity.startActivity(intent);
    }

    /**
     * Only the non-live page drops the top margin. The cast requires the top frame to sit in a
     * LinearLayout.
     */
    private void setLayoutParams() {
        if (!isCanPullToRefresh) {
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) mSportViewHolder.mFragment.getLayoutParams();
            params.topMargin = 0;
            mSportViewHolder.mFragment.setLayoutParams(params);
        }
    }

    /**
     * status is a View visibility constant. The text is set even when the tip is being hidden.
     */
    private void setNoDataTip(int resourceId, int status) {
        mSportViewHolder.mNoDataTipTv.setText(mActivity.getResources().getString(resourceId));
        mSportViewHolder.mNoDataTipTv.setVisibility(status);
    }

    /**
     * True only when the shown date is today and the sport data belongs to the last connected
     * device, or carries an empty UUID. Live step counts are merged only under this condition.
     */
    private boolean isTargetData() {
        return 0 == SimpleDateUtils.compareDate(mCurrentDate, new Date()) && (mSportBean.getmUUID().equals(UserDefaults.getUserDefault().getBeforeDeviceUUID()) || TextUtils.isEmpty(mSportBean.getmUUID()));
    }

    /**
     * A new Handler on the calling thread. After 1000 ms the pull gesture is enabled or left off
     * according to isCanPullToRefresh.
     */
    private void setPullStatusSetting() {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                mSportViewHolder.mPullToRefreshScrollView.setPullToRefreshEnabled(isCanPullToRefresh);
            }
        }, 1000);
    }

    /**
     * Splits the parent LinearLayout space by weight: p=2 and t=5 give the cards 2/7 of the space
     * and the tree area 5/7.
     */
    private void setViewWeights(int p, int t) {
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) mSportViewHolder.mShowParentLayout.getLayoutParams();
        params.weight = p;
        mSportViewHolder.mShowParentLayout.setLayoutParams(params);
        params = (LinearLayout.LayoutParams) mSportViewHolder.mTreeLayout.getLayoutParams();
        params.weight = t;
        mSportViewHolder.mTreeLayout.setLayoutParams(params);
    }

    private void initListeners() {
        mSportViewHolder.mSmartTreeView.setOnTreeSelectListener(this);
        // Both branches set the same 2:5 weights; only the circle listener depends on the sleep
        // version.
        if (VersionInit.hasSleepVersion()) {
            Log.w("ARZE71", "run-------------------->initListeners");
            mSportViewHolder.mSmartProgressView.setOnSelectCircleListener(this);
            setViewWeights(2, 5);
        } else {
            setViewWeights(2, 5);
        }
        mSleepDataComponent.setResultListener(this);
        mSportViewHolder.mPullToRefreshScrollView.setOnRefreshListener(this);
    }

    private void initData() {
        fetchData(mCurrentDate);
    }

    /**
     * Stores the date, reloads steps after 200 ms through toInitData, and asks the sleep component
     * to reload. Sleep results arrive later in onSuccessful.
     */
    public void fetchData(Date date) {
        mCurrentDate = date;
        setViewChange(date, 0);
        toInitData();
        mSleepDataComponent.updateData(mActivity, mCurrentDate, UserDefaults.getUserDefault().getBeforeDeviceUUID());
    }

    private void setViewChange(Date date, int status) {
    }

    /**
     * The cached live count is keyed by today's date string plus the device UUID, whatever
     * mCurrentDate is. After 200 ms the day's records are read and summed. Example: cached 1200
     * and database 1500 set both counts to 1500. Cached 1800 and database 1500 keep 1800, and the
     * 300 surplus later lands in an hourly bar.
     */
    private void toInitData() {
        String key = SimpleDateUtils.getDateString(new Date()) + UserDefaults.getUserDefault().getBeforeDeviceUUID();
        mCurrentStep = UserDefaults.getUserDefault().getCurrentStep(key);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                mDataList = SQLHelperManager.getInstance(mActivity).queryOneDay(mCurrentDate,
                        UserDefaults.getUserDefault().getBeforeDeviceUUID(),
                        2);
                mSportBean = SportDataUtil.getSportBean(mDataList, true);
                if ((mSportBean.getmStep() >= mCurrentStep)
                        && isTargetData()) {
                    mCurrentStep = mSportBean.getmStep();
                    mOldStep = mSportBean.getmStep();
                }
                dispatchData();
            }
        }, 200);
    }

    /**
     * Stores a step list delivered by broadcast and redraws through dispatchData.
     */
    private void toTempInitData(List<WatchBean> oneDayStepBeen) {
        mDataList = oneDayStepBeen;
        dispatchData();
    }

    /**
     * In sport mode this redraws the numbers and bars directly. In sleep mode it triggers a sleep
     * reload, and onSuccessful then redraws through showSleepData.
     */
    private void dispatchData() {
        if (mSportViewHolder.mSmartProgressView.isOut()) {
            Log.w("dispatchData", "dispatchData :: " + mCurrentStep + "   or " + SimpleDateUtils.getDateTimeString(mCurrentDate));
            setViewShow();
            setTreeViewShow();
        } else {
            mSleepDataComponent.updateData(mActivity, mCurrentDate, UserDefaults.getUserDefault().getBeforeDeviceUUID());
        }
    }

    /**
     * These actions drive the sync state machine and the live step updates in UploadReceiver.
     * ACTION_TIME_TICK arrives once a minute, which is what lets the page roll over at midnight.
     */
    private void initReceivers() {
        mUploadReceiver = new UploadReceiver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("BLE_UPLOAD_SUCCEE_ACTION");
        intentFilter.addAction("BLE_UPLOAD_FAIL_ACTION");
        intentFilter.addAction("BLE_START_DATA");
        intentFilter.addAction("BLE_UPDATE_SPORT");
        intentFilter.addAction("IS_CURRENT_DATA");
        intentFilter.addAction("UPDATE_SPORT_DATA");
        intentFilter.addAction("SUCC_ONE_TIMING");
        intentFilter.addAction(StaticSouce.NOTIFY);
        intentFilter.addAction("UPDATE_DATA");
        intentFilter.addAction("AUTHORIZATION_SUCCESS");
        intentFilter.addAction(Intent.ACTION_TIME_TICK);
        intentFilter.addAction("BLE_DATA");
        intentFilter.addAction("GET_DATA_OUT_TIME");
        intentFilter.addAction("UPDATE_ONE_DAY_STEP");
        registerLocalReceiver(mUploadReceiver, intentFilter);
    }

    /**
     * From API 33 the receiver is registered as not exported, so other apps cannot send to it;
     * system broadcasts such as ACTION_TIME_TICK still arrive.
     */
    private void registerLocalReceiver(BroadcastReceiver receiver, IntentFilter intentFilter) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            mActivity.registerReceiver(receiver, intentFilter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            mActivity.registerReceiver(receiver, intentFilter);
        }
    }

    @Override
    public View getDecorView() {
        return mDecorView;
    }

    @Override
    public void onSelect(TreeBean selectBean) {

    }

    /**
     * Must be paired with unReceiver. Calling unReceiver without a prior registration makes
     * unregisterReceiver throw IllegalArgumentException.
     */
    public void setRecevier() {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("ADD_NEW_DEVICE");
        registerLocalReceiver(mReceiver, intentFilter);
    }

    public void unReceiver() {
        if (mReceiver != null) {
            mActivity.unregisterReceiver(mReceiver);
        }
    }

    public void startBreathAnim() {
        mSportViewHolder.mSmartBreathView.startBreathAnim();
    }

    @Override
    public void onClick(View v) {

    }

    /**
     * View references looked up once in initViews from the inflated decor view.
     */
    class ViewHolder {
        private ViewGroup mSportUpdateLayout;
        private SmartBreathView mSmartBreathView;
        private AnimationTextView mStepTv, mNumberTv;
        private SmartProgressBaseView mSmartProgressView;
        private SmartDayShowLayout mShowParentLayout;
        private SmartTreeView mSmartTreeView;
        private PullToRefreshScrollView mPullToRefreshScrollView;
        private SmartSleepTreeView mSleepTreeView;
        private TextView mConnectTipTv;
        private TextView mNoDataTipTv;
        private ViewGroup mTreeLayout;
        private FrameLayout mFragment;
    }

    /**
     * Only dismisses the loading dialog if it is showing.
     */
    public void disconnect() {
        hideLoad();
    }

    public Bundle getSaveBundle() {
        Bundle bundle = new Bundle();
        bundle.putInt(CURRENT_STEP, mCurrentStep);
        bundle.putInt(OLD_STEP, mOldStep);
        return bundle;
    }

    /**
     * A missing current step falls back to -1, the same "not known" value used at construction.
     */
    public void setSaveBundle(Bundle bundle) {
        if (bundle != null) {
            mCurrentStep = bundle.getInt(CURRENT_STEP, -1);
            mOldStep = bundle.getInt(OLD_STEP, 1);
        }
    }

    /**
     * In sleep mode the total sleep is shown in hours and minutes, with a percentage of allSleep
     * divided by (sleep target / 60) times 100, truncated. Example: 6 against a target of 480
     * gives 6 / 8 * 100, shown as "75%". bindData runs in both modes so the cards always refresh.
     */
    private void showSleepData() {
        if (!mSportViewHolder.mSmartProgressView.isOut()) {
            SpanUtil.showDefault(mSleepBean.getmAllSleep(mActivity), mActivity.getResources().getString(R.string.company_hour),
                    mActivity.getResources().getString(R.string.company_min), mSportViewHolder.mStepTv, mActivity.getResources().getColor(R.color.white), DisplayUtil.sp2px(mActivity, 16));
            double sleep = (double) mSleepBean.getmAllSleep() / (UserDefaults.getUserDefault().getSleepTarget() / 60f) * 100;
            String num = ((int) sleep) + "%";
            mSportViewHolder.mNumberTv.setText(num);
            mSportViewHolder.mSmartProgressView.setDateDrawContinue(mSportBean.getmStep(), mSportBean.getmSportTarget(), mSleepBean.getmAllSleep(), UserDefaults.getUserDefault().getSleepTarget() / 60f);
            // With zero sleep, the tip text depends on hasSleepData as reported by the last
            // onSuccessful.
            if (0 == mSleepBean.getmAllSleep()) {
                if (hasSleepData) {
                    setNoDataTip(R.string.play_no_sleep, View.VISIBLE);
                } else {
                    setNoDataTip(R.string.play_no_sleep_data, View.VISIBLE);
                }
            } else {
                setNoDataTip(R.string.play_no_sleep_data, View.INVISIBLE);
            }
        }
        bindData();
    }

    /**
     * Builds one bar per entry of the sport bean's draw array. When the live count leads the
     * database total for today, or on a non-live page, the extra bean's surplus is added at its
     * hour. Example: database 1500 and extra 1800 taken at 14:xx give bar 14 an extra 300. Without
     * a surplus, hour and step stay 0 and nothing changes.
     */
    private void setTreeViewShow() {
        List<TreeBean> beanList = new ArrayList<>();
        int hour = 0;
        int step = 0;
        if (((mCurrentStep > mSportBean.getmStep()) && isTargetData()) || !isCanPullToRefresh) {
            if (null != mExtraWatchBean) {
                if (mExtraWatchBean.getStep() > mSportBean.getmStep()) {
                    hour = mExtraWatchBean.getDateTime().getHours();
                    step = (mExtraWatchBean.getStep() - mSportBean.getmStep());
                }
            }
        }
        int[] temp = mSportBean.getmDrawData();
        // The bars are built from a clone so mSportBean's own array is not changed.
        int[] step1 = temp.clone();
        for (int i = 0; i < temp.length; i++) {
            if (i == hour) {
                step1[i] += step;
            }
            beanList.add(new TreeBean(step1[i]));
        }
        mSportViewHolder.mSmartTreeView.setData(beanList);
    }

    /**
     * Acts only in sport mode. The step count shown is the live count when it leads the database
     * total for today, and the database total otherwise. The percentage is steps / target * 100,
     * truncated: 4321 of 10000 shows "43%".
     */
    private void setViewShow() {
        double n = 0;
        if (mSportViewHolder.mSmartProgressView.isOut()) {
            if (((mCurrentStep > mSportBean.getmStep()) && isTargetData())) {
                if (mSportViewHolder.mSmartProgressView.isOut()) {
                    // Animates from mOldStep, and a negative current count is shown as 0.
                    mSportViewHolder.mStepTv.setTextByAnimation(((mCurrentStep < 0 ? 0 : mCurrentStep)), mOldStep);
                    mSportViewHolder.mSmartProgressView.setDateDrawContinue(mCurrentStep, mSportBean.getmSportTarget(),
                            mSleepBean.getmDeepSleep(), UserDefaults.getUserDefault().getSleepTarget() / 60f);
                    mSportViewHolder.mStepTv.setText(mCurrentStep + "");
                    n = (double) mCurrentStep / (mSportBean.getmSportTarget());
                    if (mCurrentStep == 0) {
                        setNoDataTip(R.string.play_no_sport_data, View.VISIBLE);
                    } else {
                        setNoDataTip(R.string.play_no_sport_data, View.INVISIBLE);
                    }
                }
            } else {
                mSportViewHolder.mSmartProgressView.setDateDrawContinue(mSportBean.getmStep(), mSportBean.getmSportTarget(),
                        mSleepBean.getmDeepSleep(), UserDefaults.getUserDefault().getSleepTarget() / 60f);
                mSportViewHolder.mStepTv.setText(mSportBean.getmStep() + "");
                n = (double) mSportBean.getmStep() / mSportBean.getmSportTarget();
                if (mSportBean.getmStep() == 0) {
                    setNoDataTip(R.string.play_no_sport_data, View.VISIBLE);
                } else {
                    setNoDataTip(R.string.play_no_sport_data, View.INVISIBLE);
                }
            }
            n *= 100;
            String num = ((int) n) + "%";
            if (mSportViewHolder.mSmartProgressView.isOut()) {
                mSportViewHolder.mNumberTv.setText(num);
            }
        }
        bindData();
    }

    /**
     * When the live count leads, calories and distance are recomputed from it before the three
     * cards for the current mode are built.
     */
    private void bindData() {
        mBeans.clear();
        if ((mCurrentStep > mSportBean.getmStep()) && isTargetData()) {
            mSportBean.setmCal(SportDataUtil.getCalFromSteps(mCurrentStep));
            mSportBean.setmSportDistance(SportDataUtil.getDistanceFromSteps(mCurrentStep));
        }
        if (mSportViewHolder.mSmartProgressView.isOut()) {
            mBeans.add(mSportBean.getCalSmartBean(mActivity));
            mBeans.add(mSportBean.getSportTimeBean(mActivity));
            mBeans.add(mSportBean.getSportDistanceBean(mActivity));
        } else {
            mBeans.add(mSleepBean.getDeepSleepBean(mActivity));
            mBeans.add(mSleepBean.getSleepBean(mActivity));
            mBeans.add(mSleepBean.getTimesBean(mActivity));
        }
        mSportViewHolder.mShowParentLayout.setSmartDayShow(mBeans, mTypeface);
    }

    /**
     * isSleep true switches to the step bars and sport animation, and isDeep true to the sleep
     * bars. dispatchData then redraws for whichever mode isOut() now reports.
     */
    @Override
    public void onCircle(boolean isSleep, boolean isDeep) {
        if (isSleep) {
            mSportViewHolder.mSleepTreeView.setVisibility(View.GONE);
            mSportViewHolder.mSmartTreeView.setVisibility(View.VISIBLE);
            mSportViewHolder.mSmartBreathView.startSportBreathAnim();
        } else if (isDeep) {
            mSportViewHolder.mSleepTreeView.setVisibility(View.VISIBLE);
            mSportViewHolder.mSmartTreeView.setVisibility(View.GONE);
            mSportViewHolder.mSmartBreathView.startSleepBreathAnim();
            mSportViewHolder.mStepTv.setStart(false);
        }
        dispatchData();
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ScrollView> refreshView) {
        toUpdateAllData();
    }

    /**
     * A sync starts only when the service exists, its services are discovered, no OTA is running
     * and no other sync holds canUpdateLoad. It then shows the spinner and, after 200 ms, starts
     * the sync with the loading dialog. Otherwise the spinner is just closed after 100 ms.
     */
    public void toUpdateAllData() {
        if (getBleService() != null && getBleService().isBleDiscoverServices()
                && !BleService.otaType && SportDataUpdateUtil.canUpdateLoad) {
            mSportViewHolder.mPullToRefreshScrollView.setRefreshing();
            refreshComplete(200, true, true);
        } else {
            refreshComplete(100, false, false);
        }
    }

    /**
     * Timer path: it runs on the Timer thread, so the work is posted to mHandler, and it starts a
     * sync without the loading dialog.
     */
    public void startGetDataNoDetail() {
        BleService bleService = this.getBleService();
        if (null != bleService) {
            if (SportDataUpdateUtil.canUpdateLoad && bleService.isBleDiscoverServices()
                    && !BleService.otaType) {
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        refreshComplete(0, true, false);
                    }
                });
            }
        }
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ScrollView> refreshView) {

    }

    /**
     * Returns null when the host activity is not MainActivity; callers check for that.
     */
    private BleService getBleService() {
        BleService bleService = null;
        if (mActivity instanceof MainActivity) {
            MainActivity mainActivity = (MainActivity) mActivity;
            bleService = mainActivity.getmBleService();
        }
        return bleService;
    }

    /**
     * After the delay the spinner is closed. With isUpdate, canUpdateLoad is cleared so no second
     * sync can start until UploadReceiver sees success or failure, a timeout is started through
     * OutTimerUtil, and the service is asked to sync. The service is looked up again when the task
     * runs.
     */
    private void refreshComplete(long time, final boolean isUpdate, final boolean isLoading) {
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (mSportViewHolder.mPullToRefreshScrollView.isRefreshing()) {
                    mSportViewHolder.mPullToRefreshScrollView.onRefreshComplete();
                }
                if (isUpdate) {
                    Log.w("GetData", "refreshComplete::  ");
                    SportDataUpdateUtil.canUpdateLoad = false;
                    OutTimerUtil.startOutTimer(15);
                    getBleService().toUpdateAllData();
                }
                if (isLoading) {
                    showLoad();
                }
            }
        }, time);
    }

    /**
     * Only stores the date; nothing is reloaded until fetchData or a broadcast does so.
     */
    public void setCurrentDate(Date date) {
        mCurrentDate = date;
    }

    /**
     * The receiver exists only on a live page, hence the guard. Exceptions from a repeated
     * unregister are ignored.
     */
    public void destroyReceiver() {
        if ((mUploadReceiver != null) && isCanPullToRefresh) {
            try {
                mActivity.unregisterReceiver(mUploadReceiver);
            } catch (Exception e) {
            }
        }
    }

    public void hideLoad() {
        if (mDialogUtil.isShowing()) {
            mDialogUtil.dismiss();
            Log.w("ARZE18", "run----------------->dismiss");
        }
    }

    /**
     * Shown only while the main activity reports the current-day fragment, and never stacked on a
     * dialog already showing.
     */
    public void showLoad() {
        if (null != getMainActivity() && getMainActivity().isCurrentDayFragment()) {
            if (!mDialogUtil.isShowing()) {
                Log.w("ARZE18", "run----------------->showLoad");
                mDialogUtil.show(R.layout.dialog_loding_sport_data);
            }
        }
    }

    /**
     * Clears cached data in the analysis fragment so that it reloads after a successful upload.
     */
    private void clearMoneyData() {
        if (mActivity instanceof MainActivity) {
            MainActivity mainActivity = (MainActivity) mActivity;
            AnalysisFragment fragment = mainActivity.getAnalysisFragment();
            if (fragment != null) {
                fragment.clearMonery();
            }
        }
    }

    public class UploadReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            // Success re-enables syncing and closes the dialog. In sport mode steps are reloaded
            // as well, and sleep is reloaded in either mode.
            if ("BLE_UPLOAD_SUCCEE_ACTION".equals(action)) {
                SportDataUpdateUtil.canUpdateLoad = true;
                L.i("ARZE8", "update------------->succ");
                hideLoad();
                if (mSportViewHolder.mSmartProgressView.isOut()) {
                    toInitData();
                    mSleepDataComponent.updateData(mActivity, mCurrentDate, UserDefaults.getUserDefault().getBeforeDeviceUUID());
                } else {
                    mSleepDataComponent.updateData(mActivity, mCurrentDate, UserDefaults.getUserDefault().getBeforeDeviceUUID());
                }
                clearMoneyData();
            } else if ("BLE_UPLOAD_FAIL_ACTION".equals(action)) {
                // Failure only re-enables syncing and closes the dialog; the shown data stays as
                // it was.
                SportDataUpdateUtil.canUpdateLoad = true;
                hideLoad();
                L.i("ARZE8", "update------------->fail");
            } else if ("BLE_START_DATA".equals(action)) {
                // Reacts only while a sync is in progress (canUpdateLoad false): the spinner is
                // closed and the loading dialog takes over.
                if (!SportDataUpdateUtil.canUpdateLoad) {
                    refreshComplete(0, false, false);
                    showLoad();
                }
            } else if ("BLE_PUT_NEW_STEPS".equals(action)) {
                String step = intent.getStringExtra("BLE_PUT_NEW_STEPS");
                UserDefaults.getUserDefault().setStepsToday(step);
                if (mSportViewHolder.mSmartProgressView.isOut()) {
                    mSportViewHolder.mStepTv.setText(step);
                }
            } else if (StaticSouce.DATA_SEND.equals(action)) {
            } else if ("BLE_UPDATE_SPORT".equals(action)) {
                BleService bleService = getBleService();
                if (bleService != null) {
                    showLoad();
                }
            } else if ("UPDATE_SPORT_DATA".equals(action)) {
                int allCount = intent.getIntExtra("ALL_COUNT", 0);
                int currentCount = intent.getIntExtra("CURRENT_COUNT", 0);
                // Only the first progress report closes the spinner, so repeated reports cause no
                // further UI work.
                if (1 == currentCount) {
                    refreshComplete(0, false, false);
                }
            } else if ("IS_CURRENT_DATA".equals(action)) {
                // Live reading: mOldStep takes the previous value so the animation runs from it.
                // Only a higher reading replaces the count and is recorded, with type 2 and the
                // current time, in the extra bean. A count of 0 closes the dialog.
                int step = intent.getIntExtra("CURRENT_STEP", 0);
                int currentCount = intent.getIntExtra("CURRENT_COUNT", 0);
                if (currentCount == 0) {
                    hideLoad();
                }
                mOldStep = mCurrentStep;
                if (mCurrentStep < step) {
                    UserDefaults.getUserDefault().setCurrentStep(step);
                    mCurrentStep = step;
                    mExtraWatchBean.setDataType(2);
                    mExtraWatchBean.setStep(step);
                    mExtraWatchBean.setDateTime(new Date());
                }
                // Calories and distance are recomputed from mCurrentStep even when the reading was
                // not higher.
                mSportBean.setmCal(SportDataUtil.getCalFromSteps(mCurrentStep));
                mSportBean.setmSportDistance(SportDataUtil.getDistanceFromSteps(mCurrentStep));
                if (mSportViewHolder.mSmartProgressView.isOut()) {
                    setViewShow();
                    setTreeViewShow();
                }
            } else if (Intent.ACTION_TIME_TICK.equals(action)) {
                Date date = new Date();
                // On the first tick of a new day both counts reset to 0 and today's page is
                // reloaded.
                if (SimpleDateUtils.isAfterDate(date, mListenerDate)) {
                    mCurrentStep = 0;
                    mOldStep = 0;
                    mCurrentDate = date;
                    toInitData();
                }
                mListenerDate = date;
            } else if ("AUTHORIZATION_SUCCESS".equals(action)) {
                toUpdateAllData();
            } else if ("UPDATE_DATA".equals(action)) {
                // A changed step target is picked up, then the current mode is redrawn.
                mSportBean.setmSportTarget(UserDefaults.getUserDefault().getStepTarget());
                if (mSportViewHolder.mSmartProgressView.isOut()) {
                    setViewShow();
                } else {
                    showSleepData();
                }
            } else if ("GET_DATA_OUT_TIME".equals(action)) {
                hideLoad();
            } else if ("UPDATE_ONE_DAY_STEP".equals(action)) {
                // The dialog is closed even when no payload is present.
                TempWatchBeen been = (TempWatchBeen) intent.getSerializableExtra("UPDATE_ONE_DAY_STEP");
                hideLoad();
                if (been != null) {
                    toTempInitData(been.getStepList());
                }
            }
        }
    }

    /**
     * Returns null when the host activity is not MainActivity.
     */
    public MainActivity getMainActivity() {
        MainActivity mainActivity = null;
        if (mActivity instanceof MainActivity) {
            mainActivity = (MainActivity) mActivity;
        }
        return mainActivity;
    }

    @Override
    public void onInterrupt() {

    }

    @Override
    public void onFail() {

    }

    /**
     * The tree view receives a copy of the segments, and changeTheDate stores a padded copy
     * separately. The sleep bean is rebuilt before showSleepData, and the optional refresh
     * listener is notified last.
     */
    @Override
    public void onSuccessful(List<SleepTreeBean> beans, int allSleep, boolean hasData) {
        hasSleepData = hasData;
        List<SleepTreeBean> list = new ArrayList<>();
        list.addAll(beans);
        mSleepTreeBeans = changeTheDate(beans);
        mSportViewHolder.mSleepTreeView.setData(list);
        mSleepBean = new SleepBean(beans, allSleep);
        showSleepData();
        if (mRefreshInterface != null) {
            mRefreshInterface.refreshData();
        }
    }

    /**
     * Copies each segment, then pads the day with mode-1 segments. If the first segment starts
     * after 00:00 on mCurrentDate, a segment from 00:00 up to that start is put first. If the last
     * segment ends before 23:59, a segment from that end to 23:59 is added. Lengths are
     * SimpleDateUtils.getDateDistance divided by 60.
     */
    private List<SleepTreeBean> changeTheDate(List<SleepTreeBean> list) {
        SleepTreeBean bean = new SleepTreeBean();
        SleepTreeBean bean1 = new SleepTreeBean();
        List<SleepTreeBean> mList = new ArrayList<>();
        for (SleepTreeBean sleepTreeBean : list) {
            SleepTreeBean sleepTreeBean1 = new SleepTreeBean(sleepTreeBean.getmValue(), (float) sleepTreeBean.getmHour());
            sleepTreeBean1.setmMode(sleepTreeBean.getmMode());
            sleepTreeBean1.setmStartDate(sleepTreeBean.getmStartDate());
            sleepTreeBean1.setmEndDate(sleepTreeBean.getmEndDate());
            mList.add(sleepTreeBean1);
        }
        if (mList.size() > 0) {
            final Date date = mList.get(0).getmStartDate();
            // Minutes since midnight. Anything above 0 means the first segment does not start
            // exactly at 00:00.
            if ((date.getHours() * 60 + date.getMinutes()) > 0) {
                if (0 == SimpleDateUtils.compareDate(date, mCurrentDate)) {
                    final Date tempDate = (Date) date.clone();
                    final Date tempDate1 = (Date) date.clone();
                    tempDate1.setHours(0);
                    tempDate1.setMinutes(0);
                    bean.setmEndDate(tempDate);
                    bean.setmStartDate(tempDate1);
                    bean.setmMode(1);
                    bean.setmHour(SimpleDateUtils.getDateDistance(tempDate, tempDate1) / 60f);
                    mList.add(0, bean);
                }
            }
            final Date startTime = mList.get(mList.size() - 1).getmEndDate();
            // 1439 is 23 * 60 + 59, the minute index of 23:59. Unlike the leading pad, this check
            // does not compare the date with mCurrentDate.
            if ((startTime.getHours() * 60 + startTime.getMinutes()) < 1439) {
                final Date tempDate = (Date) startTime.clone();
                final Date tempDate1 = (Date) startTime.clone();
                tempDate1.setHours(23);
                tempDate1.setMinutes(59);
                bean1.setmStartDate(tempDate);
                bean1.setmEndDate(tempDate1);
                bean1.setmMode(1);
                bean1.setmHour(SimpleDateUtils.getDateDistance(tempDate1, tempDate) / 60f);
                mList.add(bean1);
            }
        }
        return mList;
    }

    public List<SleepTreeBean> getmSleepTreeBeans() {
        return mSleepTreeBeans;
    }

    public void setConnectTip(String connectTip) {
        if (mSportViewHolder.mConnectTipTv != null) {
            mSportViewHolder.mConnectTipTv.setText(connectTip);
        }
    }

    public void setTextColor(int resourceId) {
        if (mSportViewHolder.mConnectTipTv != null) {
            mSportViewHolder.mConnectTipTv.setTextColor(resourceId);
        }
    }

    public void setConnectTipStatus(int status) {
        if (mSportViewHolder.mConnectTipTv != null) {
            mSportViewHolder.mConnectTipTv.setVisibility(status);
        }
    }

    public WatchBean getExtraWatchBean() {
        return mExtraWatchBean;
    }

    /**
     * A step of -1 is stored as 0 in both the count and the bean. The day is then reloaded so the
     * live value merges with the database total.
     */
    public void setExtraWatchBean(WatchBean extraWatchBean) {
        if (extraWatchBean != null) {
            mExtraWatchBean = extraWatchBean;
            mCurrentStep = mExtraWatchBean.getStep();
            if (-1 == mCurrentStep) {
                mCurrentStep = 0;
            }
            if (-1 == mExtraWatchBean.getStep()) {
                mExtraWatchBean.setStep(0);
            }
            toInitData();
        }
    }

    /**
     * Requires the host to be MainActivity; the cast throws ClassCastException otherwise.
     */
    public boolean isDayFragment() {
        MainActivity activity = (MainActivity) mActivity;
        return activity.isDayFragment();
    }

    /**
     * Reconnects only when the broadcast address equals the stored device UUID and the service is
     * not already connected. Scanning is then ended with an observer that does nothing.
     */
    private final class NewDeviceReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if ("ADD_NEW_DEVICE".equals(action)) {
                String newAdd = intent.getExtras().getString("address");
                String oldAdd = UserDefaults.getUserDefault().getDeviceUUID();
                if (!TextUtils.isEmpty(oldAdd) && newAdd.equals(oldAdd)) {
                    BleService bleService = getBleService();
                    if (bleService != null) {
                        if (!bleService.isBleDiscoverServices()) {
                            bleService.bleUtils.toConn(newAdd);
                            bleService.toEndScan(new Observer() {
                                @Override
                                public void update(Observable observable, Object data) {

                                }
                            });
                        }
                    }
                }
            }
        }
    }

    /**
     * Holds the operator weakly, so the timer thread does not keep it alive. It runs off the main
     * thread, which startGetDataNoDetail handles by posting.
     */
    private static class TimerAction extends TimerTask {
        private WeakReference<DataOperator> mTarget;

        public TimerAction(DataOperator target) {
            mTarget = new WeakReference<DataOperator>(target);
        }

        @Override
        public void run() {
            if (mTarget.get() != null) {
                mTarget.get().startGetDataNoDetail();
            }
        }
    }

    public void startTimer() {
        if (mTimer == null) {
            mTimer = new Timer();
        } else {
            mTimer.cancel();
            mTimer = new Timer();
        }
        // First run after 5000 ms, then every 10000 ms, until destroyTimer or the next startTimer
        // cancels it.
        mTimer.schedule(new TimerAction(this), 5000, 10000);
    }

    /**
     * The field is set to null so a later startTimer creates a fresh Timer.
     */
    public void destroyTimer() {
        if (null != mTimer) {
            mTimer.cancel();
            mTimer = null;
        }
    }
}

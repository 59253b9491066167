/*
 * Shows one week of step and sleep progress as two bar views in a swipeable pager, and moves
 * between the weeks passed in the launching intent. onCreate builds the pages, reads the week list
 * and shows the chosen week's dates, then initData attaches the pager and starts the first load.
 * Each load reads every day of mDates on a worker thread and posts both lists to mHandler, which
 * pads them and pushes them into the two views. The arrow buttons keep position between zero and
 * mCurrentPosition, redraw the header and start a new load, and mLoadId lets only the newest load
 * reach the views.
 */
package smart.p0000.module.analysis;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.smart.smartutils.db.SQLHelperManager;
import com.smart.smartutils.db.UserDefaults;
import com.smart.smartutils.untils.LanguageUtil;
import com.smart.smartutils.untils.MonthUtil;
import com.smart.smartutils.untils.SimpleDateUtils;
import com.smart.smartutils.version.VersionInit;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import smart.p0000.R;
import smart.p0000.bean.AnaDateBean;
import smart.p0000.bean.AnalysisBean;
import smart.p0000.bean.SleepBean;
import smart.p0000.bean.SportBean;
import smart.p0000.module.day.SleepDataComponentV2;
import smart.p0000.module.main.BaseActivity;
import smart.p0000.utils.AnaDateUtil;
import com.smart.smartutils.untils.DialogUtil;
import smart.p0000.utils.ShareHelper;
import smart.p0000.utils.SportDataUtil;
import smart.p0000.view.CalendarView;
import smart.p0000.view.SmartAnalysisView;

public class WeekActivity extends BaseActivity implements View.OnClickListener, CalendarView.OnItemClickListener, AdapterView.OnItemSelectedListener, AdapterView.OnItemClickListener {
    private static final int INIT_DATA_SUCC = 1;
    private SleepDataComponentV2 mSleepDataComponentV2;
    private FrameLayout fr_left_back;
    private FrameLayout fr_right_share;
    private SmartAnalysisView steps_mSmartAnalysisView;
    private SmartAnalysisView sleeps_mSmartAnalysisView;
    private ImageButton iv_week_left;
    private ImageButton iv_week_right;
    private TextView tv_week_choose;
    private TextView tv_center_week;
    private Date[] mDates;
    private List<AnaDateBean> mAnaDateBeans;
    private List<AnalysisBean> mList = new ArrayList<AnalysisBean>();
    private List<AnalysisBean> mSleepList = new ArrayList<AnalysisBean>();
    private DialogUtil mDialogUtil;
    private ViewPager viewPager;
    private List<View> viewList = new ArrayList<View>();
    private View view1, view2;
    private ImageView iv_ico1, iv_ico2;
    private int position = 0;
    private int mCurrentPosition = 0;
    private int mLoadId = 0;
    /**
     * Runs on the main thread, so the lists are replaced and the views updated there rather than
     * in the loader thread.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case INIT_DATA_SUCC:
                    // arg1 carries the load number, so a message from an older load is dropped and
                    // the dialog is left for the newer load's message to close.
                    if (msg.arg1 != mLoadId) {
                        break;
                    }
                    List<AnalysisBean>[] lists = (List<AnalysisBean>[]) msg.obj;
                    mList = lists[0];
                    mSleepList = lists[1];
                    // arg2 is the week position when the load began, and only position 0 pads the
                    // lists. With, say, 4 days loaded, 3 zero beans are inserted at the front so
                    // the data fills the last slots of the seven bars.
                    if (msg.arg2==0) {
                        int size = 7 - mList.size();
                        for (int i = 0; i < size; i++) {
                            mList.add(0, new AnalysisBean(0));
                        }
                    }
                    steps_mSmartAnalysisView.setData(mList);
                    if (msg.arg2==0) {
                        int size = 7 - mSleepList.size();
                        for (int i = 0; i < size; i++) {
                            mSleepList.add(0, new AnalysisBean(0));
                        }
                    }
                    sleeps_mSmartAnalysisView.setData(mSleepList);
                    // This closes the loading dialog that initAnaData opened. A second tap during
                    // loading starts another thread; only the latest thread's message is applied.
                    mDialogUtil.dismiss();
                    break;
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_analysis_week);
        initVersion();
        initViews();
        initListeners();
        initToolbar();
        initData();
    }

    /**
     * Both pages are inflated even when the sleep page is left out, so view2 and its analysis view
     * exist for initViews and the handler in every case. Only viewList, and so the pager's page
     * count, changes.
     */
    private void initVersion() {
        LayoutInflater layoutInflater = getLayoutInflater();
        view1 = layoutInflater.inflate(R.layout.activity_analysis_week_steps, null);
        view2 = layoutInflater.inflate(R.layout.activity_analysis_week_sleeps, null);

        viewList.add(view1);
        if (VersionInit.hasSleepVersion()) {
            viewList.add(view2);
        } else {
            // iv_ico2_sleeps is looked up in the activity layout; it is the same icon that
            // initViews later stores as iv_ico2.
            findViewById(R.id.iv_ico2_sleeps).setVisibility(View.GONE);
        }
    }

    private void initViews() {
        steps_mSmartAnalysisView = (SmartAnalysisView) view1.findViewById(R.id.steps_mSmartAnalysisView);
        sleeps_mSmartAnalysisView = (SmartAnalysisView) view2.findViewById(R.id.sleeps_mSmartAnalysisView);
        fr_left_back = (FrameLayout) findViewById(R.id.fr_left_back);
        fr_right_share = (FrameLayout) findViewById(R.id.fr_right_share);
        iv_week_left = (ImageButton) findViewById(R.id.iv_week_left);
        iv_week_right = (ImageButton) findViewById(R.id.iv_week_right);
        tv_week_choose = (TextView) findViewById(R.id.tv_week_choose);
        tv_center_week = (TextView) findViewById(R.id.tv_center_week_showYear);
        viewPager = (ViewPager) findViewById(R.id.viewpager);
        iv_ico1 = (ImageView) findViewById(R.id.iv_ico1_steps);
        iv_ico2 = (ImageView) findViewById(R.id.iv_ico2_sleeps);



        // mAnaDateBeans must be read before setCurrentPosition and showDate, which both index it.
        // position is the week index from the intent and defaults to 0.
        Intent i = getIntent();
        mSleepDataComponentV2 = new SleepDataComponentV2();
        mAnaDateBeans = (List<AnaDateBean>) i.getSerializableExtra(AnaDateBean.EXTRA);
        setCurrentPosition();
        position = i.getIntExtra(AnaDateBean.POSITION, 0);
        mDialogUtil = new DialogUtil(this);
        // showDate fills mDates here, so initData, which runs later in onCreate, has dates to
        // load.
        showDate();
    }

    /**
     * Records the index of the first bean flagged as current, which is the right arrow's upper
     * bound. If no bean is flagged, the last pass sets size minus 4, so 10 beans give 6. An empty
     * list leaves the default 0.
     */
    private void setCurrentPosition() {
        for (int i = 0; i < mAnaDateBeans.size(); i++) {
            if (mAnaDateBeans.get(i).isCurrentPosition()) {
                mCurrentPosition = i;
                break;
            } else {
                if ((mAnaDateBeans.size() - 1) == i) {
                    mCurrentPosition = mAnaDateBeans.size() - 4;
                }
            }
        }
    }

    /**
     * Resolves the dates of the selected week from its year and week number and writes the two
     * header labels. With an empty list nothing runs and mDates keeps its old value, so if it was
     * never set, initAnaData returns early.
     */
    private void showDate() {
        if (mAnaDateBeans.size() > 0) {
            mDates = AnaDateUtil.getDateFromYearAndWeekNumber(mAnaDateBeans.get(position).getmCurrentYear(), mAnaDateBeans.get(position).getmWeek());
            if (!LanguageUtil.isChinese()) {
                tv_week_choose.setText(MonthUtil.getNumber(mAnaDateBeans.get(position).getmWeek()) + " week");
            } else {
                tv_week_choose.setText("第" + mAnaDateBeans.get(position).getmWeek() + "周");
            }
            // The range uses the first and last entries of the week's date array, whatever its
            // length.
            String text = SimpleDateUtils.getMDString1(mDates[0]) + "-" + SimpleDateUtils.getMDString1(mDates[mDates.length - 1]);
            if (!LanguageUtil.isChinese()) {
                tv_center_week.setText(mAnaDateBeans.get(position).getmCurrentYear() + "    " + text);
            } else {
                tv_center_week.setText(mAnaDateBeans.get(position).getmCurrentYear() + "年" + "   " + text);
            }
            initTreeData();
        }
    }

    private void initTreeData() {
    }


    private void initListeners() {
        fr_left_back.setOnClickListener(this);
        fr_right_share.setOnClickListener(this);
        iv_week_left.setOnClickListener(this);
        iv_week_right.setOnClickListener(this);
        iv_ico1.setOnClickListener(this);
        iv_ico2.setOnClickListener(this);
    }

    private void initToolbar() {
    }

    /**
     * The pager and page listener are set up before loading. The views first get the current,
     * initially empty, lists and are refilled when the handler receives the load result.
     */
    private void initData() {
        ViewAdapter viewAdapter = new ViewAdapter();
        viewPager.setAdapter(viewAdapter);
        viewPager.setCurrentItem(0);
        iv_ico1.setImageResource(R.drawable.icon_steps_week);
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                if (position == 0) {
                    iv_ico1.setImageResource(R.drawable.icon_steps_week);
                    iv_ico2.setImageResource(R.drawable.icon_sleep_week);
                } else if (position == 1) {
                    iv_ico1.setImageResource(R.drawable.icon_steps_click_week);
                    iv_ico2.setImageResource(R.drawable.icon_sleep_click_week);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        initAnaData();
        steps_mSmartAnalysisView.setData(mList);
        sleeps_mSmartAnalysisView.setData(mSleepList);
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.fr_left_back:
                finish();
                break;
            case R.id.iv_week_right:
                // Only moves forward while position is below mCurrentPosition, so the ternary
                // never passes the bound. For example, position 5 with bound 6 becomes 6, and a
                // further tap does nothing.
                if (mCurrentPosition != position) {
                    position = position + 1 > mCurrentPosition ? position : position + 1;
                    showDate();
                    initAnaData();
                }
                break;
            case R.id.iv_week_left:
                // Mirrors the right arrow with 0 as the lower bound. Each move redraws the header
                // for the new week and starts a fresh load.
                if (position != 0) {
                    position = position - 1 < 0 ? position : position - 1;
                    showDate();
                    initAnaData();
                }
                break;
            case R.id.fr_right_share:
                ShareHelper.share(v, this);
                break;
            case R.id.iv_ico1_steps:
                viewPager.setCurrentItem(0);
                break;
            case R.id.iv_ico2_sleeps:
                viewPager.setCurrentItem(1);
                break;
        }
    }

    @Override
    public void OnItemClick(Date selectedStartDate, Date selectedEndDate, Date downDate) {

    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

    /**
     * Shows the loading dialog, then queries each day of mDates on a worker thread. The lists are
     * handed to the handler, which swaps them in whole.
     */
    private void initAnaData() {
        // Nothing is loaded until showDate has produced dates.
        if (mDates == null) {
            return;
        }
        // The load number, dates and position are captured before the thread starts. Later arrow
        // taps replace mDates and position, but they cannot change what this thread reads or
        // reports.
        final int loadId = ++mLoadId;
        final Date[] dates = mDates;
        final int loadPosition = position;
        mDialogUtil.show(R.layout.dialog_loding_sport_data);
        new Thread(new Runnable() {
            @Override
            public void run() {
                List<AnalysisBean> analysisBeans = new ArrayList<AnalysisBean>();
                List<AnalysisBean> sleepAnalysisBeans = new ArrayList<AnalysisBean>();
                for (int i = 0; i < dates.length; i++) {
                    //运动
                    SportBean bean = SportDataUtil.getSportBean(SQLHelperManager.getInstance(WeekActivity.this).queryOneDay(dates[i], UserDefaults.getUserDefault().getBeforeDeviceUUID()), false);
                    // Step progress is a whole percentage of the step target by integer division,
                    // so 7500 steps against 10000 give 75. A target of 0 would throw
                    // ArithmeticException.
                    analysisBeans.add(new AnalysisBean(bean.getmStep() * 100 / UserDefaults.getUserDefault().getStepTarget()));
                    //睡眠 min
                    SleepBean sleepBean = mSleepDataComponentV2.getSleepBean(WeekActivity.this,dates[i], UserDefaults.getUserDefault().getBeforeDeviceUUID());
                    // Sleep progress divides the target by 60 before comparing, so a target of
                    // 28800 becomes 480 and 240 of sleep gives 50. The float result is truncated
                    // toward zero.
                    int value = (int) (sleepBean.getmAllSleep()*100f / (UserDefaults.getUserDefault().getSleepTarget() / 60f));
                    sleepAnalysisBeans.add(new AnalysisBean(value));
                }

                // The two lists travel as one array in obj, with the load number in arg1 and the
                // position in arg2 for the handler's checks.
                mHandler.obtainMessage(INIT_DATA_SUCC, loadId, loadPosition, new List[]{analysisBeans, sleepAnalysisBeans}).sendToTarget();
            }
        }).start();
    }


    //------------viewpager---------------

    private class ViewAdapter extends PagerAdapter {

        @Override

        public boolean isViewFromObject(View view, Object object) {

            return view == object;
        }

        @Override

        public int getCount() {
            // Pages are the prebuilt views in viewList, so there are one or two depending on
            // whether the sleep page was added.
            return viewList.size();
        }

        @Override

        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView(viewList.get(position));
        }

        @Override

        public Object instantiateItem(ViewGroup container, int position) {
            // Each page is a single view object that serves as its own key, which is why
            // isViewFromObject compares by identity.
            container.addView(viewList.get(position));

            return viewList.get(position);
        }
    }

}

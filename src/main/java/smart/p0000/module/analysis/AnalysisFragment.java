/*
 * A fragment that shows a swipeable analysis screen of calendar grids, with day, week and month
 * pages built from AnaDateBean lists. onCreateView builds the views, listeners and data once and
 * reuses the cached root view afterwards. Page changes set mCurrentMode, and arrow selections in
 * the title and grid clicks are then routed by that mode. For the day grid, initSportData shows a
 * blocking dialog and fills per-day progress on a worker thread, either from the database or from
 * a small month cache in MemoryLinkedList. It then posts AdapterRunner to the Handler, which
 * dismisses the dialog and redraws the grid.
 */
package smart.p0000.module.analysis;

import android.app.Fragment;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.smart.smartutils.bean.WatchBean;
import com.smart.smartutils.db.SQLHelperManager;
import com.smart.smartutils.db.UserDefaults;
import com.smart.smartutils.untils.LanguageUtil;
import com.smart.smartutils.untils.MonthUtil;
import com.smart.smartutils.untils.SimpleDateUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import smart.p0000.R;
import smart.p0000.adapter.AnalysisAdapter;
import smart.p0000.bean.AnaDateBean;
import smart.p0000.bean.AnaProgressBean;
import smart.p0000.bean.SleepBean;
import smart.p0000.bean.SportBean;
import smart.p0000.module.day.FullDayModeActivity;
import smart.p0000.module.day.SleepDataComponentV2;
import smart.p0000.module.main.MainActivity;
import smart.p0000.utils.AnaDateUtil;
import com.smart.smartutils.untils.DialogUtil;
import smart.p0000.utils.SportDataUtil;
import smart.p0000.view.SmartTitleView;
import smart.p0000.view.SmartToolbar;

public class AnalysisFragment extends Fragment implements ViewPager.OnPageChangeListener,
        AdapterView.OnItemClickListener, SmartTitleView.OnSelectDate {

    // 当前控件所在模式
    private int mCurrentMode = 1;
    /**
     * mCurrentMode holds one of these values; onPageSelected maps page 0, 1 and 2 to DAY, WEEK and
     * MONTH.
     */
    private static final int DAY = 1;
    private static final int WEEK = 2;
    private static final int MONTH = 3;

    // ViewPager
    private ViewPager mViewPager;
    // 装ViewPager 中 View 的 List
    private List<View> mPagerViews = new ArrayList<>();
    /**
     * mDecorView is the fragment root and stays cached across onCreateView calls; the other three
     * are page views inflated from the same layout.
     */
    private View mDecorView, mDayDecorView, mWeekDecorView, mMonthDecorView;

    /**
     * Each page gets its own holder because all pages inflate the same layout, so each id must be
     * looked up inside that page's own view.
     */
    private ViewHolder mDayViewHolder = new ViewHolder();
    private ViewHolder mWeekViewHolder = new ViewHolder();
    private ViewHolder mMonthViewHolder = new ViewHolder();

    /**
     * The adapters keep these list objects, so once an adapter exists, the change methods clear
     * and refill the same list before notifying it.
     */
    private List<AnaDateBean> mDayBeans = new ArrayList<>();
    private List<AnaDateBean> mWeekBeans = new ArrayList<>();
    private List<AnaDateBean> mMonthBeans = new ArrayList<>();
    /**
     * The period each page is showing; the worker thread reads mCurrentDayDate to choose the month
     * and its cache key.
     */
    private Date mCurrentWeekDate = new Date();
    private Date mCurrentMonthDate = new Date();
    private Date mCurrentDayDate = new Date();


    private AnalysisAdapter mDAdapter,mWeekAdapter, mMonthAdapter;
    private ImageView mIcon1, mIcon2, mIcon3;
    private static final String TAG = "AnalysisFragment";


    private List<AnaDateBean> mList = new ArrayList<>();
    private SmartToolbar mSmartToolbar;

    private DialogUtil mDialogUtil;
    private SleepDataComponentV2 mSleepDataComponentV2;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // When the view is created again, the cached root skips the init chain; initViews must run
        // first because the later steps use its views and holders.
        if (mDecorView == null) {
            mDecorView = LayoutInflater.from(getActivity()).inflate(R.layout.frament_analysis_layout1, null);
            initViews();
            initToolbar();
            initListener();
            initReceiver();
            initData();
        }
        return mDecorView;
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    private void initViews() {
        mViewPager = (ViewPager) mDecorView.findViewById(R.id.ana_viewpager);


        mIcon1 = (ImageView) mDecorView.findViewById(R.id.viewpager_icon_1);
        mIcon2 = (ImageView) mDecorView.findViewById(R.id.viewpager_icon_2);
        mIcon3 = (ImageView) mDecorView.findViewById(R.id.viewpager_icon_3);
        // The pager gets only two pages in initData, so the third dot stays hidden.
        mIcon3.setVisibility(View.GONE);

        mSleepDataComponentV2 = new SleepDataComponentV2();
        mDialogUtil = new DialogUtil(getActivity());
        // The dialog cannot be cancelled, so it stays up until AdapterRunner dismisses it.
        mDialogUtil.setCancelable(false);

        initDayView();
        initWeekView();
        initMonthView();
    }

    private void initDayView() {
        mDayDecorView = LayoutInflater.from(getActivity()).inflate(R.layout.ana_date_layou, null);

        mDayViewHolder.mGridView = (GridView) mDayDecorView.findViewById(R.id.ana_gv);
        mDayViewHolder.mSmartTitleView = (SmartTitleView) mDayDecorView.findViewById(R.id.ana_title_smartTitlView);
        mDayViewHolder.mSmartTitleView.setTitleColor(getResources().getColor(R.color.play_50_color));
        Drawable leftDrawable = getResources().getDrawable(R.drawable.icon_zuo);
        Drawable rightDrawable = getResources().getDrawable(R.drawable.icon_you);
        mDayViewHolder.mSmartTitleView.setLeftImageDrawable(leftDrawable);
        mDayViewHolder.mSmartTitleView.setRightImageDrawable(rightDrawable);
        mDayViewHolder.mTitleLayout = (LinearLayout) mDayDecorView.findViewById(R.id.ana_date_ltitle_ayout);
        mDayViewHolder.mTitleLayout.setVisibility(View.VISIBLE);
        // Adds one weekday label per string entry; zero width with weight 1 makes every label take
        // an equal share of the header row.
        String[] result = getResources().getStringArray(R.array.ana_week_show);
        for (int i = 0; i < result.length; i++) {
            TextView tv = new TextView(getActivity());
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(0,
                    LinearLayout.LayoutParams.WRAP_CONTENT);
            lp.weight = 1;
            tv.setTextColor(getResources().getColor(R.color.play_50_color));
            tv.setTextSize(17);
            tv.setGravity(Gravity.CENTER);
            tv.setText(result[i]);
            tv.setLayoutParams(lp);
            mDayViewHolder.mTitleLayout.addView(tv);
        }

    }

    private void initReceiver() {

    }

    private void initWeekView() {
        mWeekDecorView = LayoutInflater.from(getActivity()).inflate(R.layout.ana_date_layou, null);

        mWeekViewHolder.mGridView = (GridView) mWeekDecorView.findViewById(R.id.ana_gv);
        mWeekViewHolder.mSmartTitleView = (SmartTitleView) mWeekDecorView.findViewById(R.id.ana_title_smartTitlView);
        mWeekViewHolder.mSmartTitleView.setTitleColor(getResources().getColor(R.color.play_50_color));
        Drawable leftDrawable = getResources().getDrawable(R.drawable.icon_zuo);
        Drawable rightDrawable = getResources().getDrawable(R.drawable.icon_you);
        mWeekViewHolder.mSmartTitleView.setLeftImageDrawable(leftDrawable);
        mWeekViewHolder.mSmartTitleView.setRightImageDrawable(rightDrawable);

    }

    private void initMonthView() {
        mMonthDecorView = LayoutInflater.from(getActivity()).inflate(R.layout.ana_date_layou, null);

        mMonthViewHolder.mGridView = (GridView) mMonthDecorView.findViewById(R.id.ana_gv);
        mMonthViewHolder.mSmartTitleView = (SmartTitleView) mMonthDecorView.findViewById(R.id.ana_title_smartTitlView);
        mMonthViewHolder.mSmartTitleView.setTitleColor(getResources().getColor(R.color.play_50_color));
        Drawable leftDrawable = getResources().getDrawable(R.drawable.icon_zuo);
        Drawable rightDrawable = getResources().getDrawable(R.drawable.icon_you);
        mMonthViewHolder.mSmartTitleView.setLeftImageDrawable(leftDrawable);
        mMonthViewHolder.mSmartTitleView.setRightImageDrawable(rightDrawable);
        // The month grid uses three columns; the day and week grids keep the column count from the
        // layout.
        mMonthViewHolder.mGridView.setNumColumns(3);
    }

    private void initListener() {
        // This fragment listens to all three grids and titles, so the handlers branch on
        // mCurrentMode, not on which view fired.
        mViewPager.setOnPageChangeListener(this);
        mDayViewHolder.mGridView.setOnItemClickListener(this);
        mDayViewHolder.mSmartTitleView.setOnSelectDateListener(this);

        mWeekViewHolder.mGridView.setOnItemClickListener(this);
        mWeekViewHolder.mSmartTitleView.setOnSelectDateListener(this);

        mMonthViewHolder.mGridView.setOnItemClickListener(this);
        mMonthViewHolder.mSmartTitleView.setOnSelectDateListener(this);
    }


    private void initData() {
        // Clearing first means the pager never gets duplicate pages; only the day and week views
        // are added.
        mPagerViews.clear();
        mPagerViews.add(mDayDecorView);
        mPagerViews.add(mWeekDecorView);
        mViewPager.setAdapter(new ViewAdapter());

        // Offset 0 is the current month, the same months-back offset that changeDay passes.
        mDayBeans = AnaDateUtil.getAnalysisBeans(0);
        mDAdapter = new AnalysisAdapter(getActivity(), mDayBeans);
        mDayViewHolder.mGridView.setAdapter(mDAdapter);
        initSportData();
        initSleepData();
    }


    private void initSportData() {
        // The dialog is shown on the calling thread before the worker starts; the worker's body is
        // synchronized, so overlapping loads run one after another.
        mDialogUtil.show(R.layout.dialog_loding_sport_data);
        new Thread(new Runnable() {
            @Override
            public void run() {
                initSportDataSy();
            }
        }).start();
    }

    /**
     * 防止多个线程进入一个方法
     */
    private synchronized void initSportDataSy() {
        // Works on a copy of the day beans. nullIndex counts the leading empty cells, position is
        // the cell just past the last day to fill, and date becomes the day after that last day,
        // which queryTheData then walks backwards from.
        int position = 0;
        int nullIndex = 0;
        List<AnaDateBean> temp = new ArrayList<>();
        temp.addAll(mDayBeans);
        Date date = (Date) mCurrentDayDate.clone();
        Date dateCurrent = new Date();

        // Current month: count empties up to the cell marked as the current position, which is
        // today. For example, 2 leading blanks and today at cell 12 give nullIndex 2 and position
        // 12, so cells 11 down to 2 get yesterday back to 10 days ago.
        if (date.getYear() == dateCurrent.getYear() && date.getMonth() == dateCurrent.getMonth()) {
            for (int i = 0; i < temp.size(); i++) {
                AnaDateBean anaDateBean = temp.get(i);
                if (anaDateBean.isEmpty()) {
                    nullIndex++;
                }
                if (anaDateBean.isCurrentPosition()) {
                    position = i;
                    break;
                }
            }
        } else {
            for (int i = 0; i < temp.size(); i++) {
                AnaDateBean anaDateBean = temp.get(i);

                // position 0 means no real day has been seen yet, so these are leading blanks.
                if (anaDateBean.isEmpty() && position == 0) {
                    nullIndex++;
                    continue;
                }
                // Past month: the first trailing blank ends the days. With 3 leading blanks, 30
                // days and then blanks, position becomes 33 and date the 1st of the next month, so
                // 30 days are loaded into cells 32 down to 3.
                if (anaDateBean.isEmpty()) {
                    position = i;
                    date.setMonth(date.getMonth() + 1);
                    date.setDate(1);
                    break;
                } else {
                    // No trailing blank: position is one past the end, and date again moves to the
                    // next month's 1st.
                    if (i == temp.size() - 1) {
                        position = i + 1;
                        date.setMonth(date.getMonth() + 1);
                        date.setDate(1);
                    } else {
                        position = i;
                    }
                }
            }
        }
        // The cache is keyed by the year and month of the day page; a cached month skips every
        // database query.
        String key = SimpleDateUtils.getYMString(mCurrentDayDate);
        if (!mLinkedList.contains(key)) {
            queryTheData(date, position, nullIndex);
        } else {
            queryMemoryData(position, nullIndex, key);
        }
        // Grid refresh and dialog dismissal run on the looper of the thread that constructed the
        // fragment.
        mHandler.post(new AdapterRunner());
    }

    /**
     * 查询到内存中数据
     */
    private void queryMemoryData(int position, int nullIndex, String key) {
        // Copies cached progress back into the freshly rebuilt beans using the same mapping used
        // when caching: cell position-(i+1) takes cached entry at cell index minus nullIndex.
        MemoryAnaData memoryAnaData = mLinkedList.get(key);
        List<AnaProgressBean> anaProgressBeanList = memoryAnaData.getmAnaBean();
        if (memoryAnaData != null) {
            for (int i = 0; i < position - nullIndex; i++) {
                int index = position - (i + 1);
                if (index < mDayBeans.size() && index - nullIndex < anaProgressBeanList.size()) {
                    mDayBeans.get(index).setmAnaProgressBean(anaProgressBeanList.get(index - nullIndex));
                }
            }
        }
    }

    /**
     * 查询并且将数据加到内存中
     */
    private synchronized void queryTheData(Date date, int position, int nullIndex) {
        // Walks date back one day per iteration, position-nullIndex times, reading steps and sleep
        // for the previous device UUID. Each result is paired with the user's targets, with the
        // sleep target divided by 60. It is written straight into mDayBeans; the grid only shows
        // it once AdapterRunner runs.
        String key = SimpleDateUtils.getYMString(mCurrentDayDate);
        List<AnaProgressBean> anaProgressBeans = new ArrayList<>();
        for (int i = 0; i < position - nullIndex; i++) {
            date.setDate(date.getDate() - 1);

            SportBean bean = SportDataUtil.getSportBean(SQLHelperManager.getInstance(getActivity())
                    .queryOneDay(date, UserDefaults.getUserDefault().getBeforeDeviceUUID()), false);
            SleepBean sleepBean = mSleepDataComponentV2.getSleepBean(getActivity(), date,
                    UserDefaults.getUserDefault().getBeforeDeviceUUID());
            AnaProgressBean progressBean = new AnaProgressBean(bean.getmStep(),
                    UserDefaults.getUserDefault().getStepTarget(), sleepBean.getmAllSleep(),
                    UserDefaults.getUserDefault().getSleepTarget() / 60f);
            // Inserting at the front leaves the list oldest-first, so entry k belongs to cell
            // nullIndex+k, which is what queryMemoryData relies on.
            anaProgressBeans.add(0, progressBean);

            int index = position - (i + 1);
            if (index >= 0 && index < mDayBeans.size()) {
                mDayBeans.get(index).setmAnaProgressBean(progressBean);
            }
        }

        // Caches the month under its key; addMemory drops the oldest entry beyond three.
        MemoryAnaData memoryAnaData = new MemoryAnaData(anaProgressBeans, key);
        mLinkedList.addMemory(memoryAnaData);
    }

    /**
     * Per-fragment cache of at most three months of day progress, emptied by clearMonery.
     */
    private MemoryLinkedList mLinkedList = new MemoryLinkedList();
    private Handler mHandler = new Handler();

    private void initSleepData() {
    }

    private void initToolbar() {
        mSmartToolbar = (SmartToolbar) mDecorView.findViewById(R.id.toolbar);
        mSmartToolbar.setTittle(getActivity().getResources().getString(R.string.bottom_tag_2));
    }


    @Override
    public void onPageScrollStateChanged(int arg0) {

    }

    @Override
    public void onPageScrolled(int arg0, float arg1, int arg2) {

    }

    @Override
    public void onPageSelected(int position) {
        Log.w("ARZE555", "run-------->" + position);
        Drawable oneDrawable = getResources().getDrawable(R.drawable.icon_point_sel);
        Drawable otherSel = getResources().getDrawable(R.drawable.icon_point_avr);
        // Highlights the dot for the selected page and switches the mode that onSelect and
        // onItemClick use.
        if (position == 0) {
            mIcon1.setImageDrawable(oneDrawable);
            mIcon2.setImageDrawable(otherSel);
            mIcon3.setImageDrawable(otherSel);
            mCurrentMode = DAY;
        } else if (1 == position) {
            mIcon1.setImageDrawable(otherSel);
            mIcon2.setImageDrawable(oneDrawable);
            mIcon3.setImageDrawable(otherSel);
            mCurrentMode = WEEK;
            // Runs on every visit to page 1, refreshing the grid and title from mCurrentWeekDate.
            initWeekData();
        } else if (2 == position) {
            mIcon1.setImageDrawable(otherSel);
            mIcon2.setImageDrawable(otherSel);
            mIcon3.setImageDrawable(oneDrawable);
            mCurrentMode = MONTH;
            // Month data is loaded only when the list is still empty.
            if (mMonthBeans.size()==0) {
                initMonthData();
            }
        }
    }

    private void initWeekData() {
        // The first visit creates the adapter and fills it with offset 0 weeks; later visits reuse
        // the list as it stands.
        if (mWeekAdapter == null) {
            mWeekAdapter = new AnalysisAdapter(getActivity(), mWeekBeans);
            mWeekViewHolder.mGridView.setAdapter(mWeekAdapter);
            mWeekBeans.clear();
            mWeekBeans.addAll(AnaDateUtil.getAnalysisWeekBeans(0));
        }
        mWeekAdapter.notifyDataSetChanged();
        mWeekViewHolder.mSmartTitleView.setTitle(SimpleDateUtils.getCompatYCHString(mCurrentWeekDate, getActivity()));
    }

    private void initMonthData() {

        mMonthBeans = AnaDateUtil.getAnalysisMonthkBeans(0);
        mMonthAdapter = new AnalysisAdapter(getActivity(), mMonthBeans);
        mMonthViewHolder.mGridView.setAdapter(mMonthAdapter);
        mMonthViewHolder.mSmartTitleView.setTitle(SimpleDateUtils.getCompatYCHString(mCurrentMonthDate, getActivity()));
    }

    @Override
    public void onItemClick(AdapterView<?> arg0, View arg1, int position, long arg3) {
        if (WEEK == mCurrentMode) {

        } else if (DAY == mCurrentMode) {

            // Only clickable, non-empty cells other than the current-position cell open the
            // full-day screen.
            if (mDayBeans.get(position).isCanClick() && !mDayBeans.get(position).isCurrentPosition() && !mDayBeans
                    .get(position).isEmpty()) {
                Intent intent = new Intent(getActivity(), FullDayModeActivity.class);
                intent.putExtra("CURRENT_DATA", mDayBeans.get(position).getmDayDate());
                // When the clicked day compares as equal to now, the watch bean from MainActivity
                // is attached; outside MainActivity it is null.
                if (SimpleDateUtils.compareDate(mDayBeans.get(position).getmDayDate(), new Date()) == 0) {
                    intent.putExtra("EXTRA_DATA", getExtraWatchBean());
                }
                startActivity(intent);
            }
        }
    }

    /**
     * @param disnation 距离当前的时间
     */
    @Override
    public void onSelect(int disnation) {
        // disnation is the offset from the current period, passed on to the handler for the active
        // page.
        if (DAY == mCurrentMode) {
            changeDay(disnation);
        } else if (WEEK == mCurrentMode) {
            changeWeek(disnation);
        } else if (MONTH == mCurrentMode) {
            changeMonth(disnation);
        }
    }

    private void changeMonth(int disnation) {

        // Each step moves the title date back one year from today, for example disnation 1 gives
        // last year, while the beans come from AnaDateUtil with the same offset.
        Date date = new Date();
        date.setYear(date.getYear() - disnation);
        mMonthViewHolder.mSmartTitleView.setTitle(SimpleDateUtils.getCompatYCHString(date, getActivity()));
        mMonthBeans.clear();
        mMonthBeans.addAll(AnaDateUtil.getAnalysisMonthkBeans(disnation));
        mMonthAdapter.notifyDataSetChanged();
        mCurrentMonthDate = date;
    }

    private void changeWeek(int disnation) {
        Date date = new Date();
        // As with months, each step moves the title date back one year.
        date.setYear(date.getYear() - disnation);
        mWeekViewHolder.mSmartTitleView.setTitle(SimpleDateUtils.getCompatYCHString(date, getActivity()));
        mWeekBeans.clear();
        mWeekBeans.addAll(AnaDateUtil.getAnalysisWeekBeans(disnation));
        mWeekAdapter.notifyDataSetChanged();
        mCurrentWeekDate = date;
    }

    /**
     * Rebuilds the day grid for index months back, updates mCurrentDayDate and reloads progress.
     */
    private void changeDay(int index) {
        mDayBeans.clear();
        mDayBeans.addAll(AnaDateUtil.getAnalysisBeans(index));
        mDAdapter.notifyDataSetChanged();
        Date dt = new Date();
        // Past months are pinned to day 1 before shifting, because Date rolls over: shifting from
        // day 31 into a 30-day month would land in the month after. Index 0 keeps today so
        // initSportDataSy can find today's cell.
        if (index != 0) {
            dt.setDate(1);
        }
        dt.setMonth(dt.getMonth() - index);
        mCurrentDayDate = dt;
        if (LanguageUtil.isEnglish()) {
            Date date = new Date();
            date.setDate(1);
            date.setMonth(date.getMonth() - index);
            // getMonth is zero-based, so +1 gives the 1 to 12 month number passed to
            // MonthUtil.getMon.
            int month = date.getMonth() + 1;
            StringBuffer buffer = new StringBuffer();
            buffer.append(MonthUtil.getMon(month)).append(",").append(SimpleDateUtils.getYString(date));
            mDayViewHolder.mSmartTitleView.setTitle(buffer.toString());
        } else {
            mDayViewHolder.mSmartTitleView.setTitle(AnaDateUtil.getDateTitle(index));
        }
        // Reloads progress for the new month; a cached month is served from memory.
        initSportData();
    }


    private Date mListenerDate = new Date();

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshes the week grid on return only when the week page is active and has been built.
        if (WEEK == mCurrentMode && mWeekAdapter != null) {
            mWeekAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Runs on the Handler's thread after the worker finishes; redraws the day grid with the
     * progress beans the worker set.
     */
    class AdapterRunner implements Runnable {

        @Override
        public void run() {
            mDialogUtil.dismiss();
            mDAdapter.notifyDataSetChanged();
        }
    }

    private class ViewHolder {
        private GridView mGridView;
        private LinearLayout mTitleLayout;
        private SmartTitleView mSmartTitleView;
    }

    /**
     * Pages are prebuilt views; instantiateItem adds and returns the same instance, so identity in
     * isViewFromObject matches them.
     */
    class ViewAdapter extends PagerAdapter {

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public int getCount() {
            return mPagerViews.size();
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView(mPagerViews.get(position));
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            container.addView(mPagerViews.get(position));
            return mPagerViews.get(position);
        }
    }


    /**
     * Returns the host's watch bean only when hosted by MainActivity, otherwise null.
     */
    public WatchBean getExtraWatchBean() {
        WatchBean watchBean;
        if (getActivity() instanceof MainActivity) {
            MainActivity activity = (MainActivity) getActivity();
            watchBean = activity.getExtraWatchBean();
        } else {
            watchBean = null;
        }
        return watchBean;
    }

    /**
     * Empties the month cache so the next load reads the database again.
     */
    public void clearMonery(){
        if (mLinkedList!=null) {
            mLinkedList.clear();
        }
    }
}

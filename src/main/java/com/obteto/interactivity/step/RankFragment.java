/*
 * Shows the signed-in user's step ranking in three pager pages (today, this week, this month),
 * each with a pie chart, a percentage line, a same-steps count and medal tallies. When a page is
 * selected, loadRankData either reuses the step count cached in that page's RankItemModel or calls
 * loadRank. loadRank reads local step data for the needed dates, sums it and sends the total to
 * the ranking service. The JSON reply's maxNum and samePeople then go to updateUI together with
 * the per-day counts held in mWeeks or mMonths, and updateUI marks the page as loaded. The header
 * model mRankItemModel is updated with the step count of the page being shown.
 */
package com.obteto.interactivity.step;

import android.annotation.SuppressLint;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.gyf.barlibrary.ImmersionBar;
import com.obteto.basicres.mvvm.BaseFragment;
import com.obteto.basicres.util.ImageUtils;
import com.obteto.basicres.view.PieData;
import com.obteto.business.BusinessHelper;
import com.obteto.interactivity.step.databinding.RankDetailLayoutBinding;
import com.obteto.interactivity.step.databinding.RankFragmentBinding;
import com.obteto.interactivity.step.utils.StepDataUtil;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.Calendar;
import java.util.Date;

import org.json.JSONObject;

public class RankFragment extends BaseFragment<RankFragmentBinding, RankItemModel> {

    private static final String TAG = "RankFragment";
    /**
     * Filled from the login service in onBindingView and sent with every rank request.
     */
    private long userId = 0;
    private String nickName;
    /**
     * Page to open first; set only by the factory methods below, default 0 (today).
     */
    private int position = 0;
    /**
     * Step count handed in by the caller; tab 0 shows the larger of it and the device count, and
     * tabs 1 and 2 pass it to StepDataUtil together with the date list.
     */
    private int todayStepCount = 0;
    /**
     * Today's count as shown on tab 0, kept so the success handler can pass it to updateUI.
     */
    private int mTodayStepCount = 0;
    private RankItemModel mRankItemModel;
    /**
     * Created with the fragment so its binding array outlives page changes; loadRankData and
     * updateUI reach each page through it.
     */
    private RankDetailAdapter mPagerAdapter = new RankDetailAdapter();
    /**
     * Per-entry counts from the last week (mWeeks) or month (mMonths) load; written inside the Rx
     * chain and read by the success handler to build the pie and the medals.
     */
    private int[] mWeeks;
    private int[] mMonths;

    @Override
    protected int getLayoutId() {
        return R.layout.rank_fragment;
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // Runs on each visibility, setting the toolbar as the title bar and asking for dark
        // status-bar text.
        ImmersionBar.with(this).titleBar(mBinding.toolbar).statusBarDarkFont(true, 0.5f).init();
    }

    @Override
    @NonNull
    protected RankItemModel initViewModel() {
        // Header model, bound to the fragment layout and kept in mRankItemModel so page loads can
        // update the header step count.
        mRankItemModel = new RankItemModel(getContext());
        mBinding.setModel(mRankItemModel);
        return mRankItemModel;
    }

    @Override
    protected void onBindingView() {
        // User id, name, avatar and sex come from the login service; only the name goes into the
        // header model, and the avatar is loaded straight into the image view.
        userId = BusinessHelper.getInstance().getLoginBusinessComponentService().getUserId();
        nickName = BusinessHelper.getInstance().getLoginBusinessComponentService().getNickName();
        String photoUrl = BusinessHelper.getInstance().getLoginBusinessComponentService().getAvatarUrl();
        mRankItemModel.setUserName(nickName);
        int userSex = BusinessHelper.getInstance().getLoginBusinessComponentService().getUserSex();
        ImageUtils.loadAvatar(getContext(), mBinding.rankUserPhone, photoUrl, userSex);
        mBinding.rankTabLayout.setupWithViewPager(mBinding.rankDetail);
        mBinding.rankDetail.setAdapter(mPagerAdapter);
        // With three pages and a limit of 2, every page stays instantiated, so each page's binding
        // and cached model survive switching tabs.
        mBinding.rankDetail.setOffscreenPageLimit(2);
        // The listener is added after this call, so selecting the initial page triggers no load
        // here; the first load comes from the post below.
        mBinding.rankDetail.setCurrentItem(position);
        mBinding.rankDetail.addOnPageChangeListener(getOnPageChangeListener());
        mBinding.rankRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Only ends the pull animation after 300 ms; no data is reloaded.
                refreshLayout.finishRefresh(300, true);
            }
        });

        // On first bind the pager may not have instantiated the page yet (it does so once it is
        // attached and laid out), so the shown page is loaded after that.
        mBinding.rankDetail.post(new Runnable() {
            @Override
            public void run() {
                loadRankData(mBinding.rankDetail.getCurrentItem());
            }
        });
    }

    @NonNull
    private ViewPager.OnPageChangeListener getOnPageChangeListener() {
        return new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Runs each time the user lands on a page, loading it or reusing its cached count.
                loadRankData(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        };
    }

    private void loadRankData(int position) {
        // Null until the adapter has instantiated this page.
        RankDetailLayoutBinding layoutBinding = mPagerAdapter.getDatabinding(position);
        if (layoutBinding == null) {
            return;
        }
        RankItemModel itemModel = layoutBinding.getModel();
        // A page counts as loaded only once updateUI reaches its end, so a page whose request
        // failed or whose reply had maxNum 0 is requested again on its next selection.
        if (itemModel != null && itemModel.getInit()) {
            // 已加载过，直接使用该页缓存的步数
            mRankItemModel.setStepCount(itemModel.getStepCountInt());
            return;
        }

        // All three pages take the same path; an index outside 0 to 2 loads nothing.
        switch (position) {
            case 0:
                loadRank(layoutBinding, position);
                break;
            case 1:
                loadRank(layoutBinding, position);
                break;
            case 2:
                loadRank(layoutBinding, position);
                break;
        }
    }

    /**
     * Builds a Single of the server's rank JSON for the page, shows a progress dialog while it
     * runs, and sends the result to updateUI or the error message to showError; the subscription
     * is added to getDisposable().
     */
    private void loadRank(RankDetailLayoutBinding binding, int position) {
        showProgressDialog(R.string.mine_please_wait);
        Single<String> rank = null;
        // Today: the device's step count for today, or 0 if reading it fails.
        if (position == 0) {
            // 今日榜
            Single<Integer> todayStepSingle = StepDataUtil
                .getSportDataOfDay(new Date())
                .onErrorReturnItem(0);
            rank = todayStepSingle.flatMap(new Function<Integer, SingleSource<String>>() {
                @Override
                public SingleSource<String> apply(Integer stepCount) throws Exception {
                    // Example: a device count of 5200 and a passed-in 4800 show 5200; the request
                    // below still sends the device value.
                    mTodayStepCount = Math.max(stepCount, todayStepCount);
                    // 刷新一下今天的步数，可能又走动了
                    RankItemModel rankItemModel = binding.getModel();
                    rankItemModel.setStepCount(mTodayStepCount);
                    return BusinessHelper.getInstance().getStepBusinessComponentService().getDayRank(userId, new Date(), stepCount);
                }
            });
        } else if (position == 1) {
            // 本周榜
            rank = StepDataUtil.getSportDataOfDay(todayStepCount, getDate(position))
                .map(new Function<int[], Integer>() {
                    @Override
                    public Integer apply(int[] ints) throws Exception {
                        int stepCount = 0;
                        for (int counts : ints) {
                            stepCount += counts;
                        }
                        mWeeks = ints;
                        return stepCount;
                    }
                })
                .flatMap(new Function<Integer, SingleSource<String>>() {
                    @Override
                    public SingleSource<String> apply(Integer stepCount) throws Exception {
                        return BusinessHelper.getInstance().getStepBusinessComponentService().getWeekOrMonthRank(userId, new Date(), stepCount, 1);
                    }
                });
        } else if (position == 2) {
            // 本月榜
            rank = StepDataUtil.getSportDataOfDay(todayStepCount, getDate(position))
                .map(new Function<int[], Integer>() {
                    @Override
                    public Integer apply(int[] ints) throws Exception {
                        int stepCount = 0;
                        for (int counts : ints) {
                            stepCount += counts;
                        }
                        mMonths = ints;
                        return stepCount;
                    }
                })
                .flatMap(new Function<Integer, SingleSource<String>>() {
                    @Override
                    public SingleSource<String> apply(Integer stepCount) throws Exception {
                        return BusinessHelper.getInstance().getStepBusinessComponentService().getWeekOrMonthRank(userId, new Date(), stepCount, 2);
                    }
                });
        }
        final Single<String> finalRank = rank;
        // doFinally dismisses the dialog on success, on error and on disposal.
        getDisposable().add(finalRank.doFinally(new Action() {
            @Override
            public void run() throws Exception {
                dismissProgressDialog();
            }
        }).subscribe(new Consumer<String>() {
            @Override
            public void accept(String rankData) throws Exception {
                // A missing maxNum or samePeople defaults to 0; a maxNum of 0 makes updateUI stop
                // right after setting the step count.
                JSONObject jsonObject = new JSONObject(rankData);
                int maxNum = jsonObject.optInt("maxNum", 0);
                int samePeople = jsonObject.optInt("samePeople", 0);
                if (position == 0) {
                    // Today passes a one-element array, so updateUI's sum and medal loop treat it
                    // as a single day.
                    updateUI(position, maxNum, samePeople, new int[]{mTodayStepCount});
                } else if (position == 1) {
                    updateUI(position, maxNum, samePeople, mWeeks);
                } else if (position == 2) {
                    updateUI(position, maxNum, samePeople, mMonths);
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                showError(throwable.getMessage());
            }
        }));
    }

    /**
     * Returns one Date per day of the current week (Monday first) or month (the 1st first), ending
     * today; any other tab yields an empty array. Example: on a Wednesday DAY_OF_WEEK is 4, so
     * daysCount is 3, the calendar moves back 2 days to Monday and the array holds Mon, Tue and
     * Wed; on a Sunday it holds 7 days. On the 15th of a month it holds the 1st through the 15th.
     */
    private Date[] getDate(int tab) {
        Date[] date = new Date[0];
        Calendar calendar = Calendar.getInstance();
        if (tab == 1) {
            int currentDayOfWeek = calendar.get(Calendar.DAY_OF_WEEK);
            // Sunday is DAY_OF_WEEK 1, so it is mapped to 7 to keep weeks starting on Monday.
            int daysCount = currentDayOfWeek == Calendar.SUNDAY ? 7 : currentDayOfWeek - 1;
            // 本周从哪天开始
            calendar.add(Calendar.DAY_OF_MONTH, -daysCount + 1);
            date = new Date[daysCount];
            for (int i = 0; i < date.length; i++) {
                // 赋值，因为每天的处理都是对calendar的引用的操作，不加这句代码，这里全是今日
                date[i] = calendar.getTime();
                calendar.add(Calendar.DAY_OF_MONTH, 1);
            }
        } else if (tab == 2) {
            int currentDayOfMonth = calendar.get(Calendar.DAY_OF_MONTH);
            date = new Date[currentDayOfMonth];
            calendar.set(Calendar.DAY_OF_MONTH, 1);
            for (int i = 0; i < date.length; i++) {
                // 赋值，因为每天的处理都是对calendar的引用的操作，不加这句代码，这里全是今日
                date[i] = calendar.getTime();
                calendar.add(Calendar.DAY_OF_MONTH, 1);
            }
        }
        return date;
    }

    @SuppressLint("DefaultLocale")
    private void updateUI(int position, int maxNum, int samePeople, int[] ints) {
        RankDetailLayoutBinding layoutBinding = mPagerAdapter.getDatabinding(position);
        // Requires the page to be instantiated, since its binding is read without a null check.
        final RankItemModel itemModel = layoutBinding.getModel();
        if (itemModel == null) {
            return;
        }
        int stepCount = 0;
        for (int i = 0; ints != null && i < ints.length; i++) {
            stepCount += ints[i];
        }
        // 刷新一下今天的步数
        itemModel.setStepCount(stepCount);
        mRankItemModel.setStepCount(stepCount);

        // Without a maximum no ratio can be formed, so the page stays unmarked and reloads on its
        // next selection.
        if (maxNum == 0) {
            return;
        }
        double exceedValue = stepCount + 0.0;
        // The ratio is clamped to 0..1. Example: 4500 steps with a maxNum of 9000 gives 0.5, so
        // both slices are 0.5 and the text is given 50; 12000 steps with a maxNum of 9000 is
        // capped at 1.
        double doubleValue = (exceedValue / maxNum);
        if (doubleValue >= 1) {
            doubleValue = 1;
        }
        if (doubleValue < 0) {
            doubleValue = 0;
        }
        double pieData2 = 1 - doubleValue;
        // 刷新饼图
        PieData[] pieData = new PieData[]{
            new PieData(doubleValue, getString(R.string.rank_medal_below_than_me)),
            new PieData(pieData2, getString(R.string.rank_medal_higher_than_me))
        };
        int[] colors = new int[]{
            getResources().getColor(R.color.color_rank_chart_low),
            getResources().getColor(R.color.color_rank_chart_high)
        };
        layoutBinding.rankPieChart.setPies(pieData, colors);

        // 刷新超过百分之多少的用户
        String htmlText = String.format(getResources().getString(R.string.rank_morethan_people), doubleValue * 100);
        layoutBinding.rankExceed.setText(Html.fromHtml(htmlText));
        // 刷新时间
        String statisticalDate = getStatisticalDate(position);
        layoutBinding.rankUpdateTime.setText(statisticalDate);
        itemModel.setSomePerson(samePeople);

        // 多少个medal
        int[] medalsCount = new int[5];
        int medalAllCount = 0;
        for (int i = 0; ints != null && i < ints.length; i++) {
            int medal = computeMedal(ints[i]);
            // For week and month the last entry is skipped; the check comes after computeMedal but
            // before the entry is counted.
            if (position == 1 || position == 2) {
                // 本周或者本月 不计算最后一条
                if (i == ints.length - 1) {
                    break;
                }
            }
            if (medal == -1) {
                continue;
            }
            medalsCount[medal] += 1;
            medalAllCount += 1;
        }
        // Counts the days that earned any medal; each row and its xN label are shown only for
        // levels with at least one.
        itemModel.setMedalCount(medalAllCount);
        layoutBinding.medelLl1.setVisibility(medalsCount[0] > 0 ? View.VISIBLE : View.GONE);
        layoutBinding.medelLl2.setVisibility(medalsCount[1] > 0 ? View.VISIBLE : View.GONE);
        layoutBinding.medelLl3.setVisibility(medalsCount[2] > 0 ? View.VISIBLE : View.GONE);
        layoutBinding.medelLl4.setVisibility(medalsCount[3] > 0 ? View.VISIBLE : View.GONE);
        layoutBinding.medelLl5.setVisibility(medalsCount[4] > 0 ? View.VISIBLE : View.GONE);
        layoutBinding.medal051.setVisibility(medalsCount[0] > 0 ? View.VISIBLE : View.GONE);
        layoutBinding.medal052.setVisibility(medalsCount[1] > 0 ? View.VISIBLE : View.GONE);
        layoutBinding.medal053.setVisibility(medalsCount[2] > 0 ? View.VISIBLE : View.GONE);
        layoutBinding.medal054.setVisibility(medalsCount[3] > 0 ? View.VISIBLE : View.GONE);
        layoutBinding.medal055.setVisibility(medalsCount[4] > 0 ? View.VISIBLE : View.GONE);
        layoutBinding.medal051.setText(String.format("x%d", medalsCount[0]));
        layoutBinding.medal052.setText(String.format("x%d", medalsCount[1]));
        layoutBinding.medal053.setText(String.format("x%d", medalsCount[2]));
        layoutBinding.medal054.setText(String.format("x%d", medalsCount[3]));
        layoutBinding.medal055.setText(String.format("x%d", medalsCount[4]));
        itemModel.setInit(true);
    }

    /**
     * Builds the period label: today gives an hour range, the week gives a Monday-to-today range
     * (or Monday alone on Mondays), and the month gives a 1st-to-today range (or the 1st alone on
     * the 1st).
     */
    private String getStatisticalDate(int position) {
        String statisticalDate;
        Calendar calendar = Calendar.getInstance();
        if (position == 0) {
            // 今日榜
            int hour = calendar.get(Calendar.HOUR_OF_DAY);
            // The range always starts at hour 0 and ends at the current hour.
            statisticalDate = String.format(getResources().getString(R.string.rank_statistics_date), 0, hour);
        } else if (position == 1) {
            // 本周榜
            // 如果当天不是周一，那么当天就是当前周的最后一天
            int dayOfWeek = calendar.get(Calendar.DAY_OF_WEEK);
            String dayWeek = null;
            switch (dayOfWeek) {
                case Calendar.MONDAY:
                    dayWeek = getResources().getString(R.string.monday_2);
                    break;
                case Calendar.TUESDAY:
                    dayWeek = getResources().getString(R.string.tuesday_2);
                    break;
                case Calendar.WEDNESDAY:
                    dayWeek = getResources().getString(R.string.wednesday_2);
                    break;
                case Calendar.THURSDAY:
                    dayWeek = getResources().getString(R.string.thursday_2);
                    break;
                case Calendar.FRIDAY:
                    dayWeek = getResources().getString(R.string.friday_2);
                    break;
                case Calendar.SATURDAY:
                    dayWeek = getResources().getString(R.string.saturday_2);
                    break;
                case Calendar.SUNDAY:
                    dayWeek = getResources().getString(R.string.sunday_2);
                    break;
            }
            // The comparison is by string, so the single-day form is chosen when today's name
            // equals the Monday string.
            if (dayWeek.equals(getResources().getString(R.string.monday_2))) {
                statisticalDate = String.format(getResources().getString(R.string.rank_statistics_date11), dayWeek);
            } else {
                statisticalDate = String.format(getResources().getString(R.string.rank_statistics_date1), getResources().getString(R.string.monday_2), dayWeek);
            }
        } else {
            // 本月榜
            // 如果当天不是月初1号，那么当天就是当前月的最后一天
            int dayOfMonth = calendar.get(Calendar.DAY_OF_MONTH);
            if (dayOfMonth == 1) {
                statisticalDate = String.format(getResources().getString(R.string.rank_statistics_date22), dayOfMonth);
            } else {
                statisticalDate = String.format(getResources().getString(R.string.rank_statistics_date2), 1, dayOfMonth);
            }
        }
        return statisticalDate;
    }

    /**
     * The factories set fields directly: position picks the first page, and todayStepCount is the
     * caller's step count for today.
     */
    public static RankFragment getInstance(int position) {
        RankFragment fragment = new RankFragment();
        fragment.position = position;
        return fragment;
    }

    public static RankFragment getInstanceWithStep(int todayStepCount) {
        RankFragment fragment = new RankFragment();
        fragment.todayStepCount = todayStepCount;
        return fragment;
    }

    public static RankFragment getInstanceWithStep(int position, int todayStepCount) {
        RankFragment fragment = new RankFragment();
        fragment.position = position;
        fragment.todayStepCount = todayStepCount;
        return fragment;
    }

    /**
     * Maps one day's steps to level 0..4 at thresholds of 3000, 6000, 12000, 20000 and 30000;
     * below 3000 it returns -1, meaning no medal. Example: 12500 gives 2, and 2999 gives -1.
     */
    private int computeMedal(int stepCount) {
        int medalLevel = -1;
        if (stepCount >= 30000) {
            medalLevel = 4;
        } else if (stepCount >= 20000) {
            medalLevel = 3;
        } else if (stepCount >= 12000) {
            medalLevel = 2;
        } else if (stepCount >= 6000) {
            medalLevel = 1;
        } else if (stepCount >= 3000) {
            medalLevel = 0;
        }
        return medalLevel;
    }

    /**
     * Three fixed pages titled today, week and month; it keeps each page's binding by index so the
     * fragment can reach it later.
     */
    private class RankDetailAdapter extends PagerAdapter {

        private int[] titleResId = {R.string.step_rank_today, R.string.step_rank_week, R.string.step_rank_mouth};
        /**
         * Entries stay null until instantiateItem runs for that index, and are replaced whenever a
         * page is inflated again.
         */
        private RankDetailLayoutBinding[] mRankDetailLayoutBinding = new RankDetailLayoutBinding[titleResId.length];

        @Override
        public int getCount() {
            return titleResId.length;
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            return getString(titleResId[position]);
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
            return view == o;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            LayoutInflater inflater = LayoutInflater.from(getContext());
            mRankDetailLayoutBinding[position] = DataBindingUtil.inflate(inflater, R.layout.rank_detail_layout, container, false);
            View view = mRankDetailLayoutBinding[position].getRoot();
            // Each new page gets a fresh model with init false, so a re-created page is loaded
            // again.
            RankItemModel model = new RankItemModel(getContext());
            model.setInit(false);
            mRankDetailLayoutBinding[position].setModel(model);
            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            // Only detaches the view; the binding kept in the array is still used afterwards.
            container.removeView((View) object);
        }

        public RankDetailLayoutBinding getDatabinding(int position) {
            return mRankDetailLayoutBinding[position];
        }
    }
}

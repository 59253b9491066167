/*
 * Hosts the device's day screen, a pager whose pages are OperatorInterface objects. The day data
 * page is always first, and the sleep detail page is second only when the sleep version is
 * enabled. Lifecycle callbacks drive the day page: onResume starts its animation, receiver, timer
 * and data update, onPause and onStop stop the timer, onStop unregisters the receiver, and
 * onDestroy calls destroyReceiver. Date picks in the title view go to the day page's fetchData,
 * and refreshData copies its sleep tree beans and the title date into the detail page.
 */
package smart.p0000.module.day;

import android.app.Fragment;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.smart.smartutils.bean.WatchBean;
import com.smart.smartutils.db.SQLHelperManager;
import com.smart.smartutils.version.VersionInit;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import smart.p0000.R;
import smart.p0000.module.main.MainActivity;
import smart.p0000.utils.ShareHelper;
import smart.p0000.view.SmartDateTitleView;

/**
 * 手环主页的详情界面显示
 */
public class DayFragment extends Fragment implements View.OnClickListener, ViewPager.OnPageChangeListener, SmartDateTitleView.OnSelectDate, RefreshInterface {
    private View mDecorView;
    private ImageView mImageLeft;
    private ImageView mImageRight;
    private ViewPager mViewPager;
    private List<OperatorInterface> mPagerViews = new ArrayList<>();
    private SmartDateTitleView mSmartDateTitleView;
    private ViewGroup mOutFullLayout;

    private DataOperator mDayOperator;
    private DetailOperator mDetailOperator;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The inflated view is kept, so later calls return the same tree without running setup
        // again. Order matters here: initVersion needs mImageRight from initViews, and
        // initListeners needs the mViewPager that initVersion assigns.
        if (mDecorView == null) {
            mDecorView = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_day_layout, null);
            initViews();
            initVersion();
            initListeners();
            initData();
        }
        return mDecorView;
    }

    private void initVersion() {
        mDayOperator = new DataOperator(getActivity(), this);
        mPagerViews.add(mDayOperator);
        // The detail operator is built in both cases, so refreshData can update it even when it
        // has no page.
        mDetailOperator = new DetailOperator(getActivity());
        if (VersionInit.hasSleepVersion()) {
            mPagerViews.add(mDetailOperator);
            mImageRight.setVisibility(View.VISIBLE);
        } else {
            // With a single page, both indicator dots are hidden.
            mImageRight.setVisibility(View.INVISIBLE);
            mImageLeft.setVisibility(View.INVISIBLE);
        }
        mViewPager = (ViewPager) mDecorView.findViewById(R.id.fragment_day_viewpager);
        mViewPager.setAdapter(new ViewAdapter());
    }

    @Override
    public void onStart() {
        super.onStart();

    }

    private void initViews() {
        mSmartDateTitleView = (SmartDateTitleView) mDecorView.findViewById(R.id.fragment_smart_date_title_view);
        mImageLeft = (ImageView) mDecorView.findViewById(R.id.fragment_pager_icon_1);
        mImageRight = (ImageView) mDecorView.findViewById(R.id.fragment_pager_icon_2);
        mOutFullLayout = (ViewGroup) mDecorView.findViewById(R.id.fragment_day_title_back_layout);
    }

    private void initListeners() {
        mSmartDateTitleView.setOnSelectDateListener(this);
        mViewPager.setOnPageChangeListener(this);
        mDecorView.findViewById(R.id.fragment_day_title_share_img).setOnClickListener(this);
        mOutFullLayout.setOnClickListener(this);
    }

    private void initData() {
        // The tip is set only when the host is MainActivity, whose Bluetooth connection state
        // picks the text and the color.
        if(getActivity() instanceof MainActivity) {
            MainActivity mainActivity = (MainActivity) getActivity();
            if (mainActivity.isBleConnect()) {
                setConnectTip(getString(R.string.day_eq_connected), R.color.day_50_white);
            }else{
                setConnectTip(getString(R.string.day_eq_disconnect), R.color.play_disconnect_white);
            }
        }
    }

    private void insertDefaultDate() {
        SQLHelperManager.getInstance(getActivity()).insertDefaultTarget();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mDayOperator != null) {
            mDayOperator.startBreathAnim();
            mDayOperator.setRecevier();
            mDayOperator.startTimer();
        }
        Log.w("ARZE888","run---------->onResume");
        // Every resume asks the day page for fresh data, without the detail part.
        toUpdateAllData();
    }

    public void showDialog() {
        if (mDayOperator != null) {
            mDayOperator.showLoad();
        }
    }

    public void hideDialog() {
        if (mDayOperator != null) {
            mDayOperator.hideLoad();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // The receiver is unregistered and the timer stopped here, and onResume sets both up
        // again.
        if (mDayOperator != null) {
            mDayOperator.unReceiver();
            mDayOperator.destroyTimer();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.fragment_day_title_share_img:
                ShareHelper.share(v,getActivity());
                break;
        }
    }

    public void setConnectTip(String tip) {
        if (mDayOperator != null) {
            mDayOperator.setConnectTip(tip);
        }
    }

    public void setConnectTip(String tip, int colorId) {
        if (mDayOperator != null) {
            // getResources needs an attached fragment, so the tip and its color are applied only
            // while isAdded is true. Otherwise the call does nothing.
            if(isAdded()) {
                mDayOperator.setConnectTip(tip);
                mDayOperator.setTextColor(getResources().getColor(colorId));
            }
        }
    }

    public void disConnect() {
        if (mDayOperator != null) {
            mDayOperator.disconnect();
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }


    @Override
    public void onPageSelected(int position) {

        // Page 0 selects the left dot and page 1 the right one, matching the at most two pages.
        if (position == 0) {
            mImageLeft.setImageDrawable(getResources().getDrawable(R.drawable.icon_point_sel));
            mImageRight.setImageDrawable(getResources().getDrawable(R.drawable.icon_point_avr));
        } else if (1 == position) {
            mImageLeft.setImageDrawable(getResources().getDrawable(R.drawable.icon_point_avr));
            mImageRight.setImageDrawable(getResources().getDrawable(R.drawable.icon_point_sel));
        }

    }

    /**
     * 刷新睡眠详情页的数据
     */
    @Override

    public void refreshData() {
        // Passes the day operator's current sleep tree beans and the date shown in the title, and
        // the detail page rebuilds its rows from them.
        if (mDetailOperator != null) {
            mDetailOperator.refreshDetailData(mDayOperator.getmSleepTreeBeans(), mSmartDateTitleView.getDate());
        }
    }

    @Override
    public void onSelectDate(Date date, boolean isDateChange) {
     // The isDateChange flag is not used, so every selection refetches that day's data.
     mDayOperator.fetchData(date);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        destroy();
    }

    public void destroy() {
        mDayOperator.destroyReceiver();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
//    ------------------viewpager----------------------------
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
            // Pages are looked up by position in mPagerViews, and their decor view is added or
            // removed. That same view is the key that isViewFromObject compares.
            container.removeView(mPagerViews.get(position).getDecorView());
        }
        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            container.addView(mPagerViews.get(position).getDecorView());

            return mPagerViews.get(position).getDecorView();
        }
    }

    public void toUpdateAllData() {
        if (mDayOperator != null) {
            mDayOperator.startGetDataNoDetail();
        }
    }
    public Date getCurrentDate(){
        return mSmartDateTitleView.getDate();
    }
    /**
     * 获取设备信息
     *
     * @return
     */
    public WatchBean getExtraWatchBean() {
        // Returns null when the day page was never created.
        return mDayOperator != null ? mDayOperator.getExtraWatchBean() : null;
    }
    @Override
    public void onPause() {
        super.onPause();
        if (mDayOperator != null) {
            // onPause only stops the timer; the receiver stays registered until onStop.
            mDayOperator.destroyTimer();
        }
    }

}

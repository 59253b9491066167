/*
 * Shows one day's data full-screen in a ViewPager whose pages are the root views of
 * OperatorInterface objects. There is always a DataOperator page, and a DetailOperator page is
 * added when VersionInit.hasSleepVersion() is true. onCreate reads the date and watch bean from
 * the launching intent, builds the pages and pager, then attaches listeners. Two dot icons mark
 * the selected page. refreshData passes the DataOperator's sleep tree beans and the date on to the
 * DetailOperator.
 */
package smart.p0000.module.day;

import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.smart.smartutils.bean.WatchBean;
import com.smart.smartutils.version.VersionInit;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import smart.p0000.R;
import smart.p0000.module.main.BaseActivity;
import smart.p0000.utils.ShareHelper;

public class FullDayModeActivity extends BaseActivity implements
  View.OnClickListener,
  ViewPager.OnPageChangeListener, RefreshInterface {
  /**
   * Intent extra keys: CURRENT_DATA must hold a java.util.Date and EXTRA_DATA a WatchBean, since
   * initViews casts them to those types.
   */
  public static final String CURRENT_DATA = "CURRENT_DATA";
  public static final String EXTRA_DATA = "EXTRA_DATA";
  
  private DataOperator mDataOperator;
  private DetailOperator mDetailOperator;
  
  /**
   * Page order follows insertion order, so index 0 is always the data page and index 1, when
   * present, is the detail page.
   */
  private List<OperatorInterface> mPagerViews = new ArrayList<>();
  
  private ViewPager mViewPager;
  private ImageView mImageLeft;
  private ImageView mImageRight;
  
  private ViewGroup mOutFullLayout;
  
  private Date mCurrentDate;
  
  private WatchBean mExtraWatchBean;
  
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.fragment_day_layout);
    
    initViews();
    
    // Must run after initViews, because it uses mViewPager and mOutFullLayout, which initViews
    // assigns.
    initListeners();
    
    initData();
  }
  
  @Override
  public void onStart() {
    super.onStart();
  }
  
  private void initViews() {
    mCurrentDate = (java.util.Date) this.getIntent().getSerializableExtra(CURRENT_DATA);
    mExtraWatchBean = (WatchBean) this.getIntent().getSerializableExtra(EXTRA_DATA);
    mDataOperator = new DataOperator(this, mCurrentDate, false, this);
    mDataOperator.setExtraWatchBean(mExtraWatchBean);
    mDataOperator.setConnectTipStatus(View.GONE);
    mDetailOperator = new DetailOperator(this);
  
    mPagerViews.add(mDataOperator);
  
    // The date title is hidden, and the back layout is shown so that tapping it closes this
    // screen.
    findViewById(R.id.fragment_smart_date_title_view).setVisibility(View.INVISIBLE);
    mImageLeft = (ImageView) findViewById(R.id.fragment_pager_icon_1);
    mImageRight = (ImageView) findViewById(R.id.fragment_pager_icon_2);
  
    //fragment_day_title_back_layout
    mOutFullLayout = (ViewGroup) findViewById(R.id.fragment_day_title_back_layout);
    mOutFullLayout.setVisibility(View.VISIBLE);
    
    if(VersionInit.hasSleepVersion()) {
      mPagerViews.add(mDetailOperator);
    }else{
      mImageRight.setVisibility(View.INVISIBLE);
      mImageLeft.setVisibility(View.INVISIBLE);
    }
  
    mViewPager = (ViewPager) findViewById(R.id.fragment_day_viewpager);
    mViewPager.setAdapter(new ViewAdapter());
  }
  
  private void initListeners() {
    mViewPager.setOnPageChangeListener(this);
    findViewById(R.id.fragment_day_title_share_img).setOnClickListener(this);
    mOutFullLayout.setOnClickListener(this);
  }
  
  private void initData() {
  }
  
  @Override
  public void onResume() {
    super.onResume();
    
    if (mDataOperator != null) {
      mDataOperator.startBreathAnim();
    }
    
    if (mDataOperator != null) {
      mDataOperator.destroyReceiver();
    }
  }
  
  @Override
  public void onClick(View view) {
    switch (view.getId()) {
      case R.id.fragment_day_title_back_layout:
        this.finish();
        break;
      
      case R.id.fragment_day_title_share_img:
        // Passes the tapped share icon view and this activity to ShareHelper.
        ShareHelper.share(view, this);
        break;
    }
  }
  
  @Override
  public void refreshData() {
    // Runs even when the detail page was not added to the pager, so the DetailOperator is kept up
    // to date either way.
    if (null != mDetailOperator) {
      mDetailOperator.refreshDetailData(mDataOperator.getmSleepTreeBeans(),
                                        mCurrentDate);
    }
  }
  
  @Override
  public void onPageScrollStateChanged(int position) {
  
  }
  
  @Override
  public void onPageScrolled(int position, float offset, int positionOffsetPixel) {
  
  }
  
  @Override
  public void onPageSelected(int position) {
    // Only positions 0 and 1 change the dots; left is selected on the data page and right on the
    // detail page.
    if (position == 0) {
      mImageLeft.setImageDrawable(getResources().getDrawable(R.drawable.icon_point_sel));
      mImageRight.setImageDrawable(getResources().getDrawable(R.drawable.icon_point_avr));
    } else if (1 == position) {
      mImageLeft.setImageDrawable(getResources().getDrawable(R.drawable.icon_point_avr));
      mImageRight.setImageDrawable(getResources().getDrawable(R.drawable.icon_point_sel));
    }
  }
  
  class ViewAdapter extends PagerAdapter {
    
    @Override
    public boolean isViewFromObject(View view, Object object) {
      // The identity check works because instantiateItem returns the same root view object that it
      // added to the container.
      return view == object;
    }
    
    @Override
    public int getCount() {
      return mPagerViews.size();
    }
    
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
      // Removes the page's root view without dropping its operator, so the same view can be added
      // again later.
      container.removeView(mPagerViews.get(position).getDecorView());
    }
    
    @Override
    public Object instantiateItem(ViewGroup container, int position) {
      container.addView(mPagerViews.get(position).getDecorView());
      return mPagerViews.get(position).getDecorView();
    }
  }
  
}

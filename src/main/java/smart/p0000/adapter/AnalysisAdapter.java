/*
 * Binds a list of AnaDateBean items to cells of a day, week or month analysis view, and handles
 * taps on week cells. getView reuses one ViewHolder per cell and paints empty items with the
 * play_bg_color background and hidden content. It sends every other item to one of three show
 * methods, chosen by the item's kind. The show methods share mNowCurrent: the item flagged as
 * current records its position there, and changeTheShowColor greys out and disables items at later
 * positions. Because of this, the result depends on the current item being bound before the items
 * after it in each pass that follows a notifyDataSetChanged reset. A first tap on a week cell
 * redraws it in its expanded form, and a second tap opens WeekActivity.
 */
package smart.p0000.adapter;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.smart.smartutils.untils.LanguageUtil;
import com.smart.smartutils.untils.SimpleDateUtils;
import com.smart.smartutils.version.VersionInit;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import smart.p0000.R;
import smart.p0000.bean.AnaDateBean;
import smart.p0000.bean.AnaProgressBean;
import smart.p0000.module.analysis.WeekActivity;
import smart.p0000.utils.AnaDateUtil;
import smart.p0000.utils.SpanUtil;
import smart.p0000.view.SmartPercentageView;

public class AnalysisAdapter extends BaseAdapter implements View.OnClickListener {

    /**
     * Position of the last bound item whose isCurrentPosition() is true. Integer.MAX_VALUE means
     * none has been bound since the last reset, so no position can compare greater and nothing is
     * greyed by position.
     */
    public int mNowCurrent = Integer.MAX_VALUE;
    private Context mContext;
    private List<AnaDateBean> mList = new ArrayList<>();
    /**
     * Only ever reset, in notifyDataSetChanged.
     */
    private int mLastClick = Integer.MAX_VALUE;

    /**
     * Keeps the caller's list by reference, so later changes the caller makes to it appear on the
     * next redraw. The list must be an ArrayList, because onClick casts it to one before passing
     * it to WeekActivity.
     */
    public AnalysisAdapter(Context context, List<AnaDateBean> data) {
        mContext = context;
        mList = data;

    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public Object getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // The click listener is attached whenever a week item is bound. A recycled view keeps
        // whatever listener it was given.
        if (convertView == null) {
            viewHolder = new ViewHolder();
            convertView = LayoutInflater.from(mContext).inflate(R.layout.ana_day_layout, null);
            viewHolder.showTv = (TextView) convertView.findViewById(R.id.ana_day_layout);
            viewHolder.mViewParentView = convertView.findViewById(R.id.ana_parent);
            viewHolder.mSportSmartPercentageView = (SmartPercentageView) convertView.findViewById(R.id.ana_sport_precntage_view);
            viewHolder.mSleepSmartPercentageView = (SmartPercentageView) convertView.findViewById(R.id.ana_sleep_precntage_view);
            viewHolder.mIconImage = (ImageView) convertView.findViewById(R.id.day_ana_img);
            viewHolder.mNormalView = convertView.findViewById(R.id.ana_top_layout);
            viewHolder.mBottomView = convertView.findViewById(R.id.ana_month_press_layout);
            viewHolder.mAnaPressTv = (TextView) convertView.findViewById(R.id.ana_month_press_tv);
            viewHolder.mAnaPressDateTv = (TextView) convertView.findViewById(R.id.ana_month_press_date_tv);
            if (mList.get(position).isWeek()) {
                convertView.setOnClickListener(this);
            }
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // The bean is read again here for both fresh and recycled views, so the holder's child
        // views are always rebound to the current position.
        AnaDateBean item = mList.get(position);
        if (!item.isEmpty()) {
            convertView.setBackgroundResource(R.color.white);
            // The kinds are tested in the order day, week, month. A non-empty item for which none
            // of these is true gets the white background but keeps whatever content the recycled
            // view last showed.
            if (item.isDay()) {
                showDayDisplay(viewHolder, item, position);
            } else if (item.isWeek()) {
                convertView.setOnClickListener(this);
                showWeekDisplay(viewHolder, item, position);
            } else if (item.isMonth()) {
                showMonthDisplay(viewHolder, item, position);
            }
        } else {
            // Empty items only hide the two percentage views and the icon and clear the label; the
            // week press layouts are not touched here.
            convertView.setBackgroundResource(R.color.play_bg_color);
            viewHolder.mSportSmartPercentageView.setVisibility(View.INVISIBLE);
            viewHolder.mSleepSmartPercentageView.setVisibility(View.INVISIBLE);
            viewHolder.mIconImage.setVisibility(View.INVISIBLE);
            viewHolder.showTv.setText("");
        }

        return convertView;
    }

    /**
     * The month label is drawn by SpanUtil.showDefault from the month string plus "月" at size 24.
     * The current month gets a white label on selector_ana_click_1; other months go through
     * changeTheShowColor first and then receive the text_color_tip colour in the span call.
     */
    private void showMonthDisplay(ViewHolder viewHolder, AnaDateBean item, int position) {
        // Stores the position so that onClick can find the bean from the view's tag.
        viewHolder.position = position;
        if (item.isCurrentPosition()) {
            viewHolder.showTv.setTextColor(mContext.getResources().getColor(R.color.white));
            viewHolder.mViewParentView.setBackgroundResource(R.drawable.selector_ana_click_1);
            SpanUtil.showDefault(item.getmMonthString(), "月", null, viewHolder.showTv,
                    mContext.getResources().getColor(R.color.white), 24);
            mNowCurrent = position;
        } else {// 正常
            changeTheShowColor(item, position, viewHolder.showTv);
            viewHolder.mViewParentView.setBackgroundResource(R.drawable.selector_ana_click);
            SpanUtil.showDefault(item.getmMonthString(), "月", null, viewHolder.showTv,
                    mContext.getResources().getColor(R.color.text_color_tip), 24);
        }

    }

    /**
     * mClickTime chooses the layout: 0 shows the normal top layout, and 1 hides it and shows the
     * press layout with the week number and its date range. The current-week colouring and
     * mNowCurrent update match the other show methods.
     */
    private void showWeekDisplay(ViewHolder viewHolder, AnaDateBean item, int position) {
        viewHolder.position = position;
        if (item.isCurrentPosition()) {
            viewHolder.showTv.setTextColor(mContext.getResources().getColor(R.color.white));
            viewHolder.mViewParentView.setBackgroundResource(R.drawable.selector_ana_click_1);
            mNowCurrent = position;
        } else {// 正常
            changeTheShowColor(item, position, viewHolder.showTv);
            viewHolder.mViewParentView.setBackgroundResource(R.drawable.selector_ana_click);
        }
        viewHolder.showTv.setText(item.getmWeekString());
        if (item.getmClickTime() == 0) {// 第一次
            viewHolder.mNormalView.setVisibility(View.VISIBLE);
            viewHolder.mBottomView.setVisibility(View.GONE);
        } else if (1 == item.getmClickTime()) {// 第二次点击
            viewHolder.mNormalView.setVisibility(View.GONE);
            viewHolder.mBottomView.setVisibility(View.VISIBLE);
            // For example, week 12 reads "Week 12" in English; in other languages it reads "12"
            // followed by the play_week_tip string.
            if(LanguageUtil.isEnglish()){
                viewHolder.mAnaPressTv.setText("Week "+item.getmWeek());
            }else {
                viewHolder.mAnaPressTv.setText(item.getmWeek()+mContext.getString(R.string.play_week_tip));
            }
            // The range shown is the first and last dates AnaDateUtil returns for the item's year
            // and week, joined by "-". When the array is empty, the date text is left as it was.
            final Date[] dates = AnaDateUtil.getDateFromYearAndWeekNumber(item.getmCurrentYear(),item.getmWeek());
            if(dates.length>0){
                viewHolder.mAnaPressDateTv.setText(SimpleDateUtils.getMDString1(dates[0])+"-"+SimpleDateUtils.getMDString1(dates[dates.length-1]));
            }
        }
    }

    /**
     * Day cells do not set viewHolder.position, because only week cells are given a click
     * listener.
     */
    private void showDayDisplay(ViewHolder viewHolder, AnaDateBean item, int position) {
        if (item.isCurrentPosition()) {
            viewHolder.showTv.setTextColor(mContext.getResources().getColor(R.color.white));
            viewHolder.mViewParentView.setBackgroundResource(R.drawable.selector_ana_click_1);
            mNowCurrent = position;
        } else {// 正常
            changeTheShowColor(item, position, viewHolder.showTv);
            viewHolder.mViewParentView.setBackgroundResource(R.drawable.selector_ana_click);
        }
        viewHolder.showTv.setText(item.getmDayString());
        versionCompat(viewHolder,item);
    }

    /**
     * 判断是否要有睡眠功能
     */
    private void versionCompat(ViewHolder viewHolder, AnaDateBean item) {
        // A null progress bean hides both rings and the completion icon. Otherwise the sport ring
        // shows only for a sport value above 0. The sleep ring shows only for a sleep value above
        // 0 and only when VersionInit.hasSleepVersion() is true.
        if (item.getmAnaProgressBean() != null) {


            if (item.getmAnaProgressBean().getmSportValue() > 0) {
                viewHolder.mSportSmartPercentageView.setVisibility(View.VISIBLE);
            } else {
                viewHolder.mSportSmartPercentageView.setVisibility(View.INVISIBLE);
            }

            if (item.getmAnaProgressBean().getmSleepValue() > 0.0f && VersionInit.hasSleepVersion()) {
                viewHolder.mSleepSmartPercentageView.setVisibility(View.VISIBLE);
            } else {
                viewHolder.mSleepSmartPercentageView.setVisibility(View.INVISIBLE);
                Log.w("ARZE77", "run------->" + SimpleDateUtils.getDateTimeString2(item.getmDayDate()));
            }

            final AnaProgressBean progressBean = item.getmAnaProgressBean();
            // Progress is set on both rings even when they are hidden, so a ring that shows later
            // already holds this item's value and target.
            viewHolder.mSportSmartPercentageView.setProgress(progressBean.getmSportValue(), progressBean.getmSportTarget());
            viewHolder.mSleepSmartPercentageView.setProgress(progressBean.getmSleepValue(), progressBean.getmSleepTarget());

            // The completion icon follows progressBean.isComplete() alone, whatever the ring
            // visibility.
            if (progressBean.isComplete()) {
                viewHolder.mIconImage.setVisibility(View.VISIBLE);
            } else {
                viewHolder.mIconImage.setVisibility(View.INVISIBLE);
            }
        } else {
            viewHolder.mIconImage.setVisibility(View.INVISIBLE);
            viewHolder.mSportSmartPercentageView.setVisibility(View.INVISIBLE);
            viewHolder.mSleepSmartPercentageView.setVisibility(View.INVISIBLE);
            Log.w("ARZE77", "run------->" + SimpleDateUtils.getDateTimeString2(item.getmDayDate()));
        }
    }

    /**
     * The sign of getmOFFX() selects the colour. At 0, the position is compared with mNowCurrent;
     * for example, with mNowCurrent 5, position 7 is greyed and made unclickable, while position 3
     * gets play_text_color. A negative value always greys and disables the item, and a positive
     * value always gets play_text_color. This method only ever clears canClick and never sets it
     * back to true.
     */
    private void changeTheShowColor(AnaDateBean item, int position, TextView showTv) {
        if (item.getmOFFX() == 0) {
            // 改变 字体颜色
            if (position > mNowCurrent) {
                showTv.setTextColor(mContext.getResources().getColor(R.color.ana_gray));
                item.setCanClick(false);

            } else {
                showTv.setTextColor(mContext.getResources().getColor(R.color.play_text_color));
            }
        } else if (item.getmOFFX() < 0) {
            showTv.setTextColor(mContext.getResources().getColor(R.color.ana_gray));
            item.setCanClick(false);

        } else if (item.getmOFFX() > 0) {
            showTv.setTextColor(mContext.getResources().getColor(R.color.play_text_color));
        }
    }

    @Override
    public void onClick(View v) {
        ViewHolder viewHolder = (ViewHolder) v.getTag();
        if (viewHolder != null) {
            AnaDateBean dateBean = mList.get(viewHolder.position);
            if (dateBean.isCanClick()) {
                if (dateBean.getmClickTime() == 0) {
                    dateBean.setmClickTime(1);
                    notifyDataSetChanged();
                } else if (1 == dateBean.getmClickTime()) {
                    dateBean.setmClickTime(0);
                    final Intent intent = new Intent(mContext, WeekActivity.class);
                    final ArrayList<AnaDateBean> dateBeen = (ArrayList<AnaDateBean>) mList;
                    intent.putExtra(AnaDateBean.EXTRA, dateBeen);
                    intent.putExtra(AnaDateBean.POSITION, viewHolder.position);
                    mContext.startActivity(intent);
                }
            }
        }
    }

    @Override
    public void notifyDataSetChanged() {
        mNowCurrent = Integer.MAX_VALUE;
        mLastClick = Integer.MAX_VALUE;
        super.notifyDataSetChanged();
    }

    class ViewHolder {
        TextView showTv;
        View mViewParentView;
        SmartPercentageView mSportSmartPercentageView;
        SmartPercentageView mSleepSmartPercentageView;
        ImageView mIconImage;
        //===============================
        View mNormalView;
        /**
         * Press layout with the week label and date range, shown when the click time is 1.
         */
        View mBottomView;
        TextView mAnaPressTv;
        TextView mAnaPressDateTv;
        //===============
        int position;
    }
}

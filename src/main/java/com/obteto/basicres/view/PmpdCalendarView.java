/*
 * Shows a horizontally scrolling strip of day, week or month cells that ends at the current
 * period, and reports the dates a selected cell covers. Adapter position ORIGIN_POSITION is the
 * current period, and each other position is an offset from it, turned into a date by Date.addDay,
 * addWeek or addMonth depending on the mode. Selection lives in the adapter's mNowDisplayPosition
 * and is read by binding, clicks and resetSelect. When scrolling hides the future cells, a pinned
 * view sized like one cell shows the current period, and clicking it scrolls back and clears the
 * selection. Each selection change or mode change sends a java.util.Date array to the registered
 * listener.
 */
package com.obteto.basicres.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.LinearSnapHelper;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.obteto.basicres.R;
import com.obteto.basicres.util.Date;

import java.util.Calendar;

public class PmpdCalendarView extends FrameLayout{
    private static final String TAG = "PmpdCalendarView";
    /**
     * Cells across the visible width; each cell is the recycler width divided by this, and it is
     * also the number of dates in a week range.
     */
    private static final int COLUMN_COUNT = 7;
    /**
     * Adapter index of the current period, so 1000 earlier periods can be scrolled to on the left
     * of it.
     */
    private static final int ORIGIN_POSITION = 1000;
    public static final  int DAY_MODE = 0;
    public static final  int WEEK_MODE = 1;
    public static final  int MONTH_MODE = 2;

    private String mFormatDefault;
    private String mFormatDay, mFormatWeek, mFormatMonth;
    private ViewGroup mFixedDateView;

    /**
     * Kept alongside the adapter's mCurrentMode; toggleDisplayMode sets both to the same value.
     */
    private int mCurrDisplayMode = DAY_MODE;
    /**
     * The date at construction; the pinned view and the mode-change callbacks both use it.
     */
    private Date mCurrDate;
    private float mSpeedRatio = 1.f;
    private LinearLayoutManager mLayoutManager;
    private VelocityRecycleView mRecycleView;
    private RecyclerView.OnScrollListener mScrollListener;
    private MyAdapter myAdapter = new MyAdapter();

    private OnPmpdCalendarClickListener mOnPmpdCalendarClickListener;

    public PmpdCalendarView(@NonNull Context context) {
        this(context, null);
    }

    public PmpdCalendarView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PmpdCalendarView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Must be set before any binding or callback reads it.
        mCurrDate = new Date(Calendar.getInstance());

        loadAttrs(context, attrs, defStyleAttr);

        final LayoutInflater layoutInflater = LayoutInflater.from(context);
        layoutInflater.inflate(R.layout.step_calendar, this, true);

        mLayoutManager = new LinearLayoutManager(context);
        mLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRecycleView = (VelocityRecycleView) findViewById(R.id.step_calendar);
        mRecycleView.setLayoutManager(mLayoutManager);
        mRecycleView.setAdapter(myAdapter);
        mRecycleView.setHasFixedSize(true);
        // Snaps the list so it stops aligned to a cell after a fling.
        new LinearSnapHelper().attachToRecyclerView(mRecycleView);

        // Opens the strip with today's cell at the start edge and offset 0.
        mLayoutManager.scrollToPositionWithOffset(ORIGIN_POSITION, 0);
        mFixedDateView = (ViewGroup) findViewById(R.id.step_fixed_date);
        mFixedDateView.setClickable(true);
        mFixedDateView.findViewById(R.id.step_date1).setOnClickListener(getOnFixedDateViewClickListener());
        mFixedDateView.findViewById(R.id.step_date2).setOnClickListener(getOnFixedDateViewClickListener());
        mFixedDateView.setOnClickListener(getOnFixedDateViewClickListener());
        // Formats must be loaded before the scroll listener can call initFixedView.
        loadDisplayFormat();
        mRecycleView.setSpeedRatio(mSpeedRatio);
        mScrollListener = new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // When the last visible position is 1000 or lower, no future cell is on screen, so
                // the current period has scrolled toward or past the right edge and the pinned
                // copy is shown instead.
                if (mLayoutManager.findLastVisibleItemPosition() < ORIGIN_POSITION +1){
                    mFixedDateView.setVisibility(VISIBLE);
                    initFixedView();
                }else {
                    mFixedDateView.setVisibility(INVISIBLE);
                }
            }
        };
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Removes the listener added in onAttachedToWindow; it is added again when the view is
        // attached again.
        mRecycleView.removeOnScrollListener(mScrollListener);
    }

    /**
     * 加载自定义属性
     *
     * @param context
     * @param attrs
     * @param defStyleAttr
     */
    private void loadAttrs(Context context, AttributeSet attrs, int defStyleAttr) {
        final TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.PmpdCalendarView, defStyleAttr, 0);
        // Falls back to the field's initial 1.0 when the attribute is absent.
        mSpeedRatio = typedArray.getFloat(R.styleable.PmpdCalendarView_speed_radio, mSpeedRatio);
        // The TypedArray must be recycled once its values are read.
        typedArray.recycle();
    }

    public float getSpeedRatio() {
        return mSpeedRatio;
    }

    /**
     * 设置滚动速率
     * @param speedRatio
     */
    public void setSpeedRatio(float speedRatio){
        // Only stores the value that getSpeedRatio returns.
        this.mSpeedRatio = speedRatio;
    }

    /**
     * 点击事件
     * @return
     */
    private OnClickListener getOnFixedDateViewClickListener() {
        return new OnClickListener() {
            @Override
            public void onClick(View v) {
                // If the list is far back, for example last visible 400, it first jumps to 990, so
                // the smooth scroll only covers a few cells.
                if (mLayoutManager.findLastVisibleItemPosition() < ORIGIN_POSITION - 10){
                    mRecycleView.scrollToPosition(ORIGIN_POSITION - 10);
                }
                mRecycleView.smoothScrollToPosition(ORIGIN_POSITION + 4);
                // Clears any past selection so today shows as selected again.
                myAdapter.resetSelect();
            }
        };
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Paired with the removal in onDetachedFromWindow, so the listener is registered once per
        // attachment.
        mRecycleView.addOnScrollListener(mScrollListener);
    }

    /**固定试图*/
    private void initFixedView(){
        final TextView step_date1 = (TextView) mFixedDateView.findViewById(R.id.step_date1);
        final TextView step_date2 = (TextView) mFixedDateView.findViewById(R.id.step_date2);
        step_date1.setTextColor(ContextCompat.getColor(getContext(), R.color.color_main));
        step_date2.setTextColor(ContextCompat.getColor(getContext(), R.color.color_main));
        mFixedDateView.setBackgroundResource(R.drawable.step_date_fixed);
        // Posted so the recycler has been measured; for a 700 px wide strip the pinned view
        // becomes 100 px, matching one cell.
        mFixedDateView.post(new Runnable() {
            @Override
            public void run() {
                final ViewGroup.LayoutParams layoutParams = mFixedDateView.getLayoutParams();
                layoutParams.width = mRecycleView.getMeasuredWidth() / COLUMN_COUNT;
                mFixedDateView.setLayoutParams(layoutParams);
            }
        });
        // The top line shows the month in day mode, or the year in week and month mode, and the
        // bottom line uses the mode's format. The three ifs are exclusive because the mode holds
        // one value.
        if (mCurrDisplayMode == DAY_MODE){
            step_date1.setText(String.format(mFormatDefault,mCurrDate.month));
            step_date2.setText(String.format(mFormatDay,mCurrDate.day));
        }
        if (mCurrDisplayMode == WEEK_MODE){
            step_date1.setText(String.format(mFormatDefault,mCurrDate.year));
            step_date2.setText(String.format(mFormatWeek,mCurrDate.weekOfYear));
        }
        if (mCurrDisplayMode == MONTH_MODE){
            step_date1.setText(String.format(mFormatDefault,mCurrDate.year));
            step_date2.setText(String.format(mFormatMonth,mCurrDate.month));
        }
    }

    /**
     * 获取显示格式
     */
    private void loadDisplayFormat() {
        mFormatDefault = getContext().getString(R.string.step_display_format);
        mFormatDay = getContext().getString(R.string.step_display_day_format);
        mFormatWeek = getContext().getString(R.string.step_display_week_format);
        mFormatMonth = getContext().getString(R.string.step_display_month_format);
    }

    /**
     * 解析 日历的点击数据
     * @param currDate
     * @param currDisplayMode
     * @return
     */
    @Nullable
    private java.util.Date[] parseCalendarDate(Date currDate,int currDisplayMode){
        java.util.Date[] dates = null;
        Calendar calendar = Calendar.getInstance();
        // Date.month is passed minus one because Calendar months start at zero; hour, minute and
        // second are set to zero.
        calendar.set(currDate.year, currDate.month - 1, currDate.day, 0,0,0);
        switch (currDisplayMode){
            case DAY_MODE:
                // Day mode yields a single date.
                dates = new java.util.Date[1];
                dates[0] = calendar.getTime();
                break;
            case WEEK_MODE:
                dates = new java.util.Date[COLUMN_COUNT];
                // Moves back dayOfWeek − 1 days, so a dayOfWeek of 3 starts the seven-day run two
                // days earlier, then steps one day per element.
                calendar.add(Calendar.DATE, - currDate.dayOfWeek + 1);
                for (int i = 0; i < dates.length; i++) {
                    dates[i] = calendar.getTime();
                    calendar.add(Calendar.DATE, 1);
                }
                break;
            case MONTH_MODE:
                // Month mode yields one date per day from the first, for example 29 for month 2 of
                // 2024.
                dates = new java.util.Date[getDayCount(currDate.year, currDate.month)];
                calendar.set(Calendar.DATE, 1);
                for (int i = 0; i < dates.length; i++) {
                    dates[i] = calendar.getTime();
                    calendar.add(Calendar.DATE, 1);
                }
                break;
        }
        // Null only when the mode matches none of the three cases.
        return dates;
    }

    private int getDayCount(int year, int month){
        int dayCount = 30;
        switch (month){
            case 1:
            case 3:
            case 5:
            case 7:
            case 8:
            case 10:
            case 12:
                dayCount = 31;
                break;
            case 2:
                // Gregorian leap rule: 2024 gives 29, 1900 gives 28, 2000 gives 29.
                dayCount = (year % 4 == 0 && year % 100 != 0) || year % 400 == 0 ? 29 : 28;
                break;
            default:
                dayCount = 30;
        }
        return dayCount;
    }

    /**
     * 设置显示模式
     *
     * @param mode
     */
    public void toggleDisplayMode(int mode) {
        // Stops any fling before jumping, so the jump back to the current period is not overridden
        // by leftover scroll motion.
        mRecycleView.stopScroll();
        mLayoutManager.scrollToPositionWithOffset(ORIGIN_POSITION, 0);
        mCurrDisplayMode = mode;
        // The adapter rebinds every cell under the new mode and fires the listener.
        myAdapter.toggleMode(mode);
    }

    private class MyAdapter extends RecyclerView.Adapter<MyAdapter.Holder> {
        /**
         * Marks "no past cell selected", meaning the current period is the selection; position
         * ORIGIN_POSITION itself is never stored.
         */
        public static final int UNKONW_POSITION = -9999;
        int mCurrentMode = DAY_MODE;
        /**
         * Holds the same value as ORIGIN_POSITION.
         */
        int mTodayPosition = ORIGIN_POSITION;
        int mNowDisplayPosition = UNKONW_POSITION;

        public MyAdapter() {
        }

        /**
         * 设置显示模式
         * @param mode
         */
        public void toggleMode(int mode) {
            mCurrentMode = mode;
            // Switching mode drops any past selection, and the callback then reports the range
            // containing mCurrDate.
            mNowDisplayPosition = UNKONW_POSITION;
            notifyDataSetChanged();
            if (mOnPmpdCalendarClickListener != null){
                mOnPmpdCalendarClickListener.onPmpdCalendarClick(parseCalendarDate(mCurrDate, mCurrDisplayMode), mCurrDisplayMode);
            }
        }

        public void resetSelect(){
            // Copied before clearing so the callback condition can test the old selection.
            final int nowDisplayPosition = mNowDisplayPosition;
            mNowDisplayPosition = UNKONW_POSITION;
            notifyDataSetChanged();
            // Fires only if a past cell was selected, so resetting while today is already shown
            // sends no duplicate callback.
            if (mOnPmpdCalendarClickListener != null && nowDisplayPosition != ORIGIN_POSITION && nowDisplayPosition != UNKONW_POSITION){
                mOnPmpdCalendarClickListener.onPmpdCalendarClick(parseCalendarDate(mCurrDate, mCurrDisplayMode), mCurrDisplayMode);
            }
        }

        public int getNowDisplayPosition(){
            return mNowDisplayPosition;
        }

        @NonNull
        @Override
        public MyAdapter.Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            final View inflate = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.step_date_item_layout, parent, false);
            // Sizes each cell to one seventh of the recycler's measured width, so seven cells fill
            // the strip.
            inflate.getLayoutParams().width = parent.getMeasuredWidth() / COLUMN_COUNT;
            return new Holder(inflate);
        }

        @Override
        public void onBindViewHolder(@NonNull Holder holder, int position) {
            //今天
            if (position == ORIGIN_POSITION) {
                holder.step_date1.setTextColor(ContextCompat.getColor(getContext(), R.color.step_text_color_up));
                if (mNowDisplayPosition == UNKONW_POSITION) {
                    holder.step_date2.setBackgroundResource(R.drawable.step_date_today);
                    holder.step_date2.setTextColor(ContextCompat.getColor(getContext(), R.color.step_today_text_color));
                } else {
                    holder.step_date2.setBackgroundResource(R.drawable.step_date_uot_choice_today);
                    holder.step_date2.setTextColor(ContextCompat.getColor(getContext(), R.color.color_main));
                }
            } else if (position > ORIGIN_POSITION) {//未来天数
                holder.step_date2.setBackgroundColor(Color.TRANSPARENT);
                holder.step_date1.setTextColor(ContextCompat.getColor(getContext(), R.color.step_text_color_up));
                holder.step_date2.setTextColor(ContextCompat.getColor(getContext(), R.color.step_unable_text_color));
            } else {// 过去天数
                holder.step_date2.setBackgroundResource(R.drawable.step_date_other_day);
                // A past cell draws like today's filled cell only while it is the selection.
                if (position == mNowDisplayPosition) {
                    holder.step_date2.setBackgroundResource(R.drawable.step_date_today);
                    holder.step_date2.setTextColor(ContextCompat.getColor(getContext(), R.color.step_today_text_color));
                } else {
                    holder.step_date1.setTextColor(ContextCompat.getColor(getContext(), R.color.step_text_color_up));
                    holder.step_date2.setTextColor(ContextCompat.getColor(getContext(), R.color.step_text_color_down));
                }
            }

            //天模式分支 显示日历的日格式
            if (mCurrentMode == DAY_MODE){
                // Offset from today, for example position 997 gives addDay(-3); only the selected
                // cell, or today when nothing is selected, uses the day format on its bottom line.
                Date date = Date.addDay(position - ORIGIN_POSITION);
                holder.step_date1.setText(String.format(mFormatDefault, date.month));
                holder.step_date2.setText(String.format(
                        position == mNowDisplayPosition ||
                                (position == ORIGIN_POSITION && mNowDisplayPosition == UNKONW_POSITION)
                                ? mFormatDay : mFormatDefault,date.day));
            }
            //周模式分支 显示日历的当前是几周
            if (mCurrentMode == WEEK_MODE){
                // Same pattern per week: the top line is the year and the bottom line is the week
                // of the year.
                Date date = Date.addWeek(position - ORIGIN_POSITION);
                holder.step_date1.setText(String.format(mFormatDefault, date.year));
                holder.step_date2.setText(String.format(
                        position == mNowDisplayPosition ||
                                (position == ORIGIN_POSITION && mNowDisplayPosition == UNKONW_POSITION)
                                ? mFormatWeek : mFormatDefault,date.weekOfYear));
            }
            //月模式分支 显示日历的当前是几月
            if (mCurrentMode == MONTH_MODE){
                // Same pattern per month: the top line is the year and the bottom line is the
                // month number.
                Date date = Date.addMonth(position - ORIGIN_POSITION);
                holder.step_date1.setText(String.format(mFormatDefault, date.year));
                holder.step_date2.setText(String.format(
                        position == mNowDisplayPosition ||
                                (position == ORIGIN_POSITION && mNowDisplayPosition == UNKONW_POSITION)
                                ? mFormatMonth : mFormatDefault,date.month));
            }
        }

        @Override
        public int getItemCount() {
            // Positions 0 to 999 are past periods, 1000 is the current one, and 1001 to 1003 are
            // three future cells.
            return ORIGIN_POSITION + 4;
        }

        class Holder extends RecyclerView.ViewHolder implements OnClickListener{

            TextView step_date1, step_date2;

            Holder(View itemView) {
                super(itemView);
                step_date1 = (TextView) itemView.findViewById(R.id.step_date1);
                step_date2 = (TextView) itemView.findViewById(R.id.step_date2);

                // Only the lower label reacts to taps.
                step_date2.setOnClickListener(this);
            }

            @Override
            public void onClick(View v) {
                // Layout position matches the binding position, so the offset below agrees with
                // what the cell displays.
                final int layoutPosition = getLayoutPosition();
                if (layoutPosition > ORIGIN_POSITION) {
                    return;//未来天数不可点击
                }
                // A tap on the cell that is already selected does nothing, including today when no
                // past cell is selected.
                if (layoutPosition == mNowDisplayPosition ||
                        (mNowDisplayPosition == UNKONW_POSITION && layoutPosition == ORIGIN_POSITION)) {
                    return; //已经选择过了
                }
                mNowDisplayPosition = layoutPosition;
                // Selecting today is stored as the unknown marker, so binding and resetSelect
                // treat both cases alike.
                if (mNowDisplayPosition == ORIGIN_POSITION){
                    mNowDisplayPosition = UNKONW_POSITION;
                }
                // Rebinds all cells so the old and new selections both restyle.
                notifyDataSetChanged();

                com.obteto.basicres.util.Date clickedDate = null;
                if (mCurrentMode == DAY_MODE){//天模式 计算所点击的天数
                    clickedDate = Date.addDay(layoutPosition - ORIGIN_POSITION);
                }
                if (mCurrentMode == WEEK_MODE){
                    clickedDate = Date.addWeek(layoutPosition - ORIGIN_POSITION);
                }
                if (mCurrentMode == MONTH_MODE){
                    clickedDate = Date.addMonth(layoutPosition - ORIGIN_POSITION);
                }

                if (mOnPmpdCalendarClickListener != null){
                    // The tapped cell's date is expanded into its day, week or month range, for
                    // example position 998 in week mode covers seven dates two weeks back.
                    mOnPmpdCalendarClickListener.onPmpdCalendarClick(parseCalendarDate(clickedDate, mCurrDisplayMode), mCurrentMode);
                }
            }
        }
    }

    /**
     * 点击选择的回调函数
     */
    public interface OnPmpdCalendarClickListener {
        /**
         * 点击事件的回调函数 ， 显示模式有 day - 天，week - 周，month - 月
         * @param date
         * @param displayMode
         */
        void onPmpdCalendarClick(java.util.Date[] date, int displayMode);
    }

    public void setOnPmpdCalendarClickListener(OnPmpdCalendarClickListener onPmpdCalendarClickListener) {
        // Replaces any previous listener; null leaves later callbacks unsent.
        this.mOnPmpdCalendarClickListener = onPmpdCalendarClickListener;
    }
}

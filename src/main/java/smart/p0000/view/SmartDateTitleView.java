/*
 * Title bar showing one date, with left and right arrows that step it back or forward one day.
 * Steps are held between two days before now and now. An arrow at its limit is dimmed to 0.4 alpha
 * and made unclickable, and a click on the opposite arrow re-enables it. Each step reports the
 * date to the OnSelectDate listener, with isChange false when the step was clamped. The shown text
 * changes only when a listener is set.
 */
package smart.p0000.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.smart.smartutils.untils.L;
import com.smart.smartutils.untils.SimpleDateUtils;

import java.util.Date;

import smart.p0000.R;

public class SmartDateTitleView extends FrameLayout implements View.OnClickListener {
    private Date mCurrentDate;

    private TextView mDateTv;
    private ImageView mLeftView;
    private ImageView mRightView;
    private static final String  TAG="SmartDateTitleView";
    private FrameLayout mLeft;
    private FrameLayout mRight;

    public SmartDateTitleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs, defStyleAttr);
    }

    public SmartDateTitleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs, 0);
    }

    public SmartDateTitleView(Context context) {
        super(context);
        init(context, null, 0);
    }

    /**
     * mRight must be looked up before setDateShow runs, since that call disables it because the
     * starting date is now.
     */
    private void init(Context context, AttributeSet attrs, int defStyle) {
        LayoutInflater.from(context).inflate(R.layout.date_title_layout, this, true);
        mDateTv = ((TextView) findViewById(R.id.fragment_day_show_tv));
        setBackInit();
        mLeft=(FrameLayout) findViewById(R.id.fragment_day_left_layout);
        mLeft.setOnClickListener(this);
        mRight=(FrameLayout) findViewById(R.id.fragment_day_right_layout);
        mRight.setOnClickListener(this);
        mLeftView = (ImageView) findViewById(R.id.fragment_day_left_img);
        mRightView = (ImageView) findViewById(R.id.fragment_day_right_img);
        mCurrentDate = new Date();
        setDateShow(mDateTv, mCurrentDate);
    }

    /**
     * Empty hook run right after inflation, before the arrow layouts are looked up.
     */
    protected void setBackInit() {
    }

    protected void setDateShow(TextView dateTv, Date currentDate) {
        dateTv.setText(SimpleDateUtils.getCompatYMDCHString(currentDate,getContext()));
        mRight.setAlpha(0.4f);
        mRight.setClickable(false);
    }

    @Override
    public void onClick(View v) {
        boolean isChange=true;
        switch (v.getId()) {
            case R.id.fragment_day_left_layout:
                // Exact float comparison works because the same 0.4f constant was stored earlier.
                if(0.4f==mRight.getAlpha()){
                    mRight.setAlpha(1f);
                    mRight.setClickable(true);
                }

                // Lower bound is this moment two days back; setDate is lenient, so day 1 minus 2
                // rolls into the previous month.
                Date data=new Date();
                data.setDate(data.getDate()-2);
                mCurrentDate.setDate(mCurrentDate.getDate() -1);
                // A result of zero or below clamps the date to that bound, time of day included,
                // and disables the left arrow.
                if (SimpleDateUtils.compareDate(mCurrentDate, data)<=0) {
                    isChange = false;
                    mCurrentDate =data;
                    mLeft.setAlpha(0.4f);
                    mLeft.setClickable(false);
                }

                if (mOnSelectDate != null) {
                    mDateTv.setText(SimpleDateUtils.getCompatYMDCHString(mCurrentDate,getContext()));
                    mOnSelectDate.onSelectDate(mCurrentDate, isChange);
                }
                break;
            case R.id.fragment_day_right_layout:
                if(0.4f==mLeft.getAlpha()){
                    mLeft.setAlpha(1f);
                    mLeft.setClickable(true);
                }
                // mCurrentDate is changed in place, so a Date handed out by getDate or passed to
                // setDate moves with it.
                mCurrentDate.setDate(mCurrentDate.getDate() + 1);
                L.i("ARZE55","run------------>"+SimpleDateUtils.compareDate(mCurrentDate,new Date()));
                // Clamping uses a fresh current moment, so the stored time of day becomes now.
                if (SimpleDateUtils.compareDate(mCurrentDate,new Date())>=0) {
                    mCurrentDate = new Date();
                    mRight.setAlpha(0.4f);
                    isChange = false;
                    mRight.setClickable(false);
                }
                if (mOnSelectDate != null) {
                    mDateTv.setText(SimpleDateUtils.getCompatYMDCHString(mCurrentDate,getContext()));
                    mOnSelectDate.onSelectDate(mCurrentDate, isChange);
                }
                break;

        }
    }

    public void setOnSelectDateListener(OnSelectDate onSelectDate) {
        this.mOnSelectDate = onSelectDate;
    }

    private OnSelectDate mOnSelectDate;

    public interface OnSelectDate {
        public void onSelectDate(Date date,boolean isChange);
    }

    public Date getDate() {
        return mCurrentDate;
    }

    public void setTitleColor(int color) {
        if (mDateTv != null)
            mDateTv.setTextColor(color);
    }

    public void setTitle(String title) {
        if (mDateTv != null)
            mDateTv.setText(title);
    }

    public void setLeftImageDrawable(Drawable drawable) {
        mLeftView.setImageDrawable(drawable);
    }

    public void setRightImageDrawable(Drawable drawable) {
        mRightView.setImageDrawable(drawable);
    }

    /**
     * Replaces the date without updating either arrow's state, and always reports isChange true.
     */
    public void setDate(Date date) {
        mCurrentDate = date;
        updateStatus();
    }

    private void updateStatus() {
        if (mOnSelectDate != null) {
            mDateTv.setText(SimpleDateUtils.getCompatYMDCHString(mCurrentDate,getContext()));
            mOnSelectDate.onSelectDate(mCurrentDate, true);
        }
    }
}

/*
 * Builds rows from a list of beans, three beans per row, each row inflated from an item layout
 * that holds three value/tip text pairs. setSmartDayShow stores the list and calls fetchData,
 * which clears every child and rebuilds all rows. fetchData applies the given typeface to the
 * value texts and styles them through SpanUtil.showDefault with each bean's keys and colour. Each
 * row has zero height and weight 1, so in a vertical orientation the rows split the height evenly.
 */
package smart.p0000.view;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.smart.smartutils.untils.L;

import java.util.ArrayList;
import java.util.List;

import smart.p0000.R;
import smart.p0000.bean.SmartLinearBean;
import smart.p0000.utils.SpanUtil;

/**
 * 封装自定义布局
 *
 */
public class SmartDayShowLayout extends LinearLayout {
    /**
     * Starts empty so getSize works before any data arrives; setSmartDayShow replaces this
     * reference with the caller's list, which must not be null.
     */
    private List<SmartLinearBean> mBeans = new ArrayList<>();

    public SmartDayShowLayout(Context context) {
        super(context);
    }

    public SmartDayShowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SmartDayShowLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setSmartDayShow(List<SmartLinearBean> beans, Typeface typeface) {
        mBeans = beans;
        fetchData(typeface);
    }

    public void setSmartDayShow(List<SmartLinearBean> beans) {
        mBeans = beans;
        fetchData(null);
    }

    /**
     * 添加内容
     */
    public void fetchData(Typeface typeface) {
        // Clearing first means repeated calls replace the rows instead of appending to them.
        this.removeAllViews();
        L.i("ARZE33", "run--------------->" + getSize());
        for (int i = 0; i < getSize(); i++) {
            // Inflating with a null root drops the item's own layout params, which is why they are
            // set explicitly below.
            View mDecorView = LayoutInflater.from(getContext()).inflate(R.layout.fragment_data_show_item, null);
            TextView mTopTv1 = (TextView) mDecorView.findViewById(R.id.fragment_cal_tv);
            TextView mTopTv2 = (TextView) mDecorView.findViewById(R.id.fragment_sport_time_tv);
            TextView mTopTv3 = (TextView) mDecorView.findViewById(R.id.fragment_sport_distance_tv);
            TextView mTipTv1 = (TextView) mDecorView.findViewById(R.id.fragment_tip_cal_tv);
            TextView mTipTv2 = (TextView) mDecorView.findViewById(R.id.fragment_sport_tip_time_tv);
            TextView mTipTv3 = (TextView) mDecorView.findViewById(R.id.fragment_sport_tip_distance_tv);
            // Row i shows beans i*3 to i*3+2. With 7 beans there are 3 rows, and the last row gets
            // bean 6 and two nulls, whose slots keep the layout's default text.
            SmartLinearBean bean1 = getItem(i * 3);
            SmartLinearBean bean2 = getItem(i * 3 + 1);
            SmartLinearBean bean3 = getItem(i * 3 + 2);
            if (bean1 != null) {
            	mTopTv1.setTypeface(typeface);
                SpanUtil.showDefault(bean1.getmShowData(), bean1.getmKey1(), bean1.getmKey2(), mTopTv1,
                        bean1.getmColor());
                mTipTv1.setText(bean1.getmTip());
            }
            if (bean2 != null) {
            	mTopTv2.setTypeface(typeface);
                SpanUtil.showDefault(bean2.getmShowData(), bean2.getmKey1(), bean2.getmKey2(), mTopTv2,
                        bean2.getmColor());
                mTipTv2.setText(bean2.getmTip());
            }
            if (bean3 != null) {
            	mTopTv3.setTypeface(typeface);
                SpanUtil.showDefault(bean3.getmShowData(), bean3.getmKey1(), bean3.getmKey2(), mTopTv3,
                        bean3.getmColor());
                mTipTv3.setText(bean3.getmTip());
            }

            LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, 0);
            params.weight = 1;
            mDecorView.setLayoutParams(params);
            this.addView(mDecorView);
        }
    }

    private int getSize() {
        // Rounds up, so a trailing group of one or two beans still gets its own row.
        return (mBeans.size() + 2) / 3;
    }

    /**
     * Returns null past the end of the list instead of throwing, which marks the empty slots in a
     * partial last row.
     */
    private SmartLinearBean getItem(int position) {
        if (position < mBeans.size()) {
            return mBeans.get(position);
        }
        return null;
    }
}

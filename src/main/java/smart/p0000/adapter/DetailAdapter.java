/*
 * Binds a list of DayDetailBean records to list rows that show a begin time, an end time, an
 * action icon on a coloured background and a description line. getView inflates a row or reuses
 * one, keeps its child views in a ViewHolder stored as the view's tag, and passes the bean to
 * displayView. displayView formats both times against the date given to the constructor and calls
 * setStyleFromAction to pick the icon and background from the bean's action code. The list and the
 * date are held by reference, so the caller changes them and then refreshes the adapter.
 */
package smart.p0000.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.Date;
import java.util.List;

import smart.p0000.R;
import smart.p0000.bean.DayDetailBean;
import smart.p0000.utils.DateShowUtil;

public class DetailAdapter extends BaseAdapter {

    private Context mContext;
    private List<DayDetailBean> mList;
    /**
     * The selected day, handed to DateShowUtil with every begin and end time; it is fixed when the
     * adapter is built.
     */
    private Date mCurrentDate;

    public DetailAdapter(Context mContext, List<DayDetailBean> mList, Date selectedDate) {
        this.mContext = mContext;
        this.mList = mList;
        this.mCurrentDate = selectedDate;
    }

    @Override
    public int getCount() {
        // The size is read on every call, so the list must be non-null from construction onward.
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
        ViewHolder holder = null;
        // A row is inflated only when the list has no view to reuse; its children are looked up
        // once and kept in the holder, so rebinding skips findViewById.
        if (convertView == null) {
            holder = new ViewHolder();
            // With a null parent the layout's root layout params are not applied, and the list
            // gives the row default ones instead.
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_detail_layout, null);
            holder.mLeftParentView = convertView.findViewById(R.id.item_detail_left_layout);
            holder.mRightParentView = convertView.findViewById(R.id.item_detail_right_layout);

            holder.mBeginTv = (TextView) convertView.findViewById(R.id.item_begin_tv);
            holder.mEndTv = (TextView) convertView.findViewById(R.id.item_end_tv);
            holder.mLeftIconImg = (ImageView) convertView.findViewById(R.id.item_left_icon_img);
            holder.mTopTv = (TextView) convertView.findViewById(R.id.item_detail_top_tip_tv);

            holder.mViewGroup = (LinearLayout) convertView.findViewById(R.id.item_detail_layout);

            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        DayDetailBean bean = mList.get(position);
        // A null entry skips binding, and the row is returned as it is.
        if (bean != null) {
            displayView(bean, holder, position);
        }
        return convertView;
    }

    private void displayView(DayDetailBean bean, ViewHolder holder, int position) {
        // Times are cloned before formatting, so the formatter never works on the bean's own Date;
        // a null time clears the text.
        if (bean.getmBeginTime() != null) {
            holder.mBeginTv.setText(DateShowUtil.getStringFromDate((Date) bean.getmBeginTime().clone(), mCurrentDate));
        } else {
            holder.mBeginTv.setText("");
        }
        if (bean.getmEndTime() != null) {
            holder.mEndTv.setText(DateShowUtil.getStringFromDate((Date) bean.getmEndTime().clone(), mCurrentDate));
        } else {
            holder.mEndTv.setText("");
        }

        // The style is set before the text line, and setStyleFromAction also empties mViewGroup on
        // every bind.
        setStyleFromAction(bean.getmAction(), holder);

        if (1 == bean.getmAction()) {
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            params.setMargins(5, 5, 5, 5);
        }
        // The bean builds its own description text from the context it is given.
        holder.mTopTv.setText(bean.getActionIntroduction(mContext));
    }

    /**
     * Maps action codes to an icon and a gradient background: 1 gives the bed pair, 2 the walking
     * and sport pair, and 3 the seat and sit pair.
     */
    private void setStyleFromAction(int action, ViewHolder holder) {
        switch (action) {
            case 1:
                holder.mLeftIconImg.setImageResource(R.drawable.icon_bed);
                holder.mLeftParentView.setBackgroundResource(R.drawable.shape_gradient_bed);
                break;
            case 3:
                holder.mLeftIconImg.setImageResource(R.drawable.icon_seat);
                holder.mLeftParentView.setBackgroundResource(R.drawable.shape_gradient_sit);
                break;
            case 2:
                holder.mLeftIconImg.setImageResource(R.drawable.icon_walking);
                holder.mLeftParentView.setBackgroundResource(R.drawable.shape_gradient_sport);
                break;
        }
        // Removes any child views a reused row still holds in this container from an earlier bind.
        holder.mViewGroup.removeAllViews();
    }

    class ViewHolder {
        View mLeftParentView;
        View mRightParentView;

        TextView mTopTv;
        TextView mBeginTv;
        TextView mEndTv;
        ImageView mLeftIconImg;

        LinearLayout mViewGroup;
    }
}

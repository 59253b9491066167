/*
 * Builds the same spacer and normal settings rows as ItemAdapter, with a row layout that adds
 * begin and end time fields and a bottom text line shown for time-type beans. One bottom dialog
 * with an hour and minute wheel is built in the constructor and shared by every row. Tapping a
 * begin or end field loads the stored time into the wheel and opens the dialog. The dialog's
 * confirm view then writes the wheel's value back to UserDefaults as minutes since midnight and
 * refreshes the list. Between those two clicks, the confirm view's tag records which of the two
 * times is being edited.
 */
package smart.p0000.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.smart.smartutils.db.UserDefaults;

import java.util.ArrayList;
import java.util.List;

import smart.p0000.R;
import smart.p0000.bean.ItemBean;
import smart.p0000.view.CustomDialog;
import smart.p0000.view.SmartSwitchView;
import smart.p0000.view.SmartTargetView;

public class ItemAdapterV2 extends BaseAdapter implements View.OnClickListener {
    private List<ItemBean> mItemsList = new ArrayList<ItemBean>();
    private Context mContext;
    /**
     * The dialog and its child views are created once per adapter, so every open reuses the same
     * wheel and title.
     */
    private CustomDialog mCustomDialog;
    private SmartTargetView mSmartTargetView;
    private View mSureTv;
    private TextView mTitleTv;
    private final static int EMPTY = 1;
    private final static int NORMAL = 2;
    /**
     * Tags put on the confirm view to mark which time is being edited; they are never returned as
     * row types.
     */
    private final static int START = 3;
    private final static int END = 4;

    public ItemAdapterV2(Context mContext, List<ItemBean> mItems) {
        this.mContext = mContext;
        this.mItemsList = mItems;

        mCustomDialog = new CustomDialog(mContext, 200, 200, R.layout.sleep_target_layout, R.style.Theme_dialog,
                Gravity.BOTTOM);

        mSmartTargetView = (SmartTargetView) mCustomDialog.findViewById(R.id.smart_wheelView);
        mSureTv = (View) mCustomDialog.findViewById(R.id.min_message_show_target_confrim_tv);
        // The confirm view uses this adapter as its listener, so its click reaches onClick
        // carrying the edit target in its tag.
        mSureTv.setOnClickListener(this);

        mTitleTv = (TextView) mCustomDialog.findViewById(R.id.select_title);
    }

    @Override
    public int getCount() {
        return mItemsList.size();
    }

    @Override
    public Object getItem(int position) {
        return mItemsList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        return mItemsList.get(position).isEmpty() ? EMPTY : NORMAL;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView != null) {
            holder = (ViewHolder) convertView.getTag();
            // A reused view from the other layout is replaced, because getViewTypeCount is not
            // overridden and the list may offer either layout.
            if (holder.mType != getItemViewType(position)) {
                holder = new ViewHolder();
                convertView = loadView(position, holder);
            }
        } else {
            holder = new ViewHolder();
            convertView = loadView(position, holder);
        }

        ItemBean itemBean = mItemsList.get(position);
        if (itemBean != null && EMPTY != getItemViewType(position)) {

            Drawable drawable = mContext.getResources().getDrawable(itemBean.getmIcon());
            holder.mIconImg.setImageDrawable(drawable);

            holder.mTitleTv.setText(itemBean.getmTitle());

            if (itemBean.isChangTip()) {

                holder.mSwitchView.setVisibility(View.VISIBLE);
                if (UserDefaults.getUserDefault().isLostNotifly()) {
                    holder.mSwitchView.setCheck(true);
                } else {
                    holder.mSwitchView.setCheck(false);
                }

            } else {
                holder.mSwitchView.setVisibility(View.GONE);

            }

            // Time rows show the bottom line and no arrow. Other rows hide that line and get the
            // icon_fanhui drawable at the title's right, with bounds set so setCompoundDrawables
            // can draw it. Both branches set both states because the view may be reused.
            if (itemBean.isTime()) {
                holder.mBottomTv.setVisibility(View.VISIBLE);
                holder.mTitleTv.setCompoundDrawables(null, null, null, null);
            } else {
                holder.mBottomTv.setVisibility(View.GONE);
                Drawable drawable1 = mContext.getResources().getDrawable(R.drawable.icon_fanhui);
                drawable1.setBounds(0, 0, drawable1.getIntrinsicWidth(), drawable1.getIntrinsicHeight());
                holder.mTitleTv.setCompoundDrawables(null, null, drawable1, null);
            }
            holder.mSwitchView.setTag(position);
        }

        return convertView;
    }

    private View loadView(int position, ViewHolder holder) {
        View convertView;
        if (EMPTY == getItemViewType(position)) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_bean_empty_layout, null);
            holder.mType = EMPTY;
        } else {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_bean_layout_v2, null);
            holder.mIconImg = (ImageView) convertView.findViewById(R.id.item_bean_img);
            holder.mTitleTv = (TextView) convertView.findViewById(R.id.item_bean_tv);
            holder.mSwitchView = (SmartSwitchView) convertView.findViewById(R.id.item_bean_switch_view);

            holder.mFromLayout = (ViewGroup) convertView.findViewById(R.id.item_bean_begin_layout);
            holder.mEndLayout = (ViewGroup) convertView.findViewById(R.id.item_bean_end_layout);

            holder.mFromTv = (TextView) convertView.findViewById(R.id.item_bean_begin_tv);
            holder.mEndTv = (TextView) convertView.findViewById(R.id.item_bean_end_tv);
            // Every inflated normal row registers this adapter, so all begin and end fields share
            // one handler and one dialog.
            holder.mFromTv.setOnClickListener(this);
            holder.mEndTv.setOnClickListener(this);

            holder.mTimeLayout = (ViewGroup) convertView.findViewById(R.id.item_bean_time_layout);
            holder.mBottomTv = (TextView) convertView.findViewById(R.id.item_bean_bottom_tv);

            holder.mType = NORMAL;
        }
        convertView.setTag(holder);
        return convertView;
    }

    /**
     * The begin and end cases run only if these views are given this listener; loadView sets it
     * on them.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.item_bean_begin_tv:
                // Tagging START makes the confirm click store into the start time. The stored
                // value is minutes since midnight, so 510 puts hour 8 and minute 30 into the
                // wheel.
                mSureTv.setTag(START);
                int start = UserDefaults.getUserDefault().getLostStartTime();
                mSmartTargetView.setCurrent(start / 60, start % 60);
                mTitleTv.setText(mContext.getString(R.string.phone_notifly_filter_start));
                mCustomDialog.show();
                break;
            case R.id.item_bean_end_tv:
                mSureTv.setTag(END);
                int end = UserDefaults.getUserDefault().getLostEndTime();
                mSmartTargetView.setCurrent(end / 60, end % 60);
                mTitleTv.setText(mContext.getString(R.string.phone_notifly_filter_end));
                mCustomDialog.show();
                break;
            case R.id.min_message_show_target_confrim_tv:
                // Reads the tag set by the begin or end click. A tag other than START or END
                // stores nothing, but the dialog is still dismissed.
                int tag = (Integer) v.getTag();
                if (START == tag) {
                    int min = getMin();
                    UserDefaults.getUserDefault().setLostStartTime(min);
                    // The refresh makes the rows rebind against the newly stored value.
                    notifyDataSetChanged();
                } else if (END == tag) {
                    int min = getMin();
                    UserDefaults.getUserDefault().setLostEndTime(min);
                    notifyDataSetChanged();
                }
                mCustomDialog.dismiss();
                break;
        }
    }

    /**
     * Converts the wheel to minutes since midnight, the inverse of the split in onClick: hour 8
     * and minute 30 give 8*60+30 = 510.
     */
    private int getMin() {
        return mSmartTargetView.getHour() * 60 + mSmartTargetView.getMin();
    }

    class ViewHolder {

        public ImageView mIconImg;
        public TextView mTitleTv;
        public boolean isEmpty;
        public SmartSwitchView mSwitchView;

        public TextView mFromTv;
        public TextView mEndTv;
        public ViewGroup mFromLayout;
        public ViewGroup mEndLayout;

        private TextView mBottomTv;
        public ViewGroup mTimeLayout;

        int mType;
    }
}

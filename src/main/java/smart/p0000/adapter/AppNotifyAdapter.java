/*
 * Binds AppNotifyBean items to settings rows. Empty beans become separator rows built from
 * item_bean_empty_layout. Other beans show an icon and title, a switch only when isChangTip() is
 * true, and right-hand text only when it is non-empty. Because the two layouts have different
 * children, a recycled view is reused only when the type recorded in its holder matches the row's
 * type. Otherwise a fresh view is inflated through loadView.
 */
package smart.p0000.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import smart.p0000.R;
import smart.p0000.bean.AppNotifyBean;
import smart.p0000.view.SmartSwitchView;

public class AppNotifyAdapter extends BaseAdapter {


    private static final int EMPTY = 1;
    private static final int NORMAL = 2;
    private List<AppNotifyBean> mItemsList = new ArrayList<>();
    private Context mContext;


    public AppNotifyAdapter(Context context, List<AppNotifyBean> list) {
        mContext = context;
        mItemsList = list;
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
    public View getView(int position, View view, ViewGroup viewGroup) {

        ViewHolder holder;
        // A mismatched type would leave the child view fields null or wrongly laid out, so the
        // view is rebuilt instead of rebound.
        if (view != null) {
            holder = (ViewHolder) view.getTag();
            final int itemViewType = holder.mType;
            if (itemViewType != getItemViewType(position)) {// 因为if-else 之后 ViewHolder 就被重新创建了
                holder = new ViewHolder();
                view = loadView(position, holder);
            }
        } else {
            holder = new ViewHolder();
            view = loadView(position, holder);
        }

        AppNotifyBean itemBb = mItemsList.get(position);
        // Only normal rows are filled in; separator rows show their layout unchanged.
        if (itemBb != null && EMPTY != getItemViewType(position)) {
            holder.mIconImg.setImageResource(itemBb.getmIcon());
            holder.mTitleTv.setText(itemBb.getmTitle());
            if (itemBb.isChangTip()) {
                holder.mSwitchView.setVisibility(View.VISIBLE);
                // The switch shows the bean's isSelect() state, and the position stored as its tag
                // identifies the row.
                holder.mSwitchView.setCheck(itemBb.isSelect());
            } else {
                holder.mSwitchView.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(itemBb.getmRightText())) {
                holder.mRightTextTv.setVisibility(View.VISIBLE);
                holder.mRightTextTv.setText(itemBb.getmRightText());
                // When right-hand text is shown, the title's compound drawables are cleared so the
                // two do not appear together.
                holder.mTitleTv.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            } else {
                holder.mRightTextTv.setVisibility(View.GONE);
            }
            holder.mSwitchView.setTag(position);
        }

        return view;
    }

    /**
     * Inflates the layout for the row's type and records that type in the holder for the recycling
     * check. For separator rows, no child views are looked up, so those holder fields stay null.
     */
    private View loadView(int position, ViewHolder holder) {
        View view;
        if (EMPTY == getItemViewType(position)) {
            view = LayoutInflater.from(mContext).inflate(R.layout.item_bean_empty_layout, null);
            holder.mType = EMPTY;
        } else {
            view = LayoutInflater.from(mContext).inflate(R.layout.item_bean_layout, null);
            holder.mIconImg = (ImageView) view.findViewById(R.id.item_bean_img);
            holder.mTitleTv = (TextView) view.findViewById(R.id.item_bean_tv);
            holder.mSwitchView = (SmartSwitchView) view.findViewById(R.id.item_bean_switch_view);
            holder.mRightTextTv = (TextView) view.findViewById(R.id.item_bean_tip_tv);
            holder.mType = NORMAL;
        }
        view.setTag(holder);
        return view;
    }

    class ViewHolder {
        public ImageView mIconImg;
        public TextView mTitleTv;
        public SmartSwitchView mSwitchView;
        public boolean isEmpty;
        /**
         * EMPTY or NORMAL, as set by loadView; getView compares it with the row's current type.
         */
        int mType;
        public TextView mRightTextTv;
    }
}

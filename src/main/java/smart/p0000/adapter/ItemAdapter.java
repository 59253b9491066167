/*
 * Binds ItemBean rows into a settings list of blank spacer rows and normal rows. A normal row
 * shows an icon, a title and, for beans flagged by isChangTip, an on/off switch that reflects the
 * stored lost-notification setting. getView reuses a view only when the holder's recorded type
 * matches the row's type; otherwise loadView inflates the right layout. The switch is tagged with
 * its row position on each bind.
 */
package smart.p0000.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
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
import smart.p0000.view.SmartSwitchView;

public class ItemAdapter extends BaseAdapter {
    private List<ItemBean> mItemsList = new ArrayList<ItemBean>();
    private Context mContext;
    /**
     * Row types. getViewTypeCount is not overridden, so BaseAdapter reports one type, and the list
     * may offer a view of either layout for any row.
     */
    private final static int EMPTY = 1;
    private final static int NORMAL = 2;

    public ItemAdapter(Context mContext, List<ItemBean> mItems) {
        this.mContext = mContext;
        this.mItemsList = mItems;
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
        // The holder's mType records which layout a reused view came from. On a mismatch, for
        // example a spacer view offered for a normal row, a new view is inflated instead of
        // rebinding the wrong layout.
        if (convertView != null) {
            holder = (ViewHolder) convertView.getTag();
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

            // The icon id is used without a check, so every non-spacer bean must carry a valid
            // drawable id.
            Drawable drawable = mContext.getResources().getDrawable(itemBean.getmIcon());
            holder.mIconImg.setImageDrawable(drawable);

            holder.mTitleTv.setText(itemBean.getmTitle());

            // Only beans flagged by isChangTip show the switch, and its state comes from
            // UserDefaults, not from the bean.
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
            holder.mSwitchView.setTag(position);
        }

        return convertView;
    }

    /**
     * Inflates the layout for the row's type, fills the holder with its children, records the type
     * in mType and tags the view with the holder, so a later getView can both reuse the view and
     * check its type.
     */
    private View loadView(int position, ViewHolder holder) {
        View convertView;
        if (EMPTY == getItemViewType(position)) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_bean_empty_layout, null);
            holder.mType = EMPTY;
        } else {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_bean_layout, null);
            holder.mIconImg = (ImageView) convertView.findViewById(R.id.item_bean_img);
            holder.mTitleTv = (TextView) convertView.findViewById(R.id.item_bean_tv);
            holder.mSwitchView = (SmartSwitchView) convertView.findViewById(R.id.item_bean_switch_view);

            holder.mType = NORMAL;
        }
        convertView.setTag(holder);
        return convertView;
    }

    class ViewHolder {

        public ImageView mIconImg;
        public TextView mTitleTv;
        public boolean isEmpty;
        public SmartSwitchView mSwitchView;

        int mType;
    }
}

/*
 * Lists app rows and header rows from AppInfoBean items using one inflated layout. The item's type
 * decides which part of that layout shows and whether the row is 40dp or 50dp high. Each app row's
 * switch reflects a per-package flag in UserDefaults. Tapping the row flips that flag, re-sorts
 * the list through AppInfoUtil and redraws. The header at position 0 also shows an all-switch.
 * Tapping it while it is selected unchecks it and clears every status through AppInfoUtil.
 */
package smart.p0000.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.smart.smartutils.db.UserDefaults;

import java.util.List;

import smart.p0000.R;
import smart.p0000.bean.AppInfoBean;
import smart.p0000.utils.AppInfoUtil;
import smart.p0000.utils.DisplayUtil;
import smart.p0000.view.SmartSwitchView;

public class AppAdapter extends BaseAdapter implements View.OnClickListener {
    private static final int EMPTY = 1;
    private static final int NORMAL = 2;
    private Context mContext;
    private List<AppInfoBean> mList;


    /**
     * Keeps the caller's list by reference until the first tap; after that, mList is replaced by
     * the list AppInfoUtil returns.
     */
    public AppAdapter(Context context, List<AppInfoBean> list) {
        mContext = context;
        mList = list;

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
    public int getItemViewType(int position) {
        // Empty beans are header rows, and all others are app rows.
        return mList.get(position).isEmpty() ? EMPTY : NORMAL;
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {

        ViewHolder holder;
        // Every row inflates the same layout, so a recycled view can serve either type once its
        // parts are shown or hidden.
        if (view == null) {
            holder = new ViewHolder();
            view = LayoutInflater.from(mContext).inflate(R.layout.item_app_layout, null);
            holder.mIconImg = (ImageView) view.findViewById(R.id.item_bean_img);
            holder.mTitleTv = (TextView) view.findViewById(R.id.item_bean_tv);
            holder.mSwitchView = (SmartSwitchView) view.findViewById(R.id.item_bean_switch_view);
            holder.mViewGroupLayout = (ViewGroup) view.findViewById(R.id.app_empty_layout);
            holder.mEmptyTitltTv = (TextView) view.findViewById(R.id.app_empty_title);
            holder.mItemParentLayout = (ViewGroup) view.findViewById(R.id.item_parent);
            holder.mEmptyParentLayout = (ViewGroup) view.findViewById(R.id.app_empty_layout);
            holder.mAllSwitchView = (SmartSwitchView) view.findViewById(R.id.item_bean_all_switch_view);
            // The listener is attached once per inflated view; the position it acts on comes from
            // the tag refreshed on each bind.
            holder.mItemParentLayout.setOnClickListener(this);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }

        AppInfoBean itemBb = mList.get(position);
        // A null bean matches neither branch and leaves the recycled view's content as it was.
        if (itemBb != null && NORMAL == getItemViewType(position)) {
            setLayoutParams(holder.mItemParentLayout, holder.mEmptyParentLayout, 50);
            showNormalType(holder, itemBb, position);
        } else if (itemBb != null && EMPTY == getItemViewType(position)) {
            setLayoutParams(holder.mItemParentLayout, holder.mEmptyParentLayout, 40);
            showEmptyType(holder, itemBb, position);
        }

        // The tag is refreshed on every bind, so onClick reads the row's current position even
        // after recycling or re-sorting.
        holder.mItemParentLayout.setTag(position);
        return view;
    }

    /**
     * The switch state is read from the stored UserDefaults flag for the package, not from the
     * bean's own select field.
     */
    private void showNormalType(ViewHolder holder, AppInfoBean itemBb, int position) {
        holder.mViewGroupLayout.setVisibility(View.GONE);
        holder.mIconImg.setImageDrawable(itemBb.getmIcon());
        holder.mTitleTv.setText(itemBb.getmAppName());
        if (isPermission(itemBb.getmPakager())) {
            holder.mSwitchView.setCheck(true);
        } else {
            holder.mSwitchView.setCheck(false);
        }
    }

    /**
     * Only the header at position 0 shows the all-switch; it is checked when isFirst() is true. A
     * new listener and the green switch style are applied on every bind of that row.
     */
    private void showEmptyType(ViewHolder holder, AppInfoBean itemBb, int position) {
        holder.mViewGroupLayout.setVisibility(View.VISIBLE);
        holder.mEmptyTitltTv.setText(itemBb.getmEmptyTitle());
        if(position==0){
            holder.mAllSwitchView.setVisibility(View.VISIBLE);
            if(itemBb.isFirst()){
                holder.mAllSwitchView.setCheck(true);
            }else {
                holder.mAllSwitchView.setCheck(false);
            }
            holder.mAllSwitchView.setOnClickListener(new MyAllSwitchListener());
            holder.mAllSwitchView.changeTheStyle(R.drawable.icon_green_anniu_di, R.drawable.icon_green_anniu_yuan, R.drawable.icon_green_anniu_yuan1);
        }else {
            holder.mAllSwitchView.setVisibility(View.GONE);
        }
    }


    /**
     * Returns the flag stored under the given package key, or false when none has been stored.
     */
    private boolean isPermission(String appName) {
        return UserDefaults.getUserDefault().getNotiApp(appName, false);

    }

    /**
     * Both the app-row and header layouts get the same height, converted from dp by
     * DisplayUtil.dip2px.
     */
    private void setLayoutParams(View itemParentLayout, View emptyParentLayout, int dp) {
        ViewGroup.LayoutParams mRouteLayoutLayoutParams = itemParentLayout.getLayoutParams();
        mRouteLayoutLayoutParams.height = DisplayUtil.dip2px(mContext,dp);
        itemParentLayout.setLayoutParams(mRouteLayoutLayoutParams);

        final ViewGroup.LayoutParams layoutParams = emptyParentLayout.getLayoutParams();
        layoutParams.height = DisplayUtil.dip2px(mContext,dp);
        emptyParentLayout.setLayoutParams(layoutParams);
    }

    @Override
    public void onClick(View view) {
        final Object tags = view.getTag();
        int position = (int) tags;
        final AppInfoBean itemBean = mList.get(position);
        if (!itemBean.isEmpty()) {
            // ======================设置指定的App
            itemBean.setSelect(!isPermission(itemBean.getmPakager()));
            UserDefaults.getUserDefault().setNotiApp(itemBean.getmPakager(), itemBean.isSelect());
            mList = AppInfoUtil.getSortInfoBeans(mContext, mList);
            notifyDataSetChanged();
        }
    }

    class ViewHolder {
        public ImageView mIconImg;
        public TextView mTitleTv;
        public SmartSwitchView mSwitchView;
        public boolean isEmpty;
        public ViewGroup mViewGroupLayout;
        public TextView mEmptyTitltTv;
        public ViewGroup mItemParentLayout;
        public ViewGroup mEmptyParentLayout;
        public SmartSwitchView mAllSwitchView;

    }

    /**
     * Acts only when the switch's isSelected() returns true, in which case it unchecks the switch
     * and clears every bean's status. A tap while the switch is not selected changes nothing.
     */
    private class MyAllSwitchListener implements View.OnClickListener {


        @Override
        public void onClick(View v) {
            if(v instanceof SmartSwitchView){
                final SmartSwitchView smartSwitchView = (SmartSwitchView) v;
                final boolean select = smartSwitchView.isSelected();
                if(select){
                    smartSwitchView.setCheck(false);
                    mList = AppInfoUtil.clearAllInfoBeansStatus(mContext, mList);
                    notifyDataSetChanged();
                }
            }
        }
    }
}

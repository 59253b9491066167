/*
 * Binds settings-style rows of InnerItemBean: blank spacer rows, and normal rows with a title, a
 * right-hand tip and optional icons. The avatar row also gets a taller height and the user's head
 * image. getItemViewType tells spacer rows from normal ones, so the list reuses each layout only
 * for rows of the same kind. getView inflates the matching layout, keeps its children in a
 * ViewHolder and fills them from the bean. The avatar URL is read from UserDefaults at bind time,
 * so notifyDataSetChanged picks up a new image.
 */
package smart.p0000.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.TextUtils;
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
import smart.p0000.bean.InnerItemBean;
import smart.p0000.utils.DisplayUtil;

public class InnerItemAdapter extends BaseAdapter {

    private List<InnerItemBean> mList = new ArrayList<InnerItemBean>();
    private Context mContext;
    /**
     * Row-type codes for getItemViewType; getViewTypeCount returns one more than the largest, so
     * every code stays in the range the list accepts.
     */
    private final static int EMPTY = 1;
    private final static int AVATAR = 2;
    private final static int NORMAL = 3;

    public InnerItemAdapter(Context mContext, List<InnerItemBean> mList) {
        this.mContext = mContext;
        this.mList = mList;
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

    /**
     * Only EMPTY and NORMAL are returned, and getViewTypeCount covers both. A recycled view
     * therefore always comes from the same layout.
     */
    @Override
    public int getItemViewType(int position) {
        return mList.get(position).isEmpty() ? EMPTY : NORMAL;
    }

    @Override
    public int getViewTypeCount() {
        return NORMAL + 1;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView == null) {
            holder = new ViewHolder();
            // Spacer rows get a layout with nothing to look up, so their holder stays empty and
            // the bind step below skips them.
            if (EMPTY == getItemViewType(position)) {
                convertView = LayoutInflater.from(mContext).inflate(R.layout.item_bean_empty_layout, null);
            } else {
                convertView = LayoutInflater.from(mContext).inflate(R.layout.inner_item_layout, null);
                holder.mTitleTv = (TextView) convertView.findViewById(R.id.inner_item_title_tv);
                holder.mTipTv = (TextView) convertView.findViewById(R.id.inner_item_tip_tv);
                holder.mAvatarImg = (ImageView) convertView.findViewById(R.id.inner_item_img);
                holder.mViewGroup = (ViewGroup) convertView.findViewById(R.id.inner_itme_parent_layout);
            }
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        InnerItemBean itemBean = mList.get(position);
        if (itemBean != null && EMPTY != getItemViewType(position)) {
            // An icon id of zero or less means no left icon. setBounds is needed because
            // setCompoundDrawables draws a drawable with the bounds it already has, and a drawable
            // with no bounds set has zero size.
            if (itemBean.getmIcon() > 0) {
                Drawable drawable = mContext.getResources().getDrawable(itemBean.getmIcon());
                drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                holder.mTitleTv.setCompoundDrawables(drawable, null, null, null);
            }

            if (itemBean.getmRightTipDrawable() > 0) {
                Drawable drawable = mContext.getResources().getDrawable(itemBean.getmRightTipDrawable());
                drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                holder.mTipTv.setCompoundDrawables(null, null, drawable, null);
            } else {
                holder.mTipTv.setCompoundDrawables(null, null, null, null);
            }
            // Avatar rows are set to 70dp and other rows to 50dp, converted to pixels by
            // DisplayUtil; both branches set the height because a reused view keeps the height of
            // its last row.
            if (itemBean.isAvatar()) {
                ViewGroup.LayoutParams params = holder.mViewGroup.getLayoutParams();
                params.height = DisplayUtil.dip2px(mContext, 70);
                holder.mViewGroup.setLayoutParams(params);
                holder.mAvatarImg.setVisibility(View.VISIBLE);
                String url = UserDefaults.getUserDefault().getHeadImageUrl();
                // An empty or null URL falls back to the bundled default head image.
                if (!TextUtils.isEmpty(url)) {
                    holder.mAvatarImg.setImageURI(Uri.parse(url));
                }else {
                    holder.mAvatarImg.setImageResource(R.drawable.icon_touxiang);
                }
            } else {
                ViewGroup.LayoutParams params = holder.mViewGroup.getLayoutParams();
                params.height = DisplayUtil.dip2px(mContext, 50);
                holder.mViewGroup.setLayoutParams(params);
                // INVISIBLE, rather than GONE, keeps the image's space in the row's layout.
                holder.mAvatarImg.setVisibility(View.INVISIBLE);
            }
            holder.mTitleTv.setText(itemBean.getmTitle());
            holder.mTipTv.setText(itemBean.getmRightTip());
        }
        return convertView;
    }

    class ViewHolder {
        public ImageView mAvatarImg;
        public TextView mTitleTv;
        public TextView mTipTv;
        public ViewGroup mViewGroup;
    }
}

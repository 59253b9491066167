/*
 * Backs a reminder settings list. It turns each RemainBean row of a caller-supplied list into
 * either a blank spacer view or a titled row with a switch icon. getItemViewType splits rows by
 * isEmpty, and getView uses that same type both when inflating a fresh view and when binding, so a
 * recycled view always matches its row's layout.
 */
package smart.p0000.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import smart.p0000.R;
import smart.p0000.bean.ItemBean;
import smart.p0000.bean.RemainBean;

/*
 * 消息提醒适配器
 */
public class RemindAdapter extends BaseAdapter {
	/**
	 * The constructor replaces this with the caller's list by plain assignment, so the caller and
	 * the adapter share one list.
	 */
	private List<RemainBean> mItemsList = new ArrayList<RemainBean>();
	private Context mContext;

	private static final int EMPTY = 1;
	private static final int NORMAL = 2;

	public RemindAdapter(Context mContext, List<RemainBean> mItemsList) {
		super();
		this.mContext = mContext;
		this.mItemsList = mItemsList;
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
		// Empty rows get type 1 and all others type 2; the list view only hands getView recycled
		// views of the same type.
		return mItemsList.get(position).isEmpty() ? EMPTY : NORMAL;
	}

	@Override
	public int getViewTypeCount() {
		// View types must lie below this count; NORMAL is the highest type value.
		return NORMAL + 1;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		if (convertView == null) {
			holder = new ViewHolder();
			if (EMPTY == getItemViewType(position)) {
				convertView = LayoutInflater.from(mContext).inflate(R.layout.item_bean_empty_layout, null);
			} else {
				convertView = LayoutInflater.from(mContext).inflate(R.layout.item_remind_layout, null);
				holder.item_parent = (ViewGroup) convertView.findViewById(R.id.item_parent_layout);
				holder.mTitleTv = (TextView) convertView.findViewById(R.id.item_remind_tv);
				holder.mSwitchView = (ImageView) convertView.findViewById(R.id.item_remind_switch);
			}
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		ItemBean itemBean = mItemsList.get(position);
		if (itemBean != null) {
			// Empty rows were inflated without looking up child views, so their holder fields stay
			// null and binding must stop here.
			if (EMPTY == getItemViewType(position))
				return convertView;
			// Both values are resource ids: setText(int) loads a string resource and
			// setImageResource loads the switch drawable.
			holder.mTitleTv.setText(itemBean.getmTitle());
			// 设置开关图标
			holder.mSwitchView.setImageResource(itemBean.getmRightTipDrawable());
		}
		return convertView;
	}

	class ViewHolder {

		// 主布局
		public ViewGroup item_parent;
		// 文字显示
		public TextView mTitleTv;
		// 开关按钮
		public ImageView mSwitchView;
		public boolean isEmpty;

	}

}

/*
 * Lists UV readings, one row per UvEntity, each showing a time stamp and the UV value. The list
 * may be null, in which case the count is zero; setNotifly replaces the list and asks the list
 * view to redraw. Rows keep a ViewHolder in the view tag, so child views are looked up only once
 * per inflated row.
 */
package smart.p0000.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.smart.smartutils.bean.UvEntity;
import com.smart.smartutils.untils.LanguageUtil;
import com.smart.smartutils.untils.MonthUtil;

import java.util.List;

import smart.p0000.R;

public class UVAdapter extends BaseAdapter {
	private Context context;
	private List<UvEntity> list;

	public UVAdapter(Context context, List<UvEntity> lis) {
		this.context = context;
		this.list = lis;
	}

	/**
	 * Leaves context and list null; getCount then reports zero, and getView inflates with the
	 * parent's context.
	 */
	public UVAdapter() {
		super();
	}

	@Override
	public int getCount() {
		return list == null ? 0 : list.size();
	}

	@Override
	public Object getItem(int position) {
		return list == null ? null : list.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder viewHolder = null;
		if (convertView == null) {
			convertView = LayoutInflater.from(context != null ? context : parent.getContext()).inflate(R.layout.uv_listview_item, null);
			viewHolder = new ViewHolder();
			viewHolder.time = (TextView) convertView.findViewById(R.id.tv_uv_time);
			viewHolder.uv = (TextView) convertView.findViewById(R.id.tv_uv_index);
			convertView.setTag(viewHolder);
		} else {
			viewHolder = (ViewHolder) convertView.getTag();
		}

		// Hour, minute and second are padded to two digits, so 9, 5 and 30 give 09, 05 and 30.
		String time2 = list.get(position).getHour() < 10 ? "0" + list.get(position).getHour() : "" + list.get(position).getHour();
		String time3 = list.get(position).getMin() < 10 ? "0" + list.get(position).getMin() : "" + list.get(position).getMin();
		String time4 = list.get(position).getSec() < 10 ? "0" + list.get(position).getSec() : "" + list.get(position).getSec();

		if (LanguageUtil.isEnglish()) {
			String time1 = MonthUtil.getDay(list.get(position).getDay()) + MonthUtil.getMon(list.get(position).getMonth());
			viewHolder.time.setText(time1 + time2 + ":" + time3 + ":" + time4);
			viewHolder.uv.setText("" + list.get(position).getValue());
		} else {
			// Builds a Chinese-style date prefix: month 3, day 7 and the time above give
			// 3月7日09:05:30.
			String time1 = list.get(position).getMonth() + "月" + list.get(position).getDay() + "日";
			viewHolder.time.setText(time1 + time2 + ":" + time3 + ":" + time4);
			viewHolder.uv.setText("" + list.get(position).getValue());
		}

		return convertView;
	}

	/**
	 * Swaps in the new list and calls notifyDataSetChanged so that getCount and getView read it.
	 */
	public void setNotifly(List<UvEntity> lis) {
		this.list = lis;
		notifyDataSetChanged();
	}

	public static class ViewHolder {

		LinearLayout item;

		TextView time;
		TextView uv;

	}

}

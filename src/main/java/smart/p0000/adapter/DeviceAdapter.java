/*
 * Shows found devices as rows with a signal-strength icon, the raw RSSI number and the device
 * name. Rows reuse their views through a ViewHolder stored as the view's tag. setNotify swaps in a
 * new list and asks the list view to redraw.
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

import java.util.List;

import smart.p0000.R;
import smart.p0000.bean.DeviceEntity;

public class DeviceAdapter extends BaseAdapter{

	private Context context;
	private List<DeviceEntity> list;
	
	public DeviceAdapter() {
		super();
	}
	
	public DeviceAdapter(Context context, List<DeviceEntity> list) {
		super();
		this.context = context;
		this.list = list;
	}

	@Override
	public int getCount() {
		// A null list counts as empty, so the list view asks for no rows until a list is set.
		return list==null?0:list.size();
	}

	@Override
	public Object getItem(int position) {
		return list==null?null:list.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View view, ViewGroup parent) {
		ViewHolder viewHolder;
		if (view==null) {
			view=LayoutInflater.from(context).inflate(R.layout.mydevice_cnfirm_connetion_item, null);
			viewHolder = new ViewHolder();  
			viewHolder.img=(ImageView) view.findViewById(R.id.mydevice_cnfirm_connetion_item_img);
			viewHolder.near=(TextView) view.findViewById(R.id.mydevice_cnfirm_connetion_item_near);
			viewHolder.name=(TextView) view.findViewById(R.id.mydevice_cnfirm_connetion_item_name);
			view.setTag(viewHolder);
		}else {
			viewHolder=(ViewHolder) view.getTag();
		}
		// Picks the icon from the RSSI value in dBm. For example, -55 gives high (at or above
		// -60), -70 gives mid (below -60 down to -80) and -95 gives low (below -80 down to -120).
		// A value below -120 matches no branch and sets no icon.
		if (list.get(position).getRssi()>=-60) {
			viewHolder.img.setImageResource(R.drawable.icon_signal_high);
		}else if(list.get(position).getRssi()<-60 && list.get(position).getRssi()>= -80){
			viewHolder.img.setImageResource(R.drawable.icon_signal_mid);
		}else if(list.get(position).getRssi()<-80 && list.get(position).getRssi() >=-120){
			viewHolder.img.setImageResource(R.drawable.icon_signal_low);
		}
		// Appending "" turns the int into text; passing the bare int to setText would make it be
		// read as a string resource id.
		viewHolder.near.setText(list.get(position).getRssi()+"");
		viewHolder.name.setText(list.get(position).getName()+"");
		return view;
	}
	
	public static class ViewHolder{
		TextView go;
		public TextView name;
		public TextView near;
		ImageView img;
		LinearLayout item;
	}
	
	/**
	 * The list is replaced by reference, and notifyDataSetChanged makes the list view call
	 * getCount and getView again.
	 */
	public void setNotify(List<DeviceEntity> list){
		this.list=list;
		this.notifyDataSetChanged();
	}

}

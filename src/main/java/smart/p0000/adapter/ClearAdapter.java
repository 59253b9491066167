/*
 * Shows ClearBean rows with a title, a data text and a status image: list_sel2 when the status is
 * true and list_sel1 otherwise. Views are recycled through a ViewHolder, and the list is kept by
 * reference, so the caller's changes appear after a redraw.
 */
package smart.p0000.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

import smart.p0000.R;
import smart.p0000.bean.ClearBean;

public class ClearAdapter extends BaseAdapter {
    private Context mContext;
    private List<ClearBean> mList;

    public ClearAdapter(Context context, List<ClearBean> data) {
        mContext = context;
        mList = data;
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
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A view is inflated only when none can be recycled; its child lookups are cached in the
        // holder stored as its tag.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_person_clear, null);
            holder.mTitleTv = (TextView) convertView.findViewById(R.id.item_clear_title_tv);
            holder.mDataTv = (TextView) convertView.findViewById(R.id.item_clear_data_tv);
            holder.mStatusImg = (ImageView) convertView.findViewById(R.id.item_clear_status_img);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        ClearBean item = mList.get(position);
        // A null bean leaves the recycled view showing its previous row's content.
        if (item != null) {
            holder.mTitleTv.setText(item.getmTitle());
            holder.mDataTv.setText(item.getmData());
            if (item.ismStatus()) {
                holder.mStatusImg.setImageResource(R.drawable.list_sel2);
            } else {
                holder.mStatusImg.setImageResource(R.drawable.list_sel1);
            }
        }

        return convertView;
    }

    private class ViewHolder {
        TextView mTitleTv;
        TextView mDataTv;
        ImageView mStatusImg;
    }
}

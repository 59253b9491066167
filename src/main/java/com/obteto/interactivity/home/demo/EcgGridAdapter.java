/*
 * Fills a grid with one cell per entry of three parallel arrays: a title, a score and a color
 * resource for the score text. The row count comes from the title array, so shorter score or color
 * arrays make getView throw ArrayIndexOutOfBoundsException. Each cell is inflated once and reused
 * through a ViewHolder kept in the view's tag.
 */
package com.obteto.interactivity.home.demo;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.obteto.interactivity.home.R;

public class EcgGridAdapter extends BaseAdapter {

    private Context context;
    private LayoutInflater inflater;
    private String[] hrv_title;
    private String[] hrv_score;
    private int[] txt_color;


    public EcgGridAdapter(Context context, String[] hrv_title, String[] hrv_score, int[] txt_color) {
        this.context = context;
        this.hrv_title = hrv_title;
        this.hrv_score = hrv_score;
        this.txt_color = txt_color;
        inflater = LayoutInflater.from(this.context);
    }

    @Override
    public int getCount() {
        return hrv_title.length;
    }

    @Override
    public Object getItem(int position) {
        // Only the title stands for the item; the score and color are not returned.
        return hrv_title[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup viewGroup) {

        ViewHolder viewHolder;
        if (convertView == null) {
            viewHolder = new ViewHolder();
            // Inflating with a null parent means the grid does not apply its layout params to the
            // item at inflate time.
            convertView = inflater.inflate(R.layout.ecgreport_grid_item, null);
            viewHolder.textView1 = convertView.findViewById(R.id.tv_item);
            viewHolder.textView2 = convertView.findViewById(R.id.tv_item_des);
            convertView.setTag(viewHolder);
        } else {
            // A recycled cell reuses its stored holder and skips findViewById.
            viewHolder = (ViewHolder) convertView.getTag();
        }
        viewHolder.textView1.setText(hrv_title[position]);
        viewHolder.textView2.setText(hrv_score[position]);
        // txt_color holds color resource ids that are resolved here on each bind, not raw ARGB
        // values.
        viewHolder.textView2.setTextColor(context.getResources().getColor(txt_color[position]));
        return convertView;
    }

    private static class ViewHolder {
        TextView textView1;
        TextView textView2;
    }
}

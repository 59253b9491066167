/*
 * Backs a country list that shows a letter header above the first row of each group and a mark on
 * one chosen row. Each item's sortLetters must be non-empty, since section lookups read its first
 * character. A null list is replaced by an empty one.
 */
package com.obteto.interactivity.login.countrycode;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.SectionIndexer;
import android.widget.TextView;

import com.obteto.interactivity.login.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class CountrySortAdapter extends BaseAdapter implements SectionIndexer {

	private Context mContext;
	private List<CountrySortModel> mList;
	LayoutInflater mInflater;
	/**
	 * Position of the marked row; 0 means none, so row 0 can never be marked.
	 */
	private int isShowSelected;

	public void setShowSelected(int flag) {
		isShowSelected = flag;
		notifyDataSetChanged();
	}

	public CountrySortAdapter(Context mContext, List<CountrySortModel> list) {
		this.mContext = mContext;
		if (list == null) {
			this.mList = new ArrayList<CountrySortModel>();
		} else {
			this.mList = list;
		}
	}

	public void updateListView(List<CountrySortModel> list) {
		if (list == null) {
			this.mList = new ArrayList<CountrySortModel>();
		} else {
			this.mList = list;
		}
		notifyDataSetChanged();
	}

	public int getCount() {
		return this.mList.size();
	}

	public Object getItem(int position) {
		return mList.get(position);
	}

	public long getItemId(int position) {
		return position;
	}

	public View getView(int position, View view, ViewGroup arg2) {
		ViewHolder viewHolder;
		final CountrySortModel mContent = mList.get(position);
		if (view == null) {
			viewHolder = new ViewHolder();
			view = LayoutInflater.from(mContext).inflate(R.layout.coogame_country_item, null);
			viewHolder.countrySortname = (TextView) view.findViewById(R.id.country_catalog);
			viewHolder.countryName = (TextView) view.findViewById(R.id.country_name);
			viewHolder.selectedImg = (ImageView) view.findViewById(R.id.country_selected);
			view.setTag(viewHolder);
		} else {
			viewHolder = (ViewHolder) view.getTag();
		}

		int section = getSectionForPosition(position);

		// The header shows only on the first row of its section, so rows lettered A, A, B get
		// headers at positions 0 and 2.
		if (position == getPositionForSection(section)) {
			viewHolder.countrySortname.setVisibility(View.VISIBLE);
			viewHolder.countrySortname.setText(mContent.sortLetters);
		} else {
			viewHolder.countrySortname.setVisibility(View.GONE);
		}

		if (isShowSelected != 0 && (position == isShowSelected)) {
			viewHolder.selectedImg.setVisibility(View.VISIBLE);
		} else {
			viewHolder.selectedImg.setVisibility(View.GONE);
		}
		viewHolder.countryName.setText(this.mList.get(position).countryName);

		return view;

	}

	public static class ViewHolder {
		public TextView countrySortname;
		public TextView countryName;
		public ImageView selectedImg;
	}

	public int getSectionForPosition(int position) {
		// The section is the char code of the first sort letter, so 'C' gives 67.
		return mList.get(position).sortLetters.charAt(0);
	}

	public int getPositionForSection(int section) {
		// '*' always maps to the top; a section with no matching row gives -1.
		if (section == '*') {
			return 0;
		}

		for (int i = 0; i < getCount(); i++) {
			String sortStr = mList.get(i).sortLetters;
			// Compared upper-cased, so a row starting with 'c' counts for section 'C'.
			char firstChar = sortStr.toUpperCase(Locale.CHINESE).charAt(0);
			if (firstChar == section) {
				return i;
			}
		}

		return -1;
	}


	@Override
	public Object[] getSections() {
		return null;
	}
}

/*
 * Help screen with two collapsible groups, product introduction and common questions, each listing
 * question titles read from string-array resources. initData chooses the arrays based on
 * VersionInit.hasSleepVersion, then attaches the inner expandable adapter. That adapter reads the
 * shared group_title and child_text arrays. Group clicks are counted in group_click to choose the
 * arrow icon. A child click opens HelpDetailActivity with the group and child positions as extras.
 */
package smart.p0000.module.person;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;

import com.smart.smartutils.version.VersionInit;

import java.util.ArrayList;
import java.util.List;

import smart.p0000.R;
import smart.p0000.adapter.InnerItemAdapter;
import smart.p0000.bean.InnerItemBean;
import smart.p0000.module.main.BaseActivity;
import smart.p0000.view.SmartToolbar;

public class HelpActivity extends BaseActivity implements ExpandableListView.OnGroupClickListener, android.widget.ExpandableListView.OnChildClickListener {


	private ExpandableListView expendView;
	private MyExpendAdapter adapter;
	String[] group_title;
	String[][] child_text;
    private InnerItemAdapter mAdapter;
	
	/**
	 * Per-group click counter with five slots; only indices 0 and 1 are reached, since there are
	 * two groups. The parity of each count picks the arrow icon in getGroupView.
	 */
	private int[] group_click = new int[5];
	
	private SmartToolbar mSmartToolbar;

	private List<InnerItemBean> mList = new ArrayList<>();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_eq_setting2);
		initViews();
		initListeners();
		initToolbar();
		initData();
	}

	private void initViews() {
		mSmartToolbar = (SmartToolbar) findViewById(R.id.toolbar);
		adapter = new MyExpendAdapter();
		expendView = (ExpandableListView) findViewById(R.id.list);
		expendView.setOnGroupClickListener(this);
		expendView.setOnChildClickListener(this);
	}


	private void initListeners(){
	}


	private void initToolbar() {
		mSmartToolbar.setTittle(getString(R.string.mine_help));
		View view = LayoutInflater.from(this).inflate(R.layout.back_layout, null);
		mSmartToolbar.addBackView(view);
	}

	private void initData() {
		
		// Group order must match child_text below. Index 0 is the product group and index 1 the
		// common questions, and these indices are what onChildClick passes on.
		group_title = new String[2];
		group_title[0] = getString(R.string.introduction_product);
		group_title[1] = getString(R.string.normal_qustion);
		
		if(VersionInit.hasSleepVersion()) {
			// help_text holds the resource ids of two string arrays: entry 0 for product functions
			// and entry 1 for common problems. A missing entry yields -1, for which getStringArray
			// throws Resources.NotFoundException.
			TypedArray cateDefaultArray = this.getResources().obtainTypedArray(R.array.help_text);
			String[] product_functions = getResources().getStringArray(cateDefaultArray.getResourceId(0, -1));
			String[] common_problems=null;
			common_problems = getResources().getStringArray(cateDefaultArray.getResourceId(1, -1));
			child_text = new String[][] {product_functions, common_problems};
			// Recycled only after both ids are read, because a TypedArray must not be used after
			// recycle.
			cateDefaultArray.recycle();
		}else {
			String[] product_functions = getResources().getStringArray(R.array.product_question);
			String[] common_problems = getResources().getStringArray(R.array.normal_question);
		
			child_text = new String[][] {product_functions, common_problems};
		}
		
		// Removes the default indicator; getGroupView draws its own arrow instead.
		expendView.setGroupIndicator(null);
		expendView.setAdapter(adapter);
        }

	@Override
	public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
	       Intent intent = new Intent();
	       intent.setClass(this, HelpDetailActivity.class);
	       // Only the positions are passed, not the question text.
	       intent.putExtra("groupPosition", groupPosition);
	       intent.putExtra("childPosition", childPosition);
	       startActivity(intent);
	       adapter.notifyDataSetChanged();
		// Returning false keeps the list's default click handling.
		return false;
	}

	@Override
	public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
		// Counts every click. Expanding then collapsing gives counts 1 then 2, so an odd count
		// means the group is open.
		group_click[groupPosition] ++;
		adapter.notifyDataSetChanged();
		return false;
	}

	 private class MyExpendAdapter extends BaseExpandableListAdapter {

	        @Override
	        public Object getChild(int groupPosition, int childPosition) {
	            return child_text[groupPosition][childPosition];
	        }

	        @Override
	        public long getChildId(int groupPosition, int childPosition) {
	            return childPosition;
	        }

	        @SuppressLint("SimpleDateFormat") @Override
	        public View getChildView(int groupPosition, int childPosition, boolean isLastChild,
	                View convertView, ViewGroup parent) {
	            // Inflates a new row on every call and ignores convertView. Each row gets a bullet
	            // icon and an arrow icon.
	            View view = getLayoutInflater().inflate(R.layout.help_child, null);
	            TextView tv = (TextView) view.findViewById(R.id.tv);
	            tv.setText(child_text[groupPosition][childPosition]);
	            ImageView icon = (ImageView) view.findViewById(R.id.child_icon);
	            icon.setImageResource(R.drawable.icon_dian);
	            ImageView icons = (ImageView) view.findViewById(R.id.child_icons);
	            icons.setImageResource(R.drawable.icon_fanhui);

	            return view;
	        }

	        @Override
	        public int getChildrenCount(int groupPosition) {
				// Any group past the two filled ones reports no children.
				if(groupPosition < 2){
					return child_text[groupPosition].length;
				}else{
					return 0;
				}
	        }

	        @Override
	        public Object getGroup(int groupPosition) {
	            return group_title[groupPosition];
	        }

	        @Override
	        public int getGroupCount() {
	            return group_title.length;
	        }

	        @Override
	        public long getGroupId(int groupPosition) {
	            return groupPosition;
	        }

	        @Override
	        public View getGroupView(int groupPosition, boolean isExpanded, View convertView,
	                ViewGroup parent) {
	            View view = getLayoutInflater().inflate(R.layout.help_group, null);
	            ImageView icon = (ImageView) view.findViewById(R.id.icon);
	            TextView tv = (TextView) view.findViewById(R.id.iv_title);
	            tv.setText(group_title[groupPosition]);
	            icon.setImageResource(R.drawable.iocn_arrow_changtai);
	            // Odd click count means the group is expanded
	            if(group_click[groupPosition] % 2 == 0) {
	            	icon.setImageResource(R.drawable.iocn_arrow_changtai);
	            }else {
	            	icon.setImageResource(R.drawable.icon_zhankai);
	            }
	            return view;
	        }

	        @Override
	        public boolean hasStableIds() {
	            // Ids are the positions themselves. They stay stable because the arrays do not
	            // change after initData.
	            return true;
	        }

	        @Override
	        public boolean isChildSelectable(int groupPosition, int childPosition) {
	            return true;
	        }
	    }

}

package com.obteto.basicres.view.wheel.adapters;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.obteto.basicres.util.DisplayUtil;

/**
 * Abstract wheel adapter provides common functionality for adapters.
 */
public abstract class AbstractWheelTextAdapter extends AbstractWheelAdapter {

	/**
	 * Text view resource. Used as a default view for adapter.
	 */
	public static final int TEXT_VIEW_ITEM_RESOURCE = -1;

	/**
	 * No resource constant.
	 */
	protected static final int NO_RESOURCE = 0;
	/**
	 * Row height handed to DisplayUtil.dip2px in configureTextView before it is used as the layout
	 * height.
	 */
	public static final int DEFAULT_TEXTVIEW_HEIGHT = 40;
	/**
	 * Default text color
	 */
	public static final int DEFAULT_TEXT_COLOR = 0xFFAFAFAF;

	/**   标签颜色  */
	public static final int LABEL_COLOR = 0xFF700070;

	/**
	 * Default text size
	 */
	public static final int DEFAULT_TEXT_SIZE = 18;

	// Text settings
	private int textColor = DEFAULT_TEXT_COLOR;
	/**
	 * Passed to TextView.setTextSize(float), which reads the value as scaled pixels (sp).
	 */
	private int textSize = DEFAULT_TEXT_SIZE;
	private int mTextHeight = DEFAULT_TEXTVIEW_HEIGHT;
	/**
	 * Default gravity for code-built item views. setmTextPosition overrides it.
	 */
	private static final int DEFAULT_TEXT_POSITON = Gravity.CENTER;
	private int mTextPosition = DEFAULT_TEXT_POSITON;

	/**
	 * Horizontal padding is applied as raw pixels, with no conversion, unlike the row height. It
	 * applies only to views styled by configureTextView.
	 */
	private int mTextRightPadd = 0;
	private int mTextLeftPadd = 0;

	// Current context
	protected Context context;
	// Layout inflater
	protected LayoutInflater inflater;

	// Items resources
	protected int itemResourceId;//每项的格式,包含textview
	//每项中textview的id
	protected int itemTextResourceId;
	// Empty items resources
	protected int emptyItemResourceId;


	/**
	 * itemResource may be TEXT_VIEW_ITEM_RESOURCE, where a TextView is built in code, or
	 * NO_RESOURCE, where no view is created, or a layout id. If itemTextResource is NO_RESOURCE,
	 * the item view itself must be the TextView.
	 */
	protected AbstractWheelTextAdapter(Context context, int itemResource, int itemTextResource) {
		this.context = context;
		itemResourceId = itemResource;
		itemTextResourceId = itemTextResource;

		inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	/**
	 * Each item is a TextView built in code and styled by configureTextView.
	 */
	protected AbstractWheelTextAdapter(Context context) {
		this(context, TEXT_VIEW_ITEM_RESOURCE);
	}

	/**
	 * Without a text id, the root of the item layout is used as the text view.
	 */
	protected AbstractWheelTextAdapter(Context context, int itemResource) {
		this(context, itemResource, NO_RESOURCE);
	}

	/**
	 * Gets text color
	 * 
	 * @return the text color
	 */
	public int getTextColor() {
		return textColor;
	}

	/**
	 * Sets text color
	 * 
	 * @param textColor
	 *            the text color to set
	 */
	public void setTextColor(int textColor) {
		this.textColor = textColor;
	}

	/**
	 * Gets text size
	 * 
	 * @return the text size
	 */
	public int getTextSize() {
		return textSize;
	}

	/**
	 * Sets text size
	 * 
	 * @param textSize
	 *            the text size to set
	 */
	public void setTextSize(int textSize) {
		this.textSize = textSize;
	}

	/**
	 * Gets resource Id for items views
	 * 
	 * @return the item resource Id
	 */
	public int getItemResource() {
		return itemResourceId;
	}

	/**
	 * Sets resource Id for items views
	 * 
	 * @param itemResourceId
	 *            the resource Id to set
	 */
	public void setItemResource(int itemResourceId) {
		this.itemResourceId = itemResourceId;
	}

	/**
	 * Gets resource Id for text view in item layout
	 * 
	 * @return the item text resource Id
	 */
	public int getItemTextResource() {
		return itemTextResourceId;
	}

	/**
	 * Sets resource Id for text view in item layout
	 * 
	 * @param itemTextResourceId
	 *            the item text resource Id to set
	 */
	public void setItemTextResource(int itemTextResourceId) {
		this.itemTextResourceId = itemTextResourceId;
	}

	/**
	 * Gets resource Id for empty items views
	 * 
	 * @return the empty item resource Id
	 */
	public int getEmptyItemResource() {
		return emptyItemResourceId;
	}

	/**
	 * Sets resource Id for empty items views
	 * 
	 * @param emptyItemResourceId
	 *            the empty item resource Id to set
	 */
	public void setEmptyItemResource(int emptyItemResourceId) {
		this.emptyItemResourceId = emptyItemResourceId;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public View getItem(int index, View convertView, ViewGroup parent) {
		// An index outside 0..getItemsCount()-1 yields null rather than an exception.
		if (index >= 0 && index < getItemsCount()) {
			// A supplied convertView is reused as-is. A view is built only when none is given.
			if (convertView == null) {
				convertView = getView(itemResourceId, parent);
			}

			// Null when no matching TextView exists. The view is then returned without text.
			TextView textView = getTextView(convertView, itemTextResourceId);
			if (textView != null) {
				CharSequence text = getItemText(index);
				// Null item text is shown as empty, so a recycled view does not keep the previous
				// item's text.
				if (text == null) {
					text = "";
				}
				textView.setText(text);

				// Only code-built TextViews are styled. Inflated layouts keep their XML
				// attributes. Styling is reapplied on every bind, so setter changes show on the
				// next bind.
				if (itemResourceId == TEXT_VIEW_ITEM_RESOURCE) {
					configureTextView(textView);
				}
			}
			return convertView;
		}
		return null;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public View getEmptyItem(View convertView, ViewGroup parent) {
		// emptyItemResourceId starts as 0 (NO_RESOURCE), so until it is set, getView gives null
		// and null is returned.
		if (convertView == null) {
			convertView = getView(emptyItemResourceId, parent);
		}
		// The instanceof test also rules out a null view.
		if (emptyItemResourceId == TEXT_VIEW_ITEM_RESOURCE && convertView instanceof TextView) {
			configureTextView((TextView) convertView);
		}

		return convertView;
	}

	/**
	 * Configures text view. Is called for the TEXT_VIEW_ITEM_RESOURCE views.
	 *
	 * @param view
	 *            the text view to be configured
	 */
	protected void configureTextView(TextView view) {
		// Layout params are rebuilt on each call: full parent width and a fixed height derived
		// from mTextHeight.
		int textHeight = (int) DisplayUtil.dip2px(context,mTextHeight);
		view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,textHeight));
		view.setTextColor(textColor);
		view.setGravity(mTextPosition);
		view.setTextSize(textSize);
		// A one-line ellipsized row keeps every item the same height, however long its text.
		view.setEllipsize(TextUtils.TruncateAt.END);
		view.setLines(1);
		view.setPadding(mTextLeftPadd, 0, mTextRightPadd, 0);
	}

	/**
	 * Returns text for specified item
	 * 
	 * @param index
	 *            the item Index
	 * @return the text of specified items
	 */
	protected abstract CharSequence getItemText(int index);

	/**
	 * Returns the view itself when textResource is NO_RESOURCE, otherwise the child with that id.
	 * A child of the wrong type becomes an IllegalStateException.
	 */
	private TextView getTextView(View view, int textResource) {
		TextView text = null;
		try {
			if (textResource == NO_RESOURCE && view instanceof TextView) {
				text = (TextView) view;
			} else if (textResource != NO_RESOURCE) {
				text = (TextView) view.findViewById(textResource);
			}
		} catch (ClassCastException e) {
			throw new IllegalStateException("AbstractWheelAdapter requires the resource ID to be a TextView", e);
		}

		return text;
	}

	/**
	 * The parent supplies layout params only. With attachToRoot false, the inflated view is not
	 * added to it.
	 */
	private View getView(int resource, ViewGroup parent) {
		switch (resource) {
		case NO_RESOURCE:
			return null;
		case TEXT_VIEW_ITEM_RESOURCE:
			return new TextView(context);
		default:
			return inflater.inflate(resource, parent, false);
		}
	}

	/**
	 * Expects a Gravity constant. It only affects TEXT_VIEW_ITEM_RESOURCE views.
	 */
	public void setmTextPosition(int mTextPosition) {
		this.mTextPosition = mTextPosition;
	}

	/**
	 * Value before dip2px conversion, read on the next configureTextView call.
	 */
	public void setTextViewHeight(int height) {
		this.mTextHeight = height;
	}

	public void setTextRightPadd(int padd){
		mTextRightPadd = padd;
	}

	public void setTextLeftPadd(int padd){
		mTextLeftPadd = padd;
	}
}

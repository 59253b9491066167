/*
 * Builds the row in code: the constructor adds the icon, title, hint and arrow in that order, then
 * fills them from the ItemLayout attributes. The title takes all spare width (weight 1), which
 * pushes the hint and arrow to the end. The dot view is created only on the first showDot call and
 * inserted just before the arrow, so the child order becomes icon, title, hint, dot, arrow.
 */
package com.obteto.basicres.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obteto.basicres.R;

/**
 * A settings row: an optional icon, the title, the value (hint) at the end, an optional dot and an arrow. Attributes
 * (ItemLayout styleable): itemIcon, itemTitle, itemHint, itemShowArrow.
 */
public class ItemLayout extends LinearLayout {
    private final ImageView mIconIv;
    private final TextView mTitleTv;
    private final TextView mHintTv;
    private final ImageView mArrowIv;
    /**
     * Stays null until showDot first runs, which is why it is not final like the other views.
     */
    private View mDotView;

    public ItemLayout(Context context) {
        this(context, null);
    }

    public ItemLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        // 16 dp in pixels serves as the side padding; half of it is the title's gap after the
        // icon, and three times it (48 dp) is the minimum row height.
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16, getResources().getDisplayMetrics());
        setPadding(padding, 0, padding, 0);
        setMinimumHeight(padding * 3);
        mIconIv = new ImageView(context);
        addView(mIconIv, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        mTitleTv = new TextView(context);
        mTitleTv.setTextColor(getResources().getColor(R.color.color_text_2nd));
        mTitleTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        LayoutParams titleParams = new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1);
        titleParams.leftMargin = padding / 2;
        addView(mTitleTv, titleParams);
        mHintTv = new TextView(context);
        mHintTv.setTextColor(getResources().getColor(R.color.color_text_3th));
        mHintTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        addView(mHintTv, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        mArrowIv = new ImageView(context);
        mArrowIv.setImageResource(R.mipmap.icon_device_more);
        addView(mArrowIv, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ItemLayout);
        Drawable icon = a.getDrawable(R.styleable.ItemLayout_itemIcon);
        mIconIv.setImageDrawable(icon);
        // A row without itemIcon hides the icon with GONE, so the title starts at the padding plus
        // its own half-padding margin.
        mIconIv.setVisibility(icon == null ? GONE : VISIBLE);
        mTitleTv.setText(a.getString(R.styleable.ItemLayout_itemTitle));
        mHintTv.setText(a.getString(R.styleable.ItemLayout_itemHint));
        // The arrow shows unless itemShowArrow is set to false.
        mArrowIv.setVisibility(a.getBoolean(R.styleable.ItemLayout_itemShowArrow, true) ? VISIBLE : GONE);
        a.recycle();
    }

    /** The title. */
    public void setText(CharSequence text) {
        mTitleTv.setText(text);
    }

    public CharSequence getText() {
        return mTitleTv.getText();
    }

    /** The value shown at the end of the row. */
    public void setHintText(CharSequence text) {
        mHintTv.setText(text);
    }

    /**
     * Does the same as setHintText.
     */
    public void setHint(CharSequence text) {
        setHintText(text);
    }

    public CharSequence getHintText() {
        return mHintTv.getText();
    }

    public void setHintTextColor(int color) {
        mHintTv.setTextColor(color);
    }

    /** A red dot before the arrow (something new, such as an upgrade), shown by visibility. */
    public void showDot(int visibility) {
        // The dot is created once; later calls only change its visibility. Inserting it at the
        // arrow's index places it just before the arrow. For example, with children icon, title,
        // hint and arrow, the arrow is at index 3, so the dot takes index 3 and the arrow moves to
        // 4.
        if (mDotView == null) {
            mDotView = new View(getContext());
            GradientDrawable dot = new GradientDrawable();
            dot.setShape(GradientDrawable.OVAL);
            dot.setColor(Color.RED);
            mDotView.setBackground(dot);
            // An 8 dp circle with a 4 dp margin on each side.
            int size = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8, getResources().getDisplayMetrics());
            LayoutParams params = new LayoutParams(size, size);
            params.leftMargin = size / 2;
            params.rightMargin = size / 2;
            addView(mDotView, indexOfChild(mArrowIv), params);
        }
        mDotView.setVisibility(visibility);
    }

    public void setArrowVisibility(int visibility) {
        // Any value other than VISIBLE, INVISIBLE included, becomes GONE, so the hint moves to the
        // row's end instead of leaving a gap.
        mArrowIv.setVisibility(visibility == View.VISIBLE ? VISIBLE : GONE);
    }
}

/*
 * A centred row of ImageView dots that shows which page is selected. Attributes set the drawables,
 * count, spacing and size. addDotChild rebuilds every dot, with the first one shown as selected.
 * setSelectedDot swaps the images without rebuilding. The spacing, size and image-resource setters
 * only store values, so they take effect at the next rebuild (setDotCount) or the next
 * setSelectedDot call.
 */
package com.obteto.basicres.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.annotation.DrawableRes;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.obteto.basicres.R;

/**
 * @describe 小圆点指示器
 */

public class SmartViewPagerDot extends LinearLayout {
    private Context mContext;

    @DrawableRes
    private int mSelImageRes;
    @DrawableRes
    private int mNorImageRes;
    private int mDotCount;
    private int mSpacing;
    private int mDotSize;

    public SmartViewPagerDot(Context context) {
        this(context, null);
    }

    public SmartViewPagerDot(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SmartViewPagerDot(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs, defStyleAttr);
    }

    private void init(Context context, AttributeSet attrs, int defStyleAttr) {
        this.mContext = context;
        setGravity(Gravity.CENTER);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.SmartViewPagerDot);
        mNorImageRes = a.getResourceId(R.styleable.SmartViewPagerDot_dot_normal_res, R.drawable.shape_dot_nor);
        mSelImageRes = a.getResourceId(R.styleable.SmartViewPagerDot_dot_select_res, R.drawable.shape_dot_sel);
        mDotCount = a.getInt(R.styleable.SmartViewPagerDot_dot_count, 1);
        // Spacing and size are read with getInt, so they are plain pixel counts, not dimension
        // resources.
        mSpacing = a.getInt(R.styleable.SmartViewPagerDot_dot_spacing, 18);
        mDotSize = a.getInt(R.styleable.SmartViewPagerDot_dot_size, 14);
        a.recycle();
        addDotChild();
    }

    private void addDotChild() {
        // Clears the old dots so that a rebuild replaces them instead of appending to them.
        removeAllViews();
        for (int i = 0; i < mDotCount; i++) {
            ImageView imageView = new ImageView(mContext);
            LayoutParams layoutParams = new LayoutParams(mDotSize, mDotSize);
            // Every dot, including the first, gets the start margin. Three dots of size 14 with
            // spacing 18 span 3 × (14 + 18) = 96 px.
            layoutParams.setMarginStart(mSpacing);
            imageView.setLayoutParams(layoutParams);
            if (i == 0) {
                imageView.setImageResource(mSelImageRes);
            } else {
                imageView.setImageResource(mNorImageRes);
            }

            addView(imageView);
        }
    }

    /**
     * 设置选中的位置
     *
     * @param index 选中的位置
     * @throws Exception 越界时抛出
     */
    public void setSelectedDot(int index) throws Exception {
        // Valid indexes are 0 to childCount − 1. With a dot count of 0, every index throws.
        if (index >= getChildCount() || index < 0) {
            throw new IndexOutOfBoundsException("越界 index = " + index + ", childCount = " + getChildCount());
        } else {
            for (int i = 0; i < getChildCount(); i++) {
                // The cast relies on every child being an ImageView created by addDotChild.
                ImageView imageView = (ImageView) getChildAt(i);
                if (i == index) {
                    imageView.setImageResource(mSelImageRes);
                } else {
                    imageView.setImageResource(mNorImageRes);
                }
            }
        }
    }

    public void setDotSelImageResource(@DrawableRes int selRes) {
        this.mSelImageRes = selRes;
    }

    public void setDotNorImageResoutce(@DrawableRes int norRes) {
        this.mNorImageRes = norRes;
    }

    /**
     * Rebuilds every dot, which resets the selection to the first dot.
     */
    public void setDotCount(int dotCount) {
        this.mDotCount = dotCount;
        addDotChild();
    }

    public void setSpacing(int spacing) {
        this.mSpacing = spacing;
    }

    public void setDotSize(int dotSize) {
        this.mDotSize = dotSize;
    }
}

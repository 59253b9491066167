/*
 * A title bar that inflates one of four layouts into itself, chosen by the barType attribute:
 * icons on both sides, text on both sides, icon left with text right, or text left with icon
 * right. After inflation, the centre title view is looked up and configured from the title,
 * titleColor and singleline attributes. A left click goes to LeftOnClick if one is set, and
 * otherwise to the host BaseActivity's back handling. A right click goes to RightOnClick. Only the
 * views of the chosen layout are found, so setters such as setRightSrc or setRightText need a bar
 * type that has that view.
 */
package com.obteto.basicres.view;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.support.annotation.ColorInt;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.obteto.basicres.BaseActivity;
import com.obteto.basicres.R;

import skin.support.content.res.SkinCompatResources;

public class PMPDBar extends ConstraintLayout implements View.OnClickListener {

    private ImageView mLeftIv;
    private ImageView mRightIv;
    private TextView mLeftTv;
    private TextView mRightTv;
    private TextView mCenterTv;
    /**
     * Public click hooks. While mLeftOnClick is null, the left view triggers back navigation
     * instead.
     */
    public RightOnClick mRightOnClick;
    public LeftOnClick mLeftOnClick;


    public PMPDBar(Context context) {
        this(context, null);
    }

    public PMPDBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PMPDBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs, defStyleAttr);
    }

    /**
     * Built without attributes (code-only constructor) the image bar layout is inflated with its
     * default back icon and no right icon.
     */
    private void init(Context context, AttributeSet attrs, int defStyleAttr) {
        if (attrs == null) {
            initImgBar(R.mipmap.icon_back_black, 0);
            // The title view can only be looked up after a layout has been inflated into this bar.
            mCenterTv = findViewById(R.id.center_tv);
            return;
        }
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.PMPDBar);
        // barType defaults to 0, the icon bar. Values outside 0..3 inflate no layout, which leaves
        // every child field null, including mCenterTv.
        int barType = typedArray.getInteger(R.styleable.PMPDBar_barType, 0);
        switch (barType) {
            case 0:
                initImgBar(typedArray.getResourceId(R.styleable.PMPDBar_leftSrc, R.mipmap.icon_back_black),
                        typedArray.getResourceId(R.styleable.PMPDBar_rightSrc, 0));
                break;
            case 1:
                // A text size of 0 keeps the layout's size, and a colour of Color.BLACK keeps the
                // layout's colour, because initTextBar applies only non-black colours.
                initTextBar(typedArray.getResourceId(R.styleable.PMPDBar_leftText, R.string.button_back),
                        typedArray.getResourceId(R.styleable.PMPDBar_rightText, R.string.reset_commit_tv)
                        , typedArray.getColor(R.styleable.PMPDBar_leftRightColor, Color.BLACK),
                        typedArray.getInt(R.styleable.PMPDBar_textSize, 0));
                break;
            case 2:
                initImgTextBar(typedArray.getResourceId(R.styleable.PMPDBar_leftSrc, R.mipmap.icon_back_black),
                        typedArray.getResourceId(R.styleable.PMPDBar_rightText, R.string.reset_commit_tv),
                        typedArray.getColor(R.styleable.PMPDBar_leftRightColor, Color.BLACK),
                        typedArray.getInt(R.styleable.PMPDBar_textSize, 0));
                break;
            case 3:
                // This variant passes no text size, and its colour is applied even when it is the
                // black default.
                initTextImgBar(typedArray.getResourceId(R.styleable.PMPDBar_leftText, R.string.button_back),
                        typedArray.getResourceId(R.styleable.PMPDBar_rightSrc, 0),
                        typedArray.getColor(R.styleable.PMPDBar_leftRightColor, Color.BLACK));
                break;
        }
        mCenterTv = findViewById(R.id.center_tv);
        if (typedArray.getBoolean(R.styleable.PMPDBar_singleline, false)) {
            mCenterTv.setSingleLine();
        }
        int titleRes = typedArray.getResourceId(R.styleable.PMPDBar_title, 0);
        int colorRes = typedArray.getResourceId(R.styleable.PMPDBar_titleColor, 0);
        if (titleRes != 0) {
            mCenterTv.setText(titleRes);
        }
        if(colorRes != 0){
            // The title colour is resolved through the skin library's resources rather than read
            // directly from the Context.
            ColorStateList colorStateList = SkinCompatResources.getColorStateList(getContext(),colorRes);
            mCenterTv.setTextColor(colorStateList);
        }
        // The TypedArray is recycled only after its last attribute read.
        typedArray.recycle();

    }

    /**
     * A zero resource id leaves that side untouched: no text, colour, size or click handling.
     * setTextSize receives the int as a size in sp.
     */
    private void initTextBar(int leftRes, int rightRes, int leftRightColor,int textSize) {
        LayoutInflater.from(getContext()).inflate(R.layout.pmpd_bar_text_layout, this, true);
        mLeftTv = findViewById(R.id.left_tv);
        mRightTv = findViewById(R.id.right_tv);
        if (leftRes != 0) {
            mLeftTv.setText(leftRes);
            if (Color.BLACK != leftRightColor) {
                mLeftTv.setTextColor(leftRightColor);
            }
                if(textSize!=0){
                    mLeftTv.setTextSize(textSize);
                };
            mLeftTv.setOnClickListener(this);
        }
        if (rightRes != 0) {
            mRightTv.setText(rightRes);
            if (Color.BLACK != leftRightColor) {
                mRightTv.setTextColor(leftRightColor);
            }
            if(textSize!=0){
                mRightTv.setTextSize(textSize);
            };
            mRightTv.setOnClickListener(this);
        }

    }

    public void setRightText(String text){
        mRightTv.setText(text);
    }

    public void setLeftText(String text){
        mLeftTv.setText(text);
    }

    /**
     * INVISIBLE keeps the view's space in the layout instead of removing it.
     */
    public void setRightTvGone(){
        mRightTv.setVisibility(View.INVISIBLE);
    }

    /**
     * The right text is made visible only for a non-zero id, so otherwise the layout's own
     * visibility applies.
     */
    private void initImgTextBar(int leftRes, int rightRes, int leftRightColor,int textSize) {
        LayoutInflater.from(getContext()).inflate(R.layout.pmpd_bar_img_text_layout, this, true);
        mLeftIv = findViewById(R.id.left_iv);
        mRightTv = findViewById(R.id.right_tv);
        if (mLeftIv != null) {
            mLeftIv.setImageResource(leftRes);
            mLeftIv.setOnClickListener(this);
        }
        if (mRightTv != null && rightRes != 0) {
            mRightTv.setVisibility(View.VISIBLE);
            mRightTv.setText(rightRes);
            if (Color.BLACK != leftRightColor) {
                mRightTv.setTextColor(leftRightColor);
            }
            mRightTv.setOnClickListener(this);
            if(textSize!=0){
                mRightTv.setTextSize(textSize);
            };

        }


    }

    /**
     * The left text colour is set unconditionally, unlike the text bar, where black means "keep
     * the layout colour".
     */
    private void initTextImgBar(int leftRes,int rightRes,int leftRightColor){
        LayoutInflater.from(getContext()).inflate(R.layout.pmpd_bar_text_img_layout, this, true);
        mLeftTv = findViewById(R.id.left_tv);
        mRightIv = findViewById(R.id.right_iv);
        if (mLeftTv != null) {
            mLeftTv.setText(leftRes);
            mLeftTv.setOnClickListener(this);
            mLeftTv.setTextColor(leftRightColor);
        }
        if (mRightIv != null && rightRes != 0) {
            mRightIv.setVisibility(View.VISIBLE);
            mRightIv.setImageResource(rightRes);
            mRightIv.setOnClickListener(this);
        }
    }

    /**
     * The right icon keeps the layout's visibility unless rightRes is non-zero. Code-only bars
     * pass 0, and setRightSrc changes the image but not the visibility.
     */
    private void initImgBar(int leftRes, int rightRes) {
        LayoutInflater.from(getContext()).inflate(R.layout.pmpd_bar_layout, this, true);
        mLeftIv = findViewById(R.id.left_iv);
        mRightIv = findViewById(R.id.right_iv);
        if (mLeftIv != null) {
            mLeftIv.setImageResource(leftRes);
            mLeftIv.setOnClickListener(this);
        }
        if (mRightIv != null && rightRes != 0) {
            mRightIv.setVisibility(View.VISIBLE);
            mRightIv.setImageResource(rightRes);
            mRightIv.setOnClickListener(this);
        }

    }

    public void setTitle(String title){
        mCenterTv.setText(title);
    }

    public void setTitle(int titleRes){
        mCenterTv.setText(titleRes);
    }

    public void setTittleColor(@ColorInt int color){
        mCenterTv.setTextColor(color);
    }

    /**
     * Requires a bar type with a right icon (type 0 or 3). Visibility is not changed here.
     */
    public void  setRightSrc(int  resId){
        mRightIv.setImageResource(resId);
    }

    public void setLeftTextColor(int color){
        if (mLeftTv != null) {
            mLeftTv.setTextColor(color);
        }
    }

    /**
     * For the left side, the BaseActivity is found either as the view's context or one level down
     * through getBaseContext. Deeper wrapping or a host of another type makes the click do
     * nothing.
     */
    @Override
    public void onClick(View v) {
        if (v == mLeftIv||v==mLeftTv) {
            if(mLeftOnClick!=null){
                mLeftOnClick.leftClick();
            }else{
                BaseActivity baseActivity = null;
                Context context = v.getContext();
                if (context instanceof BaseActivity) {
                    baseActivity = (BaseActivity) context;
                } else if (context instanceof ContextWrapper) {
                    ContextWrapper contextWrapper = (ContextWrapper) context;
                    if (contextWrapper.getBaseContext() instanceof BaseActivity) {
                        baseActivity = (BaseActivity) contextWrapper.getBaseContext();
                    }
                }
                if (baseActivity != null) {
                    baseActivity.onBackPressedSupport();
                }
            }

        }
        if ((v == mRightIv||v==mRightTv)) {
            if(mRightOnClick!=null){
                mRightOnClick.rightClick();
            }
        }
    }

    /**
     * Replaces this bar as the click listener of the right views, so RightOnClick is no longer
     * called after this.
     */
    public void setRightClickListener(OnClickListener l){
        if(mRightTv!=null){
            mRightTv.setOnClickListener(l);
        }
        if(mRightIv!=null){
            mRightIv.setOnClickListener(l);
        }
    }

    public ImageView getLeftIv() {
        return mLeftIv;
    }

    public TextView getRightTv() {
        return mRightTv;
    }
    public TextView getLeftTv(){
        return mLeftTv;
    }

    public void setRightOnClick(RightOnClick rightOnClick){
        this.mRightOnClick=rightOnClick;
    }

    /**
     * Null for bar types whose right side is text.
     */
    @Nullable
    public View getRightIcon() {
        return mRightIv;
    }

    public interface RightOnClick{
        void rightClick();
    }
    public interface LeftOnClick{
        void leftClick();
    }

    public void setLeftOnClick(LeftOnClick  leftOnClick){
        this.mLeftOnClick=leftOnClick;
    }
}

/*
 * A compound view that inflates a group of three radio buttons and lets the user pick day, week or
 * month, reporting the choice as DAY, WEEK or MONTH (0, 1 or 2). The checked button's text takes
 * the color_ffffff resource and the other two take color_text_prominent, both when the user taps a
 * button and when setPosition selects one in code. The check-change handler calls the listener
 * directly, so setListener must come before any check change. setPosition does nothing until a
 * listener is set. When it checks a new button, the group's handler runs and reports that position
 * to the listener.
 */
package com.obteto.basicres.view.dateselector;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.obteto.basicres.R;

public class DateSelectorView extends LinearLayout {

    public static final int DAY = 0;
    public static final int WEEK = 1;
    public static final int MONTH = 2;

    private Context mContext;
    private RadioButton rb1, rb2, rb3;

    private OnRadioButtonListener mCnRadioButtonListener;
    public interface OnRadioButtonListener {
        void setOnRadioButtonChecked(int which);
    }

    /**
     * The only constructor is the two-argument one used when the view is inflated from XML, and it
     * builds the child views at once.
     */
    public DateSelectorView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    private void initView(Context context) {
        mContext = context;
        LayoutInflater inflater = LayoutInflater.from(context);
        // Adds the inflated children to this LinearLayout, so the findViewById calls below find
        // them inside this view.
        inflater.inflate(R.layout.changedateformat_item, this);
        RadioGroup radioGroup = findViewById(R.id.changedate_rg);
        rb1 = findViewById(R.id.rb1);
        rb2 = findViewById(R.id.rb2);
        rb3 = findViewById(R.id.rb3);
        // Compares the new id with the ids read from the buttons. An id that matches none of them,
        // such as -1 when the check is cleared, changes nothing and calls no listener.
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == rb1.getId()) {
                    rb1.setTextColor(ContextCompat.getColor(context, R.color.color_ffffff));
                    rb2.setTextColor(ContextCompat.getColor(context, R.color.color_text_prominent));
                    rb3.setTextColor(ContextCompat.getColor(context, R.color.color_text_prominent));
                    mCnRadioButtonListener.setOnRadioButtonChecked(DAY);

                } else if (checkedId == rb2.getId()) {
                    rb1.setTextColor(ContextCompat.getColor(context, R.color.color_text_prominent));
                    rb2.setTextColor(ContextCompat.getColor(context, R.color.color_ffffff));
                    rb3.setTextColor(ContextCompat.getColor(context, R.color.color_text_prominent));
                    mCnRadioButtonListener.setOnRadioButtonChecked(WEEK);

                } else if (checkedId == rb3.getId()) {
                    rb1.setTextColor(ContextCompat.getColor(context, R.color.color_text_prominent));
                    rb2.setTextColor(ContextCompat.getColor(context, R.color.color_text_prominent));
                    rb3.setTextColor(ContextCompat.getColor(context, R.color.color_ffffff));
                    mCnRadioButtonListener.setOnRadioButtonChecked(MONTH);
                }
            }
        });
    }

    /**
     * Returns this so that calls can be chained, for example setListener(l).setPosition(WEEK).
     */
    public DateSelectorView setListener(OnRadioButtonListener listener) {
        mCnRadioButtonListener = listener;
        return this;
    }

    /**
     * Any value other than DAY or WEEK, including one out of range such as 7, selects the month
     * button. If the chosen button is already checked, the group sees no change and the listener
     * is not called, but the colours are still reset.
     */
    public DateSelectorView setPosition(@DateType int position) {
        // Without a listener nothing is checked or recoloured, so calling setPosition before
        // setListener has no effect.
        if (mCnRadioButtonListener == null) {
            return this;
        }
        if (position == DAY) {
            rb1.setChecked(true);
            // The colours are set here as well as in the handler, so they come out right even when
            // checking the button fires no change event.
            rb1.setTextColor(ContextCompat.getColor(mContext, R.color.color_ffffff));
            rb2.setTextColor(ContextCompat.getColor(mContext, R.color.color_text_prominent));
            rb3.setTextColor(ContextCompat.getColor(mContext, R.color.color_text_prominent));
        } else if (position == WEEK) {
            rb2.setChecked(true);
            rb1.setTextColor(ContextCompat.getColor(mContext, R.color.color_text_prominent));
            rb2.setTextColor(ContextCompat.getColor(mContext, R.color.color_ffffff));
            rb3.setTextColor(ContextCompat.getColor(mContext, R.color.color_text_prominent));
        } else {
            rb3.setChecked(true);
            rb1.setTextColor(ContextCompat.getColor(mContext, R.color.color_text_prominent));
            rb2.setTextColor(ContextCompat.getColor(mContext, R.color.color_text_prominent));
            rb3.setTextColor(ContextCompat.getColor(mContext, R.color.color_ffffff));
        }
        return this;
    }

    /**
     * A marker annotation with no members and no target or retention settings; it shows which ints
     * setPosition expects but does not restrict them.
     */
    @interface DateType {
    }
}

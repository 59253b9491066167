/*
 * Holds the text and colour for one detail entry as data-binding observables, so bound views
 * refresh when the name, the hour, the minute, their units or the block colour change. The
 * constructor needs a Context to resolve the default block colour, and it gives every text field a
 * starting value. The colour and size settings below are plain ints, read and written through
 * getters and setters with no change notification.
 */
package com.obteto.basicres.view.data;

import android.content.Context;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.support.v4.content.ContextCompat;

import com.obteto.basicres.R;

public class NotesDetailBean {
    //名称
    public ObservableField<String> name = new ObservableField<>();
    /**
     * 小时
     */
    public ObservableField<String> hour = new ObservableField<>();
    /**
     * 小时单位
     */
    public ObservableField<String> hourUnit = new ObservableField<>();
    /**
     * 分钟
     */
    public ObservableField<String> min = new ObservableField<>();
    /**
     * 分钟单位
     */
    public ObservableField<String> minUnit = new ObservableField<>();
    /**
     * 颜色块
     */
    public ObservableInt blockColor = new ObservableInt();


    /**
     * Unlike the observable fields above, these four ints send no notification when they are set,
     * so a bound view picks up a new value only when its binding is evaluated again.
     */
    private int nameColor;
    private int contentColor;
    private int nameSize;
    private int contentSize;
    private Context context;

    public NotesDetailBean(Context context) {
        this.context = context;
        // Resolved through ContextCompat before any binding reads the colour.
        blockColor.set(ContextCompat.getColor(context, R.color.colorAccent));
        // Each text field starts as an empty string, not the null that an unset ObservableField
        // returns from get().
        name.set("");
        hour.set("");
        hourUnit.set("");
        min.set("");
        minUnit.set("");
    }

    public int getNameColor() {
        return nameColor;
    }

    public void setNameColor(int nameColor) {
        this.nameColor = nameColor;
    }

    public int getContentColor() {
        return contentColor;
    }

    public void setContentColor(int contentColor) {
        this.contentColor = contentColor;
    }

    public int getNameSize() {
        return nameSize;
    }

    public void setNameSize(int nameSize) {
        this.nameSize = nameSize;
    }

    public int getContentSize() {
        return contentSize;
    }

    public void setContentSize(int contentSize) {
        this.contentSize = contentSize;
    }
}

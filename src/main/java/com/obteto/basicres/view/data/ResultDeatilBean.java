package com.obteto.basicres.view.data;

import android.databinding.BindingAdapter;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.obteto.basicres.R;

/**
 * One figure of a chart's conclusion: a title and a value with its unit (or two, such as hours and minutes),
 * and the change against the period before (up or down, by a percentage), with the binding adapters that show
 * that change.
 */
public class ResultDeatilBean {
    /**
     * These are observable so bound views update when they change. The adapters below read
     * upOrDown as positive up, negative down and 0 for no change.
     */
    public final ObservableInt upOrDown = new ObservableInt();
    public final ObservableField<String> percent = new ObservableField<>();
    private String title;
    private String num;
    private String unit;
    private String num2;
    private String unit2;

    public ResultDeatilBean() {
    }

    public ResultDeatilBean(String title, String unit) {
        this.title = title;
        this.unit = unit;
    }

    /**
     * Argument order is title, unit, num.
     */
    public ResultDeatilBean(String title, String unit, String num) {
        this(title, unit);
        this.num = num;
    }

    /**
     * Here num comes before unit, the other way round from the three-argument form.
     */
    public ResultDeatilBean(String title, String num, String unit, String num2, String unit2) {
        this(title, unit, num);
        this.num2 = num2;
        this.unit2 = unit2;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public String getNum2() {
        return num2;
    }

    public void setNum2(String num2) {
        this.num2 = num2;
    }

    public String getUnit2() {
        return unit2;
    }

    public void setUnit2(String unit2) {
        this.unit2 = unit2;
    }

    /** The arrow of the change: up (1), down (-1), or none. */
    @BindingAdapter("upOrDown")
    public static void loadImage(ImageView view, int upOrDown) {
        view.setVisibility(upOrDown == 0 ? View.GONE : View.VISIBLE);
        // The image is set even when the view is hidden. Any positive value shows the up arrow and
        // any negative one the down arrow.
        view.setImageResource(upOrDown > 0 ? R.drawable.icon_trend_up : R.drawable.icon_trend_down);
    }

    @BindingAdapter("upOrDownColor")
    public static void textColor(TextView view, int upOrDown) {
        // Zero counts as up: only a negative value takes the down colour.
        view.setTextColor(view.getResources().getColor(upOrDown < 0 ? R.color.step_text_color_down : R.color.step_text_color_up));
    }

    @BindingAdapter("percentText")
    public static void percentText(TextView view, String percent) {
        // A null percent clears the text.
        view.setText(percent == null ? "" : percent);
    }
}

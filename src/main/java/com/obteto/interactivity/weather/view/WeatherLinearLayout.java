/*
 * Shows a vertical three-day weather panel. Construction inflates a data-bound layout and fills
 * the three day and date labels from the device clock for today, plus one and two days.
 * setWeatherData later overwrites those labels with each entry's own timestamp, sets high and low
 * icons from weather codes, and passes every entry's temperature range to the chart. Timestamps
 * are kept in seconds and multiplied by 1000 only when a Date is built. One Calendar is passed to
 * getWeek and getDate, and each resets it before reading fields.
 */
package com.obteto.interactivity.weather.view;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.obteto.basicres.view.WeatherChart;
import com.obteto.business.component.entity.weather.WeatherDetailsEntity;
import com.obteto.interactivity.weather.R;
import com.obteto.interactivity.weather.databinding.WeatherLinearLayoutBinding;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class WeatherLinearLayout extends LinearLayout {

    /**
     * Created once in initView, and every constructor chains there, so setWeatherData can use it
     * without a null check.
     */
    private WeatherLinearLayoutBinding mBinding;

    public WeatherLinearLayout(Context context) {
        this(context, null);
    }

    public WeatherLinearLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WeatherLinearLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        this.setOrientation(LinearLayout.VERTICAL);
        // A single Calendar serves all three label lookups; each helper calls setTime first, so
        // earlier values never carry over.
        Calendar cal = Calendar.getInstance();
        Date date = new Date();
        // Attaching to this layout makes the inflated views its children, and this must run before
        // any mBinding field is touched below.
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.weather_linear_layout,
                this,
                true);
        mBinding.oneDayTv.setText(getContext().getString(R.string.today));
        // Dividing by 1000 turns epoch milliseconds into the seconds the helpers expect; the next
        // columns add 86400 and 172800 seconds, which is fixed elapsed time rather than
        // calendar-day arithmetic.
        mBinding.oneDayDateTv.setText(getDate(cal, (date.getTime() / 1000)));
        mBinding.twoDayTv.setText(getWeek(cal, ((date.getTime() / 1000) + (24 * 3600))));
        mBinding.twoDayDateTv.setText(getDate(cal, ((date.getTime() / 1000) + (24 * 3600))));
        mBinding.threeDayTv.setText(getWeek(cal, ((date.getTime() / 1000) + (24 * 3600 * 2))));
        mBinding.threeDayDateTv.setText(getDate(cal, ((date.getTime() / 1000) + (24 * 3600 * 2))));
    }

    public void setWeatherData(List<WeatherDetailsEntity> weatherDataList) {
        Calendar cal = Calendar.getInstance();
        // A null list or one with fewer than three entries changes nothing, leaving the
        // clock-based labels and the current chart as they are.
        if (weatherDataList != null && weatherDataList.size() >= 3) {
            List<WeatherChart.WeatherPair> weatherPairList = new ArrayList<>();
            // Only the first three entries update labels and icons, but every entry, including any
            // beyond the third, adds a point to the chart.
            for (int i = 0; i < weatherDataList.size(); i++) {
                if (i == 0) {
                    // The first column always shows the today string rather than a weekday,
                    // whatever that entry's timestamp is.
                    mBinding.oneDayTv.setText(getContext().getString(R.string.today));
                    mBinding.oneDayDateTv.setText(getDate(cal, weatherDataList.get(i).getWeatherTime()));
                    mBinding.oneDayHighIv.setImageResource(getWeatherImg(weatherDataList.get(i).getStartWeatherNumber()));
                    mBinding.oneDayLowIv.setImageResource(getWeatherImg(weatherDataList.get(i).getEndWeatherNumber()));
                } else if (i == 1) {
                    mBinding.twoDayTv.setText(getWeek(cal, weatherDataList.get(i).getWeatherTime()));
                    mBinding.twoDayDateTv.setText(getDate(cal, weatherDataList.get(i).getWeatherTime()));
                    mBinding.twoDayHighIv.setImageResource(getWeatherImg(weatherDataList.get(i).getStartWeatherNumber()));
                    mBinding.twoDayLowIv.setImageResource(getWeatherImg(weatherDataList.get(i).getEndWeatherNumber()));
                } else if (i == 2) {
                    mBinding.threeDayTv.setText(getWeek(cal, weatherDataList.get(i).getWeatherTime()));
                    mBinding.threeDayDateTv.setText(getDate(cal, weatherDataList.get(i).getWeatherTime()));
                    mBinding.threeDayHighIv.setImageResource(getWeatherImg(weatherDataList.get(i).getStartWeatherNumber()));
                    mBinding.threeDayLowIv.setImageResource(getWeatherImg(weatherDataList.get(i).getEndWeatherNumber()));
                }

                // The pair is built with the lowest temperature first and the highest second.
                WeatherChart.WeatherPair weatherPair = new WeatherChart.WeatherPair(weatherDataList.get(i).getLowestTemp(), weatherDataList.get(i).getHighestTemp());
                weatherPairList.add(weatherPair);
            }
            // The chart gets the whole list in one call once every pair has been collected.
            mBinding.weatherChartView.setWeathers(weatherPairList);
        }

    }

    /**
     * DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so subtracting one indexes a
     * Sunday-first array; a Wednesday gives 4 and reads index 3, which needs an array of at least
     * seven names.
     */
    private String getWeek(Calendar cal, long timestamp) {
        cal.setTime(new Date(timestamp * 1000));
        String[] weeks = getResources().getStringArray(R.array.week);
        return weeks[cal.get(Calendar.DAY_OF_WEEK) - 1];
    }

    private String getDate(Calendar cal, long timestamp) {
        cal.setTime(new Date(timestamp * 1000));

        // MONTH is zero-based, hence the plus one, and single digits get a leading zero, so March
        // 5 in the default time zone becomes "03/05".
        String monthStr = (cal.get(Calendar.MONTH) + 1) < 10 ? String.valueOf("0" + String.valueOf(cal.get(Calendar.MONTH) + 1)) :
                String.valueOf(String.valueOf(cal.get(Calendar.MONTH) + 1));
        String dayStr = (cal.get(Calendar.DAY_OF_MONTH)) < 10 ? String.valueOf("0" + String.valueOf(cal.get(Calendar.DAY_OF_MONTH))) :
                String.valueOf(String.valueOf(cal.get(Calendar.DAY_OF_MONTH)));

        return monthStr + "/" + dayStr;
    }

    /**
     * Maps a weather code to its icon; unknown codes get the no-data icon.
     */
    private int getWeatherImg(String weatherStr) {
        int id = R.mipmap.weather_img_nodata2;
        // Switching on a String dereferences it, so a null code throws NullPointerException;
        // callers must pass a non-null code.
        switch (weatherStr) {
            case "00":
                id = R.mipmap.weather_img_sunny2;
                break;
            case "01":
                id = R.mipmap.weather_img_cloudy2;
                break;
            case "02":
                id = R.mipmap.weather_img_overcast2;
                break;
            case "03":
            case "04":
            case "05":
            case "06":
            case "07":
            case "08":
            case "09":
            case "10":
            case "11":
            case "12":
            case "21":
            case "22":
            case "23":
            case "24":
            case "25":
            case "301":
                id = R.mipmap.weather_img_rain2;
                break;
            case "13":
            case "14":
            case "15":
            case "16":
            case "17":
            case "26":
            case "27":
            case "28":
            case "302":
                id = R.mipmap.weather_img_snow2;
                break;
            case "18":
            case "49":
            case "32":
            case "57":
            case "58":
                id = R.mipmap.weather_img_og2;
                break;
            case "19":
                id = R.mipmap.weather_img_ice2;
                break;
            case "29":
            case "30":
            case "31":
                id = R.mipmap.weather_img_duststorm2;
                break;
            case "53":
            case "54":
            case "55":
            case "56":
                id = R.mipmap.weather_img_haze2;
                break;
            default:
                break;
        }

        return id;
    }
}

/*
 * A pull-to-refresh header that shows when weather data was last refreshed. The constructor
 * inflates its own layout and labels it with a time read from shared preferences, falling back to
 * the current time when none is stored. onStateChanged stores the current time when a refresh
 * finishes, and reloads and redisplays the stored time when a new refresh starts, so the label
 * shows the last completed refresh while loading.
 */
package com.obteto.interactivity.weather;

import android.content.Context;
import android.support.annotation.NonNull;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.TextView;

import com.obteto.core.util.SpUtils;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.internal.InternalAbstract;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class WeatherHeader extends InternalAbstract implements RefreshHeader {
    /**
     * Month and day have no zero padding, so March 5 at 09:07 renders as "3-5 09:07". The field is
     * public, static and not final, so reassigning it changes the format for every header.
     */
    public static String REFRESH_HEADER_UPDATE = "M-d HH:mm";
    private TextView mLastUpgradeTimeTv;
    private ImageView mWeatherLoadIv;
    private Context mContext;
    /**
     * Preference key read by the constructor and by onStateChanged, and written on RefreshFinish.
     */
    private static final String WEATHER_LAST_TIME = "WEATHER_LAST_TIME";
    private long mLastTime;

    public WeatherHeader(Context context) {
        this(context, null, 0);
    }

    protected WeatherHeader(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        inflate(mContext, R.layout.layout_weather_header, this);
        mWeatherLoadIv = findViewById(R.id.weather_load_iv);
        mLastUpgradeTimeTv = findViewById(R.id.last_upgrade_time_tv);
        // With no stored value the default is now, so the first display shows the time the header
        // was built.
        mLastTime = SpUtils.getLong(mContext, WEATHER_LAST_TIME, new Date().getTime());
        mLastUpgradeTimeTv.setText(mContext.getString(R.string.weather_last_upgrade_time)+" "+new SimpleDateFormat(REFRESH_HEADER_UPDATE, Locale.getDefault()).format(new Date(mLastTime)));
    }

    /**
     * Gives callers the loading image view so they can change or animate it.
     */
    public ImageView getWeatherHeadImg() {
        return mWeatherLoadIv;
    }

    @Override
    public void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState, @NonNull RefreshState newState) {
        super.onStateChanged(refreshLayout, oldState, newState);
        // The time saved here is only shown once a later Refreshing state reads it back.
        if (newState == RefreshState.RefreshFinish) {
            SpUtils.putLong(mContext, WEATHER_LAST_TIME, new Date().getTime());
        } else if (newState == RefreshState.Refreshing) {
            mLastTime = SpUtils.getLong(mContext, WEATHER_LAST_TIME, new Date().getTime());
            mLastUpgradeTimeTv.setText(mContext.getString(R.string.weather_last_upgrade_time)+" "+new SimpleDateFormat(REFRESH_HEADER_UPDATE, Locale.getDefault()).format(new Date(mLastTime)));
        }
    }
}

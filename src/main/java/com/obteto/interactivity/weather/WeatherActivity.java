/*
 * Sets the activity layout and loads a new WeatherFragment into its frame_layout container, so all
 * weather content lives in that fragment.
 */
package com.obteto.interactivity.weather;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.obteto.basicres.BaseActivity;

public class WeatherActivity extends BaseActivity {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_weather);
        loadRootFragment(R.id.frame_layout, WeatherFragment.getInstance());
    }
}

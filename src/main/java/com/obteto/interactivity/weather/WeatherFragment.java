/*
 * Shows the current weather for the device's location and refreshes it on demand. Binding setup
 * installs a pull-to-refresh header with an animated image and starts a refresh. A pull or a tap
 * on the location row goes through WeatherFragmentPermissionsDispatcher, which calls
 * startReqWeather only once coarse location is granted, and startReqWeather asks the view model
 * for weather details. Results come back through three view-model observables: one ends the
 * refresh, one fills the icon, description, city, sun times, suggestion and weather layout, and
 * one opens a dialog about GPS. When the language string is "en", the suggestion is taken in
 * English and the city is shown as pinyin.
 */
package com.obteto.interactivity.weather;

import android.Manifest;
import android.content.DialogInterface;
import android.databinding.Observable;
import android.support.annotation.NonNull;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.ImageView;

import com.gyf.barlibrary.ImmersionBar;
import com.obteto.basicres.mvvm.BaseFragment;
import com.obteto.basicres.util.ImageUtils;
import com.obteto.business.statistics.utils.GpsUtils;
import com.obteto.interactivity.weather.databinding.FragmentWeatherBinding;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import net.sourceforge.pinyin4j.PinyinHelper;
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType;
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat;
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType;
import net.sourceforge.pinyin4j.format.HanyuPinyinVCharType;
import net.sourceforge.pinyin4j.format.exception.BadHanyuPinyinOutputFormatCombination;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.OnNeverAskAgain;
import permissions.dispatcher.OnPermissionDenied;
import permissions.dispatcher.RuntimePermissions;

@RuntimePermissions
public class WeatherFragment extends BaseFragment<FragmentWeatherBinding, WeatherViewModel> {


    @NonNull
    @Override
    protected WeatherViewModel initViewModel() {
        return new WeatherViewModel(getContext());
    }

    @Override
    protected void onBindingView() {
        WeatherHeader header = new WeatherHeader(getContext());
        ImageView head = header.getWeatherHeadImg();
        // The header may have no image view; the GIF is loaded only when one exists.
        if (head != null) {
            ImageUtils.loadGif(this, head, R.mipmap.weather_load2);
        }
        mBinding.smartRefreshLayout.setRefreshHeader(header);
        mBinding.smartRefreshLayout.autoRefresh();
        mBinding.smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                WeatherFragmentPermissionsDispatcher.startReqWeatherWithPermissionCheck(WeatherFragment.this);
            }
        });
        // Tapping the location row runs the same permission-checked request as a pull, without the
        // gesture.
        mBinding.locationLy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                WeatherFragmentPermissionsDispatcher.startReqWeatherWithPermissionCheck(WeatherFragment.this);
            }
        });
        // The new value is never read: any change of this property ends the refresh animation.
        mViewModel.mRefreshFinish.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int i) {
                mBinding.smartRefreshLayout.finishRefresh();
            }
        });
        mViewModel.mWeatherEntity.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int i) {
                // A null entity leaves all views with their previous content.
                if (mViewModel.mWeatherEntity.get() != null) {
                    mBinding.weatherTypeIv.setImageResource(getWeatherImg(mViewModel.mWeatherEntity.get().getWeatherNumber()));
                    // Shows the name for the weather code followed by the temperature; for
                    // example, code "00" and temperature 21 give "<name for 00> 21°".
                    mBinding.weatherDesTv.setText(getWeatherName(mViewModel.mWeatherEntity.get().getWeatherNumber())
                            + " " + mViewModel.mWeatherEntity.get().getTemp() + "°");
                    mBinding.locationTv.setText(showCity());
                    mBinding.sunriseTv.setText(mViewModel.mWeatherEntity.get().getSunrise());
                    mBinding.sunsetTv.setText(mViewModel.mWeatherEntity.get().getSunset());
                    // The suggestion language follows the same "en" check as showCity, compared
                    // ignoring case.
                    mBinding.suggestionTv.setText(getString(R.string.suggest) + ("en".equalsIgnoreCase(getContext().getString(R.string.language)) ?
                            mViewModel.mWeatherEntity.get().getSuggestEnglish() : mViewModel.mWeatherEntity.get().getSuggest()));
                    // Without an info list, the weather layout keeps whatever data it had.
                    if (mViewModel.mWeatherEntity.get().getInfoList() != null) {
                        mBinding.weatherLayout.setWeatherData(mViewModel.mWeatherEntity.get().getInfoList());
                    }
                }
            }
        });
        mViewModel.mNeedGpsService.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int i) {
                // Only a change to true shows the dialog; resetting to false does nothing here.
                if (mViewModel.mNeedGpsService.get()) {
                    showGpsOpenDialog();
                }
            }
        });
    }

    // 英文环境下把城市名转成首字母大写的拼音
    private String showCity() {
        String language = getContext().getString(R.string.language);
        if ("en".equalsIgnoreCase(language)) {
            HanyuPinyinOutputFormat format = new HanyuPinyinOutputFormat();
            //设置大小写
            format.setCaseType(HanyuPinyinCaseType.LOWERCASE);
            //设置输出的音调
            format.setToneType(HanyuPinyinToneType.WITHOUT_TONE);
            //设置ü的输出方式为v
            format.setVCharType(HanyuPinyinVCharType.WITH_V);
            // Called only from the entity callback after its null check, so get() is non-null
            // here.
            String location = mViewModel.mWeatherEntity.get().getLocation();
            if (location == null || location.isEmpty()) {
                return "--";
            }
            // Only the first 市 is removed; for example, "北京市" becomes "北京".
            if (location.contains("市")) {
                location = location.replaceFirst("市", "");
            }
            char[] hz = location.toCharArray();
            StringBuilder result = new StringBuilder();
            String[] temp;
            for (int i = 0; i < hz.length; i++) {
                try {
                    // Each character's first pinyin reading is used. Characters with no reading
                    // give null and are skipped, and a format error contributes "-".
                    temp = PinyinHelper.toHanyuPinyinStringArray(hz[i], format);
                } catch (BadHanyuPinyinOutputFormatCombination e) {
                    temp = new String[]{"-"};
                    e.printStackTrace();
                }
                if (temp != null) {
                    result.append(temp[0]);
                }
            }
            // Pads short results so charAt(0) below has a character: an empty result becomes "--",
            // and a one-letter result gets "--" appended.
            if (result.length() < 2) {
                result.append("--");
            }
            int begin = 0;// 设置首字母开始位置
            String first = String.valueOf(result.charAt(begin)).toUpperCase();
            // The first substring is always empty, so the result is the first character
            // upper-cased plus the rest: "beijing" becomes "Beijing", and "--" stays "--".
            return result.toString().substring(begin, begin) + first + result.toString().substring(begin + 1);
        } else {
            String location = mViewModel.mWeatherEntity.get().getLocation();
            // Other languages show the location text unchanged, with "--" for null or empty.
            if (location == null || location.isEmpty()) {
                return "--";
            }
            return location;
        }
    }

    public static WeatherFragment getInstance() {
        return new WeatherFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_weather;
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // This is reapplied every time the fragment becomes visible, not only the first time. The
        // toolbar is used as the title bar, and the status-bar text is dark.
        ImmersionBar.with(this)
                .titleBar(mBinding.toolbar)
                .statusBarDarkFont(true, 0.5f)
                .init();
    }

    /**
     * Reached only through the dispatcher, either directly when the permission is already held or
     * after it is granted.
     */
    @NeedsPermission(Manifest.permission.ACCESS_COARSE_LOCATION)
    void startReqWeather() {
        mViewModel.getWeatherDetails();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwarding the result lets the dispatcher start the request or call a denial handler;
        // without it, granting the permission would not load any weather.
        WeatherFragmentPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);

    }

    @OnNeverAskAgain(Manifest.permission.ACCESS_COARSE_LOCATION)
    void locationAlwaysDenied() {
        // Ends the refresh started by the pull before showing the permission dialog.
        mBinding.smartRefreshLayout.finishRefresh();
        showRequestPermissionWeatherDialog(getString(R.string.permission_location), getString(R.string.weather_permission));
    }

    @OnPermissionDenied(Manifest.permission.ACCESS_COARSE_LOCATION)
    void locationDenied() {
        // Ends the refresh; the next pull or location tap asks for the permission again.
        mBinding.smartRefreshLayout.finishRefresh();
    }


    /**
     * The code must not be null, since a switch on a null string throws NullPointerException. Any
     * code not listed, such as "20", gets the no-data image, while "301" maps to rain and "302" to
     * snow.
     */
    private int getWeatherImg(String weatherNumber) {
        switch (weatherNumber) {
            case "00":
                return R.mipmap.weather_img_sunny1;
            case "01":
                return R.mipmap.weather_img_cloudy1;
            case "02":
                return R.mipmap.weather_img_overcast1;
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
                return R.mipmap.weather_img_rain1;
            case "18":
            case "32":
            case "57":
            case "58":
            case "49":
                return R.mipmap.weather_img_fog1;
            case "19":
                return R.mipmap.weather_img_ice1;
            case "13":
            case "14":
            case "15":
            case "16":
            case "17":
            case "26":
            case "27":
            case "28":
            case "302":
                return R.mipmap.weather_img_snow1;
            case "29":
            case "30":
            case "31":
                return R.mipmap.weather_img_duststorm1;

            case "53":
            case "54":
            case "55":
            case "56":
                return R.mipmap.weather_img_haze1;

            default:
                return R.mipmap.weather_img_nodata1;
        }
    }

    private String getWeatherName(String weatherNumver) {
        int id = R.array.weather_code_list;
        String[] weatherList;
        // Without a context the resources cannot be read, so the literal text "null" is returned
        // and then appears in the description.
        if (getContext() == null) {
            return "null";
        }
        weatherList = getResources().getStringArray(id);
        for (String aWeatherList : weatherList) {
            // Each array entry holds a name and a code separated by '*', which is escaped because
            // split takes a regex. The name of the first entry whose code matches is returned, and
            // no match also gives "null".
            String[] parts = aWeatherList.split("\\*");
            if (parts[1].equals(weatherNumver)) {
                return parts[0];
            }
        }
        return "null";
    }

    private void showGpsOpenDialog() {
        // Skips the dialog when the fragment has no context.
        if (getContext() == null) {
            return;
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setTitle(R.string.weather_permission);
        builder.setMessage(R.string.weather_location_permission);
        builder.setPositiveButton(R.string.permission_go_setting, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int whichButton) {
                // The positive button hands off to GpsUtils with the current context; cancel only
                // dismisses.
                GpsUtils.openGPS(getContext());
            }
        });
        builder.setNegativeButton(R.string.cancel, null);
        builder.show();
    }
}

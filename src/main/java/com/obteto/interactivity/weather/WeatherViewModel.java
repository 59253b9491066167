/*
 * Loads weather details through the business weather service and exposes the outcome through
 * observable fields for data binding. getWeatherDetails subscribes to a Single of JSON text and
 * adds the subscription to the base view model's disposable container. On success the text is
 * parsed into WeatherEntity. On failure the code either flags that GPS must be enabled or shows an
 * error message.
 */
package com.obteto.interactivity.weather;

import android.content.Context;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.obteto.basicres.mvvm.BaseViewModel;
import com.obteto.business.BusinessHelper;
import com.obteto.business.component.entity.weather.WeatherEntity;
import com.obteto.business.statistics.utils.GpsUtils;

import io.reactivex.observers.DisposableSingleObserver;

public class WeatherViewModel extends BaseViewModel {
    //天气信息
    public ObservableField<WeatherEntity> mWeatherEntity = new ObservableField<>();
    //刷新是否结束
    public ObservableBoolean mRefreshFinish = new ObservableBoolean();
    //是否需要打开GPS
    public ObservableBoolean mNeedGpsService = new ObservableBoolean();

    public WeatherViewModel(Context context) {
        super(context);
    }

    public void getWeatherDetails() {
        getDisposable().add(BusinessHelper.getInstance().getWeatherBusinessComponentService()
                .getWeatherDetails(mContext)
                .subscribeWith(new DisposableSingleObserver<String>() {
                    @Override
                    public void onSuccess(String success) {
                        // Setting an ObservableBoolean to the value it already holds raises no
                        // change event. notifyChange is called instead so that two successful
                        // refreshes in a row still notify observers.
                        if(!mRefreshFinish.get()) {
                            mRefreshFinish.set(true);
                        } else {
                            mRefreshFinish.notifyChange();
                        }
                        // The finish flag is raised before the entity is replaced, so observers of
                        // mRefreshFinish are notified while mWeatherEntity still holds the
                        // previous value.
                        mWeatherEntity.set(new Gson().fromJson(success,WeatherEntity.class));
                    }

                    @Override
                    public void onError(Throwable error) {
                        // On failure the flag ends up false, and the same notify pattern signals
                        // every failure, even one following another.
                        if(mRefreshFinish.get()) {
                            mRefreshFinish.set(false);
                        } else {
                            mRefreshFinish.notifyChange();
                        }
                        // When location services are off, observers are asked to request GPS
                        // instead of being shown the error text, again notifying even if the flag
                        // is already true.
                        if(!GpsUtils.isOPen(mContext)) {
                            if(!mNeedGpsService.get()){
                                mNeedGpsService.set(true);
                            } else {
                                mNeedGpsService.notifyChange();
                            }
                        } else {
                            // A message that contains this fixed reference string is replaced with
                            // the localized no-network text. Any other message is shown as it is.
                            if(error.getMessage()!=null&&!TextUtils.isEmpty(error.getMessage())&&error.getMessage().contains("http://lbs.amap.com/api/android-location-sdk/guide/utilities/errorcode/")) {
                                showError(mContext.getString(R.string.not_network));
                            }else {
                                showError(error.getMessage());
                            }
                        }
                    }
                }));
    }
}

/*
 * Keeps the list of UV readings, newest first, and saves it as JSON through the device business
 * service. Building the view model loads the stored list. reqUVLevel asks the device for a new
 * level, prepends it with the current time and writes the whole list back. mDiscoverEnable is not
 * set here; its notifyChange only signals the fragment to reload the list. mShow is false while a
 * request is pending.
 */
package com.obteto.interactivity.device.uv;

import android.content.Context;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableBoolean;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.obteto.basicres.mvvm.BaseViewModel;
import com.obteto.business.BusinessHelper;
import com.obteto.business.util.TimeLinkUtils;

import io.reactivex.observers.DisposableSingleObserver;

import java.lang.reflect.Type;
import java.util.Calendar;
import java.util.List;

public class UVDetectionViewModel extends BaseViewModel {

    public ObservableBoolean mShow = new ObservableBoolean(true);

    public ObservableBoolean mDiscoverEnable = new ObservableBoolean(true);

    public ObservableArrayList<UVItemViewModel> mUVItemViewModels = new ObservableArrayList<>();

    public UVDetectionViewModel(Context context) {
        super(context);
        reqUVData();
    }

    public void reqUVData() {
        String uvData = BusinessHelper.getInstance().getDeviceBusinessComponentService().getUVData();
        // With nothing stored, the list stays empty and mShow keeps its true value. A stored but
        // empty list instead sets mShow to false below.
        if (TextUtils.isEmpty(uvData)) {
            return;
        }
        Type type = new TypeToken<List<UVItemViewModel>>() {
        }.getType();
        List<UVItemViewModel> lists = new Gson().fromJson(uvData, type);
        mUVItemViewModels.addAll(lists);
        mDiscoverEnable.notifyChange();
        if (mUVItemViewModels.size() == 0) {
            mShow.set(false);
        }
    }

    public void reqUVLevel() {
        mShow.set(false);
        getDisposable().add(BusinessHelper.getInstance().getDeviceBusinessComponentService().reqUVLevel()
                .subscribeWith(new DisposableSingleObserver<String>() {
                    @Override
                    public void onSuccess(String level) {
                        Log.d("写入", "UV检测 = " + level);
                        mShow.set(true);
                        UVItemViewModel uvItemViewModel = new UVItemViewModel();
                        uvItemViewModel.setLevel(String.valueOf(level));
                        uvItemViewModel.setTime(TimeLinkUtils.millis2String(Calendar.getInstance().getTimeInMillis()));
                        // Inserting at index 0 keeps the newest reading first, both in this list
                        // and in the adapter after it reloads.
                        mUVItemViewModels.add(0, uvItemViewModel);
                        mDiscoverEnable.notifyChange();
                        // The full list is saved each time, so reqUVData reads it back the next
                        // time the view model is created.
                        BusinessHelper.getInstance().getDeviceBusinessComponentService().setUVData(new Gson().toJson(mUVItemViewModels));
                    }

                    @Override
                    public void onError(Throwable e) {
                        mShow.set(true);
                        showError("UV检测失败");
                    }
                }));
    }
}

/*
 * Hosts one map view inside a layout container supplied by the subclass, choosing a Google map
 * when Google Play services report success and an AMap view otherwise. initView finds the
 * container and drops any map from an earlier view, loadMap then creates and adds the map once,
 * and mapInit marks it loaded and lets subclasses set it up. displayMap hands track points to the
 * subclass's draw method for whichever provider is in use. The fragment lifecycle callbacks are
 * forwarded to whichever map view exists, since a MapView relies on them to run.
 */
package com.obteto.interactivity.runner.ui.common.map;

import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.IdRes;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import com.amap.api.maps.UiSettings;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.maps.MapView;
import com.obteto.basicres.BaseFragment;
import com.obteto.basicres.mvvm.BaseViewModel;
import com.obteto.business.component.entity.sport.TrackEntity;

import java.util.List;

/**
 * 显示地图的基类
 */
public abstract class BaseMapFragment<VB extends ViewDataBinding, C extends BaseViewModel> extends BaseFragment<VB, C> {

    private static final String TAG = "BaseMapFragment";
    /**
     * Set only in initView; while it is null, loadMap and displayMap log a warning and do nothing.
     */
    private ViewGroup mMapContain;
    private MapView mGoogleMapView;
    private com.amap.api.maps.MapView mMapView;
    /**
     * Guards loadMap so that repeated calls add only one map view to the container; reset to false
     * whenever initView runs.
     */
    private boolean mLoadedMap = false;

    /**
     * 在地图初始化完成之后回调，此时地图视图不为空，子类可以执行一些设定样式之类的事情
     */
    public void mapInit() {
        // Subclasses that override this must call super, or loadMap would create and add another
        // map view on its next call.
        mLoadedMap = true;
    }
    @Override
    protected void initView(View view) {
        mMapContain = (ViewGroup) view.findViewById(getMapContainId());
        // A new view needs its own map view, so the previous one is released here.
        if (mGoogleMapView != null) {
            mGoogleMapView.onDestroy();
            mGoogleMapView = null;
        }
        if (mMapView != null) {
            mMapView.onDestroy();
            mMapView = null;
        }
        // Cleared so the next loadMap builds a map for the new container.
        mLoadedMap = false;
    }

    @IdRes
    public abstract int getMapContainId();

    /**
     * 加载地图到界面容器中，已加载过则不再加载
     */
    public void loadMap() {
        if (mMapContain == null) {
            Log.w(TAG, "map contain is null");
            return;
        }
        // Once a map has loaded, later calls return here without touching the container.
        if (!mLoadedMap) {
            loadMapToLayout();
        }
    }

    /**
     * 加载地图到界面容器中
     */
    private void loadMapToLayout() {
        // Exactly one of the two map fields is filled per load, so code elsewhere tells the
        // provider apart by which getter returns non-null.
        if (isUseGoogleMap()) {
            mGoogleMapView = new MapView(getContext());
            // No saved state is passed, so the map always starts fresh. It is resumed at once
            // because loading can happen after the fragment's own onResume has already run.
            mGoogleMapView.onCreate(null);
            mGoogleMapView.onResume();
            mMapContain.addView(mGoogleMapView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
        } else {
            mMapView = new com.amap.api.maps.MapView(getContext());
            mMapView.onCreate(null);
            mMapView.onResume();
            mMapContain.addView(mMapView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            // These settings apply only to the AMap view; the Google map is set up by subclasses
            // in mapInit.
            UiSettings settings = mMapView.getMap().getUiSettings();
            settings.setMyLocationButtonEnabled(false);
            settings.setZoomControlsEnabled(false);
            settings.setLogoBottomMargin(-500);
            settings.setRotateGesturesEnabled(false);
            settings.setTiltGesturesEnabled(false);
        }
        // Runs after the view is in the container, so overrides can rely on getGaoDeMap or
        // getGoogleMapView being non-null.
        mapInit();
    }

    /**
     * 判断是否该使用谷歌地图
     */
    public boolean isUseGoogleMap() {
        // Checked again on each call, so loadMapToLayout and displayMap each ask Play services for
        // the current answer.
        return isGooglePlayServicesAvailable();
    }

    /**
     * 检测有没有安装谷歌服务
     */
    private boolean isGooglePlayServicesAvailable() {
        return GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(getContext()) == ConnectionResult.SUCCESS;
    }

    /**
     * 显示地图
     *
     * @param list 路径数据
     */
    public void displayMap(List<TrackEntity> list) {
        if (mMapContain == null) {
            Log.w(TAG, "map contain is null");
            return;
        }
        // The list goes unchanged to the subclass; checks on its size are left to showGaoDeMap and
        // showGoogleMap.
        if (isUseGoogleMap()) {
            showGoogleMap(list);
        } else {
            showGaoDeMap(list);
        }
    }

    /**
     * 显示高德地图
     */
    protected abstract void showGaoDeMap(List<TrackEntity> list);

    /**
     * 显示谷歌地图
     */
    protected abstract void showGoogleMap(List<TrackEntity> list);

    @Nullable
    public com.amap.api.maps.MapView getGaoDeMap() {
        return mMapView;
    }

    @Nullable
    public MapView getGoogleMapView() {
        return mGoogleMapView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // 地图相关
        if (mGoogleMapView != null) {
            mGoogleMapView.onResume();
        }
        if (mMapView != null) {
            mMapView.onResume();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // 地图相关
        if (mGoogleMapView != null) {
            mGoogleMapView.onPause();
        }
        if (mMapView != null) {
            mMapView.onPause();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // 地图相关
        if (mGoogleMapView != null) {
            mGoogleMapView.onDestroy();
        }
        if (mMapView != null) {
            mMapView.onDestroy();
        }
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        // 地图相关
        if (mGoogleMapView != null) {
            mGoogleMapView.onLowMemory();
        }
        if (mMapView != null) {
            mMapView.onLowMemory();
        }
    }


    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // 地图相关
        if (mGoogleMapView != null) {
            mGoogleMapView.onSaveInstanceState(outState);
        }
        if (mMapView != null) {
            mMapView.onSaveInstanceState(outState);
        }
    }
}

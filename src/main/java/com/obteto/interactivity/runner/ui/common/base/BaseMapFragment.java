/*
 * Base fragment that shows a recorded track on either a Google map or an AMap map, with the
 * subclass choosing through useGoogleMap. initView first captures the container whose id the
 * subclass supplies. displayMap then creates one map view, runs its create and resume steps, fills
 * the container with it and passes the track to the matching show method. Both show methods
 * convert the track to provider coordinates, smooth it, fit the camera to it, draw it as a line
 * and mark its first and last raw points, while the lifecycle overrides forward each callback to
 * whichever map view exists.
 */
package com.obteto.interactivity.runner.ui.common.base;

import android.databinding.ViewDataBinding;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.PolylineOptions;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.obteto.basicres.BaseFragment;
import com.obteto.basicres.mvvm.BaseViewModel;
import com.obteto.business.component.entity.sport.TrackEntity;
import com.obteto.business.util.GooglePathSmoothTool;
import com.obteto.business.util.PathSmoothTool;
import com.obteto.interactivity.runner.R;

import java.util.ArrayList;
import java.util.List;

/**
 * VB is the binding type and C the view model type, both passed through to BaseFragment.
 */
public abstract class BaseMapFragment<VB extends ViewDataBinding, C extends BaseViewModel> extends BaseFragment<VB, C> {
    private static final String TAG = "BaseMapFragment";
    /**
     * Parent view that receives the map; it is null until initView runs, and displayMap returns
     * early while it is null.
     */
    private ViewGroup mMapContain;
    /**
     * displayMap sets only the view that matches useGoogleMap and leaves the other untouched, so
     * every lifecycle forward null-checks both.
     */
    private MapView mGoogleMapView;
    private com.amap.api.maps.MapView mMapView;

    @Override
    protected void initView(View view) {
        mMapContain = (ViewGroup) view.findViewById(getMapContainId());
    }

    /**
     * Layout id of the ViewGroup, inside the fragment view, that will host the map.
     */
    public abstract int getMapContainId();

    /**
     * True selects the Google map path in displayMap, and false selects the AMap path.
     */
    public abstract boolean useGoogleMap();

    /**
     * True only when Play services report SUCCESS; any other status code yields false.
     */
    protected boolean isGooglePlayServicesAvailable() {
        int code = GoogleApiAvailability.getInstance().
                isGooglePlayServicesAvailable(getContext());
        return code == ConnectionResult.SUCCESS;
    }

    /**
     * Expects a non-empty track, because both show methods read its first and last point. Each
     * call builds a new map view, adds it to the container and replaces the held reference.
     */
    public void displayMap(final List<TrackEntity> trackList) {
        if (mMapContain == null) {
            Log.w(TAG, "map contain is null");
            return;
        }

        if (useGoogleMap()) {
            mGoogleMapView = new MapView(getContext());
            // This view is created after the fragment has passed its own create and resume steps,
            // so both are run here by hand, with no saved state.
            mGoogleMapView.onCreate(null);
            mGoogleMapView.onResume();
            // MATCH_PARENT in both directions makes the map fill the container.
            mMapContain.addView(mGoogleMapView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            showGoogleMap(trackList);
        } else {
            mMapView = new com.amap.api.maps.MapView(getContext());
            mMapView.onCreate(null);
            mMapView.onResume();
            mMapContain.addView(mMapView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            showGaoDeMap(trackList);
        }
    }

    /**
     * Draws the track at once, because getMap hands back the AMap map directly, whereas the Google
     * path waits for a callback.
     */
    private void showGaoDeMap(List<TrackEntity> trackList) {
        if (mMapView == null) {
            Log.w(TAG, "高德地图为null");
            return;
        }
        AMap aMap = mMapView.getMap();
        UiSettings uiSettings = aMap.getUiSettings();
        uiSettings.setMyLocationButtonEnabled(false);
        uiSettings.setZoomControlsEnabled(false);
        // A negative bottom margin moves the AMap logo down past the map's lower edge.
        uiSettings.setLogoBottomMargin(-500);
        uiSettings.setRotateGesturesEnabled(false);
        uiSettings.setTiltGesturesEnabled(false);
        List<LatLng> list = new ArrayList<>();
        // Copies each track point into AMap coordinates, keeping track order.
        for (TrackEntity trackEntity : trackList) {
            list.add(new LatLng(trackEntity.latitude, trackEntity.longitude));
        }
        PathSmoothTool pathSmoothTool = new PathSmoothTool();
        pathSmoothTool.setIntensity(4);
        //list中的点经过优化,现在变成了listSecond中的点
        List<LatLng> listSecond = pathSmoothTool.pathOptimize(list);
        //这里创建一个矩形,要正确显示路径,不能被屏幕挡住两端,所以矩形的东北西南的定义是非常重要的
        LatLngBounds.Builder builder = LatLngBounds.builder();
        for (LatLng latLng : listSecond) {
            builder.include(latLng);
        }
        // Fits the camera to every smoothed point with 100 pixels of padding, so neither end of
        // the path sits at the screen edge.
        aMap.moveCamera(CameraUpdateFactory.newLatLngBounds(builder.build(), 100));
        PolylineOptions polylineOptions = new PolylineOptions();
        polylineOptions.width(20)
                .addAll(listSecond)
                .color(getResources().getColor(R.color.color_main));
        aMap.addPolyline(polylineOptions);

        // The start and end markers sit on the first and last raw points rather than the smoothed
        // ones, so they show the recorded ends wherever the smoothed line differs.
        MarkerOptions markerStart = new MarkerOptions()
                .position(list.get(0))
                .icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource
                        (getResources(), R.drawable.run_path_icon_start)));

        MarkerOptions markerEnd = new MarkerOptions()
                .position(list.get(list.size() - 1))
                .icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource
                        (getResources(), R.drawable.run_path_icon_end)));
        aMap.addMarker(markerStart);
        aMap.addMarker(markerEnd);
    }

    /**
     * The Google map arrives asynchronously and drawing happens in onMapReady, so trackList is a
     * final parameter that the callback reads later.
     */
    private void showGoogleMap(final List<TrackEntity> trackList) {
        if (mGoogleMapView == null) {
            Log.w(TAG, "GoogleMap为null");
            return;
        }
        mGoogleMapView.getMapAsync(new OnMapReadyCallback() {
            @Override
            public void onMapReady(GoogleMap googleMap) {
                googleMap.getUiSettings().setMyLocationButtonEnabled(false);
                // Follows the same steps as the AMap path, using Google's coordinate, bounds,
                // polyline and marker classes, which are fully qualified because the AMap ones are
                // imported.
                List<com.google.android.gms.maps.model.LatLng> list = new ArrayList<>();
                for (TrackEntity trackEntity : trackList) {
                    list.add(new com.google.android.gms.maps.model.LatLng(trackEntity.latitude, trackEntity.longitude));
                }

                GooglePathSmoothTool pathSmoothTool = new GooglePathSmoothTool();
                pathSmoothTool.setIntensity(4);
                //list中的点经过优化,现在变成了listSecond中的点
                List<com.google.android.gms.maps.model.LatLng> listSecond = pathSmoothTool.pathOptimize(list);
                //这里创建一个矩形,要正确显示路径,不能被屏幕挡住两端,所以矩形的东北西南的定义是非常重要的
                com.google.android.gms.maps.model.LatLngBounds.Builder builder = com.google.android.gms.maps.model.LatLngBounds.builder();
                for (com.google.android.gms.maps.model.LatLng latLng : listSecond) {
                    builder.include(latLng);
                }
                // 100 pixels of padding around the smoothed bounds keeps both path ends on screen.
                googleMap.moveCamera(com.google.android.gms.maps.CameraUpdateFactory.newLatLngBounds(builder.build(), 100));
                com.google.android.gms.maps.model.PolylineOptions polylineOptions =
                        new com.google.android.gms.maps.model.PolylineOptions();
                polylineOptions.width(20)
                        .addAll(listSecond)
                        .color(getResources().getColor(R.color.color_main));
                googleMap.addPolyline(polylineOptions);

                //添加起点和终点的marker
                com.google.android.gms.maps.model.MarkerOptions markerStart =
                        new com.google.android.gms.maps.model.MarkerOptions()
                                .position(list.get(0))
                                .icon(com.google.android.gms.maps.model.BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource
                                        (getResources(), R.drawable.run_path_icon_start)));

                com.google.android.gms.maps.model.MarkerOptions markerEnd =
                        new com.google.android.gms.maps.model.MarkerOptions()
                                .position(list.get(list.size() - 1))
                                .icon(com.google.android.gms.maps.model.BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource
                                        (getResources(), R.drawable.run_path_icon_end)));
                googleMap.addMarker(markerStart);
                googleMap.addMarker(markerEnd);
            }
        });
    }

    /**
     * Passes saved state only to a map view that already exists; a view that displayMap adds later
     * was created there with null state.
     */
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (mGoogleMapView != null) {
            mGoogleMapView.onCreate(savedInstanceState);
        }
        if (mMapView != null) {
            mMapView.onCreate(savedInstanceState);
        }
    }

    /**
     * Each lifecycle override calls super first, then forwards the same callback to whichever map
     * view is non-null.
     */
    @Override
    public void onResume() {
        super.onResume();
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
        if (mGoogleMapView != null) {
            mGoogleMapView.onPause();
        }
        if (mMapView != null) {
            mMapView.onPause();
        }
    }

    /**
     * Releases the map view's resources when the fragment is destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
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
        if (mGoogleMapView != null) {
            mGoogleMapView.onLowMemory();
        }
        if (mMapView != null) {
            mMapView.onLowMemory();
        }
    }

    /**
     * Lets an existing map view save its own state into the same bundle.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (mGoogleMapView != null) {
            mGoogleMapView.onSaveInstanceState(outState);
        }
        if (mMapView != null) {
            mMapView.onSaveInstanceState(outState);
        }
    }
}

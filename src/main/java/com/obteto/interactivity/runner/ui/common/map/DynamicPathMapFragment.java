/*
 * Extends the base map fragment with two jobs: following the device's position live and growing a
 * path while recording is on, and drawing a finished track. After the map is loaded, mapInit
 * starts location updates, either Google fused updates or AMap's own my-location updates. Each fix
 * moves the camera and, once startRecord has been called, appends to a polyline that gets a start
 * marker. showGaoDeMap and showGoogleMap instead smooth a stored list of track points and draw it
 * in one go. The line and marker fields are shared by both jobs, so recorded fixes extend whatever
 * line those fields already hold.
 */
package com.obteto.interactivity.runner.ui.common.map;

import android.annotation.SuppressLint;
import android.databinding.ViewDataBinding;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.location.Location;
import android.support.annotation.NonNull;
import android.util.Log;

import com.amap.api.maps.AMap;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.maps.model.Polyline;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.PolylineOptions;
import com.google.android.gms.maps.model.RoundCap;
import com.obteto.basicres.mvvm.BaseViewModel;
import com.obteto.business.component.entity.sport.TrackEntity;
import com.obteto.business.util.GooglePathSmoothTool;
import com.obteto.business.util.PathSmoothTool;
import com.obteto.interactivity.runner.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 动态变化轨迹的地图
 */
public abstract class DynamicPathMapFragment<VB extends ViewDataBinding, C extends BaseViewModel> extends BaseMapFragment<VB,C> {
    private static final String TAG = "DynamicPathMapFragment";
    private FusedLocationProviderClient mFusedLocationProviderClient;
    /**
     * Until startRecord is called, location fixes only move the camera and draw no path.
     */
    private boolean mStartRecord = false;
    /**
     * 高德地图绘制轨迹
     */
    private Polyline mGaoDeLine;
    private Marker mGaoDeMarker;
    private com.google.android.gms.maps.model.Polyline mGoogleLine;
    private com.google.android.gms.maps.model.Marker mGoogleMarker;

    /**
     * There is no matching stop in this class; the flag stays true for the life of the fragment
     * instance.
     */
    public void startRecord() {
        this.mStartRecord = true;
    }

    /**
     * Called by the base class once the map view is in its container, so getGoogleMapView or
     * getGaoDeMap is non-null for the chosen branch.
     */
    @SuppressLint("MissingPermission")
    @Override
    public void mapInit() {
        super.mapInit();
        if (isUseGoogleMap()) {
            getGoogleMapView().getMapAsync(new OnMapReadyCallback() {
                @Override
                public void onMapReady(final GoogleMap googleMap) {
                    googleMap.getUiSettings().setMyLocationButtonEnabled(false);
                    // Needs location permission at run time; the lint warning is suppressed, so
                    // the caller must have obtained it before loadMap.
                    googleMap.setMyLocationEnabled(true);
                    googleMap.moveCamera(com.google.android.gms.maps.CameraUpdateFactory.zoomTo(16));
                }
            });

            // The client is created and subscribed once per fragment instance, so a later mapInit
            // after a view rebuild does not add a second subscription.
            if (mFusedLocationProviderClient == null) {
                mFusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(getContext());
                LocationRequest request = new LocationRequest();
                // Updates are asked for every 2000 ms at high accuracy, but may arrive as often as
                // every 1000 ms if other apps trigger them.
                request.setInterval(2000);
                request.setFastestInterval(1000);
                request.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
                mFusedLocationProviderClient.requestLocationUpdates(request, new LocationCallback() {
                    @Override
                    public void onLocationResult(LocationResult locationResult) {
                        super.onLocationResult(locationResult);
                        onGoogleLocationChange(locationResult);
                    }
                }, null);
            }
        } else {
            // On AMap the map's own my-location layer supplies fixes, every 2000 ms, via the
            // listener set below.
            MapView gaoDeMap = getGaoDeMap();
            MyLocationStyle locationStyle = new MyLocationStyle();
            locationStyle.interval(2000);
            locationStyle.strokeColor(Color.TRANSPARENT);
            locationStyle.radiusFillColor(0x7FF55555);
            locationStyle.myLocationType(5);
            // The style and listener are set only when the AMap view exists; otherwise no location
            // updates are wired up.
            if (gaoDeMap != null) {
                gaoDeMap.getMap().setMyLocationStyle(locationStyle);
                gaoDeMap.getMap().setMyLocationEnabled(true);
                gaoDeMap.getMap().moveCamera(com.amap.api.maps.CameraUpdateFactory.zoomTo(16));
                gaoDeMap.getMap().setOnMyLocationChangeListener(new AMap.OnMyLocationChangeListener() {
                    @Override
                    public void onMyLocationChange(Location location) {
                        Log.i(TAG, "onMyLocationChange: " + location);
                        onLocationChange(location);
                    }
                });
            }
        }
    }

    /**
     * Each Google fix is applied inside getMapAsync, so the camera move and path change run once
     * the map is ready, not at the moment the fix arrives.
     */
    private void onGoogleLocationChange(final LocationResult locationResult) {
        if (locationResult == null) {
            return;
        }
        // Only the newest location in a batch is used; earlier ones in the same result are
        // ignored.
        final Location lastLocation = locationResult.getLastLocation();
        // getGoogleMapView is nullable; if it returns null the NullPointerException is caught and
        // printed, and the fix is dropped.
        try {
            getGoogleMapView().getMapAsync(new OnMapReadyCallback() {
                @Override
                public void onMapReady(GoogleMap googleMap) {

                    LatLng latLng = new LatLng(lastLocation.getLatitude(), lastLocation.getLongitude());
                    googleMap.moveCamera(com.google.android.gms.maps.CameraUpdateFactory.newLatLng(latLng));

                    // Unlike the AMap path, no accuracy check is made here, so every recorded
                    // Google fix joins the line.
                    if (mStartRecord) {
                        if (mGoogleLine == null) {
                            PolylineOptions lineStyle = initGoogleLineStyle();
                            mGoogleLine = googleMap.addPolyline(lineStyle);
                        }
                        // The points are read, extended by one and written back with setPoints, so
                        // the drawn line grows by one point per fix.
                        List<LatLng> points = mGoogleLine.getPoints();
                        points.add(latLng);
                        mGoogleLine.setPoints(points);

                        // The start marker is placed only once, at the first recorded point, and
                        // never moves afterwards.
                        if (mGoogleMarker == null) {
                            MarkerOptions options = new MarkerOptions();
                            options.position(latLng);
                            options.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.run_path_icon_start_en)));
                            mGoogleMarker = googleMap.addMarker(options);
                        }
                    }
                }
            });
        } catch (NullPointerException e) {
            e.printStackTrace();
        }

    }

    private void onLocationChange(Location location) {
        TrackEntity trackEntity = new TrackEntity();
        trackEntity.latitude = location.getLatitude();
        trackEntity.longitude = location.getLongitude();
        com.amap.api.maps.model.LatLng latLng = new com.amap.api.maps.model.LatLng(location.getLatitude(), location.getLongitude());

        // This is reached only from the AMap listener set in mapInit, which exists only when the
        // AMap view was non-null.
        MapView gaoDeMap = getGaoDeMap();
        AMap map = gaoDeMap.getMap();
        // The camera follows every fix, whether or not recording is on and whatever its accuracy.
        map.moveCamera(com.amap.api.maps.CameraUpdateFactory.newLatLng(latLng));

        if (mStartRecord) {
            // The line is created before the accuracy check, so it can exist with no points if the
            // first recorded fixes are all too imprecise.
            if (mGaoDeLine == null) {
                com.amap.api.maps.model.PolylineOptions lineStyle = initGaoDeLineStyle();
                mGaoDeLine = map.addPolyline(lineStyle);
            }
            // 精度太差的点不加入轨迹
            if (location.getAccuracy() <= 25) {
                List<com.amap.api.maps.model.LatLng> points = mGaoDeLine.getPoints();
                points.add(latLng);
                mGaoDeLine.setPoints(points);

                // The marker goes at the first fix that passes the accuracy check, not the first
                // fix received after recording began.
                if (mGaoDeMarker == null) {
                    com.amap.api.maps.model.MarkerOptions options = new com.amap.api.maps.model.MarkerOptions();
                    options.position(latLng);
                    options.icon(com.amap.api.maps.model.BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.run_path_icon_start)));
                    mGaoDeMarker = getGaoDeMap().getMap().addMarker(options);
                }
            }
        }
    }

    @Override
    protected void showGaoDeMap(List<TrackEntity> list) {
        MapView gaoDeMap = getGaoDeMap();
        if (gaoDeMap == null) {
            Log.w(TAG, "高德地图为null");
            return;
        }

        // At least four points are required; a list of 3 or fewer is logged and nothing is drawn.
        if (list == null || list.size() <= 3) {
            Log.e(TAG, "showGaoDeMap: 轨迹点数据数量不对");
            return;
        }

        //显示轨迹
        AMap map = gaoDeMap.getMap();
        List<com.amap.api.maps.model.LatLng> latLngs = new ArrayList<>();
        for (TrackEntity trackEntity : list) {
            com.amap.api.maps.model.LatLng latLng = new com.amap.api.maps.model.LatLng(trackEntity.latitude, trackEntity.longitude);
            latLngs.add(latLng);
        }
        //平滑点
        PathSmoothTool tool = new PathSmoothTool();
        tool.setIntensity(4);
        // The smoothed list is used only for the line; the raw points are still kept for the
        // marker below.
        List<com.amap.api.maps.model.LatLng> resultLatLng = tool.pathOptimize(latLngs);

        com.amap.api.maps.model.PolylineOptions lineStyle = initGaoDeLineStyle();
        lineStyle.addAll(resultLatLng);
        // This replaces the field the live path uses, so fixes recorded after this call extend
        // this track line instead of starting a new one.
        mGaoDeLine = map.addPolyline(lineStyle);

        // 显示图标
        com.amap.api.maps.model.MarkerOptions options = new com.amap.api.maps.model.MarkerOptions();
        // The marker sits on the first raw point, which may differ slightly from where the
        // smoothed line begins.
        options.position(latLngs.get(0));
        options.icon(com.amap.api.maps.model.BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.run_path_icon_start)));
        mGaoDeMarker = map.addMarker(options);
    }

    @NonNull
    private com.amap.api.maps.model.PolylineOptions initGaoDeLineStyle() {
        com.amap.api.maps.model.PolylineOptions lineStyle = new com.amap.api.maps.model.PolylineOptions();
        lineStyle.width(20.0F).lineCapType(com.amap.api.maps.model.PolylineOptions.LineCapType.LineCapRound)
                .lineJoinType(com.amap.api.maps.model.PolylineOptions.LineJoinType.LineJoinRound)
                .color(getResources().getColor(R.color.color_main));
        return lineStyle;
    }

    @NonNull
    private com.google.android.gms.maps.model.PolylineOptions initGoogleLineStyle() {
        com.google.android.gms.maps.model.PolylineOptions lineStyle = new com.google.android.gms.maps.model.PolylineOptions();
        lineStyle.width(20.0F)
                .startCap(new RoundCap()).endCap(new RoundCap())
                .jointType(com.google.android.gms.maps.model.JointType.ROUND)
                .color(getResources().getColor(R.color.color_main));
        return lineStyle;
    }


    @Override
    protected void showGoogleMap(final List<TrackEntity> list) {
        com.google.android.gms.maps.MapView googleMapView = getGoogleMapView();
        if (googleMapView == null) {
            Log.w(TAG, "谷歌地图为null");
            return;
        }
        // Same four-point minimum as the AMap version; its log message also names showGaoDeMap.
        if (list == null || list.size() <= 3) {
            Log.e(TAG, "showGaoDeMap: 轨迹点数据数量不对");
            return;
        }

        // The work is deferred until the map is ready, which is why the list parameter is final
        // and captured here.
        googleMapView.getMapAsync(new OnMapReadyCallback() {
            @Override
            public void onMapReady(GoogleMap googleMap) {

                //显示轨迹
                List<LatLng> latLngs = new ArrayList<>();
                for (TrackEntity trackEntity : list) {
                    LatLng latLng = new LatLng(trackEntity.latitude, trackEntity.longitude);
                    latLngs.add(latLng);
                }
                //平滑点
                GooglePathSmoothTool tool = new GooglePathSmoothTool();
                tool.setIntensity(4);
                List<LatLng> resultLatLng = tool.pathOptimize(latLngs);

                // The bounds cover the smoothed points, and the camera fits them with 100 pixels
                // of padding, so the whole track is in view.
                LatLngBounds.Builder builder = LatLngBounds.builder();
                for (LatLng latLng : resultLatLng) {
                    builder.include(latLng);
                }
                googleMap.moveCamera(com.google.android.gms.maps.CameraUpdateFactory.newLatLngBounds(builder.build(), 100));

                com.google.android.gms.maps.model.PolylineOptions lineStyle = initGoogleLineStyle();
                lineStyle.addAll(resultLatLng);
                // As with AMap, this sets the field the live path extends, so later recorded fixes
                // append to this line.
                mGoogleLine = googleMap.addPolyline(lineStyle);

                // 显示图标
                MarkerOptions options = new MarkerOptions();
                // The start marker uses the first raw point, not the first smoothed one.
                options.position(latLngs.get(0));
                options.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.run_path_icon_start)));
                mGoogleMarker = googleMap.addMarker(options);
            }
        });

    }


}

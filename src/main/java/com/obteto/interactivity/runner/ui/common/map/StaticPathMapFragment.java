/*
 * Draws a finished run on whichever map the base class shows, AMap or Google Maps, through two
 * overrides that take the same steps with each library's own types. Each turns every TrackEntity
 * into a LatLng and smooths the path at intensity 4. It then moves the camera to fit the smoothed
 * points with 100 px of padding, draws a 20-wide line in the main color, and puts start and end
 * icons on the first and last recorded points. Both log a warning and draw nothing when the map
 * view is missing or the track is null or empty. The Google version draws only once getMapAsync
 * hands back the map.
 */
package com.obteto.interactivity.runner.ui.common.map;

import android.databinding.ViewDataBinding;
import android.graphics.BitmapFactory;
import android.util.Log;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.PolylineOptions;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.obteto.basicres.mvvm.BaseViewModel;
import com.obteto.business.component.entity.sport.TrackEntity;
import com.obteto.business.util.GooglePathSmoothTool;
import com.obteto.business.util.PathSmoothTool;
import com.obteto.interactivity.runner.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The map of a finished record (the Track fragments): its smoothed track, fitted to the view, from start to end.
 */
public abstract class StaticPathMapFragment<VB extends ViewDataBinding, C extends BaseViewModel> extends BaseMapFragment<VB, C> {
    private static final String TAG = "StaticPathMapFragment";

    @Override
    protected void showGaoDeMap(List<TrackEntity> list) {
        MapView gaoDeMap = getGaoDeMap();
        // An empty track must stop here, because the markers below read latLngs.get(0) and the
        // last element, which would throw on an empty list.
        if (gaoDeMap == null || list == null || list.isEmpty()) {
            Log.w(TAG, "showGaoDeMap: no map or no track");
            return;
        }
        AMap map = gaoDeMap.getMap();
        List<LatLng> latLngs = new ArrayList<>();
        for (TrackEntity trackEntity : list) {
            latLngs.add(new LatLng(trackEntity.latitude, trackEntity.longitude));
        }
        PathSmoothTool tool = new PathSmoothTool();
        tool.setIntensity(4);
        // The line and the camera bounds use the smoothed points, while the markers use the raw
        // latLngs, so start and end stay on the first and last recorded fixes even if smoothing
        // moves them.
        List<LatLng> smooth = tool.pathOptimize(latLngs);
        LatLngBounds.Builder builder = LatLngBounds.builder();
        for (LatLng latLng : smooth) {
            builder.include(latLng);
        }
        // The bounds take in every smoothed point, so the whole line fits in the view with 100 px
        // kept clear on each side.
        map.moveCamera(CameraUpdateFactory.newLatLngBounds(builder.build(), 100));
        map.addPolyline(new PolylineOptions().width(20).addAll(smooth).color(getResources().getColor(R.color.color_main)));
        map.addMarker(new MarkerOptions().position(latLngs.get(0)).icon(BitmapDescriptorFactory.fromBitmap(
                BitmapFactory.decodeResource(getResources(), R.drawable.run_path_icon_start))));
        map.addMarker(new MarkerOptions().position(latLngs.get(latLngs.size() - 1)).icon(BitmapDescriptorFactory.fromBitmap(
                BitmapFactory.decodeResource(getResources(), R.drawable.run_path_icon_end))));
    }

    @Override
    protected void showGoogleMap(final List<TrackEntity> list) {
        if (getGoogleMapView() == null || list == null || list.isEmpty()) {
            Log.w(TAG, "showGoogleMap: no map or no track");
            return;
        }
        // Drawing happens in the callback, after this method has returned; list is final so the
        // callback can read it.
        getGoogleMapView().getMapAsync(new OnMapReadyCallback() {
            @Override
            public void onMapReady(GoogleMap googleMap) {
                List<com.google.android.gms.maps.model.LatLng> latLngs = new ArrayList<>();
                for (TrackEntity trackEntity : list) {
                    latLngs.add(new com.google.android.gms.maps.model.LatLng(trackEntity.latitude, trackEntity.longitude));
                }
                GooglePathSmoothTool tool = new GooglePathSmoothTool();
                tool.setIntensity(4);
                List<com.google.android.gms.maps.model.LatLng> smooth = tool.pathOptimize(latLngs);
                com.google.android.gms.maps.model.LatLngBounds.Builder builder = com.google.android.gms.maps.model.LatLngBounds.builder();
                for (com.google.android.gms.maps.model.LatLng latLng : smooth) {
                    builder.include(latLng);
                }
                googleMap.moveCamera(com.google.android.gms.maps.CameraUpdateFactory.newLatLngBounds(builder.build(), 100));
                googleMap.addPolyline(new com.google.android.gms.maps.model.PolylineOptions().width(20).addAll(smooth)
                        .color(getResources().getColor(R.color.color_main)));
                // As on AMap, the markers sit on latLngs, the unsmoothed points, not on the
                // smoothed ones.
                googleMap.addMarker(new com.google.android.gms.maps.model.MarkerOptions().position(latLngs.get(0))
                        .icon(com.google.android.gms.maps.model.BitmapDescriptorFactory.fromBitmap(
                                BitmapFactory.decodeResource(getResources(), R.drawable.run_path_icon_start))));
                googleMap.addMarker(new com.google.android.gms.maps.model.MarkerOptions().position(latLngs.get(latLngs.size() - 1))
                        .icon(com.google.android.gms.maps.model.BitmapDescriptorFactory.fromBitmap(
                                BitmapFactory.decodeResource(getResources(), R.drawable.run_path_icon_end))));
            }
        });
    }
}

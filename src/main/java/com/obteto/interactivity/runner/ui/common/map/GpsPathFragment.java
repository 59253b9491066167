/*
 * initView wires the button and calls loadMap. mapInit then asks the parent for its points, draws
 * them, and calls startRecord.
 */
package com.obteto.interactivity.runner.ui.common.map;

import android.view.View;

import com.obteto.basicres.mvvm.BaseViewModel;
import com.obteto.business.component.entity.sport.TrackEntity;
import com.obteto.interactivity.runner.R;
import com.obteto.interactivity.runner.databinding.FragmentGpsPathLayoutBinding;
import com.obteto.interactivity.runner.ui.common.base.SportControl;

import java.util.List;

/**
 * The live route under the sport panel (Run/Climb/RideControlFragment): the track recorded so far, then each new fix;
 * its button brings the panel back.
 */
public class GpsPathFragment extends DynamicPathMapFragment<FragmentGpsPathLayoutBinding, BaseViewModel> {

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_gps_path_layout;
    }

    @Override
    public int getMapContainId() {
        return R.id.map_contain;
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        mBinding.showSportPanel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The instanceof check is also false for a null parent, so the click does nothing
                // without a SportControl host.
                if (getParentFragment() instanceof SportControl) {
                    ((SportControl) getParentFragment()).showSportPanel();
                }
            }
        });
        loadMap();
    }

    @Override
    public void mapInit() {
        super.mapInit();
        // Without a SportControl parent no stored track is drawn, yet recording still starts
        // below.
        if (getParentFragment() instanceof SportControl) {
            List<TrackEntity> points = ((SportControl) getParentFragment()).acquirePointList();
            // A null list skips the drawing, while an empty one is still passed to displayMap.
            if (points != null) {
                displayMap(points);
            }
        }
        // Called after displayMap, so the stored track is drawn before recording begins.
        startRecord();
    }
}

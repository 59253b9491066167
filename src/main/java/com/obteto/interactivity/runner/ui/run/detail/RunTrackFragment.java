/*
 * Shows a run's summary numbers and route map on top of StaticPathMapFragment. initView fills the
 * user's avatar and nickname from the login service. setData fills distance, calories, pace,
 * duration and start time, stores the entity, then calls loadMap. mapInit draws the track only for
 * more than three points, and isUseGoogleMap also reads the stored entity, so setData must store
 * it before loading the map.
 */
package com.obteto.interactivity.runner.ui.run.detail;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.obteto.basicres.mvvm.BaseViewModel;
import com.obteto.basicres.util.ImageUtils;
import com.obteto.business.BusinessHelper;
import com.obteto.interactivity.runner.R;
import com.obteto.interactivity.runner.databinding.FragmentSportTrackBinding;
import com.obteto.interactivity.runner.ui.common.map.StaticPathMapFragment;
import com.obteto.interactivity.runner.ui.run.detail.entity.UIRunTrackEntity;
import com.obteto.interactivity.runner.utils.Computer;

import java.util.Locale;

public class RunTrackFragment extends StaticPathMapFragment<FragmentSportTrackBinding,BaseViewModel> {

    /**
     * Read by mapInit and isUseGoogleMap; null until setData runs.
     */
    private UIRunTrackEntity mUIRunTrackEntity;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_sport_track;
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        String avatarUrl = BusinessHelper.getInstance().getLoginBusinessComponentService().getAvatarUrl();
        String userName = BusinessHelper.getInstance().getLoginBusinessComponentService().getNickName();
        int gender = BusinessHelper.getInstance().getLoginBusinessComponentService().getUserSex();
        // The literal string "null" is treated like a missing avatar, and an empty URL is passed
        // to the loader instead.
        avatarUrl = TextUtils.isEmpty(avatarUrl) || "null".equalsIgnoreCase(avatarUrl) ? "" : avatarUrl;
        ImageUtils.loadAvatar(getContext(), mBinding.userIcon, avatarUrl, gender);
        mBinding.userName.setText(userName);
    }

    @Override
    public int getMapContainId() {
        return R.id.grab_focus;
    }

    @Override
    public void mapInit() {
        super.mapInit();
        // Needs at least four track points; with fewer, the map container stays as the layout
        // defines it and the end image is not hidden.
        if(mUIRunTrackEntity == null || mUIRunTrackEntity.trackList == null || mUIRunTrackEntity.trackList.size() <= 3) return;
        mBinding.grabFocus.setVisibility(View.VISIBLE);
        mBinding.endImg.setVisibility(View.GONE);
        displayMap(mUIRunTrackEntity.trackList);
    }

    public void setData(UIRunTrackEntity uiRunTrackEntity) {
        // Converts the total distance to kilometres: 5230 becomes 5.23.
        fillTextView(mBinding.runCount, (uiRunTrackEntity.distanceTotal) / 1000f);
        fillTextView(mBinding.runKcal, uiRunTrackEntity.calorie);
        mBinding.runPace.setText(Computer.parsePace(uiRunTrackEntity.speedAverage));
        mBinding.runTimeCount.setText(Computer.parseTime(uiRunTrackEntity.timeTotal));
        mBinding.sportTime.setText(Computer.parseDate2(uiRunTrackEntity.startTime));
        // Stored before loadMap because the map callbacks read this field.
        mUIRunTrackEntity = uiRunTrackEntity;
        loadMap();
    }

    public static RunTrackFragment getInstance() {
        return new RunTrackFragment();
    }

    @Override
    public boolean isUseGoogleMap(){
        // A map from the base class is used only when the base allows it and the run's place is 2.
        return super.isUseGoogleMap() && mUIRunTrackEntity != null && mUIRunTrackEntity.place == 2;
    }

    private void fillTextView(TextView textView, float value) {
        // Values of 0.1 or less show "--": 80 m gives 0.08 km and a dash.
        if (value <= 0.1) {
            textView.setText("--");
        } else {
            textView.setText(String.format(Locale.CHINA, "%.2f", value));
        }
    }

    private void fillTextView(TextView textView, int value) {
        // For an int this means any value of zero or below shows "--".
        if (value <= 0.1) {
            textView.setText("--");
        } else {
            textView.setText(String.valueOf(value));
        }
    }
}

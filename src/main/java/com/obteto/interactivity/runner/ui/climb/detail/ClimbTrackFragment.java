/*
 * Shows a climbing session on a static path map, together with the user's avatar and name,
 * distance, calories, average speed, duration and start time. setData fills the text views, stores
 * the entity and calls loadMap. mapInit draws the track only when the stored entity has more than
 * three points. isUseGoogleMap also reads the stored entity, so before setData it returns false.
 */
package com.obteto.interactivity.runner.ui.climb.detail;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.obteto.basicres.mvvm.BaseViewModel;
import com.obteto.basicres.util.ImageUtils;
import com.obteto.business.BusinessHelper;
import com.obteto.interactivity.runner.R;
import com.obteto.interactivity.runner.databinding.FragmentSportClimbTrackBinding;
import com.obteto.interactivity.runner.ui.climb.detail.entity.UIClimbTrackEntity;
import com.obteto.interactivity.runner.ui.common.map.StaticPathMapFragment;
import com.obteto.interactivity.runner.utils.Computer;

import java.util.Locale;

/**
 * 登山运动 运动轨迹
 */
public class ClimbTrackFragment extends StaticPathMapFragment<FragmentSportClimbTrackBinding, BaseViewModel> {


    /**
     * Null until setData runs; it is read later by mapInit and isUseGoogleMap.
     */
    private UIClimbTrackEntity mUIClimbTrackEntity;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_sport_climb_track;
    }


    @Override
    protected void initView(View view) {
        super.initView(view);
        String icon = BusinessHelper.getInstance().getLoginBusinessComponentService().getAvatarUrl();
        String userName = BusinessHelper.getInstance().getLoginBusinessComponentService().getNickName();
        int sex = BusinessHelper.getInstance().getLoginBusinessComponentService().getUserSex();
        // An empty avatar URL or the literal text "null" is replaced by "" before being passed to
        // loadAvatar.
        if (TextUtils.isEmpty(icon) || "null".equalsIgnoreCase(icon)) {
            icon = "";
        }

        ImageUtils.loadAvatar(getContext(), mBinding.userIcon, icon, sex);
        mBinding.userName.setText(userName);
    }

    @Override
    public int getMapContainId() {
        return R.id.grab_focus;
    }

    @Override
    public void mapInit() {
        super.mapInit();
        // With four or more track points, the end image is hidden, the map container shown and the
        // path drawn. Otherwise both views keep their layout visibility.
        if (mUIClimbTrackEntity != null &&
                mUIClimbTrackEntity.trackList != null &&
                mUIClimbTrackEntity.trackList.size() > 3) {
            mBinding.endImg.setVisibility(View.GONE);
            mBinding.grabFocus.setVisibility(View.VISIBLE);
            displayMap(mUIClimbTrackEntity.trackList);
        }
    }

    public void setData(UIClimbTrackEntity uiClimbTrackEntity) {
        // Distance is divided by 1000 and shown with two decimals, so 5234 shows as "5.23".
        // Results of 0.1 or less show "--".
        fillTextView(mBinding.runCount, uiClimbTrackEntity.distanceTotal / 1000f);
        fillTextView(mBinding.runKcal, uiClimbTrackEntity.calorie);
        if (uiClimbTrackEntity.speedAverage <= 0) {
            mBinding.runSpeed.setText("--");
        } else {
            // Speed is divided by 1000 with two decimals, so 2500 shows as "2.50". Zero or
            // negative values show "--".
            mBinding.runSpeed.setText(String.format(Locale.CHINA, "%.2f", uiClimbTrackEntity.speedAverage / 1000f));
        }

        mBinding.runTimeCount.setText(Computer.parseTime(uiClimbTrackEntity.timeTotal));
        mBinding.sportTime.setText(Computer.parseDate2(uiClimbTrackEntity.startTime));
        // The entity is stored before loadMap so that the map callbacks see the new track and
        // place.
        mUIClimbTrackEntity = uiClimbTrackEntity;
        loadMap();
    }

    @Override
    public boolean isUseGoogleMap() {
        // Returns true only when the superclass allows it and the entity's place equals 2.
        return super.isUseGoogleMap() &&
                mUIClimbTrackEntity != null &&
                mUIClimbTrackEntity.place == 2;
    }

    private void fillTextView(TextView textView, float value) {
        // The 0.1 cutoff hides tiny values: 0.08 shows "--" and 0.11 shows "0.11".
        if (value <= 0.1) {
            textView.setText("--");
        } else {
            textView.setText(String.format(Locale.CHINA, "%.2f", value));
        }
    }

    private void fillTextView(TextView textView, int value) {
        // For this int overload, the 0.1 comparison means any value of 0 or less shows "--" and 1
        // shows "1".
        if (value <= 0.1) {
            textView.setText("--");
        } else {
            textView.setText(String.valueOf(value));
        }
    }

    public static ClimbTrackFragment getInstance() {
        return new ClimbTrackFragment();
    }
}

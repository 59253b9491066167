/*
 * Shows a ride's summary figures, the user's avatar and name, and the ride path on a map. initView
 * fills the user header from the login service. setData fills the figures, stores the entity and
 * then calls loadMap. mapInit and isUseGoogleMap both read the stored entity, so before setData
 * runs no path is drawn and isUseGoogleMap returns false.
 */
package com.obteto.interactivity.runner.ui.ride.detail;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.obteto.basicres.mvvm.BaseViewModel;
import com.obteto.basicres.util.ImageUtils;
import com.obteto.business.BusinessHelper;
import com.obteto.interactivity.runner.R;
import com.obteto.interactivity.runner.databinding.FragmentSportRideTrackBinding;
import com.obteto.interactivity.runner.ui.common.map.StaticPathMapFragment;
import com.obteto.interactivity.runner.ui.ride.detail.entity.UIRideTrackEntity;
import com.obteto.interactivity.runner.utils.Computer;

import java.util.Locale;

public class RideTrackFragment extends StaticPathMapFragment<FragmentSportRideTrackBinding, BaseViewModel> {
    private UIRideTrackEntity mUIRideTrackEntity;
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_sport_ride_track;
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        String avatarUrl = BusinessHelper.getInstance().getLoginBusinessComponentService().getAvatarUrl();
        String nickName = BusinessHelper.getInstance().getLoginBusinessComponentService().getNickName();
        int gender = BusinessHelper.getInstance().getLoginBusinessComponentService().getUserSex();
        // A missing avatar URL, or the literal text "null", is passed on as an empty string.
        if (TextUtils.isEmpty(avatarUrl) || "null".equalsIgnoreCase(avatarUrl)) {
            avatarUrl = "";
        }
        ImageUtils.loadAvatar(getContext(), mBinding.userIcon, avatarUrl, gender);
        mBinding.userName.setText(nickName);
    }

    @Override
    public int getMapContainId() {
        return R.id.grab_focus;
    }

    @Override
    public void mapInit() {
        super.mapInit();
        // The path is drawn only with more than three points, such as four. With three or fewer,
        // the end image and map container keep the visibility the layout gave them.
        if (mUIRideTrackEntity != null && mUIRideTrackEntity.trackList != null && mUIRideTrackEntity.trackList.size() > 3) {
            mBinding.endImg.setVisibility(View.GONE);
            mBinding.grabFocus.setVisibility(View.VISIBLE);
            displayMap(mUIRideTrackEntity.trackList);
        }
    }

    public void setData(UIRideTrackEntity uiRideTrackEntity){
        // Distance is divided by 1000 and shown with two decimals, so 12500 gives "12.50". Speed
        // below uses the same division but never switches to "--".
        fillTextView(mBinding.runCount, uiRideTrackEntity.distanceTotal / 1000f);
        fillTextView(mBinding.runKcal, uiRideTrackEntity.calorie);
        mBinding.runSpeed.setText(String.format(Locale.CHINA, "%.2f", uiRideTrackEntity.speedAverage / 1000f));
        mBinding.runTimeCount.setText(Computer.parseTime(uiRideTrackEntity.timeTotal));
        mBinding.sportTime.setText(Computer.parseDate2(uiRideTrackEntity.startTime));
        // Stored before loadMap so that mapInit and isUseGoogleMap see this ride.
        mUIRideTrackEntity = uiRideTrackEntity;
        loadMap();
    }

    private void fillTextView(TextView view, float number) {
        if (number <= 0.1) {
            view.setText("--");
        } else {
            view.setText(String.format(Locale.CHINA, "%.2f", number));
        }
    }

    /**
     * For ints, the 0.1 cutoff means any value of 0 or less shows "--".
     */
    private void fillTextView(TextView view, int number) {
        if (number <= 0.1) {
            view.setText("--");
        } else {
            view.setText(String.valueOf(number));
        }
    }

    @Override
    public boolean isUseGoogleMap() {
        // Returns true only when the base check passes, an entity has been stored, and its place
        // equals 2.
        return super.isUseGoogleMap() && mUIRideTrackEntity != null && mUIRideTrackEntity.place == 2;
    }

    public static RideTrackFragment getInstance(){
        return new RideTrackFragment();
    }
}

/*
 * Fragment shown while the watch authorizes the connection. It plays an animation, creates an
 * AuthorizationViewModel that starts authorizing at once, and listens to its mSuccess flag. On
 * success, mMark picks the next step: 0 pops this fragment and any SearchDeviceFragment, 2
 * finishes the activity, and other values open home or pointer correction. On failure it pops. If
 * the view is destroyed before success, the device is disconnected.
 */
package com.obteto.interactivity.device.search.authorization;

import android.databinding.Observable;
import android.support.annotation.NonNull;

import com.gyf.barlibrary.ImmersionBar;
import com.obteto.basicres.mvvm.BaseFragment;
import com.obteto.business.BusinessHelper;
import com.obteto.interactivity.device.R;
import com.obteto.interactivity.device.databinding.FragmentAuthorizationBinding;
import com.obteto.interactivity.device.search.SearchDeviceFragment;
import com.obteto.interactivity.device.time.PointerCorrectionFragment;

public class AuthorizationFragment extends BaseFragment<FragmentAuthorizationBinding, AuthorizationViewModel> {

    /**
     * Navigation mode set by getInstance(int). The no-argument factory leaves it at 0.
     */
    private int mMark;

    @NonNull
    @Override
    protected AuthorizationViewModel initViewModel() {
        AuthorizationViewModel model = new AuthorizationViewModel(getContext());
        // The model is bound to the layout here because this is where it is created.
        mBinding.setModel(model);
        return model;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_authorization;
    }

    @Override
    protected void onBindingView() {
        mBinding.animationView.setAnimation("connect_watch_anim/connect_watch.json");
        mBinding.animationView.setImageAssetsFolder("connect_watch_anim/images");
        mBinding.animationView.playAnimation();
        // Runs on each set that changes the value and on each notifyChange. The view model calls
        // notifyChange on failure, so the failure branch runs even when the flag was already
        // false.
        mViewModel.mSuccess.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int i) {
                if(mViewModel.mSuccess.get()) {
                    if(mMark==0){
                        // findFragment may return null when no search fragment is in the stack;
                        // then only this fragment is popped.
                        BaseFragment fragment = findFragment(SearchDeviceFragment.class);
                        if(fragment != null){
                            fragment.pop();
                        }
                        pop();
                    }else if(2==mMark){
                        finish();
                    }else{
                        // When pointerNumber is 0, it marks the first-into-function flag for the
                        // current device MAC, opens the home activity and finishes. Otherwise it
                        // replaces this fragment with pointer correction, passing 1.
                        if(BusinessHelper.getInstance().getDeviceBusinessComponentService().pointerNumber()==0){
                            BusinessHelper.getInstance().getDeviceBusinessComponentService().
                                    putFirstIntoFunction(BusinessHelper.getInstance().getDeviceBusinessComponentService().getDeviceMac(),
                                            true);
                            BusinessHelper.getInstance().getHomeInteractivityComponentService().
                                    startHomeActivity(getActivity());
                            finish();
                        }else{
                            startWithPop(PointerCorrectionFragment.getInstance(1));
                        }
                    }
                }else {
                    pop();
                }
            }
        });
    }


    public static AuthorizationFragment getInstance() {
        return new AuthorizationFragment();
    }

    public static AuthorizationFragment getInstance(int mark) {
        AuthorizationFragment fragment = new AuthorizationFragment();
        fragment.mMark = mark;
        return fragment;
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // Applied each time the fragment becomes visible, so the status bar gets dark text and the
        // toolbar is placed below it.
        ImmersionBar.with(this).titleBar(mBinding.toolBar).statusBarDarkFont(true,0.5f).init();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Leaving before authorization succeeds drops the connection; after success the connection
        // is kept.
        if(!mViewModel.mSuccess.get()){
            mViewModel.disconnect();
        }
    }
}

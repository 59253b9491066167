/*
 * Shows stored UV readings as a swipeable card stack and plays a frame animation while a new
 * reading is requested. The adapter starts from a copy of the view model's list. After that, each
 * notifyChange on mDiscoverEnable refills the adapter from that list. Tapping start calls
 * reqUVLevel, and the mShow flag it toggles drives the animation: false starts it, and true stops
 * it and shows a still image.
 */
package com.obteto.interactivity.device.uv;

import android.content.res.TypedArray;
import android.databinding.Observable;
import android.graphics.drawable.AnimationDrawable;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;

import com.gyf.barlibrary.ImmersionBar;
import com.obteto.basicres.base.BaseAdapter;
import com.obteto.basicres.base.ViewHolder;
import com.obteto.basicres.mvvm.BaseFragment;
import com.obteto.interactivity.device.R;
import com.obteto.interactivity.device.databinding.FragmentUvDetectionBinding;
import com.obteto.interactivity.device.databinding.ItemUvDetectionBinding;
import com.obteto.interactivity.device.uv.cardlib.CardLayoutManager;
import com.obteto.interactivity.device.uv.cardlib.CardSetting;
import com.obteto.interactivity.device.uv.cardlib.CardTouchHelperCallback;
import com.obteto.interactivity.device.uv.cardlib.utils.ReItemTouchHelper;

import java.util.List;

public class UVDetectionFragment extends BaseFragment<FragmentUvDetectionBinding, UVDetectionViewModel> {

    /**
     * Created on the first mShow change and reused after that. It is paused when the view is
     * destroyed.
     */
    private FrameAnimation mFrameAnimation;
    private BaseAdapter<UVItemViewModel, ViewHolder<ItemUvDetectionBinding>> mAdapter;
    private AnimationDrawable mAnimationDrawable;

    @NonNull
    @Override
    protected UVDetectionViewModel initViewModel() {
        UVDetectionViewModel uvDetectionViewModel = new UVDetectionViewModel(getContext());
        mBinding.setModel(uvDetectionViewModel);
        return uvDetectionViewModel;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_uv_detection;
    }

    @Override
    protected void onBindingView() {
        // The view model calls mDiscoverEnable.notifyChange in its constructor, before the
        // callback below is registered. Stored items therefore reach the adapter only through this
        // copy.
        mAdapter = new BaseAdapter<UVItemViewModel, ViewHolder<ItemUvDetectionBinding>>(R.layout.item_uv_detection, (List<UVItemViewModel>) mViewModel.mUVItemViewModels.clone()) {
            @Override
            protected void convert(ViewHolder<ItemUvDetectionBinding> helper, UVItemViewModel item) {
                helper.getBinding().uvLevelTv.setText(item.getLevel());
                helper.getBinding().uvTimeTv.setText(item.getTime());
                // Levels are stored as strings, so a non-numeric level makes Integer.valueOf throw
                // NumberFormatException.
                int level = Integer.valueOf(item.getLevel());
                // Map the UV level onto the first half of the animation frames
                int index = (int) (level / 15f * (getRes().length / 2));
                // With 20 frames, level 6 gives 6 / 15f * 10 = 4.0, so frame 4 is shown.
                helper.getBinding().uvAnimIv.setImageResource(getRes()[index]);
                // Tip bands are below 3, 3–5, 6–8, 9–11, and 12 or more.
                if (level < 3) {
                    helper.getBinding().tipsTv.setText(mContext.getString(R.string.device_uv_tip_low));
                } else if (level < 6) {
                    helper.getBinding().tipsTv.setText(mContext.getString(R.string.device_uv_tip_middle));
                } else if (level < 9) {
                    helper.getBinding().tipsTv.setText(mContext.getString(R.string.device_uv_tip_high));
                } else if (level < 12) {
                    helper.getBinding().tipsTv.setText(mContext.getString(R.string.device_uv_tip_higher));
                } else {
                    helper.getBinding().tipsTv.setText(mContext.getString(R.string.device_uv_tip_most_high));
                }
            }

            @Override
            protected ViewHolder<ItemUvDetectionBinding> createBaseViewHolder(View view) {
                return new ViewHolder<>(ItemUvDetectionBinding.bind(view));
            }
        };
        mViewModel.mDiscoverEnable.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int i) {
                // The list from getData() is cleared and refilled in place, not replaced. The card
                // touch callback, which was given this same list, therefore sees the new items
                // too.
                mAdapter.getData().clear();
                mAdapter.getData().addAll(mViewModel.mUVItemViewModels);
                mAdapter.notifyDataSetChanged();
            }
        });
        mBinding.uvRv.setAdapter(mAdapter);
        CardSetting cardSetting = new CardSetting();
        CardTouchHelperCallback cardTouchHelperCallback = new CardTouchHelperCallback<>(mBinding.uvRv, mAdapter.getData(), cardSetting);
        ReItemTouchHelper reItemTouchHelper = new ReItemTouchHelper(cardTouchHelperCallback);
        CardLayoutManager layoutManager = new CardLayoutManager(reItemTouchHelper, cardSetting);
        mBinding.uvRv.setLayoutManager(layoutManager);
        mBinding.startTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mViewModel.reqUVLevel();
            }
        });
        mViewModel.mShow.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int i) {
                // mShow is false while a reading is pending. The negation therefore starts the
                // animation then, and stops it once a reply or an error sets mShow back to true.
                animation(mBinding.uvAnimIv, !mViewModel.mShow.get());
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (null != mFrameAnimation) {
            mFrameAnimation.pauseAnimation();
        }
    }

    /**
     * With animation true, the shared FrameAnimation is released and restarted. With false, it is
     * paused and the view is reset to the still img_device_uv_0 image.
     */
    private void animation(ImageView imageView, boolean animation) {
        if (null == mFrameAnimation) {
            // Built from the uv_animation frames with the view passed on the first call. Later
            // calls reuse it whatever view they pass.
            mFrameAnimation = new FrameAnimation(imageView, getRes(), 50, true);
        }
        if (animation) {
            mFrameAnimation.release();
            mFrameAnimation.restartAnimation();
        } else {
            mFrameAnimation.pauseAnimation();
            mBinding.uvAnimIv.setImageResource(R.mipmap.img_device_uv_0);
        }
    }

    /**
     * Reads the uv_animation array again on every call, including each card bind. An entry that is
     * not a resource gives -1. The TypedArray is recycled before the ids are returned.
     */
    private int[] getRes() {
        TypedArray typedArray = getResources().obtainTypedArray(R.array.uv_animation);
        int length = typedArray.length();
        int[] ids = new int[length];
        for (int i = 0; i < length; i++) {
            ids[i] = typedArray.getResourceId(i, -1);
        }
        typedArray.recycle();
        return ids;
    }

    public static UVDetectionFragment getInstance() {
        return new UVDetectionFragment();
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        ImmersionBar.with(this)
                .titleBar(mBinding.toolBar)
                .statusBarDarkFont(true, 0.5f)
                .init();
    }
}

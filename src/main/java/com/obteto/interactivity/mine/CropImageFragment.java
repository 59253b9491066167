/*
 * Square image-cropping screen. The source Uri comes from getInstance, and the crop view is
 * limited to a 1:1 overlay. The crop button saves the selection as a 500x500 JPEG at quality 80 to
 * a new external-cache Uri. On a successful save the new Uri is returned as the fragment result
 * under KEY_CROP_IMAGE and the screen pops; on error it returns RESULT_CANCELED with no data and
 * pops. Callers read the saved Uri with obtainResult.
 */
package com.obteto.interactivity.mine;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.gyf.barlibrary.ImmersionBar;
import com.obteto.basicres.BaseFragment;
import com.obteto.basicres.mvvm.BaseViewModel;
import com.obteto.basicres.util.PathUtils;
import com.obteto.interactivity.mine.databinding.FragmentCropImageBinding;
import com.steelkiwi.cropiwa.AspectRatio;
import com.steelkiwi.cropiwa.CropIwaView;
import com.steelkiwi.cropiwa.config.CropIwaSaveConfig;

/**
 * 图片裁剪页面
 */

public class CropImageFragment extends BaseFragment<FragmentCropImageBinding, BaseViewModel> {

    /**
     * Result bundle key; package-visible so obtainResult and callers in the same package share it.
     */
    static final String KEY_CROP_IMAGE = "key_crop_image";

    private static final String KEY_IMAGE_URI = "key_image_uri";

    private Uri mUri;

    /**
     * The Uri is also kept in arguments, so it survives the fragment being recreated.
     */
    public static CropImageFragment getInstance(Uri uri) {
        CropImageFragment fragment = new CropImageFragment();
        fragment.mUri = uri;
        Bundle args = new Bundle();
        args.putParcelable(KEY_IMAGE_URI, uri);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_crop_image;
    }

    @Override
    protected void initView(View view) {
        // Falls back to the arguments when the field was not set, as after the fragment is
        // recreated.
        if (mUri == null && getArguments() != null) {
            mUri = getArguments().getParcelable(KEY_IMAGE_URI);
        }
        mBinding.cropView.setImageUri(mUri);
        mBinding.cropView.configureOverlay().
                        setAspectRatio(new AspectRatio(1, 1))
                .apply();
        // Limits zoom to between one tenth and three times.
        mBinding.cropView.configureImage()
                .setMinScale(0.1f)
                .setMaxScale(3f)
                .apply();
        mBinding.cropView.setCropSaveCompleteListener(new CropIwaView.CropSaveCompleteListener() {
            @Override
            public void onCroppedRegionSaved(Uri uri) {
                Bundle bundle = new Bundle();
                bundle.putParcelable(KEY_CROP_IMAGE, uri);
                setFragmentResult(RESULT_OK, bundle);
                pop();
            }
        });
        mBinding.cropView.setErrorListener(new CropIwaView.ErrorListener() {
            @Override
            public void onError(Throwable e) {
                setFragmentResult(RESULT_CANCELED, null);
                pop();
            }
        });
        mBinding.cancelTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Pops without setting a fragment result.
                pop();
            }
        });
        mBinding.cropTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each crop writes to a new cache Uri with the "crop_" prefix.
                Uri uri = PathUtils.getNewExternalCacheUri(getContext(), "crop_");
                mBinding.cropView.crop(new CropIwaSaveConfig.Builder(uri)
                        .setCompressFormat(Bitmap.CompressFormat.JPEG)
                        .setSize(500, 500)
                        .setQuality(80) //hint for lossy compression formats
                        .build());
            }
        });
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        ImmersionBar.with(this)
                .titleBar(mBinding.btnRl)
                .init();
    }

    /**
     * Expects the bundle delivered with RESULT_OK and returns the Uri stored under KEY_CROP_IMAGE.
     */
    public static Uri obtainResult(Bundle data) {
        return data.getParcelable(KEY_CROP_IMAGE);
    }
}

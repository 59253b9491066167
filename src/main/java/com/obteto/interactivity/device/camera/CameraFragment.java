/*
 * Takes photos with a CameraView bound through data binding and opens the last saved photo in a
 * gallery viewer. The preview follows the fragment lifecycle: it starts in onResume, stops in
 * onPause and is destroyed in onDestroyView. The view model drives capture. A non-empty string in
 * mStringObservable triggers capturePicture, the camera listener passes the JPEG bytes to
 * savePhoto, and a change of mBitmap refreshes the thumbnail. Tapping the thumbnail goes through
 * the permission dispatcher to goToSystemPhotos, which opens a MediaScannerConnection with this
 * fragment as its client. The callbacks scan the history image, launch a viewer for the resulting
 * URI and then clear the shared connection field.
 */
package com.obteto.interactivity.device.camera;

import android.Manifest;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.databinding.Observable;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;

import com.otaliastudios.cameraview.CameraListener;
import com.otaliastudios.cameraview.Facing;
import com.obteto.basicres.glide.GlideApp;
import com.obteto.basicres.mvvm.BaseFragment;
import com.obteto.basicres.util.ImageUtils;
import com.obteto.business.BusinessHelper;
import com.obteto.core.util.ApplicationUtils;
import com.obteto.interactivity.device.R;
import com.obteto.interactivity.device.databinding.FragmentCameraBinding;

import java.io.File;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.OnNeverAskAgain;
import permissions.dispatcher.RuntimePermissions;

/**
 * The permission annotations on this class and its methods tie it to
 * CameraFragmentPermissionsDispatcher, which calls goToSystemPhotos or storageAlwaysDenied
 * depending on the permission outcome.
 */
@RuntimePermissions
public class CameraFragment extends BaseFragment<FragmentCameraBinding, CameraViewModel> implements MediaScannerConnection.MediaScannerConnectionClient {
    private static final String TAG = "CameraFragment";
    private static final int CAMERA_PERMISSION = 1;
    /**
     * Intent action tried first when showing a scanned photo; if no activity handles it,
     * onScanCompleted falls back to ACTION_VIEW.
     */
    private static final String REVIEW_ACTION = "com.cooliris.media.action.REVIEW";
    /**
     * Scanner connection, set in goToSystemPhotos and cleared in onScanCompleted; a new request
     * disconnects any earlier one before replacing it.
     */
    private MediaScannerConnection mConnection;
    private CameraOperate mCameraOperate;
    private SensorHelper mSensorHelper;
    private Handler mHandler = new Handler();


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_camera;
    }

    @NonNull
    @Override
    protected CameraViewModel initViewModel() {
        // The model is bound to the layout before it is returned, so binding expressions can read
        // it from the start.
        CameraViewModel cameraViewModel = new CameraViewModel(getContext());
        mBinding.setModel(cameraViewModel);
        return cameraViewModel;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Any exception from opening the camera is shown to the user as a connection failure
        // instead of escaping the lifecycle callback.
        try {
            mBinding.cameraSurfaceView.start();
        } catch (Exception e) {
            showError(getString(R.string.device_camera_service_connect_fail));
            return;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        try {
            mBinding.cameraSurfaceView.stop();
        } catch (Exception e) {
            showError(getString(R.string.device_camera_service_connect_fail));
            return;
        }
    }

    @Override
    protected void onBindingView() {
        mBinding.cameraBackImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().onBackPressed();
            }
        });
        // Applies the stored sound preference once during setup, so the view and the icon match it
        // before any toggle.
        changeVoice();
        mBinding.reviewVoice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Flips the persisted flag, then changeVoice re-reads it, so the view and the icon
                // always follow the stored value.
                boolean isOpen = BusinessHelper.getInstance().getDeviceBusinessComponentService().isCameraVoiceOpen();
                BusinessHelper.getInstance().getDeviceBusinessComponentService().setCameraVoiceOpen(!isOpen);
                changeVoice();
            }
        });
        mViewModel.mBitmap.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // A new bitmap from the view model is loaded into the thumbnail by Glide, and the
                // first-use overlay cameraRel is hidden.
                GlideApp.with(CameraFragment.this).load(mViewModel.mBitmap.get()).into(mBinding.reviewThumbnail);
                mBinding.cameraRel.setVisibility(View.GONE);
            }
        });
        mViewModel.mStringObservable.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // Works as a one-shot trigger. Any non-empty value captures a picture, and the
                // reset to "" makes room for the next request. The emptiness check ignores the
                // notification that the reset itself causes.
                if (!TextUtils.isEmpty(mViewModel.mStringObservable.get())) {
                    mBinding.cameraSurfaceView.capturePicture();
                    mViewModel.mStringObservable.set("");
                }
            }
        });
        mBinding.reviewThumbnail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CameraFragmentPermissionsDispatcher.goToSystemPhotosWithPermissionCheck(CameraFragment.this);
            }
        });
        mBinding.ivCameraToBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Switches between the back and front lens and negates mCamera to mirror the
                // change.
                mBinding.cameraSurfaceView.setFacing(mBinding.cameraSurfaceView.getFacing() == Facing.BACK ? Facing.FRONT : Facing.BACK);
                mViewModel.mCamera.set(!mViewModel.mCamera.get());
            }
        });
        // The thumbnail starts from the last saved photo path for the current project, or from a
        // placeholder when no path is stored.
        String historyImage = ImageUtils.getHistoryImage(ApplicationUtils.getProjectId(getContext()));
        if (!TextUtils.isEmpty(historyImage)) {
            mBinding.reviewThumbnail.setImageURI(Uri.parse(historyImage));
        } else {
            mBinding.reviewThumbnail.setImageResource(R.mipmap.device_img_photo_small);
        }
        // The overlay shows until the first-entry flag is set; tapping it or taking a picture sets
        // that flag.
        if (!BusinessHelper.getInstance().getDeviceBusinessComponentService().isFirstIntoCamera()) {
            mBinding.cameraRel.setVisibility(View.VISIBLE);
        } else {
            mBinding.cameraRel.setVisibility(View.GONE);
        }
        mBinding.cameraRel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BusinessHelper.getInstance().getDeviceBusinessComponentService().setFirstInfoCamera(true);
                mBinding.cameraRel.setVisibility(View.GONE);

            }
        });
        mBinding.cameraSurfaceView.addCameraListener(new CameraListener() {
            @Override
            public void onPictureTaken(byte[] jpeg) {
                super.onPictureTaken(jpeg);
                // Taking a photo also counts as having seen the overlay, so the flag is set here
                // before the JPEG bytes go to the view model.
                if (!BusinessHelper.getInstance().getDeviceBusinessComponentService().isFirstIntoCamera()) {
                    BusinessHelper.getInstance().getDeviceBusinessComponentService().setFirstInfoCamera(true);
                }
                mViewModel.savePhoto(jpeg);
            }
        });

        mViewModel.mCamera.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        try {
            // Releases the camera as the view goes away; any failure here is ignored because
            // nothing remains to report to.
            mBinding.cameraSurfaceView.destroy();
        } catch (Exception e) {

        }
    }

    /**
     * Keeps the shutter sound and the speaker icon in step with the persisted preference, and
     * calls setPlaySounds only when the view differs from it.
     */
    public void changeVoice() {
        boolean cameraVoiceOpen = BusinessHelper.getInstance().getDeviceBusinessComponentService().isCameraVoiceOpen();
        if (mBinding.cameraSurfaceView.getPlaySounds() != cameraVoiceOpen) {
            mBinding.cameraSurfaceView.setPlaySounds(cameraVoiceOpen);
        }
        if (cameraVoiceOpen) {
            mBinding.reviewVoice.setImageDrawable(getResources().getDrawable(R.mipmap.icon_device_voice_open));
        } else {
            mBinding.reviewVoice.setImageDrawable(getResources().getDrawable(R.mipmap.icon_device_voice_close));
        }

    }

    public static CameraFragment getInstance() {
        return new CameraFragment();
    }

    /**
     * Returns true only when something exists at the given path.
     */
    private boolean isFileExist(String fileName) {
        File file = new File(fileName);
        if (!file.exists()) return false;
        return true;
    }

    @Override
    public void onMediaScannerConnected() {
        // Once connected, asks the scanner to scan the stored history path; a null path returns
        // without scanning.
        String historyImage = ImageUtils.getHistoryImage(ApplicationUtils.getProjectId(getContext()));
        if (historyImage == null) return;
        mConnection.scanFile(historyImage, null);
    }

    @Override
    public void onScanCompleted(String path, Uri uri) {
        try {
            // Opens the scanned URI with REVIEW_ACTION and falls back to ACTION_VIEW; if neither
            // has a handler, nothing is shown. The finally block disconnects and clears the field
            // in every case, so the next tap starts a fresh connection.
            Intent intent = new Intent(REVIEW_ACTION, uri);
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // fall back to any generic viewer
            try {
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                startActivity(intent);
            } catch (ActivityNotFoundException e1) {
            }
        } finally {
            mConnection.disconnect();
            mConnection = null;
        }
    }

    @OnNeverAskAgain(Manifest.permission.READ_EXTERNAL_STORAGE)
    void storageAlwaysDenied() {
        showRequestPermissionDialog(getString(R.string.permission_storage), getString(R.string.device_camera_title));
    }

    @NeedsPermission(Manifest.permission.READ_EXTERNAL_STORAGE)
    void goToSystemPhotos() {
        String historyImage = ImageUtils.getHistoryImage(ApplicationUtils.getProjectId(getContext()));
        if (historyImage == null) return;
        if (!isFileExist(historyImage)) return;
        if (mConnection != null) {
            mConnection.disconnect();
        }
        mConnection = new MediaScannerConnection(getContext(), this);
        mConnection.connect();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Forwards the result to the dispatcher, so a grant resumes goToSystemPhotos.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        CameraFragmentPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }
}

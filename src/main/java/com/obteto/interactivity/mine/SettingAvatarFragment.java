/*
 * Shows the user's avatar in large form and lets the user replace it from the gallery or the
 * camera, or save it to storage. Each of the three buttons goes through the generated permission
 * dispatcher, which calls openMatisse, startSystemTakePhoto or saveImage only once the matching
 * permission is granted. A picked or captured image goes to CropImageFragment. Its cropped result
 * is uploaded through the login service and then shown in place of the old avatar.
 */
package com.obteto.interactivity.mine;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;

import com.google.gson.Gson;
import com.gyf.barlibrary.ImmersionBar;
import com.obteto.basicres.glide.GlideEngine;
import com.obteto.basicres.util.FileUtils;
import com.obteto.basicres.util.ImageUtils;
import com.obteto.basicres.util.IntentUtils;
import com.obteto.basicres.util.PathUtils;
import com.obteto.business.BusinessHelper;
import com.obteto.interactivity.mine.databinding.FragmentSettingAvatarBinding;
import com.obteto.interactivity.mine.model.User;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;

import io.reactivex.observers.DisposableSingleObserver;

import java.io.File;
import java.util.List;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.OnNeverAskAgain;
import permissions.dispatcher.RuntimePermissions;

/**
 * @名称：选择头像的Fragment
 * @描述： 显示大图头像，提供拍照和相册选择图片的入口
 */
@RuntimePermissions
public class SettingAvatarFragment extends BaseMineFragment<FragmentSettingAvatarBinding> {

    /**
     * These are distinct request codes that tell the gallery, camera and crop results apart in the
     * result callbacks.
     */
    private static final int REQUEST_CODE_CHOOSE = 0b1110011001;
    private static final int REQUEST_CODE_TAKE = 0b1000100000;
    private static final int REQUEST_CODE_CROP = 0b1010010110;

    /**
     * Created just before the camera intent is launched and read when the capture result returns.
     * It stays null if the camera was never started.
     */
    private File mTakeFile;
    /**
     * The profile parsed when the view is set up. saveImage uses its portrait, and a null value
     * means no avatar is shown or saved.
     */
    private User mUser;

    @Override
    protected View getToolBarView() {
        return mBinding.toolbar;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_setting_avatar;
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        ImmersionBar.with(this).titleBar(getToolBarView()).statusBarDarkFont(true, 0.5f).init();
    }

    @Override
    protected void initView(View view) {


        // The click does not open the gallery directly. The dispatcher checks or requests
        // read-storage permission and then calls openMatisse.
        mBinding.galleryTv.setOnClickListener(view1 -> {
            SettingAvatarFragmentPermissionsDispatcher.openMatisseWithPermissionCheck(SettingAvatarFragment.this);
        });

        mBinding.takeTv.setOnClickListener(view1 -> {
            SettingAvatarFragmentPermissionsDispatcher.startSystemTakePhotoWithPermissionCheck(SettingAvatarFragment.this);
        });

        mBinding.saveTv.setOnClickListener(view12 -> {
            SettingAvatarFragmentPermissionsDispatcher.saveImageWithPermissionCheck(SettingAvatarFragment.this);
        });

        mUser = new Gson().fromJson(BusinessHelper.getInstance().getLoginBusinessComponentService().getUserInfo(), User.class);
        initUser();
    }

    private void initUser() {
        if (mUser == null) return;
        ImageUtils.loadBigAvatar(getActivity(),mBinding.avatarIv,mUser.getPortrait(),mUser.getSex());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only the first picked image is used. It is sent to the crop screen, whose result arrives
        // in onFragmentResult.
        if (requestCode == REQUEST_CODE_CHOOSE && resultCode == Activity.RESULT_OK) {
            List<Uri> uris = Matisse.obtainResult(data);
            if (uris != null && uris.size() > 0) {
                startForResult(CropImageFragment.getInstance(uris.get(0)), REQUEST_CODE_CROP);
            }
        }
        if (requestCode == REQUEST_CODE_TAKE && resultCode == Activity.RESULT_OK) {
            // Without the capture file there is nothing to crop, so the result is ignored.
            if (mTakeFile == null) return;
            startForResult(CropImageFragment.getInstance(Uri.fromFile(mTakeFile)), REQUEST_CODE_CROP);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the gallery picker's selection when the view goes away.
        Matisse.clearSelected();
    }

    @Override
    public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
        super.onFragmentResult(requestCode, resultCode, data);
        // The cropped image's URI is turned into a file path for the upload. The progress dialog
        // is dismissed in both the success and the error callback.
        if (requestCode == REQUEST_CODE_CROP && resultCode == Activity.RESULT_OK) {
            final Uri uri = CropImageFragment.obtainResult(data);
            showProgressDialog(R.string.mine_please_wait);
            BusinessHelper.getInstance().getLoginBusinessComponentService().updateAvatar(FileUtils.getFilePathByUri(this.getContext(), uri))
                    .subscribeWith(new DisposableSingleObserver<String>() {
                        @Override
                        public void onSuccess(String value) {
                            dismissProgressDialog();
                            // On success the local cropped URI is shown, not the returned string
                            // value.
                            ImageUtils.loadUrl(SettingAvatarFragment.this, mBinding.avatarIv, uri);
                        }

                        @Override
                        public void onError(Throwable e) {
                            dismissProgressDialog();
                            showError(e.getMessage());
                        }
                    });
        }
    }

    public static SettingAvatarFragment getInstance() {
        return new SettingAvatarFragment();
    }


    /**
     * The dispatcher calls this when write-storage permission is denied and no rationale may be
     * shown. It asks the user to grant the permission for the avatar.
     */
    @OnNeverAskAgain(Manifest.permission.WRITE_EXTERNAL_STORAGE)
    void writeStorageAlwaysDenied() {
        showRequestPermissionDialog(getString(R.string.permission_storage), getString(R.string.mine_personal_avatar));
    }

    /**
     * This is the read-storage counterpart, reached after a gallery request is denied.
     */
    @OnNeverAskAgain(Manifest.permission.READ_EXTERNAL_STORAGE)
    void readStorageAlwaysDenied() {
        showRequestPermissionDialog(getString(R.string.permission_storage), getString(R.string.mine_personal_avatar));
    }


    @NeedsPermission(Manifest.permission.READ_EXTERNAL_STORAGE)
    void openMatisse() {
        // Opens the image-only picker with Glide thumbnails. The selection comes back to
        // onActivityResult under REQUEST_CODE_CHOOSE.
        Matisse.from(this)
                .choose(MimeType.ofImage(), REQUEST_CODE_CHOOSE)
                .theme(R.style.Matisse_App)
                .countable(false)
                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                .thumbnailScale(0.85f)
                .imageEngine(new GlideEngine())
                .forResult(REQUEST_CODE_CHOOSE);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwarding the result is required, because otherwise the dispatcher never runs the
        // pending action or the denial handler after the system dialog.
        SettingAvatarFragmentPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    /**
     * Reached when camera permission is denied and no rationale may be shown.
     */
    @OnNeverAskAgain(Manifest.permission.CAMERA)
    void cameraAlwaysDenied() {
        showRequestPermissionDialog(getString(R.string.permission_camera), getString(R.string.mine_personal_avatar));
    }

    @NeedsPermission(Manifest.permission.CAMERA)
    void startSystemTakePhoto() {
        // A new file in external cache is created for each capture. The capture intent writes to
        // it, and onActivityResult reads it afterwards.
        mTakeFile = PathUtils.getNewExternalCache(getContext(), "take");
        startActivityForResult(IntentUtils.getCaptureIntent(getContext(), mTakeFile), REQUEST_CODE_TAKE);
    }

    @NeedsPermission({Manifest.permission.WRITE_EXTERNAL_STORAGE})
    void saveImage() {
        // Shows a failure message when there is no user or the portrait string is empty.
        if (mUser == null || TextUtils.isEmpty(mUser.getPortrait())) {
            showMsg(R.string.mine_save_picture_fail);
            return;
        }
        ImageUtils.saveBitmap(this, mUser.getPortrait());
    }


}

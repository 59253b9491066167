/*
 * Runs the first step of profile completion, which collects a nickname, a gender, a birthday from
 * a date picker and an avatar. Values saved from a third-party login in shared preferences prefill
 * the nickname and gender. An avatar comes from the camera or the gallery behind runtime
 * permission checks. Both sources go to CropImageFragment, and the cropped image is uploaded. The
 * upload's returned string is kept in mUserIcon and passed with the other fields to
 * CompletionBodyInfoFragment when Next is pressed. The nickname field recolours Chinese text and
 * limits length, and Next is enabled only for a non-empty nickname with no Chinese matches.
 */
package com.obteto.interactivity.mine.completion;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;
import android.widget.RadioGroup;

import com.google.gson.Gson;
import com.obteto.basicres.base.SimpleTextWatcher;
import com.obteto.basicres.glide.GlideApp;
import com.obteto.basicres.glide.GlideEngine;
import com.obteto.basicres.util.AppAuthHelper;
import com.obteto.basicres.util.FileUtils;
import com.obteto.basicres.util.IntentUtils;
import com.obteto.basicres.util.PathUtils;
import com.obteto.basicres.util.RegexUtils;
import com.obteto.basicres.util.SharedPreferencesUtils;
import com.obteto.basicres.util.SpannableUtils;
import com.obteto.business.BusinessHelper;
import com.obteto.interactivity.mine.BaseMineWhiteFragment;
import com.obteto.interactivity.mine.CropImageFragment;
import com.obteto.interactivity.mine.R;
import com.obteto.interactivity.mine.databinding.FragmentImproveInfoBinding;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;

import io.reactivex.observers.DisposableSingleObserver;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.OnNeverAskAgain;
import permissions.dispatcher.RuntimePermissions;

@RuntimePermissions
public class CompletionInfoFragment extends BaseMineWhiteFragment<FragmentImproveInfoBinding> {

    private static final String TAG = "CompletionInfoFragment";
    /**
     * Target of the latest camera capture, kept so onActivityResult can build a URI for cropping.
     */
    private File mTakeFile;
    /**
     * The three request codes route gallery, crop and camera results to the right branch.
     */
    private static final int REQUEST_CODE_CHOOSE = 921;
    private static final int REQUEST_CODE_CROP = 662;
    private static final int REQUEST_CODE_TAKE = 544;
    private AppAuthHelper.ThirdUserInfo mThirdUserInfo;
    /**
     * 1 when the male radio button is checked, 2 for any other button.
     */
    private int mGender = 1;
    /**
     * Empty until an avatar upload succeeds; afterwards it holds the string the upload returned,
     * which is forwarded to the next step.
     */
    private String mUserIcon = "";

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_improve_info;
    }

    @Override
    protected void initView(View v) {
        mBinding.nextTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the trimmed nickname and the picker's time value to the next step.
                start(CompletionBodyInfoFragment.getInstance(mGender,
                        mBinding.nickEdt.getText().toString().trim(),
                        mBinding.datePickerLayout.getPickerTime(),
                        mUserIcon));
            }
        });
        mBinding.genderRg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.male_rb) {
                    mGender = 1;
                } else {
                    mGender = 2;
                }
            }
        });
        // Recolours Chinese characters in newly entered text with the prompt colour instead of
        // rejecting them; the watcher below keeps Next disabled while any remain.
        InputFilter filter = new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                // An end of 0 means nothing is being inserted, as in a deletion, so the source is
                // kept unchanged.
                if (end == 0) {
                    return source;
                }
                SpannableUtils spannableUtils = SpannableUtils.builder(source.toString());
                // The set removes duplicate matches, so setColorAll runs once for each distinct
                // string.
                Set<String> chinese = new HashSet<>(RegexUtils.isChinese(source));
                if (chinese.size() == 0) {
                    return source;
                }
                for (String s : chinese) {
                    spannableUtils.setColorAll(getContext().getResources().getColor(R.color.color_text_prompt), s);
                }
                return spannableUtils.build();
            }
        };
        mBinding.nickEdt.setFilters(new InputFilter[]{filter});
        mBinding.nickEdt.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                try {
                    // GBK encodes ASCII as one byte and Chinese as two, so 32 bytes allows 32
                    // letters or 16 Chinese characters. Deleting from the Editable re-runs this
                    // watcher, so the trimming repeats one trailing character at a time until the
                    // text fits. The last character is removed, which may not be the one just
                    // typed.
                    if (s.toString().getBytes("GBK").length > 32) {
                        s.delete(s.length() - 1, s.length());
                    }
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
                if (TextUtils.isEmpty(s)) {
                    mBinding.nextTv.setEnabled(false);
                } else {
                    if (RegexUtils.isChinese(s).size() > 0) {
                        mBinding.nextTv.setEnabled(false);
                    } else {
                        mBinding.nextTv.setEnabled(true);
                    }
                }

            }
        });
        // Runs after the filter and watcher are attached, so the prefilled nickname passes through
        // them and sets Next's enabled state.
        loadLoacalThirdUserInfo();
        if (mThirdUserInfo != null) {
            // A missing or blank user name leaves the nickname empty.
            if (mThirdUserInfo.getUserName() != null && !TextUtils.isEmpty(mThirdUserInfo.getUserName().trim())) {
                mBinding.nickEdt.setText(mThirdUserInfo.getUserName());
            }
            // Gender values other than "m" or "f" leave the default of 1. check() also fires the
            // change listener, which sets the same value.
            if (!TextUtils.isEmpty(mThirdUserInfo.getGender())) {
                if ("m".equalsIgnoreCase(mThirdUserInfo.getGender())) {
                    mGender = 1;
                    mBinding.genderRg.check(mBinding.maleRb.getId());
                }
                if ("f".equalsIgnoreCase(mThirdUserInfo.getGender())) {
                    mGender = 2;
                    mBinding.genderRg.check(mBinding.femaleRb.getId());
                }
            }
        }
        mBinding.mineUserIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Item 0 opens the camera and any other item opens the gallery. The generated
                // dispatcher runs the annotated method only once the permission is granted.
                new AlertDialog.Builder(getContext()).setItems(R.array.mine_icon_item, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (which == 0) {
                            CompletionInfoFragmentPermissionsDispatcher.startSystemTakePhotoWithPermissionCheck(CompletionInfoFragment.this);
                        } else {
                            CompletionInfoFragmentPermissionsDispatcher.openMatisseWithPermissionCheck(CompletionInfoFragment.this);
                        }
                    }
                }).show();
            }
        });
    }

    /**
     * Reads the JSON saved under "third_user_info"; the empty default leaves mThirdUserInfo null.
     */
    private void loadLoacalThirdUserInfo() {
        String json = (String) SharedPreferencesUtils.getParam(getContext(), "third_user_info", "");
        if (!TextUtils.isEmpty(json)) {
            mThirdUserInfo = new Gson().fromJson(json, AppAuthHelper.ThirdUserInfo.class);
        }
    }

    /**
     * The never-ask-again handlers each show a dialog naming the denied permission and the avatar
     * feature.
     */
    @OnNeverAskAgain(Manifest.permission.WRITE_EXTERNAL_STORAGE)
    void writeStorageAlwaysDenied() {
        showRequestPermissionDialog(getString(R.string.permission_storage), getString(R.string.mine_personal_avatar));
    }

    @OnNeverAskAgain(Manifest.permission.READ_EXTERNAL_STORAGE)
    void readStorageAlwaysDenied() {
        showRequestPermissionDialog(getString(R.string.permission_storage), getString(R.string.mine_personal_avatar));
    }

    @NeedsPermission(Manifest.permission.READ_EXTERNAL_STORAGE)
    void openMatisse() {
        // Opens a gallery picker limited to images; the selection returns to onActivityResult
        // under REQUEST_CODE_CHOOSE.
        Matisse.from(this)
                .choose(MimeType.ofImage(), REQUEST_CODE_CHOOSE)
                .theme(R.style.Matisse_App)
                .countable(false)
                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                .thumbnailScale(0.85f)
                .imageEngine(new GlideEngine())
                .forResult(REQUEST_CODE_CHOOSE);
    }

    @OnNeverAskAgain(Manifest.permission.CAMERA)
    void cameraAlwaysDenied() {
        showRequestPermissionDialog(getString(R.string.permission_camera), getString(R.string.mine_personal_avatar));
    }

    @NeedsPermission(Manifest.permission.CAMERA)
    void startSystemTakePhoto() {
        // Creates a new external-cache file for the capture intent to write into, remembered for
        // the result.
        mTakeFile = PathUtils.getNewExternalCache(getContext(), "take");
        Intent intent = IntentUtils.getCaptureIntent(getContext(), mTakeFile);
        startActivityForResult(intent, REQUEST_CODE_TAKE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_CHOOSE && resultCode == Activity.RESULT_OK) {
            // Only the first selected URI is cropped.
            List<Uri> obtainResult = Matisse.obtainResult(data);
            if (obtainResult != null && obtainResult.size() > 0) {
                startForResult(CropImageFragment.getInstance(obtainResult.get(0)), REQUEST_CODE_CROP);
            }

        }

        if (requestCode == REQUEST_CODE_TAKE && resultCode == Activity.RESULT_OK) {
            // Without a recorded target file there is no photo to crop.
            if (mTakeFile == null) {
                return;
            }
            Uri fromFile = Uri.fromFile(mTakeFile);
            startForResult(CropImageFragment.getInstance(fromFile), REQUEST_CODE_CROP);
        }
    }

    @Override
    public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
        super.onFragmentResult(requestCode, resultCode, data);
        // Resolves the cropped URI to a file path and uploads it. The dialog is dismissed on both
        // outcomes. On success the cropped image is shown in the avatar view and the returned
        // string is kept for the next step.
        if (requestCode == REQUEST_CODE_CROP && resultCode == Activity.RESULT_OK) {
            Uri uri = CropImageFragment.obtainResult(data);
            showProgressDialog(R.string.mine_please_wait);
            getDisposable().add(BusinessHelper.getInstance().getLoginBusinessComponentService()
                    .updateAvatar(FileUtils.getFilePathByUri(getContext(), uri))
                    .subscribeWith(new DisposableSingleObserver<String>() {
                        @Override
                        public void onSuccess(String s) {
                            dismissProgressDialog();
                            GlideApp.with(CompletionInfoFragment.this)
                                    .load(uri)
                                    .placeholder(R.mipmap.setup_img_head_female)
                                    .into(mBinding.mineUserIcon);
                            mUserIcon = s;
                        }

                        @Override
                        public void onError(Throwable e) {
                            dismissProgressDialog();
                            showError(e.getMessage());
                        }
                    }));
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        Matisse.clearSelected();
    }

    @Override
    protected View getToolBarView() {
        return mBinding.mineTopBar;
    }

    public static CompletionInfoFragment getInstance() {
        return new CompletionInfoFragment();
    }
}

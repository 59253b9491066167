/*
 * Runs the feedback screen, where the user writes a comment of up to 200 characters, optional
 * contact details, a problem category and up to four images. Images are chosen through the Matisse
 * picker behind a storage permission check, shown in a four-column grid, and kept in mUriList,
 * which the adapter, the picker result and the submit path all share. On submit, any images are
 * uploaded first and their returned URLs are collected; commitFeedback runs only after every
 * upload succeeds, or at once when there are no images. mShouldPop lets a finished or discarded
 * form close without the unsaved-changes prompt.
 */
package com.obteto.interactivity.mine;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.view.View;
import android.view.ViewGroup;

import com.gyf.barlibrary.ImmersionBar;
import com.obteto.basicres.base.SimpleTextWatcher;
import com.obteto.basicres.base.ViewHolder;
import com.obteto.basicres.glide.GlideEngine;
import com.obteto.basicres.util.ImageUtils;
import com.obteto.basicres.util.TextUtils;
import com.obteto.basicres.view.PMPDBar;
import com.obteto.basicres.view.upgrade.UpgradeProgressDialog;
import com.obteto.business.BusinessHelper;
import com.obteto.business.callback.UploadCallback;
import com.obteto.business.util.ApplicationUtils;
import com.obteto.interactivity.mine.databinding.FragmentFeedbackBinding;
import com.obteto.interactivity.mine.databinding.ItemPicBinding;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;

import io.reactivex.observers.DisposableSingleObserver;

import java.util.ArrayList;
import java.util.List;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.OnNeverAskAgain;
import permissions.dispatcher.RuntimePermissions;

@RuntimePermissions
public class FeedbackFragment extends BaseMineFragment<FragmentFeedbackBinding> {

    /**
     * Request code used both to open the picker and to match its result in onActivityResult.
     */
    private static final int REQUEST_CODE_CHOOSE = 179;

    /**
     * Images the user has picked, in grid order; it never holds more than the picker's limit of
     * four.
     */
    private List<Uri> mUriList = new ArrayList<>();
    private UpgradeProgressDialog mUpgradeProgressDialog;

    /**
     * True once feedback was sent or the user chose to discard, so back navigation stops asking
     * for confirmation.
     */
    private boolean mShouldPop = false;

    @Override
    protected View getToolBarView() {
        return mBinding.toolbar;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_feedback;
    }

    @Override
    protected void initView(View views) {

        // Four columns match the four-image limit, so one row holds every image plus the add
        // button.
        mBinding.picRv.setLayoutManager(new GridLayoutManager(getContext(), 4));
        mBinding.picRv.setAdapter(new RecyclerView.Adapter<ViewHolder<ItemPicBinding>>() {
            @Override
            public ViewHolder<ItemPicBinding> onCreateViewHolder(ViewGroup parent, int viewType) {
                return new ViewHolder<>(
                        ItemPicBinding.bind(getLayoutInflater().inflate(R.layout.item_pic, parent, false)));
            }

            @Override
            public void onBindViewHolder(ViewHolder<ItemPicBinding> holder, int position) {

                ItemPicBinding binding = holder.getBinding();
                // The slot just past the last image is the add button; with four images
                // getItemCount hides it, so this branch is never reached when the list is full.
                if (position == mUriList.size()) {// 添加按钮
                    binding.picIv.setImageResource(R.mipmap.view_icon_add);
                    binding.delIv.setVisibility(View.INVISIBLE);
                    binding.picIv.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            // Opens the picker without preview; the dispatcher asks for storage
                            // permission first if it is not already granted.
                            FeedbackFragmentPermissionsDispatcher.openMatisseWithPermissionCheck(FeedbackFragment.this, false, 0);
                        }
                    });
                } else {// 普通图片
                    ImageUtils.loadUrl(FeedbackFragment.this, binding.picIv, mUriList.get(holder.getAdapterPosition()));
                    binding.delIv.setVisibility(View.VISIBLE);
                    binding.delIv.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            // The Uri is read while it is still in the list, then removed, and
                            // only then is the now-stale adapter position notified; reading after
                            // the removal would pick the wrong item.
                            Matisse.delSelected(mUriList.get(holder.getAdapterPosition()));
                            mUriList.remove(mUriList.get(holder.getAdapterPosition()));

                            int position = holder.getAdapterPosition();
                            notifyItemRemoved(position);

                            // Refreshes the counter shown beside the grid, for example from 3 to 2
                            // after a delete.
                            mBinding.picNumTv.setText(getString(R.string.mine_please_provide_screenshots_or_photos_of_related_issues, mUriList.size()));
                        }
                    });

                    binding.picIv.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            // Tapping an existing image reopens the picker in preview mode at that
                            // image's position.
                            FeedbackFragmentPermissionsDispatcher.openMatisseWithPermissionCheck(FeedbackFragment.this, true, holder.getAdapterPosition());
                        }
                    });
                }
            }

            @Override
            public int getItemCount() {

                // Item count is images plus one add slot, capped at four: 0 images gives 1, 3
                // gives 4 (three images and the add button), and 4 gives 4 (no add button).
                if (mUriList == null) {
                    return 1;
                }
                if (mUriList.size() >= 4) {
                    return 4;
                }
                return mUriList.size() + 1;
            }
        });

        mBinding.commentEdt.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {

                // Shows the live character count against the 200 limit and enables submit only
                // while the trimmed text is non-empty.
                mBinding.promptTv.setText(editable.length() + "/200");
                mBinding.commitTv.setEnabled(isCommitEnable());
            }
        });

        mBinding.picNumTv.setText(getString(R.string.mine_please_provide_screenshots_or_photos_of_related_issues, mUriList.size()));

        mBinding.commonProblemLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                ChooseListDialog.getInstance(getContext())
                        .setList(getResources().getStringArray(R.array.mine_feedback_list))
                        .setCommitListener(new ChooseListDialog.CommitListener() {
                            @Override
                            public void onChooseValue(String value) {
                                mBinding.commonProblemLayout.setText(value);
                            }
                        }).show();
            }
        });

        // One dialog is created per view and reused for every upload attempt.
        mUpgradeProgressDialog = new UpgradeProgressDialog(getContext());
        mBinding.commitTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Upload callbacks fill this list; commitFeedback gets it empty when there are no
                // images.
                List<String> urls = new ArrayList<>();
                if (mUriList != null && mUriList.size() > 0) {
                    mUpgradeProgressDialog.show();
                    mUpgradeProgressDialog.setDialogTitle(getString(R.string.mine_picture_uploading));
                    BusinessHelper.getInstance().getLoginBusinessComponentService()
                            .uploadFile(TextUtils.uriList2PathList(getContext(), mUriList), new UploadCallback() {
                                @Override
                                public void onProgress(double progress) {

                                    // Overall percent is finished files plus the current file's
                                    // fraction, divided by the file count; with 2 images, 1
                                    // already done and the current one at 0.5, this gives (1/2 +
                                    // 0.5/2) * 100 = 75.
                                    mUpgradeProgressDialog.setProgress((int) ((urls.size() / (double) mUriList.size() + (progress / mUriList.size())) * 100));
                                }

                                @Override
                                public void onSuccess(String url) {

                                    urls.add(url);
                                    // Feedback is sent only when the URL count reaches the image
                                    // count, so a failed upload never leads to a partial submit.
                                    if (urls.size() == mUriList.size()) {
                                        mUpgradeProgressDialog.setProgress(100);
                                        if (mUpgradeProgressDialog != null && mUpgradeProgressDialog.isShowing()) {
                                            mUpgradeProgressDialog.dismiss();
                                        }
                                        commitFeedback(urls);
                                    }
                                }

                                @Override
                                public void onFail(Throwable e) {
                                    if (mUpgradeProgressDialog != null && mUpgradeProgressDialog.isShowing()) {
                                        mUpgradeProgressDialog.dismiss();
                                    }
                                    // Both dialogs are closed on failure so that neither stays on
                                    // screen with the error.
                                    dismissProgressDialog();
                                    showError(e.getMessage());
                                }
                            });

                } else {
                    commitFeedback(urls);
                }
            }
        });

        mBinding.toolbar.setLeftOnClick(new PMPDBar.LeftOnClick() {
            @Override
            public void leftClick() {
                pop();
            }
        });
    }

    /**
     * Sends the text fields, image URLs, app version, firmware version and device number as one
     * request; on success the user must confirm a dialog, which then closes the fragment.
     */
    private void commitFeedback(List<String> urls) {

        // The fragment may be detached by the time the uploads finish, and getString and the
        // version lookup need a context.
        if (getContext() == null) {
            return;
        }

        showProgressDialog(R.string.mine_submitting);
        getDisposable().add(BusinessHelper.getInstance().getLoginBusinessComponentService().feedback(
                mBinding.commentEdt.getText().toString().trim(),
                mBinding.contactEdt.getText().toString().trim(),
                urls,
                ApplicationUtils.getVersionName(getContext()),
                BusinessHelper.getInstance().getDeviceBusinessComponentService().getSPFirmwareVersion(),
                BusinessHelper.getInstance().getDeviceBusinessComponentService().getDeviceNumber())
                .subscribeWith(new DisposableSingleObserver<String>() {
                    @Override
                    public void onSuccess(String value) {

                        dismissProgressDialog();
                        // Set before the dialog shows, so a back press while it is open leaves
                        // without the discard prompt.
                        mShouldPop = true;
                        buildAlertDialog()
                                .setMessage(getString(R.string.mine_feedback_success))
                                .setPositiveButton(getString(R.string.ok), new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        pop();
                                    }
                                })
                                .show();
                    }

                    @Override
                    public void onError(Throwable e) {

                        dismissProgressDialog();
                        showError(e.getMessage());
                    }
                }));
    }

    private boolean isCommitEnable() {
        return mBinding.commentEdt.getText().toString().trim().length() > 0;
    }

    @Override
    public boolean onBackPressedSupport() {

        // After success or discard, or once detached, back behaves normally.
        if (mShouldPop || getContext() == null) {
            return super.onBackPressedSupport();
        }

        // Any typed text or any chosen image counts as unsaved work and triggers the confirmation.
        if (mBinding.commentEdt.getText().length() > 0 || mUriList.size() > 0) {
            new AlertDialog.Builder(getContext())
                    .setMessage(R.string.mine_are_you_sure_you_want_to_quit_editing)
                    .setNegativeButton(R.string.mine_qa_cancel, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                        }
                    })
                    .setPositiveButton(R.string.mine_qa_discard, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            mShouldPop = true;
                            pop();
                        }
                    })
                    .show();

            // Returning true consumes the back press while the dialog decides whether to leave.
            return true;
        }

        return super.onBackPressedSupport();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Clears the picker's selection so the next time this screen opens it does not start with
        // stale images.
        Matisse.clearSelected();
    }

    public static FeedbackFragment getInstance() {
        return new FeedbackFragment();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // The picker returns the whole selection, so the list is replaced rather than appended to,
        // and the grid is redrawn in full.
        if (requestCode == REQUEST_CODE_CHOOSE && resultCode == Activity.RESULT_OK) {
            List<Uri> mSelected = Matisse.obtainResult(data);
            mUriList.clear();
            mUriList.addAll(mSelected);
            mBinding.picRv.getAdapter().notifyDataSetChanged();

            mBinding.picNumTv.setText(getString(R.string.mine_please_provide_screenshots_or_photos_of_related_issues, mUriList.size()));
        }
    }

    /**
     * Called by the dispatcher when storage access was denied and the system will no longer show
     * its request.
     */
    @OnNeverAskAgain(android.Manifest.permission.READ_EXTERNAL_STORAGE)
    void storageAlwaysDenied() {
        showRequestPermissionDialog(
                getString(R.string.permission_storage),
                getString(R.string.mine_personal_avatar));
    }

    /**
     * Reached only once storage permission is held, either directly or through the dispatcher's
     * pending request; the two branches differ only in starting the picker's preview at
     * previewPosition.
     */
    @NeedsPermission(android.Manifest.permission.READ_EXTERNAL_STORAGE)
    void openMatisse(boolean isPreview, int previewPosition) {

        if (isPreview) {
            Matisse.from(this)
                    .choose(MimeType.ofImage(), REQUEST_CODE_CHOOSE)
                    .theme(R.style.Matisse_App)
                    .countable(true)
                    .maxSelectable(4)
                    .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                    .thumbnailScale(0.85f)
                    .preview(true, previewPosition)
                    .imageEngine(new GlideEngine())
                    .forResult(REQUEST_CODE_CHOOSE);
        } else {
            Matisse.from(this)
                    .choose(MimeType.ofImage(), REQUEST_CODE_CHOOSE)
                    .theme(R.style.Matisse_App)
                    .countable(true)
                    .maxSelectable(4)
                    .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                    .thumbnailScale(0.85f)
                    .imageEngine(new GlideEngine())
                    .forResult(REQUEST_CODE_CHOOSE);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Forwards the grant result so the dispatcher can either resume the pending picker launch
        // or report a permanent denial.
        FeedbackFragmentPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    @Override
    public void onSupportVisible() {
        ImmersionBar.with(this)
                .titleBar(getToolBarView())
                .statusBarDarkFont(true, 0.5f)
                .init();
    }

}

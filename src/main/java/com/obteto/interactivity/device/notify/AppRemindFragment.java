/*
 * Lets the user switch phone-app notifications on or off for nine apps, one row at a time or all
 * at once, and then upload the result. The NotifyModel passed to getInstance holds all of the
 * page's state. Every click changes its 0/1 fields, copies the choice into per-key storage through
 * AppRemindViewModel.setSwitch or setAllSwitch, and updates the matching AppBean row. Saving calls
 * AppRemindViewModel.setNotifySwitch, sometimes after a confirmation dialog, and the page closes
 * once mSetSuccess turns true, returning the model under NOTIFY with RESULT_CODE_TRUE. The back
 * arrow returns the model the same way without uploading.
 */
package com.obteto.interactivity.device.notify;

import android.databinding.Observable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.barlibrary.ImmersionBar;
import com.obteto.basicres.mvvm.BaseFragment;
import com.obteto.basicres.view.PMPDBar;
import com.obteto.business.BusinessHelper;
import com.obteto.interactivity.device.R;
import com.obteto.interactivity.device.databinding.FragmentAppRemindBinding;
import com.obteto.interactivity.device.model.AppBean;
import com.obteto.interactivity.device.model.NotifyModel;

import java.util.ArrayList;
import java.util.List;

public class AppRemindFragment extends BaseFragment<FragmentAppRemindBinding, AppRemindViewModel> {
    /**
     * Also serves as the storage key for the first-visit flag, which is read on save and cleared
     * by the dialog.
     */
    private static final String TAG = "AppRemindFragment";
    /**
     * Rows are added in a fixed order: WeChat, QQ, Weibo, TIM, Facebook, Twitter, Skype, WhatsApp,
     * Line. The row-click switch depends on these indexes.
     */
    private List<AppBean> mList;
    /**
     * Set only by getInstance and read from initStatus onward, so the fragment must be created
     * through getInstance. It is the caller's own object, so edits made here reach the caller even
     * before the result is delivered.
     */
    private NotifyModel mNotifyModel;
    private AppRemindAdapter mAppRemindAdapter;
    /**
     * True only while all nine apps are on; it decides which select-all icon is shown.
     */
    private boolean mIsAllSelect;
    /**
     * True only while all nine apps are off; when it is true, saving skips the confirmation
     * dialog.
     */
    private boolean mIsNotAllSelect;
    /**
     * Shown on save while the first-visit flag for TAG is still set. Its confirm button runs the
     * upload itself.
     */
    private NextNotRemindDialog mNextNotRemindDialog;

    public static final String NOTIFY = "NOTIFY";
    /**
     * Result code passed to setFragmentResult on both ways out of the page.
     */
    public static final int RESULT_CODE_TRUE = 6;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_app_remind;
    }

    @Override
    protected void onBindingView() {
        // initStatus must run first because it builds the rows and listeners from mNotifyModel.
        initStatus();
        requestNotifyPermission();
        // The dialog is built once here; the save handler builds it again only if it is null.
        mNextNotRemindDialog = new NextNotRemindDialog(getContext());
        mNextNotRemindDialog.setConfirmListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clears the flag for TAG only when the "don't remind again" box is ticked;
                // the upload below runs whichever way it is set.
                if (mNextNotRemindDialog.isNotRemind()) {
                    BusinessHelper.getInstance().getDeviceBusinessComponentService().putFirstIntoFragment(TAG, !mNextNotRemindDialog.isNotRemind());
                }
                // Uploads the whole model. The dialog is dismissed later by the mSetSuccess
                // callback, not here.
                mViewModel.setNotifySwitch(mNotifyModel);
            }
        });
    }

    @NonNull
    @Override
    protected AppRemindViewModel initViewModel() {
        return new AppRemindViewModel(getContext());
    }

    /**
     * Builds the rows from mNotifyModel, where 1 means on and any other value means off. It also
     * wires the select-all icon, row clicks, back arrow, save button and the upload-result
     * callback.
     */
    private void initStatus() {
        mList = new ArrayList<>();
        mAppRemindAdapter = new AppRemindAdapter();
        mBinding.appRemindRcv.setLayoutManager(new LinearLayoutManager(getContext()));
        mBinding.appRemindRcv.setAdapter(mAppRemindAdapter);

        /*显示全选按钮选中状态*/
        OnIsAllSelect();

        // Example: all nine fields at 0 gives true; any single field at 1 gives false.
        mIsNotAllSelect = mNotifyModel.getWeChat() == 0 && mNotifyModel.getQq() == 0 && mNotifyModel.getWeibo() == 0
                        && mNotifyModel.getTim()==0&&mNotifyModel.getFacebook() == 0&&mNotifyModel.getTwitter() == 0
                        && mNotifyModel.getSkype()==0 && mNotifyModel.getWhatsapp()==0 && mNotifyModel.getLine() == 0;

        mList.add(new AppBean(getString(R.string.device_notify_app_wechat), R.mipmap.icon_device_notify_wechat, mNotifyModel.getWeChat() == 1, false));
        mList.add(new AppBean(getString(R.string.device_notify_app_qq), R.mipmap.icon_device_notify_qq, mNotifyModel.getQq() == 1, false));
        mList.add(new AppBean(getString(R.string.device_notify_app_weibo), R.mipmap.icon_device_notify_weibo, mNotifyModel.getWeibo() == 1, false));
        mList.add(new AppBean(getString(R.string.device_notify_app_tim), R.mipmap.device_icon_notify_tim, mNotifyModel.getTim() == 1, false));
        mList.add(new AppBean(getString(R.string.device_notify_app_facebook), R.mipmap.icon_device_notify_facebook, mNotifyModel.getFacebook() == 1, false));
        mList.add(new AppBean(getString(R.string.device_notify_app_twitter), R.mipmap.icon_device_notify_twitter,mNotifyModel.getTwitter() == 1, false));
        mList.add(new AppBean(getString(R.string.device_notify_app_skype), R.mipmap.icon_device_notify_skype, mNotifyModel.getSkype() == 1, false));
        mList.add(new AppBean(getString(R.string.device_notify_app_what_app), R.mipmap.icon_device_notify_whatsapp,mNotifyModel.getWhatsapp() == 1, false));
        // Only the last row passes true as its final argument.
        mList.add(new AppBean(getString(R.string.device_notify_app_line),R.mipmap.icon_device_notify_line,mNotifyModel.getLine() == 1, true));

        mAppRemindAdapter.setNewData(mList);
        mBinding.appRemindAllIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Flips the last computed state. Pressing while all nine are on turns every app
                // off; otherwise every app is turned on.
                mIsAllSelect = !mIsAllSelect;

                // Writes the same value to all nine stored keys, then updates the model fields and
                // rows. Nothing is uploaded until save.
                mViewModel.setAllSwitch(mIsAllSelect);
                mNotifyModel.setWeChat(mIsAllSelect ? 1 : 0);
                mNotifyModel.setQq(mIsAllSelect ? 1 : 0);
                mNotifyModel.setWeibo(mIsAllSelect ? 1 : 0);
                mNotifyModel.setTim(mIsAllSelect ? 1 : 0);
                mNotifyModel.setFacebook(mIsAllSelect ? 1 : 0);
                mNotifyModel.setTwitter(mIsAllSelect ? 1 : 0);
                mNotifyModel.setSkype(mIsAllSelect?1:0);
                mNotifyModel.setWhatsapp(mIsAllSelect ? 1 : 0);
                mNotifyModel.setLine(mIsAllSelect ? 1 : 0);

                if (mIsAllSelect) {
                    mBinding.appRemindAllIv.setImageResource(R.mipmap.icon_device_all_select);
                } else {
                    mBinding.appRemindAllIv.setImageResource(R.mipmap.icon_device_circle_normal);
                }

                for (AppBean appBean : mList) {
                    appBean.setSwitch(mIsAllSelect);
                }
                // Redraws every row, since all nine changed.
                mAppRemindAdapter.notifyDataSetChanged();
            }
        });
        mAppRemindAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Position is the row index in mList, so each case must stay aligned with the
                // order the rows were added. Each case flips one model field between 1 and 0,
                // stores the new state under that app's key, and redraws only that row. Example:
                // tapping row 0 while getWeChat() is 1 sets it to 0, stores "WeChat" as false and
                // redraws row 0.
                switch (position) {
                    case 0:
                        if (mNotifyModel.getWeChat()==1) {
                            mNotifyModel.setWeChat(0);
                        }else {
                            mNotifyModel.setWeChat(1);
                        }
                        // These key strings must match those in AppRemindViewModel.setAllSwitch
                        // and isAllSelect. Weibo is stored as "Sina" and WhatsApp as "whatsApp".
                        mViewModel.setSwitch("WeChat",mNotifyModel.getWeChat()==1);
                        mList.get(position).setSwitch(mNotifyModel.getWeChat()==1);
                        mAppRemindAdapter.notifyItemChanged(position);
                        break;
                    case 1:
                        if (mNotifyModel.getQq()==1) {
                            mNotifyModel.setQq(0);
                        }else {
                            mNotifyModel.setQq(1);
                        }
                        mViewModel.setSwitch("QQ",mNotifyModel.getQq()==1);
                        mList.get(position).setSwitch(mNotifyModel.getQq()==1);
                        mAppRemindAdapter.notifyItemChanged(position);
                        break;
                    case 2:
                        if (mNotifyModel.getWeibo()==1) {
                            mNotifyModel.setWeibo(0);
                        }else {
                            mNotifyModel.setWeibo(1);
                        }
                        mViewModel.setSwitch("Sina",mNotifyModel.getWeibo()==1);
                        mList.get(position).setSwitch(mNotifyModel.getWeibo()==1);
                        mAppRemindAdapter.notifyItemChanged(position);
                        break;
                    case 3:
                        if (mNotifyModel.getTim()==1) {
                            mNotifyModel.setTim(0);
                        }else {
                            mNotifyModel.setTim(1);
                        }
                        mViewModel.setSwitch("Tim",mNotifyModel.getTim()==1);
                        mList.get(position).setSwitch(mNotifyModel.getTim()==1);
                        mAppRemindAdapter.notifyItemChanged(position);
                        break;
                    case 4:
                        if (mNotifyModel.getFacebook()==1) {
                            mNotifyModel.setFacebook(0);
                        }else {
                            mNotifyModel.setFacebook(1);
                        }
                        mViewModel.setSwitch("Facebook", mNotifyModel.getFacebook() == 1);
                        mList.get(position).setSwitch(mNotifyModel.getFacebook() == 1);
                        mAppRemindAdapter.notifyItemChanged(position);
                        break;
                    case 5:
                        if (mNotifyModel.getTwitter()==1) {
                            mNotifyModel.setTwitter(0);
                        }else {
                            mNotifyModel.setTwitter(1);
                        }
                        mViewModel.setSwitch("Twitter", mNotifyModel.getTwitter() == 1);
                        mList.get(position).setSwitch(mNotifyModel.getTwitter() == 1);
                        mAppRemindAdapter.notifyItemChanged(position);
                        break;
                    case 6:
                        if (mNotifyModel.getSkype()==1) {
                            mNotifyModel.setSkype(0);
                        }else {
                            mNotifyModel.setSkype(1);
                        }
                        mViewModel.setSwitch("Skype",mNotifyModel.getSkype()==1);
                        mList.get(position).setSwitch(mNotifyModel.getSkype()==1);
                        mAppRemindAdapter.notifyItemChanged(position);
                        break;
                    case 7:
                        if (mNotifyModel.getWhatsapp()==1) {
                            mNotifyModel.setWhatsapp(0);
                        }else {
                            mNotifyModel.setWhatsapp(1);
                        }
                        mViewModel.setSwitch("whatsApp",mNotifyModel.getWhatsapp()==1);
                        mList.get(position).setSwitch(mNotifyModel.getWhatsapp()==1);
                        mAppRemindAdapter.notifyItemChanged(position);
                        break;
                    case 8:
                        if (mNotifyModel.getLine()==1) {
                            mNotifyModel.setLine(0);
                        }else {
                            mNotifyModel.setLine(1);
                        }
                        mViewModel.setSwitch("Line",mNotifyModel.getLine()==1);
                        mList.get(position).setSwitch(mNotifyModel.getLine()==1);
                        mAppRemindAdapter.notifyItemChanged(position);
                        break;
                }
                // Recomputed after every tap so the save handler and the select-all icon follow
                // the new mix. A position outside 0 to 8 changes nothing but still reaches here.
                mIsNotAllSelect = mNotifyModel.getWeChat() == 0 && mNotifyModel.getQq() == 0 && mNotifyModel.getWeibo() == 0
                        && mNotifyModel.getTim()==0 &&mNotifyModel.getFacebook()==0 && mNotifyModel.getTwitter() == 0 && mNotifyModel.getSkype()==0
                        && mNotifyModel.getWhatsapp()==0&&mNotifyModel.getLine()== 0;
                OnIsAllSelect();
            }
        });

        // Leaving by the back arrow returns the model with any unsaved edits and does not upload.
        mBinding.toolbar.setLeftOnClick(new PMPDBar.LeftOnClick() {
            @Override
            public void leftClick() {
                Bundle bundle = new Bundle();
                bundle.putSerializable(NOTIFY, mNotifyModel);
                setFragmentResult(RESULT_CODE_TRUE, bundle);
                pop();
            }
        });
        /*保存设置*/
        mBinding.toolbar.setRightClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog appears only while the first-visit flag for TAG is set and at least
                // one app is on. Otherwise the model is uploaded at once.
                if (BusinessHelper.getInstance().getDeviceBusinessComponentService().getFirstIntoFragment(TAG) && !mIsNotAllSelect) {
                    if (mNextNotRemindDialog == null) {
                        mNextNotRemindDialog = new NextNotRemindDialog(getContext());
                    }
                    mNextNotRemindDialog.show();
                } else {
                    mViewModel.setNotifySwitch(mNotifyModel);
                }
            }
        });
        // Runs on every set or notifyChange of mSetSuccess, but only a true value closes the page.
        // A failed upload leaves the value false, so the page stays open.
        mViewModel.mSetSuccess.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                if (mViewModel.mSetSuccess.get()) {
                    // The dialog may not be showing, because the upload can start straight from
                    // the save button.
                    if (mNextNotRemindDialog != null && mNextNotRemindDialog.isShowing()) {
                        mNextNotRemindDialog.dismiss();
                    }
                    Bundle bundle = new Bundle();
                    bundle.putSerializable(NOTIFY, mNotifyModel);
                    setFragmentResult(RESULT_CODE_TRUE, bundle);
                    pop();
                }
            }
        });

    }

    /**
     * Example: eight apps at 1 and Line at 0 gives false and shows the plain circle icon.
     */
    private void OnIsAllSelect() {
        mIsAllSelect = mNotifyModel.getWeChat() == 1 && mNotifyModel.getQq() == 1 && mNotifyModel.getWeibo() == 1
                && mNotifyModel.getTim() == 1
                && mNotifyModel.getFacebook() == 1 &&mNotifyModel.getTwitter() == 1 && mNotifyModel.getSkype() == 1
                && mNotifyModel.getWhatsapp()==1&&mNotifyModel.getLine() == 1;

        if (mIsAllSelect) {
            mBinding.appRemindAllIv.setImageResource(R.mipmap.icon_device_all_select);
        } else {
            mBinding.appRemindAllIv.setImageResource(R.mipmap.icon_device_circle_normal);
        }
    }

    /**
     * Calls openNotificationAccess only when isEnabled returns false. The result is not checked,
     * and the page builds its list either way.
     */
    private void requestNotifyPermission() {
        boolean isEnabled = NotifyPermission.isEnabled(getActivity());
        if (!isEnabled) {
            NotifyPermission.openNotificationAccess(getActivity());
        }
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // Runs each time the page becomes visible, so the toolbar is laid out below the status bar
        // and the status-bar text is dark.
        ImmersionBar.with(this).titleBar(mBinding.toolbar).statusBarDarkFont(true, 0.5f).init();
    }

    /**
     * Keeps the reference in a field, not in fragment arguments. The model must not be null,
     * because initStatus reads it straight away.
     */
    public static AppRemindFragment getInstance(NotifyModel notifyModel) {
        AppRemindFragment fragment = new AppRemindFragment();
        fragment.mNotifyModel = notifyModel;
        return fragment;
    }
}

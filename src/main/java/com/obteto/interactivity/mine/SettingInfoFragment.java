/*
 * Shows the account profile and lets the user edit each field. Each time the page becomes visible,
 * including on return from the height, weight, avatar and job screens started here,
 * onSupportVisible re-reads the stored user info into mUser and initUser fills the avatar and row
 * hints from it. Nickname, birthday and sex are edited in place: a dialog collects the value,
 * updateUser sends a one-entry map, and mUser and the row hint change only on success. Each of
 * these requests is added to getDisposable() from the base class.
 */
package com.obteto.interactivity.mine;

import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.view.View;

import com.google.gson.Gson;
import com.gyf.barlibrary.ImmersionBar;
import com.obteto.basicres.util.ImageUtils;
import com.obteto.basicres.util.PickerViewUtils;
import com.obteto.basicres.util.TextUtils;
import com.obteto.business.BusinessHelper;
import com.obteto.interactivity.mine.databinding.FragmentMyInfoBinding;
import com.obteto.interactivity.mine.model.User;

import io.reactivex.observers.DisposableSingleObserver;

import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

public class SettingInfoFragment extends BaseMineFragment<FragmentMyInfoBinding> {
    /**
     * Parsed from stored user info in onSupportVisible; the click handlers read and update it, so
     * they rely on it being non-null when a row is tapped.
     */
    private User mUser;
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_my_info;
    }

    @Override
    protected void initView(View view) {
        mBinding.accountNickLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The edit dialog opens prefilled with the current nickname.
                ChangeInfoDialog.getInstance(getContext(), mUser.getNickname()).
                        setCommitListener(new ChangeInfoDialog.CommitListener() {
                    @Override
                    public void onChooseValue(String value) {
                        Map<String, Object> params = new HashMap<>(1);
                        params.put("nickname", value);
                        showProgressDialog(R.string.mine_please_wait);
                        // Registering the subscription with getDisposable() lets it be disposed
                        // together with the fragment's other subscriptions.
                        getDisposable().add(BusinessHelper.getInstance().getLoginBusinessComponentService().
                                updateUser(params)
                                .subscribeWith(new DisposableSingleObserver<String>() {
                                    @Override
                                    public void onSuccess(String s) {
                                        // The hint and mUser change only after the server accepts
                                        // the value, so a failed update leaves the old nickname
                                        // showing.
                                        mBinding.accountNickLayout.setHintText(value);
                                        mUser.setNickname(value);
                                        dismissProgressDialog();
                                    }

                                    @Override
                                    public void onError(Throwable e) {
                                        dismissProgressDialog();
                                        showError(e.getMessage());
                                    }
                                })
                        );
                    }
                }).show();
            }
        });
        // Height, weight, avatar and job are edited on separate fragments pushed with start;
        // onSupportVisible refreshes this page when it is shown again.
        mBinding.accountHeightLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                start(SettingHeightFragment.getInstance());
            }
        });
        mBinding.accountWeightLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                start(SettingWeightFragment.getInstance());
            }
        });
        mBinding.accountAvatarLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                start(SettingAvatarFragment.getInstance());
            }
        });
        mBinding.accountJobLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                start(JobFragment.getInstance());
            }
        });
        mBinding.accountBirthdayLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                changeBirthday();
            }
        });
        mBinding.accountGenderLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                changeSex();
            }
        });
    }

    /**
     * Opens a picker through PickerViewUtils and, once a date is chosen, asks for confirmation
     * before sending it under the key age.
     */
    private void changeBirthday() {
        PickerViewUtils.inputSleepTimePicker(getContext(), new boolean[]{true, true, true, false,
                        false, false}, getString(R.string.select_birthday), 0, 0,
                System.currentTimeMillis() / 1000, new PickerViewUtils.InputTimeSelectedTimeListener() {
                    @Override
                    public void getTime(final Calendar calendar, int type) {
                        // Cancelling the mine_tip2 confirmation closes it without sending a
                        // request.
                        new AlertDialog.Builder(getContext()).setMessage(R.string.mine_tip2).
                                setNegativeButton(R.string.mine_cancel, null).setPositiveButton(R.string.mine_ok,
                                new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        // the birthday is stored as seconds since the epoch
                                        final long age = calendar.getTimeInMillis() / 1000;
                                        // E.g. a calendar at 1,000,000,000,000 ms gives age
                                        // 1,000,000,000, which is the seconds value sent.
                                        Map<String, Object> params = new HashMap<>(1);
                                        params.put("age", age);
                                        showProgressDialog(R.string.mine_please_wait);
                                        getDisposable().add(BusinessHelper.getInstance().getLoginBusinessComponentService()
                                                .updateUser(params)
                                                .subscribeWith(new DisposableSingleObserver<String>() {
                                                    @Override
                                                    public void onSuccess(String s) {
                                                        dismissProgressDialog();
                                                        // mUser keeps seconds, so the hint multiplies by
                                                        // 1000L to get a long millisecond value for
                                                        // sec2String.
                                                        mUser.setAge(age);
                                                        mBinding.accountBirthdayLayout.
                                                                setHintText(TextUtils.sec2String(mUser.getAge() * 1000L));
                                                    }

                                                    @Override
                                                    public void onError(Throwable e) {
                                                        dismissProgressDialog();
                                                        showError(e.getMessage());
                                                    }
                                                })
                                        );

                                    }
                                }).show();
                    }
                });
    }
    /**
     * Lets the user pick an entry from mine_sex_list, confirms it and saves it as the sex code.
     */
    private void changeSex() {
        ChooseListDialog.getInstance(getContext()).setTitle(getString(R.string.mine_sex)).
                setList(getResources().getStringArray(R.array.mine_sex_list)).
                setCommitListener(new ChooseListDialog.CommitListener() {
                    @Override
                    public void onChooseValue(String value) {
                        // The choice is matched by case-insensitive text against the first entry:
                        // the first item gives code 1 and any other item gives 2.
                        int sex = getContext().getResources().getStringArray(R.array.mine_sex_list)[0].
                                equalsIgnoreCase(value) ? 1 : 2;
                        // Picking the sex already stored returns with no confirmation and no
                        // request.
                        if(sex == mUser.getSex()) {
                            return;
                        }
                        // sex2 carries the choice into the confirmation and request callbacks.
                        final int sex2= sex;
                        new AlertDialog.Builder(getContext()).setMessage(R.string.mine_tip1).
                                setNegativeButton(R.string.mine_cancel, null).setPositiveButton(R.string.mine_ok, new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        Map<String, Object> params = new HashMap<>(1);
                                        params.put("sex", sex2);
                                        showProgressDialog(R.string.mine_please_wait);
                                        getDisposable().add(BusinessHelper.getInstance().getLoginBusinessComponentService().
                                                updateUser(params)
                                                .subscribeWith(new DisposableSingleObserver<String>() {
                                                    @Override
                                                    public void onSuccess(String s) {
                                                        mUser.setSex(sex2);
                                                        // Code 1 shows gender_man and any other code shows
                                                        // gender_woman.
                                                        mBinding.accountGenderLayout.setHintText(getString(mUser.getSex() == 1 ? R.string.gender_man : R.string.gender_woman));
                                                        // The avatar is reloaded because loadAvatar is given
                                                        // the sex as well as the portrait.
                                                        ImageUtils.loadAvatar(getActivity(), mBinding.iconIv, mUser.getPortrait(), mUser.getSex());
                                                        dismissProgressDialog();
                                                    }

                                                    @Override
                                                    public void onError(Throwable e) {
                                                        dismissProgressDialog();
                                                        showError(e.getMessage());
                                                    }
                                                })
                                        );
                                    }
                                }).show();
                    }
                }).show();
    }

    @Override
    public void onSupportVisible() {
        // keyboardEnable is set here in addition to the dark status-bar text used by the
        // sub-screens.
        ImmersionBar.with(this).titleBar(getToolBarView()).
                keyboardEnable(true).statusBarDarkFont(true, 0.5f).init();
        // Parsing here instead of in initView refreshes every row each time the page is shown.
        mUser = new Gson().fromJson(BusinessHelper.getInstance().
                getLoginBusinessComponentService().getUserInfo(), User.class);
        initUser();
    }

    private void initUser() {
        // With no parsed user the rows keep whatever they showed before.
        if(mUser == null) {
            return;
        }
        ImageUtils.loadAvatar(getActivity(), mBinding.iconIv, mUser.getPortrait(), mUser.getSex());
        mBinding.accountNickLayout.setHintText(mUser.getNickname());
        mBinding.accountGenderLayout.setHintText(getString(mUser.getSex() == 1 ? R.string.gender_man : R.string.gender_woman));
        // Age is stored in seconds; multiplying by 1000L converts it to milliseconds for
        // sec2String.
        mBinding.accountBirthdayLayout.setHintText(TextUtils.sec2String(mUser.getAge() * 1000L));
        mBinding.accountHeightLayout.setHintText(TextUtils.height2String(getContext(), mUser.getHeight()));
        mBinding.accountWeightLayout.setHintText(TextUtils.weight2String(getContext(), mUser.getWeight()));
        // A null or empty profession shows the setting_job_other text.
        mBinding.accountJobLayout.setHintText(android.text.TextUtils.isEmpty(mUser.getProfession()) ?
                    getResources().getString(R.string.setting_job_other) : mUser.getProfession());
    }

    @Override
    protected View getToolBarView() {
        return mBinding.toolbar;
    }

    public static SettingInfoFragment getInstance() {
        return new SettingInfoFragment();
    }
}

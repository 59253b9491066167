/*
 * Shows the user's profile as a list of rows (avatar, name, sex, height, birth date, weight,
 * career) taken from a UserInfoBean, where tapping a row opens a bottom dialog to edit it.
 * initData fixes the row order, and onItemClick, dispatchSelectEdit and onClick all rely on those
 * positions (2 name, 3 sex, 4 height, 5 birth date, 6 weight, 8 career). select stores the chosen
 * mode in mCurrentSelect so the shared confirm button in onClick knows which wheel to read. The
 * unit setting from UserDefaults.getPerSetting decides between integer and one-decimal value lists
 * and sets the unit suffixes. Edits update the bean and the visible row; the bean is saved when a
 * name is confirmed and again in onDestroy.
 */
package smart.p0000.module.person;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.InputFilter;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.smart.smartutils.db.UserDefaults;
import com.smart.smartutils.untils.SimpleDateUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import smart.p0000.R;
import smart.p0000.adapter.InnerItemAdapter;
import smart.p0000.bean.InnerItemBean;
import smart.p0000.bean.UserInfoBean;
import smart.p0000.module.main.BaseActivity;
import smart.p0000.module.main.MainActivity;
import com.obteto.basicres.util.PermissionsUtils;
import smart.p0000.utils.ToastUtil;
import smart.p0000.view.CustomDialog;
import smart.p0000.view.SmartToolbar;
import smart.p0000.view.SmartWheelSelectDate;
import com.obteto.basicres.view.wheel.WheelView;
import com.obteto.basicres.view.wheel.adapters.ArrayWheelAdapter;

public class PersonalMessageActivity extends BaseActivity implements AdapterView.OnItemClickListener, View.OnClickListener, SmartWheelSelectDate.onSmartDateChange {
    /**
     * Returned through setResult, together with a "name" extra, when a new name is confirmed.
     */
    private static final int RESULT_CODE = 200;
    private SmartToolbar mSmartToolbar;
    private InnerItemAdapter mAdapter;
    private List<InnerItemBean> mList = new ArrayList<>();
    /**
     * Request code that onRequestPermissionsResult matches to find the camera permission answer.
     */
    private static final int CAMERA_PERMISSION = 0x12;
    /**
     * These codes are stored in mCurrentSelect; the shared confirm branch in onClick compares
     * against them to decide which wheel and list to read.
     */
    private static final int SELECT_SEX = 1;
    private static final int SELECT_HEIGHT = 2;
    private static final int SELECT_WEIGHT = 3;
    private static final int SELECT_YEAR = 4;

    private ListView mListView;
    private CustomDialog mCustomDialog;
    private TextView mTitleTv;
    private WheelView mWheelView, mBottomWheelView;
    private WheelView mHeadWheelView;
    /**
     * Backs the single wheel in mCustomDialog and is rebuilt for sex or height before each show;
     * confirm reads it by the wheel's current index, so it must stay unchanged while the dialog is
     * open.
     */
    private List<String> mSelectList = new ArrayList<>();
    private List<String> mHeight = new ArrayList<>();
    private List<String> mWeight = new ArrayList<>();
    private String[] mTitles;
    private UserInfoBean mUserInfoBean;
    private EditText mEditText;
    private CustomDialog mWorkDialogUtil;
    private CustomDialog mDialogWeight;
    private TextView workTitleTv;
    /**
     * Stays -1 until the first select call, so the shared confirm does nothing before a sex,
     * height or weight dialog has been opened.
     */
    private int mCurrentSelect = -1;
    /**
     * Built once, when the weight dialog is first created: the head list holds the whole-number
     * part and the bottom list holds the decimal digit.
     */
    private ArrayList<String> mHeadList;
    private ArrayList<String> mBottomList;
    private CustomDialog mDateSelectDialog;
    private TextView mDateTitleTv;
    private SmartWheelSelectDate mSmartWheelSelectDate;

    /**
     * Static suffixes that initData overwrites on each creation to match the current unit setting,
     * so every instance shares the latest values.
     */
    private static String mHeightExtra = "  CM";
    private static String mWeightExtra = "  KG";
    /**
     * Index of the last tapped row; the edit dialog's confirm uses it to tell a name (2) from a
     * career.
     */
    private int mCurrentItem;

    public static int mDialog = 0;   //0变换名字  1为职业


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // initViews must run before initListeners and initData, because both use the dialogs and
        // views it looks up.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_eq_setting);
        initViews();
        initListeners();
        initToolbar();
        initData();
    }

    private void initViews() {
        mListView = findViewById(R.id.eq_listview);
        mSmartToolbar = findViewById(R.id.toolbar);

        // One bottom dialog serves both the sex and height pickers; its title and wheel are
        // swapped in before each show.
        mCustomDialog = new CustomDialog(this, 200, 200, R.layout.mine_message_layout, R.style.Theme_dialog, Gravity.BOTTOM);

        mTitleTv = mCustomDialog.findViewById(R.id.select_title);
        mWheelView = mCustomDialog.findViewById(R.id.wheelView);

        mDateSelectDialog = new CustomDialog(this, 200, 200, R.layout.mine_date_layout, R.style.Theme_dialog, Gravity.BOTTOM);
        mDateTitleTv = mDateSelectDialog.findViewById(R.id.select_date_title);
        mSmartWheelSelectDate = mDateSelectDialog.findViewById(R.id.wheelView);

        mWheelView.setmSelectColor(getResources().getColor(R.color.mine_select_color))
                .setFillCenterLine(true)
                .setScaleChange(true)
                .setScaleOff(2)
                .setCenterLineColor(getResources().getColor(R.color.mine_line_color))
                .setHasItemShape(true);


        // A single text-entry dialog is reused for both name and career; dispatchSelectEdit sets
        // its title and starting text.
        mWorkDialogUtil = new CustomDialog(this, 200, 200, R.layout.dialog_nfc_edit, R.style.Theme_dialog, Gravity.BOTTOM);
        mEditText = mWorkDialogUtil.findViewById(R.id.play_nfc_edt);
        workTitleTv = mWorkDialogUtil.findViewById(R.id.nfc_title);

    }

    private void initListeners() {
        mListView.setOnItemClickListener(this);
        // The weight dialog's confirm button uses this same id and gets its listener later, in
        // dispatchSelectWeight.
        mCustomDialog.findViewById(R.id.min_message_show_confrim_tv).setOnClickListener(this);
        mDateSelectDialog.findViewById(R.id.min_message_show_date_confrim_tv).setOnClickListener(this);
        mWorkDialogUtil.findViewById(R.id.cancel).setOnClickListener(this);
        mWorkDialogUtil.findViewById(R.id.confrim).setOnClickListener(this);
    }

    private void initToolbar() {
        mSmartToolbar.setTittle(getString(R.string.mine_person_information));
        View view = LayoutInflater.from(this).inflate(R.layout.back_layout, null);
        mSmartToolbar.addBackView(view);
    }


    private void initData() {
        // Setting 0 uses the feet and pounds label strings; any other value uses CM and KG.
        if (UserDefaults.getUserDefault().getPerSetting() == 0) {

            mHeightExtra = getString(R.string.personal_information_feet);
            mWeightExtra = getString(R.string.personal_information_pounds);
        } else {

            mHeightExtra = "  CM";
            mWeightExtra = "  KG";
        }

        mTitles = getResources().getStringArray(R.array.user_info_edit);
        mUserInfoBean = new UserInfoBean(this);
        // Rows built with InnerItemBean(true) are separators at positions 0 and 7, which is why
        // the editable rows start at 1 and career sits at 8.
        mList.add(new InnerItemBean(true));

        InnerItemBean bean = new InnerItemBean(0, R.string.message_avatar, "", R.drawable.icon_fanhui);
        bean.setAvatar(true);
        mList.add(bean);
        mList.add(new InnerItemBean(0, R.string.message_name, mUserInfoBean.getmWatchName(), R.drawable.icon_fanhui));
        mList.add(new InnerItemBean(0, R.string.message_sex, mUserInfoBean.getmSex(), R.drawable.icon_fanhui));

        // In setting 1 the height is cast to int, so 170.0 shows as "170  CM"; otherwise the
        // float's own text is shown, for example "5.6" followed by the suffix.
        if (1 == UserDefaults.getUserDefault().getPerSetting()) {
            mList.add(new InnerItemBean(0, R.string.message_height, ((int) mUserInfoBean.getmHeight()) + mHeightExtra, R.drawable.icon_fanhui));
        } else {
            mList.add(new InnerItemBean(0, R.string.message_height, mUserInfoBean.getmHeight() + mHeightExtra, R.drawable.icon_fanhui));
        }

        mList.add(new InnerItemBean(0, R.string.message_year, mUserInfoBean.getmYear(), R.drawable.icon_fanhui));
        mList.add(new InnerItemBean(0, R.string.message_weight, mUserInfoBean.getmWeight() + mWeightExtra, R.drawable.icon_fanhui));
        mList.add(new InnerItemBean(true));
        mList.add(new InnerItemBean(0, R.string.message_caree, mUserInfoBean.getmCareer(), R.drawable.icon_fanhui));
        mAdapter = new InnerItemAdapter(this, mList);
        mListView.setAdapter(mAdapter);
    }


    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        mCurrentItem = position;
        Intent intent = new Intent();
        // Positions 0 and 7 are separators and 7 has no case, so taps on them do nothing.
        switch (position) {
            //头像
            case 1:
                intent.setClass(this, UserAvatarActivity.class);
                startActivity(intent);
                break;
            //名字
            case 2:
                mDialog = 0;
                dispatchSelectEdit();
                break;
            //性别
            case 3:
                select(SELECT_SEX);
                break;
            //身高
            case 4:
                select(SELECT_HEIGHT);
                break;
            //出生日期
            case 5:
                select(SELECT_YEAR);
                break;
            //体重
            case 6:
                select(SELECT_WEIGHT);
                break;
            //职业
            case 8:
                mDialog = 1;
                dispatchSelectEdit();
                break;
            default:
                break;

        }
    }

    private void select(int select) {

        mCurrentSelect = select;

        if (SELECT_SEX == mCurrentSelect) {
            dispatchSelectSex();
        } else if (SELECT_HEIGHT == mCurrentSelect) {
            dispatchSelectHeight();
        } else if (SELECT_WEIGHT == mCurrentSelect) {
            dispatchSelectWeight();
        } else if (SELECT_YEAR == mCurrentSelect) {
            dispatchSelectYear();
        }

    }

    private void dispatchSelectEdit() {
        if (0 == mDialog) {
            workTitleTv.setText(R.string.message_name);
            // Caps entry at 20 characters for both name and career.
            mEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(20)});
            // Starts from the text shown in the row (2 for name, 8 for career), not from the bean.
            mEditText.setText(mList.get(2).getmRightTip());
        } else if (1 == mDialog) {
            mEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(20)});
            workTitleTv.setText(R.string.message_caree);
            mEditText.setText(mList.get(8).getmRightTip());
        }
        mAdapter.notifyDataSetChanged();
        mWorkDialogUtil.show();
    }

    private void dispatchSelectSex() {
        mTitleTv.setText(mTitles[2]);
        mSelectList.clear();

        mSelectList.add(getString(R.string.sex_boy));
        mSelectList.add(getString(R.string.sex_girl));

        mWheelView.setViewAdapter(new ArrayWheelAdapter<>(this, mSelectList.toArray()));
        mWheelView.setRightExtraString("");
        // The stored sex is compared as text against the two localized labels to choose the
        // starting wheel entry.
        mWheelView.setCurrentItem(mSelectList.indexOf(mUserInfoBean.getmSex()));
        mCustomDialog.show();
    }

    private void dispatchSelectHeight() {
        mTitleTv.setText(mTitles[5]);
        mSelectList.clear();
        mHeight.clear();
        if (1 == UserDefaults.getUserDefault().getPerSetting()) {
            // Setting 1: one entry for each integer from MIN_HEIGHT to MAX_HEIGHT, inclusive.
            for (int i = UserDefaults.MIN_HEIGHT; i <= UserDefaults.MAX_HEIGHT; i++) {

                mSelectList.add(String.valueOf(i));
            }
        } else {

            // round each step to one decimal place to avoid float drift
            for (float i = UserDefaults.MIN_HEIGHT_M; i <= UserDefaults.MAX_HEIGHT_M; i += 0.1f) {
                // new BigDecimal(float) keeps the exact binary value of the running total, for
                // example 1.7000003; rounding half-up to one place gives 1.7, and
                // movePointRight(0) leaves the value unchanged, so the entry reads "1.7".
                BigDecimal a = new BigDecimal(i);
                a = a.setScale(1, BigDecimal.ROUND_HALF_UP);
                a = a.movePointRight(0);
                mSelectList.add(String.valueOf(a.floatValue()));
            }
        }


        mWheelView.setViewAdapter(new ArrayWheelAdapter<>(this, mSelectList.toArray()));
        if (1 == UserDefaults.getUserDefault().getPerSetting()) {

            // The lookup key must match the list's text, so the height is written as an integer,
            // for example "170".
            mWheelView.setCurrentItem(mSelectList.indexOf("" + (int) mUserInfoBean.getmHeight()));
        } else {
            Log.w("ARZE220", "run------------>" + mUserInfoBean.getmHeight());
            // Uses the float's String.valueOf, for example "5.6", which matches entries built the
            // same way in the loop above.
            mWheelView.setCurrentItem(mSelectList.indexOf(mUserInfoBean.getmHeight() + ""));
        }
        // The unit suffix is drawn next to the wheel's selected value.
        mWheelView.setRightExtraString(mHeightExtra);
        mCustomDialog.show();
    }

    private void dispatchSelectWeight() {

        // The weight dialog, its lists and its adapters are built only the first time it opens, so
        // they follow the unit setting in force at that moment.
        if (null == mDialogWeight) {

            mDialogWeight = new CustomDialog(this, 200, 200, R.layout.weight_dialog_layout, R.style.Theme_dialog, Gravity.BOTTOM);

            TextView title = mDialogWeight.findViewById(R.id.select_title);
            title.setText(mTitles[4]);
            mHeadWheelView = mDialogWeight.findViewById(R.id.wheelViewHead);
            mBottomWheelView = mDialogWeight.findViewById(R.id.wheelViewBottom);
            // This button shares the confirm id of mCustomDialog, so onClick handles it in the
            // same branch and uses mCurrentSelect to tell them apart.
            mDialogWeight.findViewById(R.id.min_message_show_confrim_tv).setOnClickListener(this);
            mHeadWheelView.setmSelectColor(getResources().getColor(R.color.mine_select_color));
            mBottomWheelView.setmSelectColor(getResources().getColor(R.color.mine_select_color));
            mWeight.clear();
            mHeadList = new ArrayList<>();
            mBottomList = new ArrayList<>();
            if (1 == UserDefaults.getUserDefault().getPerSetting()) {

                // Setting 1: the head wheel shows whole numbers MIN_WEIGHT to MAX_WEIGHT, and the
                // bottom wheel shows ".0" through ".9".
                for (int i = UserDefaults.MIN_WEIGHT; i <= UserDefaults.MAX_WEIGHT; i++) {
                    mHeadList.add(String.valueOf(i));
                }
                for (int i = 0; i <= 9; i++) {
                    mBottomList.add("." + i);
                }

            } else {

                // Otherwise the head wheel steps by whole units from MIN_WEIGHT_M up to, but not
                // including, MAX_WEIGHT_M, with entries like "150.0"; the bottom wheel holds ten
                // ".0" entries and is hidden, so only the head value counts.
                for (float i = UserDefaults.MIN_WEIGHT_M; i < UserDefaults.MAX_WEIGHT_M; i += 1) {
                    Log.w("ARZE220", "run-------------->" + i);
                    BigDecimal a = new BigDecimal(i);
                    a = a.setScale(1, BigDecimal.ROUND_HALF_UP);
                    a = a.movePointRight(0);
                    mHeadList.add(String.valueOf(a.floatValue()));
                }
                for (int i = 0; i <= 9; i++) {
                    mBottomList.add(".0");
                }

                mBottomWheelView.setVisibility(View.GONE);
            }


            mHeadWheelView.setViewAdapter(new ArrayWheelAdapter<>(this, mHeadList.toArray()));
            mBottomWheelView.setViewAdapter(new ArrayWheelAdapter<>(this, mBottomList.toArray()));

            mBottomWheelView.setRightExtraString(mWeightExtra);
        }

        // number of digits before the decimal point
        int size = 2;
        // A weight of 65.5 gives "65.5" (length 4), so size is 2: head "65" and tail ".5". A
        // weight of 120.5 has length 5, so size is 3: "120" and ".5".
        if (String.valueOf(mUserInfoBean.getmWeight()).length() > 4) {
            size = 3;
        }
        Log.w("ARZE220", "run------------>" + mUserInfoBean.getmWeight());
        if (1 == UserDefaults.getUserDefault().getPerSetting()) {

            // Setting 1 matches only the whole-number prefix; the other mode matches the full
            // text, for example "150.0".
            mHeadWheelView.setCurrentItem(mHeadList.indexOf(("" + mUserInfoBean.getmWeight()).substring(0, size)));
        } else {
            mHeadWheelView.setCurrentItem(mHeadList.indexOf(mUserInfoBean.getmWeight() + ""));
        }

        // The rest of the text after the whole-number part, such as ".5", picks the decimal entry.
        mBottomWheelView.setCurrentItem(mBottomList.indexOf(("" + mUserInfoBean.getmWeight()).substring(size)));

        mDialogWeight.show();
    }

    private void dispatchSelectYear() {
        // Expects the stored birth date to have fixed positions: year in characters 0–3, month in
        // 5–6 and day in 8–9. For example, "1990-05-21" gives 1990, 5 and 21. Parsing throws if
        // the text is shorter or not numeric.
        String year = mUserInfoBean.getmYear().substring(0, 4);
        String month = mUserInfoBean.getmYear().substring(5, 7);
        String day = mUserInfoBean.getmYear().substring(8, 10);
        int y = Integer.valueOf(year);
        int m = Integer.valueOf(month);
        int d = Integer.valueOf(day);
        mSmartWheelSelectDate.setInit(y, m, d);

        mDateSelectDialog.show();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.dialog_select_cancel:
                mCustomDialog.dismiss();
                break;
            case R.id.dialog_select_cancel_date:
                mDateSelectDialog.dismiss();
                break;
            case R.id.min_message_show_date_confrim_tv:
                String date = mSmartWheelSelectDate.getSelectDateString();
                // The wheel's date string is parsed back into a Date and compared with the current
                // moment.
                int result = SimpleDateUtils.compareDate(SimpleDateUtils.getDateByString(date), new Date());
                // a birth date in the future is rejected
                if (result > 0) {
                    ToastUtil.show(this, getString(R.string.nfc_add_error_birther));
                    break;
                }
                // The bean and row 5 change only when the chosen date differs from the stored
                // text.
                if (!mUserInfoBean.getmYear().equals(date)) {
                    mUserInfoBean.setmYear(date);
                    mList.get(5).setmRightTip(date);
                    mAdapter.notifyDataSetChanged();
                }
                mDateSelectDialog.dismiss();
                break;
            case R.id.min_message_show_confrim_tv:

                // The shared confirm of the sex/height dialog and the weight dialog;
                // mCurrentSelect picks which value to read.
                if (SELECT_SEX == mCurrentSelect) {
                    String sex = mSelectList.get(mWheelView.getCurrentItem());
                    if (!sex.equals(mUserInfoBean.getmSex())) {
                        mUserInfoBean.setmSex(sex);
                        mList.get(3).setmRightTip(sex);
                        mAdapter.notifyDataSetChanged();
                    }
                } else if (SELECT_HEIGHT == mCurrentSelect) {

                    String num = mSelectList.get(mWheelView.getCurrentItem());
                    if (!num.equals(mUserInfoBean.getmHeight()+"")) {
                        mList.get(4).setmRightTip(num + mHeightExtra);
                        if (1 == UserDefaults.getUserDefault().getPerSetting()) {

                            // Setting 1 parses an integer and the other mode parses a float,
                            // matching how each list was built.
                            mUserInfoBean.setmHeight(Integer.valueOf(num));
                        } else {
                            mUserInfoBean.setmHeight(Float.valueOf(num));
                        }
                        mAdapter.notifyDataSetChanged();
                    }

                } else if (SELECT_WEIGHT == mCurrentSelect) {

                    String num = "";
                    if (1 == UserDefaults.getUserDefault().getPerSetting()) {
                        // Joins the two wheels, so "65" and ".5" become "65.5"; in the other mode
                        // the hidden bottom wheel is ignored.
                        num = mHeadList.get(mHeadWheelView.getCurrentItem()) + mBottomList.get(mBottomWheelView.getCurrentItem());
                    } else {

                        num = mHeadList.get(mHeadWheelView.getCurrentItem());
                    }
                    if (Float.valueOf(num) != mUserInfoBean.getmWeight()) {
                        mList.get(6).setmRightTip(num + mWeightExtra);
                        mUserInfoBean.setmWeight(Float.valueOf(num));
                        mAdapter.notifyDataSetChanged();
                    }
                    // The weight dialog is closed here, and mCustomDialog.dismiss below runs for
                    // every branch.
                    if (mDialogWeight.isShowing()) {
                        mDialogWeight.dismiss();
                    }
                }

                mCustomDialog.dismiss();
                break;
            case R.id.cancel:

                mWorkDialogUtil.dismiss();
                break;
            case R.id.confrim:
                // Row 2 means a name edit; any other row is treated as career.
                if (2 == mCurrentItem) {

                    mUserInfoBean.setmWatchName(mEditText.getText().toString());
                    mList.get(2).setmRightTip(mEditText.getText().toString());
                    // The new name goes back to the caller as a result and the bean is saved at
                    // once; a career change is stored only by the save in onDestroy.
                    Intent intent = new Intent(this, MainActivity.class);
                    intent.putExtra("name", mEditText.getText().toString());
                    setResult(RESULT_CODE, intent);
                    mUserInfoBean.save(this);
                } else {
                    mUserInfoBean.setmCareer(mEditText.getText().toString());
                    mList.get(8).setmRightTip(mEditText.getText().toString());
                }
                mAdapter.notifyDataSetChanged();
                mWorkDialogUtil.dismiss();
                // Cleared so the next open starts from the row's pre-filled text.
                mEditText.setText("");
                break;
        }

    }


    @Override
    public void onDateChange(int years, int month, int day) {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refreshes the rows on return from other screens, such as the avatar screen.
        if (null != mAdapter) {
            mAdapter.notifyDataSetChanged();
        }
        // Asks for camera permission on every resume.
        PermissionsUtils.requestPermissions(new String[]{Manifest.permission.CAMERA}, CAMERA_PERMISSION, this);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (CAMERA_PERMISSION == requestCode) {
            // If granted, the activity is rebuilt through onCreate. If denied, or if the result is
            // empty, the screen closes.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                recreate();
            } else {
                finish();
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Saves the bean on exit, which stores sex, height, weight, birth date and career edits
        // that were not saved earlier.
        mUserInfoBean.save(this);

    }
}

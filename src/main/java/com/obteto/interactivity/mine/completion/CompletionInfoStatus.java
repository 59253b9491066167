/*
 * Shows a summary screen built from profile values passed in as fragment arguments: a
 * gender-specific body image, whole-year age, birth-decade label, a sign picked from twelve
 * birthday date ranges, BMI and a BMI label. initView reads the arguments and fills every view
 * from the getters. The commit button then sends the same values to the user-update service. On
 * success it opens the home screen and closes this one; on a token error it sends the user back to
 * login.
 */
package com.obteto.interactivity.mine.completion;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.obteto.basicres.BaseActivity;
import com.obteto.business.BusinessHelper;
import com.obteto.interactivity.mine.BaseMineWhiteFragment;
import com.obteto.interactivity.mine.R;
import com.obteto.interactivity.mine.databinding.FragmentImproveStatusBinding;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.observers.DisposableSingleObserver;

import java.util.Calendar;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class CompletionInfoStatus extends BaseMineWhiteFragment<FragmentImproveStatusBinding> {
  /**
   * Defaults of 165 cm and 50 kg apply only when the arguments lack the height or weight key.
   */
  private int mHeight = 165;
  private int mWeight = 50;
  private int mGender;
  private String mNick;
  private String mUserIcon = "";
  /**
   * Milliseconds since the epoch, the unit Calendar.setTimeInMillis expects; commitUserInfo sends
   * it in seconds.
   */
  private long mBirthday;

  @Override
  protected int getLayoutId() {
    return R.layout.fragment_improve_status;
  }

  @Override
  protected View getToolBarView() {
    return mBinding.toolbar;
  }

  @Override
  protected void initView(View view) {
    // Reading back from the arguments keeps the values after recreation. Int and long keys fall
    // back to the current field, but nick and userIcon become null if their keys are missing.
    Bundle args = getArguments();
    if (args != null) {
      mGender = args.getInt("gender", mGender);
      mNick = args.getString("nick");
      mBirthday = args.getLong("birthday", mBirthday);
      mUserIcon = args.getString("userIcon");
      mHeight = args.getInt("height", mHeight);
      mWeight = args.getInt("weight", mWeight);
    }
    mBinding.mineConstellation.setText(getConstellation());
    // getAgeLv returns an empty string for birth years before 1950, and the label is then hidden.
    mBinding.mineYearLv.setVisibility(TextUtils.isEmpty(getAgeLv()) ? View.GONE : View.VISIBLE);
    mBinding.mineYearLv.setText(getAgeLv());
    mBinding.mineWLv.setText(getWeightLv());
    mBinding.statueImg.setImageResource(mGender == 1 ? R.mipmap.state_body_male : R.mipmap.state_body_female);
    mBinding.mineAge.setText(String.valueOf(getAge(mBirthday)));
    mBinding.mineHeight.setText(String.valueOf(mHeight + "cm"));
    mBinding.mineWeight.setText(String.valueOf(mWeight + "kg"));

    // Locale.CHINA fixes a dot as the decimal separator whatever the device locale; the defaults
    // give 50 / 2.7225 ≈ 18.4.
    mBinding.mineBmi.setText(String.format(Locale.CHINA, "%.1f", getBMI()));
    mBinding.mineCommit.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View view) {
        commitUserInfo();
      }
    });
  }

  /**
   * Picks one of six labels from weight_lv, using inclusive upper bounds 18.5, 24.9, 29.9, 34.9
   * and 39.9. For example, BMI 18.4 gives index 0 and 27.0 gives index 2. The array must hold at
   * least six entries.
   */
  private String getWeightLv() {
    String[] weightLvs = getContext().getResources().getStringArray(R.array.weight_lv);
    double bmi = getBMI();
    if (bmi <= 18.5) {
      return weightLvs[0];
    } else if (bmi <= 24.9) {
      return weightLvs[1];
    } else if (bmi <= 29.9) {
      return weightLvs[2];
    } else if (bmi <= 34.9) {
      return weightLvs[3];
    } else if (bmi <= 39.9) {
      return weightLvs[4];
    } else {
      return weightLvs[5];
    }
  }

  /**
   * Maps the birth year to a decade label from age_lv: the 1950s give index 0, and each later
   * decade adds one, up to 2010 and later at index 6. For example, 1995 gives index 4. The array
   * must hold seven entries.
   */
  private String getAgeLv() {
    String[] ageLvs = getContext().getResources().getStringArray(R.array.age_lv);
    Calendar calendar = Calendar.getInstance();
    calendar.setTimeInMillis(mBirthday);
    int year = calendar.get(Calendar.YEAR);
    if (year < 1950) {
      return "";
    }

    if (year < 1960) {
      return ageLvs[0];
    } else if (year < 1970) {
      return ageLvs[1];
    } else if (year < 1980) {
      return ageLvs[2];
    } else if (year < 1990) {
      return ageLvs[3];
    } else if (year < 2000) {
      return ageLvs[4];
    } else if (year < 2010) {
      return ageLvs[5];
    } else {
      return ageLvs[6];
    }
  }

  private String getConstellation() {
    String[] configurationLvs = getContext().getResources().getStringArray(R.array.constellation_lv);
    Calendar calendar = Calendar.getInstance();
    calendar.setTimeInMillis(mBirthday);

    // Calendar.MONTH is zero-based, so one is added to compare against months 1–12. The twelve
    // ranges together cover every day of the year; for example, March 25 falls in the third range
    // and returns index 2.
    int month = calendar.get(Calendar.MONTH) + 1;
    int day = calendar.get(Calendar.DAY_OF_MONTH);

    if ((month == 1 && day >= 20) || (month == 2 && day <= 18)) {
      return configurationLvs[0];
    }

    if ((month == 2 && day >= 19) || (month == 3 && day <= 20)) {
      return configurationLvs[1];
    }

    if ((month == 3 && day >= 21) || (month == 4 && day <= 19)) {
      return configurationLvs[2];
    }

    if ((month == 4 && day >= 20) || (month == 5 && day <= 20)) {
      return configurationLvs[3];
    }

    if ((month == 5 && day >= 21) || (month == 6 && day <= 21)) {
      return configurationLvs[4];
    }

    if ((month == 6 && day >= 22) || (month == 7 && day <= 22)) {
      return configurationLvs[5];
    }

    if ((month == 7 && day >= 23) || (month == 8 && day <= 22)) {
      return configurationLvs[6];
    }

    if ((month == 8 && day >= 23) || (month == 9 && day <= 22)) {
      return configurationLvs[7];
    }

    if ((month == 9 && day >= 23) || (month == 10 && day <= 23)) {
      return configurationLvs[8];
    }

    if ((month == 10 && day >= 24) || (month == 11 && day <= 22)) {
      return configurationLvs[9];
    }

    if ((month == 11 && day >= 23) || (month == 12 && day <= 21)) {
      return configurationLvs[10];
    }

    if ((month == 12 && day >= 22) || (month == 1 && day <= 19)) {
      return configurationLvs[11];
    }

    return "";
  }

  /**
   * Height in cm squared and divided by 10000 gives m², and the float literal makes the division
   * floating-point. A height of 0 yields Infinity, or NaN when the weight is also 0, and
   * getWeightLv then falls through to its last label.
   */
  private float getBMI() {
    //BMI指数（身体质量指数）计算公式
    //BMI=体重（kg）÷身高2 （m）
    return (mWeight) / ((mHeight * mHeight / 10000f));
  }

  /**
   * Counts whole years, and returns 0 when the birth time is after now. One year is taken off when
   * this year's birthday has not yet come: an earlier month, or the same month with an earlier
   * day.
   */
  private int getAge(long birthday) {
    Calendar c = Calendar.getInstance();
    c.setTimeInMillis(birthday);
    // 出生日期晚于当前时间，无法计算
    Calendar cTemp = Calendar.getInstance();
    if (cTemp.before(c)) {
      return 0;
    }
    int yearNow = cTemp.get(Calendar.YEAR);
    int monthNow = cTemp.get(Calendar.MONTH);
    int dayOfMonthNow = cTemp.get(Calendar.DAY_OF_MONTH);
    // cTemp is reused only after all "now" fields have been read from it.
    cTemp.setTimeInMillis(birthday);
    int yearBirth = cTemp.get(Calendar.YEAR);
    int monthBirth = cTemp.get(Calendar.MONTH);
    int dayOfMonthBirth = cTemp.get(Calendar.DAY_OF_MONTH);

    // 计算整岁数
    int age = yearNow - yearBirth;
    if (monthNow <= monthBirth) {
      if (monthNow == monthBirth) {
        if (dayOfMonthNow < dayOfMonthBirth) {
          age--;
        }
      } else {
        age--;
      }
    }
    return age;
  }

  private void commitUserInfo() {
    Map<String, Object> params = new HashMap<>();
    params.put("sex", mGender);
    params.put("nickname", mNick);
    // The "age" key carries the birth time in seconds, not an age in years.
    params.put("age", mBirthday / 1000);
    params.put("height", mHeight);
    params.put("weight", mWeight);
    params.put("profession", "");
    params.put("professionNumber", "");
    params.put("portrait", mUserIcon);

    // The subscription is held in the fragment's disposable container. The progress dialog opens
    // on subscribe and closes in doFinally, on success and on error alike.
    getDisposable().add(BusinessHelper.getInstance()
        .getLoginBusinessComponentService()
        .updateUser(params)
        .doOnSubscribe(new Consumer<Disposable>() {
          @Override public void accept(Disposable disposable) throws Exception {
            showProgressDialog(R.string.login_please_wait);
          }
        })
        .doFinally(new Action() {
          @Override public void run() throws Exception {
            dismissProgressDialog();
          }
        })
        .subscribeWith(new DisposableSingleObserver<String>() {
      @Override public void onSuccess(String result) {
        BusinessHelper.getInstance().getHomeInteractivityComponentService().startHomeActivity(getActivity());
        showMsg(R.string.login_register_success);
        finish();
      }

      @Override public void onError(Throwable e) {
        // The token failure is recognised by its class name string. The user is sent to login,
        // logged out, and every activity is finished. The error message is shown in all cases.
        if (e.getClass().getName().equals("com.obteto.protocol.http.UncheckTokenException")) {
          BusinessHelper.getInstance().getLoginInteractivityComponentService().startLoginActivity(getActivity());
          BusinessHelper.getInstance().getLoginBusinessComponentService().logout();
          BaseActivity.finishAll();
        }
        showError(e.getMessage());
      }
    }));
  }

  /**
   * The values are also stored in the arguments, so they are restored when the fragment is
   * recreated.
   */
  public static final CompletionInfoStatus getInstance(int gender, String nick, long birthday, String userIcon, int height, int weight) {
    // The keys written here must match those read in initView, which overwrites these directly set
    // fields from the arguments.
    CompletionInfoStatus completionInfoStatus = new CompletionInfoStatus();
    completionInfoStatus.mGender = gender;
    completionInfoStatus.mNick = nick;
    completionInfoStatus.mBirthday = birthday;
    completionInfoStatus.mHeight = height;
    completionInfoStatus.mWeight = weight;
    completionInfoStatus.mUserIcon = userIcon;
    Bundle args = new Bundle();
    args.putInt("gender", gender);
    args.putString("nick", nick);
    args.putLong("birthday", birthday);
    args.putString("userIcon", userIcon);
    args.putInt("height", height);
    args.putInt("weight", weight);
    completionInfoStatus.setArguments(args);
    return completionInfoStatus;
  }
}

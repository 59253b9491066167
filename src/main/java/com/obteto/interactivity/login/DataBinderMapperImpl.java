/*
 * Connects this module's thirteen login layouts to their binding classes for the data binding
 * runtime. A layout resource id is first turned into a small local id through
 * INTERNAL_LAYOUT_ID_LOOKUP. Then the root view's tag is checked against the expected tag before
 * the matching binding is built. getLayoutId goes the other way, from tag to resource id, and
 * convertBrIdToString turns a property id into its name. collectDependencies lists two further
 * mappers so that layouts and properties they own can also be resolved.
 */
package com.obteto.interactivity.login;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import com.obteto.interactivity.login.databinding.FragmentBindEmailBindingImpl;
import com.obteto.interactivity.login.databinding.FragmentBindPhoneBindingImpl;
import com.obteto.interactivity.login.databinding.FragmentCheckCodeBindingImpl;
import com.obteto.interactivity.login.databinding.FragmentCheckThirdCodeBindingImpl;
import com.obteto.interactivity.login.databinding.FragmentChooseCountryBindingImpl;
import com.obteto.interactivity.login.databinding.FragmentFindAccountEmailBindingImpl;
import com.obteto.interactivity.login.databinding.FragmentFindAccountPhoneBindingImpl;
import com.obteto.interactivity.login.databinding.FragmentLoginBackupBindingImpl;
import com.obteto.interactivity.login.databinding.FragmentLoginBindingImpl;
import com.obteto.interactivity.login.databinding.FragmentRegisterEmailBindingImpl;
import com.obteto.interactivity.login.databinding.FragmentRegisterPhoneBindingImpl;
import com.obteto.interactivity.login.databinding.FragmentResetPasswordBindingImpl;
import com.obteto.interactivity.login.databinding.FragmentSetPasswordBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 means the
   * layout is not one of this module's.
   */
  private static final int LAYOUT_FRAGMENTBINDEMAIL = 1;

  private static final int LAYOUT_FRAGMENTBINDPHONE = 2;

  private static final int LAYOUT_FRAGMENTCHECKCODE = 3;

  private static final int LAYOUT_FRAGMENTCHECKTHIRDCODE = 4;

  private static final int LAYOUT_FRAGMENTCHOOSECOUNTRY = 5;

  private static final int LAYOUT_FRAGMENTFINDACCOUNTEMAIL = 6;

  private static final int LAYOUT_FRAGMENTFINDACCOUNTPHONE = 7;

  private static final int LAYOUT_FRAGMENTLOGIN = 8;

  private static final int LAYOUT_FRAGMENTLOGINBACKUP = 9;

  private static final int LAYOUT_FRAGMENTREGISTEREMAIL = 10;

  private static final int LAYOUT_FRAGMENTREGISTERPHONE = 11;

  private static final int LAYOUT_FRAGMENTRESETPASSWORD = 12;

  private static final int LAYOUT_FRAGMENTSETPASSWORD = 13;

  /**
   * Keyed by layout resource id and sized for the thirteen entries below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(13);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bind_email, LAYOUT_FRAGMENTBINDEMAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bind_phone, LAYOUT_FRAGMENTBINDPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_check_code, LAYOUT_FRAGMENTCHECKCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_check_third_code, LAYOUT_FRAGMENTCHECKTHIRDCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_choose_country, LAYOUT_FRAGMENTCHOOSECOUNTRY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_find_account_email, LAYOUT_FRAGMENTFINDACCOUNTEMAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_find_account_phone, LAYOUT_FRAGMENTFINDACCOUNTPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_login, LAYOUT_FRAGMENTLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_login_backup, LAYOUT_FRAGMENTLOGINBACKUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_register_email, LAYOUT_FRAGMENTREGISTEREMAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_register_phone, LAYOUT_FRAGMENTREGISTERPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_reset_password, LAYOUT_FRAGMENTRESETPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_set_password, LAYOUT_FRAGMENTSETPASSWORD);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to be in the table, so views of other
      // layouts need no tag here.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTBINDEMAIL: {
          if ("layout/fragment_bind_email_0".equals(tag)) {
            return new FragmentBindEmailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_bind_email is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBINDPHONE: {
          if ("layout/fragment_bind_phone_0".equals(tag)) {
            return new FragmentBindPhoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_bind_phone is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHECKCODE: {
          if ("layout/fragment_check_code_0".equals(tag)) {
            return new FragmentCheckCodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_check_code is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHECKTHIRDCODE: {
          if ("layout/fragment_check_third_code_0".equals(tag)) {
            return new FragmentCheckThirdCodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_check_third_code is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHOOSECOUNTRY: {
          if ("layout/fragment_choose_country_0".equals(tag)) {
            return new FragmentChooseCountryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_choose_country is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFINDACCOUNTEMAIL: {
          if ("layout/fragment_find_account_email_0".equals(tag)) {
            return new FragmentFindAccountEmailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_find_account_email is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFINDACCOUNTPHONE: {
          if ("layout/fragment_find_account_phone_0".equals(tag)) {
            return new FragmentFindAccountPhoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_find_account_phone is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOGIN: {
          if ("layout/fragment_login_0".equals(tag)) {
            return new FragmentLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_login is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOGINBACKUP: {
          if ("layout/fragment_login_backup_0".equals(tag)) {
            return new FragmentLoginBackupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_login_backup is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREGISTEREMAIL: {
          if ("layout/fragment_register_email_0".equals(tag)) {
            return new FragmentRegisterEmailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_register_email is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREGISTERPHONE: {
          if ("layout/fragment_register_phone_0".equals(tag)) {
            return new FragmentRegisterPhoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_register_phone is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRESETPASSWORD: {
          if ("layout/fragment_reset_password_0".equals(tag)) {
            return new FragmentResetPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_reset_password is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSETPASSWORD: {
          if ("layout/fragment_set_password_0".equals(tag)) {
            return new FragmentSetPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_set_password is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layouts outside the table, because every known local id either returns a
    // binding or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The initial capacity matches the two mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.obteto.basicres.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds eight id-to-name pairs for convertBrIdToString; any other id is absent there.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(9);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "model");
      sKeys.put(2, "phone");
      sKeys.put(3, "countryCode");
      sKeys.put(4, "enable");
      sKeys.put(5, "countryName");
      sKeys.put(6, "email");
      sKeys.put(7, "zh");
    }
  }

  /**
   * Keys are the same tag strings getDataBinder compares against, and each one maps back to its
   * layout resource id.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(13);

    static {
      sKeys.put("layout/fragment_bind_email_0", R.layout.fragment_bind_email);
      sKeys.put("layout/fragment_bind_phone_0", R.layout.fragment_bind_phone);
      sKeys.put("layout/fragment_check_code_0", R.layout.fragment_check_code);
      sKeys.put("layout/fragment_check_third_code_0", R.layout.fragment_check_third_code);
      sKeys.put("layout/fragment_choose_country_0", R.layout.fragment_choose_country);
      sKeys.put("layout/fragment_find_account_email_0", R.layout.fragment_find_account_email);
      sKeys.put("layout/fragment_find_account_phone_0", R.layout.fragment_find_account_phone);
      sKeys.put("layout/fragment_login_0", R.layout.fragment_login);
      sKeys.put("layout/fragment_login_backup_0", R.layout.fragment_login_backup);
      sKeys.put("layout/fragment_register_email_0", R.layout.fragment_register_email);
      sKeys.put("layout/fragment_register_phone_0", R.layout.fragment_register_phone);
      sKeys.put("layout/fragment_reset_password_0", R.layout.fragment_reset_password);
      sKeys.put("layout/fragment_set_password_0", R.layout.fragment_set_password);
    }
  }
}

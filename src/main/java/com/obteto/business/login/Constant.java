/*
 * Holds string keys and page addresses shared by the login code.
 */
package com.obteto.business.login;

public interface Constant {
    String KEY_COUNTRY_NUMBER = "COUNTRYNUMBER";
    String KEY_COUNTRY_NAME = "COUNTRYNAME";
    String KEY_CONUTRY_POSITION = "CONUTRYPOSITION";
    String KEY_ACCOUNT = "key_account";
    String KEY_CROP_IMAGE = "key_crop_image";
    /**
     * Each URL ends with an empty lang_code parameter, so a language code has to be appended
     * before use.
     */
    String COMMON_PROBLEM_URL = "http://wiki.vendor.example/feature-guide/html/help.html?project_no=P0000&smartmovt_no=C007&device_type=android&lang_code=";
    String USER_AGREEMENT = "http://www.vendor.example/html/user.html?lang_code=";
    String BACKGROUND_PERMANENT_URL = "http://www.vendor.example/html/setdmap.html?lang_code=";
}

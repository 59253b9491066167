/*
 * Shared string constants: keys for passing values between screens, names identifying login and
 * sharing platforms, and per-platform app keys. AppAuthHelper and AppKeyManager compare incoming
 * names against the platform names, so callers must use these exact constants.
 */
package com.obteto.basicres.util;

/**
 * Description: 存放全局变量
 */

public interface Constant {

    String KEY_CONUTRY_POSITION = "CONUTRYPOSITION";
    String KEY_COUNTRY_NAME = "COUNTRYNAME";
    String KEY_COUNTRY_NUMBER = "COUNTRYNUMBER";
    String KEY_CROP_IMAGE = "key_crop_image";
    String EXTRA_COMPLETION_INFO = "EXTRA_COMPLETION_INFO";
    String KEY_ACCOUNT = "key_account";

    /**
     * Matching uses equals and is case-sensitive, so "Wechat" would not match WECHAT.
     */
    String PHONE = "Phone";
    String MESSAGE = "Message";
    String WECHAT = "WeChat";
    String SINA = "Sina";
    String QQ = "QQ";
    String FACEBOOK = "Facebook";
    String TWITTER = "Twitter";
    String LINE = "Line";
    String WHATSAPP = "whatsApp";
    String TIM = "Tim";
    String SKYPE = "Skype";
    String LENOVO = "Lenovo";

    /**
     * Each key is returned by AppKeyManager for the matching platform name above.
     */
    String QQ_KEY = "YOUR_QQ_APP_KEY";
    String WX_KEY = "YOUR_WECHAT_APP_ID";
    String SINA_WEIBO_KEY = "YOUR_SINA_WEIBO_APP_KEY";
    String TWITTER_KEY = "YOUR_TWITTER_CONSUMER_KEY";
    String FACEBOOK_KEY = "YOUR_FACEBOOK_APP_ID";
    String LENOVO_KEY = "com.obteto.dmap.lenovo";
    String RID = "com.obteto.dmap.lenovo";
    
}

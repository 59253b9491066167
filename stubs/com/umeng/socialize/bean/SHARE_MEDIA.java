package com.umeng.socialize.bean;

/**
 * Stand-in for Umeng social share's platform list: the platforms that the share board offers.
 */
public enum SHARE_MEDIA {
    WEIXIN, WEIXIN_CIRCLE, SINA, QQ
}

/*
 * Stand-in for ShareSDK's WechatClientNotExistException (MobTech ShareSDK, not served): WeChat is not installed.
 */
package cn.sharesdk.wechat.utils;

public class WechatClientNotExistException extends Throwable {
}

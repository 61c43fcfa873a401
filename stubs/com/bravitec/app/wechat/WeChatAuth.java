/*
 * Stand-in for WeChat's sign-in authorisation (the WeChat app on the device and its OAuth service),
 * which can't be had: it answers with the openId and unionId of the WeChat account that the device is
 * signed in with, a setting that a test sets (none: WeChat is not signed in).
 */
package com.bravitec.app.wechat;

public final class WeChatAuth {

    /** A WeChat account as the authorisation names it. */
    public static final class Account {
        public final String openId;
        public final String unionId;

        Account(String openId, String unionId) {
            this.openId = openId;
            this.unionId = unionId;
        }
    }

    private static volatile Account deviceAccount;

    private WeChatAuth() {
    }

    /** The setting: the WeChat account the device is signed in with (null openId: none). */
    public static void setDeviceAccount(String openId, String unionId) {
        deviceAccount = openId == null ? null : new Account(openId, unionId);
    }

    /** Authorises the app: the device's WeChat account, or null when WeChat is not signed in. */
    public static Account authorize() {
        return deviceAccount;
    }
}

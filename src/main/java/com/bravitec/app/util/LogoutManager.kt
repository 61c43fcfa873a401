/*
 * Ends a session by overwriting the stored login, lease and store keys with empty strings, zeros
 * and false. It then opens the main task and posts TabEvent(0) on the default EventBus. logout
 * does only that, while logoutAndRestart also opens sign-in afterwards, so the main task is always
 * opened first.
 */
package com.bravitec.app.util

import android.content.Context
import event.TabEvent
import org.greenrobot.eventbus.EventBus

class LogoutManager {

    private lateinit var preferencesHelper: PreferenceHelper


    fun logout(context: Context) {
        clearSessionData(context)
    }

    fun logoutAndRestart(context: Context) {
        clearSessionData(context)
        // Runs after clearSessionData has already opened the main task, so the sign-in navigation
        // follows it.
        ActivityNavigator.getInstance().openSignIn(context)

    }

    fun clearSessionData(context: Context) {
        this.preferencesHelper = PreferenceHelper.getInstance(context)
        //用户登录信息
        preferencesHelper.putString2("AccessToken", "")
        preferencesHelper.putString2("contractPersonCode", "")
        preferencesHelper.putString2("Mobile", "")
        preferencesHelper.putString2("MemberId", "")
        preferencesHelper.putString2("tag_status", "")
        preferencesHelper.putString2("userinfo", "")
        // Version, Version1, sign_status and isExitEnterpriseContract are reset here, although
        // LoginInfoSaver does not write them.
        preferencesHelper.putInt("Version", 0)
        preferencesHelper.putInt("Version1", 0)
        preferencesHelper.putInt("certificationFlag ", 0)
        preferencesHelper.putBoolean2("sign_status", false);
        preferencesHelper.putBoolean2("isRenterAuth ", false);
        preferencesHelper.putBoolean2("signContractFlag", false)
        preferencesHelper.putString2("roomNo", "")
        preferencesHelper.putString2("storeCode", "")
        preferencesHelper.putString2("storeName", "")
        preferencesHelper.putString2("storeImgUrl", "")
        preferencesHelper.putString2("historyContractCode", "")
        // Reset as the string "0" because LoginInfoSaver stores this limit as text.
        preferencesHelper.putString2("tenantCountLimit", "0")
        preferencesHelper.putBoolean2("canRecharge", false)
        preferencesHelper.putBoolean2("companyCustomerFlag", false)
        preferencesHelper.putBoolean2("isExitEnterpriseContract",false)
        ActivityNavigator.getInstance().openMainTask(context)
        EventBus.getDefault().post(TabEvent(0))
    }

    companion object {
        val instance: LogoutManager by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { LogoutManager() }

    }
}

/*
 * Persists a signed-in member to PreferenceHelper: saveUserInfo writes the session fields, the
 * whole member as Gson JSON and the device id, then calls saveLease for the contract and store
 * fields, and finally logs the URL-encoded member id. Each value goes under a fixed string key.
 * LogoutManager.clearSessionData resets these same keys, spaces included, so a renamed key must
 * change in both places.
 */
package com.bravitec.app.util

import android.content.Context
import com.google.gson.Gson
import com.bravitec.app.my.entiy.UserInfoNew

class LoginInfoSaver {

    private lateinit var preferencesHelper: PreferenceHelper

    fun signInSuccessAction(): String {
        return "SignInSuccess"
    }

    fun saveUserInfo(context: Context, res: UserInfoNew) {
        // Set on each call, so the lateinit field is ready before the writes below.
        this.preferencesHelper = PreferenceHelper.getInstance(context)
        //用户登录信息
        preferencesHelper.putString2("AccessToken", res.accessToken.toString())
        preferencesHelper.putString2("Mobile", res.mobile.toString())
        preferencesHelper.putInt("Status", res.status )
        preferencesHelper.putString2("MemberId", res.memberId.toString())
        preferencesHelper.putString2("UserName", res.name )
        preferencesHelper.putString2("Gender", res.gender )
        preferencesHelper.putString2("userinfo", Gson().toJson(res))
        preferencesHelper.putString2("tag_status", DeviceUtil.getDeviceId(context))
        saveLease(context, res)
        LogUtil2.logInfo(
            "SignInUtil",
            "JPush_Alias=" + DensityUtil.urlEncode(res.memberId.toString(), "UTF-8"))
    }

    /** The member's current lease and store, as sign-in and the member centre receive them with the member. */
    fun saveLease(context: Context, res: UserInfoNew) {
        val prefs = PreferenceHelper.getInstance(context)
        // Null fields are stored as an empty string, the same value logout writes for these keys.
        prefs.putString2("contractPersonCode", res.contractPersonCode ?: "")
        prefs.putString2("historyContractCode", res.contractCode ?: "")
        prefs.putString2("storeCode", res.storeCode ?: "")
        prefs.putString2("storeName", res.storeName ?: "")
        prefs.putString2("storeImgUrl", res.storeImgUrl ?: "")
        prefs.putString2("roomNo", res.roomNo ?: "")
        // Kept as text, so a limit of 3 is stored as "3".
        prefs.putString2("tenantCountLimit", res.tenantCountLimit.toString())
        prefs.putBoolean2("canRecharge", res.canRecharge)
        prefs.putBoolean2("companyCustomerFlag", res.companyCustomerFlag)
        prefs.putBoolean2("signContractFlag", res.signContractFlag)
        prefs.putInt("certificationFlag ", res.certificationFlag)
        // Derived from certificationFlag: 1 gives true, and any other value, such as 0 or 2, gives
        // false.
        prefs.putBoolean2("isRenterAuth ", res.certificationFlag == 1)
    }

    companion object {
        val instance: LoginInfoSaver by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { LoginInfoSaver() }
    }
}

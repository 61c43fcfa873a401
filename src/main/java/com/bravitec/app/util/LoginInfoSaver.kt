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
        // Assigned before any write, so the lateinit field is never read unset.
        this.preferencesHelper = PreferenceHelper.getInstance(context)
        //用户登录信息
        preferencesHelper.putString2("AccessToken", res.accessToken.toString())
        preferencesHelper.putString2("Mobile", res.mobile.toString())
        preferencesHelper.putInt("Status", res.status )
        preferencesHelper.putString2("MemberId", res.memberId.toString())
        preferencesHelper.putString2("UserName", res.name )
        preferencesHelper.putString2("Gender", res.gender )
        // The whole user object is stored as JSON; LogoutManager blanks this key.
        preferencesHelper.putString2("userinfo", Gson().toJson(res))
        // tag_status holds the device id, which logout resets to an empty string.
        preferencesHelper.putString2("tag_status", DeviceUtil.getDeviceId(context))
        LogUtil2.logInfo(
            "SignInUtil",
            "JPush_Alias=" + DensityUtil.urlEncode(res.memberId.toString(), "UTF-8"))
    }

    companion object {
        val instance: LoginInfoSaver by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { LoginInfoSaver() }
    }
}

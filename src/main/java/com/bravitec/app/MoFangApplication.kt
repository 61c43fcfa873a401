package com.bravitec.app

import android.app.Application
import android.content.Context
import com.bravitec.app.util.CrashHandler
import com.bravitec.app.util.network.NetworkMonitorManager

/**
 * The application: keeps the context that ScreenUtil and RetrofitUtilNew read through getAppContext(),
 * and starts the network monitor and the crash handler, which must be initialised here.
 */
class MoFangApplication : Application() {

    override fun onCreate() {
        super.onCreate()
        appContext = applicationContext
        NetworkMonitorManager.getInstance().init(this)
        CrashHandler.getInstance().init(this)
    }

    companion object {
        private var appContext: Context? = null

        @JvmStatic
        fun getAppContext(): Context? = appContext
    }
}

/*
 * Lists which of three third-party map apps are installed on the device by checking fixed package
 * names, and warns the user with a toast when none is present. The shared instance keeps a context
 * set by checkMapAppInstalled, so that call must come before getInstalledMapApps, or the lookup
 * runs with a null context.
 */
package com.bravitec.app.util.mapUtil

import android.content.Context
import com.bravitec.app.my.dialog.MapSelectDialog
import com.bravitec.app.my.entiy.MapApp
import com.bravitec.app.util.DeviceUtil
import com.bravitec.app.util.ToastUtil2

class MapNavigationHelper  {
    companion object {
        /**
         * Single shared instance, so the stored context is the application context of whichever
         * was last passed to checkMapAppInstalled.
         */
        val instance: MapNavigationHelper by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            MapNavigationHelper()
        }
    }

    /**
     * Null until checkMapAppInstalled runs, and then it holds the latest caller's application
     * context.
     */
    private var context: Context? = null

    /**
     * Checks the packages in a fixed order, so any found apps appear in that order, and the list
     * is empty when none is installed.
     */
    fun getInstalledMapApps(): List<MapApp> {
        val mapApps = mutableListOf<MapApp>()

        if (DeviceUtil.isAppInstalled(context, "com.autonavi.minimap")) {
            mapApps.add(MapApp("高德地图", "com.autonavi.minimap"))
        }
        if (DeviceUtil.isAppInstalled(context, "com.baidu.BaiduMap")) {
            mapApps.add(MapApp("百度地图", "com.baidu.BaiduMap"))
        }
        if (DeviceUtil.isAppInstalled(context, "com.tencent.map")) {
            mapApps.add(MapApp("腾讯地图", "com.tencent.map"))
        }

        return mapApps
    }

    /**
     * 检查是否安装了第三方地图应用
     */
   fun checkMapAppInstalled(context: Context): Boolean {
        // Keeps the application context, not the passed one, because the singleton holds this
        // reference for the life of the process.
        this.context=context.applicationContext
        val mapApps = getInstalledMapApps()
        if (mapApps.isEmpty()) {
            ToastUtil2.showToast(context, "请安装第三方地图应用")
            return false
        }
        return true
    }

   fun showDialog(dialog: MapSelectDialog) {
        dialog.show()

    }


}

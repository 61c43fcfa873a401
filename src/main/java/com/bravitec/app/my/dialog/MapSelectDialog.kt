/*
 * Lists the map apps that MapNavigationHelper reports as installed, by name. Tapping one launches
 * that app's main screen and closes the dialog.
 */
package com.bravitec.app.my.dialog

import android.content.Context
import android.widget.ArrayAdapter
import android.widget.ListView
import androidx.appcompat.app.AppCompatDialog
import com.bravitec.app.util.mapUtil.MapNavigationHelper

/**
 * Lists the installed map apps (as MapNavigationHelper finds them); choosing one opens it.
 */
class MapSelectDialog(context: Context) : AppCompatDialog(context) {

    init {
        // The list is taken once at construction and does not change while the dialog is open.
        val apps = MapNavigationHelper.instance.getInstalledMapApps()
        val list = ListView(context)
        list.adapter = ArrayAdapter(context, android.R.layout.simple_list_item_1, apps.map { it.name })
        list.setOnItemClickListener { _, _, position, _ ->
            context.packageManager.getLaunchIntentForPackage(apps[position].packageName)?.let {
                context.startActivity(it)
            }
            dismiss()
        }
        setContentView(list)
    }
}

/*
 * Provides a base activity that owns an RxJava subscription set for its lifetime, a lazily built
 * loading dialog and a runtime-permission flow. Subclasses call checkAndRequestPermissions with a
 * callback. It either reports success at once or asks the system, sometimes after a rationale
 * dialog. onRequestPermissionsResult then routes the outcome back through the same stored
 * callback.
 */
package com.bravitec.app.mvp

import android.content.Context
import android.content.pm.PackageManager
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.PermissionChecker
import com.mikepenz.iconics.context.IconicsContextWrapper
import com.bravitec.app.R
import com.bravitec.app.mvp.widget.dialog.LoadingDialog
import com.bravitec.app.util.ToastUtil2
import java.lang.reflect.ParameterizedType
import rx.subscriptions.CompositeSubscription

abstract class BaseActivity : AppCompatActivity() {

    /**
     * Created in onCreate and unsubscribed in onDestroy, so it is null before onCreate runs and
     * subscriptions belong between those two calls.
     */
    @JvmField
    protected var compositeSubscription : CompositeSubscription? = null

    /**
     * Only results carrying this request code are handled here; all others go to the superclass.
     */
    private val permissionRequestCode: Int = 88

    /**
     * Holds one pending callback, so a second request before the first result replaces it; it is
     * cleared after firing, so each callback runs at most once.
     */
    private var permissionRunnable: PermissionCallback? = null

    private var toast : Toast? = null


    private var loading: LoadingDialog?  = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        compositeSubscription = CompositeSubscription()
    }

    override fun onDestroy() {
        compositeSubscription?.unsubscribe()
        super.onDestroy()
    }

    interface PermissionCallback {
        fun onGranted()
        fun onDenied()
    }

    protected fun getToast(): Toast? {
        return toast
    }

    protected fun setToast(toast: Toast?) {
        this.toast = toast
    }

    protected fun showLoading() {
        // Built once and reused by every later show and dismiss.
        if (loading == null) {
            loading = LoadingDialog(this)
        }
        loading?.show()
    }

    protected fun dismissLoading() {
        loading?.dismiss()
    }

    // No-op.
    fun showDialog(icon: Drawable?, title: String?, listener: View.OnClickListener?) {
    }

    fun checkAndRequestPermissions(
        message: String,
        callback: PermissionCallback?,
        vararg permissions: String
    ) {

        // With no permissions, the callback is neither stored nor called.
        if (permissions.isEmpty()) {
            return
        }

        permissionRunnable = callback
        // Below API 23, or when every permission is already held, onGranted runs synchronously;
        // otherwise the answer arrives later in onRequestPermissionsResult.
        if (Build.VERSION.SDK_INT >= 23 && !hasAllPermissions(permissions)) {
            requestPermissionsWithRationale(message, permissionRequestCode, permissions)
        } else if (permissionRunnable != null) {
            permissionRunnable?.onGranted()
            permissionRunnable = null
        }
    }

    private fun hasAllPermissions(permissions: Array<out String>): Boolean {
        return permissions.all { isPermissionGranted(this, it) }
    }

    private fun requestPermissionsWithRationale(
        permissionDes: String,
        permissionRequestCode: Int,
        permissions: Array<out String>
    ) {

        // If any one permission qualifies for a rationale, the dialog comes first and the system
        // request is sent only on confirm; dismissing it sends nothing and leaves the callback
        // pending.
        if (shouldShowRationale(permissions)) {
            AlertDialog.Builder(this).setTitle("提示").setMessage(permissionDes)
                .setPositiveButton(R.string.confirm) { _, _ ->
                    ActivityCompat.requestPermissions(
                        this@BaseActivity,
                        permissions,
                        permissionRequestCode
                    )
                }
                .show()
        } else {
            ActivityCompat.requestPermissions(this, permissions, permissionRequestCode)
        }
    }

    private fun shouldShowRationale(permissions: Array<out String>): Boolean {
        return permissions.any { ActivityCompat.shouldShowRequestPermissionRationale(this, it) }
    }

    fun isPermissionGranted(context: Context, permission: String?): Boolean {
        // Stays -1 if the package lookup fails, which sends the check down the PermissionChecker
        // branch.
        var targetSdkVersion = -1
        try {
            val packageInfo = context.packageManager.getPackageInfo(
                context.packageName, 0
            )
            targetSdkVersion = packageInfo.applicationInfo!!.targetSdkVersion
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }

        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (targetSdkVersion >= Build.VERSION_CODES.M) {
                // targetSdkVersion >= 23, 使用 Context#checkSelfPermission(String)
                context.checkSelfPermission(permission!!) == PackageManager.PERMISSION_GRANTED
            } else {
                // targetSdkVersion < 23, 使用 PermissionChecker#checkSelfPermission(Context, String)
                PermissionChecker.checkSelfPermission(context, permission!!) == PackageManager.PERMISSION_GRANTED
            }
        } else {
            // Below API 23 every permission counts as held.
            true
        }
    }


    fun isAllGranted(grantResults: IntArray): Boolean {
        // An empty result array counts as not granted and leads to onDenied.
        if (grantResults.size < 1) {
            return false
        }
        for (result in grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                return false
            }
        }
        return true
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        if (requestCode == permissionRequestCode) {
            if (isAllGranted(grantResults)) {
                if (permissionRunnable != null) {
                    permissionRunnable?.onGranted()
                    permissionRunnable = null
                }
            } else {
                ToastUtil2.show(this, "暂无权限执行相关操作！")
                if (permissionRunnable != null) {
                    permissionRunnable?.onDenied()
                    permissionRunnable = null
                }
            }
        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        }
    }

    private val pageNameTag: String = "Mofang"

    /**
     * Reads the type argument at position from obj's direct generic superclass and builds it with
     * its no-argument constructor; for a class extending Base<A, B>, position 1 yields a new B.
     */
    fun <T> createInstance(obj : Any, position : Int) : T? {
        try {
            val type = (obj.javaClass.genericSuperclass as ParameterizedType)
                .actualTypeArguments[position] as Class<T>

            return type.newInstance()
        } catch (e : InstantiationException) {
            e.printStackTrace()
        } catch (e : IllegalAccessException) {
            e.printStackTrace()
        } catch (e : ClassCastException) {
            e.printStackTrace()
        }

        // Reached when the superclass is not parameterized, the argument is not a plain class, or
        // construction fails; an out-of-range position is not caught.
        return null
    }



    override fun attachBaseContext(newBase: Context) {
        // Wrapping the base context lets views inflated in this activity resolve Iconics icons.
        super.attachBaseContext(IconicsContextWrapper.wrap(newBase))
    }


}

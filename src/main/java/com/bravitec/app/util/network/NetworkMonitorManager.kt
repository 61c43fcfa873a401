/*
 * Watches connectivity and delivers the resolved NetworkState to registered objects on the main
 * thread. init hooks a ConnectivityManager callback into the platform, and each callback event
 * resolves a state and passes it to notifyReceivers. notifyReceivers takes a snapshot of the
 * receiver map under its lock and posts each matching method to the main looper. register finds an
 * object's methods through ReceiverMethodFinder and stores them under that object, and unregister
 * drops them. No events arrive until init has run.
 */
package com.bravitec.app.util.network

import android.app.Application
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkRequest
import android.os.Build
import android.os.Handler
import android.os.Looper
import androidx.annotation.RequiresApi
import com.bravitec.app.util.network.enums.NetworkState



/**
 * 支持8.0以上
 */
class NetworkMonitorManager private constructor() {

    /**
     * Keyed by the registered object itself. Each access synchronizes on this map, because
     * register and unregister may run on a different thread from the callbacks.
     */
    private val receiverMethodMap: HashMap<Any, ArrayList<NetworkStateReceiverMethod>> = HashMap()
    /**
     * All receiver methods run on the main thread, whichever thread reported the change.
     */
    private val uiHandler: Handler = Handler(Looper.getMainLooper())

    /**
     * Set only by init. Until then, resolve is handed a null context.
     */
    private var application: Application? = null


    @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
    private val networkCallback: NetworkStateCallback = NetworkStateCallback()
    private val networkBroadcastReceiver: NetworkBroadcastReceiver = NetworkBroadcastReceiver()

    ////////////////////////////////////////////////////////////////////////////////////////////////
    /**
     * 初始化，需要在Application里调用
     * @param application
     */
    fun init(application: Application) {
        this.application = application
        if (application != null) {
            registerConnectivityListener(application)
        }
    }

    /**
     * On API 26 and up only the default network is followed. Below that, an empty NetworkRequest
     * makes every network's changes fire the callback.
     */
    private fun registerConnectivityListener(application: Application) {
        val cm: ConnectivityManager? =
            application.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
        when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.O -> { //在8.0以上帮SDK注册
                //如果是8.0以上，注册监听网络类型。
                cm?.registerDefaultNetworkCallback(networkCallback)
            }
            Build.VERSION.SDK_INT < Build.VERSION_CODES.O -> { //在8.0以下帮SDK注册
                //如果是8.0以下，注册监听网络类型。
                val request = NetworkRequest.Builder().build()
                cm?.registerNetworkCallback(request, networkCallback)
            }
            else -> {
                val filter = IntentFilter()
                filter.addAction(CONNECTIVITY_CHANGE_ACTION)
                application.registerReceiver(networkBroadcastReceiver, filter)
            }
        }
    }

    private fun notifyReceivers(status: NetworkState) {
        try {
            // Copies the map under the lock, so that register or unregister during delivery cannot
            // disturb the iteration. The method lists inside it are shared with the map, not
            // copied.
            val infoIterator = synchronized(receiverMethodMap) { HashMap(receiverMethodMap) }.entries.iterator()
            while (infoIterator.hasNext()) {
                val entry = infoIterator.next()
                val receiverMethodList = entry.value
                for (receiverMethod in receiverMethodList) {
                    // A method whose states() is null never matches. For example, a method
                    // declared only for WIFI is skipped when the status is NONE.
                    val matched = receiverMethod.states()?.contains(status) == true
                    if (matched) {
                        // The call runs later, so an object unregistered after this post still
                        // receives this one event.
                        uiHandler.post { invokeReceiverMethod(receiverMethod, status) }
                    }
                }
            }
        } catch (e: Exception) {
            // Only catches failures while scanning. Exceptions thrown by a posted invocation
            // surface on the main thread instead.
            e.printStackTrace()
        }
    }

    private fun invokeReceiverMethod(receiverMethod: NetworkStateReceiverMethod, state: NetworkState){
        // 自定义执行方法
        val processMethod = receiverMethod.method()
        if (processMethod != null) {
            // Calls the found method on its target object, with the state as the single argument.
            processMethod.invoke(receiverMethod.target(), state)
        }
    }

    /**
     * 注册接收器
     */
    fun register(receiver: Any?) {
        receiver?.let {
            val receiverMethodList: ArrayList<NetworkStateReceiverMethod> =
                ReceiverMethodFinder.find(receiver)
            // Registering the same object again replaces its method list instead of adding a
            // duplicate entry.
            synchronized(receiverMethodMap) { receiverMethodMap[receiver] = receiverMethodList }
        }
    }

    /**
     * 解除注册接收器
     */
    fun unregister(receiver: Any?) {
        receiver?.let {
            synchronized(receiverMethodMap) { receiverMethodMap.remove(receiver) }
        }
    }


    inner class NetworkBroadcastReceiver: BroadcastReceiver(){
        override fun onReceive(context: Context?, intent: Intent?) {
            when (intent?.action) {
                CONNECTIVITY_CHANGE_ACTION ->
                    notifyReceivers(NetworkStateResolver.resolve(application?.applicationContext))
            }
        }

    }

    ////////////////////////////////////////////////////////////////////////////////////////////////
// 监听网络状态变化
    @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
    inner class NetworkStateCallback : ConnectivityManager.NetworkCallback() {

        override fun onAvailable(network: Network) {
            super.onAvailable(network)
            // The state is resolved from the application context rather than from the network
            // passed in.
            notifyReceivers(NetworkStateResolver.resolve(application?.applicationContext))
        }

        override fun onLost(network: Network) {
            super.onLost(network)
            // Below 8.0 every network is tracked, so the current state is resolved; otherwise the
            // lost default network reports NONE.
            notifyReceivers(
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O)
                    NetworkStateResolver.resolve(application?.applicationContext)
                else NetworkState.NONE
            )
        }
    }

    companion object {

        private var instance: NetworkMonitorManager? = null

        @JvmStatic
        fun getInstance(): NetworkMonitorManager {
            // Lazy singleton. The second null check inside the lock stops two threads from each
            // creating an instance.
            return instance ?: synchronized(this) {
                instance ?: NetworkMonitorManager().also {
                    instance = it
                }
            }
        }

        /**
         * Action of the legacy connectivity broadcast, handled by NetworkBroadcastReceiver.
         */
        private const val CONNECTIVITY_CHANGE_ACTION: String = "android.net.conn.CONNECTIVITY_CHANGE"

    }

}

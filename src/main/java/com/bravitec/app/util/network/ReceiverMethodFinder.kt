package com.bravitec.app.util.network

import com.bravitec.app.util.network.enums.NetworkState
import java.lang.reflect.Method

/**
 * A receiver's method that takes one NetworkState, with the states it is called for.
 */
class NetworkStateReceiverMethod(private val target: Any, private val method: Method?, private val states: List<NetworkState>?) {
    fun target(): Any = target
    fun method(): Method? = method
    fun states(): List<NetworkState>? = states
}

/**
 * Finds the methods of a receiver that take exactly one NetworkState; each is called for every state.
 */
object ReceiverMethodFinder {
    @JvmStatic
    fun find(receiver: Any): ArrayList<NetworkStateReceiverMethod> {
        val found = ArrayList<NetworkStateReceiverMethod>()
        for (method in receiver.javaClass.methods) {
            if (method.parameterTypes.size == 1 && method.parameterTypes[0] == NetworkState::class.java) {
                found.add(NetworkStateReceiverMethod(receiver, method, NetworkState.values().toList()))
            }
        }
        return found
    }
}

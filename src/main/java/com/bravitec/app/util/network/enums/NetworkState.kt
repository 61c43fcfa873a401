package com.bravitec.app.util.network.enums

/**
 * The network a device is on, as NetworkMonitorManager reports it to receivers.
 */
enum class NetworkState {
    NONE, WIFI, MOBILE
}

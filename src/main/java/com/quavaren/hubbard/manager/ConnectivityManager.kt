/*
 * Publishes whether the device is offline as a StateFlow. The value is read once when the object
 * is created, and then kept current by a default-network callback between onStart and onStop. Each
 * switch between online and offline is logged to analytics, and the analytics manager is only
 * fetched from its lazy provider when such a switch happens.
 */
package com.quavaren.hubbard.manager

import android.content.Context
import android.net.Network
import android.net.NetworkCapabilities

import dagger.Lazy
import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * Tells whether the device has a usable network, now and as it changes while started.
 */
@Singleton
class ConnectivityManager @Inject constructor(
    @ApplicationContext context: Context,
    // lazily: the analytics' config comes through the app config, which follows this
    private val analyticsManager: Lazy<AnalyticsManager>
) {
    private val systemManager =
        context.getSystemService(Context.CONNECTIVITY_SERVICE) as android.net.ConnectivityManager

    /**
     * Online means the active network's capabilities include internet; no active network, or no
     * capabilities for it, gives false.
     */
    val isNetworkConnected: Boolean
        get() = systemManager.getNetworkCapabilities(systemManager.activeNetwork)
            ?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) == true

    private val _isOffline = MutableStateFlow(!isNetworkConnected)
    val isOffline: StateFlow<Boolean> = _isOffline.asStateFlow()

    // going offline and back online is reported
    private var offline: Boolean
        get() = _isOffline.value
        set(value) {
            // Setting the value it already holds logs nothing.
            if (value != _isOffline.value) analyticsManager.get().logEvent(if (value) SingleEvent.OFFLINE_MODE else SingleEvent.ONLINE_MODE)
            _isOffline.value = value
        }

    private var started = false

    private val networkCallback = object : android.net.ConnectivityManager.NetworkCallback() {
        override fun onAvailable(network: Network) {
            offline = false
        }

        override fun onLost(network: Network) {
            // Losing one network rechecks the active one instead of assuming offline, so the state
            // follows whatever network is active then.
            offline = !isNetworkConnected
        }
    }

    /**
     * Repeated calls do nothing until onStop. The state is refreshed before registering, because
     * changes while stopped were not followed.
     */
    fun onStart() {
        if (!started) {
            started = true
            offline = !isNetworkConnected
            systemManager.registerDefaultNetworkCallback(networkCallback)
        }
    }

    fun onStop() {
        if (started) {
            started = false
            systemManager.unregisterNetworkCallback(networkCallback)
        }
    }
}

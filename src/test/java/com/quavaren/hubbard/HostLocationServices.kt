package com.quavaren.hubbard

import android.content.Context
import android.location.LocationListener
import android.location.LocationManager
import android.os.Looper
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.tasks.Tasks
import java.lang.reflect.Proxy
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

/**
 * Google Play services is not on the host, so the fused location client reaches no location service. On the host,
 * LocationServices hands out a client that takes its fixes from the device's GPS provider (Robolectric's
 * LocationManager, where a test sets the position), as the fused provider would.
 */
@Implements(LocationServices::class)
class HostLocationServices {
    companion object {
        /**
         * Maps each callback to its listener so removeLocationUpdates can find the listener again.
         * The map is shared by every client handed out.
         */
        private val listeners = mutableMapOf<LocationCallback, LocationListener>()

        @JvmStatic
        @Implementation
        fun getFusedLocationProviderClient(context: Context): FusedLocationProviderClient {
            val manager = context.getSystemService(LocationManager::class.java)
            return Proxy.newProxyInstance(
                FusedLocationProviderClient::class.java.classLoader, arrayOf(FusedLocationProviderClient::class.java)
            ) { _, method, args ->
                when (method.name) {
                    "requestLocationUpdates" -> {
                        // Takes the form of the call whose arguments are request, callback and
                        // looper, in that order.
                        val callback = args[1] as LocationCallback
                        val listener = LocationListener { callback.onLocationResult(LocationResult.create(listOf(it))) }
                        listeners[callback] = listener
                        // Zero time and zero distance deliver every fix set on the GPS provider.
                        manager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 0L, 0f, listener, args[2] as Looper)
                    }
                    "removeLocationUpdates" -> listeners.remove(args[0])?.let(manager::removeUpdates)
                }
                // Every call returns an already completed task with a null result.
                Tasks.forResult<Void>(null)
            } as FusedLocationProviderClient
        }
    }
}

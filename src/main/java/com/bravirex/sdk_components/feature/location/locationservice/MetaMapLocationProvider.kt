/*
 * Streams network-provider location fixes to a caller as MetaMapLocationData. startLocationUpdates
 * keeps the callback only behind a weak reference and registers one shared listener object with
 * LocationManager. If the network provider is off, it reports a LocationException at once instead.
 * Each fix is stamped with the current wall-clock time and device details before delivery.
 * stopLocationUpdates unregisters that same listener and drops the manager and the callback
 * reference.
 */
package com.bravirex.sdk_components.feature.location.locationservice

import android.annotation.SuppressLint
import android.app.Application
import android.content.Context
import android.location.Location
import android.location.LocationManager
import androidx.core.location.LocationListenerCompat
import com.bravirex.sdk_components.core.utils.LocationExtensions.getDeviceNameWithModel
import com.bravirex.sdk_components.core.utils.LocationExtensions.getDeviceOSVersion
import com.bravirex.sdk_components.core.utils.LocationExtensions.isNetworkProviderEnabled
import com.bravirex.sdk_components.feature.location.toMetamapLocation
import java.lang.ref.WeakReference

/**
 * Minimum time and distance between updates passed to requestLocationUpdates: about one second and
 * 0.1 m.
 */
private const val LOCATION_INTERVAL_IN_MILLIS = 1000L
private const val LOCATION_DISTANCE_IN_METER = 0.1f

internal class MetaMapLocationProvider(private val context: Application) : LocationServiceProvider {

    private var locationManager: LocationManager? = null

    /**
     * Weak, so the provider does not keep the caller alive; once the caller is collected or
     * cleared, fixes and errors are silently dropped.
     */
    private var listenerWeakRef: WeakReference<LocationServiceCallback>? = null

    @SuppressLint("MissingPermission")
    private fun createLocationRequest(locationServiceCallback: LocationServiceCallback) {
        listenerWeakRef = WeakReference(locationServiceCallback)
        locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        locationManager?.let {
            if (it.isNetworkProviderEnabled()) {
                it.requestLocationUpdates(
                    LocationManager.NETWORK_PROVIDER,
                    LOCATION_INTERVAL_IN_MILLIS,
                    LOCATION_DISTANCE_IN_METER,
                    listener
                )
            } else listenerWeakRef?.get()
                ?.onLocationFetchException(LocationException())
        }
    }

    override fun startLocationUpdates(callback: LocationServiceCallback) {
        createLocationRequest(callback)
    }

    /**
     * A single instance is kept so that removeUpdates in stopLocationUpdates can unregister
     * exactly the object passed to requestLocationUpdates.
     */
    private val listener = object : LocationListenerCompat {
        override fun onLocationChanged(location: Location) {
            // The time is taken when the fix arrives here, not from the Location itself.
            val time = System.currentTimeMillis()
            listenerWeakRef?.get()?.run {
                this.onLocationChange(
                    location.toMetamapLocation(
                        getDeviceNameWithModel(),
                        getDeviceOSVersion(),
                        time
                    )
                )
            }
        }

        // Turning the provider off while updates run is reported through the same error path as a
        // disabled provider at start.
        override fun onProviderDisabled(provider: String) {
            listenerWeakRef?.get()?.onLocationFetchException(LocationException())
        }
    }

    /**
     * Calling this before any start does nothing harmful, because locationManager is still null.
     */
    override fun stopLocationUpdates() {
        locationManager?.removeUpdates(listener)
        clearResource()
    }

    private fun clearResource() {
        locationManager = null
        // The reference object stays but now returns null, so any late listener event reaches no
        // one.
        listenerWeakRef?.clear()
    }
}

/*
 * Lifecycle observer that invokes the given callback each time the observed owner reaches the
 * resumed state, including the first resume.
 */
package com.bravirex.sdk_components.featue_common.navigation

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

class IncodeNavigationObserver(private val onReadyToNavigateFromIncodeSdk: () -> Unit) :
    DefaultLifecycleObserver {

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        onReadyToNavigateFromIncodeSdk()
    }
}

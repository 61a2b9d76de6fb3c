/*
 * Receives delayed onboarding sync outcomes: a result, a typed error, or cancellation; it does not
 * extend BaseListener, so errors come only through its own onError.
 */
package com.telrofen.welcome_sdk.listeners

import androidx.annotation.Keep

import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.DelayedOnboardingSyncError
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.DelayedOnboardingSyncResult

@Keep
interface SyncDelayedOnboardingListener {

    fun onDelayedOnboardingSyncCompleted(delayedOnboardingSyncResult: DelayedOnboardingSyncResult)

    fun onError(delayedOnboardingSyncError: DelayedOnboardingSyncError)

    fun onCancelled()
}

/*
 * Pairs an optional failure cause with the count of unsuccessful syncs.
 */
package com.telrofen.welcome_sdk.data.local.model.delayed_onboarding

import androidx.annotation.Keep

@Keep
data class DelayedOnboardingSyncError(
    val throwable: Throwable?,
    val unsuccessfulSyncCount: Int,
)

package com.telrofen.welcome_sdk.data.local.model.delayed_onboarding

import androidx.annotation.Keep

/**
 * Description: DTO containing the results of a sync operation
 */
@Keep
data class DelayedOnboardingSyncResult(
    val successfulSyncCount: Int,
    val unsuccessfulSyncCount: Int,
)

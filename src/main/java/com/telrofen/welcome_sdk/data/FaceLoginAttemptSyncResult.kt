/*
 * Holds three sync counts: successful, pending, and synced with error.
 */
package com.telrofen.welcome_sdk.data

import androidx.annotation.Keep

@Keep
data class FaceLoginAttemptSyncResult(
    val successfulSyncCount: Int,
    val pendingSyncCount: Int,
    val syncedWithErrorCount: Int,
)

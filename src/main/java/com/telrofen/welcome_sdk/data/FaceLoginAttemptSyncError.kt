/*
 * Pairs a nullable throwable with an optional failed-sync count, null by default.
 */
package com.telrofen.welcome_sdk.data

import androidx.annotation.Keep

@Keep
data class FaceLoginAttemptSyncError(
    val throwable: Throwable?,
    val unsuccessfulSyncCount: Int? = null,
)

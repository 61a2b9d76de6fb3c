package com.telrofen.welcome_sdk.results

import androidx.annotation.Keep

/**
 * An interview event as the host's event listener gets it (InterviewEventMapper copies it from the
 * event the SDK recorded).
 */
@Keep
data class InterviewEventResult(
    val eventName: String,
    val moduleName: String?,
    val screenName: String?,
    val payload: Map<String, Any>?,
    val eventTimeStamp: Long?
)

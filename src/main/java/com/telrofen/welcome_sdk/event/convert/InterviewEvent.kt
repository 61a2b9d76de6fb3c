/*
 * Public event record; @JvmOverloads gives Java callers shorter constructors, and an omitted
 * timestamp defaults to construction time.
 */
package com.telrofen.welcome_sdk.event.convert

public data class InterviewEvent @JvmOverloads constructor(
    val eventName: String,
    val moduleName: String? = null,
    val screenName: String? = null,
    val payload: Map<String, Any>? = null,
    val eventTimeStamp: Long? = System.currentTimeMillis()
)

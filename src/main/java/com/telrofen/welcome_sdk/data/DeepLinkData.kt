/*
 * Holds three deep-link strings: flow id, interview id and module.
 */
package com.telrofen.welcome_sdk.data

data class DeepLinkData(
    val flowId: String,
    val interviewId: String,
    val module: String
)

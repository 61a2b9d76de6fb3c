/*
 * Pairs the title and subtitle text of one localized error message.
 */
package com.bravirex.sdk_components.common.repo

data class ErrorDetails(
    val title: String,
    val subtitle: String
)

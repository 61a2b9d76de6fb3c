/*
 * Lists the two actions for a verification error: RETRY or CLOSE.
 */
package com.bravirex.sdk_components.common.models.clean

enum class VerificationErrorAction {
    RETRY,
    CLOSE
}

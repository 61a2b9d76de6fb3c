package com.telrofen.welcome_sdk.data.remote.beans

/**
 * A response that only tells whether the call succeeded (written from its callers).
 */
data class ResponseSuccess(val isSuccess: Boolean)

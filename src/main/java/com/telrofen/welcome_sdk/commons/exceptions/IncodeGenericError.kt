package com.telrofen.welcome_sdk.commons.exceptions

import androidx.annotation.Keep

/**
 * An error without a more precise cause.
 */
@Keep
class IncodeGenericError(message: String? = null) : Exception(message)

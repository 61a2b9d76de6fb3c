package com.telrofen.welcome_sdk.commons.exceptions

import androidx.annotation.Keep
import java.io.IOException

/**
 * Exception notifying about the rotated API Key
 */
@Keep
class ApiKeyRotationException :
    IOException("This API Key was revoked externally. Please check your API Key.")

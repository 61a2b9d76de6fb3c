package com.telrofen.welcome_sdk.results

import androidx.annotation.Keep

/**
 * The result of the accept-video-selfie screen: SUCCESS when the user accepts, USER_CANCELLED on
 * back (written from its callers).
 */
@Keep
class AcceptVideoSelfieResult(resultCode: ResultCode) : BaseResult(resultCode)

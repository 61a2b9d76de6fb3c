package com.telrofen.welcome_sdk.commons.exceptions

import androidx.annotation.Keep
import com.telrofen.welcome_sdk.data.remote.beans.FaceAuthenticationErrorCode

/** A face authentication that failed, with the server's error code (written from its callers). */
@Keep
class FaceAuthenticationException(val errorCode: FaceAuthenticationErrorCode) :
    Exception("Face authentication failed: $errorCode") {

    companion object {
        /** The failure of a result that carries no error of its own. */
        @JvmStatic
        fun createDefault() = FaceAuthenticationException(FaceAuthenticationErrorCode.UNKNOWN)
    }
}

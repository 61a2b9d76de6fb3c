/*
 * Closed set of error kinds: Common carries a string defaulting to commonError, and ScreenName is
 * a singleton.
 */
package com.bravirex.sdk_components.common.models.clean

sealed class VerificationErrorType {

    //general error
    class Common(val commonError: String = "commonError") :
        VerificationErrorType()

    object ScreenName : VerificationErrorType()

}

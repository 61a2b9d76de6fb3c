/*
 * Defines a closed set of Throwable types for selfie scan failures, each carrying a cause or a
 * message, so a when over them can be exhaustive.
 */
package com.telrofen.welcome_sdk.ui.selfie_scan

import com.telrofen.welcome_sdk.ui.id_capture.IdCaptureValidationException

sealed class SelfieScanError(
    override val cause: Throwable? = null,
    override val message: String? = null,
) : Throwable(message, cause) {
    class ValidationError(cause: IdCaptureValidationException) : SelfieScanError(cause)
    class DeviceEnvironmentException(override val message: String?) : SelfieScanError(message = message)
    class ConnectivityError(override val cause: Throwable?) : SelfieScanError(cause)
    /**
     * The empty companion object lets extension functions be declared on PermissionNotGranted
     * itself.
     */
    class PermissionNotGranted(override val message: String?, val permission: String) : SelfieScanError() {
        companion object
    }
    class UnknownError(override val cause: Throwable?) : SelfieScanError(cause)
}

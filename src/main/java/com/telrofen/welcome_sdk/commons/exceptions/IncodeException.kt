/*
 * Defines a closed hierarchy of SDK errors that carry, besides a message and cause, optional
 * string resource ids for a title and subtitle, plus a flag telling whether the error is terminal.
 * Subclasses override the base properties instead of passing values up, so callers read them from
 * the subclass getters. Two checks let handling code sort errors: one tells whether an error
 * counts toward the retry limit, and one picks out the device-environment group of root, emulator,
 * virtual-environment and hook detection. Permission errors share a generic fallback title.
 */
package com.telrofen.welcome_sdk.commons.exceptions

import androidx.annotation.Keep

/**
 * The constructor hands message, cause and writableStackTrace to Throwable with suppression
 * enabled; when writableStackTrace is false, Throwable records no stack trace.
 */
@Keep
sealed class IncodeException(
    override val cause: Throwable? = null,
    override val message: String? = null,
    open val titleResId: Int? = null,
    open val subtitleResId: Int? = null,
    open val isTerminal: Boolean = true,
    open val writableStackTrace: Boolean = true
) :
    Throwable(message, cause, true, writableStackTrace) {
    /**
     * Whether this error counts against the retry limit; only [ValidationException] does.
     */
    internal fun shouldCountAgainstRetryLimit(): Boolean = this is ValidationException
    /**
     * True for any DeviceEnvironmentException subclass, such as the four detection errors below.
     */
    fun isDeviceEnvironmentException(): Boolean = this is DeviceEnvironmentException

    /**
     * Happens when e.g. Connection fails for technical reasons
     */
    @Keep
    class ConnectivityException(override val cause: Throwable?) : IncodeException(
        cause = cause,
        subtitleResId = com.bravirex.metamap_sdk.R.string.onboard_sdk_no_internet_connection,
        isTerminal = false
    )


    /**
     * The base constructor gets only its defaults, so message reads as null, while cause, the
     * resource ids and isTerminal come from these overriding properties; it is terminal unless the
     * caller says otherwise.
     */
    @Keep
    class GenericException(
        override val cause: Throwable?,
        override val titleResId: Int? = null,
        override val subtitleResId: Int? = null,
        override val isTerminal: Boolean = true,
    ) :
        IncodeException()

    /**
     * Wraps the last exception thrown once capture retry attempts are exhausted.
     */
    @Keep
    class CaptureRetryAttemptsExceeded(
        val lastException: Throwable,
        override val titleResId: Int? = null,
        override val subtitleResId: Int? = null,
    ) : IncodeException(
        cause = lastException,
    )

    /**
     * Base class used for device/environment checks.
     */
    @Keep
    sealed class DeviceEnvironmentException(
        override val message: String?,
        override val titleResId: Int? = null,
        override val subtitleResId: Int? = null
    ) : IncodeException(writableStackTrace = false) {

        /**
         * Forwards its values to DeviceEnvironmentException, which passes writableStackTrace
         * false, so this error carries an empty stack trace; it stays terminal by the base
         * default.
         */
        @Keep
        class RootDetectedException(
            override val message: String? =
                "Root access detected. Rooted devices aren't supported outside of test mode!",
            override val titleResId: Int? = null,
            override val subtitleResId: Int? = null
        ) : DeviceEnvironmentException(
            message = message,
            titleResId = titleResId,
            subtitleResId = subtitleResId
        )

        @Keep
        class EmulatorDetectedException(
            override val message: String? =
                "Emulator detected. Emulators aren't supported outside of test mode!",
            override val titleResId: Int? = null,
            override val subtitleResId: Int? = null
        ) : DeviceEnvironmentException(
            message = message,
            titleResId = titleResId,
            subtitleResId = subtitleResId
        )

        @Keep
        class VirtualEnvironmentDetectedException(
            override val message: String? =
                "Virtual environment detected. Running in a virtual environment isn't supported outside of test mode!",
            override val titleResId: Int? = null,
            override val subtitleResId: Int? = null
        ) : DeviceEnvironmentException(
            message = message,
            titleResId = titleResId,
            subtitleResId = subtitleResId
        )

        /**
         * The default message is joined from two literals; as with the other detection errors, a
         * caller may replace it and attach title and subtitle resource ids.
         */
        @Keep
        class HookDetectedException(
            override val message: String? =
                "Hooking framework detected within proximity of sensitive code. " +
                        "Using hooking frameworks isn't supported outside of test mode!",
            override val titleResId: Int? = null,
            override val subtitleResId: Int? = null
        ) : DeviceEnvironmentException(
            message = message,
            titleResId = titleResId,
            subtitleResId = subtitleResId
        )
    }

    /**
     * `titleResId` is generic title of the error from resources
     * with `permission_not_granted_generic_title` as a sensible fallback value
     */
    @Keep
    sealed class PermissionNotGranted(
        override val message: String?,
        override val titleResId: Int? = com.bravirex.metamap_sdk.R.string.onboard_sdk_permission_not_granted_generic_title,
    ) : IncodeException() {
        /**
         * Passes only its message up, so titleResId is the generic permission title, subtitleResId
         * stays null and the error is terminal; the sibling permission errors behave the same way.
         */
        @Keep
        class CameraPermissionNotGranted(override val message: String? = "Mandatory Camera permission not granted.") :
            PermissionNotGranted(message)

        @Keep
        class RecordAudioPermissionNotGranted(override val message: String? = "Mandatory Record Audio permission not granted.") :
            PermissionNotGranted(message)

        @Keep
        class NfcPermissionNotGranted(override val message: String? = "Nfc access not granted.") :
            PermissionNotGranted(message)

        @Keep
        class LocationPermissionNotGranted(override val message: String? = "Location access not granted.") :
            PermissionNotGranted(message)

        @Keep
        class ScreenCapturePermissionNotGranted(override val message: String? = "Screen Capture permission not granted. Permission is required for screen recording feature.") :
            PermissionNotGranted(message)
    }

    /**
     * Only cause is supplied, so there are no resource ids, the message is null and the error is
     * terminal by the base default.
     */
    @Keep
    class CameraConfigurationException(override val cause: Throwable?) :
        IncodeException()

    /**
     * Open, so any subclass also passes the type check in shouldCountAgainstRetryLimit; it is
     * non-terminal by default, unlike the base default.
     */
    @Keep
    open class ValidationException(
        override val titleResId: Int? = null,
        override val subtitleResId: Int? = null,
        override val isTerminal: Boolean = false
    ) : IncodeException()
}

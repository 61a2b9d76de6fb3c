/*
 * Holds the bundle key, the error codes and the analytics screen and button labels used by the
 * error screen code.
 */
package com.bravirex.sdk_components.featue_common.ui.error

object ErrorScreenConstants {
    const val ERROR_FRAGMENT_INPUT_DATA_KEY = "InputBundleArgumentKey"

    const val ERROR_CODE_NO_INTERNET_CONNECTION = -2
    const val ERROR_CODE_INSUFFICIENT_DISK_SPACE = -5

    const val ANALYTICS_SCREEN_NAME_UPLOAD_ERROR = "uploadError"
    const val ANALYTICS_SCREEN_NAME_UPLOAD_ERROR_PRIMARY_BUTTON = "primaryButton"

    /**
     * All three screen-name constants hold the same value, so only the button label tells the
     * upload pair apart from the other two.
     */
    const val ANALYTICS_SCREEN_NAME_MEDIA_ERROR = "uploadError"
    const val ANALYTICS_SCREEN_NAME_MEDIA_ERROR_PRIMARY_BUTTON = "retryButton"

    const val ANALYTICS_SCREEN_NAME_MEDIA_PROCESS_ERROR = "uploadError"
    const val ANALYTICS_SCREEN_NAME_MEDIA_PROCESS_ERROR_PRIMARY_BUTTON = "retryButton"
}

/*
 * Keeps an optional SmartCaptureProvider that is loaded by reflection the first time this object
 * is used. The provider stays null if the class cannot be loaded or is not a provider. Both
 * disableSmartCapture and release clear it, and enableSmartCapture can load it again.
 */
package com.bravirex.sdk_components.common.managers.smart_capture

import com.bravirex.smartCaptureInternal.SmartCaptureProvider

internal object SmartCaptureManager {

    internal var smartCaptureProvider: SmartCaptureProvider?

    private const val SMART_CAPTURE_MANAGER_CLASS =
        "com.bravirex.smartcapture.SmartCaptureManager"

    init {
        // The property has no initializer, so it gets its value here before the load attempt.
        smartCaptureProvider = null
        enableSmartCapture()
    }

    // Loads the optional smart capture module by reflection; stays disabled if it is absent
    fun enableSmartCapture() {
        runCatching {
            val smartCaptureClass = Class.forName(SMART_CAPTURE_MANAGER_CLASS)
            smartCaptureProvider = smartCaptureClass.newInstance() as? SmartCaptureProvider
        }
    }

    fun disableSmartCapture() {
        smartCaptureProvider = null
    }

    fun hasSmartCapture(): Boolean = (smartCaptureProvider != null)

    fun release() {
        smartCaptureProvider = null
    }
}

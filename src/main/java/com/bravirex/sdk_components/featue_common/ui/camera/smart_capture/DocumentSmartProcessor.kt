package com.bravirex.sdk_components.featue_common.ui.camera.smart_capture

import android.app.Application
import com.bravirex.sdk_components.common.managers.smart_capture.SmartCaptureManager

/**
 * The document camera's edge and quality helper of the optional smart-capture module: it works
 * through [SmartCaptureManager]'s provider when the host ships the module, and has nothing to do
 * without it.
 */
internal class DocumentSmartProcessor(
    private val application: Application,
    private val smartCaptureManager: SmartCaptureManager,
)

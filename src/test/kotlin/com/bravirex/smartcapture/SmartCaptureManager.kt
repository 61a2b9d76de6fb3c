package com.bravirex.smartcapture

import com.bravirex.smartCaptureInternal.SmartCaptureProvider

/** A host's smart-capture module, as the SDK finds it by name. */
class SmartCaptureManager : SmartCaptureProvider

package com.bravirex.smartCaptureInternal

/**
 * What the optional smart-capture module (com.bravirex.smartcapture.SmartCaptureManager, loaded
 * by reflection when the host ships it) is; the SDK goes without it when it is absent.
 */
interface SmartCaptureProvider

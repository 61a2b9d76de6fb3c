package com.bravirex.sdk_components.analytics.events.eSign

import com.bravirex.sdk_components.analytics.events.uploadState.SimpleUploadState

class ESignScrolledToEnd : SimpleUploadState("scrolledToEnd")

class ESignFailedState : SimpleUploadState("failed")

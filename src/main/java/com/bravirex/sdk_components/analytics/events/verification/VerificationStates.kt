package com.bravirex.sdk_components.analytics.events.verification

import com.bravirex.sdk_components.analytics.events.uploadState.SimpleUploadState

class VerificationStarted : SimpleUploadState("started")

class VerificationPassed : SimpleUploadState("passed")

class VerificationCanceled : SimpleUploadState("canceled")

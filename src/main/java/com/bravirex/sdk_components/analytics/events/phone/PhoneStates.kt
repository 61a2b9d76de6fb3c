package com.bravirex.sdk_components.analytics.events.phone

import com.bravirex.sdk_components.analytics.events.uploadState.SimpleUploadState

class PhoneObtained(val countryCode: String) : SimpleUploadState("phoneObtained")

class PhoneDenied(val countryCode: String) : SimpleUploadState("phoneDenied")

class PhoneCodeObtained : SimpleUploadState("codeObtained")

class PhoneCodeDenied(val codeRetriesCount: Int) : SimpleUploadState("codeDenied")

class PhoneResent : SimpleUploadState("codeResent")

package com.bravirex.sdk_components.analytics.events.email

import com.bravirex.sdk_components.analytics.events.uploadState.SimpleUploadState

class EmailObtained : SimpleUploadState("emailObtained")

class EmailDenied : SimpleUploadState("emailDenied")

class EmailCodeObtained : SimpleUploadState("codeObtained")

class EmailCodeFailed(val codeRetriesCount: Int) : SimpleUploadState("codeFailed")

class EmailResent : SimpleUploadState("codeResent")

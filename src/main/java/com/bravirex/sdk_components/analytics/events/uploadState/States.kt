package com.bravirex.sdk_components.analytics.events.uploadState

class Started : SimpleUploadState("started")

class Uploaded : SimpleUploadState("uploaded")

class Processed : SimpleUploadState("processed")

class Skipped : SimpleUploadState("skipped")

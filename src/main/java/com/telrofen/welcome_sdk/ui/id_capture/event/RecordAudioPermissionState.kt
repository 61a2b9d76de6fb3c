package com.telrofen.welcome_sdk.ui.id_capture.event

/** The answer to the microphone permission (written from its callers). */
enum class RecordAudioPermissionState { GRANTED, DENIED }

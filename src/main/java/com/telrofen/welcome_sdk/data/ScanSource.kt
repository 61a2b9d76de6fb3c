package com.telrofen.welcome_sdk.data

/**
 * The capture a recording or a frame stream belongs to.
 */
enum class ScanSource { FRONT_ID_SCAN, BACK_ID_SCAN, SELFIE_SCAN }

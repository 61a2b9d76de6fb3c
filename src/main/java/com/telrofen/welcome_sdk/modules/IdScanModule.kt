package com.telrofen.welcome_sdk.modules

/**
 * The screens of the ID scan module.
 */
enum class IdScanModule { FRONT_ID_SCAN, BACK_ID_SCAN }

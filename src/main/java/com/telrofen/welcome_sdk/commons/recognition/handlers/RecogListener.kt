package com.telrofen.welcome_sdk.commons.recognition.handlers

import com.telrofen.welcome_sdk.commons.RecogManager

/** The recognition listener `RecogModule` provides, around the injected `RecogManager` (written from its caller). */
class RecogListener(val manager: RecogManager)

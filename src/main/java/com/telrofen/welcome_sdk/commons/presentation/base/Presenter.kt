package com.telrofen.welcome_sdk.commons.presentation.base

import com.telrofen.welcome_sdk.commons.RecogManager

/** The recognition presenter the Dagger graph provides, around the injected `RecogManager` (written from its callers). */
class Presenter(val manager: RecogManager)

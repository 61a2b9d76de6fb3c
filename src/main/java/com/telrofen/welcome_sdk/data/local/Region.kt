package com.telrofen.welcome_sdk.data.local

import androidx.annotation.Keep

/** A region of the deprecated region fetch (written from `FetchRegionsListener`, which only hands it on). */
@Keep
class Region

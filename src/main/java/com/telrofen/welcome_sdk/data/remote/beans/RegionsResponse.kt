package com.telrofen.welcome_sdk.data.remote.beans

import com.telrofen.welcome_sdk.data.local.Region

/** The answer of the deprecated region fetch (written from `HandleRegionsFetchedLambda`). */
class RegionsResponse(val regions: List<Region>)

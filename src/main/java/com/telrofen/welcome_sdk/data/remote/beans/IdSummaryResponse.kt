package com.telrofen.welcome_sdk.data.remote.beans

import androidx.annotation.Keep

/** The server's summary of a processed ID (written from its callers, which only keep it). */
@Keep
class IdSummaryResponse

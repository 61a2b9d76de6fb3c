package com.telrofen.welcome_sdk.listeners

import androidx.annotation.Keep
import com.telrofen.welcome_sdk.results.CustomWatchlistResult

/** Told the custom watchlist's result (written from `WelcomeDispatchHelper`). */
@Keep
interface ProcessCustomWatchlistListener {
    fun onCustomWatchlistProcessed(result: CustomWatchlistResult)
}

package com.telrofen.welcome_sdk.results

import androidx.annotation.Keep

/** The custom watchlist's result: whether the server accepted it (written from `WelcomeDispatchHelper`). */
@Keep
class CustomWatchlistResult(
    resultCode: ResultCode,
    @JvmField val isSuccess: Boolean
) : BaseResult(resultCode)

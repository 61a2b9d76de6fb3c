/*
 * Tags a module with the INCODE_WATCHLIST kind and adds no verifyConfiguration override of its
 * own.
 */
package com.telrofen.welcome_sdk.modules;

import androidx.compose.runtime.internal.StabilityInferred;

/**
 * Module for the Incode watchlist check.
 */
@StabilityInferred(parameters = 1)
public final class IncodeWatchlistModule extends BaseModule {

    public IncodeWatchlistModule() {
        super(Modules.INCODE_WATCHLIST);
    }
}

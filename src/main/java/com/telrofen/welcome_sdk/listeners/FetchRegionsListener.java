/*
 * Callback contract that receives either the fetched list of Region values or the Throwable that
 * stopped the fetch; it is deprecated.
 */
package com.telrofen.welcome_sdk.listeners;

import androidx.annotation.Keep;

import com.telrofen.welcome_sdk.data.local.Region;

import java.util.List;

@kotlin.Deprecated(message = "This interface is deprecated as the region is no longer necessary in the onboarding flow.")
@Keep
public interface FetchRegionsListener {

    void onRegionsFetched(List<Region> regions);

    void onError(Throwable t);
}

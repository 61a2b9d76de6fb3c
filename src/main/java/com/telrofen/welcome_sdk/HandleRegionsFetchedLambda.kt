/*
 * Acts as the success callback for regions: it takes the regions list from the RegionsResponse and
 * delivers it to the FetchRegionsListener's onRegionsFetched; with a null listener, the response
 * is dropped.
 */
package com.telrofen.welcome_sdk

import com.telrofen.welcome_sdk.data.remote.beans.RegionsResponse
import com.telrofen.welcome_sdk.listeners.FetchRegionsListener

internal class HandleRegionsFetchedLambda(private val listener: FetchRegionsListener?) : (RegionsResponse) -> Unit {

    override fun invoke(regionsResponse: RegionsResponse) {
        handleRegionsFetched(regionsResponse)
    }

    fun handleRegionsFetched(regionsResponse: RegionsResponse) {
        listener?.onRegionsFetched(regionsResponse.regions)
    }

}

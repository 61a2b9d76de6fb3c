/*
 * Flattens a fetched FeatureConfig into a key-to-value map and passes it to
 * IncodeWelcome.setFeatureConfig, so it can serve as a (FeatureConfig) -> Unit callback.
 */
package com.telrofen.welcome_sdk

import com.telrofen.welcome_sdk.data.remote.beans.FeatureConfig
import com.telrofen.welcome_sdk.data.remote.beans.FeatureConfig.FeatureConfigItem

internal class ApplyFeatureConfigsLambda(private val welcome: IncodeWelcome) : (FeatureConfig) -> Unit {

    override fun invoke(featureConfig: FeatureConfig) {
        applyFeatureConfigs(featureConfig)
    }

    fun applyFeatureConfigs(featureConfig: FeatureConfig) {
        // When two items share a key, associateBy keeps the later one, so items (a,1) and (a,2)
        // give {a=2}.
        val map = featureConfig.items.associateBy(FeatureConfigItem::key, FeatureConfigItem::value)
        welcome.setFeatureConfig(map)
    }

}

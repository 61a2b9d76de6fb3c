/*
 * Koin definition that builds a Json instance configured by JsonConfig, so every injected parser
 * gets those settings.
 */
package com.bravirex.sdk_components.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

import kotlinx.serialization.json.Json

internal object JsonDefinition : Function2<Scope, ParametersHolder, Json> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): Json = Json(builderAction = JsonConfig)
}

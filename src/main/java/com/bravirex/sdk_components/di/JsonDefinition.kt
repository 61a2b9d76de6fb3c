package com.bravirex.sdk_components.di

import com.bravirex.sdk_components.koin.core.parameter.ParametersHolder
import com.bravirex.sdk_components.koin.core.scope.Scope

import kotlinx.serialization.json.Json

internal object JsonDefinition : Function2<Scope, ParametersHolder, Json> {
    /**
     * One shared Json instance, so every injected user parses with JsonConfig's settings.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): Json = Json(builderAction = JsonConfig)
}

package com.telrofen.welcome_sdk.ui.combined_consent.di

import com.telrofen.welcome_sdk.ui.combined_consent.CombinedConsentViewModel
import org.koin.core.module.Module
import org.koin.dsl.module

fun combinedConsentModule(): Module = module {
    // A factory builds a new view model on every resolution, so each request must supply the
    // parameters.
    factory { params ->
        // Consent module and screen handlers come from the definition parameters, the rest from the scope
        CombinedConsentViewModel(
            repository = get(),
            combinedConsent = params.get(),
            screenStateStore = params.get(),
            activityActionsHandler = params.get(),
            contextUtils = get()
        )
    }
}

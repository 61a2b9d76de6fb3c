package com.telrofen.welcome_sdk.ui.combined_consent

import kotlinx.coroutines.flow.StateFlow

/**
 * What the consent screen calls on its view model (written from its callers: an interface, as no
 * combined-consent screen is written).
 */
interface CombinedConsentViewModel {
    val state: StateFlow<CombinedConsentUiState>

    fun updatePageLoadedState(isLoaded: Boolean)

    fun updateCheckboxState(checkboxId: String, isChecked: Boolean)

    fun sendCombinedConsent()
}

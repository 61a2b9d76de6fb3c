package com.telrofen.welcome_sdk.ui.permission_onboarding.viewmodel

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * The permission screens' state (written from its callers): what they read of it, whether the
 * close button shows. No screen of this build sends it the onboarding events.
 */
class PermissionViewModel : ViewModel() {
    val state: StateFlow<PermissionUiState> = MutableStateFlow(PermissionUiState())
}

data class PermissionUiState(val showCloseButton: Boolean = true)

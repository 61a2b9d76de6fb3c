/*
 * Drives the selfie-scan module through its tutorial, permission-onboarding and camera-scan steps,
 * which are held in one state flow. At construction it picks the first step from the module's
 * tutorial setting and copies the footer flag from the UI config. UI events arrive through
 * onEvent, and its handlers only replace the step. A collector started in init watches the state
 * and records the screen name for each listed step.
 */
package com.telrofen.welcome_sdk.ui.selfie_scan.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.ScreenName
import com.telrofen.welcome_sdk.commons.PermissionManager
import com.telrofen.welcome_sdk.commons.ScreenStateStore
import com.telrofen.welcome_sdk.commons.utils.EventTracker
import com.telrofen.welcome_sdk.data.Event
import com.telrofen.welcome_sdk.modules.SelfieScan
import com.telrofen.welcome_sdk.ui.selfie_scan.event.InitSelfieScanUiEvent
import com.telrofen.welcome_sdk.ui.selfie_scan.state.SelfieModuleUiState
import com.telrofen.welcome_sdk.ui.selfie_scan.state.SelfieScanStep
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

internal class SelfieScanModuleViewModel(
    internalConfig: IncodeWelcome.InternalConfig,
    val eventUtilsWrapper: EventTracker,
    val selfieScan: SelfieScan,
    private val permissionManager: PermissionManager,
    val screenNameHolder: ScreenStateStore,
) : ViewModel() {

    private val mutableState = MutableStateFlow(
        SelfieModuleUiState()
    )

    /**
     * Exposes the flow as a read-only StateFlow, so only this class changes the step.
     */
    val state: StateFlow<SelfieModuleUiState> = mutableState

    init {
        // Reports the current screen and its analytics event whenever the step changes
        viewModelScope.launch {
            // StateFlow skips values equal to the current one, so a step is reported again only
            // when the state actually changes.
            mutableState.collect { uiState ->
                when (uiState.step) {
                    is SelfieScanStep.Tutorial -> {
                        screenNameHolder.setScreen(ScreenName.SELFIE_CAPTURE_TUTORIAL)
                        eventUtilsWrapper.track(Event.TUTORIAL_SELFIE)
                    }

                    is SelfieScanStep.PermissionOnboarding -> {
                        screenNameHolder.setScreen(ScreenName.FAKE_PERMISSION)
                    }

                    is SelfieScanStep.CameraScan -> {
                        screenNameHolder.setScreen(ScreenName.SELFIE_CAMERA_CAPTURE)
                        eventUtilsWrapper.track(Event.START_SELFIE)
                    }

                    else -> {}
                }
            }
        }

        // With tutorials on, the first step is Tutorial. With them off, it is CameraScan, and no
        // permission check happens here.
        mutableState.value = mutableState.value.copy(
            step = when (selfieScan.showTutorials) {
                true -> SelfieScanStep.Tutorial
                false -> SelfieScanStep.CameraScan
            }, showFooter = internalConfig.uiConfig().showFooter
        )
    }

    fun onEvent(event: InitSelfieScanUiEvent) {
        // The handlers do not suspend. Events other than the two below are ignored.
        viewModelScope.launch {
            when (event) {
                InitSelfieScanUiEvent.ContinueFromTutorial -> {
                    handleTutorialContinueClicked()
                }

                InitSelfieScanUiEvent.PermissionGranted -> {
                    handlePermissionGranted()
                }

                else -> {}
            }
        }
    }

    private fun handleTutorialContinueClicked() {
        // If the camera is already granted, Continue goes straight to CameraScan. Otherwise
        // PermissionOnboarding is shown until a PermissionGranted event arrives.
        if (permissionManager.isGranted(PermissionManager.Permission2.Camera)) {
            handlePermissionGranted()
        } else {
            mutableState.update {
                it.copy(step = SelfieScanStep.PermissionOnboarding)
            }
        }
    }

    private fun handlePermissionGranted() {
        // update applies the copy atomically and keeps other fields such as showFooter.
        mutableState.update {
            it.copy(step = SelfieScanStep.CameraScan)
        }
    }
}

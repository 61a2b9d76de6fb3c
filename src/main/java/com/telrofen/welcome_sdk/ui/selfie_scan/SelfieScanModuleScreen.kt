/*
 * Shows the selfie module as one of three steps, picked from the step in the view model's state.
 * Each change of step is drawn through AnimateContent with a slide transition. The tutorial step
 * builds its UI state from the portrait capture config and sends ContinueFromTutorial to the view
 * model. The permission step gets a PermissionViewModel from Koin, made with the current activity,
 * and sends PermissionGranted once permission is granted. The camera step passes the provider's
 * scan view model and preview objects to the scan screen.
 */
package com.telrofen.welcome_sdk.ui.selfie_scan

import android.app.Activity
import androidx.activity.compose.LocalActivity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import com.telrofen.welcome_sdk.commons.ActivityActionsHandler
import com.telrofen.welcome_sdk.ui.composables.AnimateContent
import com.telrofen.welcome_sdk.ui.composables.slideInSlideOut
import com.telrofen.welcome_sdk.ui.permission_onboarding.view.PermissionOnboardingEntryPoint
import com.telrofen.welcome_sdk.ui.permission_onboarding.viewmodel.PermissionViewModel
import com.telrofen.welcome_sdk.ui.selfie_scan.di.SelfieScanDependencyProvider
import com.telrofen.welcome_sdk.ui.selfie_scan.event.InitSelfieScanUiEvent
import com.telrofen.welcome_sdk.ui.selfie_scan.state.SelfieModuleUiState
import com.telrofen.welcome_sdk.ui.selfie_scan.state.SelfieScanStep
import com.telrofen.welcome_sdk.ui.selfie_scan.state.SelfieTutorialUiState
import com.telrofen.welcome_sdk.ui.selfie_scan.view.SelfieScanScreen
import com.telrofen.welcome_sdk.ui.selfie_scan.view.SelfieTutorialScreen
import com.telrofen.welcome_sdk.ui.selfie_scan.viewmodel.SelfieScanModuleViewModel
import org.koin.compose.viewmodel.koinViewModel
import org.koin.core.parameter.parametersOf

@Composable
fun SelfieScanModuleScreen(
    selfieScanDependencyProvider: SelfieScanDependencyProvider,
    viewModel: SelfieScanModuleViewModel,
    activityActionsHandler: ActivityActionsHandler
) {
    // Collecting the flow as Compose state redraws the screen whenever the view model emits a new
    // step or a new footer flag.
    val uiState: SelfieModuleUiState by viewModel.state.collectAsState()
    // This cast throws if no Activity hosts the composition. The activity is later passed to the
    // permission view model's Koin parameters.
    val activity = LocalActivity.current as Activity

    AnimateContent(uiState.step, slideInSlideOut()) { step ->
        when (step) {
            is SelfieScanStep.Tutorial -> {
                // The close action comes from closeButtonHandlerOrNull, so the tutorial may get no
                // close handler.
                SelfieTutorialScreen(
                    SelfieTutorialUiState.map(selfieScanDependencyProvider.selfieScanRepository.getInternalConfig().capturePortrait()),
                    { viewModel.onEvent(InitSelfieScanUiEvent.ContinueFromTutorial) },
                    activityActionsHandler.closeButtonHandlerOrNull(),
                    uiState.showFooter
                )
            }

            is SelfieScanStep.PermissionOnboarding -> {
                // This is resolved inside the permission branch, so the permission view model is
                // only requested while that step is shown.
                val viewModel2 = koinViewModel<PermissionViewModel>() { parametersOf(activity) }
                PermissionOnboardingEntryPoint(
                    viewModel2,
                    { viewModel.onEvent(InitSelfieScanUiEvent.PermissionGranted) }
                )
            }

            is SelfieScanStep.CameraScan -> {
                // Uses the same showFooter flag as the tutorial step, read from the one uiState.
                SelfieScanScreen(
                    selfieScanDependencyProvider.selfieScanViewModel,
                    selfieScanDependencyProvider.cameraPreviewParams,
                    selfieScanDependencyProvider.cameraPreview,
                    uiState.showFooter
                )
            }
        }
    }
}

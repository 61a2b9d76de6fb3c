/*
 * Runs a selfie scan with no screen of its own: the host app supplies the camera preview and gets
 * progress through a listener. start checks the camera permission, builds a per-session dependency
 * provider and event tracker, then collects the view model's state on the lifecycle scope and
 * passes each state to a state adapter. The other methods delegate to that view model and do
 * nothing until start has set the provider. finishSelfieScan tears the session down. Cancelling
 * and a missing permission are reported through ResultBus, not the listener.
 */
package com.telrofen.welcome_sdk.ui.selfie_scan.non_ui

import androidx.annotation.Keep
import androidx.camera.view.PreviewView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.telrofen.camera.analysis.face.FaceAnalyzer
import com.telrofen.welcome_sdk.ScreenName
import com.telrofen.welcome_sdk.ResultBus
import com.telrofen.welcome_sdk.commons.exceptions.IncodeException
import com.telrofen.welcome_sdk.commons.PermissionManager
import com.telrofen.welcome_sdk.commons.ScreenStateStore
import com.telrofen.welcome_sdk.commons.utils.EventTracker
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository
import com.telrofen.welcome_sdk.modules.Modules
import com.telrofen.welcome_sdk.modules.SelfieScan
import com.telrofen.welcome_sdk.results.ResultCode
import com.telrofen.welcome_sdk.results.SelfieScanResult
import com.telrofen.welcome_sdk.ui.selfie_scan.di.SelfieScanDependencyProvider
import kotlinx.coroutines.launch
import org.koin.core.Koin

@Keep
class NonUiSelfieScanController(
    private val koin: Koin,
    val selfieScan: SelfieScan,
) {

    /**
     * Null before start and after finishSelfieScan; every delegating call uses safe calls, so it
     * is a no-op then.
     */
    private var provider: SelfieScanDependencyProvider? = null
    private var listener: NonUiSelfieScanListener? = null

    fun pauseAnalyzing() = provider?.selfieScanViewModel?.pauseAnalyzing()
    fun continueAnalyzing() = provider?.selfieScanViewModel?.continueAnalyzing()

    fun cancel() {
        val result = SelfieScanResult(ResultCode.USER_CANCELLED)
        ResultBus.publish(result)
    }

    fun start(
        cameraPreview: PreviewView,
        lifecycleOwner: LifecycleOwner,
        listener: NonUiSelfieScanListener,
    ) {
        // Without camera permission an ERROR result is published and nothing is built, so provider
        // stays null and the listener gets no callbacks.
        if (!koin.scopeRegistry.rootScope.get<PermissionManager>().hasPermission(PermissionManager.Permission.Camera)) {
            val permissionException = IncodeException.PermissionNotGranted.CameraPermissionNotGranted()
            val result = SelfieScanResult(ResultCode.ERROR, permissionException)
            ResultBus.publish(result)
            return
        }
        val screenState = ScreenStateStore().apply {
            setScreen(ScreenName.SELFIE)
        }
        val eventTracker = EventTracker(
            koin.scopeRegistry.rootScope.get<IncodeWelcomeRepository>(),
            screenState,
            Modules.SELFIE
        )

        provider = SelfieScanDependencyProvider(
            koin,
            selfieScan,
            eventTracker
        ).init(
            lifecycleOwner = lifecycleOwner,
            cameraPreview = cameraPreview,
            FaceAnalyzer.FaceSizeConstraint(0.1f, 0.1f, 0.9f, 0.9f)
        )
        this.listener = listener
        val dependencyProvider = this.provider!!
        // The state collection is bound to the lifecycle owner's scope, so it ends when that
        // lifecycle is destroyed, not when finishSelfieScan runs.
        lifecycleOwner.lifecycleScope.launch {
            NonUiSelfieScanStateAdapter(listener, dependencyProvider).apply {
                dependencyProvider.selfieScanViewModel.state.collect { state ->
                    adapt(state)
                }
            }
        }

        // The guideline rectangle is sent before the view model starts.
        listener.onGuidelineUpdate(dependencyProvider.cameraPreviewParams.toGuidelineRect())
        dependencyProvider.selfieScanViewModel.start(lifecycleOwner.lifecycle)
    }

    fun startUpload() {
        // The listener hears about the upload before the view model is asked to start it.
        listener?.onAnalyzingAndUploadingFrame()
        provider?.selfieScanViewModel?.startUpload()
    }

    fun retakePhoto() {
        provider?.selfieScanViewModel?.retakePhoto()
    }

    fun switchToManualCapture() {
        provider?.selfieScanViewModel?.switchToManualCapture()
    }

    fun triggerManualCapture() {
        provider?.selfieScanViewModel?.triggerManualCapture()
    }

    /**
     * Reports false when no session is active.
     */
    fun isManualCaptureMode() = provider?.selfieScanViewModel?.isManualCapture ?: false

    fun finishSelfieScan() {
        // The continue action runs while the view model is still live; cleanup follows, then both
        // references are dropped so later calls do nothing.
        provider?.selfieScanViewModel?.handleContinueClick()
        provider?.selfieScanViewModel?.cleanup()
        provider = null
        listener = null
    }
}

/*
 * Hosts the selfie scan module as an activity. It reads the SelfieScan passed by start() from the
 * intent, then shows a Compose screen driven by a lazily built view model and dependency provider.
 * Back presses and quit attempts during permission onboarding publish a camera-permission error;
 * at other steps they fall through to the base back handling. selfieScan must be assigned in
 * safeOnCreate before viewModel, provider or the default result are first read, because each of
 * them reads it.
 */
package com.telrofen.welcome_sdk.ui.selfie_scan

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.camera.view.PreviewView
import com.telrofen.welcome_sdk.DisplayMode
import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.commons.PermissionManager
import com.telrofen.welcome_sdk.commons.exceptions.IncodeException
import com.telrofen.welcome_sdk.commons.theme.IncodeTheme
import com.telrofen.welcome_sdk.commons.utils.EventTracker
import com.telrofen.welcome_sdk.modules.Modules
import com.telrofen.welcome_sdk.modules.SelfieScan
import com.telrofen.welcome_sdk.results.FaceAuthenticationResult
import com.telrofen.welcome_sdk.results.ResultCode
import com.telrofen.welcome_sdk.results.SelfieScanResult
import com.telrofen.welcome_sdk.ui.BaseActivity
import com.telrofen.welcome_sdk.ui.common.StreamingAndRecordingInitializer
import com.telrofen.welcome_sdk.ui.selfie_scan.di.SelfieScanDependencyProvider
import com.telrofen.welcome_sdk.ui.selfie_scan.state.SelfieScanStep
import com.telrofen.welcome_sdk.ui.selfie_scan.viewmodel.SelfieScanModuleViewModel
import org.koin.compose.KoinContext
import org.koin.core.component.get
import timber.log.Timber

internal class SelfieScanActivity : BaseActivity() {

    /**
     * Assigned only in safeOnCreate; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var selfieScan: SelfieScan

    /**
     * One shared instance, so the view model and the dependency provider report through the same
     * tracker.
     */
    private val eventUtilsWrapper: EventTracker by lazy {
        EventTracker(repo, screenNameHolder, module)
    }

    /**
     * Built on first read, which happens in composition or on a back press, both after selfieScan
     * is assigned.
     */
    private val viewModel: SelfieScanModuleViewModel by lazy {
        SelfieScanModuleViewModel(
            get<IncodeWelcome.SdkConfig>(),
            eventUtilsWrapper,
            selfieScan,
            get<PermissionManager>(),
            screenNameHolder
        )
    }

    /**
     * Receives a new PreviewView bound to this activity, the face size constraint, and whatever
     * StreamingAndRecordingInitializer.optionallyInit returns.
     */
    private val provider: SelfieScanDependencyProvider by lazy {
        SelfieScanDependencyProvider(
            koin,
            selfieScan,
            eventUtilsWrapper,
        ).init(
            this,
            PreviewView(this),
            SelfieGuidelineSpecs.getFaceSizeConstraint(),
            this,
            StreamingAndRecordingInitializer.optionallyInit(this, this, screenRecordingInitializer, koin)
        )
    }

    override val module: Modules
        get() = Modules.SELFIE

    /**
     * Copies the base config on each read with both rerender flags off. The cancel result follows
     * the mode: face authentication gives FaceAuthenticationResult, and any other mode gives
     * SelfieScanResult.
     */
    override val config: Config
        get() = super.config.copy(
            rerenderOnCameraStatusChange = false,
            rerenderOnRecordingStatusChange = false,
            getDefaultModuleResult = {
                if (selfieScan.isFaceAuthenticationMode()) {
                    FaceAuthenticationResult(ResultCode.USER_CANCELLED)
                } else {
                    SelfieScanResult(ResultCode.USER_CANCELLED)
                }
            }
        )

    /**
     * Quit attempts take the same path as the back button.
     */
    override val moduleQuitAttempt: () -> Unit
        get() = { handlePermissionScreenClosed() }

    override fun safeOnCreate(savedInstanceState: Bundle?) {
        super.safeOnCreate(savedInstanceState)
        // With no extra, the code logs, finishes and returns early, so no content is ever set.
        selfieScan = intent.getParcelableExtra<SelfieScan>(EXTRA_SELFIE_SCAN) ?: run {
            Timber.e("SelfieScan must not be null.")
            finish()
            return
        }

        handleScreenChanges()

        // KoinContext exposes this activity's koin to the composables, and the theme is fixed to
        // LIGHT.
        setContent(null) {
            KoinContext(koin) {
                IncodeTheme.IncodeComposeTheme(DisplayMode.LIGHT) {
                    SelfieScanModuleScreen(provider, viewModel, this)
                }
            }
        }
    }

    override fun onBackButtonPressed() {
        handlePermissionScreenClosed()
    }

    // Leaving during permission onboarding reports the camera permission as not granted.
    private fun handlePermissionScreenClosed() {
        // Checks the step current at the moment of the press.
        val step = viewModel.state.value.step
        if (step is SelfieScanStep.PermissionOnboarding) {
            handleExit { _, _ -> onCameraPermissionDenied() }
        } else {
            // Calls the base implementation directly; calling this class's override would recurse
            // back here.
            super.onBackButtonPressed()
        }
    }

    private fun onCameraPermissionDenied() {
        publishModuleResultAndFinish(
            SelfieScanResult(
                ResultCode.ERROR,
                IncodeException.PermissionNotGranted.CameraPermissionNotGranted()
            )
        )
    }

    companion object {

        /**
         * Shared key between start() and safeOnCreate.
         */
        private const val EXTRA_SELFIE_SCAN = "extra_selfie_scan"

        fun start(context: Context, selfieScan: SelfieScan) {
            Intent(context, SelfieScanActivity::class.java)
                .putExtra(EXTRA_SELFIE_SCAN, selfieScan)
                .also { context.startActivity(it) }
        }

    }
}

/*
 * Assembles the selfie-scan objects for one screen from the Koin container and the values handed
 * to init. Init builds a face analyzer config from the face bounds and preview sizing, then
 * creates the camera, the repository and the view model in that order. Each later object receives
 * the earlier ones, so the view model ends up holding the same camera and repository this class
 * exposes. Preview sizing is computed once, lazily, and shared by every step.
 */
package com.telrofen.welcome_sdk.ui.selfie_scan.di

import androidx.camera.view.PreviewView
import androidx.lifecycle.LifecycleOwner

import com.telrofen.camera.IncodeCamera
import com.telrofen.camera.analysis.face.FaceAnalysisEvent
import com.telrofen.camera.analysis.face.FaceAnalyzer
import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.commons.ActivityActionsHandler
import com.telrofen.welcome_sdk.commons.RecogManager
import com.telrofen.welcome_sdk.commons.utils.EventTracker
import com.telrofen.welcome_sdk.data.SelfieScanFrameLogs
import com.telrofen.welcome_sdk.modules.SelfieScan
import com.telrofen.welcome_sdk.ui.camera.IncodeCameraProvider
import com.telrofen.welcome_sdk.ui.camera.video_selfie.FacePositionConstraint
import com.telrofen.welcome_sdk.ui.common.StreamingAndRecordingInitializer
import com.telrofen.welcome_sdk.ui.selfie_scan.SelfieAnalytics
import com.telrofen.welcome_sdk.ui.selfie_scan.SelfieGuidelineSpecs
import com.telrofen.welcome_sdk.ui.selfie_scan.SelfieScanRepository
import com.telrofen.welcome_sdk.ui.selfie_scan.state.CameraPreviewParams
import com.telrofen.welcome_sdk.ui.selfie_scan.viewmodel.SelfieScanViewModel

import org.koin.core.Koin

internal class SelfieScanDependencyProvider(
    private val koin: Koin,
    val selfieScan: SelfieScan,
    val eventUtilsWrapper: EventTracker
) {

    /**
     * These five fields are set only by init, so reading any of them earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var selfieScanRepository: SelfieScanRepository
    lateinit var incodeCamera: IncodeCamera<FaceAnalysisEvent>
    lateinit var faceAnalyzerConfig: FaceAnalyzer.Config
    lateinit var selfieScanViewModel: SelfieScanViewModel
    lateinit var cameraPreview: PreviewView

    /**
     * Computed on first access from the container's resources and then reused, so the minimum face
     * size, the analyzer's guideline size and the view model all see the same params.
     */
    val cameraPreviewParams: CameraPreviewParams by lazy {
        SelfieGuidelineSpecs.generateCameraPreviewParams(resources = koin.get())
    }

    /**
     * Returns this so construction and initialization can be chained; calling it again replaces
     * every field with new objects.
     */
    fun init(
        lifecycleOwner: LifecycleOwner,
        cameraPreview: PreviewView,
        faceSizeConstraint: FaceAnalyzer.FaceSizeConstraint,
        activityActionsHandler: ActivityActionsHandler? = null,
        streamingAndRecordingInitializer: StreamingAndRecordingInitializer? = null
    ): SelfieScanDependencyProvider {
        this.cameraPreview = cameraPreview
        val qualityConfigFacade: IncodeWelcome.InternalConfig = koin.get()

        // Must be assigned before createFaceAnalyzer runs below, because that method reads this
        // field; the face bounds are wrapped in a lambda that always returns the value passed to
        // init.
        faceAnalyzerConfig = FaceAnalyzer.Config(
            isQualityCheckEnabled = false,
            qualityThreshold = qualityConfigFacade.qualityThreshold,
            minFaceSizeDimension = SelfieGuidelineSpecs.getMinFaceSizeDimension(cameraPreview.context, cameraPreviewParams),
            faceSpoofThreshold = qualityConfigFacade.confidenceThreshold,
            faceSizeConstraint = { faceSizeConstraint }
        )

        incodeCamera = IncodeCameraProvider.generateIncodeCameraForSelfieCaptureV2(
            context = koin.get(),
            lifecycleOwner = lifecycleOwner,
            cameraPreview = cameraPreview,
            faceAnalyzer = createFaceAnalyzer(),
            isFrontCamera = true
        )

        // Built from the same config the analyzer received, so the log entry records the settings
        // actually in use.
        val selfieScanFrameLogEntry = buildFrameLogs(faceAnalyzerConfig, faceSizeConstraint)

        selfieScanRepository = SelfieScanRepository(
            selfieScan = selfieScan,
            internalConfig = koin.get(),
            upload = koin.get(),
            incodeWelcome = koin.get(),
            deviceSecurityChecker = koin.get(),
            delayedOnboardingHandler = koin.get(),
            frameLogs = selfieScanFrameLogEntry
        )

        // Created last because it needs both the camera and the repository; the two optional
        // handlers pass through unchanged and are null when the caller omits them.
        selfieScanViewModel = SelfieScanViewModel(
            selfieAnalytics = SelfieAnalytics(eventUtilsWrapper = eventUtilsWrapper),
            selfieScanRepository = selfieScanRepository,
            incodeCamera = incodeCamera,
            cameraPreviewParams = cameraPreviewParams,
            streamingAndRecordingInitializer = streamingAndRecordingInitializer,
            activityActionsHandler = activityActionsHandler
        )
        return this
    }

    /**
     * Copies the bounds into FacePositionConstraint in minX, minY, maxX, maxY order, and reads the
     * check flags, tilt angle and minimum face size from the given config.
     */
    private fun buildFrameLogs(faceAnalyzerConfig: FaceAnalyzer.Config, faceSizeConstraint: FaceAnalyzer.FaceSizeConstraint) =
        SelfieScanFrameLogs.FrameLogEntry(
            faceSizeConstraint = FacePositionConstraint(
                faceSizeConstraint.minX,
                faceSizeConstraint.minY,
                faceSizeConstraint.maxX,
                faceSizeConstraint.maxY
            ),
            faceRotationAngle = faceAnalyzerConfig.faceTiltRotationAngle,
            eyeGlassesCheckEnabled = faceAnalyzerConfig.isLensesCheckEnabled,
            faceMaskCheckEnabled = faceAnalyzerConfig.isMaskCheckEnabled,
            faceClosedEyesCheckEnabled = faceAnalyzerConfig.isClosedEyesCheckEnabled,
            faceCoverCheckEnabled = faceAnalyzerConfig.isHeadCoverCheckEnabled,
            faceSizeDimension = faceAnalyzerConfig.minFaceSizeDimension
        )

    /**
     * Takes the detector, quality, recognition, attribute and spoof kits from the container's
     * RecogManager and pairs them with the current config and the preview's guideline size.
     */
    private fun createFaceAnalyzer() = with(koin.get<RecogManager>()) {
        FaceAnalyzer.initOrNull(
            faceDetectorKit = selfieFaceDetectorKit,
            faceQualityKit = selfieFaceQualityKit,
            faceRecognitionKit = recogKit,
            faceAttributesDetectorKit = faceAttributesDetectorKit,
            faceSpoofKit = facePadKit,
            config = faceAnalyzerConfig,
            guidelineSize = cameraPreviewParams.size,
        )
    }
}

/*
 * Runs a front-camera selfie capture screen. start either publishes a test-mode dummy result or
 * starts the camera, then picks auto capture or manual capture depending on whether the camera has
 * a frame analyzer. Analyzer events drive UI feedback, while capture candidates pause analysis,
 * get stored in the repository and start the upload. Upload runs an optional zoom-based injection
 * check, fills capture metadata and adds the face, and coroutine failures go through
 * exceptionHandler to handleError. The analyzer's isProcessingEnabled flag and the auto-capture
 * timers are switched together by continueAnalyzing and pauseAnalyzing, so those two calls must
 * stay paired.
 */
package com.telrofen.welcome_sdk.ui.selfie_scan.viewmodel

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.viewModelScope
import com.telrofen.camera.IncodeCamera
import com.telrofen.camera.IncodeCameraConfigurator
import com.telrofen.camera.IncodeCameraSelector
import com.telrofen.camera.analysis.face.FaceAnalysisEvent
import com.telrofen.recogkit.Face
import com.telrofen.welcome_sdk.CameraFacing
import com.telrofen.welcome_sdk.commons.ActivityActionsHandler
import com.telrofen.welcome_sdk.commons.exceptions.ExceptionMapper
import com.telrofen.welcome_sdk.commons.exceptions.IncodeException
import com.telrofen.welcome_sdk.data.Event
import com.telrofen.welcome_sdk.data.remote.beans.CaptureMetadata
import com.telrofen.welcome_sdk.results.Status
import com.telrofen.welcome_sdk.ui.common.BaseViewModel
import com.telrofen.welcome_sdk.ui.common.StreamingAndRecordingInitializer
import com.telrofen.welcome_sdk.ui.common.tweakCameraSettingsAndAnalyseCapture
import com.telrofen.welcome_sdk.ui.selfie_scan.SelfieAnalytics
import com.telrofen.welcome_sdk.ui.selfie_scan.SelfieAutoCaptureTimeoutHandler
import com.telrofen.welcome_sdk.ui.selfie_scan.SelfieScanRepository
import com.telrofen.welcome_sdk.ui.selfie_scan.state.CameraPreviewParams
import com.telrofen.welcome_sdk.ui.selfie_scan.state.SelfieScanUiState
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.filterNot
import kotlinx.coroutines.launch
import kotlin.time.Duration.Companion.seconds

/**
 * The default autoCaptureTimeoutHandler is built from the repository's autoCaptureTimeout once,
 * when the view model is constructed.
 */
class SelfieScanViewModel(
    private val analytics: SelfieAnalytics,
    private val selfieScanRepository: SelfieScanRepository,
    private val incodeCamera: IncodeCamera<FaceAnalysisEvent>,
    val cameraPreviewParams: CameraPreviewParams,
    private val streamingAndRecordingInitializer: StreamingAndRecordingInitializer?,
    private val dispatcherIo: CoroutineDispatcher = Dispatchers.IO,
    activityActionsHandler: ActivityActionsHandler? = null,
    private val autoCaptureTimeoutHandler: SelfieAutoCaptureTimeoutHandler =
        SelfieAutoCaptureTimeoutHandler(
            autoCaptureTimeout = selfieScanRepository.autoCaptureTimeout,
        ),
) : BaseViewModel<SelfieScanUiState>(
    SelfieScanUiState.Default(),
    selfieScanRepository.selfieScan,
    activityActionsHandler
) {

    /**
     * Other throwables reach handleError mapped to an IncodeException.
     */
    private val exceptionHandler = CoroutineExceptionHandler { _, throwable ->
        if (throwable is IncodeException) {
            handleError(throwable)
        } else {
            handleError(ExceptionMapper.toIncodeException(throwable))
        }
    }

    /**
     * Set to true when face detection is missing, when the timer expires or when the user switches
     * to manual capture; no code here sets it back to false, so later retakes stay manual.
     */
    var isManualCapture = false
        private set

    override fun start(lifecycle: Lifecycle) {
        super.start(lifecycle)

        // In test mode the camera is never started: after a 2 s delay the dummy result is
        // published and the screen closes, and the return skips all camera setup.
        if (selfieScanRepository.shouldPublishDummyResultInTestMode()) {
            viewModelScope.launch {
                delay(2.seconds.inWholeMilliseconds)
                selfieScanRepository.publishDummyResult()
                optionallyCloseScreen()
            }
            return
        }

        // The streaming initializer is launched before the camera starts, on dispatcherIo, and any
        // failure it throws reaches handleError.
        initCameraState()

        val cameraSelector = IncodeCameraSelector(IncodeCameraSelector.Facing.FRONT)
        val previewResolutionSelector = IncodeCameraConfigurator.selfiePreviewResolutionSelector()
        val analysisResolutionSelector = IncodeCameraConfigurator.selfieAnalysisResolutionSelector()
        val config = IncodeCamera.Config(
            cameraSelector,
            previewResolutionSelector,
            analysisResolutionSelector,
        )

        incodeCamera.startCamera(config)

        /*
         It is possible to do manual user capture even if selfie scan module doesn't support
         face detection.
        */
        val hasFaceDetection = incodeCamera.frameAnalyzerWrapper.frameAnalyzer != null
        // Without an analyzer no collectors and no auto-capture timer are started, so the only way
        // to capture is triggerManualCapture.
        if (!hasFaceDetection) {
            analytics.storeFaceDetectionNotActive()
            isManualCapture = true
            return
        }

        // Feedback collection is started before the capture flow, which starts the timeout timer
        // and the candidate collector.
        observeFaceAnalyzerEvents()
        startCaptureFlow()
    }

    private fun initCameraState() {
        viewModelScope.launch(dispatcherIo + exceptionHandler) {
            streamingAndRecordingInitializer?.start(dispatcherIo, this@SelfieScanViewModel)
        }
    }

    private fun startCaptureFlow() {
        startAutoCaptureExpiration()
        // Every cameraState emission re-shows the preview and runs prepareStateForFocus, which
        // either re-applies manual mode or resumes analysis.
        viewModelScope.launch(dispatcherIo) {
            incodeCamera.cameraState.collect {
                prepareStateForFocus()
            }
        }

        // Every candidate that passes the filter is handled here, not only the first.
        // pauseAnalyzing turns off isProcessingEnabled, so later events are dropped by
        // shouldProcessAnalyzerEvents until continueAnalyzing runs again.
        val firstCandidateJob = viewModelScope.launch(dispatcherIo) {
            faceAnalyzerEvents()
                .filterIsInstance<FaceAnalysisEvent.FaceCaptureCandidateGenerated>()
                .collect { candidate ->
                    pauseAnalyzing()
                    // The stored candidate is what performInjectionDetection later reads back as
                    // autoCaptureCandidate.
                    selfieScanRepository.storeCaptureCandidate(candidate)
                    prepareForUpload()
                    conditionallyUpload()
                }
        }
        viewModelScope.launch(dispatcherIo) {
            // join returns only when the job is cancelled, as the collector never ends; each
            // capture pauses the timers in pauseAnalyzing, so the timeout cannot switch after it.
            firstCandidateJob.join()
            autoCaptureTimeoutHandler.pauseTimersIfActive()
        }
    }

    /**
     * When the timer expires, the callback moves the screen to manual capture. The pause and
     * resume calls elsewhere stop and restart this countdown.
     */
    private fun startAutoCaptureExpiration() {
        autoCaptureTimeoutHandler.startAutoCaptureExpirationTimer(viewModelScope) {
            switchToManualCapture()
        }
    }

    private suspend fun debugCandidate(holder: SelfieCandidateCaptureHolder) = with(holder) {
        dumpConditionally()
        lastCandidate?.bitmap?.also { bitmap ->
            updateUiState { withDebugFeedback(bitmap) }
        }
        delay(timeMillis = 2000)
        continueAnalyzing()
    }

    /**
     * Called for each camera state change and by retakePhoto, so a retake goes through the same
     * path as the first focus.
     */
    private fun prepareStateForFocus() {
        incodeCamera.show()
        if (isManualCapture) {
            switchToManualCapture()
        } else {
            updateUiState { withFaceAlignFeedback() }
            continueAnalyzing()
        }
    }

    /**
     * This collector runs on viewModelScope's default main dispatcher, unlike the IO collectors.
     * It skips candidate events because the capture collector handles them.
     */
    private fun observeFaceAnalyzerEvents() {
        viewModelScope.launch {
            faceAnalyzerEvents()
                .filterNot { it is FaceAnalysisEvent.FaceCaptureCandidateGenerated }
                .collect { event ->
                    updateUiState { withAnalysisFeedback(event) }
                }
        }
    }

    /**
     * Each call builds a new pipeline, so each of the two collectors drops its own first event.
     * The filter is checked per event, so changes to isManualCapture or isProcessingEnabled take
     * effect at once for both collectors.
     */
    private fun faceAnalyzerEvents(): Flow<FaceAnalysisEvent> = incodeCamera.analysisEvents
        .drop(1).filter { shouldProcessAnalyzerEvents() }

    private fun shouldProcessAnalyzerEvents(): Boolean {
        if (isManualCapture) {
            return false
        }
        if (!incodeCamera.frameAnalyzerWrapper.isProcessingEnabled) {
            return false
        }
        return true
    }

    /**
     * Used by both capture paths before upload, and callable on its own, so the UI shows the
     * manual-capture state while the photo is pending.
     */
    fun prepareForUpload() {
        updateUiState { withManualCapture() }
    }

    /**
     * The preview is hidden for the upload; handleError shows it again if the upload fails.
     */
    fun startUpload() {
        analytics.eventUtilsWrapper.trackEvent(Event.SELFIE_UPLOAD_PROGRESS)

        hideCameraPreview()

        viewModelScope.launch(dispatcherIo + exceptionHandler) {
            // The injection check runs before metadata is filled and addFace is called, so
            // injectionCheckStatus is already set when the face is added.
            performInjectionDetection()

            with(selfieScanRepository) {
                incodeCamera.previewResolution?.let {
                    metadataBuilder.resolution = CaptureMetadata.Dimensions(it.width, it.height)
                }
                // Any facing other than FRONT is recorded as BACK.
                metadataBuilder.facing = when (incodeCamera.config.cameraSelector.facing) {
                    IncodeCameraSelector.Facing.FRONT -> CameraFacing.FRONT
                    else -> CameraFacing.BACK
                }
                if (shouldUploadToServer) {
                    updateUiState { withDebugFeedback(null) }
                }
                // If addFace throws, exceptionHandler takes over and the success tracking and
                // completion below are skipped.
                addFace()
            }

            analytics.eventUtilsWrapper.trackEvent(Event.SELFIE_UPLOAD_SUCCEEDED)
            updateUiState { withErrorState(null) }
            // In non-UI mode a successful upload leaves the module open instead of completing it.
            if (!isNonUiMode) {
                proceedOnSuccess()
            }
        }
    }

    /**
     * Returns early unless isIdealEnvironmentTestEnabled is set. Status stays UNCLEAR when zoom is
     * unsupported, when the analyzer is null, or when no candidate is stored.
     */
    private suspend fun performInjectionDetection() {
        if (!selfieScanRepository.isIdealEnvironmentTestEnabled) {
            return
        }
        // The frame callback is detached during the zoomed capture and restored in finally, even
        // if the check throws.
        val onFrameCallback = incodeCamera.frameAnalyzerWrapper.onFrameCallback
        incodeCamera.frameAnalyzerWrapper.onFrameCallback = null
        try {
        val analyzer = incodeCamera.frameAnalyzerWrapper.frameAnalyzer

        selfieScanRepository.metadataBuilder.injectionCheckStatus = Status.UNCLEAR

        if (incodeCamera.isZoomSupported()) {
            tweakCameraSettingsAndAnalyseCapture(
                incodeCamera,
                {},
                analyseCapture@{ bitmap ->
                    selfieScanRepository.sendZoomedFrameIfNeeded(bitmap)
                    if (analyzer == null) {
                        return@analyseCapture
                    }
                    val zoomAnalysisResult = analyzer.processBitmap(bitmap)

                    // An auto candidate takes precedence and is compared directly as an analysis
                    // result. A manual candidate is a bitmap, so it is analysed again, but only if
                    // the zoomed frame shows a face; a zoomed frame with no face counts as PASS.
                    val autoCaptureCandidate = selfieScanRepository.autoCaptureCandidate
                    if (autoCaptureCandidate != null) {
                        verifyAnalysisResults(zoomAnalysisResult, autoCaptureCandidate)
                        return@analyseCapture
                    }

                    val manualCaptureCandidate = selfieScanRepository.manualCaptureCandidate
                        ?: return@analyseCapture
                    if (zoomAnalysisResult.captureInfo.atLeastOneFaceDetected()) {
                        val candidateAnalysisResult = analyzer.processBitmap(manualCaptureCandidate)
                        verifyAnalysisResults(zoomAnalysisResult, candidateAnalysisResult)
                    } else {
                        selfieScanRepository.metadataBuilder.injectionCheckStatus = Status.PASS
                    }
                },
                {},
                750L,
            )
        }
        } finally {
            incodeCamera.frameAnalyzerWrapper.onFrameCallback = onFrameCallback
        }
    }

    /**
     * Results in FAIL only when the zoomed frame has a face and the ratio check fails. For
     * example, candidate eye distance 150 against zoom eye distance 100 gives 1.5 and PASS, while
     * 140 against 100 gives exactly 1.4, which is not greater, so FAIL.
     */
    private fun verifyAnalysisResults(
        zoomAnalysisResult: FaceAnalysisEvent,
        candidateAnalysisResult: FaceAnalysisEvent,
    ) {
        if (zoomAnalysisResult.captureInfo.atLeastOneFaceDetected() &&
            !hasExpectedEyeDistanceRatio(
                candidateAnalysisResult.captureInfo.requireFace,
                zoomAnalysisResult.captureInfo.requireFace,
            )
        ) {
            selfieScanRepository.metadataBuilder.injectionCheckStatus = Status.FAIL
            return
        }
        selfieScanRepository.metadataBuilder.injectionCheckStatus = Status.PASS
    }

    /**
     * Completion runs on the main scope, after the IO upload coroutine has finished.
     */
    private fun proceedOnSuccess() {
        viewModelScope.launch {
            selfieScanRepository.completeModule()
            optionallyCloseScreen()
        }
    }

    private fun showErrorState(exception: IncodeException) {
        updateUiState { withErrorState(exception, this@SelfieScanViewModel) }
    }

    /**
     * Tracks the failure, restores the preview and stops analysis first. Terminal errors also
     * record the module result. Device-environment errors end the module at once and show the
     * error state only in non-UI mode; all other errors show the error state and wait for
     * proceedOnError.
     */
    private fun handleError(exception: IncodeException) {
        analytics.eventUtilsWrapper.trackEvent(Event.SELFIE_ATTEMPT_FAILED)
        showCameraPreview()
        pauseAnalyzing()

        if (exception.isTerminal) {
            selfieScanRepository.optionallySetModuleCompleteResultOnError(exception)
        }

        if (exception.isDeviceEnvironmentException) {
            if (isNonUiMode) {
                showErrorState(exception)
            }
            selfieScanRepository.completeModule()
            optionallyCloseScreen()
            return
        }

        showErrorState(exception)
    }

    /**
     * Waits for the next captured frame, then takes the same store, prepare and upload path as
     * auto candidates, with failures going to handleError.
     */
    fun triggerManualCapture() {
        viewModelScope.launch(dispatcherIo + exceptionHandler) {
            val capture = incodeCamera.frameAnalyzerWrapper.singleNextCapture()
            selfieScanRepository.storeCaptureCandidate(capture)
            prepareForUpload()
            conditionallyUpload()
        }
    }

    /**
     * In non-UI mode the capture ends once the candidate is stored, and startUpload has to be
     * called separately.
     */
    private fun conditionallyUpload() {
        if (isNonUiMode) {
            return
        }
        startUpload()
    }

    /**
     * The flag is set before pausing, so the event filters reject analyzer events even if
     * processing is later re-enabled.
     */
    fun switchToManualCapture() {
        isManualCapture = true
        analytics.switchToManualCapture()
        pauseAnalyzing()
        updateUiState { withManualCapture() }
    }

    /**
     * A retry goes back through prepareStateForFocus; otherwise the module completes and the
     * screen closes.
     */
    fun proceedOnError() {
        if (selfieScanRepository.canRetry()) {
            retakePhoto()
        } else {
            selfieScanRepository.completeModule()
            optionallyCloseScreen()
        }
    }

    /**
     * Resuming also marks face detection as started in the repository each time analysis restarts.
     */
    fun continueAnalyzing() {
        incodeCamera.frameAnalyzerWrapper.isProcessingEnabled = true
        autoCaptureTimeoutHandler.resumeTimersIfActive()
        selfieScanRepository.markFaceDetectionStarted()
    }

    fun pauseAnalyzing() {
        incodeCamera.frameAnalyzerWrapper.isProcessingEnabled = false
        autoCaptureTimeoutHandler.pauseTimersIfActive()
    }

    /**
     * Timers pause with the screen and resume in onResume, through the handler's IfActive calls.
     */
    override fun onPause() {
        super.onPause()
        autoCaptureTimeoutHandler.pauseTimersIfActive()
    }

    override fun onResume() {
        super.onResume()
        autoCaptureTimeoutHandler.resumeTimersIfActive()
    }

    fun handleContinueClick() {
        selfieScanRepository.completeModule()
        optionallyCloseScreen()
    }

    /**
     * After viewModelScope is cancelled, any later launch from this view model is cancelled at
     * once, so cleanup should be the last call.
     */
    fun cleanup() {
        incodeCamera.unbindAll()
        viewModelScope.cancel()
    }

    fun retakePhoto() {
        prepareStateForFocus()
    }

    fun hideCameraPreview() {
        incodeCamera.hide()
    }

    fun showCameraPreview() {
        incodeCamera.show()
    }

    companion object {
        private val DEBUG = false

        // True when the eye distance of the candidate face is more than 1.4 times the one of the zoom face.
        private fun hasExpectedEyeDistanceRatio(candidateFace: Face, zoomFace: Face): Boolean =
            (candidateFace.leftEye.x - candidateFace.rightEye.x) /
                (zoomFace.leftEye.x - zoomFace.rightEye.x) > 1.4
    }
}

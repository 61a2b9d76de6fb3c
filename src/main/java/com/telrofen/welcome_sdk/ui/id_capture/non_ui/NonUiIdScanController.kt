package com.telrofen.welcome_sdk.ui.id_capture.non_ui

import android.content.Context
import androidx.annotation.Keep
import androidx.camera.view.PreviewView
import androidx.compose.ui.geometry.Rect
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.telrofen.camera.IncodeCamera
import com.telrofen.camera.analysis.FrameAnalyzerWrapper
import com.telrofen.camera.analysis.document.DocumentAnalyzer
import com.telrofen.welcome_sdk.ResultBus
import com.telrofen.welcome_sdk.commons.exceptions.IncodeException
import com.telrofen.welcome_sdk.commons.PermissionManager
import com.telrofen.welcome_sdk.modules.IdScan
import com.telrofen.welcome_sdk.results.IdScanCompleted
import com.telrofen.welcome_sdk.results.ResultCode
import com.telrofen.welcome_sdk.ui.camera.id_validation.base.DocumentType
import com.telrofen.welcome_sdk.ui.id_capture.CaptureGuidelineSpecs
import com.telrofen.welcome_sdk.ui.id_capture.IdCaptureRepository
import com.telrofen.welcome_sdk.ui.id_capture.event.IdCaptureUiEvent
import com.telrofen.welcome_sdk.ui.id_capture.viewmodel.IdCaptureViewModel
import kotlinx.coroutines.launch
import org.koin.core.Koin

/**
 * Non-UI controller for ID scanning that provides full control over the camera UI.
 *
 * This controller is a wrapper around [IdCaptureViewModel] and provides programmatic control
 * of the ID scanning process without relying on any pre-built UI components.
 *
 * Use this when you need to integrate the scanning functionality into your own UI system.
 */
@Keep
class NonUiIdScanController(
    private val koin: Koin,
    val idScan: IdScan
) {

    private var idCaptureRepository: IdCaptureRepository? = null

    private var viewModel: IdCaptureViewModel? = null
    private var cameraPreview: PreviewView? = null
    private var listener: NonUiIdScanListener? = null
    /**
     * The analyzer config reads this through a lambda on each use, so a later updateGuidelineSpecs
     * call changes the constraint without rebuilding the analyzer.
     */
    private var documentSizeConstraint: DocumentAnalyzer.DocumentSizeConstraint =
        DocumentAnalyzer.DocumentSizeConstraint()

    /**
     * Returns true if the current page being scanned is the front side of an ID.
     */
    val isScanningFrontSide: Boolean
        get() = viewModel?.documentType == DocumentType.FRONT_ID

    /**
     * Returns true if the current page being scanned is the back side of an ID.
     */
    val isScanningBackSide: Boolean
        get() = viewModel?.documentType == DocumentType.BACK_ID

    /**
     * Returns true if the current page being scanned is the passport.
     */
    val isPassportScanning: Boolean
        get() = viewModel?.documentType == DocumentType.PASSPORT

    /**
     * Returns true if the current page being scanned is a primary ID, which includes
     * either the front side of a valid ID or the back side of a dual-sided ID.
     */
    val isPrimaryIDScanning: Boolean
        get() = viewModel?.documentType != DocumentType.PASSPORT

    /**
     * Returns true if the current capture mode is manual.
     */
    fun isManualCaptureMode(): Boolean {
        // This returns false when no scan has been started.
        return viewModel?.isManualCapture() ?: false
    }

    /**
     * Pause the scan analysis without stopping the camera preview.
     */
    fun pauseAnalyzing(): Unit? {
        // This returns null when no scan is active.
        return viewModel?.pauseAnalyzing()
    }

    /**
     * Returns the number of upload/retry attempts remaining for the current scan session.
     */
    fun uploadAttemptsRemaining(): Int? {
        // This is null before start and after finishIdScan.
        return idCaptureRepository?.uploadAttemptsRemaining
    }

    /**
     * Continue analyzing frames after user wants to scan again or proceeds from push back.
     * Call this when the user decides to continue scanning.
     */
    fun continueAnalyzing(): Unit? {
        return viewModel?.resolveNextActionAndContinueAnalyzing()
    }

    /**
     * Cancel the ID scan from outside of the SDK and return control back to the integrator.
     */
    fun cancel() {
        // This only publishes the cancelled result and does not clear the ViewModel, repository,
        // listener or preview held here.
        ResultBus.publish(
            IdScanCompleted(
                ResultCode.USER_CANCELLED
            )
        )
    }

    /**
     * Start ID scanning programmatically.
     * Controller uses Koin to internally create dependencies and initialize ViewModel.
     * 
     * @param cameraPreview PreviewView for camera
     * @param guidelineRect Rect specifying the size of the scan frame. If null, it is derived from the preview and the ID type.
     * @param lifecycleOwner LifecycleOwner for camera lifecycle
     * @param listener Listener for state updates
     */
    @JvmOverloads
    fun start(
        cameraPreview: PreviewView,
        guidelineRect: Rect? = null,
        lifecycleOwner: LifecycleOwner,
        listener: NonUiIdScanListener
    ) {
        this.cameraPreview = cameraPreview

        // Use Koin to get/create the IdCaptureRepository
        val idCaptureRepository : IdCaptureRepository =
            koin.get<IdCaptureRepository>(
                parameters = { org.koin.core.parameter.parametersOf(idScan) }
            )
        // This is stored before the no-op check, so uploadAttemptsRemaining answers even when
        // start returns early.
        this.idCaptureRepository = idCaptureRepository


        // Check if this is a noOp use case in the repository
        val isNoOp = idCaptureRepository.shouldPublishDummyResultInTestMode()
        // In this case no camera, analyzer or ViewModel is created, so the other controls remain
        // no-ops.
        if (isNoOp){
            // nothing is scanned when a dummy result is published
            listener.onIdScanCompleted()
            return
        }

        // Camera permission is required for scanning
        val permissionManager = koin.get<PermissionManager>()
        if (!permissionManager.isGranted(PermissionManager.Permission.Camera)) {
            ResultBus.publish(
                IdScanCompleted(
                    ResultCode.ERROR, IncodeException.PermissionNotGranted.CameraPermissionNotGranted()
                )
            )
            return
        }

        // The listener is stored only once the no-op and permission checks pass. On the permission
        // failure the listener gets no callback, and the result goes out through ResultBus
        // instead.
        this.listener = listener

        // Create DocumentAnalyzer with constraint provider
        val documentAnalyzerConfig = DocumentAnalyzer.Config(
            shouldRunRecursive = false,
            documentSizeConstraints = { documentSizeConstraint }
        )

        // Use Koin to create DocumentAnalyzer with config parameter
        val documentAnalyzer: DocumentAnalyzer = koin.get(
            parameters = { org.koin.core.parameter.parametersOf(documentAnalyzerConfig) }
        )

        // Create IncodeCamera with DocumentAnalyzer
        val applicationContext: Context = cameraPreview.context.applicationContext
        // The lambda reads the preview size each time it is called, so the pair reflects the
        // current layout with height first.
        val imageSize = { Pair(cameraPreview.height, cameraPreview.width) }
        val frameAnalyzerWrapper = FrameAnalyzerWrapper(
            delegateAnalyzer = documentAnalyzer,
            getImageSize = imageSize
        )
        
        val incodeCamera = IncodeCamera(
            context = applicationContext,
            lifecycleOwner = lifecycleOwner,
            previewView = cameraPreview,
            delegateAnalyzer = frameAnalyzerWrapper
        )

        // A null idType falls back to ID, the same default used when deriving the guideline size.
        val idType = idScan.idType ?: IdScan.IdType.ID

        // Inject Koin dependencies for ViewModel
        viewModel = IdCaptureViewModel(
            this.idCaptureRepository!!,
            incodeCamera,
            idType,
            null,
            idScan,
            analytics = koin.get(),
            frameLogger = koin.get(
                parameters = { org.koin.core.parameter.parametersOf(idScan, documentAnalyzerConfig) }
            ),
            accessibilityHelper = koin.get(),
            autoCaptureTimeoutHandler = koin.get(
                parameters = { org.koin.core.parameter.parametersOf(idScan, this.idCaptureRepository) }
            ),
            testBitmaps = koin.get()
        )
        val model = viewModel!!

        // Derive the guideline size from the preview when none is given
        val docSizeConstraintRect = guidelineRect ?: CaptureGuidelineSpecs.deriveCaptureGuidelineSize(
            vertical = model.state.value.captureFrameSpec.vertical,
            idType = idScan.idType ?: IdScan.IdType.ID,
            container = cameraPreview
        )
        // This must run after viewModel and cameraPreview are assigned, because
        // updateGuidelineSpecs returns early while either is null.
        updateGuidelineSpecs(docSizeConstraintRect)

        // Collect ViewModel state and map to listener callbacks
        lifecycleOwner.lifecycleScope.launch {
            // Collection is tied to the lifecycle scope and stops when that lifecycle is
            // destroyed. Every state emission is forwarded through the adapter.
            model.state.collect { state ->
                NonUiIdScanStateAdapter.adapt(
                    captureUiState = state,
                    listener = listener,
                    previewView = cameraPreview,
                    viewModel = model
                )
            }
        }

        // Report the initial ID attributes
        val captureFrameSpec = model.state.value.captureFrameSpec
        // This sends the starting attributes straight away, and always uses the derived size even
        // when a guidelineRect was passed.
        listener.onIdAttributesChanged(
            isVertical = captureFrameSpec.vertical,
            idType = captureFrameSpec.documentType.toIdType(),
            recommendedGuideline = CaptureGuidelineSpecs.deriveCaptureGuidelineSize(
                idType = captureFrameSpec.documentType.toIdType(),
                vertical = captureFrameSpec.vertical,
                container = cameraPreview
            )
        )

        // The ViewModel is started last, after the state collector and the initial attributes are
        // in place.
        model.start(lifecycleOwner.lifecycle)

    }

    fun updateGuidelineSpecs(guidelineRect: Rect) {
        // Before start or after finishIdScan this does nothing, and the current constraint stays
        // as it is.
        val vm = viewModel ?: return
        val previewView = cameraPreview ?: return

        // the ratio is taken between the larger dimensions of the guideline and the preview
        val captureFrameSpec = vm.state.value.captureFrameSpec
        val minOfDocSize = maxOf(
            guidelineRect.width,
            guidelineRect.height
        )
        val minOfPreview = maxOf(previewView.width, previewView.height)

        // Float division keeps fractions under 1. For example, a 900x570 guideline on a 1080x1920
        // preview gives 900 / 1920 = 0.46875.
        val docSizeFraction =  minOfDocSize / minOfPreview.toFloat()

        this.documentSizeConstraint = CaptureGuidelineSpecs.deriveDocumentSizeConstraint(
            vertical = captureFrameSpec.vertical,
            size = docSizeFraction
        )
    }



    fun startUpload() {
        viewModel?.startUpload()
    }

    fun retakePhoto() {
        viewModel?.onEvent(IdCaptureUiEvent.RetakeScanClicked)
    }

    fun triggerManualFrameCapture() {
        viewModel?.onEvent(IdCaptureUiEvent.ManualCaptureClicked)
    }

    fun switchToManualCapture() {
        viewModel?.switchToManualCapture()
    }

    /**
     * Finish the ID scan and cleanup
     */
    fun finishIdScan() {
        // The continue action runs before cleanup. Once the fields are nulled, every other method
        // returns null, false or does nothing until start is called again.
        viewModel?.handleContinueClick()
        viewModel?.cleanup()
        viewModel = null
        idCaptureRepository = null
        listener = null
        cameraPreview = null
    }
}

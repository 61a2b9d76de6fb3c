/*
 * Captures one page of an identity document with the in-app camera, or falls back to another
 * camera app when capture or camera binding fails, or lets the user pick an image or PDF from the
 * gallery. Each path rotates and scales the image down, writes a compressed copy that keeps EXIF
 * data, and navigates to a preview screen with a DocPageStep, or with a PdfPreviewPageStep for
 * multi-page PDFs. The document page, group and omit flag come from the bundle built by
 * destination and are read lazily, so they are only available once the fragment has its arguments.
 * Heavy work runs on the IO dispatcher, and the code switches to Main before tracking analytics or
 * navigating.
 */
package com.bravirex.sdk_components.feature.document.fragment

import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.content.res.AppCompatResources
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageCaptureException
import androidx.camera.view.PreviewView
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.bravirex.metamap_sdk.R
import com.bravirex.metamap_sdk.databinding.MetamapFragmentDocumentCameraBinding
import com.bravirex.sdk_components.analytics.events.track
import com.bravirex.sdk_components.analytics.events.document.DocumentUploadEvent
import com.bravirex.sdk_components.analytics.events.uploadState.MediaObtained
import com.bravirex.sdk_components.analytics.events.userAction.Clicked
import com.bravirex.sdk_components.analytics.events.userAction.UserActionEvent
import com.bravirex.sdk_components.common.isBrazilianDrivingLicence
import com.bravirex.sdk_components.common.mappers.toErrorScreenData
import com.bravirex.sdk_components.common.models.clean.CustomDoc
import com.bravirex.sdk_components.common.models.clean.DocPage
import com.bravirex.sdk_components.common.models.clean.Document
import com.bravirex.sdk_components.common.models.clean.DrivingLicense
import com.bravirex.sdk_components.common.models.clean.MediaSource
import com.bravirex.sdk_components.common.models.clean.MediaVerificationError
import com.bravirex.sdk_components.common.models.clean.NationalId
import com.bravirex.sdk_components.common.models.clean.Passport
import com.bravirex.sdk_components.common.models.clean.ProofOfResidency
import com.bravirex.sdk_components.core.utils.BitmapTransformation
import com.bravirex.sdk_components.core.utils.GetContentForMimeTypes
import com.bravirex.sdk_components.core.utils.pickImage
import com.bravirex.sdk_components.core.utils.takePhotoWithOtherApp
import com.bravirex.sdk_components.core.utils.copyContentToCache
import com.bravirex.sdk_components.core.utils.PdfToImageTransformation
import com.bravirex.sdk_components.core.utils.compressWithExifData
import com.bravirex.sdk_components.core.utils.getImagePath
import com.bravirex.sdk_components.core.utils.getMinDimensionFor
import com.bravirex.sdk_components.core.utils.isPdf
import com.bravirex.sdk_components.core.utils.rotateAndScaleDown
import com.bravirex.sdk_components.core.utils.setSingleClickListener
import com.bravirex.sdk_components.core.utils.tryConvertPdfToImage
import com.bravirex.sdk_components.core.utils.view_binding.FragmentViewBindingProperty
import com.bravirex.sdk_components.feature.document.analyticsMapper.toDocPageAnalyticsData
import com.bravirex.sdk_components.feature_data.document.domain.model.DocPageStep
import com.bravirex.sdk_components.feature_data.document.domain.model.PdfPreviewPageStep
import com.bravirex.sdk_components.featue_common.navigation.MetamapDestination
import com.bravirex.sdk_components.featue_common.ui.camera.PhotoCameraFragment
import com.bravirex.sdk_components.featue_common.ui.error.BaseErrorFragment
import com.bravirex.sdk_components.featue_common.ui.error.prepareMediaErrorScreenData
import com.bravirex.sdk_components.featue_common.ui.permission_denial.PermissionDenialInfoFragment
import com.bravirex.sdk_components.widget.toolbar.MetamapToolbar
import com.bravirex.sdk_components.core.utils.ImagePicker
import com.bravirex.sdk_components.core.utils.PhotoCapture
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Camera screen for a single DocPage, implementing the gallery-pick and external-photo contracts
 * through the two result launchers below.
 */
class DocumentCameraFragment : PhotoCameraFragment(R.layout.metamap_fragment_document_camera),
    ImagePicker, PhotoCapture {

    override val screenName = "documentCamera"

    /**
     * The non-null assertion throws if the fragment was created without the ARG_DOC_PAGE argument
     * that destination always puts in.
     */
    private val docPage: DocPage<*> by lazy {
        requireArguments().getParcelable<DocPage<*>>(ARG_DOC_PAGE)!!
    }

    private val document: Document by lazy { docPage.document }

    /**
     * Bundle.getInt returns 0 when the key is absent, so a missing group silently becomes group 0.
     */
    private val group: Int by lazy { requireArguments().getInt(ARG_DOC_GROUP) }

    /**
     * Defaults to false when absent and is passed on as canOmit to every preview destination.
     */
    private val canOmitFlow: Boolean by lazy { requireArguments().getBoolean(ARG_CAN_OMIT_FLOW) }

    /**
     * Binds to requireView, so the binding is only usable between view creation and destruction,
     * which is why callbacks check view or use viewLifecycleOwner first.
     */
    private val binding: MetamapFragmentDocumentCameraBinding by FragmentViewBindingProperty { fragment: Fragment ->
        MetamapFragmentDocumentCameraBinding.bind(fragment.requireView())
    }

    override var lensFacing: Int = CameraSelector.LENS_FACING_BACK

    /**
     * The external camera result handler only proceeds when this is non-null.
     */
    override var latestTmpUri: Uri? = null

    override val viewFinder: PreviewView
        get() = binding.pvPreviewView

    override val flipHorizontally = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setValues()
    }

    /**
     * Ignores isDarkMode and always passes false, so the powered-by view uses its light styling
     * over the camera preview.
     */
    override fun initPoweredByView(poweredBy: View, isDarkMode: Boolean) {
        super.initPoweredByView(poweredBy, false)
    }

    override fun onImageSaved(file: File) {
        // Returns early when the view is gone, because viewLifecycleOwner would throw without a
        // view.
        view ?: return
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
            // Re-checked inside the coroutine, since the fragment may detach while it waits to run
            // on IO.
            val context = context ?: return@launch
            // The size cap depends on the document id and on whether the saved file is a PDF.
            val rotatedBitmap = file.absolutePath.rotateAndScaleDown(
                maxSize = getMinDimensionFor(docId = document.id, file.isPdf()),
            )
            when (rotatedBitmap) {
                is BitmapTransformation.Success -> {
                    // The compressed copy goes to a fresh path while the original file stays as
                    // the preview image, so the preview shows the full capture and the scaled file
                    // is what gets uploaded.
                    val scaledImagePath = getImagePath(context).also {
                        rotatedBitmap.bitmap.compressWithExifData(
                            srcImagePath = file.absolutePath,
                            dstImagePath = it,
                        )
                    }
                    val docPageStep =
                        DocPageStep(
                            docPage,
                            group,
                            previewPath = file.absolutePath,
                            filePath = scaledImagePath
                        )
                    // Tracking and navigation touch the UI and navigation state, so they run on
                    // Main after the IO work.
                    withContext(Dispatchers.Main) {
                        track(
                            DocumentUploadEvent(
                                uploadState = MediaObtained(MediaSource.NATIVE_CAMERA.id),
                                docPageAnalyticsData = docPage.toDocPageAnalyticsData()
                            )
                        )
                        navigation.navigateTo(
                            DocumentPreviewFragment.destination(
                                docPageStep = docPageStep,
                                canOmit = canOmitFlow
                            )
                        )
                    }
                }
                else -> withContext(Dispatchers.Main) {
                    navigation.navigateTo(
                        BaseErrorFragment.destination(
                            MediaVerificationError.OTHER.toErrorScreenData(requireContext())
                        )
                    )
                }
            }
        }
    }

    override fun onImageCaptureException(exc: ImageCaptureException) {
        view ?: return
        // Re-enables the capture button that the click handler disabled, so the user is not left
        // with a dead button after a failed capture.
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
            binding.ivActionCaptureImage.isEnabled = true
        }
        // Falls back to an external camera app, whose result arrives in takePhotoResultLauncher.
        takePhotoWithOtherApp()
    }

    override fun onUseCaseBindingFailed(exc: Exception) {
        takePhotoWithOtherApp()
    }

    override fun onPermissionDenied(vararg permission: String) {
        // Every non-permanent denial, whatever the permissions, leads to the rationale handling.
        onPermissionRationaleShown()
    }

    override fun onPermissionPermanentlyDenied(permission: String) {
        navigation.navigateTo(
            PermissionDenialInfoFragment.destination(permission = permission)
        )
    }

    override fun onFrontBackCamerasNotFound() {
        // Shown when neither camera is found; the error screen offers a retry label.
        val errorScreenData = prepareMediaErrorScreenData(
            title = getString(R.string.metamap_hardware_error_heading),
            subHeading = getString(R.string.metamap_hardware_error_desc),
            primaryCTALabel = getString(R.string.metamap_label_retry),
        )
        navigation.navigateTo(BaseErrorFragment.destination(errorScreenData))
    }

    private fun setValues() {
        // Order only matters in that every step reads the binding, so this must run after the view
        // exists.
        setUpCaptureButton()
        setUpInfoLabel()
        setUpOverlay()
        setUpGalleryIv()
    }

    private fun setUpCaptureButton() {
        binding.ivActionCaptureImage.setOnClickListener {
            // Disabling first blocks repeated taps from starting overlapping captures; in this
            // file only onImageCaptureException turns it back on.
            it.isEnabled = false
            track(UserActionEvent(uploadState = Clicked(), screenName, "capturePhotoButton"))
            takePhoto()
        }
    }

    private fun setUpInfoLabel() {
        val docTitle = getDocTitle(requireContext(), document)

        // Only these three types can show a side label. For a DrivingLicense needing both sides,
        // not Brazilian, on its front page, the text becomes "<front side label> : <title>"; a
        // Passport gets just the title.
        var documentLabel = if (document is DrivingLicense || document is NationalId || document is CustomDoc) {
            val backFrontRes = if (document.bothSidesNeeded && !document.isBrazilianDrivingLicence()) {
                if (docPage.isFrontSide()) R.string.metamap_label_front_side
                else R.string.metamap_label_back_side
            } else {
                null
            }

            if (backFrontRes != null) {
                "${getString(backFrontRes)} : $docTitle"
            } else {
                docTitle
            }
        } else {
            docTitle
        }

        // With a region "Jalisco" and country "Mexico" the result is "Mexico, Jalisco"; with a
        // blank region it is "Mexico"; with neither it is an empty string. The non-null assertion
        // assumes a country is present whenever a region is.
        val country = document.region.takeIf { region ->
            !region.isNullOrBlank()
        }?.let {
            "${document.country!!.name}, ${document.region}"
        } ?: document.country?.name.orEmpty()

        // Puts the document label and the location on two lines, and the second line may be empty.
        binding.tvInfoTakeDoc.text = "$documentLabel\n$country"
    }

    private fun setUpOverlay() {
        // Custom documents have no outline, so both overlays are removed from layout entirely.
        if (document is CustomDoc) {
            binding.dcoOverlayBrazilianDL.visibility = View.GONE
            binding.dcoOverlay.visibility = View.GONE
            return
        }

        if (document.isBrazilianDrivingLicence()) {
            binding.dcoOverlayBrazilianDL.visibility = View.VISIBLE
            // INVISIBLE rather than GONE keeps the standard overlay's layout space while only the
            // Brazilian overlay is drawn.
            binding.dcoOverlay.visibility = View.INVISIBLE

            binding.dcoOverlayBrazilianDL.documentPreviewImage =
                AppCompatResources.getDrawable(requireContext(), R.drawable.metamap_ic_dl_br_camera)
        } else {
            binding.dcoOverlayBrazilianDL.visibility = View.INVISIBLE
            binding.dcoOverlay.showOnlyPreviewImage = false
            // Front and back pages of driving licences and national IDs get different hint images;
            // any other type that reaches here throws.
            val drawableRes = when (document) {
                is DrivingLicense, is NationalId -> if (docPage.isFrontSide()) R.drawable.metamap_ic_dl_camera else R.drawable.metamap_ic_dl_camera_back
                is Passport -> R.drawable.metamap_ic_passport_camera
                is ProofOfResidency -> R.drawable.metamap_ic_por_camera
                else -> throw IllegalArgumentException("Unhandled document")
            }
            binding.dcoOverlay.documentPreviewImage =
                AppCompatResources.getDrawable(requireContext(), drawableRes)
            // Hide the document hint image after a short delay
            viewLifecycleOwner.lifecycleScope.launch {
                // Waits 3000 ms; the coroutine belongs to the view lifecycle, so it is cancelled
                // and never touches the binding if the view is destroyed first.
                delay(DOCUMENT_IMAGE_AUTO_HIDE_DELAY)
                binding.dcoOverlay.documentPreviewImage = null
            }
        }
    }

    private fun setUpGalleryIv() {
        // When the flow forbids gallery uploads, the button is removed and no listener is set.
        if (verificationFlow.denyUploadsFromMobileGallery) {
            binding.ivActionOpenGallery.visibility = View.GONE
        } else {
            binding.ivActionOpenGallery.visibility = View.VISIBLE
            // A single-click listener keeps quick double taps from opening the picker twice.
            binding.ivActionOpenGallery.setSingleClickListener {
                track(UserActionEvent(uploadState = Clicked(), screenName, "pickFromGalleryButton"))
                pickImage()
            }
        }
    }

    /**
     * Handles the external camera app's result. A failed or cancelled capture does nothing, and
     * the image is read from the path getImagePath returns for "temp". The work runs directly in
     * the result callback with no switch to IO.
     */
    override val takePhotoResultLauncher =
        registerForActivityResult(ActivityResultContracts.TakePicture()) { isSuccess ->
            if (isSuccess && latestTmpUri != null) {
                val context = context ?: return@registerForActivityResult
                val originalImagePath = getImagePath(context, "temp")
                val rotatedBitmap = originalImagePath.rotateAndScaleDown(
                    maxSize = getMinDimensionFor(docId = document.id)
                )
                when (rotatedBitmap) {
                    is BitmapTransformation.Success -> {
                        val scaledImagePath = getImagePath(context)
                        rotatedBitmap.bitmap.compressWithExifData(
                            srcImagePath = originalImagePath,
                            dstImagePath = scaledImagePath
                        )
                        // Recorded as a native camera source, the same as the in-app capture.
                        track(
                            DocumentUploadEvent(
                                uploadState = MediaObtained(MediaSource.NATIVE_CAMERA.id),
                                docPageAnalyticsData = docPage.toDocPageAnalyticsData()
                            )
                        )
                        // Unlike onImageSaved, the scaled image serves as both the preview and the
                        // file path.
                        navigation.navigateTo(
                            DocumentPreviewFragment.destination(
                                DocPageStep(
                                    docPage,
                                    group,
                                    previewPath = scaledImagePath,
                                    scaledImagePath
                                ),
                                canOmit = canOmitFlow,
                            )
                        )
                    }
                    else -> navigation.navigateTo(
                        BaseErrorFragment.destination(
                            MediaVerificationError.OTHER.toErrorScreenData(requireContext())
                        )
                    )
                }
            }
        }

    /**
     * Handles gallery picks of images or PDFs. A single image or one-page PDF goes to
     * DocumentPreviewFragment, and a multi-page PDF goes to PdfPreviewFragment.
     */
    override val itemPickResultLauncher =
        registerForActivityResult(GetContentForMimeTypes().apply {
            // Limits the picker to images and PDFs; other content cannot be chosen.
            mimeTypes = arrayOf("image/*", "application/pdf")
        }) { uri: Uri? ->
            uri ?: return@registerForActivityResult
            viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
                // A null uri means nothing was picked, and a failed copy into the cache also ends
                // the flow without feedback.
                val newFile = copyContentToCache(uri) ?: return@launch
                val context = context ?: return@launch
                // Turns a PDF into per-page image paths using the size cap for the document and
                // file type.
                val pdfToImageTransformation = tryConvertPdfToImage(
                    context,
                    newFile,
                    getMinDimensionFor(docId = document.id, newFile.isPdf())
                )
                // Stops here when showErrorIfFailure reports the conversion result as a failure.
                if (showErrorIfFailure(pdfToImageTransformation)) return@launch
                when (pdfToImageTransformation) {
                    is PdfToImageTransformation.Success -> {
                        // A one-page result takes the single-image preview path.
                        if (pdfToImageTransformation.pathToPdfImages.size == 1) {
                            openDocumentPreviewFragment(pdfToImageTransformation.pathToPdfImages.first())
                        } else {
                            // Each page is paired with its own scaling result so that the source
                            // path stays available for compression and preview.
                            val bitmaps =
                                pdfToImageTransformation.pathToPdfImages.map { imagePath ->
                                    imagePath to imagePath.rotateAndScaleDown(
                                        maxSize = getMinDimensionFor(docId = docPage.document.id, newFile.isPdf()),
                                    )
                                }
                            // One failed page stops the whole PDF flow, so the casts below only
                            // ever see Success values.
                            if (bitmaps.any { showErrorIfFailure(it.second) }) return@launch
                            val scaledImagePaths = bitmaps.map { item ->
                                getImagePath(requireContext())
                                    .also {
                                        (item.second as BitmapTransformation.Success).bitmap.compressWithExifData(
                                            srcImagePath = item.first,
                                            dstImagePath = it
                                        )
                                    }
                            }
                            // previewPaths and filePaths come from the same list of pages, so
                            // index i in each refers to the same page.
                            val pdfPreviewStep = PdfPreviewPageStep(
                                docPage,
                                group,
                                previewPaths = bitmaps.map { it.first },
                                filePaths = scaledImagePaths
                            )
                            withContext(Dispatchers.Main) {
                                // Only this multi-page path records a gallery source; the
                                // single-image paths through openDocumentPreviewFragment send no
                                // upload event.
                                track(
                                    DocumentUploadEvent(
                                        uploadState = MediaObtained(MediaSource.GALLERY.id),
                                        docPageAnalyticsData = docPage.toDocPageAnalyticsData()
                                    )
                                )
                                navigation.navigateTo(
                                    PdfPreviewFragment.destination(
                                        pdfPreviewPageStep = pdfPreviewStep,
                                        canOmit = canOmitFlow
                                    )
                                )
                            }
                        }
                    }
                    else -> openDocumentPreviewFragment(newFile.path)
                }
            }
        }

    /**
     * Suspends and is called from the IO coroutine, so scaling and compression run off the main
     * thread, and only navigation switches to Main.
     */
    private suspend fun openDocumentPreviewFragment(path: String) {
        // The PDF flag is false because the input here is always a ready image path, either a
        // rasterized page or a picked image.
        path.rotateAndScaleDown(
            maxSize = getMinDimensionFor(docPage.document.id, false),
        ).run {
            // The return leaves the whole method, so no preview opens after a shown error.
            if (showErrorIfFailure(this)) return
            // The original path becomes the preview and the compressed copy becomes the file path,
            // as in the in-app camera flow.
            getImagePath(requireContext())
                .also {
                    (this as BitmapTransformation.Success).bitmap.compressWithExifData(
                        srcImagePath = path,
                        dstImagePath = it
                    )
                }.let { scaledImagePath ->
                    withContext(Dispatchers.Main) {
                        navigation.navigateTo(
                            DocumentPreviewFragment.destination(
                                docPageStep = DocPageStep(
                                    docPage,
                                    group,
                                    previewPath = path,
                                    scaledImagePath
                                ),
                                canOmit = canOmitFlow
                            )
                        )
                    }
                }
        }
    }

    companion object {
        /**
         * Delay in milliseconds before the document hint image is cleared from the overlay.
         */
        private const val DOCUMENT_IMAGE_AUTO_HIDE_DELAY = 3000L

        private const val ARG_DOC_PAGE = "ARG_DOC_PAGE"
        private const val ARG_DOC_GROUP = "ARG_DOC_GROUP"
        private const val ARG_CAN_OMIT_FLOW = "ARG_CAN_OMIT_FLOW"
        /**
         * Builds the navigation action and the argument bundle; the keys must match those read by
         * the lazy properties above, or docPage access throws.
         */
        fun destination(
            docPage: DocPage<*>,
            group: Int,
            canOmitFlow: Boolean
        ) = MetamapDestination(
            actionId = R.id.toDocumentCamera,
            args = Bundle().apply {
                putParcelable(ARG_DOC_PAGE, docPage)
                putInt(ARG_DOC_GROUP, group)
                putBoolean(ARG_CAN_OMIT_FLOW, canOmitFlow)
            }
        )
    }

    override fun configureToolbar(toolbar: MetamapToolbar) {
        // The NONE theme is applied to the toolbar drawn over the camera preview.
        toolbar.changeTheme(MetamapToolbar.Theme.NONE)
    }
}

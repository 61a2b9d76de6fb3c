/*
 * Shows the hint screen for one side of an identity or custom document and lets the user capture
 * it with an external ID-scan SDK, pick a file, skip or omit the step. The lazy argument
 * properties read the bundle that destination builds, and destination sends proof-of-residency
 * pages to a separate screen instead. While the view exists, docSkipVm state is collected through
 * DocSkipStateCollector, and setValues and showProgressBar switch the views between the ready and
 * in-progress layouts. A scan result is rotated, scaled down and compressed to a new path, and
 * then the move to DocumentUploadFragment is handed to an observer on the view lifecycle.
 */
package com.bravirex.sdk_components.feature.document.doc_hint

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.appcompat.app.AlertDialog
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import coil.Coil
import coil.request.ImageRequest
import com.telrofen.welcome_sdk.FlowConfig
import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.modules.IdScan
import com.telrofen.welcome_sdk.results.IdScanResult
import com.bravirex.metamap_sdk.R
import com.bravirex.metamap_sdk.databinding.MetamapFragmentDocumentHintBinding
import com.bravirex.sdk_components.analytics.events.track
import com.bravirex.sdk_components.analytics.events.document.DocumentUploadEvent
import com.bravirex.sdk_components.analytics.events.uploadState.Started
import com.bravirex.sdk_components.analytics.events.userAction.Clicked
import com.bravirex.sdk_components.analytics.events.userAction.UserActionEvent
import com.bravirex.sdk_components.common.isBrazilianDrivingLicence
import com.bravirex.sdk_components.common.managers.prefetch.PrefetchDataHolder
import com.bravirex.sdk_components.common.mappers.toErrorScreenData
import com.bravirex.sdk_components.common.models.clean.CustomDoc
import com.bravirex.sdk_components.common.models.clean.DocPage
import com.bravirex.sdk_components.common.models.clean.Document
import com.bravirex.sdk_components.common.models.clean.DrivingLicense
import com.bravirex.sdk_components.common.models.clean.MediaVerificationError
import com.bravirex.sdk_components.common.models.clean.NationalId
import com.bravirex.sdk_components.common.models.clean.Passport
import com.bravirex.sdk_components.common.models.clean.ProofOfResidency
import com.bravirex.sdk_components.core.utils.BitmapTransformation
import com.bravirex.sdk_components.core.utils.GetContentForMimeTypes
import com.bravirex.sdk_components.core.utils.ImagePicker
import com.bravirex.sdk_components.core.utils.compressWithExifData
import com.bravirex.sdk_components.core.utils.getImagePath
import com.bravirex.sdk_components.core.utils.getMinDimensionFor
import com.bravirex.sdk_components.core.utils.loadImageResource
import com.bravirex.sdk_components.core.utils.pickImage
import com.bravirex.sdk_components.core.utils.rotateAndScaleDown
import com.bravirex.sdk_components.core.utils.setSingleClickListener
import com.bravirex.sdk_components.core.utils.view_binding.viewBinding
import com.bravirex.sdk_components.feature.document.fragment.DocumentUploadFragment
import com.bravirex.sdk_components.feature.document.fragment.SelectPorTypeFragment
import com.bravirex.sdk_components.feature.document.fragment.getDocTitle
import com.bravirex.sdk_components.feature_data.document.domain.model.DocPageStep
import com.bravirex.sdk_components.featue_common.navigation.IncodeNavigationObserver
import com.bravirex.sdk_components.featue_common.navigation.MetamapDestination
import com.bravirex.sdk_components.featue_common.ui.common.BaseVerificationFragment
import com.bravirex.sdk_components.featue_common.ui.common.ExitFragment
import com.bravirex.sdk_components.featue_common.ui.error.BaseErrorFragment
import com.bravirex.sdk_components.widget.MetamapIconButton
import com.bravirex.sdk_components.widget.toolbar.MetamapToolbar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal class DocumentHintFragment :
    BaseVerificationFragment(R.layout.metamap_fragment_document_hint),
    ImagePicker {

    /**
     * Sent as the screen label with every UserActionEvent tracked here.
     */
    override val screenName: String = "documentHint"

    /**
     * Non-null asserted, so the fragment must be created through destination, which always puts
     * ARG_DOC_PAGE; without it the first access throws.
     */
    val docPage: DocPage<*> by lazy {
        requireArguments().getParcelable(ARG_DOC_PAGE)!!
    }

    /**
     * Falls back to 0 when absent; it is passed to tracking, skip, omit and DocPageStep.
     */
    val group: Int by lazy {
        requireArguments().getInt(ARG_DOCUMENT_GROUP)
    }

    /**
     * Decides the skip link in both states: INVISIBLE while uploading and visible when idle if
     * true, GONE in both states if false.
     */
    private val skippable: Boolean by lazy {
        requireArguments().getBoolean(ARG_SKIPPABLE)
    }

    /**
     * The omit link is offered only on the front side, and the flag is forwarded to
     * DocumentUploadFragment after a scan.
     */
    val canOmitFlow: Boolean by lazy {
        requireArguments().getBoolean(ARG_CAN_OMIT)
    }

    val binding by viewBinding(MetamapFragmentDocumentHintBinding::bind)

    /**
     * Used only to hide the document title when prefetched data enables template matching.
     */
    private val prefetchDataHolder: PrefetchDataHolder by lazy(PrefetchDataHolderProvider)

    val docSkipVm by viewModels<DocSkipVm>(factoryProducer = DocSkipVmFactory)

    /**
     * Kept as a field so that onCreate can change its mimeTypes on the same contract instance the
     * launcher below was registered with.
     */
    private val getContentContract = GetContentForMimeTypes()

    /**
     * Registered in a field initializer because registerForActivityResult must be called before
     * the fragment reaches CREATED.
     */
    override val itemPickResultLauncher: ActivityResultLauncher<String> =
        registerForActivityResult(getContentContract) { uri ->
            val context = context ?: return@registerForActivityResult

            uri?.let {
                // Runs on the IO dispatcher and is tied to the view lifecycle, so the work is
                // cancelled when the view is destroyed.
                viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
                    handlePickedUri(it, context)
                }
            }
        }

    /**
     * The toolbar back arrow is hidden, so back presses reach only the callback registered in
     * setListeners.
     */
    override fun configureToolbar(toolbar: MetamapToolbar) {
        super.configureToolbar(toolbar)
        toolbar.setBackImageVisible(false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Skipped when the fragment is restored from saved state, so Started is tracked once for
        // each real visit and not again after a configuration change.
        if (savedInstanceState == null) {
            track(DocumentUploadEvent(Started(), group))
        }

        // For example, a CustomDoc with singleFile set accepts only PDFs, while every other
        // document accepts images or PDFs. This must be set before pickImage launches the
        // contract.
        with(docPage.document) {
            getContentContract.mimeTypes =
                if (this is CustomDoc && singleFile) {
                    arrayOf("application/pdf")
                } else {
                    arrayOf("image/*", "application/pdf")
                }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setListeners()
        setObserver()
    }

    private fun setObserver() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Initial redraws the whole screen, which also restores views hidden by InProgress.
            // DocSkipStateCollector maps each state to its action.
            docSkipVm.state.collect(DocSkipStateCollector<Unit>(this@DocumentHintFragment))
        }
    }

    /**
     * Views that the idle layout shows become INVISIBLE so they keep their space and the screen
     * does not jump. Views that setValues hides in the same case become GONE. For example, a
     * singleFile CustomDoc has no primary button in either state.
     */
    fun showProgressBar() {
        val document = docPage.document
        binding.btnActionPrimary.visibility =
            if (document is CustomDoc && document.singleFile) View.GONE else View.INVISIBLE

        binding.btnActionSecondary.visibility =
            if (verificationFlow.denyUploadsFromMobileGallery) View.GONE else View.INVISIBLE

        binding.utvSkip.visibility = if (skippable) View.INVISIBLE else View.GONE

        binding.utvOmit.visibility =
            if (canOmitFlow && docPage.isFrontSide()) View.INVISIBLE else View.GONE

        binding.pbProgressUpload.visibility = View.VISIBLE
    }

    /**
     * Restores the idle layout. It undoes showProgressBar for the primary button and upload bar,
     * then fills texts, icons and illustrations by document type.
     */
    fun setValues() {
        binding.btnActionPrimary.isVisible = true
        binding.pbProgressUpload.isGone = true

        binding.btnActionPrimary.text =
            requireContext().getString(R.string.metamap_label_take_photo)

        if (verificationFlow.denyUploadsFromMobileGallery) {
            binding.btnActionSecondary.isGone = true
        } else {
            binding.btnActionSecondary.isVisible = true
            // Each call to setValues sets this listener again, replacing the one set before.
            binding.btnActionSecondary.setSingleClickListener {
                track(UserActionEvent(Clicked(), screenName, "pickFromGalleryButton"))
                pickImage()
            }
        }

        val document = docPage.document
        // Country "A" with region "B" gives "A, B", a blank region gives just "A", and a null
        // country gives an empty title.
        binding.tvTitleCountryDocumentHint.text =
            document.country?.let {
                if (document.region.isNullOrBlank()) String.format("%s", document.country?.name)
                else String.format("%s, %s", document.country?.name, document.region)
            }.orEmpty()

        binding.tvTitleDocumentHint.isVisible =
            !prefetchDataHolder.getPrefetchedData().isIncodeTemplateMatchingEnabled

        binding.tvTitleDocumentHint.text = getDocTitle(requireContext(), document)

        if (document is CustomDoc && document.description.isNotEmpty()){
            binding.tvDescDocumentHint.isVisible = true
            binding.tvDescDocumentHint.text = document.description
        }

        // A Brazilian driving licence counts as single-sided even when bothSidesNeeded is true, so
        // it gets no side label and a single illustration.
        val shouldUploadBothSided = document.bothSidesNeeded && !document.isBrazilianDrivingLicence()

        if (shouldUploadBothSided) {
            binding.tvDocSide.text =
                requireContext().getString(
                    if (docPage.isFrontSide()) R.string.metamap_label_front_side
                    else R.string.metamap_label_back_side
                )
        }

        // Built-in illustrations are tinted with the theme line color. Custom documents show
        // remote images, which stay untinted.
        if (document !is CustomDoc) {
            binding.ivDocumentImage.setColorFilter(appearanceManager.appearanceData.lineColor)
        }

        // Any type not listed throws and ends the screen. ProofOfResidency pages never get here
        // because destination routes them to SelectPorTypeFragment.
        when (document) {
            is Passport -> {
                // A passport uses one illustration for either side, and its secondary button reads
                // as attaching a file instead of opening the gallery.
                binding.btnActionSecondary.text =
                    requireContext().getString(R.string.metamap_label_attach_file)
                binding.btnActionSecondary.setIconResource(R.drawable.metamap_ic_attachfileicon)

                binding.ivDocumentImage.loadImageResource(R.drawable.metamap_ic_passport)
            }
            is NationalId -> {
                binding.btnActionSecondary.setIconResource(R.drawable.metamap_ic_gallery)
                binding.btnActionSecondary.text =
                    requireContext().getString(R.string.metamap_label_gallery)

                // Only the back drawable is passed in; setDocumentImages always uses the
                // national-ID front drawable for the front.
                setDocumentImages(shouldUploadBothSided, R.drawable.metamap_ic_national_id_back)
            }
            is DrivingLicense -> {
                binding.btnActionSecondary.text =
                    requireContext().getString(R.string.metamap_label_gallery)
                binding.btnActionSecondary.setIconResource(R.drawable.metamap_ic_gallery)

                if (docPage.document.isBrazilianDrivingLicence()) {
                    binding.ivDocumentImage.setImageResource(R.drawable.metamap_ic_br_driving_licence)
                } else {
                    setDocumentImages(
                        shouldUploadBothSided,
                        R.drawable.metamap_ic_driving_license_back
                    )
                }
            }
            is CustomDoc -> {
                // A single-file custom document can only come in through the PDF picker, so the
                // capture button is removed.
                if (document.singleFile) {
                    binding.btnActionPrimary.isGone = true
                }

                binding.btnActionSecondary.text =
                    requireContext().getString(R.string.metamap_label_gallery)
                binding.btnActionSecondary.setIconResource(R.drawable.metamap_ic_gallery)

                // This spinner stays until the remote hint image either loads or fails.
                binding.pbProgressPhoto.isVisible = true

                binding.ivDocumentImage.apply {
                    // Index 0 is the front hint and index 1 is the back hint, so a back-side page
                    // needs at least two URLs or this throws.
                    val url = document.hintImageUrls[if (docPage.isFrontSide()) 0 else 1]

                    // In Coil the later target call replaces the ImageView target, so the lambdas
                    // set the drawable and hide the spinner on success or failure.
                    Coil.imageLoader(context).enqueue(
                        ImageRequest.Builder(context)
                            .data(url)
                            .target(this)
                            .target(
                                onError = { binding.pbProgressPhoto.isGone = true },
                                onSuccess = { result ->
                                    setImageDrawable(result)
                                    binding.pbProgressPhoto.isGone = true
                                }
                            )
                            .build()
                    )
                }

            }
            else -> throw IllegalArgumentException("Document type not found")
        }

        binding.utvSkip.isVisible = skippable != false
        binding.utvOmit.isVisible = canOmitFlow && docPage.isFrontSide()
    }

    /**
     * For two-sided documents the current side sits in the middle with the other side at the edge.
     * On the front, middle shows the front drawable and end shows backSideImage; on the back,
     * middle shows backSideImage and start shows the front. A single-sided document shows one
     * image chosen by side.
     */
    private fun setDocumentImages(shouldUploadBothSided: Boolean, backSideImage: Int) {
        when (shouldUploadBothSided) {
            true -> {
                binding.ivDocumentImage.isVisible = false
                binding.ivTwoSidedDocumentMiddleImage.isVisible = true
                binding.ivTwoSidedDocumentStartImage.isVisible = !docPage.isFrontSide()
                binding.ivTwoSidedDocumentEndImage.isVisible = docPage.isFrontSide()

                if (docPage.isFrontSide()) {
                    binding.ivTwoSidedDocumentMiddleImage.loadImageResource(R.drawable.metamap_ic_national_id_front)
                    binding.ivTwoSidedDocumentEndImage.loadImageResource(backSideImage)
                } else {
                    binding.ivTwoSidedDocumentMiddleImage.loadImageResource(backSideImage)
                    binding.ivTwoSidedDocumentStartImage.loadImageResource(R.drawable.metamap_ic_national_id_front)
                }
            }
            false -> {
                val drawable =
                    if (docPage.isFrontSide()) R.drawable.metamap_ic_national_id_front else backSideImage
                binding.ivDocumentImage.loadImageResource(drawable)
            }
        }
    }

    private fun setListeners() {
        // Capture always goes through the external scan SDK, never through the system camera.
        binding.btnActionPrimary.setSingleClickListener {
            track(UserActionEvent(Clicked(), screenName, "capturePhotoButton"))
            startIncodeIdScan()
        }
        binding.utvSkip.setSingleClickListener {
            // Custom documents are skipped at once, and every other type asks for confirmation in
            // showAlertDialog first.
            if (docPage.document is CustomDoc) {
                docSkipVm.skip(docPage.document.id, group)
            } else {
                showAlertDialog()
            }
        }
        binding.utvOmit.setSingleClickListener { docSkipVm.omit(docPage.document.id, group) }

        // Tied to viewLifecycleOwner, so the callback is removed with the view. On a back-side
        // page, back leads to the exit screen; on the front it is handed to
        // blockBackToPreviousStep.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {

                override fun handleOnBackPressed() {
                    if (!docPage.isFrontSide()) {
                        navigation.navigateTo(ExitFragment.destination())
                    } else {
                        blockBackToPreviousStep.handleOnBackPressed()
                    }
                }
            })
    }

    private fun startIncodeIdScan() {
        // Only Passport maps to PASSPORT; national IDs, driving licences and custom documents all
        // scan as ID.
        val idType = if (docPage.document is Passport) {
            IdScan.IdType.PASSPORT
        } else {
            IdScan.IdType.ID
        }
        val scanStep = if (docPage.isFrontSide()) {
            IdScan.ScanStep.FRONT
        } else {
            IdScan.ScanStep.BACK
        }

        // Tutorials are turned off, and the SDK checks for a front shown as the back and a back
        // shown as the front.
        val idScan = IdScan.Builder()
            .setShowIdTutorials(false)
            .setIdType(idType)
            .setScanStep(scanStep)
            .setEnableFrontShownAsBackCheck(true)
            .setEnableBackShownAsFrontCheck(true)
            .build()
        val flowConfig = FlowConfig.Builder()
            .addID(idScan)
            .build()
        val incodeWelcome = IncodeWelcome.getInstance()
        incodeWelcome.startOnboardingSection(
            requireContext(),
            flowConfig,
            object : IncodeWelcome.OnboardingListener {
                // A null image path does nothing. Otherwise the image is rotated and scaled,
                // compressed with its EXIF data to a new path, wrapped with the original path in a
                // DocPageStep and sent to the upload screen. A failed transformation opens the
                // error screen.
                override fun onIdFrontCompleted(frontIdScanResult: IdScanResult) {
                    frontIdScanResult.idImagePath?.let {
                        val rotationResult = scaleImage(it)
                        if (rotationResult is BitmapTransformation.Success) {
                            // The callback can arrive after the fragment is detached; with no
                            // context there is no output path and no navigation.
                            val imagePath = context?.let { getImagePath(it) }
                            val bitmap = rotationResult.bitmap
                            if (imagePath != null) {
                                bitmap.compressWithExifData(it, imagePath)
                                val docPageStep =
                                    DocPageStep(docPage, group, it, imagePath)

                                navigateFromIncodeSdk(
                                    DocumentUploadFragment.destination(
                                        docPageStep,
                                        true,
                                        canOmitFlow
                                    )
                                )
                            }
                        } else {
                            onScaleImageError()
                        }
                    }
                }

                // Same steps as the front callback, run for the back-side scan.
                override fun onIdBackCompleted(backIdScanResult: IdScanResult) {
                    backIdScanResult.idImagePath?.let {
                        val rotationResult = scaleImage(it)
                        if (rotationResult is BitmapTransformation.Success) {
                            val imagePath = context?.let { getImagePath(it) }
                            val bitmap = rotationResult.bitmap
                            if (imagePath != null) {
                                bitmap.compressWithExifData(it, imagePath)
                                val docPageStep =
                                    DocPageStep(docPage, group, it, imagePath)

                                navigateFromIncodeSdk(
                                    DocumentUploadFragment.destination(
                                        docPageStep,
                                        true,
                                        canOmitFlow
                                    )
                                )
                            }
                        } else {
                            onScaleImageError()
                        }
                    }
                }
            }
        )
    }

    /**
     * Navigation is not done straight from the SDK callback; it goes through an observer added to
     * the current view lifecycle. If no view exists at that moment, the observer is never
     * attached.
     */
    private fun navigateFromIncodeSdk(destination: MetamapDestination) {
        IncodeNavigationObserver { navigation.navigateTo(destination) }
            .also { viewLifecycleOwnerLiveData.value?.lifecycle?.addObserver(it) }
    }

    /**
     * The minimum dimension depends on the document id, so different document kinds scale to
     * different sizes.
     */
    private fun scaleImage(path: String): BitmapTransformation =
        path.rotateAndScaleDown(getMinDimensionFor(docPage.document.id))

    /**
     * Any failure to rotate or scale is shown as the OTHER media verification error, through the
     * same deferred navigation.
     */
    private fun onScaleImageError() {
        navigateFromIncodeSdk(
            BaseErrorFragment.destination(
                MediaVerificationError.OTHER.toErrorScreenData(requireContext())
            )
        )
    }

    /**
     * Builds a confirmation dialog from a custom layout. The title is hidden; the confirm button
     * cancels the dialog and then skips, and the close icon only cancels.
     */
    private fun showAlertDialog() {
        val dialogBuilder = AlertDialog.Builder(requireContext())
        // Inflated with a null root because the AlertDialog supplies the parent once the view is
        // set.
        val dialogView: View = layoutInflater.inflate(R.layout.metamap_alert_dialog, null)
        dialogBuilder.setView(dialogView)

        val dialog: AlertDialog = dialogBuilder.create()

        dialogView.findViewById<View>(R.id.tvTextTitle).isVisible = false
        dialogView.findViewById<TextView>(R.id.tvTextDescription).text =
            getString(R.string.metamap_skip_back_alert_description)
        dialogView.findViewById<MetamapIconButton>(R.id.btnSkipSubmit).apply {
            text = getString(R.string.metamap_skip_back_alert_button_text)
            isEnabled = true
            setOnClickListener {
                dialog.cancel()
                docSkipVm.skip(docPage.document.id, group)
            }
        }
        dialogView.findViewById<ImageView>(R.id.ivClose).apply {
            setOnClickListener { dialog.cancel() }
        }

        // A transparent window background lets the layout's own shape show in place of the default
        // dialog frame.
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.show()
    }


    companion object {

        private const val SINGLE_FILE_VALID_EXTENSION = "pdf"

        private const val ARG_DOC_PAGE = "ARG_DOC_PAGE"
        private const val ARG_DOCUMENT_GROUP = "ARG_DOCUMENT_GROUP"
        private const val ARG_SKIPPABLE = "ARG_SKIPPABLE"
        private const val ARG_CAN_OMIT = "ARG_CAN_OMIT"

        @JvmStatic
        fun <T : Document> destination(
            docPage: DocPage<T>,
            documentGroup: Int,
            skippable: Boolean = false,
            canOmitFlow: Boolean
        ): MetamapDestination {
            return if (docPage.document is ProofOfResidency) {
                // The unchecked cast matches what was just checked, because the page's document is
                // a ProofOfResidency.
                @Suppress("UNCHECKED_CAST")
                SelectPorTypeFragment.destination(docPage as DocPage<ProofOfResidency>, documentGroup, canOmitFlow)
            } else {
                // The bundle keys match the ones the lazy properties read, so every argument the
                // fragment needs is present.
                MetamapDestination(
                    R.id.toDocumentHint,
                    Bundle().apply {
                        putParcelable(ARG_DOC_PAGE, docPage)
                        putInt(ARG_DOCUMENT_GROUP, documentGroup)
                        putBoolean(ARG_SKIPPABLE, skippable)
                        putBoolean(ARG_CAN_OMIT, canOmitFlow)
                    }
                )
            }
        }
    }
}

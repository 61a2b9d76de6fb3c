/*
 * Shows a captured document page while it is uploaded and checked, then moves the flow on based on
 * the result. In onCreate the fragment reads its step from the arguments, may run an on-device
 * face check, and starts the upload in DocUploadVm. Once the view exists, it observes the view
 * model's state. On an error it pops back and opens an error screen. On success it may swap in a
 * server-revised document, then picks the next step, the back-side hint or dynamic input.
 * finalDocPageStep is shared state: onCreate sets it, and the success branch overwrites it before
 * anything navigates with it.
 */
package com.bravirex.sdk_components.feature.document.fragment

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.activity.OnBackPressedCallback
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import com.bravirex.metamap_sdk.R
import com.bravirex.metamap_sdk.databinding.MetamapFragmentDocumentUploadBinding
import com.bravirex.sdk_components.analytics.events.track
import com.bravirex.sdk_components.analytics.events.document.DocumentUploadEvent
import com.bravirex.sdk_components.analytics.events.uploadState.Failed
import com.bravirex.sdk_components.analytics.events.uploadState.Processed
import com.bravirex.sdk_components.common.isBrazilianDrivingLicence
import com.bravirex.sdk_components.common.isVenezuelanNationalId
import com.bravirex.sdk_components.common.models.clean.CustomDoc
import com.bravirex.sdk_components.common.models.clean.DocPage
import com.bravirex.sdk_components.common.models.clean.Document
import com.bravirex.sdk_components.common.models.clean.DrivingLicense
import com.bravirex.sdk_components.common.models.clean.MediaVerificationError
import com.bravirex.sdk_components.common.models.clean.NationalId
import com.bravirex.sdk_components.common.models.clean.Passport
import com.bravirex.sdk_components.common.models.socket.response.join_room.InputProcessedData
import com.bravirex.sdk_components.core.DependencyProvider
import com.bravirex.sdk_components.core.utils.Util
import com.bravirex.sdk_components.core.utils.loadImageFromFileUrl
import com.bravirex.sdk_components.core.utils.view_binding.viewBinding
import com.bravirex.sdk_components.featue_common.navigation.MetamapDestination
import com.bravirex.sdk_components.featue_common.ui.common.BaseVerificationFragment
import com.bravirex.sdk_components.featue_common.ui.common.ExitFragment
import com.bravirex.sdk_components.featue_common.ui.error.BaseErrorFragment
import com.bravirex.sdk_components.featue_common.ui.error.prepareMediaProcessingErrorScreenData
import com.bravirex.sdk_components.feature.document.analyticsMapper.toDocPageAnalyticsData
import com.bravirex.sdk_components.feature.document.doc_hint.DocSkipVm
import com.bravirex.sdk_components.feature.document.doc_hint.DocumentHintFragment
import com.bravirex.sdk_components.feature.document.dynamicinput.Convertors
import com.bravirex.sdk_components.feature.document.dynamicinput.DynamicInputFragment
import com.bravirex.sdk_components.feature.document.dynamicinput.dto.BaseDynamicInputDto
import com.bravirex.sdk_components.feature.document.util.DocumentFaceDetector
import com.bravirex.sdk_components.feature.document.viewmodel.DocUploadVm
import com.bravirex.sdk_components.feature_data.document.domain.model.DocPageStep
import com.bravirex.sdk_components.widget.toolbar.MetamapToolbar

/**
 * Uses the metamap_fragment_document_upload layout and overrides the base fragment's toolbar and
 * powered-by hooks.
 */
internal class DocumentUploadFragment :
    BaseVerificationFragment(R.layout.metamap_fragment_document_upload) {

    override val screenName: String = "documentUpload"

    private val binding: MetamapFragmentDocumentUploadBinding by viewBinding(MetamapFragmentDocumentUploadBinding::bind)

    /**
     * The !! crashes if ARG_DOC_PAGE_STEP is missing, so this fragment must be opened through
     * destination(), which puts the step into the bundle.
     */
    private val originalDocPageStep: DocPageStep<out Document> by lazy {
        requireArguments().getParcelable(ARG_DOC_PAGE_STEP)!!
    }

    // The step the flow continues with. Starts identical to originalDocPageStep and is
    // replaced by a revised document page when the server reports a revision document type.
    internal lateinit var finalDocPageStep: DocPageStep<out Document>

    /**
     * Read only by setUpImageView, where it picks between reshaping the layout and choosing which
     * overlays to hide.
     */
    private val showFrames: Boolean by lazy {
        requireArguments().getBoolean(ARG_SHOW_FRAMES)
    }

    /**
     * Not used here except to pass it unchanged to DocumentHintFragment when a back side is still
     * needed.
     */
    private val canOmit: Boolean by lazy {
        requireArguments().getBoolean(ARG_CAN_OMIT)
    }

    /**
     * Scoped with viewModels, so the upload state lives with the fragment rather than its view.
     * Its dependencies come from DependencyProvider's modules.
     */
    internal val docUploadVm: DocUploadVm by viewModels {
        viewModelFactory {
            initializer {
                DocUploadVm(
                    docUploadRepository = DependencyProvider.repoModule.docUploadRepository,
                    prefetchDataHolder = DependencyProvider.toolsModule.prefetchDataHolder,
                    documentConsentRuntimeRepo = DependencyProvider.repoModule.documentConsentRuntimeRepo,
                    countryRepo = DependencyProvider.toolsModule.countriesRepo,
                )
            }
        }
    }

    /**
     * Called as skip(documentId, group) in the success branch, only for Brazilian driving licences
     * and Venezuelan national IDs.
     */
    internal val docSkipVm: DocSkipVm by viewModels {
        viewModelFactory {
            initializer {
                DocSkipVm(
                    docHintRepository = DependencyProvider.repoModule.docHintRepository,
                    prefetchDataHolder = DependencyProvider.toolsModule.prefetchDataHolder
                )
            }
        }
    }

    // Retry count is kept in the fragment arguments.
    private var retryCount: Int
        get() = requireArguments().getInt(ARG_RETRY_COUNT, 0)
        /**
         * Writing into requireArguments() changes the same bundle the getter reads, so an
         * increment shows on the next read. For example, the first failure reads 0 and stores 1.
         */
        private set(value) = requireArguments().putInt(ARG_RETRY_COUNT, value)

    override fun configureToolbar(toolbar: MetamapToolbar) = with(toolbar) {
        changeTheme(MetamapToolbar.Theme.NONE)
    }

    /**
     * Ignores the isDarkMode value it receives and always passes false to the base implementation.
     */
    override fun initPoweredByView(poweredBy: View, isDarkMode: Boolean) {
        super.initPoweredByView(poweredBy, false)
    }

    /**
     * Read only to check isIncodeTemplateMatchingEnabled before the next page's country is
     * overwritten.
     */
    internal val prefetchDataHolder by lazy {
        DependencyProvider.toolsModule.prefetchDataHolder
    }

    /**
     * The upload starts here rather than in onViewCreated, so recreating only the view does not
     * start it again. finalDocPageStep must be set before the observer in onViewCreated reads it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        finalDocPageStep = originalDocPageStep
        startUploadWithLocalFaceCheck()
    }

    // Runs the on-device face detection check first (only for front-facing IDs we believe
    // contain a face). Upload is gated on the result:
    //   - Face found       → upload immediately
    //   - Face not found   → emit local no-face error, no upload
    //   - Detection failed → upload as usual
    //   - No check needed  → upload immediately
    private fun startUploadWithLocalFaceCheck() {
        // Back sides and documents without a face skip detection and upload right away.
        if (!shouldRunLocalFaceCheck(originalDocPageStep)) {
            docUploadVm.startUpload(originalDocPageStep)
            return
        }
        // Detection runs on filePath, not previewPath. The callback can arrive after the fragment
        // has gone, hence the guard inside it.
        DocumentFaceDetector.detectIn(originalDocPageStep.filePath) { result ->
            // Ignore the result once the fragment's view is gone or it is no longer added.
            if (view == null || !isAdded) return@detectIn
            // Failure is grouped with Found, so a detector error leads to an upload. Only NotFound
            // stops it.
            when (result) {
                is DocumentFaceDetector.Result.Found,
                is DocumentFaceDetector.Result.Failure -> docUploadVm.startUpload(originalDocPageStep)
                is DocumentFaceDetector.Result.NotFound -> docUploadVm.emitLocalNoFaceError()
            }
        }
    }

    // Only run local detection on front-facing documents that are expected to have a face
    // (National ID, Driving License, Passport). Brazilian national IDs of subtype
    // carteira-de-registro-nacional-migratorio are excluded.
    private fun shouldRunLocalFaceCheck(step: DocPageStep<out Document>): Boolean {
        val document = step.docPage.document
        if (!step.docPage.isFrontSide()) return false
        val hasFace = document is NationalId || document is DrivingLicense || document is Passport
        if (!hasFace) return false
        // Example: a NationalId of this subtype with country code "BR" returns false. The same
        // subtype with another country, or with a null country, still runs the check.
        if (document is NationalId && document.documentSubtypeId == "carteira-de-registro-nacional-migratorio"
        ) {
            if (document.country?.code == "BR") return false
        }
        return true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpImageView()
        setUpObserver()
        setUpListeners()
    }

    private fun setUpObserver() {
        // Collects only while resumed, so the navigation triggered by states happens with the
        // screen in the foreground.
        viewLifecycleOwner.lifecycleScope.launchWhenResumed {
            docUploadVm.state.collect { state ->
                when (state) {
                    is DocUploadVm.State.Loading -> {}

                    is DocUploadVm.State.Error -> {
                        // Maps the server error id to an icon and title and subtitle resources.
                        // The Triple is unpacked by position into
                        // prepareMediaProcessingErrorScreenData below.
                        val errorData =
                            MediaVerificationError.byId(state.error.type.id).let {
                                Triple(
                                    it.iconId,
                                    requireContext().getString(it.title),
                                    requireContext().getString(it.subtitle)
                                )
                            }

                        // Always pops this screen. Errors listed in imageRecaptureErrorList pop
                        // one more screen, so the user goes back one step further than for other
                        // errors.
                        navigation.back()
                        if (imageRecaptureErrorList.contains(state.error.type)) {
                            navigation.back()
                        }

                        val errorDestination =
                            BaseErrorFragment.destination(
                                prepareMediaProcessingErrorScreenData(
                                    errorData.first,
                                    errorData.second,
                                    errorData.third,
                                    getString(R.string.metamap_label_retry),
                                    verificationError = state.error.type,
                                )
                            )
                        // Also records the failure in analytics and raises retryCount before
                        // opening the error screen.
                        handleError(errorDestination, state.error.type.id)
                    }

                    is DocUploadVm.State.Success -> {
                        // Analytics always describe originalDocPageStep, even when the server
                        // revised the document type.
                        track(
                            DocumentUploadEvent(
                                Processed(),
                                originalDocPageStep.group,
                                originalDocPageStep.docPage.toDocPageAnalyticsData()
                            )
                        )

                        // Example: the server answers a national-id upload with
                        // revisionDocumentType "passport". getDocPageStep then builds a Passport
                        // page numbered one above the original page, and group and both file paths
                        // are kept. An unknown type throws inside this collector.
                        finalDocPageStep = if (state.data?.revisionDocumentType != null) {
                            DocPageStep(
                                docPage = getDocPageStep(
                                    state.data!!,
                                    originalDocPageStep.docPage.page
                                ),
                                group = originalDocPageStep.group,
                                previewPath = originalDocPageStep.previewPath,
                                filePath = originalDocPageStep.filePath,
                            )
                        } else {
                            originalDocPageStep
                        }

                        val docPage = finalDocPageStep.docPage
                        // Stays null when documentFields is null or fails to convert. When
                        // imagesDynamicInputExtract is present, the image entries for the front
                        // and back URLs are placed before the field entries.
                        val dynamicInputDTOArray = state.data?.run {
                            documentFields?.let { documentFieldsList ->
                                (Convertors.toDynamicInputResponseDTO(documentFieldsList))?.let { dynamicInputResponses ->
                                    imagesDynamicInputExtract?.run {
                                        Convertors.toDynamicImageResponseDTO(
                                            frontUrl,
                                            backUrl
                                        ) + dynamicInputResponses
                                    } ?: dynamicInputResponses
                                }
                            }?.toTypedArray()
                        }
                        // Registers the final document, which may be the revised one, not the
                        // captured one.
                        docUploadVm.addDocumentsToDocumentConsentRuntimeRepo(finalDocPageStep.docPage.document)
                        // The order of checks matters. A completed result wins over
                        // document-specific routing, and the Brazilian and Venezuelan checks come
                        // before the back-side check, so those two documents never reach the hint
                        // screen here.
                        if (state.data?.isCompleted == true) {
                            handleNextStep(state, dynamicInputDTOArray)
                        } else if (docPage.document.isBrazilianDrivingLicence()) {
                            // A Brazilian driving licence goes straight to the next step without
                            // dynamic input. The Venezuelan branch below still goes through
                            // handleNextStep.
                            docSkipVm.skip(docPage.document.id, finalDocPageStep.group)
                            navigation.openNextStep()
                        } else if (docPage.document.isVenezuelanNationalId()) {
                            docSkipVm.skip(docPage.document.id, finalDocPageStep.group)
                            handleNextStep(state, dynamicInputDTOArray)
                        } else if (docPage.document.bothSidesNeeded && docPage.isFrontSide()) {
                            // With a revision type, the next page is rebuilt from server data at
                            // page + 1; getDocPageStep adds one more for a passport. Otherwise the
                            // current page is copied with its page number raised, for example 1 to
                            // 2.
                            val nextDocPage = state.data?.revisionDocumentType?.let {
                                state.data?.run {
                                    getDocPageStep(this, docPage.page + 1)
                                }
                            } ?: finalDocPageStep.docPage.copy(page = docPage.page + 1)
                            // Overwrites the next page's document country with the revision
                            // country. The country is kept when the server sends no revisionCountry.
                            if (prefetchDataHolder.getPrefetchedData().isIncodeTemplateMatchingEnabled) {
                                state.data?.revisionCountry?.let {
                                    docUploadVm.getCountryByName(it)
                                }?.let { nextDocPage.document.country = it }
                            }
                            // The back page counts as optional only if the server sends
                            // isBackPageOptional as true. Null counts as false.
                            navigation.navigateTo(
                                DocumentHintFragment.destination(
                                    nextDocPage,
                                    finalDocPageStep.group,
                                    state.data?.isBackPageOptional == true,
                                    canOmit
                                )
                            )
                        } else {
                            handleNextStep(state, dynamicInputDTOArray)
                        }
                    }
                }
            }
        }
    }

    /**
     * Only an explicit true for isDynamicInputRequired opens dynamic input. False, null, or null
     * data all lead to openNextStep.
     */
    internal fun handleNextStep(
        state: DocUploadVm.State.Success,
        dynamicInputDTOArray: Array<BaseDynamicInputDto>?
    ) {
        return when (state.data?.isDynamicInputRequired) {
            true -> {
                openDynamicInput(dynamicInputDTOArray!!)
            }

            else -> navigation.openNextStep()
        }
    }

    private fun openDynamicInput(dynamicInputDTOArray: Array<BaseDynamicInputDto>) {
        // Passes the country's name, not its code, or an empty string when the document has no
        // country.
        val countryCode = finalDocPageStep.docPage.document.country?.name.orEmpty()
        navigation.navigateTo(
            DynamicInputFragment.destination(
                dynamicInputDTOArray,
                countryCode,
                getDocTitle(requireContext(), finalDocPageStep.docPage.document),
                finalDocPageStep.group,
                finalDocPageStep.docPage.document.id
            )
        )
    }

    /**
     * Builds a fresh document of the server's revision type. Its country is resolved by name
     * through getCountryByName when revisionCountry is present, and is null otherwise. national-id
     * and driving-license keep previousPageNumber, while passport uses previousPageNumber + 1. Any
     * other string, including a null type, throws IllegalArgumentException.
     */
    internal fun getDocPageStep(
        revisionDocType: InputProcessedData,
        previousPageNumber: Int,
    ): DocPage<out Document> {

        val revisionCountry = revisionDocType.revisionCountry?.let {
            docUploadVm.getCountryByName(it)
        }

        return when (revisionDocType.revisionDocumentType) {

            "national-id" -> DocPage(
                page = previousPageNumber,
                document = NationalId(
                    country = revisionCountry
                )
            )

            "driving-license" -> DocPage(
                page = previousPageNumber,
                document = DrivingLicense(
                    country = revisionCountry
                )
            )

            "passport" -> DocPage(
                page = previousPageNumber + 1,
                document = Passport(
                    country = revisionCountry
                )
            )

            else -> throw IllegalArgumentException("Unhandled document id")
        }
    }

    private fun setUpImageView() {
        with(binding) {
            // Without frames, the overlay is made INVISIBLE and the image is re-anchored: its
            // bottom sits _100sdp above root's bottom and its top 20dp below the title. FIT_CENTER
            // then scales the whole preview into that area.
            if (showFrames.not()) {
                dcoOverlay.visibility = View.INVISIBLE
                val constraintSet = ConstraintSet()
                // clone copies root's current constraints, so applyTo changes only the two
                // connections set here.
                constraintSet.clone(root)
                constraintSet.connect(
                    R.id.ivDocumentUpload, ConstraintSet.BOTTOM,
                    R.id.root, ConstraintSet.BOTTOM,
                    resources.getDimension(R.dimen._100sdp).toInt(),
                )
                constraintSet.connect(
                    R.id.ivDocumentUpload, ConstraintSet.TOP,
                    R.id.tvTitle, ConstraintSet.BOTTOM,
                    Util.dpToPx(requireContext(), 20f),
                )
                constraintSet.applyTo(root)
                binding.ivDocumentUpload.scaleType = ImageView.ScaleType.FIT_CENTER
            }
            if (showFrames) {
                // isVisible = false sets GONE, which removes the view from layout. View.INVISIBLE
                // keeps its space, so views constrained to it stay in place.
                when (originalDocPageStep.docPage.document) {
                    is CustomDoc -> {
                        dcoOverlayBrazilianDL.isVisible = false
                        dcoOverlay.isVisible = false
                    }

                    else -> {
                        if (originalDocPageStep.docPage.document.isBrazilianDrivingLicence()) {
                            dcoOverlayBrazilianDL.isVisible = false
                            dcoOverlay.visibility = View.INVISIBLE
                        } else {
                            dcoOverlay.isVisible = false
                        }
                    }
                }
            }
            // The preview uses previewPath, while face detection uses filePath.
            ivDocumentUpload.loadImageFromFileUrl(originalDocPageStep.previewPath)
        }
    }

    private fun setUpListeners() {
        // Bound to viewLifecycleOwner, so the callback is removed together with the view. While
        // active, back always opens the exit screen instead of popping.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    navigation.navigateTo(ExitFragment.destination())
                }
            }
        )
    }

    /**
     * message defaults to null, and the call in this fragment does not pass one.
     */
    private fun handleError(
        errorDestination: MetamapDestination,
        code: String,
        message: String? = null,
    ) {
        // Tracks the failure with the count from before this attempt and then raises it. The first
        // error reports 0 and the second reports 1.
        track(
            DocumentUploadEvent(
                Failed(code, message, retryCount),
                originalDocPageStep.group,
                originalDocPageStep.docPage.toDocPageAnalyticsData()
            )
        )
        retryCount++
        navigation.navigateTo(errorDestination)
    }

    companion object {
        private const val ARG_DOC_PAGE_STEP = "ARG_DOC_PAGE_STEP"
        private const val ARG_SHOW_FRAMES = "ARG_SHOW_FRAMES"
        private const val ARG_RETRY_COUNT = "ARG_RETRY_COUNT"
        private const val ARG_CAN_OMIT = "ARG_CAN_OMIT"

        /**
         * The error branch pops one extra screen for these errors before showing the error
         * destination.
         */
        internal val imageRecaptureErrorList = listOf(
            MediaVerificationError.DOCUMENT_REUSE_TYPE_MISMATCH,
            MediaVerificationError.DOCUMENT_REUSE_COUNTRY_MISMATCH,
            MediaVerificationError.DOCUMENT_REUSE_SIDE_MISMATCH,
            MediaVerificationError.DOCUMENT_REUSE_SUBTYPE_MISMATCH,
            MediaVerificationError.DOCUMENT_PHOTO_DUPLICATE_INPUT,
            MediaVerificationError.DOCUMENT_OCCLUDE
        )

        /**
         * The retry count is not put into the bundle, so a fresh destination starts at 0 through
         * getInt's default.
         */
        fun destination(
            docPageStep: DocPageStep<out Document>,
            showFrames: Boolean,
            canOmit: Boolean,
        ): MetamapDestination =
            MetamapDestination(
                actionId = R.id.toDocumentUpload,
                args = bundleOf(
                    ARG_DOC_PAGE_STEP to docPageStep,
                    ARG_SHOW_FRAMES to showFrames,
                    ARG_CAN_OMIT to canOmit,
                )
            )
    }
}

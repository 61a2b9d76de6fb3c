/*
 * Shows the proof-of-residence hint screen and turns the user's choice into the next verification
 * step. The header comes from the document's porType, country and optional region, plus a dated
 * validity hint. The primary button opens the document camera. Unless the flow denies gallery
 * uploads, the secondary button opens a picker for images or PDFs. A picked file is copied to
 * cache and converted on the IO dispatcher, then each image is rotated, scaled down and
 * compressed, leading to the single-image preview or, for several PDF pages, the PDF page preview.
 * Tracking and navigation run back on the main dispatcher.
 */
package com.bravirex.sdk_components.feature.document.fragment

import android.content.res.ColorStateList
import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.StyleSpan
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.bravirex.metamap_sdk.R
import com.bravirex.metamap_sdk.databinding.MetamapFragmentPorHintBinding
import com.bravirex.sdk_components.analytics.events.track
import com.bravirex.sdk_components.analytics.events.document.DocumentUploadEvent
import com.bravirex.sdk_components.analytics.events.uploadState.MediaObtained
import com.bravirex.sdk_components.analytics.events.userAction.Clicked
import com.bravirex.sdk_components.analytics.events.userAction.UserActionEvent
import com.bravirex.sdk_components.common.models.clean.DocPage
import com.bravirex.sdk_components.common.models.clean.MediaSource
import com.bravirex.sdk_components.common.models.clean.PorType
import com.bravirex.sdk_components.common.models.clean.ProofOfResidency
import com.bravirex.sdk_components.core.utils.BitmapTransformation
import com.bravirex.sdk_components.core.utils.GetContentForMimeTypes
import com.bravirex.sdk_components.core.utils.PdfToImageTransformation
import com.bravirex.sdk_components.core.utils.compressWithExifData
import com.bravirex.sdk_components.core.utils.copyContentToCache
import com.bravirex.sdk_components.core.utils.getImagePath
import com.bravirex.sdk_components.core.utils.getMinDimensionFor
import com.bravirex.sdk_components.core.utils.isPdf
import com.bravirex.sdk_components.core.utils.loadImageResource
import com.bravirex.sdk_components.core.utils.pickImage
import com.bravirex.sdk_components.core.utils.rotateAndScaleDown
import com.bravirex.sdk_components.core.utils.setSingleClickListener
import com.bravirex.sdk_components.core.utils.tryConvertPdfToImage
import com.bravirex.sdk_components.core.utils.ImagePicker
import com.bravirex.sdk_components.core.utils.view_binding.FragmentViewBindingProperty
import com.bravirex.sdk_components.featue_common.navigation.MetamapDestination
import com.bravirex.sdk_components.featue_common.ui.common.BaseVerificationFragment
import com.bravirex.sdk_components.feature.document.analyticsMapper.toDocPageAnalyticsData
import com.bravirex.sdk_components.feature_data.document.domain.model.DocPageStep
import com.bravirex.sdk_components.feature_data.document.domain.model.PdfPreviewPageStep
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * The argument-backed properties below are read lazily, so they are usable only on an instance
 * whose arguments were built by destination.
 */
class ProofOfResidenceHintFragment :
    BaseVerificationFragment(R.layout.metamap_fragment_por_hint), ImagePicker {

    /**
     * Sent as currentScreen in both user-action events.
     */
    override val screenName = "proofOfResidencyHint"

    private val binding by FragmentViewBindingProperty { fragment: Fragment ->
        MetamapFragmentPorHintBinding.bind(fragment.requireView())
    }

    private val docPage by lazy {
        // The non-null assertion throws if ARG_DOC_PAGE is missing; destination always puts it.
        requireArguments().getParcelable<DocPage<ProofOfResidency>>(ARG_DOC_PAGE)!!
    }

    /**
     * getInt yields 0 when the key is missing; the value is forwarded unchanged to the camera,
     * DocPageStep and PdfPreviewPageStep.
     */
    private val group by lazy { requireArguments().getInt(ARG_DOCUMENT_GROUP) }

    /**
     * Forwarded unchanged to every destination this screen navigates to.
     */
    private val canOmit by lazy { requireArguments().getBoolean(ARG_CAN_OMIT) }

    private val appearanceData by lazy { appearanceManager.appearanceData }

    /**
     * Registered as a field initializer because the Activity Result API requires registration
     * before the fragment is started.
     */
    override val itemPickResultLauncher: ActivityResultLauncher<String> =
        registerForActivityResult(GetContentForMimeTypes().apply {
            mimeTypes = arrayOf("image/*", "application/pdf")
        }) { uri ->
            uri ?: return@registerForActivityResult

            // Tied to the view lifecycle, so the work is cancelled if the view is destroyed
            // mid-processing.
            viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
                // If the copy fails, the pick is dropped without a message.
                val file = copyContentToCache(uri) ?: return@launch

                // The minimum dimension depends on the document id and whether the copied file is
                // a PDF.
                val transformation = tryConvertPdfToImage(
                    requireContext(),
                    file,
                    getMinDimensionFor(docPage.document.id, file.isPdf())
                )

                // When showErrorIfFailure reports the transformation as a failure, processing
                // stops here.
                if (showErrorIfFailure(transformation)) return@launch

                // Any other non-Success outcome sends the copied file itself to the single-image
                // preview.
                if (transformation !is PdfToImageTransformation.Success) {
                    openDocumentPreviewFragment(file.path)
                    return@launch
                }

                val pathToPdfImages = transformation.pathToPdfImages

                // A one-page PDF takes the single-image path, using its only page image.
                if (pathToPdfImages.size == 1) {
                    openDocumentPreviewFragment(pathToPdfImages.first())
                    return@launch
                }

                // Several pages: each page image is scaled and compressed into its own file
                val previewPageStep = pathToPdfImages
                    .map { it to it.rotateAndScaleDown(getMinDimensionFor(docPage.document.id, file.isPdf())) }
                    .map { out ->
                        if (showErrorIfFailure(out.second)) return@launch

                        // Each page gets its own fresh output path, kept paired with the page
                        // image it came from.
                        val compressedImagePath = getImagePath(requireContext())

                        // The cast relies on the failure check just above; the compress result is
                        // discarded and the pair becomes (page image path, compressed path).
                        out.first to (out.second as BitmapTransformation.Success)
                            .bitmap
                            .compressWithExifData(out.first, compressedImagePath)
                            .let { compressedImagePath }
                    }.let {
                        // Both lists follow page order, so index i in each refers to the same
                        // page.
                        PdfPreviewPageStep(
                            docPage, group, it.map { out -> out.first }, it.map { out -> out.second }
                        )
                    }

                // Tracking and navigation are switched to the main thread because the coroutine
                // runs on IO.
                withContext(Dispatchers.Main) {
                    track(
                        DocumentUploadEvent(
                            uploadState = MediaObtained(MediaSource.GALLERY.id),
                            docPageAnalyticsData = docPage.toDocPageAnalyticsData()
                        )
                    )
                    navigation.navigateTo(
                        PdfPreviewFragment.destination(
                            pdfPreviewPageStep = previewPageStep,
                            canOmit = canOmit
                        )
                    )
                }
            }
        }

    /**
     * Called from the IO coroutine; it always scales with the non-PDF minimum dimension, even for
     * a page rendered from a PDF, then switches to Main itself.
     */
    private suspend fun openDocumentPreviewFragment(path: String) {
        val documentPreviewStep = path
            .rotateAndScaleDown(getMinDimensionFor(docPage.document.id, isPdf = false))
            .let { out ->
                if (showErrorIfFailure(out)) return

                // A new path per call, so the compressed copy never overwrites the source image.
                val compressedImagePath = getImagePath(requireContext())

                // The cast relies on the failure check above; the step keeps both the source path
                // and the compressed path.
                path to (out as BitmapTransformation.Success).bitmap
                    .compressWithExifData(path, compressedImagePath)
                    .let { compressedImagePath }
            }.let { out -> DocPageStep(docPage, group, out.first, out.second) }

        // Tracks the same gallery event as the multi-page path before navigating.
        withContext(Dispatchers.Main) {
            track(
                DocumentUploadEvent(
                    uploadState = MediaObtained(MediaSource.GALLERY.id),
                    docPageAnalyticsData = docPage.toDocPageAnalyticsData()
                )
            )
            navigation.navigateTo(
                DocumentPreviewFragment.destination(
                    docPageStep = documentPreviewStep,
                    canOmit = canOmit
                )
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(docPage.document) {
            // porType and country are asserted non-null, so a proof-of-residency document lacking
            // either crashes this screen.
            binding.tvTitle.setText(requireContext().getString(porType!!.titleRes))

            binding.tvSubtitle.setText(
                if (region.isNullOrBlank()) {
                    // A blank region is left out, giving "France" rather than "France, " with a
                    // trailing separator.
                    String.format("%s", country!!.name)
                } else {
                    String.format("%s, %s", country!!.name, region)
                }
            )

            binding.ivMain.loadImageResource(R.drawable.metamap_ic_proof_noborder)
            // The illustration is tinted with the configured line color.
            binding.ivMain.setColorFilter(appearanceData.lineColor)

            // As an expression, this when must be exhaustive, so every PorType value has a hint
            // here.
            binding.tvSecondHint.setText(
                when (porType) {
                    PorType.UTILITY_BILL -> getString(R.string.metamap_select_por_second_hint_utility_bill)
                    PorType.BANK_STATEMENT -> getString(R.string.metamap_select_por_second_hint_bank_statement)
                }
            )

            setUpValidityHint()

            binding.btnActionPrimary
                .setText(requireContext().getString(R.string.metamap_label_take_photo))
            // The camera path records a click only; no media-obtained event is sent from this
            // screen.
            binding.btnActionPrimary.setSingleClickListener {
                track(UserActionEvent(uploadState = Clicked(), currentScreen = screenName, uiElement = "primaryButton"))

                navigation.navigateTo(
                    DocumentCameraFragment.destination(docPage, group, canOmit)
                )
            }

            // Sets visibility and the click listener; the label is set afterwards regardless of
            // visibility.
            setUpSecondaryAction()

            binding.btnActionSecondary
                .setText(requireContext().getString(R.string.metamap_label_attach_file))

            // All four hint backgrounds share the alternate background color.
            binding.tvFirstHint
                .setBackgroundTintList(ColorStateList.valueOf(appearanceData.backgroundAltColor));
            binding.tvSecondHint
                .setBackgroundTintList(ColorStateList.valueOf(appearanceData.backgroundAltColor));
            binding.tvThirdHint
                .setBackgroundTintList(ColorStateList.valueOf(appearanceData.backgroundAltColor));
            binding.tvFourthHint
                .setBackgroundTintList(ColorStateList.valueOf(appearanceData.backgroundAltColor));
        }
    }

    private fun setUpSecondaryAction() {
        val secondaryAction = binding.btnActionSecondary

        // When gallery uploads are denied, the button is hidden and gets no listener.
        if (verificationFlow.denyUploadsFromMobileGallery) {
            secondaryAction.setVisibility(View.GONE);
        } else {
            secondaryAction.setVisibility(View.VISIBLE);
            secondaryAction.setSingleClickListener {
                track(UserActionEvent(uploadState = Clicked(), currentScreen = screenName, uiElement = "pickFromGalleryButton"))
                pickImage()
            }
        }
    }

    /**
     * The bold span starts at the end of the label, so it covers the separating space and the
     * date; with a 10-character label, indices 10 to the end are bold.
     */
    private fun setUpValidityHint() {
        val validityLabel = getString(R.string.metamap_label_por_document_validity)
        val validityDateSpannable =
            SpannableString("$validityLabel ${getValidityDate()}").apply {
                setSpan(
                    StyleSpan(Typeface.BOLD),
                    validityLabel.length,
                    length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }

        binding.tvValidityHint.text = validityDateSpannable
    }

    /**
     * A new formatter is built per call with the default locale, so month names follow the device
     * language.
     */
    private fun getValidityDate() = SimpleDateFormat(VALIDITY_DATE_FORMAT, Locale.getDefault()).let {
        val date = Calendar.getInstance()
        // Adding a negative month count moves back three months; Calendar clamps the day, so day
        // 31 falling in a 30-day month becomes 30.
        date.add(Calendar.MONTH, MONTHS_TO_BE_VALID)
        it.format(date.time)
    }

    companion object {
        /**
         * Builds the argument bundle whose keys the lazy properties above read back.
         */
        @JvmStatic
        fun destination(
            docPage: DocPage<ProofOfResidency>,
            group: Int, canOmit: Boolean
        ): MetamapDestination = MetamapDestination(
            R.id.toProofOfResidencyHint, Bundle().apply {
                putParcelable(ARG_DOC_PAGE, docPage)
                putInt(ARG_DOCUMENT_GROUP, group)
                putBoolean(ARG_CAN_OMIT, canOmit)
            }
        )

        private const val ARG_DOC_PAGE = "ARG_DOC_PAGE"

        private const val ARG_DOCUMENT_GROUP = "ARG_DOCUMENT_GROUP"

        private const val ARG_CAN_OMIT = "ARG_CAN_OMIT"

        /**
         * Day without padding, short month name, four-digit year.
         */
        private const val VALIDITY_DATE_FORMAT = "d MMM, yyyy"

        /**
         * Negative so the validity date lies three months before today.
         */
        private const val MONTHS_TO_BE_VALID = -3
    }
}

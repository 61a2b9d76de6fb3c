/*
 * Shows the rendered pages of a picked PDF in a swipeable pager, lets the user pick one page, and
 * sends that page on to the document preview screen. The companion's destination packs the page
 * step and two flags into the arguments bundle, and the lazy properties read them back on first
 * use. setUpViews builds the pager from previewPaths and keeps a "current/total" counter in step
 * with the selected page. setUpListeners handles the upload click: it takes the preview and file
 * path at the pager's current index, records two analytics events and navigates on. Back presses
 * go to the flow's navigation instead of the default handling.
 */
package com.bravirex.sdk_components.feature.document.fragment

import android.os.Bundle
import android.view.View

import androidx.activity.OnBackPressedCallback
import androidx.core.os.bundleOf
import androidx.viewpager2.widget.ViewPager2

import com.bravirex.metamap_sdk.R
import com.bravirex.metamap_sdk.databinding.MetamapFragmentPdfPreviewBinding
import com.bravirex.sdk_components.analytics.events.document.DocumentUploadEvent
import com.bravirex.sdk_components.analytics.events.track
import com.bravirex.sdk_components.analytics.events.uploadState.MediaObtained
import com.bravirex.sdk_components.analytics.events.userAction.Clicked
import com.bravirex.sdk_components.analytics.events.userAction.UserActionEvent
import com.bravirex.sdk_components.common.models.clean.MediaSource
import com.bravirex.sdk_components.common.models.clean.ProofOfResidency
import com.bravirex.sdk_components.core.utils.setSingleClickListener
import com.bravirex.sdk_components.core.utils.view_binding.viewBinding
import com.bravirex.sdk_components.featue_common.navigation.MetamapDestination
import com.bravirex.sdk_components.featue_common.ui.common.BaseVerificationFragment
import com.bravirex.sdk_components.feature.document.analyticsMapper.toDocPageAnalyticsData
import com.bravirex.sdk_components.feature.document.dynamicinput.custom.CommonExtensionAndUtils
import com.bravirex.sdk_components.feature_data.document.domain.model.DocPageStep
import com.bravirex.sdk_components.feature_data.document.domain.model.PdfPreviewPageStep

internal class PdfPreviewFragment : BaseVerificationFragment(R.layout.metamap_fragment_pdf_preview) {

    companion object {
        private const val ARG_DOC_PAGE_STEP = "ARG_DOC_PAGE"
        private const val ARG_SHOW_FRAMES = "ARG_SHOW_FRAMES"
        private const val ARG_CAN_OMIT = "ARG_CAN_OMIT"

        /**
         * Builds the navigation target for R.id.toPdfPreview. The step goes into the bundle as a
         * Parcelable. showFrames defaults to false, while canOmit must be given and is passed
         * unchanged to the next screen on upload.
         */
        fun destination(
            pdfPreviewPageStep: PdfPreviewPageStep<*>,
            showFrames: Boolean = false,
            canOmit: Boolean,
        ): MetamapDestination {
            return MetamapDestination(
                R.id.toPdfPreview,
                bundleOf(
                    ARG_DOC_PAGE_STEP to pdfPreviewPageStep,
                    ARG_SHOW_FRAMES to showFrames,
                    ARG_CAN_OMIT to canOmit,
                )
            )
        }
    }

    override val screenName: String = "documentPreview"

    /**
     * The non-null assertion means the fragment must be opened through destination or an
     * equivalent bundle, or the first access throws.
     */
    private val pdfPreviewPageStep by lazy {
        requireArguments().getParcelable<PdfPreviewPageStep<*>>(ARG_DOC_PAGE_STEP)!!
    }
    /**
     * getBoolean returns false when the key is missing, so these two flags quietly default to
     * false.
     */
    private val showFrames by lazy {
        requireArguments().getBoolean(ARG_SHOW_FRAMES)
    }
    private val canOmit by lazy {
        requireArguments().getBoolean(ARG_CAN_OMIT)
    }

    private val binding by viewBinding(MetamapFragmentPdfPreviewBinding::bind)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The fragment is the lifecycle owner here, so the callback is active only while the
        // fragment is started and is removed when it is destroyed; while active, it replaces the
        // default back handling.
        requireActivity().onBackPressedDispatcher.addCallback(this, object :
            OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                navigation.back()
            }
        })
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpViews()
        setUpListeners()
    }

    private fun setUpViews() {
        // The pager has one position per entry of previewPaths, and those positions are the
        // indexes used on upload.
        binding.viewPager.adapter = PdfPreviewAdapter(this, pdfPreviewPageStep.previewPaths)

        // The pager opens on position 0, so the counter starts at 1; three previews give "1/3".
        binding.countTextView.text = 1.toString() + "/" + pdfPreviewPageStep.previewPaths.size

        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Positions are zero-based, so one is added; selecting position 2 of 5 shows
                // "3/5".
                binding.countTextView.text =
                    (position + 1).toString() + "/" + pdfPreviewPageStep.previewPaths.size
            }

        })

        val documentName =
            CommonExtensionAndUtils.getDocNameFromDocId(
                pdfPreviewPageStep.docPage.document.id,
                requireContext()
            )
        // A document without a country gives an empty country name, so the title then starts with
        // ", ".
        val documentCountry = pdfPreviewPageStep.docPage.document.country?.name ?: ""

        binding.tvTitle.text = "$documentCountry, $documentName"

        // Proof-of-residency documents get a different prompt from all other document types.
        binding.tvMessage.text = if (pdfPreviewPageStep.docPage.document is ProofOfResidency) {
            getString(R.string.metamap_select_pdf_page)
        } else {
            getString(R.string.metamap_select_page_upload)
        }

    }


    private fun setUpListeners() {
        binding.btnUpload.setSingleClickListener {
            track(UserActionEvent(uploadState = Clicked(), screenName, "primaryButton"))
            // previewPaths and filePaths are read at the same pager index, so the two lists must
            // be aligned and filePaths must be at least as long as previewPaths.
            val currentPreview = pdfPreviewPageStep.previewPaths[binding.viewPager.currentItem]
            val currentFile = pdfPreviewPageStep.filePaths[binding.viewPager.currentItem]
            // The new step carries exactly one page, made of the chosen preview and its matching
            // file.
            val docPageStep =
                DocPageStep(pdfPreviewPageStep.docPage, pdfPreviewPageStep.group, currentPreview, currentFile)

            // The page is reported as obtained from the gallery source, with analytics data mapped
            // from the document page.
            track(
                DocumentUploadEvent(
                    uploadState = MediaObtained(MediaSource.GALLERY.id),
                    docPageAnalyticsData = pdfPreviewPageStep.docPage.toDocPageAnalyticsData()
                )
            )
            navigation.navigateTo(
                DocumentPreviewFragment.destination(
                    docPageStep,
                    canOmit = canOmit
                )
            )
        }
    }


}

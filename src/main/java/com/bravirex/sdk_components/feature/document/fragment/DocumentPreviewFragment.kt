/*
 * Shows a captured document page and lets the user confirm it or retake it. Retake and system back
 * both delete the captured file and return to the previous screen. Confirm runs face detection
 * only on the front side of a driving licence, a passport or a national ID other than a Brazilian
 * migratorio one, then moves to CPF entry or upload. Arguments come from the bundle built by
 * destination and are read lazily. The face detector is stopped when the view is destroyed.
 */
package com.bravirex.sdk_components.feature.document.fragment

import android.graphics.BitmapFactory
import android.os.Bundle
import android.view.View
import android.widget.ImageView

import androidx.activity.OnBackPressedCallback
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope

import com.bravirex.metamap_sdk.R
import com.bravirex.metamap_sdk.databinding.MetamapFragmentDocumentPreviewBinding
import com.bravirex.sdk_components.analytics.events.track
import com.bravirex.sdk_components.analytics.events.userAction.Clicked
import com.bravirex.sdk_components.analytics.events.userAction.UserActionEvent
import com.bravirex.sdk_components.common.isBrazilianDrivingLicence
import com.bravirex.sdk_components.common.isBrazilianMigratorioNationalId
import com.bravirex.sdk_components.common.isBrazilianNationalId
import com.bravirex.sdk_components.common.mappers.toErrorScreenData
import com.bravirex.sdk_components.common.models.clean.CustomDoc
import com.bravirex.sdk_components.common.models.clean.Document
import com.bravirex.sdk_components.common.models.clean.DrivingLicense
import com.bravirex.sdk_components.common.models.clean.MediaVerificationError
import com.bravirex.sdk_components.common.models.clean.NationalId
import com.bravirex.sdk_components.common.models.clean.Passport
import com.bravirex.sdk_components.core.DependencyProvider
import com.bravirex.sdk_components.core.utils.AppFileManager
import com.bravirex.sdk_components.core.utils.Util
import com.bravirex.sdk_components.core.utils.loadImageFromFileUrl
import com.bravirex.sdk_components.core.utils.setSingleClickListener
import com.bravirex.sdk_components.core.utils.view_binding.FragmentViewBindingProperty
import com.bravirex.sdk_components.featue_common.navigation.MetamapDestination
import com.bravirex.sdk_components.featue_common.ui.camera.face_detection.DocumentFaceDetector
import com.bravirex.sdk_components.featue_common.ui.common.BaseVerificationFragment
import com.bravirex.sdk_components.featue_common.ui.error.BaseErrorFragment
import com.bravirex.sdk_components.feature_data.document.domain.model.DocPageStep
import com.bravirex.sdk_components.widget.toolbar.MetamapToolbar

import kotlinx.coroutines.launch

internal class DocumentPreviewFragment :
    BaseVerificationFragment(R.layout.metamap_fragment_document_preview) {

    override val screenName: String = "documentPreview"
    /**
     * Read on first access; the non-null assertion throws if the fragment was not created through
     * destination.
     */
    private val docPageStep: DocPageStep<*> by lazy {
        requireArguments().getParcelable(ARG_DOC_PAGE_STEP)!!
    }
    /**
     * Defaults to false when destination is called without it; it drives both overlay visibility
     * and the image layout.
     */
    private val showFrames: Boolean by lazy { requireArguments().getBoolean(ARG_SHOW_FRAMES) }
    private val canOmit: Boolean by lazy { requireArguments().getBoolean(ARG_CAN_OMIT) }
    private val binding: MetamapFragmentDocumentPreviewBinding by FragmentViewBindingProperty { fragment: Fragment ->
        MetamapFragmentDocumentPreviewBinding.bind(fragment.requireView())
    }
    /**
     * Looked up from DependencyProvider on every access instead of being kept in a field.
     */
    private val documentFaceDetector: DocumentFaceDetector
        get() = DependencyProvider.appModule.documentFaceDetector

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered with this fragment as lifecycle owner, so it only acts while the fragment is
        // started. It deletes the capture the same way the retake button does.
        requireActivity().onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                AppFileManager.removeFile(docPageStep.filePath)
                navigation.back()
            }
        })
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Overlay runs before image setup because setUpImageView may override dcoOverlay. With
        // showFrames false it ends INVISIBLE, which keeps its space, instead of GONE.
        setUpOverlay()
        setUpImageView()
        setUpListeners()
    }

    override fun configureToolbar(toolbar: MetamapToolbar) {
        toolbar.changeTheme(MetamapToolbar.Theme.NONE)
    }

    override fun initPoweredByView(poweredBy: View, isDarkMode: Boolean) {
        // Always forces light styling, whatever mode the caller passes.
        super.initPoweredByView(poweredBy, isDarkMode = false)
    }

    override fun onDestroyView() {
        documentFaceDetector.stop()
        super.onDestroyView()
    }

    /**
     * Custom documents never show an overlay. Brazilian driving licences use their own overlay and
     * keep the generic one invisible. Every other document shows the generic overlay only when
     * showFrames is true.
     */
    private fun setUpOverlay() = with(binding) {
        when (docPageStep.docPage.document) {
            is CustomDoc -> {
                dcoOverlayBrazilianDL.isVisible = false
                dcoOverlay.isVisible = false
            }

            else -> {
                if (docPageStep.docPage.document.isBrazilianDrivingLicence()) {
                    dcoOverlayBrazilianDL.isVisible = showFrames
                    dcoOverlay.visibility = View.INVISIBLE
                } else {
                    dcoOverlay.isVisible = showFrames
                }
            }
        }
    }

    private fun setUpImageView() = with(binding) {
        // Without frames the image is re-anchored: its bottom sits 100sdp above the root bottom
        // and its top sits 20dp below the title, scaled with FIT_CENTER.
        if (!showFrames) {
            dcoOverlay.visibility = View.INVISIBLE
            // Cloning copies the root's current constraints, so applying the set changes only the
            // two connections below.
            val set = ConstraintSet()
            set.clone(root)
            set.connect(
                R.id.ivMain,
                ConstraintSet.BOTTOM,
                R.id.root,
                ConstraintSet.BOTTOM,
                this@DocumentPreviewFragment.resources.getDimension(R.dimen._100sdp)
                    .toInt()
            )
            set.connect(
                R.id.ivMain,
                ConstraintSet.TOP,
                R.id.tvTitle,
                ConstraintSet.BOTTOM,
                Util.dpToPx(requireContext(), BOTTOM_MARGIN_MAIN_IV_IN_DP)
            )
            set.applyTo(root)

            binding.ivMain.scaleType = ImageView.ScaleType.FIT_CENTER
        }
        // The shown image comes from previewPath, while face detection and deletion use filePath.
        val url = docPageStep.previewPath
        ivMain.loadImageFromFileUrl(url)
    }

    private fun setUpListeners() {
        with(binding) {
            ivUploadCTA.setSingleClickListener {
                track(
                    UserActionEvent(
                        Clicked(),
                        screenName,
                        "primaryButton"
                    )
                )
                // Runs in the view-independent lifecycleScope, so the work is cancelled when the
                // fragment is destroyed.
                lifecycleScope.launch {
                    val document = docPageStep.docPage.document
                    // Example: a passport front is checked for a face. A Brazilian migratorio
                    // national ID front, or any back side, skips the check.
                    val isCorrectType =
                        document is DrivingLicense
                                || document is Passport
                                || (document is NationalId && !document.isBrazilianMigratorioNationalId())
                    // Only the front side of identity documents is checked for a face
                    if (isCorrectType && docPageStep.docPage.isFrontSide()) {
                        pbProgress.isVisible = true
                        // Clicks are blocked during detection to stop repeated taps, then
                        // re-enabled whether or not a face is found.
                        ivUploadCTA.isClickable = false
                        // decodeFile returns null for a missing or unreadable file, and the
                        // assertion on the next line would then throw.
                        val bitmap = BitmapFactory.decodeFile(docPageStep.filePath)
                        val detectFace = documentFaceDetector.detectFace(bitmap!!)
                        pbProgress.isVisible = false
                        ivUploadCTA.isClickable = true
                        // When no face is found, the user is sent to an error screen built from
                        // DOCUMENT_NO_FACE instead of moving on.
                        if (detectFace) navigateToCorrespondingScreen(document)
                        else navigation.navigateTo(
                            BaseErrorFragment.destination(
                                MediaVerificationError.DOCUMENT_NO_FACE.toErrorScreenData(
                                    requireContext()
                                )
                            )
                        )
                    } else navigateToCorrespondingScreen(document)
                }
            }

            ivRetryCTA.setSingleClickListener {
                track(UserActionEvent(Clicked(), screenName, "retakeButton"))
                // The captured file is deleted before going back, so the next capture starts
                // without it.
                AppFileManager.removeFile(docPageStep.filePath)
                navigation.back()
            }
        }
    }

    private fun navigateToCorrespondingScreen(document: Document) {
        // Front sides always go to upload. A Brazilian national ID back side goes to CPF entry
        // first, and any other back side goes straight to upload. The same step and flags are
        // passed on in every case.
        if (docPageStep.docPage.isFrontSide()) navigation.navigateTo(
            DocumentUploadFragment.destination(
                docPageStep,
                showFrames,
                canOmit
            )
        )
        else if (document.isBrazilianNationalId()) navigation.navigateTo(
            CpfEntryFragment.destination(
                docPageStep,
                showFrames,
                canOmit
            )
        )
        else navigation.navigateTo(
            DocumentUploadFragment.destination(
                docPageStep,
                showFrames,
                canOmit
            )
        )
    }

    companion object {
        /**
         * The stored key text differs from the constant's name, but only the constant is used for
         * reading and writing.
         */
        private const val ARG_DOC_PAGE_STEP = "ARG_DOC_PAGE"
        private const val ARG_SHOW_FRAMES = "ARG_SHOW_FRAMES"
        private const val ARG_CAN_OMIT = "ARG_CAN_OMIT"

        /**
         * canOmit has no default and must always be given; showFrames is false when omitted.
         */
        fun destination(
            docPageStep: DocPageStep<*>,
            showFrames: Boolean = false,
            canOmit: Boolean
        ): MetamapDestination =
            MetamapDestination(
                R.id.toDocumentPreview,
                Bundle().apply {
                    putParcelable(ARG_DOC_PAGE_STEP, docPageStep)
                    putBoolean(ARG_SHOW_FRAMES, showFrames)
                    putBoolean(ARG_CAN_OMIT, canOmit)
                }
            )

        /**
         * Converted to pixels by Util.dpToPx and used as the gap between the title and the image.
         */
        const val BOTTOM_MARGIN_MAIN_IV_IN_DP = 20f
    }
}

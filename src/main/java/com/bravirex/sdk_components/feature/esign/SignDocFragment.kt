/*
 * Shows one document of a multi-document e-sign flow, chosen by index, and lets the user sign it
 * on the last step or move on from earlier ones. onViewCreated builds the UI, starts two
 * collectors on the activity-scoped ESignVM and then asks it to download this document. Each
 * Success state opens the downloaded PDF with PdfRenderer and shows it page by page in a
 * RecyclerView. The fragment owns the descriptor and renderer and releases them when they are
 * replaced or when the view is destroyed. The sign button depends on three things: a non-empty
 * name, a name that passes the regex, and the list having been scrolled to its end.
 */
package com.bravirex.sdk_components.feature.esign

import android.graphics.pdf.PdfRenderer
import android.os.Bundle
import android.os.ParcelFileDescriptor
import android.util.Log
import android.view.View
import androidx.core.content.res.ResourcesCompat
import androidx.core.os.bundleOf
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import com.bravirex.metamap_sdk.R
import com.bravirex.metamap_sdk.databinding.MetamapFragmentESignBinding
import com.bravirex.sdk_components.analytics.events.track
import com.bravirex.sdk_components.analytics.events.eSign.ESignScrolledToEnd
import com.bravirex.sdk_components.analytics.events.eSign.ESignVerificationEvent
import com.bravirex.sdk_components.analytics.events.uploadState.Processed
import com.bravirex.sdk_components.analytics.events.userAction.Clicked
import com.bravirex.sdk_components.analytics.events.userAction.UserActionEvent
import com.bravirex.sdk_components.common.managers.appearance.AppearanceManager
import com.bravirex.sdk_components.core.DependencyProvider
import com.bravirex.sdk_components.core.utils.Util
import com.bravirex.sdk_components.core.utils.view_binding.FragmentViewBindingProperty
import com.bravirex.sdk_components.widget.RecyclerViewBottomScrollListener
import java.io.File

class SignDocFragment : Fragment(R.layout.metamap_fragment_e_sign) {
    /**
     * Falls back to 0 when ARG_INDEX is absent, but requireArguments throws if no bundle was set
     * at all, so instances should come from newInstance.
     */
    private val docIndex by lazy { requireArguments().getInt(ARG_INDEX, 0) }
    private val screenName = "esign"
    /**
     * Scoped to the activity, so every SignDocFragment in that activity shares one ESignVM and its
     * flows; the factory runs only when the first fragment asks for it.
     */
    private val eSignVM: ESignVM by activityViewModels {
        viewModelFactory {
            initializer {
                ESignVM(
                    DependencyProvider.repoModule.eSignRepo,
                    DependencyProvider.toolsModule.prefetchDataHolder,
                )
            }
        }
    }

    /**
     * Only the scroll listener sets this, and nothing clears it, so it stays true for the rest of
     * this fragment instance's life.
     */
    private var isScrolledToBottom = false
    private var pdfDescriptor: ParcelFileDescriptor? = null
    private var pdfRenderer: PdfRenderer? = null
    private val binding by FragmentViewBindingProperty { MetamapFragmentESignBinding.bind(it.requireView()) }

    /**
     * Accepts ASCII letters, the Latin-1 range U+00C0–U+00FF and spaces; because of `*`, the empty
     * string also matches.
     */
    private val fullNameRegex = "^[a-zA-Z\\u00C0-\\u00FF ]*$".toRegex()
    private val appearanceManager: AppearanceManager by lazy { DependencyProvider.appModule.appearanceManager }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupUI()
        collectStates()

        // The collectors are launched before the download starts, but they only run while the view
        // is resumed.
        eSignVM.startDownload(docIndex)

        appearanceManager.setUpAppearance(view)
    }

    override fun onDestroyView() {
        releasePdf()
        super.onDestroyView()
    }

    /**
     * Closes the renderer before the descriptor it reads from; nulling both makes repeated calls
     * harmless.
     */
    private fun releasePdf() {
        pdfRenderer?.close()
        pdfRenderer = null
        pdfDescriptor?.close()
        pdfDescriptor = null
    }

    private fun setupUI() = with(binding) {
        // For example, with stepCount 3 and docIndex 1 the title gets " (2/3)" appended; with a
        // single step no counter is added.
        tvTitle.text = buildString {
            append(getString(R.string.metamap_label_signature_title))
            if (eSignVM.stepCount > 1) {
                append(" (${docIndex + 1}/${eSignVM.stepCount})")
            }
        }

        tvOpenPDF.paint.isUnderlineText = true
        tvOpenPDF.setOnClickListener {
            eSignVM.getDocumentPathByIndex(docIndex)?.let { Util.openPdf(requireContext(), it) }
        }

        // Only the last document shows the name field and sign button; every other document shows
        // the Next container instead.
        val isLastPage = eSignVM.isLastPage(docIndex)
        clSignatureContainer.isVisible = isLastPage
        clMoveToNextContainer.isVisible = isLastPage.not()

        // The float setter is in sp, so the empty field uses 20sp and a filled one 28sp.
        etName.textSize = TEXT_SIZE_EMPTY
        val cursive = ResourcesCompat.getFont(requireContext(), R.font.caveat_regular)
        // Typed name is shown in a handwriting font once the field is not empty
        etName.doAfterTextChanged {
            val text = it.toString()
            if (text.isEmpty()) {
                etName.typeface = null
                etName.textSize = TEXT_SIZE_EMPTY
            } else {
                etName.typeface = cursive
                etName.textSize = TEXT_SIZE_FILLED
            }
            // Runs on every edit; through shouldEnableSignBtn it may also call validate, which
            // shows or hides tvError.
            btnSign.isEnabled = shouldEnableSignBtn()
        }

        btnNext.setOnClickListener {
            track(UserActionEvent(Clicked(), screenName, "nextButton"))
            eSignVM.next(docIndex)
        }

        btnSign.setOnClickListener {
            track(UserActionEvent(Clicked(), screenName, "signButton"))
            // The raw field text is passed on, untrimmed.
            eSignVM.accept(etName.text.toString(), docIndex)
        }
    }

    private fun collectStates() {
        // Tied to the view lifecycle, so collection is cancelled when the view is destroyed and
        // paused below RESUMED.
        viewLifecycleOwner.lifecycleScope.launchWhenResumed {
            eSignVM.screenStateFlow.collect { state: ESignVM.State ->
                when (state) {
                    is ESignVM.State.Loading -> {
                        binding.btnSign.isEnabled = false
                        binding.pbPdfLoading.isVisible = true
                    }
                    is ESignVM.State.Success -> {
                        // Re-derives the button state from the current name and scroll flag
                        // instead of simply enabling it.
                        binding.btnSign.isEnabled = this@SignDocFragment.shouldEnableSignBtn()
                        binding.pbPdfLoading.isVisible = false
                        // Each Success reopens the PDF; setUpRecyclerView releases the previous
                        // renderer first.
                        setUpRecyclerView(pdfPath = state.pdfPath)
                    }
                    is ESignVM.State.ErrorDownloadPdf -> {
                        binding.btnSign.isEnabled = this@SignDocFragment.shouldEnableSignBtn()
                        binding.pbPdfLoading.isVisible = false
                    }
                    else -> Log.d("DefaultLogger", "ESignVm Screen State: $state")
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launchWhenResumed {
            eSignVM.verificationStateFlow.collect { state: ESignVM.State ->
                val loadingProgressBar = binding.pbProgress
                when (state) {
                    is ESignVM.State.Loading -> loadingProgressBar.isVisible = true
                    is ESignVM.State.SignSuccess -> {
                        loadingProgressBar.isVisible = false
                        // Sent for every SignSuccess emission this collector receives.
                        track(ESignVerificationEvent(Processed(), eSignVM.stepCount))
                    }
                    is ESignVM.State.Error -> {
                        loadingProgressBar.isVisible = false
                    }
                    else -> Log.d("DefaultLogger", "ESignVm Verification State: $state")
                }
            }
        }
    }

    internal fun setUpRecyclerView(pdfPath: String) {
        // Opened read-only. The descriptor and renderer are handed to the adapter and are
        // closed when replaced or when the view is destroyed.
        binding.rvPdf.adapter = null
        // The old adapter is detached before its renderer is closed, so it cannot draw pages from
        // a closed renderer.
        releasePdf()
        val pfd = ParcelFileDescriptor.open(File(pdfPath), ParcelFileDescriptor.MODE_READ_ONLY)
        val renderer = PdfRenderer(pfd)
        pdfDescriptor = pfd
        pdfRenderer = renderer
        // Adapter needs the measured width of the list to scale the pages
        binding.rvPdf.post {
            // If a later Success replaced the renderer before this posted block runs, the stale
            // block does nothing.
            if (pdfRenderer !== renderer) return@post
            val adapter = PdfAdapter(renderer, binding.rvPdf.width)
            binding.rvPdf.adapter = adapter
        }

        // When the end is reached it sets the flag, enables Next and enables Sign only for a
        // valid, non-empty name, then sends a scrolled-to-end event.
        binding.rvPdf.addOnScrollListener(RecyclerViewBottomScrollListener {
            isScrolledToBottom = true
            binding.btnNext.isEnabled = true
            binding.btnSign.isEnabled =
                binding.etName.text.toString().isNotEmpty() && validate()
            track(ESignVerificationEvent(ESignScrolledToEnd(), eSignVM.stepCount))
        })
    }

    /**
     * Short-circuits: with an empty name or no scroll yet, validate never runs and tvError is left
     * unchanged.
     */
    internal fun shouldEnableSignBtn(): Boolean = binding.etName.text.toString().isNotEmpty() &&
            isScrolledToBottom &&
            validate()

    /**
     * Shows tvError when the name fails the regex, for example "Ana2", and hides it for a name
     * like "Ana María"; isInvisible keeps the label's layout space either way.
     */
    private fun validate(): Boolean {
        val text = binding.etName.text.toString()
        val isValidated = fullNameRegex.matches(text)
        binding.tvError.isInvisible = isValidated
        return isValidated
    }

    companion object {
        private const val ARG_INDEX = "ARG_INDEX"
        private const val TEXT_SIZE_EMPTY = 20f
        private const val TEXT_SIZE_FILLED = 28f

        @JvmStatic
        fun newInstance(docIndex: Int) = SignDocFragment().apply {
            arguments = bundleOf(ARG_INDEX to docIndex)
        }
    }
}

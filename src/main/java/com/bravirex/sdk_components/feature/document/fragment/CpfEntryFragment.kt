/*
 * Shows a national id's title, country and preview image, then lets the user either attach a CPF
 * number to it or skip that, before opening DocumentUploadFragment. Its inputs come from the
 * bundle built by destination() and are read lazily on first use. setUpListeners watches the CPF
 * field's state and rewires one action button on every change. Filled submits a copy of the step
 * carrying the CPF as metadata, Empty asks for confirmation through a dialog that forwards the
 * step unchanged, and NotComplete disables the button. showFrames and canOmit are passed on to the
 * next screen as received.
 */
package com.bravirex.sdk_components.feature.document.fragment

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import com.bravirex.metamap_sdk.R
import com.bravirex.metamap_sdk.databinding.MetamapFragmentCpfEntryBinding
import com.bravirex.sdk_components.common.models.clean.DocMetadata
import com.bravirex.sdk_components.common.models.clean.NationalId
import com.bravirex.sdk_components.core.utils.loadImageFromFileUrl
import com.bravirex.sdk_components.core.utils.setSingleClickListener
import com.bravirex.sdk_components.core.utils.view_binding.viewBinding
import com.bravirex.sdk_components.featue_common.navigation.MetamapDestination
import com.bravirex.sdk_components.featue_common.ui.common.BaseVerificationFragment
import com.bravirex.sdk_components.feature_data.document.domain.model.DocPageStep
import com.bravirex.sdk_components.widget.MetamapIconButton
import com.bravirex.sdk_components.widget.toolbar.MetamapToolbar
import kotlinx.coroutines.launch

/***
 * [CpfEntryFragment] lets the user enter a CPF number for a national id,
 * or skip it, before moving on to the document upload
 */

class CpfEntryFragment : BaseVerificationFragment(R.layout.metamap_fragment_cpf_entry){

    override val screenName: String = "cpfEntryFragment"


    /**
     * Read from the arguments on first access, so it must not be touched before the fragment has
     * arguments. The !! throws if the bundle holds no parcelable under this key. destination()
     * takes any DocPageStep, and setupUI and the submit path cast its document to NationalId.
     */
    private val docPageStep: DocPageStep<NationalId> by lazy {
        requireArguments().getParcelable(ARG_DOC_PAGE_STEP)!!
    }
    private val showFrames: Boolean by lazy {
        requireArguments().getBoolean(ARG_SHOW_FRAMES)
    }
    private val canOmit: Boolean by lazy {
        requireArguments().getBoolean(ARG_CAN_OMIT)
    }

    /**
     * Bound to the fragment's view, so it is only used between onViewCreated and the view's
     * destruction.
     */
    private val binding by viewBinding(MetamapFragmentCpfEntryBinding::bind)

    private val appearanceData by lazy { appearanceManager.appearanceData }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupUI()
        setUpListeners()
    }

    override fun configureToolbar(toolbar: MetamapToolbar) {
        super.configureToolbar(toolbar)
        toolbar.setBackImageVisible(true)
    }


    /**
     * Fills the header from the document. The country line is built from the country name and
     * region. For example, "Brazil" with region "SP" gives "Brazil, SP". A null or blank region
     * gives just "Brazil", and a null country leaves the line empty.
     */
    private fun setupUI() = with(binding) {

        val doc = docPageStep.docPage.document as NationalId
        val country = doc.country
        val countryString =
            if (country != null) {
                if (doc.region.isNullOrBlank()) {
                    String.format("%s", country.name)
                } else {
                    String.format("%s, %s", country.name, doc.region)
                }
            } else {
                ""
            }

        tvTitle.text = getDocTitle(requireContext(), doc)

        tvTitleCountry.text = countryString

        ivCard.loadImageFromFileUrl(docPageStep.previewPath)

    }
    private fun setUpListeners() {
       // Collection runs in the view's lifecycle scope, so it stops when the view is destroyed.
       // Each emitted state reassigns the button's text, enabled flag, alpha and click listener.
       // The button therefore always acts on the latest state.
       viewLifecycleOwner.lifecycleScope.launch {
            binding.etCpf.state
                .collect { state ->
                    when (state) {
                        is CpfEditText.State.Filled -> {
                            binding.btnSkipSubmit.text = getString(R.string.metamap_cpf_button_submit)
                            binding.btnSkipSubmit.isEnabled = true
                            binding.btnSkipSubmit.alpha = ALPHA_ENABLED_ACTION_BUTTON
                            binding.btnSkipSubmit.setSingleClickListener {
                                // Builds a new step in which only the document's metadata changes,
                                // set to the field's current text. The page and step keep their
                                // other fields.
                                val result = docPageStep.copy(
                                    docPage = docPageStep.docPage.copy(
                                        document = (docPageStep.docPage.document as NationalId).copy(
                                            metadata = DocMetadata(binding.etCpf.text)
                                        )
                                    )
                                )
                            navigation.navigateTo(
                                DocumentUploadFragment.destination(
                                    result,
                                    showFrames,
                                    canOmit
                                )
                            )
                        }
                        } is CpfEditText.State.Empty -> {
                            binding.btnSkipSubmit.text = getString(R.string.metamap_cpf_button_skip_submit)
                            binding.btnSkipSubmit.isEnabled = true
                            binding.btnSkipSubmit.alpha = ALPHA_ENABLED_ACTION_BUTTON
                            binding.btnSkipSubmit.setSingleClickListener {
                                showAlertDialog()
                            }
                        } is CpfEditText.State.NotComplete -> {
                            // The listener from an earlier Filled or Empty state is left in place.
                            // The button stays inert only because it is disabled here.
                            binding.btnSkipSubmit.text = getString(R.string.metamap_cpf_button_submit)
                            binding.btnSkipSubmit.isEnabled = false
                            binding.btnSkipSubmit.alpha = ALPHA_DISABLED_ACTION_BUTTON
                        }
                    }
                }
        }
    }
    /**
     * Asks the user to confirm skipping the CPF. The dialog layout has a skip button and a close
     * icon, and both cancel the dialog.
     */
    private fun showAlertDialog(){
        val dialogBuilder = AlertDialog.Builder(requireContext())
        val dialogView = layoutInflater.inflate(R.layout.metamap_alert_dialog, null)
        // Applies the appearance to the inflated view before the dialog is built around it.
        appearanceManager.setUpAppearance(dialogView)
        dialogBuilder.setView(dialogView)
        val dialog = dialogBuilder.create()
        val btnSkipSubmit = dialogView.findViewById<MetamapIconButton>(R.id.btnSkipSubmit)
        btnSkipSubmit.setOnClickListener{
            // The dialog is cancelled before navigating. The step is forwarded as received, so no
            // CPF metadata is attached.
            dialog.cancel()
            navigation.navigateTo(
                DocumentUploadFragment.destination(
                    docPageStep,
                    showFrames,
                    canOmit
                )
            )

        }
        val ivClose: ImageView = dialogView.findViewById(R.id.ivClose)
        ivClose.setOnClickListener{
            dialog.cancel()
        }
        // Clears the window's default background, leaving only the inflated layout's own
        // background visible.
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.show()
    }

    companion object {
        /**
         * The key's text differs from the constant's name. Writing and reading both go through the
         * constant, so they stay in step.
         */
        private const val ARG_DOC_PAGE_STEP = "ARG_DOC_PAGE"
        private const val ARG_SHOW_FRAMES = "ARG_SHOW_FRAMES"
        private const val ARG_CAN_OMIT = "ARG_CAN_OMIT"
        private const val ALPHA_DISABLED_ACTION_BUTTON = 0.5f
        private const val ALPHA_ENABLED_ACTION_BUTTON = 1f

        /**
         * Packs the step and both flags into the bundle read by the lazy properties above.
         * showFrames defaults to false, while canOmit must always be given.
         */
        fun destination(
            docPageStep: DocPageStep<*>,
            showFrames: Boolean = false,
            canOmit: Boolean,
        ): MetamapDestination = MetamapDestination(
            R.id.toCpfEntry,
            bundleOf(
                ARG_DOC_PAGE_STEP to docPageStep,
                ARG_SHOW_FRAMES to showFrames,
                ARG_CAN_OMIT to canOmit,
            )
        )
    }
}

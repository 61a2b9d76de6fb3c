/*
 * Shows one page of a PDF preview: once the view exists, it loads the image file whose path was
 * passed under ARG_PDF_PREVIEW_FRAGMENT_KEY into the page's image view.
 */
package com.bravirex.sdk_components.feature.document.fragment

import android.os.Bundle
import android.view.View

import androidx.fragment.app.Fragment

import com.bravirex.metamap_sdk.R
import com.bravirex.metamap_sdk.databinding.MetamapFragmentPdfPreviewPageBinding
import com.bravirex.sdk_components.core.utils.loadImageFromFileUrl
import com.bravirex.sdk_components.core.utils.view_binding.viewBinding

class PdfPreviewPageFragment : Fragment(R.layout.metamap_fragment_pdf_preview_page) {

    companion object {
        const val ARG_PDF_PREVIEW_FRAGMENT_KEY = "ARG_PDF_PREVIEW_FRAGMENT_KEY"
    }

    private val binding by viewBinding(MetamapFragmentPdfPreviewPageBinding::bind)

    /**
     * The path argument is required; without it, the first access in onViewCreated throws.
     */
    private val path by lazy {
        requireArguments().getString(ARG_PDF_PREVIEW_FRAGMENT_KEY)!!
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.image.loadImageFromFileUrl(path)
    }

}

/*
 * Shows a bottom sheet of document source choices: photo library, take photo and, when enabled,
 * browse. The browse flag travels through fragment arguments, set in newInstance, read in onCreate
 * and applied in onViewCreated. Each choice blocks repeat taps, reports to the listener, then
 * dismisses the sheet.
 */
package com.telrofen.welcome_sdk.ui.document_scan

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.telrofen.welcome_sdk.binding.SelectDocumentSourceBinding
import com.telrofen.welcome_sdk.commons.extensions.preventDoubleClick
import com.telrofen.welcome_sdk.commons.ui.BottomSheetDialogFragmentWithListener

class BottomSheetDocumentValidationOptions : BottomSheetDialogFragmentWithListener<DocumentScanOptionsListener>() {
    companion object {
        private const val K_ARG_BROWSE_SUPPORTED = "argBrowseSupported"

        /**
         * Build the sheet through this factory so the browse flag is kept in the arguments bundle,
         * which survives fragment recreation.
         */
        fun newInstance(isBrowseSupported: Boolean) = BottomSheetDocumentValidationOptions().apply {
            arguments = Bundle().apply {
                putBoolean(K_ARG_BROWSE_SUPPORTED, isBrowseSupported)
            }
        }
    }

    // Cleared in onDestroyView; only valid between onCreateView and onDestroyView.
    private var _binding: SelectDocumentSourceBinding? = null
    /**
     * Non-null accessor that throws if read while _binding is null, that is, outside the view
     * lifecycle.
     */
    private val binding: SelectDocumentSourceBinding
        get() = _binding!!
    private var browseSupported = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // With no arguments, browseSupported stays false and the browse option is hidden.
        val args = arguments ?: return
        browseSupported = args.getBoolean(K_ARG_BROWSE_SUPPORTED)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = SelectDocumentSourceBinding.inflate(inflater, container)
        return binding.rootLayout
    }

    override fun onDestroyView() {
        // Dropping the binding keeps the fragment from holding the destroyed view hierarchy.
        _binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // GONE rather than INVISIBLE, so the hidden option takes no layout space.
        binding.browseText.visibility = if (browseSupported) View.VISIBLE else View.GONE

        binding.photoLibraryText.setOnClickListener { handlePhotoLibraryClick() }
        binding.takePhotoText.setOnClickListener { handleTakePhotoClick() }
        binding.browseText.setOnClickListener { handleBrowseClick() }
    }

    /**
     * Each handler reports the choice before dismissing, so every tap ends the sheet.
     */
    private fun handlePhotoLibraryClick() {
        binding.photoLibraryText.preventDoubleClick()
        listener.onBtnPhotoLibrary()

        dismiss()
    }

    private fun handleTakePhotoClick() {
        binding.takePhotoText.preventDoubleClick()
        listener.onBtnTakePhoto()

        dismiss()
    }

    private fun handleBrowseClick() {
        binding.browseText.preventDoubleClick()
        listener.onBtnBrowse()

        dismiss()
    }
}

package com.bravirex.sdk_components.feature.document.doc_hint

import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.bravirex.metamap_sdk.databinding.MetamapFragmentDocumentHintBinding

/**
 * DocumentHintBindingFactory
 *
 * This class is a factory that creates a ViewBinding instance for the
 * DocumentHintFragment. It binds the fragment's view to the
 * MetamapFragmentDocumentHintBinding, which provides type-safe access
 * to the views defined in the layout XML file.
 *
 */
internal class DocumentHintBindingFactory : (Fragment) -> ViewBinding {
    /**
     * requireView throws if the fragment has no view yet, so call this only after the fragment's
     * view has been created.
     */
    override fun invoke(fragment: Fragment): ViewBinding =
        MetamapFragmentDocumentHintBinding.bind(fragment.requireView())
}

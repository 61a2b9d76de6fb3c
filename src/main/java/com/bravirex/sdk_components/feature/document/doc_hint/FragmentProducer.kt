package com.bravirex.sdk_components.feature.document.doc_hint

import androidx.fragment.app.Fragment

/**
 * FragmentProducer
 *
 * This class implements the Function0 interface to provide a Fragment instance.
 * It acts as a simple producer that returns the provided Fragment when invoked.
 *
 * @param fragment The Fragment instance that this producer will provide.
 */
internal class FragmentProducer(
    private val fragment: Fragment
) : () -> Fragment {

    /**
     * Always returns the instance given at construction; no new fragment is ever created here.
     */
    override fun invoke(): Fragment {
        // Returns the stored Fragment instance when invoked
        return fragment
    }
}

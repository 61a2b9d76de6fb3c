/*
 * Feeds a ViewPager2 with one PdfPreviewPageFragment per preview path, passing each path in its
 * arguments.
 */
package com.bravirex.sdk_components.feature.document.fragment

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

internal class PdfPreviewAdapter(
    fragment: Fragment,
    private val previews: List<String>,
) : FragmentStateAdapter(fragment) {

    /**
     * One page per path; an empty list gives no pages.
     */
    override fun getItemCount(): Int = previews.size

    override fun createFragment(position: Int): Fragment {
        val path = previews[position]
        return PdfPreviewPageFragment().apply {
            arguments = bundleOf("ARG_PDF_PREVIEW_FRAGMENT_KEY" to path)
        }
    }
}

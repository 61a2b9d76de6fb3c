/*
 * Feeds a ViewPager2 one RationaleFragment per RationaleMessage in list order, handing each page
 * its message and index through fragment arguments.
 */
package com.bravirex.sdk_components.feature.videokyc.adapter

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.bravirex.sdk_components.feature.videokyc.data.RationaleMessage
import com.bravirex.sdk_components.feature.videokyc.fragment.RationaleFragment

/*
*    logic to align between the RationaleFragment to switch between the views.
* */
internal class RationaleAdapter(fragment: Fragment,private val messageList:List<RationaleMessage>) : FragmentStateAdapter(fragment) {
    /**
     * Page count is the list size, so an empty list shows no pages.
     */
    override fun getItemCount(): Int {
          return messageList.size
    }

    override fun createFragment(position: Int): Fragment {
        return RationaleFragment().apply{
            // The message key is a literal string, while the position key comes from
            // RationaleFragment.
            arguments= bundleOf(
                "rationaleMessageFragmentArgument" to messageList[position],
                RationaleFragment.ARG_POSITION to position
            )
        }
    }
}

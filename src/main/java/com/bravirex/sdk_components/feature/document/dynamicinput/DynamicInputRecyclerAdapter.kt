/*
 * Routes each list item to the first registered delegate whose isForViewType claims it, and uses
 * that delegate's type() as the RecyclerView view type. getItemViewType picks the type,
 * onCreateViewHolder finds the delegate with that type to build the holder, and onBindViewHolder
 * asks the delegates again by item. Delegates must be added before a list is submitted, and
 * because the first match wins, two delegates sharing a type() value would shadow each other.
 */
package com.bravirex.sdk_components.feature.document.dynamicinput

import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import com.bravirex.sdk_components.feature.document.dynamicinput.DynamicInputViewModel.UiModel
import com.bravirex.sdk_components.feature.document.dynamicinput.delegate.AdapterDelegate
import com.bravirex.sdk_components.feature.document.dynamicinput.viewholders.BaseViewHolder

internal class DynamicInputRecyclerAdapter : ListAdapter<UiModel, BaseViewHolder>(DIFF_UTIL) {

    private var delegateList: MutableList<AdapterDelegate<UiModel>> = mutableListOf()

    fun <T : AdapterDelegate<UiModel>> addDelegate(delegate: T) {
        delegateList.add(delegate)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        delegateList.forEach {
            if (it.type() == viewType) {
                return it.onCreateViewHolder(parent)
            }
        }
        throw Exception("no viewholder matches")
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        val item = getItem(position)
        delegateList.forEach {
            if (it.isForViewType(item)) {
                return it.onBindViewHolder(item, position, holder)
            }
        }
    }

    /**
     * Throws when no delegate claims the item, so every UiModel variant placed in the list needs a
     * delegate.
     */
    override fun getItemViewType(position: Int): Int {
        delegateList.forEach {
            if (it.isForViewType(getItem(position))) return it.type()
        }
        throw Exception("view type not found in javaClass")
    }

    /**
     * Every delegate receives each recycled holder, not only the one that created it.
     */
    override fun onViewRecycled(holder: BaseViewHolder) {
        delegateList.forEach {
            it.onViewRecycled(holder)
        }
    }

}

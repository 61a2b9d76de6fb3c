package com.bravirex.sdk_components.feature.document.dynamicinput.delegate

import android.view.ViewGroup

import com.bravirex.sdk_components.feature.document.dynamicinput.viewholders.BaseViewHolder

/**
 * Base class for a delegate responsible for each view type in a multi-view type adapter.
 * Each delegate handles specific view type's data and actions.
 *
 * @param T The current item type handled by the adapter.
 */
internal abstract class AdapterDelegate<T> {

    /**
     * Called when the ViewHolder is created. Return the created and inflated view holder for the
     * given view type.
     */
    abstract fun onCreateViewHolder(parent: ViewGroup?): BaseViewHolder

    /**
     * Called when the ViewHolder needs to be bound with the data.
     */
    abstract fun onBindViewHolder(items: T, position: Int, holder: BaseViewHolder)

    /**
     * Called to check if the delegate is responsible for the given type of data(item).
     */
    abstract fun isForViewType(item: T): Boolean

    /**
     * Called to get the view type of the delegate.
     */
    abstract fun type(): Int

    /**
     * Called when the ViewHolder is recycled.
     */
    abstract fun onViewRecycled(item: BaseViewHolder)
}

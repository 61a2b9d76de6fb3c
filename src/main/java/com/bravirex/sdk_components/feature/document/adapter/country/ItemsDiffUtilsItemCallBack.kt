package com.bravirex.sdk_components.feature.document.adapter.country

import android.annotation.SuppressLint
import androidx.recyclerview.widget.DiffUtil

/**
 * Rows are the same when they wrap the same item, or are the same section title.
 */
class ItemsDiffUtilsItemCallBack<T> : DiffUtil.ItemCallback<ItemWrapper<T>>() {
    override fun areItemsTheSame(oldItem: ItemWrapper<T>, newItem: ItemWrapper<T>): Boolean =
        oldItem.wrappedItem == newItem.wrappedItem && oldItem.title == newItem.title

    @SuppressLint("DiffUtilEquals")
    override fun areContentsTheSame(oldItem: ItemWrapper<T>, newItem: ItemWrapper<T>): Boolean =
        oldItem == newItem
}

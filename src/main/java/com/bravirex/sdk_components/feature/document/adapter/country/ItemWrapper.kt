/*
 * Holds one picker row: either an item or a header title.
 */
package com.bravirex.sdk_components.feature.document.adapter.country

data class ItemWrapper<T>(
    val wrappedItem: T? = null,
    val title: String? = null,
)

/*
 * Handles text-entry rows for UiModel items whose input is a DynamicInputEditTextDto. It reuses
 * the same row layout as the date delegate but builds a DynamicInputEditTextViewHolder on it. The
 * two share markup yet stay apart through distinct type keys: 4 here and 1 for dates. The handler
 * may be null and is passed to the holder as is.
 */
package com.bravirex.sdk_components.feature.document.dynamicinput.delegate

import android.view.LayoutInflater
import android.view.ViewGroup

import com.bravirex.metamap_sdk.R
import com.bravirex.sdk_components.common.managers.appearance.AppearanceManager
import com.bravirex.sdk_components.feature.document.dynamicinput.DynamicInputViewModel.UiModel
import com.bravirex.sdk_components.feature.document.dynamicinput.dto.DynamicInputEditTextDto
import com.bravirex.sdk_components.feature.document.dynamicinput.viewholders.BaseViewHolder
import com.bravirex.sdk_components.feature.document.dynamicinput.viewholders.DynamicInputEditTextViewHolder

internal class DynamicInputEditTextAdapterDelegate(
    private val appearanceManager: AppearanceManager,
    private val handler: ((dto: DynamicInputEditTextDto, position: Int) -> Unit)?
) : AdapterDelegate<UiModel>() {

    companion object {
        const val DYNAMIC_INPUT_RESPONSE = 4
    }

    override fun onCreateViewHolder(parent: ViewGroup?): BaseViewHolder =
        DynamicInputEditTextViewHolder(
            appearanceManager,
            LayoutInflater.from(parent?.context)
                .inflate(R.layout.metamap_item_dynamic_input, parent, false),
            handler
        )

    override fun onBindViewHolder(items: UiModel, position: Int, holder: BaseViewHolder) {
        (holder as DynamicInputEditTextViewHolder).bindView(items, position)
    }

    /**
     * Matching is on the runtime class of the input, so an item is claimed by whichever delegate's
     * DTO type it is an instance of.
     */
    override fun isForViewType(item: UiModel) = item.input is DynamicInputEditTextDto

    override fun type() = DYNAMIC_INPUT_RESPONSE

    override fun onViewRecycled(item: BaseViewHolder) {

    }
}

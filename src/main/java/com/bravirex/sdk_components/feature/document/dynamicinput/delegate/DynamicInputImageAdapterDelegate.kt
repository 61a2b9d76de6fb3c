/*
 * Provides the image rows for UiModel items whose input is a DynamicInputImageDto, inflating the
 * image layout into a DynamicInputImageViewHolder. Unlike the other delegates, its handler takes
 * two strings, an input and a preview title, instead of a DTO and a position.
 */
package com.bravirex.sdk_components.feature.document.dynamicinput.delegate

import android.view.LayoutInflater
import android.view.ViewGroup

import com.bravirex.metamap_sdk.R
import com.bravirex.sdk_components.common.managers.appearance.AppearanceManager
import com.bravirex.sdk_components.feature.document.dynamicinput.DynamicInputViewModel.UiModel
import com.bravirex.sdk_components.feature.document.dynamicinput.dto.DynamicInputImageDto
import com.bravirex.sdk_components.feature.document.dynamicinput.viewholders.BaseViewHolder
import com.bravirex.sdk_components.feature.document.dynamicinput.viewholders.DynamicInputImageViewHolder

internal class DynamicInputImageAdapterDelegate(
    private val appearanceManager: AppearanceManager,
    private val handler: (input: String, previewTitle: String) -> Unit
) : AdapterDelegate<UiModel>() {

    companion object {
        const val DYNAMIC_INPUT_RESPONSE = 2
    }

    override fun onCreateViewHolder(container: ViewGroup?): BaseViewHolder =
        DynamicInputImageViewHolder(
            appearanceManager,
            LayoutInflater.from(container?.context)
                .inflate(R.layout.metamap_item_dynamic_input_image, container, false),
            handler
        )

    /**
     * As in the other delegates, binding passes the whole UiModel plus its position and relies on
     * the holder having been created here. Any other holder class fails the cast with a
     * ClassCastException.
     */
    override fun onBindViewHolder(items: UiModel, position: Int, holder: BaseViewHolder) {
        (holder as DynamicInputImageViewHolder).bindView(items, position)
    }

    override fun isForViewType(item: UiModel) = item.input is DynamicInputImageDto

    override fun type() = DYNAMIC_INPUT_RESPONSE

    override fun onViewRecycled(item: BaseViewHolder) {
    }
}

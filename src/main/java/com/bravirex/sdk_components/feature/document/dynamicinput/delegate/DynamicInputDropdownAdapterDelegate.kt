/*
 * Supplies the option-list rows for UiModel items whose input is a DynamicInputDropdownDto. It
 * inflates the options layout and passes a possibly null selection handler into each
 * DynamicInputDropdownViewHolder. Binding forwards the item and its position to that holder.
 */
package com.bravirex.sdk_components.feature.document.dynamicinput.delegate

import android.view.LayoutInflater
import android.view.ViewGroup

import com.bravirex.metamap_sdk.R
import com.bravirex.sdk_components.common.managers.appearance.AppearanceManager
import com.bravirex.sdk_components.feature.document.dynamicinput.DynamicInputViewModel.UiModel
import com.bravirex.sdk_components.feature.document.dynamicinput.dto.DynamicInputDropdownDto
import com.bravirex.sdk_components.feature.document.dynamicinput.viewholders.BaseViewHolder
import com.bravirex.sdk_components.feature.document.dynamicinput.viewholders.DynamicInputDropdownViewHolder

internal class DynamicInputDropdownAdapterDelegate(
    private val appearanceManager: AppearanceManager,
    private val handler: ((dto: DynamicInputDropdownDto, position: Int) -> Unit)?
) : AdapterDelegate<UiModel>() {

    companion object {
        const val DYNAMIC_INPUT_RESPONSE = 3
    }

    /**
     * The row is inflated against the container so it gets that parent's layout params, but with
     * attachToRoot false because the RecyclerView attaches the view itself.
     */
    override fun onCreateViewHolder(container: ViewGroup?): BaseViewHolder =
        DynamicInputDropdownViewHolder(
            appearanceManager,
            LayoutInflater.from(container?.context)
                .inflate(R.layout.metamap_item_dynamic_input_options, container, false),
            handler
        )

    /**
     * The cast only succeeds for holders built by onCreateViewHolder above, so the adapter must
     * pair holders with delegates through the type() key, which is 3 here.
     */
    override fun onBindViewHolder(items: UiModel, position: Int, holder: BaseViewHolder) {
        (holder as DynamicInputDropdownViewHolder).bindView(items, position)
    }

    override fun isForViewType(item: UiModel) = item.input is DynamicInputDropdownDto

    override fun type() = DYNAMIC_INPUT_RESPONSE

    override fun onViewRecycled(item: BaseViewHolder) {

    }
}

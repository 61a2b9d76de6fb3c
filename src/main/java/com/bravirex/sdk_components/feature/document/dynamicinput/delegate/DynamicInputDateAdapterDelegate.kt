/*
 * Builds and binds the list rows for UiModel items whose input is a DynamicInputDateDTO. The
 * adapter picks this delegate through isForViewType, creates rows through onCreateViewHolder under
 * the key from type(), and later hands those rows back to onBindViewHolder. The handler passed in
 * is forwarded unchanged to every view holder created here.
 */
package com.bravirex.sdk_components.feature.document.dynamicinput.delegate

import android.view.LayoutInflater
import android.view.ViewGroup

import com.bravirex.metamap_sdk.R
import com.bravirex.sdk_components.common.managers.appearance.AppearanceManager
import com.bravirex.sdk_components.feature.document.dynamicinput.DynamicInputViewModel.UiModel
import com.bravirex.sdk_components.feature.document.dynamicinput.dto.DynamicInputDateDTO
import com.bravirex.sdk_components.feature.document.dynamicinput.viewholders.BaseViewHolder
import com.bravirex.sdk_components.feature.document.dynamicinput.viewholders.DynamicInputDateListViewHolder

internal class DynamicInputDateAdapterDelegate(
    private val appearanceManager: AppearanceManager,
    private val handler: (dto: DynamicInputDateDTO, position: Int) -> Unit
) : AdapterDelegate<UiModel>() {

    companion object {
        /**
         * View type key 1; it must differ from the keys of the other delegates (2, 3 and 4) so
         * that the adapter routes each holder back to the delegate that built it.
         */
        const val DYNAMIC_INPUT_RESPONSE = 1
    }

    override fun onCreateViewHolder(parent: ViewGroup?): BaseViewHolder =
        DynamicInputDateListViewHolder(
            appearanceManager,
            LayoutInflater.from(parent?.context)
                .inflate(R.layout.metamap_item_dynamic_input, parent, false),
            handler
        )

    override fun onBindViewHolder(items: UiModel, position: Int, holder: BaseViewHolder) {
        (holder as DynamicInputDateListViewHolder).bindView(items, position)
    }

    override fun isForViewType(item: UiModel) = item.input is DynamicInputDateDTO

    override fun type() = DYNAMIC_INPUT_RESPONSE

    override fun onViewRecycled(item: BaseViewHolder) {

    }
}

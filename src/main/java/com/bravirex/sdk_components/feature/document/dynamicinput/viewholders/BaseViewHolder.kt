/*
 * Abstract RecyclerView view holder; each subclass fills its row view from a
 * DynamicInputViewModel.UiModel and the adapter position passed to bindView.
 */
package com.bravirex.sdk_components.feature.document.dynamicinput.viewholders

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.bravirex.sdk_components.feature.document.dynamicinput.DynamicInputViewModel

internal abstract class BaseViewHolder(
    view: View
) : RecyclerView.ViewHolder(view) {
    abstract fun bindView(model: DynamicInputViewModel.UiModel, position: Int)
}

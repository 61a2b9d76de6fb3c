/*
 * Tells ListAdapter how to diff UiModel lists: rows are matched by input id, and a matched row is
 * rebound when its input content, error display or validity changes.
 */
package com.bravirex.sdk_components.feature.document.dynamicinput

import androidx.recyclerview.widget.DiffUtil
import com.bravirex.sdk_components.feature.document.dynamicinput.DynamicInputViewModel.UiModel

internal val DIFF_UTIL: DiffUtil.ItemCallback<UiModel> =
    object : DiffUtil.ItemCallback<UiModel>() {
        override fun areItemsTheSame(oldItem: UiModel, newItem: UiModel): Boolean {
            // The same id means the same row, even when its content differs.
            return oldItem.input.id == newItem.input.id
        }

        override fun areContentsTheSame(oldItem: UiModel, newItem: UiModel): Boolean {
            return oldItem.input.areContentsTheSame(newItem.input) &&
                    oldItem.showError == newItem.showError &&
                    oldItem.isValid == newItem.isValid
        }
    }

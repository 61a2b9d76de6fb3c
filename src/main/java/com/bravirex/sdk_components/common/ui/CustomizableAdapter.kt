/*
 * Adapts the options of a DynamicInputDropdownDto to an Android spinner. ArrayAdapter holds
 * model.options, and both the closed view and every dropdown row come from initView. initView
 * inflates the given layout, styles its container through the AppearanceManager and shows the
 * option's label.
 */
package com.bravirex.sdk_components.common.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import androidx.annotation.LayoutRes
import com.bravirex.metamap_sdk.R
import com.bravirex.sdk_components.common.managers.appearance.AppearanceManager
import com.bravirex.sdk_components.feature.document.dynamicinput.dto.DynamicInputDropdownDto
import com.bravirex.sdk_components.feature.document.dynamicinput.dto.RowListOptions

/**
 * The resource id 0 passed to ArrayAdapter is never used, because both overrides inflate their own
 * layouts.
 */
internal class CustomizableAdapter(
    context: Context,
    val model: DynamicInputDropdownDto,
    val appearanceManager: AppearanceManager,
) : ArrayAdapter<RowListOptions>(
    context,
    0,
    model.options
) {

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        return initView(R.layout.metamap_item_por_type, position, parent)
    }

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        return initView(R.layout.metamap_spinner_por_type, position, parent)
    }

    /**
     * A fresh view is inflated on every call; convertView is not reused.
     */
    private fun initView(@LayoutRes res: Int, position: Int, parent: ViewGroup): View {
        val view = LayoutInflater.from(context).inflate(res, parent, false)
        val containerCl: ViewGroup = view.findViewById(R.id.container)
        val textViewName: TextView = view.findViewById(R.id.tvItemPortype)
        appearanceManager.setUpAppearance(containerCl)

        val currentItem = getItem(position)

        // If getItem returns null, the text view keeps whatever the layout sets.
        currentItem?.let {
            textViewName.text = it.label
        }

        return view
    }
}

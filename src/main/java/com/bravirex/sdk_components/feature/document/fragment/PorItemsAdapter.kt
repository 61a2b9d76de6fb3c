/*
 * Supplies a spinner with every PorType value. The closed spinner and the dropdown rows use
 * separate layouts, but both go through initView, which styles the row container with
 * appearanceManager and sets the row's text from the item's titleRes.
 */
package com.bravirex.sdk_components.feature.document.fragment

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView

import androidx.annotation.LayoutRes

import com.bravirex.metamap_sdk.R
import com.bravirex.sdk_components.common.managers.appearance.AppearanceManager
import com.bravirex.sdk_components.common.models.clean.PorType

class PorItemsAdapter (context: Context, val appearanceManager: AppearanceManager) :
    ArrayAdapter<PorType>(context, 0, PorType.values()) {

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        return initView(R.layout.metamap_item_por_type, position, parent)
    }

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        return initView(R.layout.metamap_spinner_por_type, position, parent)
    }

    @SuppressLint("ResourceType")
    private fun initView(@LayoutRes res: Int, position: Int, parent: ViewGroup): View {
        val view = LayoutInflater.from(context).inflate(res, parent, false)
        val containerCl = view.findViewById<ViewGroup>(R.id.container)
        val textViewName = view.findViewById<TextView>(R.id.tvItemPortype)

        appearanceManager.setUpAppearance(containerCl)

        getItem(position)?.let {
            textViewName.setText(it.titleRes)
        }
        return view
    }
}

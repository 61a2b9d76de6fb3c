/*
 * Supplies spinner rows where position 0 is always a hint and the given values follow it. The
 * adapter keeps its own items list and overrides getCount and getItem, so the ArrayAdapter base
 * list stays empty. Both closed and drop-down rows go through bindView, which reuses views through
 * a ViewHolder kept in the view tag. The alignment picked by the constructor applies to every row.
 */
package com.telrofen.welcome_sdk.commons.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import com.bravirex.metamap_sdk.R

/**
 * Adapter used to show the content into spinners in form module.
 */
class FormAdapter private constructor(
	context: Context,
	values: List<String>,
	hint: String,
	private val textAlignment: Int
) : ArrayAdapter<String>(context, R.layout.onboard_sdk_spinner_view) {
	
	/**
	 * This is the centred variant, so bind leaves the layout's own alignment and padding
	 * untouched.
	 */
	constructor(context: Context, values: Array<String>, hint: String) : this(
		context, values.toList(), hint, View.TEXT_ALIGNMENT_CENTER
	)
	
	// The extra byte only selects the start-aligned variant
	constructor(context: Context, values: Array<String>, hint: String, textStartMarker: Byte) : this(
		context, values.toList(), hint, View.TEXT_ALIGNMENT_TEXT_START
	)
	
	private val inflater: LayoutInflater =
		context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
	
	/**
	 * The hint is stored first and the values are copied after it, so each value's index here is
	 * its array index plus one.
	 */
	private val items = mutableListOf<String>().apply {
		add(hint)
		addAll(values)
	}
	
	/**
	 * Update spinner data without changing the hint position.
	 */
	fun setData(values: List<String>) {
		// Replaces every item after the hint, so position 0 stays the hint.
		items.subList(1, items.size).clear()
		items.addAll(values)
		notifyDataSetChanged()
	}
	
	override fun getCount() = items.size
	
	private fun getItemAt(position: Int) = items[position]
	
	override fun getView(position: Int, convertView: View?, parent: ViewGroup): View = bindView(
		position, convertView, parent, R.layout.onboard_sdk_spinner_view
	)
	
	override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View =
		bindView(
			position, convertView, parent, R.layout.onboard_sdk_spinner_drop_down_view
		)
	
	private fun bindView(position: Int, convertView: View?, parent: ViewGroup, layout: Int): View {
		val view: View
		val viewHolder: ViewHolder
		if (convertView == null) {
			view = inflater.inflate(layout, parent, false)
			viewHolder = ViewHolder(view)
			view.tag = viewHolder
		} else {
			view = convertView
			// A recycled view reuses the holder saved in its tag instead of looking up the label
			// again.
			viewHolder = view.tag as ViewHolder
		}
		// Binding always runs, even for a reused view, because the view may have shown a different
		// position before.
		viewHolder.bind(getItemAt(position), position, textAlignment)
		return view
	}
	
	private class ViewHolder(item: View) {
		private val label: TextView = item.findViewById(R.id.text)
		
		fun bind(item: String, position: Int, textAlignment: Int) {
			// Both hint and text are set on every bind because a recycled label may last have
			// shown the other kind of row.
			if (position == 0) {
				label.hint = item
				label.text = ""
			} else {
				label.hint = ""
				label.text = item
			}
			
			// Only start or end alignment changes the label, and it adds the form's padding on
			// both horizontal sides. Centred rows keep whatever the layout defines.
			if (textAlignment == View.TEXT_ALIGNMENT_TEXT_START || textAlignment == View.TEXT_ALIGNMENT_TEXT_END) {
				val padding = label.resources.getDimensionPixelSize(R.dimen.onboard_sdk_ekyc_form_text_padding)
				label.textAlignment = textAlignment
				label.setPadding(padding, label.paddingTop, padding, label.paddingBottom)
			}
		}
	}
	
	/**
	 * Position 0 returns the hint string, not a value, so a real value sits at index 1 or higher.
	 */
	override fun getItem(position: Int) = getItemAt(position)
}

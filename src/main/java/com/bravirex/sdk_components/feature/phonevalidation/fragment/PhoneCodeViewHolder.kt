/*
 * Renders one country row as "name (+dialing code)" and turns touches on it into a selection. A
 * touch listener remembers the bound country on ACTION_DOWN and forgets it on ACTION_CANCEL,
 * notifying the adapter through the press callbacks. The click handler prefers that remembered
 * country over the one bound now, logs a selection analytics event and passes the country to the
 * listener.
 */
package com.bravirex.sdk_components.feature.phonevalidation.fragment

import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bravirex.metamap_sdk.R
import com.bravirex.sdk_components.analytics.events.track
import com.bravirex.sdk_components.analytics.events.userAction.Selected
import com.bravirex.sdk_components.analytics.events.userAction.UserActionEvent
import com.bravirex.sdk_components.common.models.clean.Country

class PhoneCodeViewHolder(
    itemView: View,
    private val bodyTextColor: Int,
) : RecyclerView.ViewHolder(itemView) {

    private val textView: TextView = itemView.findViewById(R.id.tvPhoneCode)

    private var pressedCountry: Country? = null
    private var boundCountry: Country? = null

    fun bind(
        phoneCode: Country,
        isSelected: Boolean,
        onPressStarted: () -> Unit,
        onPressCancelled: () -> Unit,
        listener: (Country) -> Unit
    ) {
        boundCountry = phoneCode

        textView.setTextColor(bodyTextColor)
        textView.text = "${phoneCode.name} (+${phoneCode.dialingCode})"

        itemView.isSelected = isSelected

        itemView.setOnTouchListener { _, event ->
            if (event.actionMasked == MotionEvent.ACTION_DOWN) {
                // Captured at press time so that, if the holder is rebound to another country
                // before the click lands, the click still selects what was under the finger.
                pressedCountry = boundCountry
                onPressStarted()
            } else if (event.actionMasked == MotionEvent.ACTION_CANCEL) {
                pressedCountry = null
                onPressCancelled()
            }
            // Returning false leaves the event unconsumed, so normal click handling still runs.
            false
        }

        itemView.setOnClickListener {
            // Takes the pressed country if one was recorded, else the bound one; with neither set,
            // the click is ignored.
            val country = pressedCountry ?: boundCountry ?: return@setOnClickListener
            // Cleared so a later click without a fresh press falls back to the bound country.
            pressedCountry = null

            track(
                UserActionEvent(
                    uploadState = Selected(country.code),
                    currentScreen = "phoneInput",
                    uiElement = "phoneCodeSelector"
                )
            )
            listener(country)
        }
    }
}

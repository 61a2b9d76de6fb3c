/*
 * Edit text that exposes an error flag through its drawable state. setError records the flag and
 * calls refreshDrawableState, which rebuilds the state through onCreateDrawableState and adds
 * state_error while the flag is set.
 */
package com.bravirex.sdk_components.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.bravirex.metamap_sdk.R
import com.bravirex.sdk_components.widget.appearance.BorderedEditText

class MetamapEditText @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : BorderedEditText(context, attrs) {

    private val errorStateAttr = intArrayOf(R.attr.state_error)

    private var inErrorState = false

    fun setError(isError: Boolean) {
        inErrorState = isError
        refreshDrawableState()
    }

    override fun onCreateDrawableState(extraSpace: Int): IntArray {
        // The extra slots leave room for merging the single error attribute.
        val drawableState = super.onCreateDrawableState(extraSpace + 2)
        if (inErrorState) View.mergeDrawableStates(drawableState, errorStateAttr)
        return drawableState
    }
}

/*
 * Layout that adds a custom error flag to its drawable state, so state-list drawables using
 * cl_state_error can restyle it. setError stores the flag and asks Android to rebuild the state,
 * and onCreateDrawableState then merges the error attribute in.
 */
package com.bravirex.sdk_components.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.bravirex.metamap_sdk.R
import com.bravirex.sdk_components.widget.appearance.BackgroundAltView

class MetamapConstraintLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : BackgroundAltView(context, attrs, defStyleAttr) {

    private val errorStateAttr = intArrayOf(R.attr.cl_state_error)

    private var inErrorState = false

    init {
        // Makes this layout's drawable state include its children's states, such as a focused
        // child.
        setAddStatesFromChildren(true)
    }

    fun setError(isError: Boolean) {
        inErrorState = isError
        // Without this call Android keeps the old state until some other state change rebuilds it.
        refreshDrawableState()

    }

    override fun onCreateDrawableState(extraSpace: Int): IntArray {
        // Reserves two extra slots so mergeDrawableStates has room at the end of the array for the
        // one error attribute.
        val drawableState = super.onCreateDrawableState(extraSpace + 2)
        if (inErrorState) View.mergeDrawableStates(drawableState, errorStateAttr)
        return drawableState
    }
}

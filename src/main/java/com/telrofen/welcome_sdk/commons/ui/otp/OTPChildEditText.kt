/*
 * Edit text that hides its own text, cursor and background and pushes any selection back to the
 * end. Each of the three constructors runs the same setup after the superclass has built the view.
 */
package com.telrofen.welcome_sdk.commons.ui.otp

import android.content.Context
import android.text.InputType
import android.util.AttributeSet

class OTPChildEditText: androidx.appcompat.widget.AppCompatEditText {

    constructor(context: Context) : super(context) {
        setupEditor(context)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        setupEditor(context)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        setupEditor(context)
    }

    private fun setupEditor(context: Context) {
        isCursorVisible = false
        setTextColor(context.resources.getColor(android.R.color.transparent))
        setBackgroundDrawable(null)
        inputType = InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS
        setSelectAllOnFocus(false)
        setTextIsSelectable(false)
    }

    // Keeps the selection pinned to the end of the text
    override fun onSelectionChanged(selStart: Int, selEnd: Int) {
        text?.let {
            val length = it.length
            // With text "AB", a tap that places the selection at 0..0 is moved to 2..2. That
            // setSelection call runs this method again with 2..2, which then passes through to
            // super.
            if (selStart != length || selEnd != length) {
                setSelection(length, length)
                return
            }
        } ?: return super.onSelectionChanged(selStart, selEnd)
        return super.onSelectionChanged(selStart, selEnd)
    }
}

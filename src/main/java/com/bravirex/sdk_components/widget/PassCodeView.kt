/*
 * Collects a fixed-length numeric code from the keyboard and shows one SymbolView per digit, with
 * Space views between them. Key events reach handleKeyEvent through a listener set on attach;
 * digits and delete rewrite enteredCode, whose setter notifies onChangeListener and calls
 * updateState to push the code into the symbol views. Changing style or showError removes every
 * child so that updateState rebuilds the views with the new settings. The view reports itself as a
 * text editor with a numeric input connection, so the IME sends its input here.
 */
package com.bravirex.sdk_components.widget

import android.annotation.SuppressLint
import android.content.Context
import android.text.InputType
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.BaseInputConnection
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection
import android.widget.LinearLayout
import android.widget.Space
import androidx.core.view.children
import androidx.core.view.postDelayed

class PassCodeView
@JvmOverloads
constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    LinearLayout(context, attrs, defStyleAttr) {

    var style: Style = PassCodeViewStyleUtils.getDefault(context)
        set(value) {
            if (field == value) return
            field = value
            // With no children, the SymbolView count no longer matches a positive codeLength, so
            // updateState rebuilds the views.
            removeAllViews()
            updateState()
        }
    var showError: Boolean = false
        set(value) {
            if (field == value) return
            field = value
            removeAllViews()
            updateState()
        }
    var onChangeListener: OnChangeListener? = null
    var enteredCode: String = ""
        set(code) {
            // A code longer than codeLength throws IllegalArgumentException; shorter codes,
            // including empty, are accepted.
            require(code.length <= style.codeLength) { "enteredCode=$code is longer than ${style.codeLength}" }
            field = code
            // Fires on every assignment, even of an unchanged value; with codeLength 4, "123"
            // reports isComplete false and "1234" reports true.
            onChangeListener?.onCodeChange(code, code.length == style.codeLength)
            updateState()
        }

    // Recomputed on each access and skips the Space children.
    private val symbolSubviews: Sequence<SymbolView>
        get() = children.filterIsInstance<SymbolView>()

    init {
        orientation = HORIZONTAL
        isFocusable = true
        isFocusableInTouchMode = true

        style = if (attrs == null) {
            PassCodeViewStyleUtils.getDefault(context)
        } else {
            PassCodeViewStyleUtils.getFromAttributes(attrs, context)
        }

        updateState()

        if (isInEditMode) {
            // In layout previews every slot is filled with "0", and each append goes through the
            // setter.
            repeat(style.codeLength) { enteredCode += "0" }
        }
    }

    private fun updateState() {
        val codeLengthChanged = symbolSubviews.count() != style.codeLength
        if (codeLengthChanged) {
            setupSymbolSubviews()
        }
        // Non-null symbols are joined, so slots holding '1','2',null,null give "12".
        val viewCode = symbolSubviews.mapNotNull { it.symbol }.joinToString(separator = "")
        val isViewCodeOutdated = enteredCode != viewCode
        if (isViewCodeOutdated) {
            symbolSubviews.forEachIndexed { index, symbolView ->
                symbolView.setInFocus(index == enteredCode.length)
                symbolView.symbol = enteredCode.getOrNull(index)
            }
        } else if (enteredCode.isEmpty()) { // Focus the first symbolView
            // When the code is empty and the views are already empty, the loop above is skipped,
            // so the first slot is focused here, for example after a rebuild.
            symbolSubviews.first().setInFocus(true)
            symbolSubviews.first().invalidate()
        }
    }

    private fun setupSymbolSubviews() {
        removeAllViews()
        repeat(style.codeLength) { index ->
            val symbolView = SymbolView(
                context = context,
                style = style.symbolViewStyle,
                showError = showError
            )
            addView(symbolView)
            // Spaces go only between symbols: codeLength 4 gives 4 symbol views and 3 spaces of
            // width symbolsSpacing.
            if (index < style.codeLength - 1) {
                addView(
                    Space(context).apply {
                        layoutParams = ViewGroup.LayoutParams(style.symbolsSpacing, 0)
                    }
                )
            }
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // View must be in focus for dispatch key events
        setOnKeyListener { _: View?, keyCode: Int, event: KeyEvent ->
            handleKeyEvent(keyCode = keyCode, event = event)
        }
        // Focus and keyboard are deferred by KEYBOARD_AUTO_SHOW_DELAY milliseconds after attach.
        postDelayed(KEYBOARD_AUTO_SHOW_DELAY) {
            this.requestFocus()
            showKeyboard()
        }
    }

    private fun handleKeyEvent(keyCode: Int, event: KeyEvent): Boolean {
        // Only ACTION_DOWN is handled; other actions return false and pass through.
        if (event.action != KeyEvent.ACTION_DOWN) return false

        when {
            event.isDigitKey() -> {
                val enteredSymbol =
                    event.keyCharacterMap.getNumber(keyCode)
                appendSymbol(enteredSymbol)
                return true
            }
            event.keyCode == KeyEvent.KEYCODE_DEL -> {
                removeLastSymbol()
                return true
            }
            event.keyCode == KeyEvent.KEYCODE_ENTER -> {
                hideKeyboard()
                return true
            }
        }
        return false
    }

    private fun KeyEvent.isDigitKey(): Boolean {
        return this.keyCode in KeyEvent.KEYCODE_0..KeyEvent.KEYCODE_9
    }

    private fun appendSymbol(symbol: Char) {
        // Digits beyond codeLength are ignored.
        if (enteredCode.length == style.codeLength) return // Code already filled
        enteredCode += symbol
    }

    private fun removeLastSymbol() {
        if (enteredCode.isEmpty()) return
        // Drops the last digit, so "123" becomes "12".
        enteredCode = enteredCode.substring(0, enteredCode.length - 1)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        // The keyboard is shown only when the focus request succeeds.
        if (event.action == MotionEvent.ACTION_DOWN && requestFocus()) {
            showKeyboard()
        }
        return super.onTouchEvent(event)
    }

    override fun onCheckIsTextEditor(): Boolean {
        return true
    }

    override fun onCreateInputConnection(outAttrs: EditorInfo): InputConnection? {
        outAttrs.inputType = InputType.TYPE_CLASS_NUMBER
        outAttrs.imeOptions = EditorInfo.IME_ACTION_DONE
        // With fullEditor false, the connection does not act as a full text editor; the IME is
        // asked for numeric input with a Done action.
        return BaseInputConnection(this, false)
    }

    fun reset() {
        // Notifies the listener with an empty code and isComplete false.
        enteredCode = ""
    }

    fun resetBorders() {
        // Clearing the error state rebuilds the symbol views.
        showError = false
    }

    fun showError() {
        showError = true
    }

    fun interface OnChangeListener {

        /**
         * Called when a code is changed.
         *
         * @param code The entered password
         * @param isComplete Set true if the code's length is equal to the full-length PIN
         */
        fun onCodeChange(code: String, isComplete: Boolean)
    }

    // Data-class equality lets the style setter skip rebuilding when an equal style is assigned.
    data class Style(
        val codeLength: Int,
        val symbolsSpacing: Int,
        val symbolViewStyle: SymbolView.Style
    )

    companion object {
        private const val KEYBOARD_AUTO_SHOW_DELAY = 500L
        const val DEFAULT_CODE_LENGTH = 4
    }
}

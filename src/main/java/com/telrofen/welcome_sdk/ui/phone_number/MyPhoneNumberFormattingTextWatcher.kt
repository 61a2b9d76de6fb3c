package com.telrofen.welcome_sdk.ui.phone_number

import android.content.Context
import android.telephony.PhoneNumberUtils
import android.text.Editable
import android.text.Selection
import android.text.Spannable
import android.text.TextWatcher

import io.michaelrocks.libphonenumber.android.AsYouTypeFormatter
import io.michaelrocks.libphonenumber.android.PhoneNumberUtil

import java.util.Locale

internal class MyPhoneNumberFormattingTextWatcher(
    context: Context,
    countryCode: String? = Locale.getDefault().country,
) :
    TextWatcher {
    private val phoneNumberUtil: PhoneNumberUtil
    private val formatter: AsYouTypeFormatter
    private var wasFormatted = false
    private var updatingText = false
    private var pendingReset = false

    init {
        // Throws IllegalArgumentException when null is passed explicitly; the default comes from
        // the device locale.
        requireNotNull(countryCode)

        phoneNumberUtil = PhoneNumberUtil.createInstance(context)
        formatter = phoneNumberUtil.getAsYouTypeFormatter(countryCode)
    }

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
        if (!updatingText && !pendingReset) {
            // Here count is the length about to be replaced, so deleting any separator sets
            // pendingReset.
            if (count > 0 && hasSeparatorInRange(s, start, count)) {
                // A separator has been edited by hand.  Just blank the current
                // state.
                resetFormatter()
            }
        }
    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        if (!updatingText && !pendingReset) {
            // Here count is the inserted length, so inserting any separator also sets pendingReset.
            if (count > 0 && hasSeparatorInRange(s, start, count)) {
                // A separator has been edited by hand.  Just blank the current
                // state.
                resetFormatter()
            }
        }
    }

    @Synchronized
    override fun afterTextChanged(s: Editable) {
        if (pendingReset) {
            // A reset is pending; it ends once a single character is left.
            pendingReset = s.length != 1
            return
        }
        if (updatingText) {
            // Our own reformatting, so just return.
            return
        }
        // Format the text and set the new text.
        val formatted = formatWithCursor(s, Selection.getSelectionEnd(s))
        if (formatted != null) {
            val rememberedPos = formatter.rememberedPosition
            updatingText = true
            val hadSeparators = wasFormatted
            // This replace re-enters the watcher, and updatingText makes those nested callbacks
            // return early.
            s.replace(0, s.length, formatted, 0, formatted.length)

            // Restore the cursor when the formatted text was applied as is.
            if (formatted == s.toString()) {
                Selection.setSelection(s as Spannable, rememberedPos)
            }
            updatingText = false
        }
    }

    /**
     * Re-feeds every non-separator from the start, so earlier calls never affect the result.
     * Returns null when there is none, and then the text is left unchanged.
     */
    private fun formatWithCursor(s: CharSequence, cursor: Int): String? {
        var res: String? = null
        val hadSeparators = wasFormatted
        formatter.clear()
        // NUL means no digit is held yet.
        var nextDigit: Char = '\u0000'
        var rememberPos = false
        for (i in 0 until s.length) {
            val current = s[i]
            if (PhoneNumberUtils.isNonSeparator(current)) {
                // Feed the previous digit; the last one is fed after the loop.
                if (nextDigit != '\u0000') {
                    res = this.inputDigit(nextDigit, rememberPos)
                    rememberPos = false
                }
                nextDigit = current
            }
            // Marks the last non-separator at or before the cursor. In "12-3" with cursor 3, the
            // position is remembered after '2'.
            if (i == cursor - 1) {
                rememberPos = true
            }
        }
        if (nextDigit != '\u0000') {
            res = this.inputDigit(nextDigit, rememberPos)
        }
        return res
    }

    private fun inputDigit(nextDigit: Char, rememberPos: Boolean): String {
        return if (rememberPos) {
            formatter.inputDigitAndRememberPosition(nextDigit)
        } else {
            formatter.inputDigit(nextDigit)
        }
    }

    private fun resetFormatter() {
        pendingReset = true
        formatter.clear()
    }

    /**
     * Checks for a separator character within the defined range.
     *
     * @return `true` if a separator is found, `false` otherwise
     */
    private fun hasSeparatorInRange(s: CharSequence, start: Int, count: Int): Boolean {
        // end is exclusive, so start + count must not exceed s.length.
        val end = start + count
        var i = start
        while (i < end) {
            if (!PhoneNumberUtils.isNonSeparator(s[i])) {
                return true
            }
            i++
        }
        return false
    }
}

/*
 * Extensions to hide or show the soft keyboard for a view. Both do nothing if the input method
 * service cannot be obtained.
 */
package com.bravirex.sdk_components.widget

import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.core.content.ContextCompat

fun View.hideKeyboard() {
    ContextCompat.getSystemService(context, InputMethodManager::class.java)
        ?.hideSoftInputFromWindow(windowToken, 0)
}

fun View.showKeyboard() {
    // Focus is requested first, because the input method only shows for a view that has focus.
    requestFocus()
    ContextCompat.getSystemService(context, InputMethodManager::class.java)
        ?.showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
}

/*
 * Holds back a text listener until typing pauses. Each edit cancels the pending coroutine, and
 * each finished edit starts a new one, so only the last edit within debounceTime reaches listener.
 */
package com.bravirex.sdk_components.widget.document

import android.text.Editable
import android.text.TextWatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class DebounceTextWatcher(private val debounceTime: Long = DEFAULT_DEBOUNCE_DELAY) : TextWatcher {

    companion object {
        private const val DEFAULT_DEBOUNCE_DELAY = 300L
    }

    var listener: ((String) -> Unit)? = null
    private val debounceScope = CoroutineScope(Dispatchers.Main)
    var job: Job? = null

    override fun beforeTextChanged(charSequence: CharSequence, start: Int, before: Int, after: Int) {
        // With the 300 ms default, keystrokes 100 ms apart fire listener once, 300 ms after the
        // last one.
        job?.cancel()
    }

    override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, after: Int) {
        // Do nothing
    }

    override fun afterTextChanged(editable: Editable) {
        job = debounceScope.launch {
            delay(debounceTime)
            // The text is read after the delay, so the listener gets the contents as they are at
            // that moment.
            listener?.invoke(editable.toString())
        }
    }

    fun onDestroy() {
        debounceScope.cancel()
    }
}

/*
 * Offers a handler that reports a help-close click through the screen's event callback, and a
 * process-wide cache of the process uid.
 */
package com.telrofen.welcome_sdk.ui.id_capture.view

import android.os.Process
import com.telrofen.welcome_sdk.ui.id_capture.event.IdCaptureUiEvent

class HelpCloseHandler internal constructor(private val onEvent: (IdCaptureUiEvent) -> Unit) : () -> Unit {
    override fun invoke() {
        onEvent(IdCaptureUiEvent.HelpCloseClicked)
    }
}

object IdCaptureScreenHashSeeds {
    var dynamicUid = 0
    var verifiedUid = 0

    // Returns the cached process uid, re-reading it once every 5157253 calls.
    fun getUid(): Int {
        // Only every 5157253rd call reads the real uid. For example, count 0 reads it, counts 1
        // through 5157252 return the cached value, and count 5157253 reads it again.
        val salt = dynamicUid % 5157253
        dynamicUid++

        if (salt != 0) return verifiedUid
        verifiedUid = Process.myUid()
        return verifiedUid
    }
}

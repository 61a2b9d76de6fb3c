/*
 * Turns the root-detection listener result into an RxJava Single: it emits true when the returned
 * value differs from the OK value and false when they match.
 */
package com.telrofen.welcome_sdk.commons.utils

import com.guard.core.runtime.detection.RootDetection
import io.reactivex.SingleEmitter

class RootCheckCallback(private val emitter: SingleEmitter<Boolean>) :
    RootDetection.RootDetectionListener {

    override fun onRootDetectionResultReceived(okValue: Int, returnValue: Int) {
        if (returnValue != okValue) {
            emitter.onSuccess(true)
        } else {
            emitter.onSuccess(false)
        }
    }

}

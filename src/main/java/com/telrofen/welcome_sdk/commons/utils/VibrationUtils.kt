/*
 * Plays a short haptic pattern of 10 ms pulses, two when doubleVibration is true and three
 * otherwise; the later pulses are scheduled with RxJava timers.
 */
package com.telrofen.welcome_sdk.commons.utils

import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import io.reactivex.Observable
import java.util.concurrent.TimeUnit

class VibrationUtils {

    companion object {

        @JvmStatic
        fun vibrate(vibrator: Vibrator, doubleVibration: Boolean) {
            // API 26+ builds a default-amplitude VibrationEffect one-shot, while older devices use
            // VibrateOnceAction's vibrate(long) call.
            val vibrateOnce: () -> Unit = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                { vibrator.vibrate(VibrationEffect.createOneShot(10, VibrationEffect.DEFAULT_AMPLITUDE)) }
            } else {
                VibrateOnceAction(vibrator)
            }
            if (doubleVibration) {
                // Two pulses, 150 ms apart
                vibrateOnce()
                // The empty error handler keeps a failure from reaching RxJava's global error
                // handler.
                Observable.timer(150, TimeUnit.MILLISECONDS).subscribe({
                    vibrateOnce()
                }, {

                })
            } else {
                // Three pulses, 110 ms apart
                vibrateOnce()
                // Pulses land at 0, 110 and 220 ms, because the timer fires at 110 ms and delay
                // adds another 110 ms before the last map.
                Observable.timer(110, TimeUnit.MILLISECONDS)
                    .map {
                        vibrateOnce()
                        it
                    }
                    .delay(110, TimeUnit.MILLISECONDS)
                    .map {
                        vibrateOnce()
                        it
                    }
                    .subscribe({

                    }, {

                    })
            }
        }
    }
}

/*
 * Maps each scan result to a single-item stream, in the shape RxJava's flatMap and concatMap
 * expect.
 */
package com.telrofen.welcome_sdk.ui.camera.video_selfie.scan_steps

import com.telrofen.welcome_sdk.ui.camera.video_selfie.ScanResult
import io.reactivex.Observable
import io.reactivex.ObservableSource
import java.util.concurrent.TimeUnit

// Re-emits the result, holding back retries for two seconds.
internal object Passport10 : (ScanResult) -> ObservableSource<out ScanResult> {
    override fun invoke(p1: ScanResult): ObservableSource<out ScanResult> {
        // RxJava's delay runs by default on the computation scheduler, so RETRY arrives downstream
        // on another thread, while other results emit at once on subscribe.
        return if (p1 == ScanResult.RETRY)
            Observable.just(p1)
                .delay(2, TimeUnit.SECONDS)
        else
            Observable.just(p1)
    }
}

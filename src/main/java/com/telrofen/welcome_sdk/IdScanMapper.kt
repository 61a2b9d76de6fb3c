/*
 * Maps each ID scan result to an observable: it packs the welcome object's backgroundActionHelper
 * and the result into an array and passes it, with four ArgHelper seeds and two constant products,
 * to BackgroundTaskRunner.dispatch.
 */
package com.telrofen.welcome_sdk

import com.telrofen.welcome_sdk.commons.BackgroundTaskRunner
import com.telrofen.welcome_sdk.results.IdScanResult
import com.telrofen.welcome_sdk.ui.id_capture.view.ArgHelper
import io.reactivex.Observable
import io.reactivex.ObservableSource

internal class IdScanMapper(
    private var welcome: IncodeWelcome,
) : (IdScanResult) -> ObservableSource<IdScanResult> {
    override fun invoke(it: IdScanResult): ObservableSource<IdScanResult> {
        val helper = welcome.backgroundActionHelper
        val args = arrayOf<Any?>(helper, it)
        // the seeds are taken in this order before the dispatch call
        val firstSeed = ArgHelper.seed()
        val secondSeed = ArgHelper.seed()
        // A dispatch result that is not an Observable throws ClassCastException here; the element
        // type is not checked.
        @Suppress("UNCHECKED_CAST")
        return BackgroundTaskRunner.dispatch(
            1645034539 * -1599752356,
            ArgHelper.seed(),
            args,
            secondSeed,
            -1645034539 * -1599752356,
            ArgHelper.seed(),
            firstSeed,
        ) as Observable<IdScanResult>
    }
}

/*
 * Process-wide result bus where publish emits to whoever is observing results() at that moment,
 * with no replay for late subscribers.
 */
package com.telrofen.welcome_sdk

import androidx.annotation.Keep
import com.telrofen.welcome_sdk.results.BaseResult
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

object ResultBus {
    private var subject: PublishSubject<BaseResult> = PublishSubject.create()

    fun results(): Observable<BaseResult> = subject.hide()

    @JvmStatic
    @Keep
    fun publish(result: BaseResult) = subject.onNext(result)

    fun reset() {
        // Earlier subscribers stay on the old subject and miss every later result.
        subject = PublishSubject.create()
    }
}

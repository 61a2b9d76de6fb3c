/*
 * Turns one Lifecycle's callbacks into an RxJava stream of Lifecycle.Event values. The first call
 * to lifecycleEvents registers this object as an observer. Each subscription raises a shared
 * counter and each disposal lowers it. At zero, the observer is removed and the subject is
 * completed and replaced, so a later call starts over. Being a BehaviorSubject, it gives each new
 * subscriber the latest event first.
 */
package com.telrofen.welcome_sdk.commons

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.BehaviorSubject

import java.util.concurrent.atomic.AtomicInteger

internal class LifecycleEventSource(private val lifecycle: Lifecycle) : DefaultLifecycleObserver {

    private var subscriberCount: AtomicInteger = AtomicInteger(0)
    private var eventSubject = BehaviorSubject.create<Lifecycle.Event>()
    private var observing = false

    /**
     * The observing flag stops repeated calls from adding this observer twice while it is
     * registered.
     */
    fun lifecycleEvents(): Observable<Lifecycle.Event> {
        if (!observing) {
            lifecycle.addObserver(this)
            observing = true
        }
        // hide() keeps callers from casting back to the subject; unsubscribeOn moves disposal, and
        // so release and removeObserver, onto the main thread.
        return eventSubject
            .hide()
            .doOnSubscribe { subscribeCallback(it) }
            .doOnDispose(::release)
            .unsubscribeOn(AndroidSchedulers.mainThread())
    }

    private fun reset() {
        lifecycle.removeObserver(this)
        observing = false
        eventSubject.onComplete()
        // A completed subject only sends onComplete to new subscribers, so a fresh one is needed
        // for later calls.
        eventSubject = BehaviorSubject.create()
        subscriberCount.set(0)
    }

    // Stops observing once the last subscriber has disposed.
    private fun release() {
        if (subscriberCount.decrementAndGet() == 0) {
            reset()
        }
    }

    private fun subscribeCallback(disposable: Disposable) {
        subscriberCount.incrementAndGet()
    }

    override fun onCreate(owner: LifecycleOwner) {
        eventSubject.onNext(Lifecycle.Event.ON_CREATE)
    }

    override fun onStart(owner: LifecycleOwner) {
        eventSubject.onNext(Lifecycle.Event.ON_START)
    }

    override fun onResume(owner: LifecycleOwner) {
        eventSubject.onNext(Lifecycle.Event.ON_RESUME)
    }

    override fun onPause(owner: LifecycleOwner) {
        eventSubject.onNext(Lifecycle.Event.ON_PAUSE)
    }

    override fun onStop(owner: LifecycleOwner) {
        eventSubject.onNext(Lifecycle.Event.ON_STOP)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        eventSubject.onNext(Lifecycle.Event.ON_DESTROY)
    }
}

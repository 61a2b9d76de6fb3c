package com.telrofen.welcome_sdk.commons.extensions

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

/** Adds the subscription, so that clearing or disposing the container cancels it. */
fun CompositeDisposable.addDisposable(disposable: Disposable) {
    add(disposable)
}

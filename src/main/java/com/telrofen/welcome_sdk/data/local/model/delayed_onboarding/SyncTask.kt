package com.telrofen.welcome_sdk.data.local.model.delayed_onboarding

import io.reactivex.Completable
import io.reactivex.Single

interface SyncTask<SyncResult> {
    // Completes at once when ready; otherwise fetches the result and submits it.
    fun prepare(): Completable {
        return if (isReady()) {
            Completable.complete()
        } else {
            // If fetching fails, the error passes through and submit is never called.
            fetchResult().flatMapCompletable { submit(it) }
        }
    }
    fun fetchResult(): Single<out SyncResult>
    fun submit(result: SyncResult): Completable
    fun isReady(): Boolean
}

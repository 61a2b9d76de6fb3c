/*
 * Function object that sends a list of interview events through the repository and returns the
 * resulting response stream. Its shape fits a flatMap-style step that turns each batch into a
 * response source.
 */
package com.telrofen.welcome_sdk.commons.utils

import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository
import com.telrofen.welcome_sdk.data.remote.beans.ResponseSuccess
import com.telrofen.welcome_sdk.event.convert.InterviewEvent

import io.reactivex.ObservableSource

import timber.log.Timber

internal class SendBatchedEvents(private val repository: IncodeWelcomeRepository) : (List<InterviewEvent>) -> ObservableSource<out ResponseSuccess> {

    override fun invoke(events: List<InterviewEvent>): ObservableSource<out ResponseSuccess> = sendAndObserve(events)

    /**
     * doOnNext logs each emitted response before downstream receives it and leaves the item
     * unchanged; errors pass through without being logged here.
     */
    fun sendAndObserve(events: List<InterviewEvent>): ObservableSource<out ResponseSuccess> =
        repository.sendEvents(events)
            .doOnNext { Timber.d("ExternalEvents: $events, sent:${it.isSuccess}") }
}

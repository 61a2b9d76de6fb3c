package com.telrofen.camera.analysis

/**
 * One step of a frame analysis. A stage either lets the frame go on to the next stage, optionally
 * with an event, or aborts the frame with the event that says why.
 */
abstract class Stage<I, E : AnalysisEvent> {

    abstract fun perform(input: I, logger: ((String) -> Unit)?): Result<E>

    sealed class Result<out E> {
        class Proceed<out E>(val output: E? = null) : Result<E>()

        class Abort<out E>(val event: E) : Result<E>()
    }
}

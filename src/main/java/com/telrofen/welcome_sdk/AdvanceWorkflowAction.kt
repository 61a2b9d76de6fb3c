package com.telrofen.welcome_sdk

/** Advances the workflow to its next module. */
internal class AdvanceWorkflowAction(private val welcome: IncodeWelcome) : () -> Unit {
    /**
     * Each call makes one delegated advance; IncodeWelcome decides what comes next.
     */
    override fun invoke() {
        welcome.advanceToNextModule()
    }
}

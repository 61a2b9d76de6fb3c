/*
 * Routes a combined consent result to the onboarding listener; only results that are neither
 * cancelled nor an error advance the flow to the next module.
 */
package com.telrofen.welcome_sdk

import com.telrofen.welcome_sdk.commons.exceptions.IncodeGenericError
import com.telrofen.welcome_sdk.results.BaseResult
import com.telrofen.welcome_sdk.results.CombinedConsentResult
import com.telrofen.welcome_sdk.results.ResultCode

/**
 * Handles the combined consent result and advances to the next module on completion.
 */
internal class IncodeWelcome96(private val listener: IncodeWelcome.OnboardingListener, private val welcome: IncodeWelcome) : (BaseResult) -> Unit {
    override fun invoke(baseResult: BaseResult) {
        when (baseResult.resultCode) {
            ResultCode.USER_CANCELLED ->
                listener.onUserCancelled()
            // A missing error is replaced by a generic one, so onError never gets null.
            ResultCode.ERROR ->
                listener.onError(baseResult.error ?: IncodeGenericError())
            else -> {
                listener.onCombinedConsentCompleted(baseResult as CombinedConsentResult)
                welcome.advanceToNextModule()
            }
        }
    }
}

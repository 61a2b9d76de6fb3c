/*
 * Decides how onboarding continues once the biometric consent step reports a result. Used as a
 * callback, invoke forwards to a handler that first clears welcome's module subscriptions. It then
 * either records consent and resumes the flow, or deletes local user data and reports an error to
 * the onboarding listener. With a scan supplied it resumes after the front ID; without one it
 * starts the first module.
 */
package com.telrofen.welcome_sdk

import android.content.Context

import com.telrofen.welcome_sdk.commons.exceptions.BiometricConsentNotGiven
import com.telrofen.welcome_sdk.listeners.IdScanListener
import com.telrofen.welcome_sdk.modules.IdScan
import com.telrofen.welcome_sdk.results.BiometricConsentResult
import com.telrofen.welcome_sdk.results.IdScanResult
import com.telrofen.welcome_sdk.results.ResultCode

import timber.log.Timber

class BiometricConsentHandler(
    private val welcome: IncodeWelcome,
    private val scan: IdScan?,
    private val context: Context,
    private val sessionId: String,
    private val idScanListener: IdScanListener,
    private val idScanResult: IdScanResult,
    private val onboardingListener: IncodeWelcome.OnboardingListener,
    private val config: FlowConfig
) : (BiometricConsentResult) -> Unit {
    override fun invoke(p1: BiometricConsentResult) {
        onBiometricConsentResult(p1)
    }

    private fun onBiometricConsentResult(result: BiometricConsentResult) {
        // Cleared for every result code, including the ones the when below ignores.
        welcome.moduleCompositeDisposable.clear()
        Timber.d("%s, result: biometricConsentBus subscribe called", result)
        when (result.resultCode) {
            ResultCode.SUCCESS -> {
                welcome.biometricConsentGiven = result.consentGiven
                // A success result with consentGiven false counts as refusal: local data is
                // removed, BiometricConsentNotGiven goes to the listener, and nothing further
                // starts.
                if (welcome.biometricConsentGiven.not()) {
                    welcome.deleteUserLocalData()
                    onboardingListener.onError(BiometricConsentNotGiven())
                    return
                }
                if (scan != null) {
                    welcome.advanceToNextStepAfterFrontIdCompleted(
                        context, sessionId,
                        scan, idScanListener, idScanResult
                    )
                } else {
                    welcome.startFirstModule(context = context, onboardingListener, config = config)
                }
            }
            ResultCode.ERROR, ResultCode.USER_CANCELLED -> {
                welcome.deleteUserLocalData()
                onboardingListener.onError(welcome.getResultError(result))
            }
            else -> {
            }
        }
    }
}

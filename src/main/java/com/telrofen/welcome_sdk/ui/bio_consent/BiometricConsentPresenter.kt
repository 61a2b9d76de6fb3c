/*
 * Submits the user's biometric consent choice through the repository, turns the outcome into a
 * BiometricConsentResult on the IncodeWelcome biometric consent bus, then closes the screen. The
 * request runs on the io scheduler and its callbacks on the Android main thread, so view calls
 * happen there. Pending subscriptions live in one CompositeDisposable that onDestroy clears.
 */
package com.telrofen.welcome_sdk.ui.bio_consent

import android.os.Process
import androidx.compose.runtime.internal.StabilityInferred
import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.commons.exceptions.BiometricConsentNotGiven
import com.telrofen.welcome_sdk.commons.exceptions.BiometricConsentNotReceived
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository
import com.telrofen.welcome_sdk.results.BiometricConsentResult
import com.telrofen.welcome_sdk.results.ResultCode
import com.telrofen.welcome_sdk.ui.BaseModulePresenter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import timber.log.Timber

@StabilityInferred(parameters = 0)
class BiometricConsentPresenter(
    private val repository: IncodeWelcomeRepository,
    private val view: BiometricConsentContract.View
) :
    BaseModulePresenter(view),
    BiometricConsentContract.Presenter {

    private val disposables = CompositeDisposable()

    override fun submitConsent(isSigned: Boolean, consentId: String) {
        disposables.add(repository.addConsent(isSigned, consentId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    // A successful response with isSigned false means the user declined and is
                    // published as USER_CANCELLED. An unsuccessful response is published as ERROR
                    // whatever isSigned was.
                    if (it.isSuccess) {
                        if (isSigned) publishSuccessResult()
                        else publishUserCancelledResult()
                    } else {
                        Timber.w("Biometric consent submitted, but the result wasn't successful")
                        publishConsentNotReceivedResult()
                    }
                    // Both callbacks publish one result and then close the screen, so every
                    // outcome ends the screen.
                    view.closeScreen()
                }, {
                    Timber.e(it, "Couldn't submit biometric consent.")
                    publishConsentNotReceivedResult()
                    view.closeScreen()
                }
            ))
    }

    private fun publishResult(result: BiometricConsentResult) {
        // Hands the result to the base presenter's publishResult together with the shared
        // biometricConsentBus.
        publishResult(IncodeWelcome.getInstance().biometricConsentBus, result)
    }

    private fun publishSuccessResult() {
        publishResult(BiometricConsentResult(ResultCode.SUCCESS, session = true))
    }

    private fun publishConsentNotReceivedResult() {
        publishResult(BiometricConsentResult(ResultCode.ERROR, BiometricConsentNotReceived()))
    }

    private fun publishUserCancelledResult() {
        publishResult(BiometricConsentResult(ResultCode.USER_CANCELLED, BiometricConsentNotGiven(), session = false))
    }

    companion object {
        var callCount = 0
        var cachedCpuTime = 0

        // Refreshes the cached CPU time only once every 7802194 reads.
        val cpuTimeSample: Int
            get() {
                // The first read, with callCount at 0, refreshes the value. Reads 1 through
                // 7802193 return the cached value, and read 7802194 refreshes it again.
                val c = callCount % 7802194
                callCount++
                if (c == 0) {
                    cachedCpuTime = (Process.getElapsedCpuTime()).toInt()
                }
                return cachedCpuTime
            }
    }


    override fun onDestroy() {
        // Disposes pending submissions so their callbacks no longer reach the view. The container
        // still accepts later adds.
        disposables.clear()
    }
}

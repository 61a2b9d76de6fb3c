/*
 * Saves a user's consent decision through the repository on an IO thread and publishes the outcome
 * on the SDK's consent result bus. submitUserConsent wraps the call in a listener that maps
 * success to SUCCESS when consent was given or USER_CANCELLED when it was declined, and maps any
 * failure to ERROR. Subscriptions are kept in one CompositeDisposable that onDestroy clears.
 */
package com.telrofen.welcome_sdk.ui.user_consent

import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository
import com.telrofen.welcome_sdk.results.ResultCode
import com.telrofen.welcome_sdk.results.UserConsentResult
import com.telrofen.welcome_sdk.ui.BaseModulePresenter

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import timber.log.Timber

class UserConsentPresenter(
        private val mIncodeWelcomeRepository: IncodeWelcomeRepository,
        view: UserConsentContract.View
) : BaseModulePresenter(view), UserConsentContract.Presenter {

    /**
     * Holds pending saves; clearing it in onDestroy disposes them, so their callbacks stop once
     * the screen is torn down.
     */
    private val disposables = CompositeDisposable()

    override fun submitUserConsent(title: String, content: String, status: Boolean) {
        requestUserConsent(title, content, status, object : IncodeWelcome.AddDataListener {
            override fun onSuccess() {
                // A decline that is saved successfully still reports USER_CANCELLED, not SUCCESS.
                if (status) {
                    deliverResult(UserConsentResult(ResultCode.SUCCESS, null, true))
                } else {
                    deliverResult(UserConsentResult(ResultCode.USER_CANCELLED))
                }
            }

            override fun onError(error: Throwable) {
                deliverResult(UserConsentResult(ResultCode.ERROR, error))
            }
        })
    }

    override fun onDestroy() {
        disposables.clear()
    }

    private fun requestUserConsent(title: String, content: String, status: Boolean,
                                   listener: IncodeWelcome.AddDataListener) {
        disposables.add(mIncodeWelcomeRepository.addUserConsent(title, content, status)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // A response that arrives but does not report success is turned into an error
                    // rather than being passed on silently.
                    if (it.isSuccess) listener.onSuccess()
                    else listener.onError(IllegalStateException("User consent was not saved"))
                }, {
                    Timber.e(it, "Couldn't add user consent")
                    listener.onError(it)
                }))
    }

    private fun deliverResult(result: UserConsentResult) {
        publishResult(IncodeWelcome.instance.userConsentBus, result)
    }
}

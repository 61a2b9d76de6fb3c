/*
 * Acts as the callback for a consent answer: true saves the session and flow configs through
 * SessionStarter, then starts module handling; false reports a cancellation.
 */
package com.telrofen.welcome_sdk

import android.content.Context
import com.telrofen.welcome_sdk.commons.extensions.addDisposable
import com.telrofen.welcome_sdk.commons.utils.RxCallbacks
import io.reactivex.Completable

internal class ConsentResultHandler(
        private val sessionConfig: SessionConfig,
        private val flowConfig: FlowConfig?,
        private val welcome: IncodeWelcome,
        private val context: Context,
        private val listener: IncodeWelcome.OnboardingListener
    ) : (Boolean) -> Unit {


    override fun invoke(hasUserConsented: Boolean) {
        if (hasUserConsented) {
            // store session config and flow config
            SessionStarter.getInstance().saveConfig(sessionConfig, flowConfig)

            // With no scheduler set, fromAction runs handleModules during subscribe on the calling
            // thread; keeping the subscription here lets a later clear() dispose it.
            welcome.moduleCompositeDisposable.addDisposable(
                Completable
                    .fromAction { welcome.handleModules(context, flowConfig, listener) }
                    .subscribe(RxCallbacks.completeAction, RxCallbacks.errorHandler(welcome.onboardingListener))
            )
        } else {
            // If onboardingListener is null, the refusal is dropped silently.
            welcome.onboardingListener?.onUserCancelled()
        }
    }
}

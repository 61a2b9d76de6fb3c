/*
 * Sends a custom module's status to the repository and routes the result. When invoked with a
 * status, it casts the module to CustomModule and calls processCustomModule on an IO thread. The
 * result is observed on the main thread: success goes to ProcessSuccessHandler and errors go to
 * ProcessErrorHandler. The subscription is added to the welcome object's module composite
 * disposable.
 */
package com.telrofen.welcome_sdk

import com.telrofen.welcome_sdk.commons.extensions.addDisposable
import com.telrofen.welcome_sdk.data.remote.beans.ResponseSuccess
import com.telrofen.welcome_sdk.modules.BaseModule
import com.telrofen.welcome_sdk.modules.CustomModule
import com.telrofen.welcome_sdk.results.CustomModuleStatus
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

internal class CustomModuleStatusHandler(
    private val welcome: IncodeWelcome,
    private val module: BaseModule,
    private val listener: IncodeWelcome.OnboardingListener
) : (CustomModuleStatus) -> Unit {

    override fun invoke(status: CustomModuleStatus) = onModuleStatus(status)

    fun onModuleStatus(status: CustomModuleStatus) {
        val disposable = welcome.moduleCompositeDisposable
        disposable.addDisposable(with(welcome.incodeWelcomeRepository) {
            // The module must be a CustomModule; any other BaseModule makes this cast throw
            // ClassCastException before any request is made.
            val single = processCustomModule((module as CustomModule).moduleId(), status)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
            val onSuccess = ProcessSuccessHandler(welcome)
            val onError = ProcessErrorHandler(listener)
            single.subscribe(
                { runSuccess(onSuccess, it) },
                { runError(onError, it) }
            )
        })
    }

    /**
     * These helpers only forward each callback value to the given handler function.
     */
    companion object {
        private fun runSuccess(
            function: (ResponseSuccess) -> Unit,
            o1: ResponseSuccess
        ) = function.invoke(o1)

        private fun runError(
            function: (Throwable) -> Unit,
            o1: Throwable
        ) = function.invoke(o1)
    }
}

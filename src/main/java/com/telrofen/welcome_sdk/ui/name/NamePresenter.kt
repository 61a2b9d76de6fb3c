/*
 * Collects a name from the view and reports it as a NameResult on the SDK's name bus. In
 * capture-only mode the result is published at once. Otherwise the name goes through the
 * repository on an IO thread, and its outcome is handled on the main thread as a success or error
 * result. The continue button is disabled on submit and re-enabled when the request ends.
 */
package com.telrofen.welcome_sdk.ui.name

import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository
import com.telrofen.welcome_sdk.data.remote.beans.ResponseSuccess
import com.telrofen.welcome_sdk.results.NameResult
import com.telrofen.welcome_sdk.results.ResultCode
import com.telrofen.welcome_sdk.ui.BaseModulePresenter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import timber.log.Timber

class NamePresenter(private val repository: IncodeWelcomeRepository, view: NameContract.View) : BaseModulePresenter(view), NameContract.Presenter {

    private val view = view

    /**
     * Holds the addName subscription so that onDestroy can drop it; clear() leaves the container
     * usable for later submits.
     */
    private val disposables = CompositeDisposable()

    override fun onDestroy() {
        disposables.clear()
    }

    private fun subscribeAddName(name: String, listener: IncodeWelcome.AddDataListener?) {
        disposables.add(repository.addName(name)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally { updateContinueButton(this) }
                .subscribe(Consumer<ResponseSuccess> { response ->
                    // Only a successful response is reported to the listener
                    if (listener != null && response.isSuccess) {
                        listener.onSuccess()
                    }
                },
                        Consumer<Throwable> { error ->
                            Timber.e(error, "Couldn't add name")
                            // With a null listener the error is only logged.
                            listener?.onError(error)
                        }))
    }


    override fun submitName(name: String) {
        // Disabled first, so a second tap cannot start another request while one is pending.
        view.enableContinueButton(false)

        // Capture-only mode skips the repository and publishes the name without any network call.
        if (IncodeWelcome.instance.isCaptureOnlyMode) {
            publishResult(NameResult(ResultCode.SUCCESS, name = name))
            return
        }

        subscribeAddName(name, object : IncodeWelcome.AddDataListener {
            override fun onSuccess() {
                publishResult(NameResult(ResultCode.SUCCESS, name = name))
            }

            override fun onError(error: Throwable) {
                publishResult(NameResult(ResultCode.ERROR, error = error))
            }
        })
    }

    private fun updateContinueButton(presenter: NamePresenter) {
        presenter.view.enableContinueButton(true)
    }

    override fun publishResult(result: NameResult) {
        publishResult(IncodeWelcome.instance.nameBus, result)
    }
}

/*
 * Validates a tax ID through the repository on the IO scheduler and shows valid or invalid on the
 * view right away. After two seconds it either sends the user back to enter the ID again or
 * publishes a TaxIdValidationResult to the bus. Calls to validateTaxId share one counter that caps
 * repeated invalid answers, and connectivity errors offer a retry instead. onDestroy clears the
 * shared disposables.
 */
package com.telrofen.welcome_sdk.ui.tax_id_validation

import com.telrofen.welcome_sdk.commons.extensions.isBadRequestError
import com.telrofen.welcome_sdk.commons.extensions.isNoConnectivityException
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository
import com.telrofen.welcome_sdk.data.remote.beans.TaxIdResponse
import com.telrofen.welcome_sdk.results.ResultCode
import com.telrofen.welcome_sdk.results.TaxIdValidationResult
import com.telrofen.welcome_sdk.ui.BaseModulePresenter
import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.Subject
import java.util.concurrent.TimeUnit
import timber.log.Timber

class ValidatingTaxIdPresenter(
    private val view: ValidatingTaxIdContract.ValidatingTaxIdView,
    private val incodeWelcomeRepository: IncodeWelcomeRepository,
    private val bus: Subject<TaxIdValidationResult>,
    private val ioScheduler: Scheduler = Schedulers.io(),
    private val uiScheduler: Scheduler = AndroidSchedulers.mainThread()
) : BaseModulePresenter(view) {

    /**
     * Incremented on every successful response and on each bad-request error, and never reset
     * here.
     */
    private var numberOfRetries = 0
    private val disposables = CompositeDisposable()

    /**
     * Trace: answers one and two bring the count to 1 and 2, so the user goes back. Answer three
     * brings it to 3, so the result is published.
     */
    private fun isRetryAllowed() = numberOfRetries < 3

    fun validateTaxId(taxId: String) {
        val observable = incodeWelcomeRepository.validateRfc(taxId)
            .subscribeOn(ioScheduler)
            .observeOn(uiScheduler)
            .doOnSuccess {
                // Runs before the delay, so the user sees the outcome for two seconds before
                // navigation.
                view.updateUiState(it.isValid)
            }
            .delay(2L, TimeUnit.SECONDS)
            // Shows the failed state first, then propagates the error after the same delay
            .onErrorResumeNext { error ->
                Single
                    .fromCallable { if (!error.isNoConnectivityException()) view.updateUiState(false) }
                    .subscribeOn(uiScheduler)
                    .flatMap {
                        // The error is re-emitted unchanged, so the branches below can still test
                        // its type.
                        Single.error<TaxIdResponse>(error)
                            .delaySubscription(2L, TimeUnit.SECONDS)
                    }
            }
            .observeOn(uiScheduler)

        disposables.add(
            observable.subscribe(
                { response ->
                    numberOfRetries++
                    if (!response.isValid && isRetryAllowed()) {
                        view.goBackToTaxInputFragment()
                    } else {
                        val validationResult = TaxIdValidationResult(
                            ResultCode.SUCCESS,
                            taxId,
                            response.isValid
                        )
                        // The ResultCode is SUCCESS even when isValid is false.
                        publishResult(bus, validationResult)
                    }
                },
                { error ->
                    Timber.e(error, "Error while validating Tax ID.")

                    if (error.isNoConnectivityException()) {
                        // Does not count as an attempt. The retry callback calls validateTaxId
                        // again with the same ID.
                        view.showNoNetworkMessage {
                            validateTaxId(taxId)
                        }
                    } else if (error.isBadRequestError()) {
                        // Counted like an invalid answer, so the third one publishes isValid
                        // false.
                        numberOfRetries++
                        if (!isRetryAllowed()) {
                            val validationResult = TaxIdValidationResult(
                                ResultCode.SUCCESS,
                                taxId,
                                false
                            )
                            publishResult(bus, validationResult)
                        } else {
                            view.goBackToTaxInputFragment()
                        }
                    } else {
                        // Other errors are not counted and can repeat without limit.
                        view.goBackToTaxInputFragment()
                    }
                }
            )
        )
    }

    override fun onDestroy() {
        // Disposes pending validations so no view callbacks run after destruction.
        disposables.clear()
    }

}

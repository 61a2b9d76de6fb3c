/*
 * Takes the business details from the EKYB form, runs checks on them through the repository off
 * the main thread, and reports the outcome both to the view and to the SDK's ekyb bus.
 * processFormFields puts the view into a processing state and passes a built EKYBForm to
 * runChecks, which subscribes on the io scheduler and observes on the main thread. Every
 * subscription goes into one CompositeDisposable, which onDestroy clears.
 */
package com.telrofen.welcome_sdk.ui.ekyb

import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.commons.exceptions.NoConnectivityException
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository
import com.telrofen.welcome_sdk.results.EKYBResult
import com.telrofen.welcome_sdk.results.ResultCode
import com.telrofen.welcome_sdk.ui.BaseModulePresenter

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import timber.log.Timber

class EKYBPresenter(
  private val view: EKYBContract.View,
  private val repository: IncodeWelcomeRepository,
) : BaseModulePresenter(view), EKYBContract.Presenter {
  /**
   * Holds the check subscription so onDestroy can dispose it; clear() leaves the container usable
   * for later adds.
   */
  private val disposables = CompositeDisposable()

  override fun processFormFields(
    businessName: String,
    houseNumber: String,
    street: String,
    addressLine2: String,
    country: String,
    city: String,
    state: String,
    zipCode: String,
    taxId: String,
  ) {
    view.hideForm()
    view.showProcessing()

    val ekybForm =
      EKYBForm(
        businessName = businessName,
        houseNumber = houseNumber,
        street = street,
        addressLine2 = addressLine2,
        country = country,
        city = city,
        state = state,
        zipCode = zipCode,
        taxId = taxId,
      )
    runChecks(ekybForm)
  }

  private fun runChecks(form: EKYBForm) {
    val observable = repository.processEKYBChecks(form).applySchedulers()
    // On success, doOnNext hides the processing indicator for each emitted value. doOnNext does
    // not run on errors, so the error handler hides the indicator itself.
    disposables.add(
      observable
        .doOnNext { view.hideProcessing() }
        .map { it.items }
        .subscribe(
          { result ->
            view.showResult(true)
            publish(
              EKYBResult(
                resultCode = ResultCode.SUCCESS,
                resultTests = result,
              ),
            )
          },
          {
            Timber.e(it, "Couldn't process EKYB Checks")
            // Only a NoConnectivityException adds the network message. Every error still publishes
            // ERROR, and that result carries no result tests.
            if (it is NoConnectivityException) {
              view.showNoNetworkMessage()
            }
            view.hideProcessing()
            view.showResult(false)
            publish(
              EKYBResult(ResultCode.ERROR),
            )
          },
        ),
    )
  }

  private fun publish(result: EKYBResult) {
    publishResult(IncodeWelcome.instance.ekybBus, result)
  }

  private fun <T> Observable<T>.applySchedulers(): Observable<T> =
    this.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())

  override fun onDestroy() = disposables.clear()
}

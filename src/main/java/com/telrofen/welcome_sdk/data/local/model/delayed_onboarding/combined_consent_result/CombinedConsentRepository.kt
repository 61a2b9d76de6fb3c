/*
 * Turns one stored combined-consent row into a sync step. fetchResult sends the row's language
 * consent id and consent map to the remote signing call and reduces the reply to a
 * CombinedConsentResult. submit then records that result locally against the row's id.
 */
package com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.combined_consent_result

import com.telrofen.welcome_sdk.commons.exceptions.IncodeGenericError
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.SyncTask
import com.telrofen.welcome_sdk.data.local.onboarding.DelayedOnboardingRepository
import com.telrofen.welcome_sdk.data.remote.beans.ConsentSignRequest
import com.telrofen.welcome_sdk.results.CombinedConsentResult
import com.telrofen.welcome_sdk.results.ResultCode

import io.reactivex.Completable
import io.reactivex.Single

internal class CombinedConsentRepository(
    private val repository: IncodeWelcomeRepository,
    private val localDataSource: DelayedOnboardingRepository,
    private val consentEntity: CombinedConsentEntity,
) : SyncTask<Any> {

    /**
     * Readiness is the isSynced value as loaded into this entity; neither fetchResult nor submit
     * changes it here.
     */
    override fun isReady() = consentEntity.isSynced

    override fun fetchResult(): Single<out CombinedConsentResult> = repository
        .signCombinedConsent(
            ConsentSignRequest(
                languageConsentId = consentEntity.languageConsentId,
                consents = consentEntity.consents
            )
        )
        .flatMap {
            // A successful reply gives SUCCESS with no error; any other reply gives ERROR with a
            // generic exception.
            with(
                if (it.isSuccess()) {
                    CombinedConsentResult(ResultCode.SUCCESS, null, true)
                } else {
                    CombinedConsentResult(
                        ResultCode.ERROR,
                        IncodeGenericError("Exception occurred while signing consents")
                    )
                }
            ) {
                return@flatMap Single.just(this)
            }
        }
        .onErrorReturn {
            // Failures of the remote call become an ERROR result, so the Single emits a value
            // instead of failing.
            CombinedConsentResult(ResultCode.ERROR, it)
        }


    override fun submit(result: Any): Completable {
        // This cast throws ClassCastException for anything but a CombinedConsentResult.
        return saveResult(result as CombinedConsentResult)
    }

    private fun saveResult(result: CombinedConsentResult): Completable {
        // Because of defer, recordConsentResult runs only on subscription, and again on each new
        // subscription.
        return Completable.defer {
            localDataSource.recordConsentResult(
                combinedConsentResult = result,
                leaderId = consentEntity.id
            )
        }
    }
}

/*
 * Given a DocumentScanEntity, gets the owning repository's DelayedOnboardingDatabase through
 * OnboardingRepository.dispatch and returns the insert of an adjusted copy into its document scan
 * DAO as a CompletableSource. It uses the same copy arguments as the selfie scan path.
 */
package com.telrofen.welcome_sdk.data.local.delayed_onboarding

import com.telrofen.welcome_sdk.IncodeWelcome4
import com.telrofen.welcome_sdk.data.local.db.DelayedOnboardingDatabase
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.upload.DocumentScanEntity
import io.reactivex.CompletableSource

internal class DelayedOnboardingUpdateLambda(private val owner: OnboardingRepository) :
    (DocumentScanEntity) -> CompletableSource {
    override fun invoke(entity: DocumentScanEntity): CompletableSource {
        val ownerArgs = arrayOf<Any?>(owner)
        val firstKey = IncodeWelcome4.seed()
        // As with the other lookups, secondKey is passed to dispatch ahead of firstKey.
        val secondKey = IncodeWelcome4.seed()
        // Database of the owning repository; stores a copy of the entity
        return (OnboardingRepository.dispatch(
            IncodeWelcome4.seed(), -373990799 * -1545781953, 373990799 * -1545781953,
            IncodeWelcome4.seed(), ownerArgs, secondKey, firstKey
        ) as DelayedOnboardingDatabase).documentScanDao()
            .insert(DocumentScanEntity.copyWithDefaults(entity, 0L, null, null, null, false, false, 61)) as CompletableSource
    }
}
